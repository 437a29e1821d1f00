package com.syvito.customer.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.syvito.customer.App;
import com.syvito.customer.Host;
import com.syvito.customer.R;
import com.syvito.customer.main.services.ServicesActivity;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import stubserver.Server;

/** The way a user reaches MainActivity (the service hub's delivery tile), and the state sign-in leaves, from the server. */
public final class Shell {
    private Shell() {}

    /** A new app process: the app's process-wide state (the market switch, the screen in front) starts empty. */
    public static void newProcess() {
        // These are static companions that outlive a test in the same JVM. Without this reset, the
        // market switch and the last fragment would leak into the next test.
        App.Companion.setMarket(false);
        MainActivity.Companion.setCurrentFragment(null);
    }

    /** ServicesActivity → a service tile (delivery or takeaway) → MainActivity with HomeFragment. */
    public static MainActivity launch(int tile) {
        // setup() runs create, start and resume, so the tiles are clickable. The tile click only
        // records the intent, which is read back below.
        ServicesActivity services = Robolectric.buildActivity(ServicesActivity.class).setup().get();
        services.findViewById(tile).performClick();
        Intent next = shadowOf(services).getNextStartedActivity();
        // visible() attaches the window so MainActivity's views take part in layout passes.
        return Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
    }

    /** The delivery tile → MainActivity, its home feed loaded. */
    public static MainActivity open() {
        return loaded(launch(R.id.ll_as_container_delivery));
    }

    /** Waits for the home feed's nearby list. */
    public static MainActivity loaded(MainActivity main) {
        RecyclerView nearby = main.findViewById(R.id.kitchensRecycler);
        // An empty feed never satisfies this wait, so a seed without nearby kitchens fails here.
        Host.waitFor(() -> nearby.getAdapter() != null && nearby.getAdapter().getItemCount() > 0);
        // One more frame so the first rows are bound, not just counted.
        frame();
        return main;
    }

    /** The signed-in user's first address (as the address screen saves it): Olaya, Riyadh, inside the seed's delivery areas. */
    public static void addAddress(Server server) throws Exception {
        // Latitude 24.70 and longitude 46.68 lie inside the seed's delivery areas.
        post(server, "v2/address/create", "{\"title\":\"Home\",\"address\":\"Olaya St\",\"latitude\":\"24.70\","
                + "\"longitude\":\"46.68\",\"city\":\"Riyadh\",\"municipality\":\"Olaya\",\"neighborhood\":\"Al Olaya\",\"building\":\"12\"}");
    }

    /** An order in progress (as checkout leaves it): a Classic Burger from Burger Yard, cash on delivery. */
    public static JsonObject order(Server server) throws Exception {
        post(server, "v1/cart/add", "{\"dish_id\":\"33\",\"branch_id\":\"7\",\"quantity\":1,\"options\":[],\"side_dishes\":[],\"delivery_type\":\"DELIVERY\"}");
        // The cart must hold the dish before orders/create, which turns the cart into the order.
        return post(server, "v2/orders/create", "{\"payment_method\":\"CASH\"}").getAsJsonObject("order");
    }

    /** A call to the app's backend as the signed-in user (for state another job leaves); returns data. */
    public static JsonObject post(Server server, String path, String json) throws IOException, InterruptedException {
        return send(HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)), path);
    }

    /** A GET from the app's backend as the signed-in user; returns data. */
    public static JsonObject get(Server server, String path) throws IOException, InterruptedException {
        return send(HttpRequest.newBuilder(URI.create(server.url() + path)).GET(), path);
    }

    private static JsonObject send(HttpRequest.Builder request, String path) throws IOException, InterruptedException {
        // An empty default means no Authorization header, so calls made before sign-in go out
        // anonymous.
        String token = Hawk.get("Token", "");
        if (!token.isEmpty()) request.header("Authorization", token);
        // The token is sent as stored, so it must already carry its "Bearer " prefix.
        String body = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
        // A reply with status false fails the test at the setup call that made it, with the path
        // and body in the message.
        if (!reply.get("status").getAsBoolean()) throw new AssertionError(path + ": " + body);
        return reply.getAsJsonObject("data");
    }

    /** Lets the main looper run its frames (layout passes, posted work) for a moment. */
    public static void frame() {
        // idleFor advances the looper clock by 50 ms, running posted and delayed work that falls
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The row at a position of a list, once the list has it, bound (the generated layouts are flat, so the list is laid out here in full). */
    public static View row(RecyclerView list, int position) {
        Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        frame();
        RecyclerView.ViewHolder holder = null;
        // The first pass lays out from the current scroll. If the position is not among the bound
        // rows, the second pass scrolls to it first. Each pass measures a 1080×1920 screen.
        for (int pass = 0; pass < 2 && holder == null; pass++) {
            if (pass == 1) list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        // The message gives the list's size, to tell a short list from one that would not lay the
        // row out.
        if (holder == null) throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        return holder.itemView;
    }

    /** The texts at the id of every row of a list. */
    public static List<String> titles(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Each row call may scroll the list; the count is read again on every turn.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(text(row(list, i), id));
        return out;
    }

    /** Waits for the activity to start one of the type (other starts, e.g. the permission request, are passed over). */
    public static Intent started(android.app.Activity from, Class<?> type) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        Host.waitFor(() -> {
            // Intents are taken off the queue as they are checked. Non-matching ones, and those
            // without a component, are consumed and not seen again.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** The text of a TextView. */
    public static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the fragment in front (MainActivity.currentFragment) is one of the type, and its replies arrived. */
    public static <T extends Fragment> T front(Class<T> type) {
        // currentFragment is static, so this sees whichever MainActivity last set it.
        Host.waitFor(() -> type.isInstance(MainActivity.Companion.getCurrentFragment()));
        frame();
        return type.cast(MainActivity.Companion.getCurrentFragment());
    }
}
