/*
 * Binds the otp code layout: a continue button, a code input field, a retry control held as a
 * plain TextView, and four other text views. inflate inflates the layout and delegates to bind,
 * which checks the seven children in the order declared and fails on the first one that is absent.
 * The resulting object only holds the references. Listeners, input handling and text updates are
 * set by the caller through the public fields.
 */
package com.evtetra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.R;

public final class VkFragmentOtpCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnContinue;

    /**
     * Typed as TextView, so any TextView subclass in the layout satisfies the lookup, while
     * callers see only TextView methods on it.
     */
    @NonNull
    public final TextView btnRetry;

    @NonNull
    public final EditText edtOtpCode;

    @NonNull
    public final TextView tvCheckSms;

    @NonNull
    public final TextView tvRemainingTime;

    @NonNull
    public final TextView tvSmsNotReceived;

    @NonNull
    public final TextView tvTitle;

    private VkFragmentOtpCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
            @NonNull TextView btnRetry, @NonNull EditText edtOtpCode, @NonNull TextView tvCheckSms,
            @NonNull TextView tvRemainingTime, @NonNull TextView tvSmsNotReceived, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnRetry = btnRetry;
        this.edtOtpCode = edtOtpCode;
        this.tvCheckSms = tvCheckSms;
        this.tvRemainingTime = tvRemainingTime;
        this.tvSmsNotReceived = tvSmsNotReceived;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkFragmentOtpCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkFragmentOtpCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false lets the code below decide attachment; a true flag with a null parent fails at
        // addView with a NullPointerException.
        View root = inflater.inflate(R.layout.vk_fragment_otp_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkFragmentOtpCodeBinding bind(@NonNull View rootView) {
        int id;
        // Example: if btnContinue, btnRetry and edtOtpCode are found but tvCheckSms is missing, id
        // is R.id.tvCheckSms at the break, so the exception names that view and the three later
        // lookups are skipped.
        missingId: {
            id = R.id.btnContinue;
            // findViewById searches the root and all its descendants, so each view may sit at any
            // depth in the layout.
            Button btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            TextView btnRetry = rootView.findViewById(id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.edtOtpCode;
            EditText edtOtpCode = rootView.findViewById(id);
            if (edtOtpCode == null) {
                break missingId;
            }

            id = R.id.tvCheckSms;
            TextView tvCheckSms = rootView.findViewById(id);
            if (tvCheckSms == null) {
                break missingId;
            }

            id = R.id.tvRemainingTime;
            TextView tvRemainingTime = rootView.findViewById(id);
            if (tvRemainingTime == null) {
                break missingId;
            }

            id = R.id.tvSmsNotReceived;
            TextView tvSmsNotReceived = rootView.findViewById(id);
            if (tvSmsNotReceived == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every local here is non-null because a null result would have broken out earlier;
            // the cast still requires a ConstraintLayout root.
            return new VkFragmentOtpCodeBinding((ConstraintLayout) rootView, btnContinue, btnRetry, edtOtpCode,
                    tvCheckSms, tvRemainingTime, tvSmsNotReceived, tvTitle);
        }
        // Runs only after a break from the labeled block, never after the successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
