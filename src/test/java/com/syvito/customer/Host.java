package com.syvito.customer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evtetra.sdk.core.NetworkConstants;
import com.payment.paymentsdk.sharedclasses.di.DependencyContainer;
import com.syvito.customer.api.base.BaseApi;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.Server;

/** The app's host here: the stub servers in this JVM, and the settings that point the app and its SDKs at them. */
public final class Host {
    private Host() {}

    public static Server start() throws IOException {
        Server server = Server.start(0);
        String root = "http://127.0.0.1:" + server.port() + "/";
        BaseApi.INSTANCE.setUrl(server.url());
        BaseApi.INSTANCE.setUrl2(server.url());
        NetworkConstants.BASE_URL = root + "evtetra/";
        DependencyContainer.INSTANCE.setBaseUrl(root);
        return server;
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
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
