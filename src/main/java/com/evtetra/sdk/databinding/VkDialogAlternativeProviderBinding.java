/*
 * Typed holder for the views of the vk_dialog_alternative_provider layout: the root LinearLayout
 * plus a button container, a back icon, a provider icon and six text views. inflate creates the
 * layout and passes it to bind. bind looks up each required id under the root and builds the
 * holder, or throws naming the first id not found. Callers then reach the views through the public
 * final fields instead of repeated lookups.
 */
package com.evtetra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.R;

/**
 * Holds one reference per required view. bind checks each one for null before construction, and
 * the constructor is private, so no field is null.
 */
public final class VkDialogAlternativeProviderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clButtonContainer;

    @NonNull
    public final ImageView icBackButton;

    @NonNull
    public final ImageView ivProviderIcon;

    @NonNull
    public final TextView tvContinueWithProvider;

    @NonNull
    public final TextView tvContinueWithSms;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvProviderRemainingTime;

    @NonNull
    public final TextView tvSmsRemainingTime;

    @NonNull
    public final TextView tvTitle;

    private VkDialogAlternativeProviderBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clButtonContainer, @NonNull ImageView icBackButton,
            @NonNull ImageView ivProviderIcon, @NonNull TextView tvContinueWithProvider,
            @NonNull TextView tvContinueWithSms, @NonNull TextView tvDescription,
            @NonNull TextView tvProviderRemainingTime, @NonNull TextView tvSmsRemainingTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clButtonContainer = clButtonContainer;
        this.icBackButton = icBackButton;
        this.ivProviderIcon = ivProviderIcon;
        this.tvContinueWithProvider = tvContinueWithProvider;
        this.tvContinueWithSms = tvContinueWithSms;
        this.tvDescription = tvDescription;
        this.tvProviderRemainingTime = tvProviderRemainingTime;
        this.tvSmsRemainingTime = tvSmsRemainingTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkDialogAlternativeProviderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is created without parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkDialogAlternativeProviderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so layout params come from the
        // parent but the view is added by addView below. attachToParent true with a null parent
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.vk_dialog_alternative_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkDialogAlternativeProviderBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup stores its id first, so a break leaves id naming the view
        // that was missing.
        missingId: {
            id = R.id.clButtonContainer;
            // findViewById searches the root and all its descendants, so the ids may sit at any
            // depth of the layout.
            ConstraintLayout clButtonContainer = rootView.findViewById(id);
            if (clButtonContainer == null) {
                break missingId;
            }

            id = R.id.icBackButton;
            ImageView icBackButton = rootView.findViewById(id);
            if (icBackButton == null) {
                break missingId;
            }

            id = R.id.ivProviderIcon;
            ImageView ivProviderIcon = rootView.findViewById(id);
            if (ivProviderIcon == null) {
                break missingId;
            }

            id = R.id.tvContinueWithProvider;
            TextView tvContinueWithProvider = rootView.findViewById(id);
            if (tvContinueWithProvider == null) {
                break missingId;
            }

            id = R.id.tvContinueWithSms;
            TextView tvContinueWithSms = rootView.findViewById(id);
            if (tvContinueWithSms == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvProviderRemainingTime;
            TextView tvProviderRemainingTime = rootView.findViewById(id);
            if (tvProviderRemainingTime == null) {
                break missingId;
            }

            id = R.id.tvSmsRemainingTime;
            TextView tvSmsRemainingTime = rootView.findViewById(id);
            if (tvSmsRemainingTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout whose root is another type makes this
            // cast throw ClassCastException.
            return new VkDialogAlternativeProviderBinding((LinearLayout) rootView, clButtonContainer,
                    icBackButton, ivProviderIcon, tvContinueWithProvider, tvContinueWithSms, tvDescription,
                    tvProviderRemainingTime, tvSmsRemainingTime, tvTitle);
        }
        // getResourceName gives the full package:id/name, so a missing tvDescription yields a
        // message ending in :id/tvDescription.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
