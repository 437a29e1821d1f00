/*
 * Tests what the app does with a push message, an incoming shared link and the support chat
 * button. push hands a data message straight to the messaging service; the tests then read the
 * posted notifications and their channels from the notification manager, or check which screen or
 * OrderActivity intent follows a tap or an app start. settings changes the user's notification
 * preferences on the server and stores the returned user in Hawk. link starts MainActivity with a
 * view intent, and routing is checked only after waiting for the deferred-link lookup.
 */
package com.syvito.customer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.FacebookSdk;
import com.google.firebase.messaging.RemoteMessage;
import com.orhanobut.hawk.Hawk;
import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.main.coupons.OffersFragment;
import com.syvito.customer.main.orders.order.OrderActivity;
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment;
import com.syvito.customer.notification.MyFirebaseMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import stubserver.Server;

/** Push notifications, shared links, the support chat. */
@RunWith(HostRunner.class)
public class PushLinksChatTest {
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

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** FCM hands the app a data message. */
    private static void push(String subType, String entityId) {
        // The service is created through Robolectric so it has a context, then given the message
        // directly.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The notification's title comes from content_title, while sub_type and entity_id decide
        // what a tap opens.
        service.onMessageReceived(new RemoteMessage.Builder("syvito@fcm.googleapis.com").addData("title", "Syvito")
                .addData("content_title", "Burger Yard").addData("body", "Something new for you").addData("sub_type", subType)
                .addData("entity_id", entityId).addData("image", "").build());
    }

    /** The user's notification settings as the server has them (settings change them), kept in Hawk as the app does. */
    private void settings(String mode, String receive) throws Exception {
        Hawk.put("User", customer.call("POST", "v1/configs/update_device_configd", "{\"device_id\":\"5b1d0c7e9a2f4d61\",\"notification_mode\":\""
                + mode + "\",\"receive_fcm_notification\":\"" + receive + "\"}").getAsJsonObject("data").getAsJsonObject("user").toString());
    }

    @Test
    public void aDishPushIsShownAndOpensTheDish() {
        ActivityController<MainActivity> app = Customer.start(null);
        // entity_id "7-33" carries both branch and dish: the tapped intent leads to OrderActivity
        // with BranchId 7 and id 33.
        push("DISH", "7-33");
        List<Notification> shown = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Burger Yard", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Outside silent mode, the notification's channel uses the default notification sound.
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                notifications().getNotificationChannel(shown.get(0).getChannelId()).getSound());
        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // The tap's saved intent is delivered to the running MainActivity as a new intent.
        app.newIntent(tapped);
        Intent dish = shadowOf(app.get()).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), dish.getComponent().getClassName());
        assertEquals("33", dish.getStringExtra("id"));
        assertEquals("7", dish.getStringExtra("BranchId"));
        // Once the tap is handled, nothing is left under Notify_type in Hawk.
        assertNull(Hawk.get("Notify_type"));
    }

    @Test
    public void aBranchPushOpensTheRestaurant() {
        // The push arrives before MainActivity exists; opening the app afterwards lands on the
        // restaurant.
        push("BRANCH", "7");
        Customer.main();
        assertTrue(MainActivity.Companion.getCurrentFragment() instanceof RestaurantFragment);
    }

    @Test
    public void silentModeRingsNothingAndSwitchedOffShowsNothing() throws Exception {
        settings("SILENT", "1");
        push("GENERAL", "1");
        List<Notification> shown = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, shown.size());
        // SILENT still shows the notification, but its channel has no sound.
        assertNull(notifications().getNotificationChannel(shown.get(0).getChannelId()).getSound());
        settings("DEFAULT", "0");
        push("GENERAL", "2");
        // With receive set to 0, the second push adds nothing, so the count stays at 1.
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
    }

    /** A shared link opens the app; the route comes after Facebook's deferred-link lookup (pointed at this machine, on
     *  threads of its own: those of earlier tests still wait for the advertising-id service that isn't here). */
    private static MainActivity link(String url) {
        FacebookSdk.setFacebookDomain("localhost");
        FacebookSdk.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        return Customer.start(new Intent(Intent.ACTION_VIEW, Uri.parse(url))).get();
    }

    @Test
    public void sharedLinksOpenTheirScreens() {
        // The three hosts differ, and the path after share picks the route: branch opens the
        // restaurant, coupon opens the offers screen, and dish starts OrderActivity for dish 33.
        link("https://app.example/share/branch?branch_id=7");
        Host.waitFor(() -> MainActivity.Companion.getCurrentFragment() instanceof RestaurantFragment);
        link("https://store.example/share/coupon?coupon_code=WELCOME10");
        Host.waitFor(() -> MainActivity.Companion.getCurrentFragment() instanceof OffersFragment);
        MainActivity main = link("https://app-host.example/share/dish?branch_id=7&dish_id=33");
        // The dish route starts an activity only after the lookup finishes, so the test waits for
        // a started intent before taking it.
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent dish = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), dish.getComponent().getClassName());
        assertEquals("33", dish.getStringExtra("id"));
    }

    @Test
    public void supportChatOpensNothingAndSaysItIsUnavailable() {
        MainActivity main = Customer.main();
        main.findViewById(R.id.image_call).performClick();
        // No chat opens; the chat SDK logs under its tag that it is not available.
        assertTrue(ShadowLog.getLogsForTag("ZohoSalesIQ").get(0).msg.contains("not available"));
        // The colour change comes later, so the test waits until the Home label has the
        // backgroundButtons colour, then checks that the support label has the zambezi colour.
        Host.waitFor(() -> ((TextView) main.findViewById(R.id.textHome)).getCurrentTextColor() == ContextCompat.getColor(main, R.color.backgroundButtons));
        assertEquals(ContextCompat.getColor(main, R.color.zambezi), ((TextView) main.findViewById(R.id.textCustomerSupport)).getCurrentTextColor());
    }
}
