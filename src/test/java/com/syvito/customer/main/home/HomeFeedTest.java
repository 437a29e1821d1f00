/*
 * Opens home through Shell, either as a guest or after Host.signIn. It checks the header, the feed
 * lists, the one-time dialogs, the market switch, the offline reload and the suggest-a-restaurant
 * form. Each test gets a new process state and a new stub server. The offline test stops that
 * server and starts another on the same port, then reassigns server so stopServer shuts the new
 * one. Several dialogs can be open at once, so a dialog is picked by its title text.
 */
package com.syvito.customer.main.home;

import static com.syvito.customer.main.Shell.row;
import static com.syvito.customer.main.Shell.titles;
import static com.syvito.customer.main.Shell.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.syvito.customer.App;
import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.account.AccountActivity;
import com.syvito.customer.main.MainActivity;
import com.syvito.customer.main.Shell;
import com.syvito.customer.main.orders.OrderDetailsFragment;
import com.syvito.customer.main.restaurants.RestaurantsNewFragment;
import com.syvito.customer.main.suggest.SuggestRestaurantFragment;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

/** The home feed and suggest a restaurant, as a guest or signed in. */
@RunWith(HostRunner.class)
public class HomeFeedTest {
    private Server server;

    @Before
    public void startServer() throws Exception {
        Shell.newProcess();
        server = Host.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Scans every shown dialog and returns the first whose view with that id has the given text.
     * It returns null when none matches, and the waits loop on that.
     */
    private static Dialog dialogTitled(int id, String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.findViewById(id);
            if (v != null && text(v.getRootView(), id).equals(title)) return d;
        }
        return null;
    }

    @Test
    public void guestSeesTheFeedAndTheSignUpOffer() {
        MainActivity main = Shell.open();
        // With no one signed in, the address slot shows the visitor text.
        assertEquals(main.getString(R.string.vistor), text(main.getWindow().getDecorView(), R.id.typeAddressText));
        assertEquals(List.of("Burger Yard", "Napoli Pizza", "Green Bowl"), titles(main.findViewById(R.id.kitchensRecycler), R.id.title));
        assertEquals(List.of("Burgers", "Pizza", "Healthy"), titles(main.findViewById(R.id.popularRestaurants), R.id.textTitle1));
        assertEquals(List.of("Burger Yard", "Napoli Pizza"), titles(main.findViewById(R.id.mealsSections), R.id.title));
        // Hidden while there is no order in progress; compare the signed-in test, where it is
        // visible.
        assertEquals(View.GONE, main.findViewById(R.id.exclamation).getVisibility());

        Host.waitFor(() -> dialogTitled(R.id.title, "Join Syvito") != null);
        // Hawk holds this flag as the string "false", not a boolean.
        assertEquals("false", Hawk.get("oneTime"));
        dialogTitled(R.id.title, "Join Syvito").findViewById(R.id.btn_dt_register).performClick();
        // Checks that the register button started AccountActivity.
        Shell.started(main, AccountActivity.class);
    }

    @Test
    public void signedInHeaderShowsTheAddressAndTheOrderInProgress() throws Exception {
        Host.signIn("(+966) 512340001");
        // The address and an order are created on the server before home opens, so the header
        // reads both at launch.
        Shell.addAddress(server);
        String orderId = Shell.order(server).get("id").getAsString();
        MainActivity main = Shell.open();
        View home = main.getWindow().getDecorView();
        assertEquals("Home", text(home, R.id.typeAddressText));
        assertEquals("Al Olaya (Olaya)", text(home, R.id.neighborhoodText));
        assertEquals(View.VISIBLE, main.findViewById(R.id.exclamation).getVisibility());
        // The spaces keep a count such as 11 from passing for 1.
        assertTrue(text(home, R.id.textCurrentOrders).contains(" 1 "));
        // The signed-in user gets the profile dialog, where the guest got the join dialog.
        Host.waitFor(() -> dialogTitled(R.id.title, "Complete your profile") != null);

        main.findViewById(R.id.exclamation).performClick();
        OrderDetailsFragment details = Shell.front(OrderDetailsFragment.class);
        // The header icon opens the in-progress order, passing its id as the orderId argument.
        assertEquals(orderId, details.getArguments().getString("orderId"));
    }

