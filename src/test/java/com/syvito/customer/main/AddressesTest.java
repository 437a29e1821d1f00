/*
 * Robolectric tests of the saved-address list. They sign a customer in against a stub server, seed
 * addresses with direct API calls, and then drive the list reached through the account menu. Each
 * check reads the server's list through saved() as well as the rows on screen. Flows that use the
 * map go through onTheMap. It takes the intent the list started for a result, builds MapActivity,
 * lets the test fill it in and press ok, and then hands RESULT_OK back to MainActivity by hand.
 * The main and addresses fields are set by open(), so open must run before onTheMap or any use of
 * main.
 */
package com.syvito.customer.main;

import static com.syvito.customer.main.Shell.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.orhanobut.hawk.Hawk;
import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.main.addresses.newMap.MapActivity;
import com.syvito.customer.utils.ActivityUtilKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.Server;

/** Saved addresses: list, make default, delete, add (its area chosen from the server's list) and edit on the map. */
@RunWith(HostRunner.class)
public class AddressesTest {
    private Server server;
    private Customer customer;
    /**
     * Set by open() or, in the last test, directly; onTheMap and the intent checks read it.
     */
    private MainActivity main;
    /**
     * The addresses fragment open() reached, used to find its add button.
     */
    private Fragment addresses;

