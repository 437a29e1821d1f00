/*
 * Holds typed references to the seven child views of the item_transactions layout, which has a
 * ConstraintLayout root. Both inflate overloads end in bind, and a caller may also pass an already
 * inflated view to bind directly. bind looks up each view by id in a fixed order and throws on the
 * first one that is absent, so every instance holds all seven views non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItIcon;

  @NonNull
  public final ImageView ivItImage;

  @NonNull
  public final LinearLayout llFwYourPointsContainer;

  @NonNull
  public final LinearLayout llItCount;

  @NonNull
  public final TextView tvItAmount;

  @NonNull
  public final TextView tvItDate;

  @NonNull
  public final TextView tvItTitle;

  /**
   * Private so that bind is the only way to build an instance, and only after every lookup has
   * succeeded.
   */
  private ItemTransactionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItIcon,
      @NonNull ImageView ivItImage, @NonNull LinearLayout llFwYourPointsContainer,
      @NonNull LinearLayout llItCount, @NonNull TextView tvItAmount, @NonNull TextView tvItDate,
      @NonNull TextView tvItTitle) {
    this.rootView = rootView;
    this.ivItIcon = ivItIcon;
    this.ivItImage = ivItImage;
    this.llFwYourPointsContainer = llFwYourPointsContainer;
    this.llItCount = llItCount;
    this.tvItAmount = tvItAmount;
    this.tvItDate = tvItDate;
    this.tvItTitle = tvItTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout file are not resolved
    // against any container, and the view stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent
    // instead of the item's root. Attachment is then done by hand, so bind still receives the item
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // For example, if iv_it_icon is found but iv_it_image is absent, the error names iv_it_image
    // and no later id is checked.
    missingId: {
      id = R.id.iv_it_icon;
      ImageView ivItIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItIcon == null) {
        break missingId;
      }

      id = R.id.iv_it_image;
      ImageView ivItImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItImage == null) {
        break missingId;
      }

      id = R.id.ll_fw_your_points_container;
      LinearLayout llFwYourPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFwYourPointsContainer == null) {
        break missingId;
      }

      id = R.id.ll_it_count;
      LinearLayout llItCount = ViewBindings.findChildViewById(rootView, id);
      if (llItCount == null) {
        break missingId;
      }

      id = R.id.tv_it_amount;
      TextView tvItAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItAmount == null) {
        break missingId;
      }

      id = R.id.tv_it_date;
      TextView tvItDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItDate == null) {
        break missingId;
      }

      id = R.id.tv_it_title;
      TextView tvItTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new ItemTransactionsBinding((ConstraintLayout) rootView, ivItIcon, ivItImage,
          llFwYourPointsContainer, llItCount, tvItAmount, tvItDate, tvItTitle);
    }
    // getResourceName gives a package:type/entry string, for example one ending in id/tv_it_date,
    // which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
