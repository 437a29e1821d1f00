// Stand-in for com.sinch.verification.SinchVerification of the Sinch verification SDK 1.x, a flash-call
// (missed-call) phone verification service that can't be had here: see VerificationMethod.initiate().
package com.sinch.verification;

import android.content.Context;

import com.sinch.verification.method.VerificationMethod;

public final class SinchVerification {
    private SinchVerification() {
    }

    public static Config config() {
        return new Config();
    }

    public static VerificationMethod createFlashCallVerification(Config config, String phoneNumber,
            VerificationListener listener, boolean earlyReject) {
        // This stub ignores config and earlyReject, which the SDK uses.
        return new VerificationMethod(phoneNumber, listener);
    }

    public static final class Config {
        public Config applicationKey(String applicationKey) {
            return this;
        }

        public Config context(Context context) {
            return this;
        }

        public Config build() {
            return this;
        }
    }
}
