package com.syvito.customer.main;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.syvito.customer.Host;
import com.syvito.customer.R;
import com.syvito.customer.main.profile.MyAccountFragment;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.Server;

/** A signed-in customer: the state sign-in leaves (Hawk Token and User from the server's answers), and the way to the account menu. */
final class Customer {
    private final Server server;
    String token;

    Customer(Server server) { this.server = server; }

    /** Signs in on the server as a phone does (sign-in, the texted code) and keeps Token and User as the app does. */
    Customer signIn(String phone) throws IOException {
        Host.signIn(phone);
        // The stored Token carries the "Bearer " prefix; only the bare token is kept, because
        // call() adds the prefix again.
        token = Hawk.<String>get("Token").substring("Bearer ".length());
        return this;
    }

    /** A JSON call to the server with this customer's token (for the state other jobs leave: an address, an order). */
    JsonObject call(String method, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        // Before signIn the token is null, and the call goes out with no Authorization header.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            // Output is switched on only when there is a body, because HttpURLConnection turns a
            // GET with output on into a POST.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
        }
        // getInputStream throws IOException on an HTTP error status, so such a reply never reaches
        // the status check.
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Every reply must carry status true; otherwise the test fails, showing the path and
            // the whole reply.
            assertTrue(path + ": " + reply, reply.get("status").getAsBoolean());
            return reply;
        }
    }

    /** Saves an address near Burger Yard (the first one is the default); returns its id. */
    String address(String title) throws IOException {
        // The title goes into the JSON as it is, so it must hold no quote or backslash.
        return call("POST", "v2/address/create", "{\"title\":\"" + title + "\",\"type\":\"HOME\",\"address\":\"Olaya St 12\",\"latitude\":\"24.7001\","
                + "\"longitude\":\"46.6801\",\"neighborhood\":\"Olaya\",\"building\":\"12\"}").getAsJsonObject("data").getAsJsonObject("address").get("id").getAsString();
    }

    /** Orders a Classic Burger for takeaway, paying cash; returns the order id. */
    String order() throws IOException { return order("TAKEAWAY"); }

    /** Orders a Classic Burger (DELIVERY needs a saved address), paying cash; returns the order id. */
    String order(String type) throws IOException {
        // The order is made from the cart, since create names no dish, so the dish is added first.
        call("POST", "v1/cart/add", "{\"dish_id\":\"33\",\"quantity\":\"1\",\"delivery_type\":\"" + type + "\"}");
        return call("POST", "v2/orders/create", "{\"payment_method\":\"CASH\",\"customer_notes\":\"\",\"order_agent\":\"android\"}")
                .getAsJsonObject("data").get("order_id").getAsString();
    }

    /** MainActivity as the app starts it (with an intent, or none), with the FCM token the push service keeps (Firebase
     *  itself can't start here), on a device with an id. */
    static org.robolectric.android.controller.ActivityController<MainActivity> start(android.content.Intent intent) {
        // Both values must be set before setup(), which runs onCreate.
        Hawk.put("FCMTOKEN", "fcm-token-of-this-device");
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5b1d0c7e9a2f4d61");
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * MainActivity started with no intent.
     */
    static MainActivity main() {
        return start(null).get();
    }

    /** Home's header icon opens the account menu (once Home has loaded). */
    static MyAccountFragment account(MainActivity main) {
        View search = main.findViewById(R.id.search);
        // Home sets the listener only once it has loaded; a click before then would open nothing.
        Host.waitFor(search::hasOnClickListeners);
        search.performClick();
        // The cast holds only if the click put the account menu in front.
        return (MyAccountFragment) MainActivity.Companion.getCurrentFragment();
    }

    /** The order as the server has it now. */
    JsonObject orderNow(String id) throws IOException {
        return call("GET", "v1/orders/details/" + id, null).getAsJsonObject("data").getAsJsonObject("order");
    }

    /** Clicks a view of the fragment in front and returns the fragment it opens. */
    static Fragment open(MainActivity main, Fragment from, int id) {
        from.requireView().findViewById(id).performClick();
        // Compared by identity, so any other fragment in front counts as opened.
        Host.waitFor(() -> MainActivity.Companion.getCurrentFragment() != from);
        return MainActivity.Companion.getCurrentFragment();
    }
}
