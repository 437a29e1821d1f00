/*
 * Binds the fragment_referral layout, rooted in a LinearLayout, to eighteen typed final fields
 * covering image, text, container, scroll and editable text views plus a Toolbar. The flow matches
 * the other bindings: inflate creates the root detached, optionally adds it to a parent, and hands
 * it to bind. bind checks all eighteen ids in turn and either returns a fully filled binding or
 * throws naming the first absent id, so a partly filled instance never exists.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentReferralBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imageView61;

  @NonNull
  public final ImageView imageView62;

  @NonNull
  public final ImageView ivFrCongratulation;

  @NonNull
  public final ImageView ivFrCopy;

  @NonNull
  public final LinearLayout linearLayout40;

  @NonNull
  public final LinearLayout llFwYourBalanceContainer;

  @NonNull
  public final LinearLayout llFwYourPointsContainer;

  /**
   * mainContainer is a NestedScrollView found by id under the root, so it is a separate view from
   * the LinearLayout that getRoot returns.
   */
  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final TextView textView125;

  @NonNull
  public final TextView textView1255;

  @NonNull
  public final TextView textView125577;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as TextInputEditText, so the view under this id must be a TextInputEditText or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextInputEditText tvFrReferralLink;

  @NonNull
  public final TextView tvFrReferralsCount;

  @NonNull
  public final TextView tvFrRewardsNo;

  /**
   * Nineteen parameters: the root followed by the eighteen views in the same order as the lookups
   * in bind. Many neighbours share a type (ImageView, TextView), so an order mistake would compile
   * silently.
   */
  private FragmentReferralBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imageView49, @NonNull ImageView imageView51, @NonNull ImageView imageView61,
      @NonNull ImageView imageView62, @NonNull ImageView ivFrCongratulation,
      @NonNull ImageView ivFrCopy, @NonNull LinearLayout linearLayout40,
      @NonNull LinearLayout llFwYourBalanceContainer, @NonNull LinearLayout llFwYourPointsContainer,
      @NonNull NestedScrollView mainContainer, @NonNull TextView textView125,
      @NonNull TextView textView1255, @NonNull TextView textView125577, @NonNull Toolbar toolbar,
      @NonNull TextInputEditText tvFrReferralLink, @NonNull TextView tvFrReferralsCount,
      @NonNull TextView tvFrRewardsNo) {
    this.rootView = rootView;
    this.back = back;
    this.imageView49 = imageView49;
    this.imageView51 = imageView51;
    this.imageView61 = imageView61;
    this.imageView62 = imageView62;
    this.ivFrCongratulation = ivFrCongratulation;
    this.ivFrCopy = ivFrCopy;
    this.linearLayout40 = linearLayout40;
    this.llFwYourBalanceContainer = llFwYourBalanceContainer;
    this.llFwYourPointsContainer = llFwYourPointsContainer;
    this.mainContainer = mainContainer;
    this.textView125 = textView125;
    this.textView1255 = textView1255;
    this.textView125577 = textView125577;
    this.toolbar = toolbar;
    this.tvFrReferralLink = tvFrReferralLink;
    this.tvFrReferralsCount = tvFrReferralsCount;
    this.tvFrRewardsNo = tvFrRewardsNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are not turned into LayoutParams until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root rather than the parent that attach
    // true would return; a non-null parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id in "id".
    int id;
    // Ids are checked in ASCII order of their names. For example, if back and the four imageView
    // ids are found but iv_fr_congratulation is not, the break leaves id =
    // R.id.iv_fr_congratulation and the twelve later lookups do not run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.imageView61;
      ImageView imageView61 = ViewBindings.findChildViewById(rootView, id);
      if (imageView61 == null) {
        break missingId;
      }

      id = R.id.imageView62;
      ImageView imageView62 = ViewBindings.findChildViewById(rootView, id);
      if (imageView62 == null) {
        break missingId;
      }

      id = R.id.iv_fr_congratulation;
      ImageView ivFrCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (ivFrCongratulation == null) {
        break missingId;
      }

      id = R.id.iv_fr_copy;
      ImageView ivFrCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivFrCopy == null) {
        break missingId;
      }

      id = R.id.linearLayout40;
      LinearLayout linearLayout40 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout40 == null) {
        break missingId;
      }

      id = R.id.ll_fw_your_balance_container;
      LinearLayout llFwYourBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFwYourBalanceContainer == null) {
        break missingId;
      }

      id = R.id.ll_fw_your_points_container;
      LinearLayout llFwYourPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFwYourPointsContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      NestedScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // textView125, textView1255 and textView125577 are three distinct ids that share a prefix,
      // and each gets its own lookup and null check, so any one of them missing stops the binding.
      id = R.id.textView125;
      TextView textView125 = ViewBindings.findChildViewById(rootView, id);
      if (textView125 == null) {
        break missingId;
      }

      id = R.id.textView1255;
      TextView textView1255 = ViewBindings.findChildViewById(rootView, id);
      if (textView1255 == null) {
        break missingId;
      }

      id = R.id.textView125577;
      TextView textView125577 = ViewBindings.findChildViewById(rootView, id);
      if (textView125577 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fr_referral_link;
      TextInputEditText tvFrReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (tvFrReferralLink == null) {
        break missingId;
      }

      id = R.id.tv_fr_referrals_count;
      TextView tvFrReferralsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFrReferralsCount == null) {
        break missingId;
      }

      id = R.id.tv_fr_rewards_no;
      TextView tvFrRewardsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFrRewardsNo == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast of rootView to LinearLayout is
      // the last check, so a wrong root type surfaces here as a ClassCastException rather than the
      // missing-view message.
      return new FragmentReferralBinding((LinearLayout) rootView, back, imageView49, imageView51,
          imageView61, imageView62, ivFrCongratulation, ivFrCopy, linearLayout40,
          llFwYourBalanceContainer, llFwYourPointsContainer, mainContainer, textView125,
          textView1255, textView125577, toolbar, tvFrReferralLink, tvFrReferralsCount, tvFrRewardsNo);
    }
    // Converts the failing numeric id to its package:type/entry resource name, so in the earlier
    // example the message ends with id/iv_fr_congratulation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
