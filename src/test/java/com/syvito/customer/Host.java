package com.syvito.customer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.EditText;

import com.evtetra.sdk.core.NetworkConstants;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.syvito.customer.account.activation.ActivationActivity;
import com.payment.paymentsdk.sharedclasses.di.DependencyContainer;
import com.syvito.customer.api.base.BaseApi;
import com.syvito.customer.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.Server;

/** The app's host here: the stub servers in this JVM, and the settings that point the app and its SDKs at them. */
public final class Host {
    private Host() {}

    public static Server start() throws IOException {
        // Port 0 lets the system pick a free port.
        Server server = Server.start(0);
        String root = "http://127.0.0.1:" + server.port() + "/";
        // Every base URL used by the app and its SDKs points at this one stub server.
        BaseApi.INSTANCE.setUrl(server.url());
        BaseApi.INSTANCE.setUrl2(server.url());
        NetworkConstants.BASE_URL = root + "evtetra/";
        DependencyContainer.INSTANCE.setBaseUrl(root);
        // an installed app has its signing certificate (the sign-in screen hashes it for the SMS retriever)
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("Syvito test signing key".getBytes(StandardCharsets.UTF_8))};
        return server;
    }

    /** Starts the app as the launcher does; returns the screen SplashActivity opens. */
    public static Intent launch() {
        // setup runs onCreate, which picks and starts the next screen and finishes the splash.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Signs the phone (e.g. "(+966) 512345678") in on the server as the sign-in screens do; keeps Token and User. */
    public static void signIn(String phone) throws IOException {
        // Uses the code the stub server recorded for this phone, just as if it had been read from
        // the SMS.
        post("v1/auth/signin", "{\"phone_number\":\"" + phone + "\"}");
        JsonObject user = post("v1/auth/confirm-otp", "{\"phone_number\":\"" + phone + "\",\"code\":\"" + Server.lastCode(phone) + "\"}")
                .getAsJsonObject("data").getAsJsonObject("user");
        Hawk.put("User", user.toString());
        // Stored with the "Bearer " prefix because post sends Token unchanged as the Authorization
        // header.
        Hawk.put("Token", "Bearer " + user.get("token").getAsString());
    }

    /** Types a 4-digit code into the code screen's four fields, one digit each, as a user does. */
    public static void typeCode(ActivationActivity activation, String code) {
        assertNotNull(code);
        int[] fields = {R.id.code1, R.id.code2, R.id.code3, R.id.code4};
        // Each field takes exactly one character of the code.
        for (int i = 0; i < 4; i++) ((EditText) activation.findViewById(fields[i])).setText(code.substring(i, i + 1));
    }

    /** A 4-digit code that is not the one texted. */
    public static String wrongCode(String code) {
        // "0420" gives "0421", and "9999" wraps around to "0000".
        return String.format(java.util.Locale.ROOT, "%04d", (Integer.parseInt(code) + 1) % 10000);
    }

    /** A JSON call to the server's route, with the app's Token if it holds one. */
    public static JsonObject post(String route, String json) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(BaseApi.INSTANCE.getUrl2() + route).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        // Without a stored token, the Authorization header is sent empty.
        http.setRequestProperty("Authorization", Hawk.get("Token", ""));
        http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws IOException on an HTTP error status, so an error reply fails the
        // caller instead of returning JSON.
        return JsonParser.parseReader(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // 400 rounds of 25 ms give a limit of about 10 seconds.
        for (int i = 0; i < 400; i++) {
            // Idling first runs the posted results before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
