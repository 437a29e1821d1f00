/*
 * Binds the rewards screen layout to typed view references: inflate turns
 * R.layout.fragment_rewards into a view tree, and bind walks that tree looking up each required id
 * in a fixed order. When every lookup succeeds, the private constructor stores the LinearLayout
 * root and each found view in final public fields, so callers read views straight off the binding
 * instead of searching for them. The first id that cannot be found stops bind and comes out as a
 * NullPointerException naming that id's resource name. Instances share no state; each one only
 * holds references into the single tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

/**
 * Implements ViewBinding by returning rootView from getRoot; instances come only from inflate or
 * bind because the constructor is private.
 */
public final class FragmentRewardsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; every public field refers to a view that bind
   * found under this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a lookup in bind that
   * passed its null check, so a caller may use any of them without checking for null.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clCompleteProfileContainer;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ImageView imageView56;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final ImageView imageView58;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final ImageView imageView65;

  @NonNull
  public final ImageView ivFrCongratulation;

  @NonNull
  public final ImageView ivIcImage;

  @NonNull
  public final LinearLayout linearLayout41;

  @NonNull
  public final LinearLayout llFrChallengesHeader;

  @NonNull
  public final ConstraintLayout llFrComingSoon;

  @NonNull
  public final LinearLayout llFrStart;

  @NonNull
  public final LinearLayout llPointsDetailsContainer;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final RecyclerView rvFrpChallenges;

  @NonNull
  public final RecyclerView rvFrpRedeems;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView textView143;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExpiresDate;

  @NonNull
  public final TextView tvFrPoints;

  @NonNull
  public final TextView tvFrpRewardPoints;

  @NonNull
  public final TextView tvIcTitle;

  /**
   * Stores the references as given without checking them; bind does all null checks and casts
   * first, and is the only caller since the constructor is private.
   */
  private FragmentRewardsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clCompleteProfileContainer, @NonNull ImageView imageView52,
      @NonNull ImageView imageView53, @NonNull ImageView imageView54, @NonNull ImageView imageView55,
      @NonNull ImageView imageView56, @NonNull ImageView imageView57, @NonNull ImageView imageView58,
      @NonNull ImageView imageView64, @NonNull ImageView imageView65,
      @NonNull ImageView ivFrCongratulation, @NonNull ImageView ivIcImage,
      @NonNull LinearLayout linearLayout41, @NonNull LinearLayout llFrChallengesHeader,
      @NonNull ConstraintLayout llFrComingSoon, @NonNull LinearLayout llFrStart,
      @NonNull LinearLayout llPointsDetailsContainer, @NonNull ProgressBar loadingImage,
      @NonNull RelativeLayout loadingSection, @NonNull NestedScrollView mainContainer,
      @NonNull RecyclerView rvFrpChallenges, @NonNull RecyclerView rvFrpRedeems,
      @NonNull TextView textView138, @NonNull TextView textView143, @NonNull TextView textView41,
      @NonNull Toolbar toolbar, @NonNull TextView tvExpiresDate, @NonNull TextView tvFrPoints,
      @NonNull TextView tvFrpRewardPoints, @NonNull TextView tvIcTitle) {
    this.rootView = rootView;
    this.back = back;
    this.clCompleteProfileContainer = clCompleteProfileContainer;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.imageView54 = imageView54;
    this.imageView55 = imageView55;
    this.imageView56 = imageView56;
    this.imageView57 = imageView57;
    this.imageView58 = imageView58;
    this.imageView64 = imageView64;
    this.imageView65 = imageView65;
    this.ivFrCongratulation = ivFrCongratulation;
    this.ivIcImage = ivIcImage;
    this.linearLayout41 = linearLayout41;
    this.llFrChallengesHeader = llFrChallengesHeader;
    this.llFrComingSoon = llFrComingSoon;
    this.llFrStart = llFrStart;
    this.llPointsDetailsContainer = llPointsDetailsContainer;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.mainContainer = mainContainer;
    this.rvFrpChallenges = rvFrpChallenges;
    this.rvFrpRedeems = rvFrpRedeems;
    this.textView138 = textView138;
    this.textView143 = textView143;
    this.textView41 = textView41;
    this.toolbar = toolbar;
    this.tvExpiresDate = tvExpiresDate;
    this.tvFrPoints = tvFrPoints;
    this.tvFrpRewardPoints = tvFrpRewardPoints;
    this.tvIcTitle = tvIcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received, not a wrapper around it.
    return rootView;
  }

  /**
   * Form for callers with no container: it passes a null parent and false, so the result is never
   * attached and the root's layout_ attributes get no LayoutParams from a parent.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only as a LayoutParams source and attaches afterwards if asked, so bind always
   * receives the layout's own root rather than the parent.
   */
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate would otherwise return
    // parent itself, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    // Setting attachToParent to true with a null parent reaches addView on null and throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id still fails here, after the view may already have been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing every required id, whether it
   * came from inflate or from elsewhere; it does not attach or change any view.
   */
  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one failure exit: each null lookup breaks out with id still holding
    // the id that failed, while full success returns from inside the block, so the lines after it
    // run only on failure.
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so only one missing id is reported
      // per call; if both back and toolbar were absent, the message would name back.
      id = R.id.back;
      // The result is typed by the local variable, so a view that has the right id but is not an
      // ImageView fails with a ClassCastException on this assignment rather than reaching the null
      // check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clCompleteProfileContainer;
      ConstraintLayout clCompleteProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCompleteProfileContainer == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = ViewBindings.findChildViewById(rootView, id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.imageView55;
      ImageView imageView55 = ViewBindings.findChildViewById(rootView, id);
      if (imageView55 == null) {
        break missingId;
      }

      id = R.id.imageView56;
      ImageView imageView56 = ViewBindings.findChildViewById(rootView, id);
      if (imageView56 == null) {
        break missingId;
      }

      id = R.id.imageView57;
      ImageView imageView57 = ViewBindings.findChildViewById(rootView, id);
      if (imageView57 == null) {
        break missingId;
      }

      id = R.id.imageView58;
      ImageView imageView58 = ViewBindings.findChildViewById(rootView, id);
      if (imageView58 == null) {
        break missingId;
      }

      id = R.id.imageView64;
      ImageView imageView64 = ViewBindings.findChildViewById(rootView, id);
      if (imageView64 == null) {
        break missingId;
      }

      id = R.id.imageView65;
      ImageView imageView65 = ViewBindings.findChildViewById(rootView, id);
      if (imageView65 == null) {
        break missingId;
      }

      id = R.id.ivFrCongratulation;
      ImageView ivFrCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (ivFrCongratulation == null) {
        break missingId;
      }

      // The resource id spelling differs from the field name here, as with loading_image and
      // tv_ic_title below; renaming an id in the layout means changing the R.id reference, not the
      // field.
      id = R.id.iv_ic_image;
      ImageView ivIcImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIcImage == null) {
        break missingId;
      }

      id = R.id.linearLayout41;
      LinearLayout linearLayout41 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout41 == null) {
        break missingId;
      }

      id = R.id.llFrChallengesHeader;
      LinearLayout llFrChallengesHeader = ViewBindings.findChildViewById(rootView, id);
      if (llFrChallengesHeader == null) {
        break missingId;
      }

      id = R.id.llFrComingSoon;
      ConstraintLayout llFrComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (llFrComingSoon == null) {
        break missingId;
      }

      id = R.id.llFrStart;
      LinearLayout llFrStart = ViewBindings.findChildViewById(rootView, id);
      if (llFrStart == null) {
        break missingId;
      }

      id = R.id.llPointsDetailsContainer;
      LinearLayout llPointsDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPointsDetailsContainer == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingSection;
      RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      NestedScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rvFrpChallenges;
      RecyclerView rvFrpChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvFrpChallenges == null) {
        break missingId;
      }

      id = R.id.rvFrpRedeems;
      RecyclerView rvFrpRedeems = ViewBindings.findChildViewById(rootView, id);
      if (rvFrpRedeems == null) {
        break missingId;
      }

      id = R.id.textView138;
      TextView textView138 = ViewBindings.findChildViewById(rootView, id);
      if (textView138 == null) {
        break missingId;
      }

      id = R.id.textView143;
      TextView textView143 = ViewBindings.findChildViewById(rootView, id);
      if (textView143 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvExpiresDate;
      TextView tvExpiresDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresDate == null) {
        break missingId;
      }

      id = R.id.tvFrPoints;
      TextView tvFrPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFrPoints == null) {
        break missingId;
      }

      id = R.id.tvFrpRewardPoints;
      TextView tvFrpRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFrpRewardPoints == null) {
        break missingId;
      }

      id = R.id.tv_ic_title;
      TextView tvIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIcTitle == null) {
        break missingId;
      }

      // Runs only after every lookup has passed; the cast throws ClassCastException if the root is
      // not a LinearLayout, since that type is checked last.
      return new FragmentRewardsBinding((LinearLayout) rootView, back, clCompleteProfileContainer,
          imageView52, imageView53, imageView54, imageView55, imageView56, imageView57, imageView58,
          imageView64, imageView65, ivFrCongratulation, ivIcImage, linearLayout41,
          llFrChallengesHeader, llFrComingSoon, llFrStart, llPointsDetailsContainer, loadingImage,
          loadingSection, mainContainer, rvFrpChallenges, rvFrpRedeems, textView138, textView143,
          textView41, toolbar, tvExpiresDate, tvFrPoints, tvFrpRewardPoints, tvIcTitle);
    }
    // id still holds the first failing id; getResourceName turns it into the package:type/entry
    // form, for example ending in id/back when the back lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException rather than a resource exception, so
    // callers handling bind failures need to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
