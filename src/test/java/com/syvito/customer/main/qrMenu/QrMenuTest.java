/*
 * Checks the QR table menu: a scanned table code, or an opened table link, is stored in Hawk and
 * leads to that branch's restaurant screen. scanner() reaches QrMenuActivity the way a user does:
 * it clicks the services screen's QR tile and builds the activity from the intent that click
 * started. scan() skips the camera and decoding by pulling the private callback out of the
 * BarcodeView and calling it with a made-up QR result. The server is started and a user signed in
 * before each test. The stored filter, table and branch are shared through Hawk, which is what the
 * assertions read.
 */
package com.syvito.customer.main.qrMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.facebook.FacebookSdk;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.orhanobut.hawk.Hawk;
import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.main.MainActivity;
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment;
import com.syvito.customer.main.services.ServicesActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

/** The QR table menu: the scanner on the services screen reads a table's code and opens that restaurant's e-menu. */
@RunWith(HostRunner.class)
public class QrMenuTest {
    private Server server;

    @Before
    public void start() throws Exception {
        server = Host.start();
        // Unlike the dish test, this signs in through Host rather than Shopper.
        Host.signIn("(+966) 512345060");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The services screen's QR tile opens the scanner. */
    private QrMenuActivity scanner() {
        // The camera permission is granted before the tile is clicked and before the scanner is
        // set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ServicesActivity services = Robolectric.buildActivity(ServicesActivity.class, Host.launch()).setup().get();
        services.findViewById(R.id.ll_as_container_QR_MENU).performClick();
        // Building the scanner from the started intent gives it whatever extras the services
        // screen put in.
        Intent qr = shadowOf(services).getNextStartedActivity();
        return Robolectric.buildActivity(QrMenuActivity.class, qr).setup().get();
    }

    /** Hands the text to the callback the activity gave the scanner, as the scanner does once it decodes a QR code. */
    private static void scan(QrMenuActivity scanner, String text) throws Exception {
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.dbv_fs_scanner)).getBarcodeView();
        // The callback is whatever the activity registered with the scanner view; calling it
        // directly stands in for a real decode.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        // Needed because the field is private to BarcodeView.
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
    }

    @Test
    public void tableCodeOpensTheRestaurantsMenuOnce() throws Exception {
        QrMenuActivity scanner = scanner();
        // Table 4 at branch 7 is accepted by the stub server, while the same branch with table 9
        // in the next test is refused.
        scan(scanner, "https://app.example/api/redirect_link/table_id=4/branch_id=7");
        Host.waitFor(scanner::isFinishing);
        // All three values are stored as strings, so they are compared to "e_menu", "4" and "7"
        // rather than to numbers.
        assertEquals("e_menu", Hawk.get("Application-Filter"));
        assertEquals("4", Hawk.get("tableId"));
        assertEquals("7", Hawk.get("branchId"));
        Intent home = shadowOf(scanner).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        // The intent the scanner started is used as is, so the main screen gets the scanner's
        // extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // The restaurant screen can appear after setup() returns, so the check waits for it before
        // reading its arguments.
        Host.waitFor(() -> MainActivity.Companion.getCurrentFragment() instanceof RestaurantFragment);
        // The branch id from the code is passed to the restaurant screen as its "id" argument.
        assertEquals("7", MainActivity.Companion.getCurrentFragment().getArguments().getString("id"));
    }

    @Test
    public void unknownCodeIsRefused() throws Exception {
        QrMenuActivity scanner = scanner();
        scan(scanner, "https://app.example/api/redirect_link/table_id=9/branch_id=7");
        // A refusal shows a toast instead of finishing the scanner, so the test waits for any
        // toast to appear.
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(scanner.getString(R.string.This_QR_menu_is_incorrect), ShadowToast.getTextOfLatestToast());
        // The scanner is still open after a refused code.
        assertTrue(!scanner.isFinishing());
    }

    @Test
    public void tableLinkOpensTheSameMenu() {
        // the route comes after Facebook's deferred-link lookup, pointed at this machine
        FacebookSdk.setFacebookDomain("localhost");
        // Gives the Facebook SDK its own pool of threads for its background work in this test.
        FacebookSdk.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        // Robolectric refuses any bind to the advertising ID service for this action, so that
        // lookup fails rather than binding.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        Hawk.put("FCMTOKEN", "fcm-token-of-this-device");
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app.example/api/redirect_link/table_id=5/branch_id=7"))).setup();
        // The link is handled only after that lookup, so the test waits until the branch from the
        // link has been stored.
        Host.waitFor(() -> "7".equals(Hawk.get("branchId")));
        assertEquals("e_menu", Hawk.get("Application-Filter"));
        // Table 5 differs from the 4 used in the scan test, so this value can only have come from
        // the link.
        assertEquals("5", Hawk.get("tableId"));
    }
}
