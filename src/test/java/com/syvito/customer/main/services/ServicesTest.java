/*
 * Checks the services screen, which lists the service choices after sign-in: each tile's target
 * screen and stored filter, the exit prompt on back, and a guest's path from the account screen to
 * a sign-in prompt at the cart. A fresh server starts before each test. Each test decides for
 * itself whether to sign in, so the three tests see a signed-in user, no user and a guest. click()
 * performs a click and returns the intent the activity then started, and open() reduces that to
 * the started class name.
 */
package com.syvito.customer.main.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.account.AccountActivity;
import com.syvito.customer.main.MainActivity;
import com.syvito.customer.main.loyalty.rewardPoints.RewardsActivity;
import com.syvito.customer.main.qrMenu.QrMenuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

// The service choice after sign-in, and the guest's way past sign-in
@RunWith(HostRunner.class)
public class ServicesTest {
    private Server server;

    @Before
    public void startServer() throws Exception {
        // Unlike the other test classes, nothing signs in here.
        server = Host.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void eachTileLeadsToItsService() throws Exception {
        Host.signIn("(+966) 512345680");
        ServicesActivity services = Robolectric.buildActivity(ServicesActivity.class, Host.launch()).setup().get();
        assertEquals(MainActivity.class.getName(), open(services, R.id.ll_as_container_takeaway));
        // The filter is checked right after each tile because the next tile's click overwrites it.
        assertEquals("takeaway", Hawk.get("Application-Filter"));
        assertEquals(MainActivity.class.getName(), open(services, R.id.ll_as_container_delivery));
        assertEquals("delivery", Hawk.get("Application-Filter"));
        assertEquals(RewardsActivity.class.getName(), open(services, R.id.ll_as_container_reward));
        // Granted just before the QR tile; the tiles before it are clicked without the camera
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(QrMenuActivity.class.getName(), open(services, R.id.ll_as_container_QR_MENU));
        // This tile starts no screen, so it is clicked directly: open() would get a null intent
        // and fail on getComponent().
        services.findViewById(R.id.ll_as_container_book).performClick();
        assertEquals(services.getString(R.string.Coming_soon), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeLeavingTheApp() {
        // Built with no intent and with no user signed in.
        ServicesActivity services = Robolectric.buildActivity(ServicesActivity.class).setup().get();
        services.onBackPressed();
        // The latest dialog is the one the back press just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(services.getString(R.string.Do_you_want_to_exit_the_application),
                ((TextView) dialog.findViewById(R.id.body)).getText().toString());
        dialog.findViewById(R.id.confirm).performClick();
        assertTrue(services.isFinishing());
    }

    @Test
    public void guestReachesTheAppAndIsAskedToSignInForTheCart() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // textView31 is the account screen's way past sign-in for a guest, and its intent carries
        // the guest state on to the services screen.
        Intent guest = click(account, account.findViewById(R.id.textView31));
        ServicesActivity services = Robolectric.buildActivity(ServicesActivity.class, guest).setup().get();
        // The reward tile is hidden for a guest, while the signed-in test above can open it.
        assertEquals(View.GONE, services.findViewById(R.id.ll_as_container_reward).getVisibility());
        Intent delivery = click(services, services.findViewById(R.id.ll_as_container_delivery));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, delivery).setup().get();
        main.findViewById(R.id.image_cart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // For a guest the cart image shows this dialog instead of opening the cart.
        assertTrue(dialog.isShowing());
        assertEquals(AccountActivity.class.getName(), click(main, dialog.findViewById(R.id.log_in)).getComponent().getClassName());
    }

    /**
     * Fails with a NullPointerException if the tile starts no screen, because
     * getNextStartedActivity() then returns null.
     */
    private static String open(Activity from, int tile) {
        return click(from, from.findViewById(tile)).getComponent().getClassName();
    }

    // Clicks the view; returns the screen the activity then starts
    private static Intent click(Activity from, View view) {
        view.performClick();
        // Robolectric removes the intent it returns, so each call sees only screens started since
        // the previous call.
        return shadowOf(from).getNextStartedActivity();
    }
}
