/*
 * Drives the restaurant screens of the main activity against the stub server: the full list with
 * its ad and offer rows, sorting and the list and card layouts, search by a trending keyword, a
 * restaurant's menu and reviews, liking, table booking, sharing and the closed state. Each test
 * resets process state and starts a server, opens the main screen through Shell, and reaches
 * screens by clicking their controls and taking the front fragment. Data arrives asynchronously,
 * so each step that follows a load polls with Host.waitFor before it reads adapters or views.
 * allRestaurants, restaurant and picker bundle the click-then-wait steps that several tests share.
 */
package com.syvito.customer.main.restaurants;

import static com.syvito.customer.main.Shell.row;
import static com.syvito.customer.main.Shell.titles;
import static com.syvito.customer.main.Shell.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.like.LikeButton;
import com.orhanobut.hawk.Hawk;
import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.account.AccountActivity;
import com.syvito.customer.main.MainActivity;
import com.syvito.customer.main.Shell;
import com.syvito.customer.main.Shopper;
import com.syvito.customer.main.book.BookATableFragment;
import com.syvito.customer.main.home.search.SearchFragment;
import com.syvito.customer.main.orders.order.OrderActivity;
import com.syvito.customer.main.orders.previous.PreviousOrdersFragment;
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment;
import com.syvito.customer.main.restaurants.restaurant.about.RestaurantDetailsFragment;
import com.syvito.customer.main.restaurants.restaurant.about.reviews.ReviewsFragment;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

/** Browse, sort and search restaurants; a restaurant's page. */
@RunWith(HostRunner.class)
public class RestaurantsTest {
    /**
     * Stub server for one test; started before each test and stopped after it.
     */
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
     * Opens the all-restaurants screen and returns it once its main list has at least one row;
     * rows come from the server, so reading them before the wait could see an empty adapter. The
     * ad and offer lists are not waited on here.
     */
    private static RestaurantsNewFragment allRestaurants(MainActivity main) {
        main.findViewById(R.id.all_restaurants).performClick();
        RestaurantsNewFragment list = Shell.front(RestaurantsNewFragment.class);
        RecyclerView found = list.getView().findViewById(R.id.rv_fr_other);
        Host.waitFor(() -> found.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Home's nearby list → the restaurant's page, its menu loaded. */
    private static RestaurantFragment restaurant(MainActivity main, int position) {
        // Clicks the home list's row at the given position and returns the restaurant page once
        // its menu has rows; the adapter stays null until the menu loads, so the wait checks for
        // null before counting rows.
        row(main.findViewById(R.id.kitchensRecycler), position).performClick();
        RestaurantFragment page = Shell.front(RestaurantFragment.class);
        RecyclerView menu = page.getView().findViewById(R.id.soup_recycler);
        Host.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        return page;
    }

    @Test
    public void takeawayListShowsAdsAndOffersAndSorts() {
        // Launched through the takeaway service container, while the other tests open the main
        // screen with Shell.open.
        MainActivity main = Shell.loaded(Shell.launch(R.id.ll_as_container_takeaway));
        RestaurantsNewFragment list = allRestaurants(main);
        View v = list.getView();
        RecyclerView all = v.findViewById(R.id.rv_fr_other);
        // The full list holds three restaurants, while the ad and offer lists each hold only the
        // first.
        assertEquals(List.of("Burger Yard", "Napoli Pizza", "Green Bowl"), titles(all, R.id.restaurant_name));
        assertEquals(List.of("Burger Yard"), titles(v.findViewById(R.id.rv_fr_ad), R.id.restaurant_name));
        assertEquals(List.of("Burger Yard"), titles(v.findViewById(R.id.rv_fr_offers), R.id.restaurant_name));

        assertEquals(View.VISIBLE, v.findViewById(R.id.iv_frn_sort).getVisibility());
        v.findViewById(R.id.iv_frn_sort).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        RecyclerView options = sort.findViewById(R.id.rv_ds_sort);
        // Row 2 of the sort dialog must be the fastest-delivery option; clicking its radio button
        // sorts the list in place.
        assertEquals("Fastest delivery", text(row(options, 2), R.id.tv_ias_name));
        row(options, 2).findViewById(R.id.rb_ias_radio_button).performClick();
        // A change in the first row shows that the re-sort has been applied; the full order then
        // moves the third restaurant to the top.
        Host.waitFor(() -> "Green Bowl".equals(text(row(all, 0), R.id.restaurant_name)));
        assertEquals(List.of("Green Bowl", "Burger Yard", "Napoli Pizza"), titles(all, R.id.restaurant_name));
    }

    @Test
    public void listAndCardIconsSwitchTheRows() {
        View v = allRestaurants(Shell.open()).getView();
        RecyclerView all = v.findViewById(R.id.rv_fr_other);
        // The cover image shows only in the card layout, so its visibility tells which layout the
        // rows use; each switch is checked straight after the click, with no wait.
        assertEquals(View.VISIBLE, row(all, 0).findViewById(R.id.cover).getVisibility()); // cards, with the cover image
        v.findViewById(R.id.iv_frn_list).performClick();
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.cover).getVisibility());
        v.findViewById(R.id.iv_frn_card).performClick();
        assertEquals(View.VISIBLE, row(all, 0).findViewById(R.id.cover).getVisibility());
    }

