/*
 * Binds the fragment_market_rankings layout to typed view fields. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up each required child by id in
 * a fixed order and fills one instance of the class. If the first child it can't find is missing,
 * bind stops and throws NullPointerException naming that id, so a returned instance never holds a
 * null view. The root ConstraintLayout is reachable both through getRoot and through the
 * clFrmNoClick field, which are the same object.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one final reference per required view of the layout. The constructor is private, so bind
 * is the only way to get an instance, and each field is assigned exactly once there.
 */
public final class FragmentMarketRankingsBinding implements ViewBinding {
    public final TextView allRestaurantsText2;
    public final AppBarLayout appbar;
    public final CardView card;
    public final TextView categories;
    public final ConstraintLayout clFrmNoClick;
    public final TextView etFrmSearch;
    public final GridView gvFrmMarketRankings;
    public final ImageView imageView35;
    public final CardView imageView5;
    public final ImageView ivFmCancelSearch;
    public final ImageView ivFmrMarketImage;
    public final ImageView ivFrmBack;
    public final LinearLayout linearLayout15;
    public final LinearLayout linearLayout16;
    public final LinearLayout linearLayout5;
    public final ProgressBar loadingImage;
    public final RelativeLayout loadingSection;
    /**
     * This is the layout's top-level view, kept private and returned by getRoot. bind stores this
     * same object in clFrmNoClick as well.
     */
    private final ConstraintLayout rootView;
    public final TextView restaurantName;
    public final TextView textOpen;
    public final TextView textRating;
    public final LinearLayout textView25;
    public final TextView tvFmrAllMarket;

