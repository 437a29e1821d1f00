/*
 * Signs a customer in against a stub server, sets up state through API calls (favourites, order
 * status changes, a profile update), then opens cards of the account screen in MainActivity and
 * checks that their lists show that state. open() looks up the current MainActivity and keeps it
 * in main, so a test can later read the activities that screen started. Where data loads after a
 * screen opens, Host.waitFor polls until the expected rows or text appear before the assertions
 * run.
 */
package com.syvito.customer.main;

import static com.syvito.customer.main.Shell.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.main.blog.BlogDetailsFragment;
import com.syvito.customer.main.orders.order.OrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.Server;

/** Favourites, notifications inbox, blog, wallet, referral code, reward points. */
@RunWith(HostRunner.class)
public class LoyaltyAndListsTest {
    private Server server;
    private Customer customer;
    /**
     * Set by open() or directly by rewardPointsDetails, and read to find the activities that
     * screen starts.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        server = Host.start();
        customer = new Customer(server).signIn("(+966) 512345678");
    }

    @After
    public void stop() {
        server.stop();
    }

    private View open(int card) {
        main = Customer.main();
        // requireView() throws if the fragment returned for the card has no view, which fails the
        // test at once.
        return Customer.open(main, Customer.account(main), card).requireView();
    }

    /** Completing the profile earns points (the state editing the profile leaves). */
    private void completeProfile() throws Exception {
        // Both the wallet test and the reward points test then expect 50 points and a "+50"
        // transaction row.
        customer.call("POST", "v1/auth/update_account", "{\"name\":\"Noura\",\"email\":\"noura@example.com\",\"sex\":\"FEMALE\",\"birth_date\":\"1994-03-07\"}");
    }

