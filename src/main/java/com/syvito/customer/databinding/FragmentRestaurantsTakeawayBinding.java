/*
 * Gives typed access to the views of the restaurants-takeaway layout, whose root is a
 * LinearLayout, so a screen can use them without doing its own lookups. Both inflate overloads
 * build the view tree from R.layout.fragment_restaurants_takeaway and pass its root to bind. bind
 * looks up each declared child id in turn. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The fields are final and set only
 * in that constructor, so a binding keeps the same views for its whole life, and getRoot returns
 * the root that was bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.syvito.customer.utils.TouchDetectableScrollView;

/**
 * One instance stands for exactly one bound view tree; implementing ViewBinding lets callers reach
 * that tree's root through getRoot without knowing this type.
 */
public final class FragmentRestaurantsTakeawayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is a LinearLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFrsFindInOtherArea;

  @NonNull
  public final Button btnFrsSuggestRest;

  @NonNull
  public final LinearLayout exclamation;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView ivFrtBanner;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout llFrtAd;

  @NonNull
  public final LinearLayout llFrtOffers;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final ProgressBar loadingImage7;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final ScrollView noData;

  @NonNull
  public final RecyclerView rvFrtAd;

  @NonNull
  public final RecyclerView rvFrtOffers;

  @NonNull
  public final RecyclerView rvFrtOther;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView41;

  /**
   * bind assigns the looked-up view to this app-specific scroll view type, so the view carrying
   * this id must be that class or a subclass, or a ClassCastException is thrown during bind.
   */
  @NonNull
  public final TouchDetectableScrollView tsFrtScrollView;

  @NonNull
  public final TextView tvFrtBanner;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only assigns and validates nothing.
   */
  private FragmentRestaurantsTakeawayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFrsFindInOtherArea, @NonNull Button btnFrsSuggestRest,
      @NonNull LinearLayout exclamation, @NonNull ImageView imageView23,
      @NonNull ImageView ivFrtBanner, @NonNull LinearLayout linearLayout20,
      @NonNull LinearLayout llFrtAd, @NonNull LinearLayout llFrtOffers,
      @NonNull ProgressBar loadingImage, @NonNull ProgressBar loadingImage7,
      @NonNull RelativeLayout loadingSection, @NonNull ScrollView noData,
      @NonNull RecyclerView rvFrtAd, @NonNull RecyclerView rvFrtOffers,
      @NonNull RecyclerView rvFrtOther, @NonNull TextView textView106, @NonNull TextView textView107,
      @NonNull TextView textView108, @NonNull TextView textView20, @NonNull TextView textView22,
      @NonNull TextView textView27, @NonNull TextView textView41,
      @NonNull TouchDetectableScrollView tsFrtScrollView, @NonNull TextView tvFrtBanner) {
    this.rootView = rootView;
    this.btnFrsFindInOtherArea = btnFrsFindInOtherArea;
    this.btnFrsSuggestRest = btnFrsSuggestRest;
    this.exclamation = exclamation;
    this.imageView23 = imageView23;
    this.ivFrtBanner = ivFrtBanner;
    this.linearLayout20 = linearLayout20;
    this.llFrtAd = llFrtAd;
    this.llFrtOffers = llFrtOffers;
    this.loadingImage = loadingImage;
    this.loadingImage7 = loadingImage7;
    this.loadingSection = loadingSection;
    this.noData = noData;
    this.rvFrtAd = rvFrtAd;
    this.rvFrtOffers = rvFrtOffers;
    this.rvFrtOther = rvFrtOther;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView27 = textView27;
    this.textView41 = textView41;
    this.tsFrtScrollView = tsFrtScrollView;
    this.tvFrtBanner = tvFrtBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantsTakeawayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantsTakeawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but passes false for
    // attaching so the call returns the inflated root rather than parent; attaching is handled
    // just below.
    View root = inflater.inflate(R.layout.fragment_restaurants_takeaway, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the lookups run over the same subtree in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantsTakeawayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result from any lookup breaks out of this labeled block and skips the return inside
    // it; id still holds the id that failed, and the code after the block reports it.
    missingId: {
      id = R.id.btnFrsFindInOtherArea;
      // findChildViewById searches the descendants of rootView and yields null when none carries
      // this id; the result is assigned at the declared variable type.
      Button btnFrsFindInOtherArea = ViewBindings.findChildViewById(rootView, id);
      if (btnFrsFindInOtherArea == null) {
        break missingId;
      }

      id = R.id.btnFrsSuggestRest;
      Button btnFrsSuggestRest = ViewBindings.findChildViewById(rootView, id);
      if (btnFrsSuggestRest == null) {
        break missingId;
      }

      id = R.id.exclamation;
      LinearLayout exclamation = ViewBindings.findChildViewById(rootView, id);
      if (exclamation == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.ivFrtBanner;
      ImageView ivFrtBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivFrtBanner == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.llFrtAd;
      LinearLayout llFrtAd = ViewBindings.findChildViewById(rootView, id);
      if (llFrtAd == null) {
        break missingId;
      }

      id = R.id.llFrtOffers;
      LinearLayout llFrtOffers = ViewBindings.findChildViewById(rootView, id);
      if (llFrtOffers == null) {
        break missingId;
      }

      // The layout id is loading_image while the field is loadingImage; the Java names are the
      // layout ids written in camel case.
      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_image7;
      ProgressBar loadingImage7 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage7 == null) {
        break missingId;
      }

      id = R.id.loadingSection;
      RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      id = R.id.noData;
      ScrollView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rvFrtAd;
      RecyclerView rvFrtAd = ViewBindings.findChildViewById(rootView, id);
      if (rvFrtAd == null) {
        break missingId;
      }

      id = R.id.rvFrtOffers;
      RecyclerView rvFrtOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvFrtOffers == null) {
        break missingId;
      }

      id = R.id.rvFrtOther;
      RecyclerView rvFrtOther = ViewBindings.findChildViewById(rootView, id);
      if (rvFrtOther == null) {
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

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.tsFrtScrollView;
      TouchDetectableScrollView tsFrtScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tsFrtScrollView == null) {
        break missingId;
      }

      id = R.id.tvFrtBanner;
      TextView tvFrtBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvFrtBanner == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups above returned non-null views.
      return new FragmentRestaurantsTakeawayBinding((LinearLayout) rootView,
          btnFrsFindInOtherArea, btnFrsSuggestRest, exclamation, imageView23, ivFrtBanner,
          linearLayout20, llFrtAd, llFrtOffers, loadingImage, loadingImage7, loadingSection, noData,
          rvFrtAd, rvFrtOffers, rvFrtOther, textView106, textView107, textView108, textView20,
          textView22, textView27, textView41, tsFrtScrollView, tvFrtBanner);
    }
    // Example: if ivFrtBanner is absent but the four views before it exist, id equals
    // R.id.ivFrtBanner here, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