    @Test
    public void foodTypeOpensItsRestaurants() {
        MainActivity main = Shell.open();
        // Row 1 is Pizza, by the food-type order checked in the guest test.
        row(main.findViewById(R.id.popularRestaurants), 1).findViewById(R.id.ll_ifc_container1).performClick();
        RestaurantsNewFragment list = Shell.front(RestaurantsNewFragment.class);
        RecyclerView found = list.getView().findViewById(R.id.rv_fr_other);
        Host.waitFor(() -> found.getAdapter().getItemCount() > 0);
        assertEquals("Pizza", text(list.getView(), R.id.title_Other_restaurants));
        assertEquals(List.of("Napoli Pizza"), titles(found, R.id.restaurant_name));
    }

    @Test
    public void marketSwitchShowsTheMarketsNearby() {
        MainActivity main = Shell.open();
        main.findViewById(R.id.market).performClick();
        // Advances the main looper by 400 ms for work the switch posts with a delay. MarketTest's
        // marketHome does the same.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RecyclerView nearby = main.findViewById(R.id.kitchensRecycler);
        Host.waitFor(() -> "Fresh Market".equals(text(row(nearby, 0), R.id.title)));
        // The switch is recorded in two places: the App flag and the "Grocery" value in Hawk.
        assertTrue(App.Companion.getMarket());
        assertEquals("grocery", Hawk.get("Grocery"));
        assertEquals(main.getString(R.string.restaurants2), text(main.getWindow().getDecorView(), R.id.textMarket));
        assertEquals(List.of("Fresh Market", "City Grocer"), titles(nearby, R.id.title));
    }

    @Test
    public void offlineHomeOffersAReloadAfterItsCountdown() throws Exception {
        // The port is saved so the restarted server listens where the app already points.
        int port = server.port();
        server.stop();
        MainActivity main = Shell.launch(R.id.ll_as_container_delivery);
        Host.waitFor(() -> main.findViewById(R.id.no_internet_linearlayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.mainContainer).getVisibility());

        server = Server.start(port);
        // The tap comes before the looper is advanced, so the countdown is still running.
        main.findViewById(R.id.reload_button).performClick(); // still counting down: nothing happens
        // 31 seconds of looper time runs the countdown out, and the button shows the reload text
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(main.getString(R.string.reload), text(main.getWindow().getDecorView(), R.id.reload_button));
        main.findViewById(R.id.reload_button).performClick();
        // Waits until home has loaded from the restarted server.
        Shell.loaded(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainContainer).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.no_internet_linearlayout).getVisibility());
    }

    private SuggestRestaurantFragment suggest(MainActivity main, String title, String phone) {
        main.findViewById(R.id.btnFrsSuggestRest).performClick();
        SuggestRestaurantFragment form = Shell.front(SuggestRestaurantFragment.class);
        ((EditText) form.getView().findViewById(R.id.rest_title)).setText(title);
        ((EditText) form.getView().findViewById(R.id.phone_text)).setText(phone);
        ((EditText) form.getView().findViewById(R.id.addressText)).setText("Tahlia St");
        // Submits whatever was typed; the phone can be empty, as in the refusal test.
        form.getView().findViewById(R.id.submit).performClick();
        return form;
    }

    @Test
    public void signedInUserSuggestsARestaurant() throws Exception {
        Host.signIn("(+966) 512340002");
        MainActivity main = Shell.open();
        SuggestRestaurantFragment form = suggest(main, "Shawarma House", "0555555555");
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Suggestion sent successfully", ShadowToast.getTextOfLatestToast());
        // After a successful send, the form is removed from the screen.
        assertTrue(!form.isAdded());
    }

    @Test
    public void suggestionWithoutAPhoneIsRefused() throws Exception {
        Host.signIn("(+966) 512340003");
        MainActivity main = Shell.open();
        SuggestRestaurantFragment form = suggest(main, "Shawarma House", "");
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(main.getString(R.string.validation_error), ShadowToast.getTextOfLatestToast());
        // A refused form stays in place so it can be corrected.
        assertTrue(form.isAdded());
    }

    @Test
    public void guestSuggestionLeadsToSignIn() {
        MainActivity main = Shell.open();
        suggest(main, "Shawarma House", "0555555555");
        // A guest's submit starts AccountActivity, not the request.
        Shell.started(main, AccountActivity.class);
    }
}
