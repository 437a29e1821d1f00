/*
 * Checks the two page screens: PageActivity, which shows a page chosen by a "PageId" extra, and
 * WebActivity, which loads a URL. Tests reach them the way a user does, from the sign-in screen's
 * terms link or from an on-the-way order's track button, then check the title, the loaded content
 * and the loading section. Shell.newProcess clears the app's static market switch and current
 * fragment before each test, so they do not carry over from a previous one.
 */
package com.syvito.customer.main.Pager;

import static com.syvito.customer.main.Shell.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.account.AccountActivity;
import com.syvito.customer.main.MainActivity;
import com.syvito.customer.main.Shell;
import com.syvito.customer.main.orders.OrderDetailsFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

/** Static pages (PageActivity with a PageId from the server's contents) and web pages (WebActivity). */
@RunWith(HostRunner.class)
public class PagesTest {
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

    @Test
    public void termsFromTheSignInScreen() {
        AccountActivity signIn = Robolectric.buildActivity(AccountActivity.class).setup().get();
        signIn.findViewById(R.id.terms).performClick();
        Intent next = shadowOf(signIn).getNextStartedActivity();
        // The terms link passes the page id as a string extra, "10".
        assertEquals("10", next.getStringExtra("PageId"));
        PageActivity page = Robolectric.buildActivity(PageActivity.class, next).setup().get();
        // The loading section turns INVISIBLE once the page request ends, on success and on
        // failure, so both page tests wait on that.
        Host.waitFor(() -> page.findViewById(R.id.loading_section).getVisibility() == View.INVISIBLE);
        assertEquals("Terms and conditions", text(page.getWindow().getDecorView(), R.id.titleName));
        // The body reaches the WebView as HTML data with a base URL rather than as a URL load, so
        // it is read from the last loadDataWithBaseURL call.
        String html = shadowOf((WebView) page.findViewById(R.id.pageContent)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Orders are prepared by the restaurant"));
    }

    @Test
    public void pageTheServerDoesNotHaveShowsAnError() {
        // An id the stub server has no page for.
        Intent intent = new Intent().putExtra("PageId", "99");
        PageActivity page = Robolectric.buildActivity(PageActivity.class, intent).setup().get();
        Host.waitFor(() -> page.findViewById(R.id.loading_section).getVisibility() == View.INVISIBLE);
        // A failed load shows the no-internet toast and leaves the title empty.
        assertEquals(page.getString(R.string.noInternet), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(page.getWindow().getDecorView(), R.id.titleName));
    }

    @Test
    public void orderTrackingOpensTheDriversPage() throws Exception {
        Host.signIn("(+966) 512340031");
        Shell.addAddress(server);
        String orderId = Shell.order(server).get("id").getAsString();
        server.setOrderStatus(orderId, "PREPARING");
        // The order is moved through PREPARING to ON_THE_WAY, so the details screen shows it as on
        // the way.
        server.setOrderStatus(orderId, "ON_THE_WAY");
        MainActivity main = Shell.open();
        // The exclamation view on the main screen leads to OrderDetailsFragment for the order in
        // progress.
        main.findViewById(R.id.exclamation).performClick();
        OrderDetailsFragment details = Shell.front(OrderDetailsFragment.class);
        View track = details.getView().findViewById(R.id.btnOdfTrackDriver);
        Host.waitFor(track::hasOnClickListeners); // the order arrived, on the way
        track.performClick();
        Intent next = Shell.started(main, WebActivity.class);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals(main.getString(R.string.Order_tracking), text(web.getWindow().getDecorView(), R.id.titleName));
        // Gives the web screen time for its delayed load before the URL and the loading section
        // are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(server.url() + "v1/orders/track/" + orderId, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.loadingSection).getVisibility());
    }
}
