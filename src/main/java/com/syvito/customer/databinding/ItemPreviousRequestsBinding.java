/*
 * Binds the item_previous_requests layout to ten final view fields plus its ConstraintLayout root.
 * Both inflate methods inflate without attaching, optionally add the root to parent, and then call
 * bind. bind fetches each child by id in a fixed order and either builds the instance or throws,
 * naming the first id it could not find.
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

public final class ItemPreviousRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView moreDetails;

  @NonNull
  public final TextView rating;

  @NonNull
  public final LinearLayout ratingBackground;

  @NonNull
  public final ImageView reOrder;

  @NonNull
  public final TextView textCost;

  @NonNull
  public final TextView textCreatedDate;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView43;

  private ItemPreviousRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView34, @NonNull ImageView moreDetails, @NonNull TextView rating,
      @NonNull LinearLayout ratingBackground, @NonNull ImageView reOrder,
      @NonNull TextView textCost, @NonNull TextView textCreatedDate, @NonNull TextView textTitle,
      @NonNull TextView textView110, @NonNull TextView textView43) {
    this.rootView = rootView;
    this.imageView34 = imageView34;
    this.moreDetails = moreDetails;
    this.rating = rating;
    this.ratingBackground = ratingBackground;
    this.reOrder = reOrder;
    this.textCost = textCost;
    this.textCreatedDate = textCreatedDate;
    this.textTitle = textTitle;
    this.textView110 = textView110;
    this.textView43 = textView43;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout parameters and nothing to
   * attach.
   */
  @NonNull
  public static ItemPreviousRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; otherwise
   * parent is used only to build the root's layout parameters.
   */
  @NonNull
  public static ItemPreviousRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_previous_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * None of the fields here is the root itself, so every field comes from a child search; rootView
   * is cast to ConstraintLayout only in the return, after all lookups pass, so a root of the wrong
   * type with all children present throws ClassCastException there rather than the missing-view
   * error.
   */
  @NonNull
  public static ItemPreviousRequestsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // The first lookup sets the reporting order: with both imageView34 and textTitle absent, the
      // break happens here and the error names imageView34.
      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.more_details;
      ImageView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingBackground;
      LinearLayout ratingBackground = ViewBindings.findChildViewById(rootView, id);
      if (ratingBackground == null) {
        break missingId;
      }

      id = R.id.reOrder;
      ImageView reOrder = ViewBindings.findChildViewById(rootView, id);
      if (reOrder == null) {
        break missingId;
      }

      id = R.id.textCost;
      TextView textCost = ViewBindings.findChildViewById(rootView, id);
      if (textCost == null) {
        break missingId;
      }

      id = R.id.textCreatedDate;
      TextView textCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedDate == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      return new ItemPreviousRequestsBinding((ConstraintLayout) rootView, imageView34, moreDetails,
          rating, ratingBackground, reOrder, textCost, textCreatedDate, textTitle, textView110,
          textView43);
    }
    // Reached only through a break, with id holding the missing view's id; the message is built
    // from its resource name, such as one ending in id/more_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
