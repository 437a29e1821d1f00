package com.evtetra.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.sdk.base.EvteTraError;
import com.evtetra.sdk.core.NetworkConstants;
import com.evtetra.sdk.ui.VerificationActivity;
import com.evtetra.sdk.ui.flashcall.FlashCallFailedFragment;
import com.evtetra.sdk.ui.otp.NumberValidationFragment;
import com.evtetra.sdk.ui.otp.OtpCodeFragment;
import com.evtetra.sdk.ui.otp.OtpSuccessFragment;
import com.evtetra.sdk.ui.otp.VerificationFailFragment;
import com.evtetra.sdk.ui.verificationprovider.ProviderFragment;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.VerificationService;

// The SDK against the stand-in service: providers, number, the SMS code from the service's log, the result the app
// gets; and the flash call, which never arrives here
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvteTraVerificationTest {
    private HttpServer http;
    private PrintStream stdout;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final List<String> sessions = new ArrayList<>();
    private final List<EvteTraError> failures = new ArrayList<>();
    private Activity host;
    private VerificationActivity verification;

    @Before
    public void startService() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        VerificationService.register(http);
        http.start();
        NetworkConstants.BASE_URL = "http://127.0.0.1:" + http.getAddress().getPort() + "/evtetra/";
        stdout = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                stdout.write(b);
                log.write(b);
            }
        }, true));
        Application app = RuntimeEnvironment.getApplication();
        EvteTra.INSTANCE.init(app, new EvteTraOptions(false, new EvteTraTheme(0xFFEEEEEE, 0xFFFFFFFF, 0xFF1B5E20, "Sample Shop")));
    }

    @After
    public void stopService() {
        System.setOut(stdout);
        http.stop(0);
    }

    @Test
    public void smsCodeVerifiesThePhoneAndHandsTheSessionToTheApp() {
        String code = enterNumber("501234567");
        type(R.id.edtOtpCode, code);
        click(R.id.btnContinue);
        waitFor(() -> screen() instanceof OtpSuccessFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(verification.isFinishing());
        returnResult();
        assertEquals(1, sessions.size());
        assertEquals("+966501234567", VerificationService.verifiedPhone(sessions.get(0)));
    }

    @Test
    public void wrongCodeShowsTheFailureAndTheAppGetsIt() {
        String code = enterNumber("501234568");
        type(R.id.edtOtpCode, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        click(R.id.btnContinue);
        waitFor(() -> screen() instanceof VerificationFailFragment);
        waitFor(() -> "Verification failed".equals(text(R.id.tvTitle)));

        verification.finish(); // the user leaves the verification
        returnResult();
        assertTrue(sessions.isEmpty());
        assertEquals(1, failures.size());
        assertTrue(failures.get(0) instanceof EvteTraError.ForbiddenOtpPasswordInvalidException);
        assertEquals("Invalid PIN", failures.get(0).getMessage());
    }

    @Test
    public void flashCallNeverArrivesAndShowsTheCallFailure() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        startAndPick(1);
        type(R.id.edtPhoneNumber, "501234569");
        click(R.id.btnSend);
        waitFor(() -> screen() instanceof FlashCallFailedFragment);
        waitFor(() -> "Call verification is failed.".equals(text(R.id.tvTitle)));
        assertTrue(log.toString().contains("flash call to +966501234569"));
    }

    // Starts the verification as the app does, picks the SMS provider, sends the number; returns the code sent
    private String enterNumber(String number) {
        startAndPick(0);
        type(R.id.edtPhoneNumber, number);
        click(R.id.btnSend);
        waitFor(() -> screen() instanceof OtpCodeFragment);

        Matcher sms = Pattern.compile("SMS to \\+966" + number + ": your verification code is (\\d{4})").matcher(log.toString());
        assertTrue(sms.find());
        return sms.group(1);
    }

    // Starts the verification as the app does and picks a provider of the list (0: SMS, 1: flash call)
    private void startAndPick(int provider) {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        EvteTra.INSTANCE.startVerification(host, new VerifyCompleteListener() {
            @Override
            public void onSuccess(String sessionId) {
                sessions.add(sessionId);
            }

            @Override
            public void onFail(EvteTraError error) {
                failures.add(error);
            }
        });
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        verification = Robolectric.buildActivity(VerificationActivity.class, started.intent).setup().get();

        waitFor(() -> screen() instanceof ProviderFragment
                && ((RecyclerView) view(R.id.rvProvider)).findViewHolderForAdapterPosition(provider) != null);
        ((RecyclerView) view(R.id.rvProvider)).findViewHolderForAdapterPosition(provider).itemView.performClick();
        waitFor(() -> screen() instanceof NumberValidationFragment && "+966".equals(text(R.id.tvCountryCode)));
    }

    // The app forwards the activity result to the SDK
    private void returnResult() {
        ShadowActivity shadow = shadowOf(verification);
        EvteTra.INSTANCE.onActivityResult(2101, shadow.getResultCode(), shadow.getResultIntent());
    }

    private Fragment screen() {
        return verification.getSupportFragmentManager().findFragmentById(R.id.verification_container);
    }

    private View view(int id) {
        View root = screen().getView();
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

    private static void waitFor(BooleanSupplier condition) {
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
