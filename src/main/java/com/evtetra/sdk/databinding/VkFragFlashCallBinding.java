/*
 * Holds typed references to the views of the vk_frag_flash_call layout: a cancel button, a
 * progress bar and five text views under a LinearLayout root. Both inflate overloads end in bind,
 * and a view that is already inflated can go to bind directly. bind looks up every required child
 * by id in a fixed order and calls the private constructor only when all are found, so an instance
 * never holds a missing view.
 */
package com.evtetra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.R;

public final class VkFragFlashCallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvCountryName;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvPleaseWait;

    @NonNull
    public final TextView tvRemainingTime;

    @NonNull
    public final TextView tvTitle;

    private VkFragFlashCallBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull ProgressBar progressBar, @NonNull TextView tvCountryName,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvPleaseWait,
            @NonNull TextView tvRemainingTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.progressBar = progressBar;
        this.tvCountryName = tvCountryName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPleaseWait = tvPleaseWait;
        this.tvRemainingTime = tvRemainingTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkFragFlashCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkFragFlashCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, even when the caller wants it: the parent still
        // supplies layout params, and the inflater returns the layout root rather than the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.vk_frag_flash_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkFragFlashCallBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; the order of
        // the checks decides which id is reported when several are absent.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvCountryName;
            TextView tvCountryName = rootView.findViewById(id);
            if (tvCountryName == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = rootView.findViewById(id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvPleaseWait;
            TextView tvPleaseWait = rootView.findViewById(id);
            if (tvPleaseWait == null) {
                break missingId;
            }

            id = R.id.tvRemainingTime;
            TextView tvRemainingTime = rootView.findViewById(id);
            if (tvRemainingTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new VkFragFlashCallBinding((LinearLayout) rootView, btnCancel, progressBar, tvCountryName,
                    tvPhoneNumber, tvPleaseWait, tvRemainingTime, tvTitle);
        }
        // id still holds the id whose lookup failed, e.g. R.id.tvPleaseWait when that view is
        // absent, and the message names it in package:id/tvPleaseWait form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
