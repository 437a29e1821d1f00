/*
 * Binds the loading dialog layout, which exposes only its RelativeLayout root. inflate inflates
 * the layout and calls bind. There are no child views to look up, so bind just checks the root and
 * casts it.
 */
package com.evtetra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.R;

import java.util.Objects;

public final class VkLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private VkLoadingDialogBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vk_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkLoadingDialogBinding bind(@NonNull View rootView) {
        // The only check here, since there are no child lookups; a null rootView throws
        // NullPointerException with the message rootView.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the root is not a RelativeLayout; the other bindings in
        // this package expect ConstraintLayout roots instead.
        return new VkLoadingDialogBinding((RelativeLayout) rootView);
    }
}
