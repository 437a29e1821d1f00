/*
 * Wraps the no-provider screen's layout so callers get typed references to its close button, image
 * and two text views instead of repeated lookups. Either inflate overload inflates the layout and
 * hands the root to bind, which finds each child by id and builds the instance. bind can also be
 * called directly on a root that is already inflated. Every field is final, so one instance
 * describes one view tree for its whole life.
 */
package com.evtetra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.R;

public final class VkFragmentNoProviderBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; bind casts the root to ConstraintLayout before
     * storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final ImageView ivNoProvider;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private VkFragmentNoProviderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
            @NonNull ImageView ivNoProvider, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivNoProvider = ivNoProvider;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkFragmentNoProviderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkFragmentNoProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout params and bind
        // receives the layout's own root rather than the parent; attaching happens below through
        // addView. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.vk_fragment_no_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkFragmentNoProviderBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id looked up, so a break leaves the block with that id still set and
        // the message names the missing view. Lookups run in the order listed, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.btnClose;
            Button btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.ivNoProvider;
            ImageView ivNoProvider = rootView.findViewById(id);
            if (ivNoProvider == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a
            // ConstraintLayout, even when every child was found.
            return new VkFragmentNoProviderBinding((ConstraintLayout) rootView, btnClose, ivNoProvider, tvMessage,
                    tvTitle);
        }
        // Reached only through a break; turns the numeric id into its package:type/entry resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
