/*
 * Checks the splash's routing under HostRunner with a stub server per test: without setting
 * anything the first start opens the intro, and with Intro "1" and a Token it opens services. Its
 * launch helper also requires the splash to finish itself.
 */
package com.syvito.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.syvito.customer.main.services.ServicesActivity;
import com.syvito.customer.splash.SplashActivity;
import com.syvito.customer.splash.introSlider.IntroSliderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Server;

@RunWith(HostRunner.class)
public class StartTest {
    private Server server;

    @Before
    public void startServer() throws Exception {
        server = Host.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheIntro() {
        // Also checks that HostRunner created the app's own Application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(IntroSliderActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void savedTokenLeadsPastSignIn() {
        Hawk.put("Intro", "1");
        // Any non-empty Token passes, since the splash checks nothing else about it.
        Hawk.put("Token", "Bearer t");
        assertEquals(ServicesActivity.class.getName(), launch().getComponent().getClassName());
    }
}
