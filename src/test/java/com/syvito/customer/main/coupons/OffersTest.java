/*
 * Covers the offers tab, typing a coupon code on the coupons tab, and applying a coupon from the
 * basket. Each test gets a new stub server, a signed-in shopper and a MainActivity set up after
 * sign-in. Tab fragments inside OffersFragment are found by scanning its child fragment manager
 * until the wanted one has a view. The coupon test seeds the coupon through the API and the dishes
 * through Shopper, then checks the discount and total on the server cart and on checkout.
 */
package com.syvito.customer.main.coupons;

import static com.syvito.customer.main.Shell.text;

import static com.syvito.customer.main.Shell.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.api.ApiService;
import com.syvito.customer.main.MainActivity;
import com.syvito.customer.main.Shopper;
import com.syvito.customer.main.basket.BasketConfirmationFragment;
import com.syvito.customer.main.basket.BasketFragment;
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

/** Coupons and offers: an offer's detail, a code typed on the coupons tab, and a coupon used from the basket. */
@RunWith(HostRunner.class)
public class OffersTest {
    private Server server;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Stopped in stop; each test gets its own server.
        server = Host.start();
        Shopper.signIn("(+966) 512345130");
        // Built after signIn, so the activity starts with the token and user already saved.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The coupons tab's list, once the pager has made it. */
    private static RecyclerView coupons(Fragment offers) {
        // A child fragment can be added before its view exists, so the wait needs both the type
        // and a view. The next line then takes the first CouponsFragment.
        Host.waitFor(() -> offers.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CouponsFragment && f.getView() != null));
        Fragment tab = offers.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof CouponsFragment).findFirst().get();
        return tab.getView().findViewById(R.id.recycler);
    }

    @Test
    public void offerOpensItsDetailAndItsRestaurant() {
        // This opens the offers screen; the cart is opened through image_cart.
        main.findViewById(R.id.image_basket).performClick();
        Fragment offers = MainActivity.Companion.getCurrentFragment();
        Host.waitFor(() -> offers.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OfferFragment && f.getView() != null));
        Fragment tab = offers.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof OfferFragment).findFirst().get();
        RecyclerView list = tab.getView().findViewById(R.id.recycler);
        // The server holds three offers, and "Burger week" comes first.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Burger week", text(row(list, 0), R.id.textTitle));
        row(list, 0).findViewById(R.id.click).performClick();
        Fragment detail = MainActivity.Companion.getCurrentFragment();
        assertTrue(detail instanceof OfferDetailFragment);
        assertEquals("Burger week", text(detail.getView(), R.id.textTitle));
        // Opens the offer's restaurant. Its id argument is "7", the same branch the cart helpers
        // use.
        detail.getView().findViewById(R.id.button2).performClick();
        assertTrue(MainActivity.Companion.getCurrentFragment() instanceof RestaurantFragment);
        assertEquals("7", MainActivity.Companion.getCurrentFragment().getArguments().getString("id"));
    }

    @Test
    public void typedCodeIsAddedToTheCoupons() {
        main.findViewById(R.id.image_basket).performClick();
        Fragment offers = MainActivity.Companion.getCurrentFragment();
        assertTrue(offers instanceof OffersFragment);
        RecyclerView list = coupons(offers);
        ((EditText) offers.getView().findViewById(R.id.code)).setText("WELCOME10");
        offers.getView().findViewById(R.id.add_coupon).performClick();
        // Adding the code goes through the server, so the test waits for the success toast before
        // reading the list.
        Host.waitFor(() -> main.getString(R.string.coupons_added_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Welcome 10%", text(row(list, 0), R.id.title));
        assertEquals("WELCOME10", text(row(list, 0), R.id.description));

        // A successful add clears the field.
        assertEquals("", text(offers.getView(), R.id.code));
        ((EditText) offers.getView().findViewById(R.id.code)).setText("welcome10"); // the same code again
        offers.getView().findViewById(R.id.add_coupon).performClick();
        // Only the letter case differs from the first code, yet the reply is the already-have
        // toast, so the duplicate check ignores case.
        Host.waitFor(() -> main.getString(R.string.you_already_have_this_coupon).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void couponUsedFromTheBasketLowersTheTotal() {
        // The code is added directly through the API, with the token Shopper saved.
        ApiService.Factory.create2().getNewCoupons("WELCOME10", "", com.orhanobut.hawk.Hawk.get("Token", ""), "en", "restaurant", "delivery").blockingFirst(); // typed on the offers tab, as above
        Shopper.addToCart("33", "7", 1, List.of()); // Classic Burger 27
        Shopper.addToCart("35", "7", 1, List.of()); // Fries 8
        main.findViewById(R.id.image_cart).performClick();
        BasketFragment basket = (BasketFragment) MainActivity.Companion.getCurrentFragment();
        // 27 + 8 = 35 before any coupon.
        Host.waitFor(() -> text(basket.getView(), R.id.total_un_discount).endsWith("35"));

        // From the basket, this icon opens OffersFragment.
        basket.getView().findViewById(R.id.exclamation).performClick();
        Fragment offers = MainActivity.Companion.getCurrentFragment();
        assertTrue(offers instanceof OffersFragment);
        row(coupons(offers), 0).performClick();
        // Tapping a coupon row opens a dialog, and its button applies the coupon to the cart.
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("WELCOME10", text(detail.getWindow().getDecorView(), R.id.code));
        detail.findViewById(R.id.addToBasket3).performClick();
        Host.waitFor(() -> Shopper.cart().getCoupon() != null);
        assertEquals("3.5", Shopper.cart().getDiscount());   // 10% of SR 35
        assertEquals("36.5", Shopper.cart().getTotal());     // 35 - 3.5 + SR 5 delivery
        // The offers screen must be gone from the basket before confirm_order is tapped on the
        // basket.
        Host.waitFor(() -> !basket.getChildFragmentManager().getFragments().contains(offers) && !offers.isAdded());

        basket.getView().findViewById(R.id.confirm_order).performClick();
        Fragment checkout = MainActivity.Companion.getCurrentFragment();
        assertTrue(checkout instanceof BasketConfirmationFragment);
        Host.waitFor(() -> text(checkout.getView(), R.id.Charge_Amount).endsWith("36.5"));
        // Checkout's total matches the server cart's, and its description names the 3.5 SR
        // discount.
        assertTrue(text(checkout.getView(), R.id.textTitleDescription).contains("3.5 SR"));
    }
}
