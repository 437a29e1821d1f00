/*
 * Binds the section that VkFragmentProviderBinding.bind binds through its lyt_provider_otp view,
 * holding an icon and two text views. bind finds the icon, takes the root itself as the root
 * field, and then finds the two text views, throwing on the first missing id. rootView and root
 * end up as the same ConstraintLayout object.
 */
package com.evtetra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.R;

public final class VkLytProviderOtpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * The same object as rootView, made public so callers can reach the root without calling
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValidationSms;

    private VkLytProviderOtpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ConstraintLayout root, @NonNull TextView tvTitle, @NonNull TextView tvValidationSms) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvValidationSms = tvValidationSms;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkLytProviderOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkLytProviderOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vk_lyt_provider_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkLytProviderOtpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids in this layout are snake_case, such as iv_icon, while the fields stay camelCase.
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // The cast comes after the icon lookup, so a missing icon is reported first; a root
            // that is not a ConstraintLayout fails here with ClassCastException only once iv_icon
            // has been found.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_validation_sms;
            TextView tvValidationSms = rootView.findViewById(id);
            if (tvValidationSms == null) {
                break missingId;
            }

            // root and the cast rootView are the same reference, passed in twice.
            return new VkLytProviderOtpBinding((ConstraintLayout) rootView, ivIcon, root, tvTitle, tvValidationSms);
        }
        // When called from VkFragmentProviderBinding.bind, this exception propagates out of that
        // call and carries this layout's missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
