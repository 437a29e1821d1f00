/*
 * Binds one provider row layout holding an icon and a label. inflate inflates the layout and
 * delegates to bind. bind finds the icon and then the label, and returns an instance or throws
 * with the first missing id. The instance only holds references; the image and text are set by
 * whoever uses the row.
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

public final class VkItemProviderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivProviderIcon;

    @NonNull
    public final TextView tvProvider;

    private VkItemProviderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProviderIcon,
            @NonNull TextView tvProvider) {
        this.rootView = rootView;
        this.ivProviderIcon = ivProviderIcon;
        this.tvProvider = tvProvider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root is not attached and gets no LayoutParams from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkItemProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; if attachToParent is true it must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.vk_item_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkItemProviderBinding bind(@NonNull View rootView) {
        int id;
        // If ivProviderIcon is missing, the label is never looked up and the message names
        // ivProviderIcon.
        missingId: {
            id = R.id.ivProviderIcon;
            ImageView ivProviderIcon = rootView.findViewById(id);
            if (ivProviderIcon == null) {
                break missingId;
            }

            id = R.id.tvProvider;
            TextView tvProvider = rootView.findViewById(id);
            if (tvProvider == null) {
                break missingId;
            }

            return new VkItemProviderBinding((ConstraintLayout) rootView, ivProviderIcon, tvProvider);
        }
        // getResourceName turns id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
