/*
 * Binds the fragment_markets_takeaway layout to typed view fields. Both inflate overloads inflate
 * that layout and pass its root to bind. bind checks nine required children one by one in a fixed
 * order. At the first absent id it throws NullPointerException carrying that id's name. Otherwise
 * it builds an instance whose getRoot returns the inflated ConstraintLayout.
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
 * Every field is final and assigned once by the private constructor, which bind calls only after
 * all nine lookups succeed, so no public view reference here is null.
 */
public final class FragmentMarketsTakeawayBinding implements ViewBinding {
    public final Button btnFmtFindInOtherArea;
    public final Button btnFmtSuggestRest;
    public final ProgressBar loadingImage;
    public final ProgressBar loadingImage12;
    public final RelativeLayout loadingSection;
    public final ScrollView noData;
    /**
     * The top-level view of the layout. It is not looked up by id but taken from the view passed
     * to bind.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView rvFmtBestSeller;
    public final RecyclerView rvFmtMarket;
    public final TextView tvFmtTitle;

    /**
     * Argument order must match what bind passes. The two Buttons, two ProgressBars and two
     * RecyclerViews share types, so a swapped pair would compile silently and bind the wrong
     * views.
     */
    private FragmentMarketsTakeawayBinding(ConstraintLayout rootView, Button btnFmtFindInOtherArea, Button btnFmtSuggestRest, ProgressBar loadingImage, ProgressBar loadingImage12, RelativeLayout loadingSection, ScrollView noData, RecyclerView rvFmtBestSeller, RecyclerView rvFmtMarket, TextView tvFmtTitle) {
        this.rootView = rootView;
        this.btnFmtFindInOtherArea = btnFmtFindInOtherArea;
        this.btnFmtSuggestRest = btnFmtSuggestRest;
        this.loadingImage = loadingImage;
        this.loadingImage12 = loadingImage12;
        this.loadingSection = loadingSection;
        this.noData = noData;
        this.rvFmtBestSeller = rvFmtBestSeller;
        this.rvFmtMarket = rvFmtMarket;
        this.tvFmtTitle = tvFmtTitle;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root is neither attached nor
     * given layout params from a container.
     */
    public static FragmentMarketsTakeawayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static FragmentMarketsTakeawayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the layout root itself, not viewGroup.
        // When attachToParent is true, the root is added by hand below, and viewGroup must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_markets_takeaway, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in field order, each one only if all earlier ones succeeded. i is updated before
     * each search, so when the chain breaks it still names the failing id. For example, a missing
     * loading_image12 leaves i equal to R.id.loading_image12 and skips the five lookups after it.
     */
    public static FragmentMarketsTakeawayBinding bind(View view) {
        // i tracks the id being looked up, so a missing view can be named in the exception
        int i = R.id.btn_fmt_find_in_other_area;
        Button btnFmtFindInOtherArea = (Button) ViewBindings.findChildViewById(view, R.id.btn_fmt_find_in_other_area);
        if (btnFmtFindInOtherArea != null) {
            i = R.id.btn_fmt_suggest_rest;
            Button btnFmtSuggestRest = (Button) ViewBindings.findChildViewById(view, R.id.btn_fmt_suggest_rest);
            if (btnFmtSuggestRest != null) {
                i = R.id.loading_image;
                ProgressBar loadingImage = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_image);
                if (loadingImage != null) {
                    i = R.id.loading_image12;
                    ProgressBar loadingImage12 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_image12);
                    if (loadingImage12 != null) {
                        i = R.id.loading_section;
                        // loading_image, loading_section and no_data are ids the other bindings in
                        // this package also search for. The lookup is limited to view's subtree,
                        // so only this layout's views are bound.
                        RelativeLayout loadingSection = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.loading_section);
                        if (loadingSection != null) {
                            i = R.id.no_data;
                            ScrollView noData = (ScrollView) ViewBindings.findChildViewById(view, R.id.no_data);
                            if (noData != null) {
                                i = R.id.rv_fmt_best_seller;
                                RecyclerView rvFmtBestSeller = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_fmt_best_seller);
                                if (rvFmtBestSeller != null) {
                                    i = R.id.rv_fmt_market;
                                    RecyclerView rvFmtMarket = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_fmt_market);
                                    if (rvFmtMarket != null) {
                                        i = R.id.tv_fmt_title;
                                        TextView tvFmtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fmt_title);
                                        if (tvFmtTitle != null) {
                                            // Casting the root to ConstraintLayout happens only
                                            // here, once every child is found. A root of another
                                            // class throws ClassCastException instead of the
                                            // missing-view error.
                                            return new FragmentMarketsTakeawayBinding((ConstraintLayout) view, btnFmtFindInOtherArea, btnFmtSuggestRest, loadingImage, loadingImage12, loadingSection, noData, rvFmtBestSeller, rvFmtMarket, tvFmtTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup. getResourceName expands the id left in i into its full
        // resource name, so the message points at the view that the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
