/*
 * Drives real screens against a stub server started and stopped around each test, clicking views
 * and reading which activity the app starts next. Language tests pick from the latest dialog and
 * check the restarted screen and its locale; session tests end a Host.signIn session and check
 * that Token and User are gone. The helpers poll the main looper through Host.waitFor, because
 * screen changes can follow network replies.
 */
package com.syvito.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.orhanobut.hawk.Hawk;
import com.syvito.customer.account.AccountActivity;
import com.syvito.customer.main.MainActivity;
import com.syvito.customer.main.services.ServicesActivity;
import com.syvito.customer.splash.SplashActivity;
import com.syvito.customer.splash.introSlider.IntroSliderActivity;
import com.syvito.customer.utils.LocaleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Server;

// The language, and the end of a session: log out, or a token the server no longer accepts
@RunWith(HostRunner.class)
public class SessionTest {
    private Server server;

    @Before
    public void startServer() throws Exception {
        // Host.start also points the app's base URLs at this server, so every call in the test
        // reaches it.
        server = Host.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void languageChosenOnTheIntroRestartsItInThatLanguage() {
        // Built from the splash's own next intent; the intro's setup is expected to leave the
        // language dialog that pick clicks.
        Robolectric.buildActivity(IntroSliderActivity.class, Host.launch()).setup();
        Intent restart = pick(R.id.english);
        assertEquals(IntroSliderActivity.class.getName(), restart.getComponent().getClassName());
        Activity intro = Robolectric.buildActivity(IntroSliderActivity.class, restart).setup().get();
        assertEquals("en", intro.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Stored under "Lang", the key SendNotificationModel reads for its locale default.
        assertEquals("en", Hawk.get("Lang"));
    }

    @Test
    public void languageChangedOnSignInRestartsSignIn() {
        Activity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.changeLanguage).performClick();
        assertEquals(AccountActivity.class.getName(), pick(R.id.turk).getComponent().getClassName());
        assertEquals("tr", LocaleManager.INSTANCE.getLanguage(account));
    }

    @Test
    public void languageChangedInSettingsRestartsTheApp() throws Exception {
        Host.signIn("(+966) 512345690");
        Fragment settings = open(accountMenu(), R.id.cv_fma_notifications_and_language);
        settings.requireView().findViewById(R.id.changeLanguage).performClick();
        Intent restart = pick(R.id.english);
        // From settings the restart goes through the splash rather than the current screen, so
        // routing runs again in the new language.
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        // The splash sends the signed-in user to services, so the locale is checked on a screen
        // past the splash.
        Activity services = Robolectric.buildActivity(ServicesActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertEquals("en", services.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndReturnsToSignIn() throws Exception {
        Host.signIn("(+966) 512345691");
        String token = Hawk.get("Token");
        MainActivity main = accountMenu();
        main.findViewById(R.id.cv_fma_logout).performClick();
        // Logout asks for confirmation, and the dialog's confirm button carries it out.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals(AccountActivity.class.getName(), started().getComponent().getClassName());
        assertNull(Hawk.get("Token"));
        assertNull(Hawk.get("User"));
        // The old token is put back so Host.post sends it, showing the server rejected it and not
        // just that the app dropped it.
        Hawk.put("Token", token);
        assertEquals("token_invalid", Host.post("v1/auth/get_user", "{}").getAsJsonObject("errors").get("global").getAsString());
    }

    @Test
    public void tokenTheServerNoLongerAcceptsSignsOut() throws Exception {
        Host.signIn("(+966) 512345692");
        Host.post("v1/auth/logoutV2", "{}"); // the session ends on the server; the app still holds its token
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cart click makes the app use the stale token; the test expects the rejection to
        // clear it and reopen sign-in.
        main.findViewById(R.id.image_cart).performClick();
        assertEquals(AccountActivity.class.getName(), started().getComponent().getClassName());
        assertNull(Hawk.get("Token"));
    }

    // Picks a language in the language dialog; returns the screen the app restarts with
    private static Intent pick(int language) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(language).performClick();
        return started();
    }

    private static Intent started() {
        // Peeking leaves the intent queued for the next line, and polling covers launches that
        // come after a network reply; the next line consumes it, so a later call sees only newer
        // launches.
        Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // The signed-in user's account menu: Home's header icon, once Home has loaded
    private static MainActivity accountMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View search = main.findViewById(R.id.search);
        // Clicking before the listener is set would do nothing, so the test waits for it.
        Host.waitFor(search::hasOnClickListeners);
        search.performClick();
        return main;
    }

    private static Fragment open(MainActivity main, int card) {
        main.findViewById(card).performClick();
        return MainActivity.Companion.getCurrentFragment();
    }
}
