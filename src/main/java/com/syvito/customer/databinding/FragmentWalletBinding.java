/*
 * Holds typed references to the views of the wallet fragment layout so callers can reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree from
 * R.layout.fragment_wallet and passes its root to bind. bind looks up each of the sixteen child
 * views by id in a fixed order, and it throws a NullPointerException naming the first one it
 * cannot find. Callers may also call bind directly on a tree they inflated themselves. Every view
 * field of a constructed instance is final and non-null, and getRoot returns the LinearLayout at
 * the top of the tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Top of the view tree. bind fills it by casting the view it receives, so it is the same object
   * the caller passed in or that inflate created.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are assigned once in the constructor. bind returns only after every
   * lookup succeeds, so none of them is null on a constructed instance.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final LinearLayout llFwYourBalanceContainer;

  @NonNull
  public final LinearLayout llFwYourPointsContainer;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final ProgressBar loadingImage2;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final RelativeLayout loadingSection2;

  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final RecyclerView rvFwTransactions;

  @NonNull
  public final TextView textView125;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFwSaudiRiyal;

  @NonNull
  public final TextView tvFwYourBalance;

  @NonNull
  public final TextView tvFwYourPoints;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imageView48, @NonNull ImageView imageView49,
      @NonNull LinearLayout llFwYourBalanceContainer, @NonNull LinearLayout llFwYourPointsContainer,
      @NonNull ProgressBar loadingImage, @NonNull ProgressBar loadingImage2,
      @NonNull RelativeLayout loadingSection, @NonNull RelativeLayout loadingSection2,
      @NonNull NestedScrollView mainContainer, @NonNull RecyclerView rvFwTransactions,
      @NonNull TextView textView125, @NonNull Toolbar toolbar, @NonNull TextView tvFwSaudiRiyal,
      @NonNull TextView tvFwYourBalance, @NonNull TextView tvFwYourPoints) {
    this.rootView = rootView;
    this.back = back;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.llFwYourBalanceContainer = llFwYourBalanceContainer;
    this.llFwYourPointsContainer = llFwYourPointsContainer;
    this.loadingImage = loadingImage;
    this.loadingImage2 = loadingImage2;
    this.loadingSection = loadingSection;
    this.loadingSection2 = loadingSection2;
    this.mainContainer = mainContainer;
    this.rvFwTransactions = rvFwTransactions;
    this.textView125 = textView125;
    this.toolbar = toolbar;
    this.tvFwSaudiRiyal = tvFwSaudiRiyal;
    this.tvFwYourBalance = tvFwYourBalance;
    this.tvFwYourPoints = tvFwYourPoints;
  }

  /**
   * Returns the view a host should add or use as its content. All the public fields refer into
   * this one tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from. The root's layout_
   * attributes therefore take no effect until some parent adds it.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params of the parent's type.
   * Attachment there is always false and is done afterwards by addView, so the binding's root
   * stays the inflated view rather than the parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException.
   * findChildViewById searches the root's descendants, not the root itself. A found view whose
   * type differs from its variable also fails with ClassCastException at the assignment.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if back and imageView48 are found but imageView49 is not, id still holds
    // R.id.imageView49 when the break happens. The message then names that view, and the later ids
    // are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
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

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_image2;
      ProgressBar loadingImage2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage2 == null) {
        break missingId;
      }

      id = R.id.loadingSection;
      RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      id = R.id.loadingSection2;
      RelativeLayout loadingSection2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection2 == null) {
        break missingId;
      }

      id = R.id.main_container;
      NestedScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rv_fw_transactions;
      RecyclerView rvFwTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvFwTransactions == null) {
        break missingId;
      }

      id = R.id.textView125;
      TextView textView125 = ViewBindings.findChildViewById(rootView, id);
      if (textView125 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fw_saudi_riyal;
      TextView tvFwSaudiRiyal = ViewBindings.findChildViewById(rootView, id);
      if (tvFwSaudiRiyal == null) {
        break missingId;
      }

      id = R.id.tv_fw_your_balance;
      TextView tvFwYourBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFwYourBalance == null) {
        break missingId;
      }

      id = R.id.tv_fw_your_points;
      TextView tvFwYourPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFwYourPoints == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded, so the constructor never receives a
      // null.
      return new FragmentWalletBinding((LinearLayout) rootView, back, imageView48, imageView49,
          llFwYourBalanceContainer, llFwYourPointsContainer, loadingImage, loadingImage2,
          loadingSection, loadingSection2, mainContainer, rvFwTransactions, textView125, toolbar,
          tvFwSaudiRiyal, tvFwYourBalance, tvFwYourPoints);
    }
    // getResourceName turns the numeric id into its full resource name, so the message carries a
    // readable package:id/entry form instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
