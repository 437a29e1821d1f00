/*
 * Robolectric tests of the sign-in flow: the intro slides, the phone number screen and the
 * texted-code screen. Each test talks to its own stub server. Tests click views and read the
 * intent the app tried to start from the activity's shadow. They then build the next activity from
 * that intent themselves; sendNumber chains the number screen to the code screen this way. The
 * server's work runs asynchronously, so tests poll with Host.waitFor. They then check the Token
 * and User values the app stores in Hawk.
 */
package com.syvito.customer.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.orhanobut.hawk.Hawk;
import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.account.activation.ActivationActivity;
import com.syvito.customer.main.Pager.PageActivity;
import com.syvito.customer.main.services.ServicesActivity;
import com.syvito.customer.splash.SplashActivity;
import com.syvito.customer.splash.introSlider.IntroSliderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.Server;

// The way in: the intro, the phone number, the texted code
@RunWith(HostRunner.class)
public class SignInTest {
    private Server server;

    @Before
    public void startServer() throws Exception {
        // Each test starts a fresh server here and stops it after, so no codes or accounts carry
        // over between tests.
        server = Host.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void introShowsFourSlidesAndSkipsToSignIn() {
        IntroSliderActivity intro = Robolectric.buildActivity(IntroSliderActivity.class, Host.launch()).setup().get();
        // The language dialog is already showing once setup() returns, before any slide is
        // touched.
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the first-run language choice
        assertEquals(4, ((ViewPager2) intro.findViewById(R.id.pager)).getAdapter().getItemCount());
        intro.findViewById(R.id.skip).performClick();
        // Robolectric only records the started intent, so the test compares class names rather
        // than finding a running activity.
        assertEquals(AccountActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyAndShortNumbersAreRefused() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // With the field empty the refusal is the "required" toast; a four-digit number such as
        // 5123 gets the "invalid" toast instead.
        account.findViewById(R.id.clAaSend).performClick();
        assertEquals(account.getString(R.string.phone_is_require), ShadowToast.getTextOfLatestToast());
        ((EditText) account.findViewById(R.id.phone2)).setText("5123");
        account.findViewById(R.id.clAaSend).performClick();
        assertEquals(account.getString(R.string.invalidPhone), ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may start the code screen.
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    @Test
    public void textedCodeSignsInAndLandsOnTheServices() {
        ActivationActivity activation = sendNumber("512345671");
        // The server files codes under the number as the app sends it, with the "(+966) " prefix.
        Host.typeCode(activation, Server.lastCode("(+966) 512345671"));
        // The token arrives from a background reply, so the test polls rather than asserting at
        // once.
        Host.waitFor(() -> Hawk.get("Token") != null);
        // The app stores the token with its "Bearer " prefix; Customer.signIn strips this same
        // prefix.
        assertTrue(Hawk.<String>get("Token").startsWith("Bearer "));
        assertTrue(Hawk.<String>get("User").contains("\"phone_number\":\"(+966) 512345671\""));
        assertEquals(ServicesActivity.class.getName(), shadowOf(activation).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsTheServersError() {
        ActivationActivity activation = sendNumber("512345672");
        // Host.wrongCode builds the code to type from the real one, so the server has to refuse
        // it.
        Host.typeCode(activation, Host.wrongCode(Server.lastCode("(+966) 512345672")));
        Host.waitFor(() -> activation.getString(R.string.code_is_not_correct).equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave no token behind.
        assertNull(Hawk.get("Token"));
    }

    @Test
    public void afterTheCountdownResendTextsANewCode() {
        ActivationActivity activation = sendNumber("512345673");
        // Advances the main looper's clock 182 seconds so the countdown's posted ticks all run;
        // after that the timer text shows the resend label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(182));
        TextView timer = activation.findViewById(R.id.timer_text);
        assertEquals(activation.getString(R.string.resendCode), timer.getText().toString());
        activation.findViewById(R.id.resendCode).performClick();
        Host.waitFor(() -> activation.getString(R.string.resendCodeSuccessfully).equals(ShadowToast.getTextOfLatestToast()));
        // After the resend, lastCode returns the new code, and signing in with it must still work.
        Host.typeCode(activation, Server.lastCode("(+966) 512345673"));
        Host.waitFor(() -> Hawk.get("Token") != null);
    }

    @Test
    public void privacyAndTermsOpenTheirPages() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.privacy).performClick();
        // The title comes from the opened page itself, so each intent is built into a PageActivity
        // by pageTitle.
        assertEquals("Privacy policy", pageTitle(shadowOf(account).getNextStartedActivity()));
        account.findViewById(R.id.terms).performClick();
        assertEquals("Terms and conditions", pageTitle(shadowOf(account).getNextStartedActivity()));
    }

    private String pageTitle(Intent intent) {
        PageActivity page = Robolectric.buildActivity(PageActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.titleName);
        // The title is filled from a server reply, so it starts empty; waiting for non-empty text
        // avoids reading it too early.
        Host.waitFor(() -> title.getText().length() > 0);
        return title.getText().toString();
    }

    // Types the number on the sign-in screen and sends it; returns the code screen the app opened
    private ActivationActivity sendNumber(String number) {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ((EditText) account.findViewById(R.id.phone2)).setText(number);
        account.findViewById(R.id.clAaSend).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        // The app prefixes the typed digits with "(+966) " before passing them on as the Phone
        // extra.
        assertEquals("(+966) " + number, next.getStringExtra("Phone"));
        // Waiting for the server to record a code means the caller's Server.lastCode lookup cannot
        // return null.
        Host.waitFor(() -> Server.lastCode("(+966) " + number) != null);
        // Built from the app's own intent, so the code screen gets the Phone extra the app set.
        return Robolectric.buildActivity(ActivationActivity.class, next).setup().get();
    }
}
