/*
 * Drives the dish screen against the stub server. Before each test a fresh server starts and a
 * shopper signs in. open() builds the main screen first, then starts OrderActivity on top of it
 * with the dish, branch and delivery extras, and waits until the dish name is shown. The one test
 * picks an option, a side dish from the first SideDishesFragment and a second portion, then checks
 * the quantity and the price. It then adds the dish to the cart and checks the toast, the cart's
 * first item and the cart bar on the main screen held in the main field.
 */
package com.syvito.customer.main.orders.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import static com.syvito.customer.main.Shell.row;
import com.syvito.customer.main.Shopper;
import com.syvito.customer.main.MainActivity;
import com.syvito.customer.main.basket.model.BasketOrderModel;
import com.syvito.customer.main.restaurants.restaurant.deals.SideDishesFragment;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

/** The dish screen, as a dish card opens it (extras id, BranchId, area_delivery). */
@RunWith(HostRunner.class)
public class OrderActivityTest {
    /**
     * Kept so that stop() can shut down the same server that start() opened for this test.
     */
    private Server server;

    @Before
    public void start() throws Exception {
        server = Host.start();
        // The shopper is signed in before any screen is built, and the test reads this shopper's
        // cart at the end.
        Shopper.signIn("(+966) 512345010");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Set by open() and read after the dish screen has finished, to see the cart bar appear on the
     * screen underneath.
     */
    private MainActivity main;

    /** Opens the dish screen as a dish card in the main screen does. */
    private OrderActivity open(String dishId, String branchId) {
        main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get(); // behind the dish screen
        Intent intent = new Intent(main, OrderActivity.class)
                .putExtra("id", dishId).putExtra("BranchId", branchId).putExtra("area_delivery", true);
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().visible().get();
        // Every click below needs the options and side-dish lists to be filled, so this waits
        // until the dish name is non-empty.
        Host.waitFor(() -> ((TextView) activity.findViewById(R.id.meals_details_name)).length() > 0);
        return activity;
    }

    /**
     * The fragments come in the order the fragment manager holds them, so get(0) in the test is
     * the first side-dish group.
     */
    private static List<SideDishesFragment> sideDishes(OrderActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SideDishesFragment)
                .map(f -> (SideDishesFragment) f).collect(Collectors.toList());
    }

    @Test
    public void choosesOptionsSideDishesAndQuantityThenAddsToTheCart() {
        OrderActivity activity = open("33", "7");
        assertEquals("Classic Burger", ((TextView) activity.findViewById(R.id.meals_details_name)).getText().toString());
        row(activity.findViewById(R.id.meals_options), 0).findViewById(R.id.continer).performClick(); // without onion
        RecyclerView bread = sideDishes(activity).get(0).getView().findViewById(R.id.recycler);
        row(bread, 1).performClick(); // whole wheat, SR 2
        activity.findViewById(R.id.increase).performClick();
        assertEquals("2", ((TextView) activity.findViewById(R.id.quantity_text)).getText().toString());
        TextView price = activity.findViewById(R.id.price);
        // Only the end of the text is compared, so any currency text before the amount is ignored;
        // the first argument shows the full price if the check fails.
        assertTrue(price.getText().toString(), price.getText().toString().endsWith("64.00")); // (30 + 2) x 2

        activity.findViewById(R.id.addToBasket).performClick();
        // The toast and the cart are checked only after the dish screen has started finishing.
        Host.waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.Add_to_basket_success), ShadowToast.getTextOfLatestToast());
        // Index 0 assumes this dish is the only item in the cart.
        BasketOrderModel.Data.Cart.Dishe item = Shopper.cart().getCart().getDishes().get(0);
        assertEquals(Integer.valueOf(2), item.getQuantity());
        assertTrue(item.getNarrative(), item.getNarrative().contains("Whole wheat") && item.getNarrative().contains("without Onion"));
        Host.waitFor(() -> main.findViewById(R.id.ll_am_container).getVisibility() == View.VISIBLE); // the cart bar
    }
}
