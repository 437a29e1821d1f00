/*
 * Binds the views of the fragment_market layout, whose root is a MotionLayout, to typed final
 * fields. The inflate methods inflate the layout and hand its root to bind, and bind can also be
 * called on a root that is already inflated. bind resolves thirty-eight child ids in declaration
 * order and takes one more field, clFmNoClick, directly from the root. It then returns an instance
 * holding these thirty-nine references plus the root, or throws at the first id it cannot find.
 * After construction the instance keeps only these final references and performs no lookups or
 * other work.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.like.LikeButton;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once a caller holds a binding.
 */
public final class FragmentMarketBinding implements ViewBinding {
  /**
   * The same object as clFmNoClick; bind passes the root to the constructor twice, once as
   * rootView and once as that field.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView categories;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * always return the same MotionLayout.
   */
  @NonNull
  public final MotionLayout clFmNoClick;

  /**
   * Declared as TextView, so the binding exposes only TextView methods for it, whatever subclass
   * the layout places under this id.
   */
  @NonNull
  public final TextView etFmSearch;

  @NonNull
  public final ConstraintLayout exclamation;

  @NonNull
  public final ImageView fabFmShareMarket;

  @NonNull
  public final ImageView imageView223;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView35;

  /**
   * Held as a CardView despite its name; bind's lookup must find a CardView or a subclass under
   * this id, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CardView imageView5;

  @NonNull
  public final ImageView ivFmBack;

  @NonNull
  public final ImageView ivFmCancelSearch;

  @NonNull
  public final ImageView ivFmMarketImage;

  /**
   * Typed as the LikeButton class from the com.like library, so the view under this id must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final LikeButton lbFmLikeMarket;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout linearLayout202;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final RecyclerView rvFmMarketMenu;

  @NonNull
  public final RecyclerView rvFmTypeLevelOne;

  @NonNull
  public final RecyclerView rvFmTypeLevelTwo;

  @NonNull
  public final TextView textOpen;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView202;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView222;

  /**
   * Held as a LinearLayout despite its name; the same type rule as every other field applies in
   * bind.
   */
  @NonNull
  public final LinearLayout textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView272;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView412;

  /**
   * Receives the root twice, as rootView and clFmNoClick, because bind takes that field from the
   * root rather than from a child lookup.
   */
  private FragmentMarketBinding(@NonNull MotionLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CardView card, @NonNull TextView categories, @NonNull MotionLayout clFmNoClick,
      @NonNull TextView etFmSearch, @NonNull ConstraintLayout exclamation,
      @NonNull ImageView fabFmShareMarket, @NonNull ImageView imageView223,
      @NonNull ImageView imageView23, @NonNull ImageView imageView35, @NonNull CardView imageView5,
      @NonNull ImageView ivFmBack, @NonNull ImageView ivFmCancelSearch,
      @NonNull ImageView ivFmMarketImage, @NonNull LikeButton lbFmLikeMarket,
      @NonNull LinearLayout linearLayout15, @NonNull LinearLayout linearLayout16,
      @NonNull LinearLayout linearLayout20, @NonNull LinearLayout linearLayout202,
      @NonNull LinearLayout linearLayout27, @NonNull LinearLayout linearLayout4,
      @NonNull ProgressBar loadingImage, @NonNull RelativeLayout loadingSection,
      @NonNull ConstraintLayout noData, @NonNull TextView restaurantName,
      @NonNull RecyclerView rvFmMarketMenu, @NonNull RecyclerView rvFmTypeLevelOne,
      @NonNull RecyclerView rvFmTypeLevelTwo, @NonNull TextView textOpen,
      @NonNull TextView textRating, @NonNull TextView textView20, @NonNull TextView textView202,
      @NonNull TextView textView22, @NonNull TextView textView222,
      @NonNull LinearLayout textView25, @NonNull TextView textView27, @NonNull TextView textView272,
      @NonNull TextView textView41, @NonNull TextView textView412) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.card = card;
    this.categories = categories;
    this.clFmNoClick = clFmNoClick;
    this.etFmSearch = etFmSearch;
    this.exclamation = exclamation;
    this.fabFmShareMarket = fabFmShareMarket;
    this.imageView223 = imageView223;
    this.imageView23 = imageView23;
    this.imageView35 = imageView35;
    this.imageView5 = imageView5;
    this.ivFmBack = ivFmBack;
    this.ivFmCancelSearch = ivFmCancelSearch;
    this.ivFmMarketImage = ivFmMarketImage;
    this.lbFmLikeMarket = lbFmLikeMarket;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout20 = linearLayout20;
    this.linearLayout202 = linearLayout202;
    this.linearLayout27 = linearLayout27;
    this.linearLayout4 = linearLayout4;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.noData = noData;
    this.restaurantName = restaurantName;
    this.rvFmMarketMenu = rvFmMarketMenu;
    this.rvFmTypeLevelOne = rvFmTypeLevelOne;
    this.rvFmTypeLevelTwo = rvFmTypeLevelTwo;
    this.textOpen = textOpen;
    this.textRating = textRating;
    this.textView20 = textView20;
    this.textView202 = textView202;
    this.textView22 = textView22;
    this.textView222 = textView222;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.textView272 = textView272;
    this.textView41 = textView41;
    this.textView412 = textView412;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Returns the object bind received; when the binding came from inflate, this is the inflated
    // MotionLayout, never the parent ViewGroup.
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards, because LayoutInflater.inflate returns the
    // parent rather than the inflated root when told to attach, and bind needs the root. Passing
    // parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it still names the one view that was
    // not found, and the error path below reads it.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Reaching the return
    // at its end means all thirty-eight ids resolved. Lookups stop at the first miss, so only one
    // missing id is ever reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants, not the root itself, and the assignment
      // casts the match to the declared type. A view with this id but another class fails with
      // ClassCastException instead of the null path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      // Taken straight from the root with no id lookup or null check. Because this cast runs after
      // the first three lookups, a root that is not a MotionLayout passes the appbar, card and
      // categories checks and then fails here with ClassCastException, not with the missing-id
      // exception.
      MotionLayout clFmNoClick = (MotionLayout) rootView;

