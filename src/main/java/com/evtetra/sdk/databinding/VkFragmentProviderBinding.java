/*
 * Binds the provider screen layout, which nests a section bound by VkLytProviderOtpBinding
 * alongside a RecyclerView and three text views. inflate passes the inflated root to bind. bind
 * first finds the nested section's root and delegates to VkLytProviderOtpBinding.bind, then looks
 * up the rest. The nested binding is exposed as a field, so the section's children are reached
 * through lytProviderOtp rather than directly.
 */
package com.evtetra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.R;

public final class VkFragmentProviderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a child binding rather than a View; its getRoot() is the view found under id
     * lyt_provider_otp.
     */
    @NonNull
    public final VkLytProviderOtpBinding lytProviderOtp;

    /**
     * Only the RecyclerView itself is referenced here; its adapter and layout manager are not set
     * by this code.
     */
    @NonNull
    public final RecyclerView rvProvider;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvValidationDescSecond;

    @NonNull
    public final TextView tvValidationTitle;

    private VkFragmentProviderBinding(@NonNull ConstraintLayout rootView,
            @NonNull VkLytProviderOtpBinding lytProviderOtp, @NonNull RecyclerView rvProvider,
            @NonNull TextView tvTerms, @NonNull TextView tvValidationDescSecond, @NonNull TextView tvValidationTitle) {
        this.rootView = rootView;
        this.lytProviderOtp = lytProviderOtp;
        this.rvProvider = rvProvider;
        this.tvTerms = tvTerms;
        this.tvValidationDescSecond = tvValidationDescSecond;
        this.tvValidationTitle = tvValidationTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkFragmentProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkFragmentProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vk_fragment_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkFragmentProviderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up first because the nested bind needs it; if this id is missing, the message
            // names lyt_provider_otp.
            id = R.id.lyt_provider_otp;
            View lytProviderOtp = rootView.findViewById(id);
            if (lytProviderOtp == null) {
                break missingId;
            }
            // The nested bind checks its own children and throws with its own missing id before
            // rvProvider or any later view is looked up. It also requires the nested root to be a
            // ConstraintLayout.
            VkLytProviderOtpBinding binding_lytProviderOtp = VkLytProviderOtpBinding.bind(lytProviderOtp);

            id = R.id.rvProvider;
            RecyclerView rvProvider = rootView.findViewById(id);
            if (rvProvider == null) {
                break missingId;
            }

            id = R.id.tvTerms;
            TextView tvTerms = rootView.findViewById(id);
            if (tvTerms == null) {
                break missingId;
            }

            // Ids here mix camelCase and snake_case as declared in the layout, while the fields
            // stay camelCase either way.
            id = R.id.tv_validation_desc_second;
            TextView tvValidationDescSecond = rootView.findViewById(id);
            if (tvValidationDescSecond == null) {
                break missingId;
            }

            id = R.id.tv_validation_title;
            TextView tvValidationTitle = rootView.findViewById(id);
            if (tvValidationTitle == null) {
                break missingId;
            }

            return new VkFragmentProviderBinding((ConstraintLayout) rootView, binding_lytProviderOtp, rvProvider,
                    tvTerms, tvValidationDescSecond, tvValidationTitle);
        }
        // Uses the outer root's resources; id is whichever of the five outer lookups failed. A
        // failure inside the nested bind throws from there instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