    @Test
    public void favouriteRestaurantsAndMeals() throws Exception {
        // Favourites are stored through the API before the screen opens, so the lists load them
        // from the server; dish 33 is the id the meal's add button must pass on.
        customer.call("POST", "v1/favorites/store", "{\"entity_type\":\"BRANCH\",\"entity_id\":\"7\"}");
        customer.call("POST", "v1/favorites/store", "{\"entity_type\":\"DISH\",\"entity_id\":\"33\"}");
        View favourites = open(R.id.cv_fma_favourites);
        ViewPager pager = favourites.findViewById(R.id.vp_ff_view_pager);
        Fragment restaurants = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        assertEquals("Burger Yard", text(Shell.row(restaurants.requireView().findViewById(R.id.recycler), 0), R.id.restaurant_name));
        pager.setCurrentItem(1);
        // The meals page is waited on after switching, as its view may not exist yet.
        Fragment meals = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        Host.waitFor(() -> meals.getView() != null);
        View meal = Shell.row(meals.requireView().findViewById(R.id.recycler), 0);
        assertEquals("Classic Burger", text(meal, R.id.name));
        meal.findViewById(R.id.add).performClick();
        android.content.Intent dish = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), dish.getComponent().getClassName());
        // Clicking add on the favourite meal opens OrderActivity for that same dish.
        assertEquals("33", dish.getStringExtra("id"));
    }

    @Test
    public void notificationsInbox() throws Exception {
        String id = customer.order();
        // The list shows newest first, so the status change is row 0 and the order-received notice
        // is row 1.
        server.setOrderStatus(id, "PREPARING");
        View inbox = open(R.id.cv_fma_notifications);
        RecyclerView list = inbox.findViewById(R.id.recycler);
        assertEquals("Order #" + id, text(Shell.row(list, 0), R.id.textTitle));
        assertEquals("Your order is now preparing", text(Shell.row(list, 0), R.id.textDescription));
        assertEquals("Order #" + id + " received", text(Shell.row(list, 1), R.id.textTitle));
    }

    /** Scrolled to the end twice while page two loads, the inbox asks for it once; page three comes with the next scroll. */
    @Test
    public void notificationsLoadOnePageAtATime() throws Exception {
        String id = customer.order();
        // Twenty-one status changes plus the received notice make 22 notifications, which load in
        // pages of 10 as 10, 20, then 22.
        for (int i = 0; i < 21; i++) server.setOrderStatus(id, "PREPARING");
        RecyclerView list = open(R.id.cv_fma_notifications).findViewById(R.id.recycler);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        // Scrolling back one pixel and to the end again reaches the end a second time while page
        // two is still loading.
        list.scrollBy(0, -1);
        list.scrollBy(0, 100000);
        Host.waitFor(() -> list.getAdapter().getItemCount() >= 20);
        // The sleep and extra wait give any second request for page two time to land, so exactly
        // 20 items shows that it was asked for once.
        Thread.sleep(300);
        Host.waitFor(() -> true);
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 22);
        // The oldest notification, the order-received notice, ends up last at index 21.
        assertEquals("Order #" + id + " received", text(Shell.row(list, 21), R.id.textTitle));
    }

    @Test
    public void blogAndAPost() {
        View blog = open(R.id.cv_fma_blog);
        View post = Shell.row(blog.findViewById(R.id.rv_f_blog_recycler), 0);
        assertEquals("Five burgers to try", text(post, R.id.tv_i_blog_title));
        // Clicking the card replaces the current fragment with BlogDetailsFragment, which shows
        // the same title.
        post.findViewById(R.id.cv_i_blog_card).performClick();
        Fragment details = MainActivity.Companion.getCurrentFragment();
        assertTrue(details instanceof BlogDetailsFragment);
        assertEquals("Five burgers to try", text(details.requireView(), R.id.tv_fbd_blog_title));
    }

    @Test
    public void walletBalanceAndTransactions() throws Exception {
        completeProfile();
        View wallet = open(R.id.cv_fma_wallet);
        // The wallet fills in after its request returns, and 50 points show as a balance of SR 5.
        Host.waitFor(() -> text(wallet, R.id.tv_fw_your_points).equals("50"));
        assertEquals("SR 5", text(wallet, R.id.tv_fw_your_balance));
        View trx = Shell.row(wallet.findViewById(R.id.rv_fw_transactions), 0);
        assertEquals("+50", text(trx, R.id.tv_it_amount));
        assertEquals("Points for completing your profile", text(trx, R.id.tv_it_title));
        JsonObject credit = customer.call("GET", "v1/wallet/transactions?page=1", null).getAsJsonObject("data").getAsJsonArray("transactions").get(0).getAsJsonObject();
        // The date shown must equal the server's trx_created_at string exactly as returned.
        assertEquals(credit.get("trx_created_at").getAsString(), text(trx, R.id.tv_it_date));
    }

    @Test
    public void referralCode() throws Exception {
        View referral = open(R.id.cv_fma_referral);
        // The code shown must equal the referral_code returned by get_user.
        assertEquals(customer.call("POST", "v1/auth/get_user", null).getAsJsonObject("data").getAsJsonObject("user").get("referral_code").getAsString(),
                text(referral, R.id.tv_fr_referral_link));
    }

    @Test
    public void rewardPointsDetails() throws Exception {
        completeProfile();
        main = Customer.main();
        Customer.account(main).requireView().findViewById(R.id.cv_fma_reward_points).performClick();
        // The started RewardsActivity is set up but not made visible, as only clicks are used
        // here.
        Activity rewards = Robolectric.buildActivity(com.syvito.customer.main.loyalty.rewardPoints.RewardsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        rewards.findViewById(R.id.llPointsDetailsContainer).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        BooleanSupplier earned = () -> sheet.findViewById(R.id.rv_fpd_transactions) != null;
        // The points-details sheet is the latest dialog, and its transaction list is waited for
        // before it is read.
        Host.waitFor(earned);
        View trx = Shell.row(sheet.findViewById(R.id.rv_fpd_transactions), 0);
        assertEquals("+50", text(trx, R.id.tv_it_amount));
    }
}
