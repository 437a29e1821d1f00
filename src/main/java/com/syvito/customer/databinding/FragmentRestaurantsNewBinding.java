/*
 * Gives typed access to the named views of the newer restaurants list layout. Besides the banner,
 * ad, offer and other-restaurant sections, buttons, loading indicators and scroll views, it covers
 * an app bar with a toolbar, a back image, two title texts and four images for card, list, filter
 * and sort. Each inflate overload inflates the layout and passes its root to bind. bind checks
 * twenty-eight required children one by one and builds the binding through the private constructor
 * only when all of them are found. Because every reference is final and resolved once, callers
 * keep the binding alongside the view tree it came from and read fields directly.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.syvito.customer.utils.TouchDetectableScrollView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentRestaurantsNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was given to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnFrsFindInOtherArea;

  @NonNull
  public final Button btnFrsSuggestRest;

  @NonNull
  public final ImageView ivFrBanner;

  /**
   * ivFrnCard, ivFrnFilter, ivFrnList and ivFrnSort are plain ImageView references; the binding
   * attaches no listeners or state to them and only hands them out.
   */
  @NonNull
  public final ImageView ivFrnCard;

  @NonNull
  public final ImageView ivFrnFilter;

  @NonNull
  public final ImageView ivFrnList;

  @NonNull
  public final ImageView ivFrnSort;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout llFrAd;

  @NonNull
  public final LinearLayout llFrOffers;

  @NonNull
  public final ProgressBar loadingImage;

  /**
   * loading_image and loading_image13 are distinct IDs, and each is required on its own.
   */
  @NonNull
  public final ProgressBar loadingImage13;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final ScrollView noData;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RecyclerView rvFrAd;

  @NonNull
  public final RecyclerView rvFrOffers;

  @NonNull
  public final RecyclerView rvFrOther;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleOtherRestaurants;

  /**
   * Typed as the AppCompat Toolbar, so the element with ID toolbar must be that class or a
   * subclass; a platform android.widget.Toolbar with this ID would fail the typed assignment in
   * bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The element with ID tsFrScrollView must be the app's TouchDetectableScrollView, because bind
   * assigns the lookup result to this type.
   */
  @NonNull
  public final TouchDetectableScrollView tsFrScrollView;

  @NonNull
  public final TextView tvFrBanner;

  /**
   * Only bind calls this, after checking that every argument is non-null, so every public field is
   * set for the life of the object.
   */
  private FragmentRestaurantsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull ImageView back,
      @NonNull Button btnFrsFindInOtherArea, @NonNull Button btnFrsSuggestRest,
      @NonNull ImageView ivFrBanner, @NonNull ImageView ivFrnCard, @NonNull ImageView ivFrnFilter,
      @NonNull ImageView ivFrnList, @NonNull ImageView ivFrnSort,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout llFrAd,
      @NonNull LinearLayout llFrOffers, @NonNull ProgressBar loadingImage,
      @NonNull ProgressBar loadingImage13, @NonNull RelativeLayout loadingSection,
      @NonNull ScrollView noData, @NonNull RelativeLayout relativeLayout7,
      @NonNull RecyclerView rvFrAd, @NonNull RecyclerView rvFrOffers,
      @NonNull RecyclerView rvFrOther, @NonNull TextView textView106, @NonNull TextView textView107,
      @NonNull TextView textView108, @NonNull TextView titleName,
      @NonNull TextView titleOtherRestaurants, @NonNull Toolbar toolbar,
      @NonNull TouchDetectableScrollView tsFrScrollView, @NonNull TextView tvFrBanner) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.back = back;
    this.btnFrsFindInOtherArea = btnFrsFindInOtherArea;
    this.btnFrsSuggestRest = btnFrsSuggestRest;
    this.ivFrBanner = ivFrBanner;
    this.ivFrnCard = ivFrnCard;
    this.ivFrnFilter = ivFrnFilter;
    this.ivFrnList = ivFrnList;
    this.ivFrnSort = ivFrnSort;
    this.linearLayout13 = linearLayout13;
    this.llFrAd = llFrAd;
    this.llFrOffers = llFrOffers;
    this.loadingImage = loadingImage;
    this.loadingImage13 = loadingImage13;
    this.loadingSection = loadingSection;
    this.noData = noData;
    this.relativeLayout7 = relativeLayout7;
    this.rvFrAd = rvFrAd;
    this.rvFrOffers = rvFrOffers;
    this.rvFrOther = rvFrOther;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.titleName = titleName;
    this.titleOtherRestaurants = titleOtherRestaurants;
    this.toolbar = toolbar;
    this.tsFrScrollView = tsFrScrollView;
    this.tvFrBanner = tvFrBanner;
  }

  /**
   * Returns the stored root without any lookup, so it is cheap to call repeatedly and always gives
   * the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: the root is left unattached, and its layout_ attributes are not
   * turned into layout params until the caller adds it to a parent.
   */
  @NonNull
  public static FragmentRestaurantsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; attaching calls addView on parent
   * directly.
   */
  @NonNull
  public static FragmentRestaurantsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this returns the layout root itself, not the parent; the
    // parent still supplies layout params, and attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.fragment_restaurants_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantsNewBinding bind(@NonNull View rootView) {
    // Always set to the ID about to be looked up, so after an early break it is exactly the ID
    // that was absent.
    int id;
    // A break leads only to the exception after the block, and the return at its end is the only
    // other exit, so no binding with a missing view is ever created.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      // Lookups search the root's descendants in this fixed order; if several views are absent,
      // only the first one in this order appears in the error.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnFrsFindInOtherArea;
      Button btnFrsFindInOtherArea = ViewBindings.findChildViewById(rootView, id);
      if (btnFrsFindInOtherArea == null) {
        break missingId;
      }

      id = R.id.btnFrsSuggestRest;
      Button btnFrsSuggestRest = ViewBindings.findChildViewById(rootView, id);
      if (btnFrsSuggestRest == null) {
        break missingId;
      }

      id = R.id.ivFrBanner;
      ImageView ivFrBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivFrBanner == null) {
        break missingId;
      }

      id = R.id.ivFrnCard;
      ImageView ivFrnCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFrnCard == null) {
        break missingId;
      }

      id = R.id.ivFrnFilter;
      ImageView ivFrnFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFrnFilter == null) {
        break missingId;
      }

      id = R.id.ivFrnList;
      ImageView ivFrnList = ViewBindings.findChildViewById(rootView, id);
      if (ivFrnList == null) {
        break missingId;
      }

      id = R.id.ivFrnSort;
      ImageView ivFrnSort = ViewBindings.findChildViewById(rootView, id);
      if (ivFrnSort == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.llFrAd;
      LinearLayout llFrAd = ViewBindings.findChildViewById(rootView, id);
      if (llFrAd == null) {
        break missingId;
      }

      id = R.id.llFrOffers;
      LinearLayout llFrOffers = ViewBindings.findChildViewById(rootView, id);
      if (llFrOffers == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_image13;
      ProgressBar loadingImage13 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage13 == null) {
        break missingId;
      }

      id = R.id.loading_section;
      RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      // Assigned to ScrollView, so an element with ID no_data of another class throws
      // ClassCastException here rather than the missing-view error.
      id = R.id.no_data;
      ScrollView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.rvFrAd;
      RecyclerView rvFrAd = ViewBindings.findChildViewById(rootView, id);
      if (rvFrAd == null) {
        break missingId;
      }

      id = R.id.rvFrOffers;
      RecyclerView rvFrOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvFrOffers == null) {
        break missingId;
      }

      id = R.id.rvFrOther;
      RecyclerView rvFrOther = ViewBindings.findChildViewById(rootView, id);
      if (rvFrOther == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      // title_name and title_other_restaurants are separate TextViews, and both are required; the
      // absence of either ends the lookup.
      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_other_restaurants;
      TextView titleOtherRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (titleOtherRestaurants == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tsFrScrollView;
      TouchDetectableScrollView tsFrScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tsFrScrollView == null) {
        break missingId;
      }

      id = R.id.tvFrBanner;
      TextView tvFrBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvFrBanner == null) {
        break missingId;
      }

      // The cast of the root happens only after all twenty-eight lookups succeed, so a missing
      // child is always reported before a wrongly typed root.
      return new FragmentRestaurantsNewBinding((ConstraintLayout) rootView, appBarLayout5, back,
          btnFrsFindInOtherArea, btnFrsSuggestRest, ivFrBanner, ivFrnCard, ivFrnFilter, ivFrnList,
          ivFrnSort, linearLayout13, llFrAd, llFrOffers, loadingImage, loadingImage13, loadingSection,
          noData, relativeLayout7, rvFrAd, rvFrOffers, rvFrOther, textView106, textView107,
          textView108, titleName, titleOtherRestaurants, toolbar, tsFrScrollView, tvFrBanner);
    }
    // Example: if every view up to and including title_name is found but title_other_restaurants
    // is not, id holds R.id.title_other_restaurants, and getResourceName gives its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
