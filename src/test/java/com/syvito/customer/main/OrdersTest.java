/*
 * Exercises the order history rows and what each of their buttons leads to: cancelling, the
 * details page, tracking, reorder and rating. Each test places an order through customer.order,
 * moves it on the stub server with setOrderStatus, then opens the account's orders list and acts
 * on its first row via firstOrder. Results are checked on the server (status, cancel reason, cart
 * contents, rating) through the private helpers cartItems and status, and on the intents the
 * activity starts. A fresh server and sign-in come before each test, and the server is stopped
 * after it.
 */
package com.syvito.customer.main;

import static com.syvito.customer.main.Shell.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

/** Order history, details, tracking, cancel, reorder; rating a delivered order. */
@RunWith(HostRunner.class)
public class OrdersTest {
    private Server server;
    private Customer customer;

    @Before
    public void start() throws Exception {
        server = Host.start();
        customer = new Customer(server).signIn("(+966) 512345678");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Opens the orders card from the account screen and returns row 0 once the list has bound it;
     * each test places one order, so this is that order.
     */
    private View firstOrder(MainActivity main) {
        Fragment orders = Customer.open(main, Customer.account(main), R.id.cv_fma_orders);
        return Shell.row(orders.requireView().findViewById(R.id.recycler), 0);
    }

    /** Cancel asks for a reason, then for a confirmation; the order's row then shows it canceled. */
    private void cancel(View row) {
        row.findViewById(R.id.cancel_order).performClick();
        // The reasons sheet is the latest dialog, and row 1 is the second reason, which the first
        // test expects back as "It takes too long".
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView reasons = sheet.findViewById(R.id.rv_lfbs_reasons);
        Shell.row(reasons, 1).performClick();
        sheet.findViewById(R.id.continue_ok).performClick();
        // Continue leads to a separate confirmation AlertDialog, whose confirm button sends the
        // cancel.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.findViewById(R.id.confirm).performClick();
    }

    @Test
    public void cancelAPendingOrderWithAReason() throws Exception {
        String id = customer.order();
        MainActivity main = Customer.main();
        View row = firstOrder(main);
        assertEquals("Pending", text(row, R.id.orderStatus));
        cancel(row);
        // The cancel reaches the server asynchronously, so its status is polled until it reads
        // CANCELED.
        Host.waitFor(() -> status(id).equals("CANCELED"));
        assertEquals("It takes too long", customer.orderNow(id).get("cancel_reason").getAsString());
    }

    @Test
    public void cancelRefusedOnceTheRestaurantPrepares() throws Exception {
        String id = customer.order();
        MainActivity main = Customer.main();
        View row = firstOrder(main);
        // The status changes after the row was bound, so the row still offers cancel while the
        // server now refuses it.
        server.setOrderStatus(id, "PREPARING");
        cancel(row);
        // The refusal appears as a toast with the can-no-longer-be-canceled string, and the order
        // stays PREPARING.
        Host.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(main.getString(R.string.this_order_can_no_longer_be_canceled), ShadowToast.getTextOfLatestToast());
        assertEquals("PREPARING", status(id));
    }

    /** On the way: the row opens the tracking page; the order's details show the driver, open the VAT invoice in a browser and the tracking page in the app. */
    @Test
    public void orderDetailsAndTracking() throws Exception {
        // A delivery order needs an address, so one titled Home is added first.
        customer.address("Home");
        String id = customer.order("DELIVERY");
        server.setOrderStatus(id, "ON_THE_WAY");
        MainActivity main = Customer.main();
        View row = firstOrder(main);
        assertEquals("On the way", text(row, R.id.orderStatus));
        row.findViewById(R.id.orderStatusBackground).performClick();
        // Tapping the status on an on-the-way row starts the in-app web page, passing the tracking
        // URL as the "url" extra.
        assertEquals(server.url() + "v1/orders/track/" + id, shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        row.findViewById(R.id.cl_ipon_order_container).performClick();
        Fragment details = MainActivity.Companion.getCurrentFragment();
        assertTrue(details instanceof com.syvito.customer.main.orders.OrderDetailsFragment);
        // The details load from the server, and the order number shows as the id with an SV-
        // prefix.
        Host.waitFor(() -> text(details.requireView(), R.id.orderNumber).equals("SV-" + id));
        assertEquals("Driver : " + customer.orderNow(id).getAsJsonObject("driver").get("name").getAsString(), text(details.requireView(), R.id.tvFodDriverName));
        details.requireView().findViewById(R.id.VATInvoice).performClick();
        // The invoice leaves as an intent whose data is the invoice URL, whereas tracking passes
        // its URL as an extra.
        assertEquals(server.url() + "v1/orders/invoice/" + id, shadowOf(main).getNextStartedActivity().getData().toString());
        details.requireView().findViewById(R.id.btnOdfTrackDriver).performClick();
        android.content.Intent track = shadowOf(main).getNextStartedActivity();
        assertEquals(server.url() + "v1/orders/track/" + id, track.getStringExtra("url"));
        com.syvito.customer.main.Pager.WebActivity web = org.robolectric.Robolectric.buildActivity(
                com.syvito.customer.main.Pager.WebActivity.class, track).setup().get();
        // Runs the web page's delayed work, after which the tracking URL has loaded and the
        // loading section is gone.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(track.getStringExtra("url"), shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.loadingSection).getVisibility());
    }

    /** Reorder fills the cart again; with items already in the cart it asks first, empties it, then reorders. */
    @Test
    public void reorder() throws Exception {
        String id = customer.order();
        server.setOrderStatus(id, "DELIVERED");
        MainActivity main = Customer.main();
        View row = firstOrder(main);
        row.findViewById(R.id.reOrder).performClick();
        // With an empty cart, the first reorder adds the order's single dish straight away.
        Host.waitFor(() -> cartItems() == 1);
        row.findViewById(R.id.reOrder).performClick();
        // The second reorder finds the cart filled, so a confirmation dialog comes first; the wait
        // ends once it is showing with its confirm button.
        Host.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // After confirming, the cart is emptied and refilled, so it holds one dish again rather
        // than two, and the success toast appears.
        Host.waitFor(() -> main.getString(R.string.Add_to_basket_success).equals(ShadowToast.getTextOfLatestToast()) && cartItems() == 1);
    }

    /** A delivered order's "rate order" opens the review screen; its three marks and comment reach the order. */
    @Test
    public void rateADeliveredOrder() throws Exception {
        String id = customer.order();
        server.setOrderStatus(id, "DELIVERED");
        MainActivity main = Customer.main();
        View row = firstOrder(main);
        assertEquals(main.getString(R.string.Rate_order), text(row, R.id.rating));
        row.findViewById(R.id.ratingBackground).performClick();
        // Rating starts the review screen for a result; the test checks the request code and
        // builds the screen from the intent it was given.
        org.robolectric.shadows.ShadowActivity.IntentForResult rate = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1133, rate.requestCode);
        android.app.Activity review = org.robolectric.Robolectric.buildActivity(
                com.syvito.customer.main.restaurants.restaurant.about.writeReview.WriteReviewActivity.class, rate.intent).setup().get();
        review.findViewById(R.id.submit).performClick();
        // Submitting with no marks is refused with a toast asking for a rating.
        assertEquals(review.getString(R.string.Please_select_a_rating), ShadowToast.getTextOfLatestToast());
        review.findViewById(R.id.bu_fwr_taste_9).performClick();
        review.findViewById(R.id.bu_fwr_service_8).performClick();
        review.findViewById(R.id.bu_fwr_speed_7).performClick();
        ((TextView) review.findViewById(R.id.comment)).setText("Hot and quick");
        review.findViewById(R.id.submit).performClick();
        // A successful submit finishes the review activity, and the test waits for that before
        // reading the order back.
        Host.waitFor(review::isFinishing);
        assertEquals("1", customer.orderNow(id).get("rating_count").getAsString());
        // The expected 8.0 equals the mean of the marks 9, 8 and 7, and rating_count shows one
        // review.
        assertEquals("8.0", customer.orderNow(id).get("rating").getAsString());
    }

    private int cartItems() {
        try {
            com.google.gson.JsonObject data = customer.call("GET", "v1/cart/details", null).getAsJsonObject("data");
            // A cart the server reports as JSON null counts as 0; otherwise the count is the
            // number of entries in dishes.
            return data.get("cart").isJsonNull() ? 0 : data.getAsJsonObject("cart").getAsJsonArray("dishes").size();
        } catch (java.io.IOException e) {
            // IOException is checked, so it is rethrown as an AssertionError, which lets cartItems
            // sit inside the BooleanSupplier conditions given to Host.waitFor.
            throw new AssertionError(e);
        }
    }

    private String status(String id) {
        try {
            // Reads the order's current status from the server for waits and asserts, with the
            // same exception handling as cartItems.
            return customer.orderNow(id).get("status").getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
