// Stand-in for com.sinch.verification.method.VerificationMethod of the Sinch verification SDK 1.x.
// The Sinch flash-call service can't be reached from here, so initiating a verification always fails:
// the failure goes through the first commit's MethodCallbackAdapter and HandlerExecutor to the
// listener's onInitiationFailed, on the thread that created the verification.
package com.sinch.verification.method;

import android.util.Log;

import com.sinch.verification.InitiationResult;
import com.sinch.verification.VerificationListener;

import org.json.JSONObject;

public class VerificationMethod {
    public interface Logger {
        void log(String tag, String message);
    }

    final Logger logger = (tag, message) -> Log.w(tag, message);
    private final HandlerExecutor executor = new HandlerExecutor();
    private final String phoneNumber;
    private final VerificationListener listener;

    public VerificationMethod(String phoneNumber, VerificationListener listener) {
        this.phoneNumber = phoneNumber;
        this.listener = listener;
    }

    public void initiate() {
        new MethodCallbackAdapter(this).onFailure(
                new IllegalStateException("Flash call to " + phoneNumber + ": the Sinch service is not available"));
    }

    void handleFailure(Exception e) {
        executor.post(() -> listener.onInitiationFailed(e));
    }

    void handleResult(JSONObject object, String s) {
        executor.post(() -> listener.onInitiated(new InitiationResult()));
    }
}