    @Test
    public void searchFindsRestaurantsAndDishesFromATrendingKeyword() {
        MainActivity main = Shell.open();
        // The filter icon on the all-restaurants screen opens search.
        allRestaurants(main).getView().findViewById(R.id.iv_frn_filter).performClick();
        SearchFragment search = Shell.front(SearchFragment.class);
        View v = search.getView();
        RecyclerView trending = v.findViewById(R.id.trendingRecycler);
        Host.waitFor(() -> trending.getAdapter() != null && trending.getAdapter().getItemCount() > 0);
        // The trending row shows the keyword with a count in brackets, but clicking it puts only
        // the bare keyword into the search box.
        assertEquals("burger (12)", text(row(trending, 0), R.id.trendingName));
        RecyclerView restaurants = v.findViewById(R.id.search_rest);
        // Before any search, the restaurant results hold all three; the drop to one after the
        // click shows that the search has run.
        Host.waitFor(() -> restaurants.getAdapter().getItemCount() == 3); // all, before any search

        row(trending, 0).findViewById(R.id.trendingName).performClick();
        assertEquals("burger", ((EditText) v.findViewById(R.id.search)).getText().toString());
        Host.waitFor(() -> restaurants.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Burger Yard"), titles(restaurants, R.id.restaurant_name));

        // The meal tab switches to dish results for the same keyword.
        v.findViewById(R.id.meal_tab).performClick();
        RecyclerView dishes = v.findViewById(R.id.search_meal_recycler);
        Host.waitFor(() -> dishes.getAdapter().getItemCount() > 0);
        assertEquals(List.of("Classic Burger", "Double Burger"), titles(dishes, R.id.item_name));

        // Clicking the second dish starts OrderActivity with that dish's id as a string extra.
        row(dishes, 1).findViewById(R.id.continer).performClick();
        Intent dish = Shell.started(main, OrderActivity.class);
        assertEquals("34", dish.getStringExtra("id"));
    }

    @Test
    public void searchWithoutMatchesSaysSo() {
        MainActivity main = Shell.open();
        allRestaurants(main).getView().findViewById(R.id.iv_frn_filter).performClick();
        SearchFragment search = Shell.front(SearchFragment.class);
        View v = search.getView();
        RecyclerView restaurants = v.findViewById(R.id.search_rest);
        // All three must load before typing, so the later zero count comes from the search and not
        // from an unfilled adapter.
        Host.waitFor(() -> restaurants.getAdapter() != null && restaurants.getAdapter().getItemCount() == 3); // all, before any search
        ((EditText) v.findViewById(R.id.search)).setText("sushi");
        // No match is signalled by each tab's empty-state view: restaurants first, then dishes
        // after switching to the meal tab.
        Host.waitFor(() -> v.findViewById(R.id.no_rest_data).getVisibility() == View.VISIBLE);
        assertEquals(0, restaurants.getAdapter().getItemCount());
        v.findViewById(R.id.meal_tab).performClick();
        Host.waitFor(() -> v.findViewById(R.id.no_meal_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void restaurantPageShowsItsMenuByCategoryAndItsReviews() {
        MainActivity main = Shell.open();
        RestaurantFragment page = restaurant(main, 0);
        View v = page.getView();
        assertEquals("Burger Yard", text(v, R.id.restaurant_name));
        assertEquals("2", text(v, R.id.tvFrCommentsNumber));
        // The same category names appear twice, as the tab row and as the menu's section titles,
        // in the same order.
        assertEquals(List.of("Burgers", "Sides", "Drinks"), titles(v.findViewById(R.id.type), R.id.textOffers));
        RecyclerView menu = v.findViewById(R.id.soup_recycler);
        assertEquals(List.of("Burgers", "Sides", "Drinks"), titles(menu, R.id.tv_ims_title));
        // Each menu section row holds its own nested dish list; the first section lists two
        // dishes.
        assertEquals(List.of("Classic Burger", "Double Burger"), titles(row(menu, 0).findViewById(R.id.rv_ims_menu), R.id.item_name));
        assertEquals(View.GONE, v.findViewById(R.id.no_data).getVisibility());

        // The dish click carries both the dish id and the branch id; the like and booking tests
        // also expect this branch id.
        row(row(menu, 0).findViewById(R.id.rv_ims_menu), 0).findViewById(R.id.continer).performClick();
        Intent dish = Shell.started(main, OrderActivity.class);
        assertEquals("33", dish.getStringExtra("id"));
        assertEquals("7", dish.getStringExtra("BranchId"));

        v.findViewById(R.id.llFrComment).performClick();
        RestaurantDetailsFragment details = Shell.front(RestaurantDetailsFragment.class);
        // The reviews list lives in a child fragment of the details screen, added after the screen
        // opens, so the test waits for it to be attached before taking its view.
        Host.waitFor(() -> details.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReviewsFragment));
        Fragment reviews = details.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ReviewsFragment).findFirst().get();
        RecyclerView comments = reviews.getView().findViewById(R.id.rv_fr_comments);
        Host.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 2);
        assertEquals("Fries were cold", text(row(comments, 0), R.id.tv_ir_comment));
    }

    @Test
    public void signedInUserLikesAndUnlikesARestaurant() throws Exception {
        Host.signIn("(+966) 512340011");
        Shell.addAddress(server);
        MainActivity main = Shell.open();
        LikeButton like = restaurant(main, 0).getView().findViewById(R.id.restaurant_like);
        // The heart starts unliked for this user.
        assertFalse(like.isLiked());
        like.performClick();
        // Completion is observed through the Hawk flag set after the like; the server's favourites
        // list must then hold the branch.
        Host.waitFor(() -> "true".equals(Hawk.get("refreshFavoriteRestaurants")));
        assertTrue(like.isLiked());
        JsonArray favorites = Shell.get(server, "v1/favorites/list?type=BRANCH&page=1").getAsJsonArray("favorites");
        assertEquals("7", favorites.get(0).getAsJsonObject().get("id").getAsString());

        // Resetting the flag to false first makes the next wait depend on a fresh write after the
        // unlike; left true, the wait would pass at once.
        Hawk.put("refreshFavoriteRestaurants", "false");
        like.performClick();
        Host.waitFor(() -> "true".equals(Hawk.get("refreshFavoriteRestaurants")));
        assertFalse(like.isLiked());
        assertEquals(0, Shell.get(server, "v1/favorites/list?type=BRANCH&page=1").getAsJsonArray("favorites").size());
    }

    @Test
    public void tableBookingFromTheRestaurantPage() throws Exception {
        Shopper.signIn("(+966) 512340033");
        // The table_booking filter is stored before MainActivity is built directly, and the page
        // is then expected to show the booking button.
        Hawk.put("Application-Filter", "table_booking");
        MainActivity main = Shell.loaded(Robolectric.buildActivity(MainActivity.class).setup().visible().get());
        View book = restaurant(main, 0).getView().findViewById(R.id.textBook);
        assertEquals(View.VISIBLE, book.getVisibility());
        book.performClick();
        View v = Shell.front(BookATableFragment.class).getView();
        Host.waitFor(() -> "Burger Yard".equals(text(v, R.id.textRestaurantTitle)));
        ((EditText) v.findViewById(R.id.tv_fbc_name)).setText("Sara");
        ((EditText) v.findViewById(R.id.tv_fbc_phone)).setText("512340033");
        ((EditText) v.findViewById(R.id.tv_fbc_numberOfPeople)).setText("4");

        v.findViewById(R.id.ll_tv_fbc_date).performClick(); // the date: this day next year, from the picker's year list
        Dialog date = picker(main, "Datepickerdialog");
        date.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_date_picker_year).performClick();
        // The year list is the second child of the picker's animator view.
        ListView years = (ListView) ((ViewGroup) date.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_animator)).getChildAt(1);
        // Shell.frame lets the list lay out its rows before one is taken by index.
        Shell.frame();
        // Position 1 becomes a child index by subtracting the first visible position: with
        // position 0 on top, child 1 is clicked; scrolled so that position 1 is on top, child 0
        // is.
        years.performItemClick(years.getChildAt(1 - years.getFirstVisiblePosition()), 1, 0); // the list starts at this year (no earlier booking)
        date.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        Dialog time = picker(main, "Timepickerdialog"); // the time: 12 o'clock, stepping the hour as a screen reader does
        RadialPickerLayout hours = time.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker);
        // Each forward scroll steps the hour by one; the bound of 12 steps keeps the loop finite
        // if 12 is never reached.
        for (int i = 0; i < 12 && hours.getHours() != 12; i++) hours.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
        time.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        String when = text(v, R.id.tv_fbc_date);
        // For a current year Y, the shown text must start with Y+1 and a dash and hold 12 as the
        // hour.
        assertTrue(when, when.startsWith((Calendar.getInstance().get(Calendar.YEAR) + 1) + "-") && when.contains(" 12:"));

        v.findViewById(R.id.bookATable).performClick();
        // The latest dialog is the booking confirmation; its confirm button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Success is read from the toast text the app shows.
        Host.waitFor(() -> main.getString(R.string.Youve_booked_table_Successfully).equals(ShadowToast.getTextOfLatestToast()));
        // The first reservation on the server must hold the branch, the typed name, phone and
        // party size, and exactly the date text the screen showed.
        JsonObject booked = Shell.get(server, "v1/reservations?page=1").getAsJsonArray("reservations").get(0).getAsJsonObject();
        assertEquals("7", booked.getAsJsonObject("branch").get("id").getAsString());
        assertEquals(List.of("Sara", "512340033", "4", when), List.of(booked.get("name").getAsString(), booked.get("phone_number").getAsString(),
                booked.get("number_of_people").getAsString(), booked.get("reservation_time").getAsString()));
        main.findViewById(R.id.all_orders).performClick(); // the booking in the orders list
        assertEquals("Burger Yard", text(row(Shell.front(PreviousOrdersFragment.class).requireView().findViewById(R.id.recycler), 0), R.id.restName));
    }

    /** The date or time picker dialog the booking screen shows, once it is on screen. */
    private static Dialog picker(MainActivity main, String tag) {
        // Waits for the dialog fragment with this tag, then lets a frame pass so that its dialog
        // and views exist before they are looked up.
        Host.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Shell.frame();
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    @Test
    public void guestLikeAsksToSignIn() {
        MainActivity main = Shell.open();
        // Without signing in, clicking the like button opens a dialog with a log-in button.
        restaurant(main, 0).getView().findViewById(R.id.restaurant_like).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertNotNull(login.findViewById(R.id.log_in));
        login.findViewById(R.id.log_in).performClick();
        // Shell.started checks that the log-in button started the account screen.
        Shell.started(main, AccountActivity.class);
    }

    @Test
    public void closedRestaurantIsMarkedClosed() {
        MainActivity main = Shell.open();
        // The third nearby row is the closed restaurant, whose open label shows the closed string.
        View closed = row(main.findViewById(R.id.kitchensRecycler), 2);
        assertEquals("Green Bowl", text(closed, R.id.title));
        assertEquals(main.getString(R.string.closed), text(closed, R.id.text_open));
        // restaurant still waits for menu rows, so this passes only if the closed page fills its
        // menu adapter and also shows the no-data view.
        RestaurantFragment page = restaurant(main, 2);
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void shareSendsTheRestaurantLink() {
        MainActivity main = Shell.open();
        restaurant(main, 0).getView().findViewById(R.id.fabFrShareRestaurant).performClick();
        // Earlier started intents are skipped until the chooser; the link is read from the send
        // intent wrapped inside it and carries the branch id.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://app.example/share/branch?branch_id=7", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
