/*
 * Binds the country picker layout, a flag image beside a country name. Callers inflate the layout
 * or bind an existing view. bind resolves the flag and then the name, and throws naming the first
 * missing view. It keeps both in final public fields together with the root.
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

public final class VkLayoutCountryPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFlag;

    /**
     * Uses the same id name as VkItemCountryBinding, but each bind searches only inside its own
     * root, so the two layouts do not clash.
     */
    @NonNull
    public final TextView tvCountryName;

    private VkLayoutCountryPickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
            @NonNull TextView tvCountryName) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.tvCountryName = tvCountryName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkLayoutCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkLayoutCountryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; attachToParent true with a null parent throws at
        // addView below.
        View root = inflater.inflate(R.layout.vk_layout_country_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkLayoutCountryPickerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run flag first. For example, if ivFlag is absent, the name is never searched and
        // the message names ivFlag.
        missingId: {
            id = R.id.ivFlag;
            ImageView ivFlag = rootView.findViewById(id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.tvCountryName;
            TextView tvCountryName = rootView.findViewById(id);
            if (tvCountryName == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a ConstraintLayout.
            return new VkLayoutCountryPickerBinding((ConstraintLayout) rootView, ivFlag, tvCountryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
