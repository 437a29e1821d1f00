/*
 * Binds one country row layout holding a code text view and a name text view. Each inflate
 * followed by bind yields one instance per inflated row. bind looks up the two text views in order
 * and throws, naming the first missing one.
 */
package com.evtetra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.R;

public final class VkItemCountryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvCountryName;

    private VkItemCountryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCountryCode,
            @NonNull TextView tvCountryName) {
        this.rootView = rootView;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryName = tvCountryName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true adds the row to parent at once, so it must be false wherever the
     * view is added later by something else, such as a RecyclerView, which adds its item views
     * itself.
     */
    @NonNull
    public static VkItemCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vk_item_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkItemCountryBinding bind(@NonNull View rootView) {
        int id;
        // Example: when tvCountryCode is found and tvCountryName is absent, id is left at
        // R.id.tvCountryName, so the exception names tvCountryName.
        missingId: {
            id = R.id.tvCountryCode;
            TextView tvCountryCode = rootView.findViewById(id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tvCountryName;
            TextView tvCountryName = rootView.findViewById(id);
            if (tvCountryName == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, or ClassCastException is thrown after
            // both lookups succeed.
            return new VkItemCountryBinding((ConstraintLayout) rootView, tvCountryCode, tvCountryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