    @Before
    public void start() throws Exception {
        server = Host.start();
        // Every test starts signed in as this number; the token kept in customer authorises
        // saved() and the seeding calls.
        customer = new Customer(server).signIn("(+966) 512345678");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Goes from Home's header to the account menu and then the addresses card; each open waits for
     * the front fragment to change.
     */
    private RecyclerView open() {
        main = Customer.main();
        addresses = Customer.open(main, Customer.account(main), R.id.cv_fma_my_addresses);
        return addresses.requireView().findViewById(R.id.recycler);
    }

    /**
     * The server's own list is the reference for what was saved. An IOException becomes a test
     * failure, and call already fails on a false status.
     */
    private JsonArray saved() {
        try {
            return customer.call("GET", "v1/address/list", null).getAsJsonObject("data").getAsJsonArray("addresses");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void makeAnotherAddressTheDefault() throws Exception {
        customer.address("Home");
        // Home, created first, is the default, so Work sits in row 1.
        String work = customer.address("Work");
        RecyclerView list = open();
        assertEquals("Work", text(Shell.row(list, 1), R.id.addresstype));
        Shell.row(list, 1).findViewById(R.id.container).performClick();
        // Tapping a row makes it the default; the app's stored user must now point at Work's id.
        Host.waitFor(() -> work.equals(ActivityUtilKt.getUser().getAddress().getId()));
        assertTrue(saved().get(1).getAsJsonObject().get("default").getAsBoolean());
        // Choosing a default also starts MainActivity again.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAnAddressButNotTheDefault() throws Exception {
        customer.address("Home");
        customer.address("Work");
        RecyclerView list = open();
        // Row 0 is the default Home, so deleting it is refused with a toast and no dialog.
        Shell.row(list, 0).findViewById(R.id.iv_ia_delete).performClick();
        assertEquals(main.getString(R.string.you_can_not_delete_default_address), ShadowToast.getTextOfLatestToast());
        Shell.row(list, 1).findViewById(R.id.iv_ia_delete).performClick();
        // Deleting a row that is not the default asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Waits until both the server and the adapter are down to one address.
        Host.waitFor(() -> saved().size() == 1 && list.getAdapter().getItemCount() == 1);
        assertEquals(main.getString(R.string.deleteAddressSuccessfully), ShadowToast.getTextOfLatestToast());
    }

    /** The map activity the list starts, run to its end; its result goes back to the list. */
    private void onTheMap(java.util.function.Consumer<MapActivity> fill) {
        // The list starts the map for a result; Robolectric only records the intent, so the
        // activity is built here from it.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, started.intent).setup().get();
        fill.accept(map);
        map.findViewById(R.id.ok).performClick();
        // The ok click saves asynchronously, and the map finishes only after that.
        Host.waitFor(map::isFinishing);
        // Robolectric does not deliver results itself, so RESULT_OK, with no data, is passed to
        // main by hand; the list then reloads.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void addAnAddressAtMyLocation() throws Exception {
        RecyclerView list = open();
        // Opens the map for a new address; the location permission is granted before onTheMap
        // builds the map.
        addresses.requireView().findViewById(R.id.linerAddressTitle2).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        onTheMap(map -> {
            ((TextView) map.findViewById(R.id.titleText)).setText("Home");
            ((TextView) map.findViewById(R.id.street)).setText("Tahlia St 5");
            map.findViewById(R.id.area).performClick();
            RecyclerView areas = map.findViewById(R.id.recycler);
            // Areas come from the server; waiting for more than one lets the search below be seen
            // to narrow the list.
            Host.waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getItemCount() > 1);
            ((TextView) map.findViewById(R.id.search)).setText("sulai");
            // The search filter runs on a delay, so the main looper clock is moved on 500 ms
            // before checking the narrowed list.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            Host.waitFor(() -> areas.getAdapter().getItemCount() == 1);
            Shell.row(areas, 0).performClick();
            assertEquals("Al Sulaimaniyah", text(map.findViewById(android.R.id.content), R.id.area));
            ((TextView) map.findViewById(R.id.addressBuilding1)).setText("5");
            // Asks for the current position; simulateLocation then feeds a GPS fix, and idling
            // delivers it to the map.
            map.findViewById(R.id.my_location).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(24.7050);
            here.setLongitude(46.6900);
            shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        });
        // The fix 24.7050 is saved as the string "24.705", with the trailing zero dropped.
        assertEquals("24.705", saved().get(0).getAsJsonObject().get("latitude").getAsString());
        assertEquals("HOME", saved().get(0).getAsJsonObject().get("type").getAsString());
        // Besides the chosen neighborhood, the server also holds its municipality, Al Olaya.
        assertEquals("Al Olaya", saved().get(0).getAsJsonObject().get("municipality").getAsString());
        assertEquals("Al Sulaimaniyah", saved().get(0).getAsJsonObject().get("neighborhood").getAsString());
        // The app keeps the same latitude in Hawk as well.
        assertEquals("24.705", Hawk.get("Latitude"));
        Host.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Home", text(Shell.row(list, 0), R.id.addresstype));
        // The row shows the neighborhood followed by its municipality in parentheses.
        assertEquals("Al Sulaimaniyah (Al Olaya)", text(Shell.row(list, 0), R.id.address_text));
    }

    @Test
    public void editAnAddress() throws Exception {
        customer.address("Home");
        RecyclerView list = open();
        Shell.row(list, 0).findViewById(R.id.iv_ia_edit).performClick();
        onTheMap(map -> {
            // The map opens filled with the street and neighborhood that Customer.address saved.
            assertEquals("Olaya St 12", text(map.findViewById(android.R.id.content), R.id.street));
            assertEquals("Olaya", text(map.findViewById(android.R.id.content), R.id.area));
            ((TextView) map.findViewById(R.id.titleText)).setText("Parents");
        });
        // Only the title was changed on the map, and the server has the new one.
        assertEquals("Parents", saved().get(0).getAsJsonObject().get("title").getAsString());
        Host.waitFor(() -> list.getAdapter().getItemCount() == 1 && text(Shell.row(list, 0), R.id.addresstype).equals("Parents"));
    }

    /** An address saved without its building is incomplete: tapping it asks to complete it on the map. */
    @Test
    public void anIncompleteAddressAsksToBeCompleted() throws Exception {
        // Posted with no building or neighborhood, which makes the address incomplete.
        customer.call("POST", "v2/address/create", "{\"title\":\"Office\",\"type\":\"WORK\",\"address\":\"King Fahd Rd\",\"latitude\":\"24.71\",\"longitude\":\"46.67\"}");
        RecyclerView list = open();
        View row = Shell.row(list, 0);
        // An incomplete row shows the "incomplete" label in place of its address.
        assertEquals(main.getString(R.string.incomplete), text(row, R.id.address_text));
        row.findViewById(R.id.container).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MapActivity.class.getName(), edit.getComponent().getClassName());
        // Confirming opens the map in edit mode, marked by the "edit" extra.
        assertTrue(edit.getBooleanExtra("edit", false));
    }

    /** Home asks to complete an incomplete default address: the map opens once, and not again when it comes back. */
    @Test
    public void homeOpensTheIncompleteAddressOnTheMapOnce() throws Exception {
        customer.call("POST", "v2/address/create", "{\"title\":\"Office\",\"type\":\"WORK\",\"address\":\"King Fahd Rd\",\"latitude\":\"24.71\",\"longitude\":\"46.67\"}");
        customer.signIn("(+966) 512345678");
        main = Customer.main();
        // Home may show other dialogs too, so the completion prompt is found as the shown dialog
        // that has a confirm button.
        Host.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.confirm) != null));
        ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.confirm) != null).findFirst().get().findViewById(R.id.confirm).performClick();
        // Confirming brings the address list to the front; its RecyclerView is kept to watch the
        // reload.
        RecyclerView list = MainActivity.Companion.getCurrentFragment().requireView().findViewById(R.id.recycler);
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent map = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // A cancelled result must still let the list load its one address.
        shadowOf(main).receiveResult(map, Activity.RESULT_CANCELED, null);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Drains every later start-for-result intent; none may be the map again, so it opened only
        // once.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(main).getNextStartedActivityForResult()) != null; )
            assertNotEquals(map.getComponent(), next.intent.getComponent());
    }
}