    /**
     * Takes the root first, then the children in field-declaration order. Several parameters share
     * a type (six TextViews, four LinearLayouts, three ImageViews, two CardViews), so swapping two
     * arguments would still compile but wire views to the wrong fields. The call in bind must
     * follow this order exactly.
     */
    private FragmentMarketRankingsBinding(ConstraintLayout rootView, TextView allRestaurantsText2, AppBarLayout appbar, CardView card, TextView categories, ConstraintLayout clFrmNoClick, TextView etFrmSearch, GridView gvFrmMarketRankings, ImageView imageView35, CardView imageView5, ImageView ivFmCancelSearch, ImageView ivFmrMarketImage, ImageView ivFrmBack, LinearLayout linearLayout15, LinearLayout linearLayout16, LinearLayout linearLayout5, ProgressBar loadingImage, RelativeLayout loadingSection, TextView restaurantName, TextView textOpen, TextView textRating, LinearLayout textView25, TextView tvFmrAllMarket) {
        this.rootView = rootView;
        this.allRestaurantsText2 = allRestaurantsText2;
        this.appbar = appbar;
        this.card = card;
        this.categories = categories;
        this.clFrmNoClick = clFrmNoClick;
        this.etFrmSearch = etFrmSearch;
        this.gvFrmMarketRankings = gvFrmMarketRankings;
        this.imageView35 = imageView35;
        this.imageView5 = imageView5;
        this.ivFmCancelSearch = ivFmCancelSearch;
        this.ivFmrMarketImage = ivFmrMarketImage;
        this.ivFrmBack = ivFrmBack;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout5 = linearLayout5;
        this.loadingImage = loadingImage;
        this.loadingSection = loadingSection;
        this.restaurantName = restaurantName;
        this.textOpen = textOpen;
        this.textRating = textRating;
        this.textView25 = textView25;
        this.tvFmrAllMarket = tvFmrAllMarket;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, the type bind cast the root to.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and never attaches, so the inflater has no container to build
     * the root's layout params from. Use the three-argument form when the parent is known.
     */
    public static FragmentMarketRankingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToRoot false and, when attachToParent is true, adds the root to
     * viewGroup afterwards. viewGroup must be non-null in that case because addView is called on
     * it. When attachToParent is false, a non-null viewGroup is still used by the inflater to
     * build the root's layout params.
     */
    public static FragmentMarketRankingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than viewGroup. bind
        // needs that, because it casts this view to ConstraintLayout and searches beneath it.
        View inflate = layoutInflater.inflate(R.layout.fragment_market_rankings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so if a child is missing, the exception is thrown with the
        // view already added to the parent.
        return bind(inflate);
    }

    /**
     * Each lookup nests a null check around the next one, so the first missing id skips every
     * later lookup and falls through to the throw at the end. Full success returns from the
     * innermost block. For example, if every view up to categories is found but et_frmSearch is
     * absent, i holds R.id.et_frmSearch when control reaches the throw, and none of the seventeen
     * lookups after it run.
     */
    public static FragmentMarketRankingsBinding bind(View view) {
        // i tracks the id being looked up, so a missing view can be named in the exception
        int i = R.id.all_restaurants_text2;
        // Each cast is unchecked against the layout. A view found under this id but of an
        // incompatible class raises ClassCastException here, not the missing-view
        // NullPointerException at the end.
        TextView allRestaurantsText2 = (TextView) ViewBindings.findChildViewById(view, R.id.all_restaurants_text2);
        if (allRestaurantsText2 != null) {
            i = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
            if (appbar != null) {
                i = R.id.card;
                CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.card);
                if (card != null) {
                    i = R.id.categories;
                    TextView categories = (TextView) ViewBindings.findChildViewById(view, R.id.categories);
                    if (categories != null) {
                        // The root view itself is used as clFrmNoClick instead of being looked up,
                        // so no id is recorded for it and it can't trigger the missing-view error.
                        // If the root is not a ConstraintLayout, this cast throws
                        // ClassCastException, and that can happen only after the four lookups
                        // above succeed.
                        ConstraintLayout clFrmNoClick = (ConstraintLayout) view;
                        i = R.id.et_frmSearch;
                        TextView etFrmSearch = (TextView) ViewBindings.findChildViewById(view, R.id.et_frmSearch);
                        if (etFrmSearch != null) {
                            i = R.id.gv_frmMarketRankings;
                            GridView gvFrmMarketRankings = (GridView) ViewBindings.findChildViewById(view, R.id.gv_frmMarketRankings);
                            if (gvFrmMarketRankings != null) {
                                i = R.id.imageView35;
                                ImageView imageView35 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView35);
                                if (imageView35 != null) {
                                    i = R.id.imageView5;
                                    CardView imageView5 = (CardView) ViewBindings.findChildViewById(view, R.id.imageView5);
                                    if (imageView5 != null) {
                                        i = R.id.iv_fm_cancel_search;
                                        ImageView ivFmCancelSearch = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_fm_cancel_search);
                                        if (ivFmCancelSearch != null) {
                                            i = R.id.iv_fmrMarketImage;
                                            ImageView ivFmrMarketImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_fmrMarketImage);
                                            if (ivFmrMarketImage != null) {
                                                i = R.id.iv_frm_back;
                                                ImageView ivFrmBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_frm_back);
                                                if (ivFrmBack != null) {
                                                    i = R.id.linearLayout15;
                                                    LinearLayout linearLayout15 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout15);
                                                    if (linearLayout15 != null) {
                                                        i = R.id.linearLayout16;
                                                        LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout16);
                                                        if (linearLayout16 != null) {
                                                            i = R.id.linearLayout5;
                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout5);
                                                            if (linearLayout5 != null) {
                                                                i = R.id.loading_image;
                                                                ProgressBar loadingImage = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_image);
                                                                if (loadingImage != null) {
                                                                    i = R.id.loading_section;
                                                                    // loading_image and loading_section are ids the
                                                                    // other bindings in this package also search for.
                                                                    // The lookup is scoped to view's subtree, so only
                                                                    // this layout's copies are found.
                                                                    RelativeLayout loadingSection = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.loading_section);
                                                                    if (loadingSection != null) {
                                                                        i = R.id.restaurantName;
                                                                        TextView restaurantName = (TextView) ViewBindings.findChildViewById(view, R.id.restaurantName);
                                                                        if (restaurantName != null) {
                                                                            i = R.id.textOpen;
                                                                            TextView textOpen = (TextView) ViewBindings.findChildViewById(view, R.id.textOpen);
                                                                            if (textOpen != null) {
                                                                                i = R.id.textRating;
                                                                                TextView textRating = (TextView) ViewBindings.findChildViewById(view, R.id.textRating);
                                                                                if (textRating != null) {
                                                                                    i = R.id.textView25;
                                                                                    LinearLayout textView25 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.textView25);
                                                                                    if (textView25 != null) {
                                                                                        i = R.id.tv_fmrAllMarket;
                                                                                        TextView tvFmrAllMarket = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fmrAllMarket);
                                                                                        if (tvFmrAllMarket != null) {
                                                                                            // Passes clFrmNoClick in both the rootView and the
                                                                                            // clFrmNoClick positions, so getRoot() and the
                                                                                            // clFrmNoClick field return the same object.
                                                                                            return new FragmentMarketRankingsBinding(clFrmNoClick, allRestaurantsText2, appbar, card, categories, clFrmNoClick, etFrmSearch, gvFrmMarketRankings, imageView35, imageView5, ivFmCancelSearch, ivFmrMarketImage, ivFrmBack, linearLayout15, linearLayout16, linearLayout5, loadingImage, loadingSection, restaurantName, textOpen, textRating, textView25, tvFmrAllMarket);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id last stored in i
        // into a full name of the form <package>:id/et_frmSearch, which tells which lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
