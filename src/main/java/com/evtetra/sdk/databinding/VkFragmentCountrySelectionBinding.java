/*
 * Binds the vk_fragment_country_selection layout, whose LinearLayout root holds one required
 * RecyclerView for the country list. inflate creates the view tree and hands its root to bind,
 * which has a single lookup and so checks it directly without a labelled block.
 */
package com.evtetra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.R;

public final class VkFragmentCountrySelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCountry;

    private VkFragmentCountrySelectionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvCountry) {
        this.rootView = rootView;
        this.rvCountry = rvCountry;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkFragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkFragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation so that bind always receives the inflated
        // root, not the parent.
        View root = inflater.inflate(R.layout.vk_fragment_country_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkFragmentCountrySelectionBinding bind(@NonNull View rootView) {
        int id = R.id.rvCountry;
        RecyclerView rvCountry = rootView.findViewById(id);
        // A layout without rvCountry fails here with a NullPointerException naming the id as
        // package:id/rvCountry.
        if (rvCountry == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout or the cast throws.
        return new VkFragmentCountrySelectionBinding((LinearLayout) rootView, rvCountry);
    }
}