      id = R.id.et_fm_search;
      TextView etFmSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFmSearch == null) {
        break missingId;
      }

      id = R.id.exclamation;
      ConstraintLayout exclamation = ViewBindings.findChildViewById(rootView, id);
      if (exclamation == null) {
        break missingId;
      }

      id = R.id.fab_fm_share_market;
      ImageView fabFmShareMarket = ViewBindings.findChildViewById(rootView, id);
      if (fabFmShareMarket == null) {
        break missingId;
      }

      id = R.id.imageView223;
      ImageView imageView223 = ViewBindings.findChildViewById(rootView, id);
      if (imageView223 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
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

      id = R.id.iv_fm_back;
      ImageView ivFmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFmBack == null) {
        break missingId;
      }

      id = R.id.iv_fm_cancel_search;
      ImageView ivFmCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivFmCancelSearch == null) {
        break missingId;
      }

      id = R.id.iv_fm_market_image;
      ImageView ivFmMarketImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFmMarketImage == null) {
        break missingId;
      }

      id = R.id.lb_fm_like_market;
      // A plain ImageView or any view that is not a LikeButton under this id makes this assignment
      // throw ClassCastException, not break to the error path.
      LikeButton lbFmLikeMarket = ViewBindings.findChildViewById(rootView, id);
      if (lbFmLikeMarket == null) {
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

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.linearLayout202;
      LinearLayout linearLayout202 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout202 == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout linearLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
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

      id = R.id.noData;
      ConstraintLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.rv_fm_market_menu;
      // The three RecyclerViews are returned as found; bind sets no adapter or layout manager on
      // them, so callers must configure them before use.
      RecyclerView rvFmMarketMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvFmMarketMenu == null) {
        break missingId;
      }

      id = R.id.rv_fm_type_level_one;
      RecyclerView rvFmTypeLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (rvFmTypeLevelOne == null) {
        break missingId;
      }

      id = R.id.rv_fm_type_level_two;
      RecyclerView rvFmTypeLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvFmTypeLevelTwo == null) {
        break missingId;
      }

      id = R.id.text_open;
      TextView textOpen = ViewBindings.findChildViewById(rootView, id);
      if (textOpen == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView202;
      TextView textView202 = ViewBindings.findChildViewById(rootView, id);
      if (textView202 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView222;
      TextView textView222 = ViewBindings.findChildViewById(rootView, id);
      if (textView222 == null) {
        break missingId;
      }

      id = R.id.textView25;
      LinearLayout textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView272;
      TextView textView272 = ViewBindings.findChildViewById(rootView, id);
      if (textView272 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView412;
      TextView textView412 = ViewBindings.findChildViewById(rootView, id);
      if (textView412 == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter; it is the same object already cast
      // into clFmNoClick, so this cast cannot fail once that one has passed.
      return new FragmentMarketBinding((MotionLayout) rootView, appbar, card, categories,
          clFmNoClick, etFmSearch, exclamation, fabFmShareMarket, imageView223, imageView23,
          imageView35, imageView5, ivFmBack, ivFmCancelSearch, ivFmMarketImage, lbFmLikeMarket,
          linearLayout15, linearLayout16, linearLayout20, linearLayout202, linearLayout27,
          linearLayout4, loadingImage, loadingSection, noData, restaurantName, rvFmMarketMenu,
          rvFmTypeLevelOne, rvFmTypeLevelTwo, textOpen, textRating, textView20, textView202,
          textView22, textView222, textView25, textView27, textView272, textView41, textView412);
    }
    // Example: if the first twenty-three lookups succeed and noData is absent, id still holds
    // R.id.noData. getResourceName turns it into a string of the form package:id/noData, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
