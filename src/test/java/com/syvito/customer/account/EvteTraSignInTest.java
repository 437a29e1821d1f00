/*
 * Runs the verification SDK's screens in-process: the intent the sign-in button starts for a
 * result is built into a VerificationActivity, and each step is read from the fragment in its
 * container. Standard output is teed into a per-test buffer so the codes and calls logged there
 * can be matched. returnResult hands the verification's result back to the sign-in screen by hand,
 * which triggers the app's own sign-in. startAndPick sets account, started and verification, which
 * the view helpers and returnResult need before they run.
 */
package com.syvito.customer.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.sdk.ui.VerificationActivity;
import com.evtetra.sdk.ui.flashcall.FlashCallFailedFragment;
import com.evtetra.sdk.ui.otp.NumberValidationFragment;
import com.evtetra.sdk.ui.otp.OtpCodeFragment;
import com.evtetra.sdk.ui.otp.OtpSuccessFragment;
import com.evtetra.sdk.ui.otp.VerificationFailFragment;
import com.evtetra.sdk.ui.verificationprovider.ProviderFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.syvito.customer.Host;
import com.syvito.customer.HostRunner;
import com.syvito.customer.R;
import com.syvito.customer.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Server;

// Sign-in through the verification SDK from the sign-in screen's button, against the service's stand-in: the number,
// the SMS code from the service's log, the session id handed to the app, which signs in with it; a wrong code and the
// flash call, which never arrives here, end on the SDK's failure screens
@RunWith(HostRunner.class)
public class EvteTraSignInTest {
    private Server server;
    private PrintStream stdout;
    /**
     * Filled with everything printed during the test; JUnit makes a new instance per test, so
     * messages from earlier tests stay out.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private AccountActivity account;
    private ShadowActivity.IntentForResult started;
    private VerificationActivity verification;

    @Before
    public void startService() throws Exception {
        server = Host.start();
        // Kept so stopService can restore it; the tee also writes each byte there, so output still
        // shows.
        stdout = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                stdout.write(b);
                log.write(b);
            }
        }, true));
    }

    @After
    public void stopService() {
        System.setOut(stdout);
        server.stop();
    }

    @Test
    public void verifiedPhoneSignsInAsTheSameUserAsItsSmsSignIn() throws Exception {
        // An SMS sign-in first creates the account and its id; clearing Token and User then leaves
        // the app signed out.
        Host.signIn("(+966) 501234567");
        String id = user().get("id").getAsString();
        Hawk.put("Token", null);
        Hawk.put("User", null);

        String code = enterNumber("501234567");
        type(R.id.edtOtpCode, code);
        click(R.id.btnContinue);
        Host.waitFor(() -> screen() instanceof OtpSuccessFragment);
        // Lets delayed work on the success screen run, after which the activity is expected to be
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(verification.isFinishing());

        returnResult(); // the session id reaches the app's listener, which posts it to auth/v2/verify_via_evtetra
        Host.waitFor(() -> Hawk.get("Token") != null);
        // The id matches the SMS sign-in's, so the verified number reaches the existing account
        // rather than a new one.
        assertEquals(id, user().get("id").getAsString());
        assertEquals("(+966) 501234567", user().get("phone_number").getAsString());
        // After signing in, the sign-in screen opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsTheSdksFailureAndSignsNobodyIn() {
        String code = enterNumber("501234568");
        // Host.wrongCode adds one modulo 10000, so 1234 gives 1235 and 9999 gives 0000, never the
        // code that was sent.
        type(R.id.edtOtpCode, Host.wrongCode(code));
        click(R.id.btnContinue);
        Host.waitFor(() -> screen() instanceof VerificationFailFragment);
        Host.waitFor(() -> "Verification failed".equals(text(R.id.tvTitle)));

        verification.finish(); // the user leaves the verification
        // The cancelled result still goes back, and the sign-in screen must not store a token from
        // it.
        returnResult();
        assertNull(Hawk.get("Token"));
    }

    @Test
    public void flashCallNeverArrivesAndShowsTheCallFailure() {
        // Granted up front, as a user would, so the flash-call path is not held at a permission
        // check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        startAndPick(1);
        type(R.id.edtPhoneNumber, "501234569");
        click(R.id.btnSend);
        Host.waitFor(() -> screen() instanceof FlashCallFailedFragment);
        Host.waitFor(() -> "Call verification is failed.".equals(text(R.id.tvTitle)));
        // The number, typed without a prefix, is logged with +966 joined on.
        assertTrue(log.toString().contains("flash call to +966501234569"));
    }

    private static JsonObject user() {
        return JsonParser.parseString(Hawk.get("User")).getAsJsonObject();
    }

    // Starts the verification from the sign-in screen, picks the SMS provider, sends the number; returns the code sent
    private String enterNumber(String number) {
        startAndPick(0);
        type(R.id.edtPhoneNumber, number);
        click(R.id.btnSend);
        Host.waitFor(() -> screen() instanceof OtpCodeFragment);

        // Matches only the message for this exact number and takes its 4 digits.
        Matcher sms = Pattern.compile("SMS to \\+966" + number + ": your verification code is (\\d{4})").matcher(log.toString());
        assertTrue(sms.find());
        return sms.group(1);
    }

    // The sign-in screen's quick sign-in button starts the verification; picks a provider (0: SMS, 1: flash call)
    private void startAndPick(int provider) {
        account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.cardView4).performClick();
        // Its intent builds the SDK activity and later matches the result handed back.
        started = shadowOf(account).getNextStartedActivityForResult();
        verification = Robolectric.buildActivity(VerificationActivity.class, started.intent).setup().get();

        // A row can be clicked only once the list has bound a view holder for it, so both are
        // waited for.
        Host.waitFor(() -> screen() instanceof ProviderFragment
                && ((RecyclerView) view(R.id.rvProvider)).findViewHolderForAdapterPosition(provider) != null);
        ((RecyclerView) view(R.id.rvProvider)).findViewHolderForAdapterPosition(provider).itemView.performClick();
        // The screen is ready once the country code shows +966, which the typed numbers leave out.
        Host.waitFor(() -> screen() instanceof NumberValidationFragment && "+966".equals(text(R.id.tvCountryCode)));
    }

    // The verification's result comes back to the sign-in screen
    private void returnResult() {
        ShadowActivity shadow = shadowOf(verification);
        // receiveResult calls the sign-in screen's onActivityResult with the code and intent the
        // verification set.
        shadowOf(account).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
    }

    private Fragment screen() {
        // Each SDK step is the fragment in this container, and the helpers below read from it.
        return verification.getSupportFragmentManager().findFragmentById(R.id.verification_container);
    }

    private View view(int id) {
        View root = screen().getView();
        // Null before the fragment has a view, so waits can poll text() without failing.
        return root == null ? null : root.findViewById(id);
    }

    private String text(int id) {
        View view = view(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void click(int id) {
        view(id).performClick();
    }
}
