/*
 * Typed holder for the vk_dialog_message layout: a root LinearLayout, a positive button, and title
 * and description text views. inflate creates the layout and hands it to bind, which finds each id
 * under the root and throws naming the first one absent.
 */
package com.evtetra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.R;

/**
 * bind checks all three fields before construction, and the constructor is private, so instances
 * come only from bind.
 */
public final class VkDialogMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final TextView tvDialogDescription;

    @NonNull
    public final TextView tvDialogTitle;

    private VkDialogMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnPositive,
            @NonNull TextView tvDialogDescription, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.tvDialogDescription = tvDialogDescription;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkDialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation. attachToParent true adds the root with addView and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.vk_dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkDialogMessageBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on break it names the missing view, for example
        // tvDialogTitle.
        missingId: {
            id = R.id.btnPositive;
            Button btnPositive = rootView.findViewById(id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.tvDialogDescription;
            TextView tvDialogDescription = rootView.findViewById(id);
            if (tvDialogDescription == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws ClassCastException
            // here.
            return new VkDialogMessageBinding((LinearLayout) rootView, btnPositive, tvDialogDescription,
                    tvDialogTitle);
        }
        // The resource name, in package:id/name form, is added to the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
