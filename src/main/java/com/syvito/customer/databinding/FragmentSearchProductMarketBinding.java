/*
 * Connects the fragment_search_product_market layout to typed, non-null fields, so callers reach
 * each view without repeating id lookups. The two inflate methods both end in bind, and a caller
 * that already has an inflated root can call bind directly. bind looks up every required child by
 * id in a fixed order. It either builds the binding or throws at the first view it cannot find,
 * and the constructor only stores what bind found. The root ConstraintLayout also serves as
 * clFspNoClick.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The constructor is private, so an instance exists only through bind, which has already checked
 * every view; each field is therefore non-null for the life of the binding.
 */
public final class FragmentSearchProductMarketBinding implements ViewBinding {
    /**
     * This is the outermost view of the inflated layout and is what getRoot returns; it is the
     * same object as clFspNoClick.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final TextView categories;

    /**
     * bind never searches for this view by id; it takes the root itself, so this field and
     * rootView point at one object.
     */
    @NonNull
    public final ConstraintLayout clFspNoClick;

    @NonNull
    public final CardView cvFmsRestaurantContainer;

    @NonNull
    public final EditText etFspSearch;

    @NonNull
    public final ImageView imageView35;

    @NonNull
    public final CardView imageView5;

    @NonNull
    public final ImageView ivFspBack;

    @NonNull
    public final ImageView ivFspCancelSearch;

    @NonNull
    public final ImageView ivFspMarketImage;

    @NonNull
    public final LinearLayout linearLayout15;

    @NonNull
    public final LinearLayout linearLayout16;

    @NonNull
    public final ProgressBar loadingImage;

    @NonNull
    public final RelativeLayout loadingSection;

    @NonNull
    public final TextView restaurantName;

    @NonNull
    public final RecyclerView rvFpsProduct;

    @NonNull
    public final TextView textOpen;

    @NonNull
    public final TextView textRating;

    @NonNull
    public final LinearLayout textView25;

    /**
     * The constructor does no checking of its own; bind passes the views in the same order as the
     * fields are declared.
     */
    private FragmentSearchProductMarketBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appbar,
            @NonNull TextView categories,
            @NonNull ConstraintLayout clFspNoClick,
            @NonNull CardView cvFmsRestaurantContainer,
            @NonNull EditText etFspSearch,
            @NonNull ImageView imageView35,
            @NonNull CardView imageView5,
            @NonNull ImageView ivFspBack,
            @NonNull ImageView ivFspCancelSearch,
            @NonNull ImageView ivFspMarketImage,
            @NonNull LinearLayout linearLayout15,
            @NonNull LinearLayout linearLayout16,
            @NonNull ProgressBar loadingImage,
            @NonNull RelativeLayout loadingSection,
            @NonNull TextView restaurantName,
            @NonNull RecyclerView rvFpsProduct,
            @NonNull TextView textOpen,
            @NonNull TextView textRating,
            @NonNull LinearLayout textView25) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.categories = categories;
        this.clFspNoClick = clFspNoClick;
        this.cvFmsRestaurantContainer = cvFmsRestaurantContainer;
        this.etFspSearch = etFspSearch;
        this.imageView35 = imageView35;
        this.imageView5 = imageView5;
        this.ivFspBack = ivFspBack;
        this.ivFspCancelSearch = ivFspCancelSearch;
        this.ivFspMarketImage = ivFspMarketImage;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.loadingImage = loadingImage;
        this.loadingSection = loadingSection;
        this.restaurantName = restaurantName;
        this.rvFpsProduct = rvFpsProduct;
        this.textOpen = textOpen;
        this.textRating = textRating;
        this.textView25 = textView25;
    }

    /**
     * Callers such as a fragment's view-creation step hand this object back as the fragment's
     * view; every public field is a descendant of it, except clFspNoClick, which is the root
     * itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and is left detached;
     * the caller attaches it.
     */
    @NonNull
    public static FragmentSearchProductMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, the call throws NullPointerException at
     * addView, after the layout has already been inflated.
     */
    @NonNull
    public static FragmentSearchProductMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot lets parent supply layout params while this method
        // decides separately whether to attach. It also means the inflater returns the layout's
        // own root rather than the parent, which bind relies on.
        View root = inflater.inflate(R.layout.fragment_search_product_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish here, so a layout missing a required id fails at inflation
        // time rather than later on first use.
        return bind(root);
    }

    /**
     * A missing id ends the method with an exception, never a null result. The order of lookups
     * below decides which id is reported when several are absent: if both appbar and categories
     * are missing, only appbar is named.
     */
    @NonNull
    public static FragmentSearchProductMarketBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is then reported.
        int id;
        missingId: {
            // id is assigned before each lookup, so when a lookup breaks out of the block, id
            // still holds the failing view's id for the error message.
            id = R.id.appbar;
            // findChildViewById searches the children of rootView, and the result is assigned to
            // the declared widget type without a check here.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.categories;
            TextView categories = ViewBindings.findChildViewById(rootView, id);
            if (categories == null) {
                break missingId;
            }

            // The root is cast instead of looked up, because the root view itself carries this id;
            // the cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout clFspNoClick = (ConstraintLayout) rootView;

            id = R.id.cvFmsRestaurantContainer;
            CardView cvFmsRestaurantContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvFmsRestaurantContainer == null) {
                break missingId;
            }

            id = R.id.et_fspSearch;
            EditText etFspSearch = ViewBindings.findChildViewById(rootView, id);
            if (etFspSearch == null) {
                break missingId;
            }

            id = R.id.imageView35;
            ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
            if (imageView35 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            CardView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.iv_fspBack;
            ImageView ivFspBack = ViewBindings.findChildViewById(rootView, id);
            if (ivFspBack == null) {
                break missingId;
            }

            id = R.id.iv_fspCancelSearch;
            ImageView ivFspCancelSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivFspCancelSearch == null) {
                break missingId;
            }

            id = R.id.iv_fspMarketImage;
            ImageView ivFspMarketImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFspMarketImage == null) {
                break missingId;
            }

            id = R.id.linearLayout15;
            LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout15 == null) {
                break missingId;
            }

            id = R.id.linearLayout16;
            LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout16 == null) {
                break missingId;
            }

            id = R.id.loading_image;
            ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            id = R.id.loading_section;
            RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
            if (loadingSection == null) {
                break missingId;
            }

            id = R.id.restaurant_name;
            TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
            if (restaurantName == null) {
                break missingId;
            }

            id = R.id.rvFpsProduct;
            RecyclerView rvFpsProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvFpsProduct == null) {
                break missingId;
            }

            id = R.id.text_open;
            TextView textOpen = ViewBindings.findChildViewById(rootView, id);
            if (textOpen == null) {
                break missingId;
            }

            id = R.id.textRating;
            TextView textRating = ViewBindings.findChildViewById(rootView, id);
            if (textRating == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means all 18 searched views
            // were found.
            id = R.id.textView25;
            LinearLayout textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field, so rootView and clFspNoClick
            // end up as the same reference.
            return new FragmentSearchProductMarketBinding((ConstraintLayout) rootView, appbar, categories, clFspNoClick,
                    cvFmsRestaurantContainer, etFspSearch, imageView35, imageView5, ivFspBack, ivFspCancelSearch,
                    ivFspMarketImage, linearLayout15, linearLayout16, loadingImage, loadingSection, restaurantName,
                    rvFpsProduct, textOpen, textRating, textView25);
        }
        // Control reaches here only by a break; getResourceName turns the numeric id into its
        // package:type/entry name so the message names the view in layout terms.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown, so no caller ever receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
