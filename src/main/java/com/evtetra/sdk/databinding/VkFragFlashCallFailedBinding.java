/*
 * Binds the vk_frag_flash_call_failed layout: a LinearLayout root with cancel and retry buttons
 * and a title. Both inflate overloads inflate the layout and hand it to bind, which checks
 * btnCancel, btnRetry and tvTitle in that order and throws NullPointerException naming the first
 * id it cannot find.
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

public final class VkFragFlashCallFailedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final TextView tvTitle;

    private VkFragFlashCallFailedBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnRetry, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRetry = btnRetry;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkFragFlashCallFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkFragFlashCallFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so bind gets the layout root instead of the
        // parent while the parent still provides layout params.
        View root = inflater.inflate(R.layout.vk_frag_flash_call_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkFragFlashCallFailedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            Button btnRetry = rootView.findViewById(id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new VkFragFlashCallFailedBinding((LinearLayout) rootView, btnCancel, btnRetry, tvTitle);
        }
        // id is the last id tried, which is the missing one; an absent btnRetry, for example,
        // gives a message ending in id/btnRetry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
