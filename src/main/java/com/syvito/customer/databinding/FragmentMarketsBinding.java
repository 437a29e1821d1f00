/*
 * Binds the fragment_markets layout to typed view fields. Both inflate overloads build the view
 * tree and hand its root to bind. bind resolves nine required children by id in a fixed order. At
 * the first child not found, bind throws NullPointerException naming that id. Only when all nine
 * are present does it return an instance whose getRoot is the inflated ConstraintLayout.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

/**
 * Fields are final and set only by the private constructor that bind calls, so every public view
 * reference on a returned instance is non-null.
 */
public final class FragmentMarketsBinding implements ViewBinding {
    public final Button btnFmFindInOtherArea;
    public final Button btnFmSuggestRest;
    public final ProgressBar loadingImage;
    public final ProgressBar loadingImage11;
    public final RelativeLayout loadingSection;
    public final ScrollView noData;
    private final ConstraintLayout rootView;
    public final RecyclerView rvFmBestSeller;
    public final RecyclerView rvFmMarket;
    public final TextView tvFmTitle;

    /**
     * Parameters come in same-typed pairs: two Buttons, two ProgressBars and two RecyclerViews.
     * Swapping a pair would compile yet bind views to the wrong fields, so the call in bind must
     * follow this exact order.
     */
    private FragmentMarketsBinding(ConstraintLayout rootView, Button btnFmFindInOtherArea, Button btnFmSuggestRest, ProgressBar loadingImage, ProgressBar loadingImage11, RelativeLayout loadingSection, ScrollView noData, RecyclerView rvFmBestSeller, RecyclerView rvFmMarket, TextView tvFmTitle) {
        this.rootView = rootView;
        this.btnFmFindInOtherArea = btnFmFindInOtherArea;
        this.btnFmSuggestRest = btnFmSuggestRest;
        this.loadingImage = loadingImage;
        this.loadingImage11 = loadingImage11;
        this.loadingSection = loadingSection;
        this.noData = noData;
        this.rvFmBestSeller = rvFmBestSeller;
        this.rvFmMarket = rvFmMarket;
        this.tvFmTitle = tvFmTitle;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. The inflater then has no container to build
     * the root's layout params from.
     */
    public static FragmentMarketsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static FragmentMarketsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root that bind casts.
        // Attaching is done by the addView below, which requires a non-null viewGroup when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_markets, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup writes its id to i before searching, so on any null the final throw names
     * exactly the view that was missing, and later ids are never looked up. For instance, if
     * btn_fm_suggest_rest is absent, i is R.id.btn_fm_suggest_rest and none of the seven lookups
     * after it run.
     */
    public static FragmentMarketsBinding bind(View view) {
        // i tracks the id being looked up, so a missing view can be named in the exception
        int i = R.id.btn_fm_find_in_other_area;
        Button btnFmFindInOtherArea = (Button) ViewBindings.findChildViewById(view, R.id.btn_fm_find_in_other_area);
        if (btnFmFindInOtherArea != null) {
            i = R.id.btn_fm_suggest_rest;
            Button btnFmSuggestRest = (Button) ViewBindings.findChildViewById(view, R.id.btn_fm_suggest_rest);
            if (btnFmSuggestRest != null) {
                i = R.id.loading_image;
                ProgressBar loadingImage = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_image);
                if (loadingImage != null) {
                    i = R.id.loading_image11;
                    ProgressBar loadingImage11 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_image11);
                    if (loadingImage11 != null) {
                        i = R.id.loading_section;
                        // loading_image and loading_section are ids the other bindings in this
                        // package also use. The search is scoped to view's subtree, so only this
                        // layout's views are returned.
                        RelativeLayout loadingSection = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.loading_section);
                        if (loadingSection != null) {
                            i = R.id.no_data;
                            ScrollView noData = (ScrollView) ViewBindings.findChildViewById(view, R.id.no_data);
                            if (noData != null) {
                                i = R.id.rv_fm_best_seller;
                                RecyclerView rvFmBestSeller = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_fm_best_seller);
                                if (rvFmBestSeller != null) {
                                    i = R.id.rv_fm_market;
                                    RecyclerView rvFmMarket = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_fm_market);
                                    if (rvFmMarket != null) {
                                        i = R.id.tv_fm_title;
                                        TextView tvFmTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fm_title);
                                        if (tvFmTitle != null) {
                                            // The root is cast to ConstraintLayout only here,
                                            // after every child is found. A root of another type
                                            // throws ClassCastException rather than the
                                            // missing-view error.
                                            return new FragmentMarketsBinding((ConstraintLayout) view, btnFmFindInOtherArea, btnFmSuggestRest, loadingImage, loadingImage11, loadingSection, noData, rvFmBestSeller, rvFmMarket, tvFmTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that failed. getResourceName converts it to its entry name
        // for the message, for example a name ending in id/tv_fm_title when only the title is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
