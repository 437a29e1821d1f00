/*
 * Drives the basket tab and checkout of MainActivity under Robolectric against a stub server that
 * is started fresh for each test. Each test begins with new process state, a running server and a
 * signed-in shopper who has a default address. It then seeds the server-side cart through Shopper,
 * taps views, and uses Host.waitFor until the server's cart or the screen shows the change.
 * openBasket builds the activity and stores it in main, which the toast checks and
 * arriveAtTheAddress read, so openBasket must run first. Card tests use payByCard, which builds
 * the payment SDK activity from the intent that checkout started.
 */
package com.syvito.customer.main.basket;

import static com.syvito.customer.main.Shell.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.main.Shell;
import com.syvito.customer.main.Shopper;
import com.syvito.customer.main.MainActivity;
import com.syvito.customer.main.orders.OrdersDetailsFragment;
import com.payment.paymentsdk.PaymentSdkActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.PaymentGateway;
import stubserver.Server;

/** The basket from the bottom tab, checkout, and their branches: minimum order, closed restaurant. */
@RunWith(HostRunner.class)
public class BasketTest {
    /**
     * Kept so stop can shut the server down, and so tests can close a branch or read the payment
     * log.
     */
    private Server server;
    /**
     * Assigned only in openBasket, so it is null in any test that has not opened the basket yet.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        Shell.newProcess();
        server = Host.start();
        // Runs after Host.start, because signIn calls the server's API for the code, the token and
        // the address.
        Shopper.signIn("(+966) 512345020");
    }

    @After
    public void stop() {
        // The gateway setting is static and changed only by one test, so it goes back to declining
        // here before the next test starts.
        PaymentGateway.setAuthorising(false);
        server.stop();
    }

    /** The bottom tab "basket" of the main screen. */
    private BasketFragment openBasket() {
        // Builds a new activity on each call, through create, start and resume, and keeps it for
        // later checks.
        main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        main.findViewById(R.id.image_cart).performClick();
        BasketFragment basket = (BasketFragment) MainActivity.Companion.getCurrentFragment();
        // Returns only once the seeded cart has come back from the server and filled at least one
        // row.
        Host.waitFor(() -> list(basket).getAdapter().getItemCount() > 0);
        return basket;
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recycler);
    }

    private static String text(Fragment f, int id) {
        return Shell.text(f.getView(), id);
    }

    /** From the basket to checkout; the user is at the chosen address. */
    private BasketConfirmationFragment checkout(BasketFragment basket) {
        basket.getView().findViewById(R.id.confirm_order).performClick();
        // Checked right after the click, so the move to checkout happens within that click.
        assertTrue(MainActivity.Companion.getCurrentFragment() instanceof BasketConfirmationFragment);
        BasketConfirmationFragment checkout = (BasketConfirmationFragment) MainActivity.Companion.getCurrentFragment();
        // A digit in the charge amount shows that the totals have loaded.
        Host.waitFor(() -> text(checkout, R.id.Charge_Amount).matches(".*\\d.*"));
        // Granted only after checkout opens. The location fix itself comes later, from
        // arriveAtTheAddress.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return checkout;
    }

    private void arriveAtTheAddress() {
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // About 0.0001 degrees from the address Shopper.signIn saves (24.7000, 46.6850), which is
        // roughly 15 m away.
        here.setLatitude(24.7001);
        here.setLongitude(46.6851);
        // Without this, a new Location has time zero. Here it carries the current time.
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
    }

    @Test
    public void basketChangesQuantityDeletesSwitchesToTakeawayAndConfirms() {
        Shopper.addToCart("33", "7", 1, List.of(101)); // Classic Burger 27
        Shopper.addToCart("35", "7", 1, List.of());    // Fries 8
        BasketFragment basket = openBasket();
        assertEquals("Burger Yard", text(basket, R.id.text_restaurant_title));
        assertEquals("Classic Burger", ((TextView) row(list(basket), 0).findViewById(R.id.textTitle)).getText().toString());

        // Each tap is checked twice: first on the server's cart, then on the row's own counter.
        row(list(basket), 0).findViewById(R.id.increase).performClick();
        Host.waitFor(() -> Shopper.cart().getCart().getDishes().get(0).getQuantity() == 2);
        Host.waitFor(() -> ((TextView) row(list(basket), 0).findViewById(R.id.textQuantity)).getText().toString().equals("2"));

        row(list(basket), 1).findViewById(R.id.delete).performClick();
        // Row 1 is the Fries. Deleting it leaves only the burger, and both the server cart and the
        // adapter must agree.
        Host.waitFor(() -> Shopper.cart().getCart().getDishes().size() == 1 && list(basket).getAdapter().getItemCount() == 1);

        basket.getView().findViewById(R.id.checked3).performClick(); // takeaway
        Host.waitFor(() -> "TAKEAWAY".equals(Shopper.cart().getCart().getDelivery_type()));
        basket.getView().findViewById(R.id.checked2).performClick(); // delivery again
        Host.waitFor(() -> "DELIVERY".equals(Shopper.cart().getCart().getDelivery_type()));
        // 2 × 27 for the two burgers, now that the Fries are gone.
        Host.waitFor(() -> text(basket, R.id.total_un_discount).endsWith("54"));

        BasketConfirmationFragment checkout = checkout(basket);
        assertTrue(text(checkout, R.id.Charge_Amount), text(checkout, R.id.Charge_Amount).endsWith("59")); // 54 + SR 5 delivery
    }

    @Test
    public void checkoutSwitchesBetweenAppAndRestaurantDelivery() {
        Shopper.addToCart("33", "7", 1, List.of());
        BasketConfirmationFragment checkout = checkout(openBasket());
        // Each choice is sent to the server, so the test waits on the server cart's order delivery
        // type, not on the view.
        checkout.getView().findViewById(R.id.appDelArea2).performClick();
        Host.waitFor(() -> "APP_DELIVERY".equals(Shopper.cart().getCart().getOrder_delivery_type()));
        checkout.getView().findViewById(R.id.restDelArea2).performClick();
        Host.waitFor(() -> "REST_DELIVERY".equals(Shopper.cart().getCart().getOrder_delivery_type()));
    }

    @Test
    public void takeawayIsConfirmedBeforeCheckout() {
        Shopper.addToCart("33", "7", 1, List.of()); // Classic Burger 27
        BasketFragment basket = openBasket();
        basket.getView().findViewById(R.id.checked3).performClick(); // takeaway
        // If the confirm tap came before the cart replied, the basket would still act as a
        // delivery cart and would not show the takeaway dialog.
        Host.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the loading dialog, until the cart's reply
        basket.getView().findViewById(R.id.confirm_order).performClick();
        // For takeaway, confirm_order shows a confirmation dialog first. Checkout opens only from
        // that dialog's confirm button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.You_are_in_the_Travel_Service_section), Shell.text(confirm.findViewById(R.id.dialog), R.id.title));
        confirm.findViewById(R.id.confirm).performClick();
        assertTrue(MainActivity.Companion.getCurrentFragment() instanceof BasketConfirmationFragment);
        Fragment checkout = MainActivity.Companion.getCurrentFragment();
        Host.waitFor(() -> text(checkout, R.id.Charge_Amount).matches(".*\\d.*"));
        // Compare with the 59 in the delivery test: the same burger costs 27 with no fee added.
        assertTrue(text(checkout, R.id.Charge_Amount), text(checkout, R.id.Charge_Amount).endsWith("27")); // no delivery fee
    }

    @Test
    public void basketBelowTheMinimumOrderStaysInTheBasket() {
        // At 5 the cart is below the minimum, so the tap gives a toast and no navigation.
        Shopper.addToCart("36", "7", 1, List.of()); // Cola 5, Burger Yard delivers from SR 20
        BasketFragment basket = openBasket();
        basket.getView().findViewById(R.id.confirm_order).performClick();
        assertEquals(main.getString(R.string.you_have_not_reach_to_minimum_order_from), ShadowToast.getTextOfLatestToast());
        assertTrue(MainActivity.Companion.getCurrentFragment() instanceof BasketFragment);
    }

    @Test
    public void closedRestaurantCannotBeCheckedOut() {
        Shopper.addToCart("33", "7", 1, List.of());
        // The branch is closed after the dish is in the cart but before the basket loads. The cart
        // still holds the dish, yet checkout is refused.
        server.setBranchOpen("7", false);
        BasketFragment basket = openBasket();
        basket.getView().findViewById(R.id.confirm_order).performClick();
        assertEquals(main.getString(R.string.restaurant_is_closed), ShadowToast.getTextOfLatestToast());
        assertTrue(MainActivity.Companion.getCurrentFragment() instanceof BasketFragment);
    }

    @Test
    public void checkoutWithCashAndNotesPlacesTheOrderAndShowsItsSummary() {
        Shopper.addToCart("33", "7", 1, List.of());
        BasketConfirmationFragment checkout = checkout(openBasket());
        checkout.getView().findViewById(R.id.ll_abc_cash).performClick();
        ((EditText) checkout.getView().findViewById(R.id.notes)).setText("Ring the bell");

        // With the box unticked, the tap only shows a toast.
        checkout.getView().findViewById(R.id.confirm_order).performClick(); // the pre-disclosure is not ticked
        assertEquals(main.getString(R.string.Please_agree_Pre_Disclosure_Form_and_Distance_Sales_Agreement), ShadowToast.getTextOfLatestToast());

        ((CheckBox) checkout.getView().findViewById(R.id.checkBox)).setChecked(true);
        checkout.getView().findViewById(R.id.confirm_order).performClick();
        // The steps run in this order: confirm, then the location fix, then the wait for the
        // summary. payByCard uses the same order.
        arriveAtTheAddress();
        Fragment summary = summary();
        assertEquals(main.getString(R.string.addOrderSuccessfully), ShadowToast.getTextOfLatestToast());
        // Shopper.cart returns null when the server sends no cart data, so the cart was emptied
        // once the order was placed.
        assertNull(Shopper.cart());
        assertEquals("CASH", text(summary, R.id.payment_method));
        assertEquals("Ring the bell", text(summary, R.id.user_remark));
    }

    /** The order summary checkout ends with, once it has loaded the order. */
    private static Fragment summary() {
        Host.waitFor(() -> MainActivity.Companion.getCurrentFragment() instanceof OrdersDetailsFragment);
        Fragment summary = MainActivity.Companion.getCurrentFragment();
        // The SV- order number appears only after the order has loaded, which the current-fragment
        // check alone does not show.
        Host.waitFor(() -> text(summary, R.id.order_number).startsWith("SV-"));
        return summary;
    }

    /** Checkout by online card up to the payment SDK's card form, which the test fills in and submits. */
    private PaymentSdkActivity payByCard() {
        // Added before the cart and checkout load, so the user that checkout reads already has an
        // e-mail.
        Shopper.addEmail("sara@example.com");
        Shopper.addToCart("33", "7", 1, List.of());
        BasketConfirmationFragment checkout = checkout(openBasket());
        checkout.getView().findViewById(R.id.ll_abc_online_payment).performClick();
        ((CheckBox) checkout.getView().findViewById(R.id.checkBox)).setChecked(true);
        checkout.getView().findViewById(R.id.confirm_order).performClick();
        arriveAtTheAddress();
        // Robolectric records the started intent but does not launch the activity. The test builds
        // the SDK activity itself from that intent.
        Intent started = Shell.started(main, PaymentSdkActivity.class);
        assertEquals(PaymentSdkActivity.class.getName(), started.getComponent().getClassName());
        PaymentSdkActivity form = Robolectric.buildActivity(PaymentSdkActivity.class, started).setup().get();
        ((EditText) form.findViewById(com.payment.paymentsdk.R.id.payment_sdk_card_number)).setText("4111111111111111");
        ((EditText) form.findViewById(com.payment.paymentsdk.R.id.payment_sdk_expiry)).setText("12/30");
        ((EditText) form.findViewById(com.payment.paymentsdk.R.id.payment_sdk_cvv)).setText("123");
        form.findViewById(com.payment.paymentsdk.R.id.payment_sdk_pay).performClick();
        // The form finishes once the gateway has answered the submitted card.
        Host.waitFor(form::isFinishing);
        return form;
    }

    @Test
    public void cardDeclinedByTheGatewayLeavesCheckoutOpenAndIsLogged() {
        payByCard();
        // The server logs one entry for each payment attempt.
        Host.waitFor(() -> server.paymentLog().size() == 1);
        assertTrue(server.paymentLog().get(0), server.paymentLog().get(0).contains("Declined"));
        assertEquals("Declined", ShadowToast.getTextOfLatestToast());
        assertTrue(MainActivity.Companion.getCurrentFragment() instanceof BasketConfirmationFragment);
        // The confirm button is enabled again, so the user can retry from the same screen.
        assertTrue(MainActivity.Companion.getCurrentFragment().getView().findViewById(R.id.confirm_order).isEnabled());
    }

    @Test
    public void cardAuthorisedByTheGatewayOpensTheOrderSummary() {
        // Set before payByCard, because the gateway answers while the form is being submitted.
        PaymentGateway.setAuthorising(true);
        payByCard();
        assertEquals("BANKCARD", text(summary(), R.id.payment_method));
        assertTrue(server.paymentLog().get(0), server.paymentLog().get(0).contains("Authorised"));
    }
}
