/*
 * Exercises grocery mode. marketHome flips the home switch and waits for the market feed,
 * allMarkets and dairyGrid walk down to a product grid, and cart reads the server's cart as JSON.
 * Each stepper tap is therefore checked on screen and on the server. Each helper waits for its
 * list to fill before the next tap, so they must run in the order home, all markets, store,
 * category. Every test gets a new process state and a new stub server.
 */
package com.syvito.customer.main.markets;

import static com.syvito.customer.main.Shell.row;
import static com.syvito.customer.main.Shell.titles;
import static com.syvito.customer.main.Shell.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.account.AccountActivity;
import com.syvito.customer.main.MainActivity;
import com.syvito.customer.main.Shell;
import com.syvito.customer.main.markets.market.MarketFragment;
import com.syvito.customer.main.markets.marketRankings.MarketRankingsFragment;
import com.syvito.customer.main.markets.searchMarket.SearchMarketFragment;
import com.syvito.customer.main.markets.searchMarket.SearchProductMarketFragment;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

/** Market (grocery) mode: stores, categories, the product grid with its cart stepper, and product search. */
@RunWith(HostRunner.class)
public class MarketTest {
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

    /** Home with its market switch flipped: the feed reloads with markets. */
    private static MainActivity marketHome() {
        // Same switch and 400 ms idle as in HomeFeedTest, followed by a wait for the first nearby
        // market.
        MainActivity main = Shell.open();
        main.findViewById(R.id.market).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RecyclerView nearby = main.findViewById(R.id.kitchensRecycler);
        Host.waitFor(() -> "Fresh Market".equals(text(row(nearby, 0), R.id.title)));
        return main;
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Waits for both the type and a view, because the pager can add a fragment before its view
        // exists. The next line takes the first match.
        Host.waitFor(() -> parent.getChildFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Home → all markets (delivery tab), its list loaded. */
    private static MarketsFragment allMarkets(MainActivity main) {
        main.findViewById(R.id.all_restaurants).performClick();
        // The delivery tab is a child of AllMarketsFragment, not a fragment on the main stack.
        MarketsFragment delivery = child(Shell.front(AllMarketsFragment.class), MarketsFragment.class);
        RecyclerView stores = delivery.getView().findViewById(R.id.rv_fm_market);
        Host.waitFor(() -> stores.getAdapter().getItemCount() > 0);
        return delivery;
    }

    /** All markets → Fresh Market → its Dairy category: the product grid. */
    private static RecyclerView dairyGrid(MainActivity main) {
        // Row 0 is Fresh Market.
        row(allMarkets(main).getView().findViewById(R.id.rv_fm_market), 0).findViewById(R.id.cv_im_add_fragment).performClick();
        MarketRankingsFragment store = Shell.front(MarketRankingsFragment.class);
        GridView categories = store.getView().findViewById(R.id.gv_frm_market_rankings);
        Host.waitFor(() -> categories.getAdapter().getCount() > 0);
        // Builds a new view for category 0 straight from the adapter and clicks it, instead of
        // reading a laid-out child of the grid.
        categories.getAdapter().getView(0, null, categories).findViewById(R.id.ll_itr_click).performClick();
        RecyclerView grid = Shell.front(MarketFragment.class).getView().findViewById(R.id.rv_fm_market_menu);
        Host.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        return grid;
    }

    private JsonArray cart() throws Exception {
        JsonElement cart = Shell.get(server, "v1/cart/details").get("cart");
        // A JSON-null cart becomes an empty array, so size zero can be checked after the last
        // product is removed.
        return cart.isJsonNull() ? new JsonArray() : cart.getAsJsonObject().getAsJsonArray("dishes");
    }

    private static void tap(RecyclerView grid, int id, String count) {
        row(grid, 0).findViewById(id).performClick();
        // Each tap on row 0 waits for the row's counter, so the next step starts after the server
        // has answered.
        Host.waitFor(() -> count.equals(text(row(grid, 0), R.id.tv_imp_count)));
    }

    @Test
    public void productGridAddsStepsAndRemovesAProduct() throws Exception {
        Host.signIn("(+966) 512340021");
        Shell.addAddress(server);
        MainActivity main = marketHome();
        MarketsFragment delivery = allMarkets(main);
        RecyclerView stores = delivery.getView().findViewById(R.id.rv_fm_market);
        assertEquals(List.of("Fresh Market", "City Grocer"), titles(stores, R.id.tv_im_market_title));
        assertEquals(List.of("Dairy", "Bakery"), titles(delivery.getView().findViewById(R.id.rv_fm_best_seller), R.id.tv_ibs_title));

        RecyclerView grid = dairyGrid(main);
        assertEquals(List.of("Fresh Milk 1L", "Cheddar 200g"), titles(grid, R.id.tv_imp_title));
        tap(grid, R.id.iv_imp_add, "1");
        assertEquals(main.getString(R.string.Add_to_basket_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, cart().get(0).getAsJsonObject().get("quantity").getAsInt());
        tap(grid, R.id.iv_imp_add, "2");
        assertEquals(2, cart().get(0).getAsJsonObject().get("quantity").getAsInt());
        tap(grid, R.id.iv_imp_minus, "1");
        assertEquals(1, cart().get(0).getAsJsonObject().get("quantity").getAsInt());
        // Stepping down to zero removes the product altogether, and the cart is empty again.
        tap(grid, R.id.iv_imp_minus, "0");
        assertEquals(0, cart().size());
    }

    @Test
    public void productFromAnotherStoreReplacesTheCartOnlyAfterConfirming() throws Exception {
        Host.signIn("(+966) 512340022");
        Shell.addAddress(server);
        // Posts a restaurant dish (dish 33, branch 7) straight to the server, so the market
        // product comes from a different store.
        Shell.post(server, "v1/cart/add", "{\"dish_id\":\"33\",\"branch_id\":\"7\",\"quantity\":1,\"options\":[],\"side_dishes\":[],\"delivery_type\":\"DELIVERY\"}");
        MainActivity main = marketHome();
        RecyclerView grid = dairyGrid(main);
        row(grid, 0).findViewById(R.id.iv_imp_add).performClick();
        // Waits for a dialog with a confirm button, not just any dialog.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.confirm) != null);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.WarningMsg3), text(warning.findViewById(R.id.body).getRootView(), R.id.body));
        // Until the warning is confirmed, the cart still holds the restaurant dish.
        assertEquals("33", cart().get(0).getAsJsonObject().get("dish_id").getAsString());

        warning.findViewById(R.id.confirm).performClick();
        Host.waitFor(() -> "1".equals(text(row(grid, 0), R.id.tv_imp_count)));
        assertEquals(1, cart().size());
        // Confirming replaces the cart with the single market product, id 40.
        assertEquals("40", cart().get(0).getAsJsonObject().get("dish_id").getAsString());
    }

    @Test
    public void guestAddingAProductIsSentToSignIn() {
        MainActivity main = marketHome();
        // A guest's add tap starts AccountActivity, with no cart call.
        row(dairyGrid(main), 0).findViewById(R.id.iv_imp_add).performClick();
        Shell.started(main, AccountActivity.class);
    }

    @Test
    public void searchFindsProductsAcrossMarketsThenInOne() {
        MainActivity main = marketHome();
        main.findViewById(R.id.all_restaurants).performClick();
        Shell.front(AllMarketsFragment.class).getView().findViewById(R.id.et_fam_search).performClick();
        SearchMarketFragment search = Shell.front(SearchMarketFragment.class);
        ((EditText) search.getView().findViewById(R.id.et_fsm_search)).setText("milk");
        RecyclerView found = search.getView().findViewById(R.id.rv_fsm_market_search);
        // Two markets match "milk". Row 1, City Grocer, shows Fresh Milk 1L as its only product.
        Host.waitFor(() -> found.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Fresh Market", "City Grocer"), titles(found, R.id.title));
        assertEquals(List.of("Fresh Milk 1L"), titles(row(found, 1).findViewById(R.id.rv_ims_product), R.id.tv_imp_title));

        row(found, 0).findViewById(R.id.view_ims_container).performClick();
        SearchProductMarketFragment inStore = Shell.front(SearchProductMarketFragment.class);
        RecyclerView products = inStore.getView().findViewById(R.id.rv_fps_product);
        Host.waitFor(() -> products.getAdapter().getItemCount() > 0);
        assertEquals("Fresh Market", text(inStore.getView(), R.id.restaurant_name));
        assertEquals("Fresh Milk 1L", text(row(products, 0), R.id.tv_imp_title));
    }

    @Test
    public void categoryTileListsTheMarketsThatSellIt() {
        MainActivity main = marketHome();
        RecyclerView tiles = allMarkets(main).getView().findViewById(R.id.rv_fm_best_seller);
        // Tile 1 is Bakery, by the tile order checked in the first test.
        row(tiles, 1).findViewById(R.id.ll_ibs_callback).performClick();
        RecyclerView found = Shell.front(SearchMarketFragment.class).getView().findViewById(R.id.rv_fsm_market_search);
        Host.waitFor(() -> found.getAdapter().getItemCount() > 0);
        assertEquals(List.of("Fresh Market"), titles(found, R.id.title));
        assertEquals(List.of("White Bread"), titles(row(found, 0).findViewById(R.id.rv_ims_product), R.id.tv_imp_title));
    }

    @Test
    public void searchInsideAStore() {
        MainActivity main = marketHome();
        row(allMarkets(main).getView().findViewById(R.id.rv_fm_market), 0).findViewById(R.id.cv_im_add_fragment).performClick();
        MarketRankingsFragment store = Shell.front(MarketRankingsFragment.class);
        Host.waitFor(() -> "Fresh Market".equals(text(store.getView(), R.id.restaurantName)));
        // The store's title is checked first so its search opens for Fresh Market.
        store.getView().findViewById(R.id.et_frm_search).performClick();
        SearchProductMarketFragment inStore = Shell.front(SearchProductMarketFragment.class);
        RecyclerView products = inStore.getView().findViewById(R.id.rv_fps_product);
        Host.waitFor(() -> products.getAdapter().getItemCount() == 2); // its first category, Dairy
        ((EditText) inStore.getView().findViewById(R.id.et_fsp_search)).setText("ched");
        // Typing "ched" leaves one of the two Dairy products.
        Host.waitFor(() -> products.getAdapter().getItemCount() == 1);
        assertEquals("Cheddar 200g", text(row(products, 0), R.id.tv_imp_title));
    }

    @Test
    public void otherAreaOpensTheTakeawayMarkets() {
        MainActivity main = marketHome();
        main.findViewById(R.id.btnFrsFindInOtherArea).performClick();
        AllMarketsFragment all = Shell.front(AllMarketsFragment.class);
        // The other-area button opens AllMarketsFragment on tab 1, the takeaway tab.
        assertEquals(1, ((com.google.android.material.tabs.TabLayout) all.getView().findViewById(R.id.tl_fam_tab_layout)).getSelectedTabPosition());
        MarketsTakeawayFragment takeaway = child(all, MarketsTakeawayFragment.class);
        RecyclerView stores = takeaway.getView().findViewById(R.id.rv_fmt_market);
        Host.waitFor(() -> stores.getAdapter().getItemCount() > 0);
        // Only Fresh Market is listed for takeaway.
        assertEquals(List.of("Fresh Market"), titles(stores, R.id.tv_im_market_title));
    }
}
