/*
 * Gives typed access to the named views of the restaurants list layout: a banner image and text,
 * ad and offer sections with their RecyclerViews, a third RecyclerView, two buttons, a loading
 * section with two progress bars, a no-data ScrollView and a TouchDetectableScrollView. Each
 * inflate overload inflates the layout and hands its root to bind. bind finds every required child
 * in a fixed order and calls the private constructor only once all of them are present. bind can
 * also wrap a view already inflated from this layout. The references are resolved once and kept in
 * final fields, so callers read them without further lookups for as long as they use that same
 * view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.syvito.customer.utils.TouchDetectableScrollView;

public final class FragmentRestaurantsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it from the view it was given, not from a
   * fresh inflation.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFrsFindInOtherArea;

  @NonNull
  public final Button btnFrsSuggestRest;

  @NonNull
  public final ImageView ivFrBanner;

  @NonNull
  public final LinearLayout llFrAd;

  @NonNull
  public final LinearLayout llFrOffers;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final ProgressBar loadingImage6;

  @NonNull
  public final RelativeLayout loadingSection;

  /**
   * Typed as a ScrollView, so the element with ID no_data in the layout must be a ScrollView or a
   * subclass, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final ScrollView noData;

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

  /**
   * Uses the app's own TouchDetectableScrollView type, so the element with this ID must be that
   * class, not a plain ScrollView.
   */
  @NonNull
  public final TouchDetectableScrollView tsFrScrollView;

  @NonNull
  public final TextView tvFrBanner;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null view for
   * every parameter.
   */
  private FragmentRestaurantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFrsFindInOtherArea, @NonNull Button btnFrsSuggestRest,
      @NonNull ImageView ivFrBanner, @NonNull LinearLayout llFrAd, @NonNull LinearLayout llFrOffers,
      @NonNull ProgressBar loadingImage, @NonNull ProgressBar loadingImage6,
      @NonNull RelativeLayout loadingSection, @NonNull ScrollView noData,
      @NonNull RecyclerView rvFrAd, @NonNull RecyclerView rvFrOffers, @NonNull RecyclerView rvFrOther,
      @NonNull TextView textView106, @NonNull TextView textView107, @NonNull TextView textView108,
      @NonNull TouchDetectableScrollView tsFrScrollView, @NonNull TextView tvFrBanner) {
    this.rootView = rootView;
    this.btnFrsFindInOtherArea = btnFrsFindInOtherArea;
    this.btnFrsSuggestRest = btnFrsSuggestRest;
    this.ivFrBanner = ivFrBanner;
    this.llFrAd = llFrAd;
    this.llFrOffers = llFrOffers;
    this.loadingImage = loadingImage;
    this.loadingImage6 = loadingImage6;
    this.loadingSection = loadingSection;
    this.noData = noData;
    this.rvFrAd = rvFrAd;
    this.rvFrOffers = rvFrOffers;
    this.rvFrOther = rvFrOther;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.tsFrScrollView = tsFrScrollView;
    this.tvFrBanner = tvFrBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no container to produce layout params, and
   * the root is not attached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so a parent is required whenever
   * attaching.
   */
  @NonNull
  public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout root rather than the parent, while a non-null
    // parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when the block is left early it identifies the
    // view that was absent.
    int id;
    // Leaving this labeled block is the only path to the exception below, and the return at its
    // end is the only other exit, so a partly filled binding is never built.
    missingId: {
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

      // loading_image and loading_image6 are separate IDs, each looked up and required on its own;
      // finding one does not satisfy the other.
      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_image6;
      ProgressBar loadingImage6 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage6 == null) {
        break missingId;
      }

      id = R.id.loading_section;
      RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      // Each result is assigned to its declared type, so a view that has the right ID but a
      // different class throws ClassCastException here, not the missing-view exception.
      id = R.id.no_data;
      ScrollView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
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

      // The root is cast only after all seventeen lookups succeed, so a missing child is reported
      // first, and a root that is not a ConstraintLayout fails only when every child is present.
      return new FragmentRestaurantsBinding((ConstraintLayout) rootView, btnFrsFindInOtherArea,
          btnFrsSuggestRest, ivFrBanner, llFrAd, llFrOffers, loadingImage, loadingImage6,
          loadingSection, noData, rvFrAd, rvFrOffers, rvFrOther, textView106, textView107,
          textView108, tsFrScrollView, tvFrBanner);
    }
    // getResourceName turns the numeric ID into package:id/entry form. For example, if every view
    // through llFrOffers is found but loading_image is absent, the message ends with the name for
    // loading_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
