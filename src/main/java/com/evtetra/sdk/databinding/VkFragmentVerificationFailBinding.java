/*
 * Binds the verification fail layout: a restart control typed as TextView, an icon and a title.
 * inflate inflates the layout and delegates to bind. bind checks the three children in order and
 * throws on the first one missing. Callers set click handling on btnRestart themselves.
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

public final class VkFragmentVerificationFailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, so the layout may use a TextView or any subclass for it; a click listener
     * works on either.
     */
    @NonNull
    public final TextView btnRestart;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    private VkFragmentVerificationFailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRestart,
            @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnRestart = btnRestart;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkFragmentVerificationFailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places getRoot() in its own container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkFragmentVerificationFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is fixed here so that bind receives the layout's own root; attachToParent true
        // with a null parent fails at addView below.
        View root = inflater.inflate(R.layout.vk_fragment_verification_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkFragmentVerificationFailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the shared error path below,
        // with id naming the view that was missing.
        missingId: {
            id = R.id.btnRestart;
            TextView btnRestart = rootView.findViewById(id);
            if (btnRestart == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is handed a view that is not a
            // ConstraintLayout.
            return new VkFragmentVerificationFailBinding((ConstraintLayout) rootView, btnRestart, ivIcon, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
