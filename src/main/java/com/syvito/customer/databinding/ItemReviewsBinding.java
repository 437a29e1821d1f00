/*
 * Gives typed access to the views of item_reviews: a ConstraintLayout root holding an ImageView, a
 * LinearLayout, a RecyclerView and ten TextViews. Both inflate overloads end in bind, which looks
 * up these thirteen children by id in a fixed order. bind builds the instance only when every one
 * is found, and otherwise throws with the resource name of the first missing id. Unlike a binding
 * that also exposes its root as a public field, the root here is reachable only through getRoot.
 * The instance is read-only once created, so callers fill the views themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final LinearLayout linearLayout32;

  /**
   * bind only finds this list view; no adapter or layout manager is set here, so the caller has to
   * configure it before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvIrImage;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView tvIrComment;

  @NonNull
  public final TextView tvIrService;

  @NonNull
  public final TextView tvIrSpeed;

  @NonNull
  public final TextView tvIrTaste;

  @NonNull
  public final TextView tvIrTime;

  @NonNull
  public final TextView tvIrTitle;

  private ItemReviewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView29,
      @NonNull LinearLayout linearLayout32, @NonNull RecyclerView rvIrImage,
      @NonNull TextView textView114, @NonNull TextView textView116, @NonNull TextView textView118,
      @NonNull TextView textView119, @NonNull TextView tvIrComment, @NonNull TextView tvIrService,
      @NonNull TextView tvIrSpeed, @NonNull TextView tvIrTaste, @NonNull TextView tvIrTime,
      @NonNull TextView tvIrTitle) {
    this.rootView = rootView;
    this.imageView29 = imageView29;
    this.linearLayout32 = linearLayout32;
    this.rvIrImage = rvIrImage;
    this.textView114 = textView114;
    this.textView116 = textView116;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.tvIrComment = tvIrComment;
    this.tvIrService = tvIrService;
    this.tvIrSpeed = tvIrSpeed;
    this.tvIrTaste = tvIrTaste;
    this.tvIrTime = tvIrTime;
    this.tvIrTitle = tvIrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: without a parent the root's layout_ attributes are not resolved, and
    // nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated ConstraintLayout rather than the parent,
    // which bind needs as its root.
    View root = inflater.inflate(R.layout.item_reviews, parent, false);
    // When true, parent must be non-null since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break leaves this block with id set to the lookup that just failed; only a complete run
    // reaches the constructor call.
    missingId: {
      id = R.id.imageView29;
      // A null result from findChildViewById means no descendant carries this id, and binding
      // stops at the first such child.
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.linearLayout32;
      LinearLayout linearLayout32 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout32 == null) {
        break missingId;
      }

      id = R.id.rv_ir_image;
      RecyclerView rvIrImage = ViewBindings.findChildViewById(rootView, id);
      if (rvIrImage == null) {
        break missingId;
      }

      id = R.id.textView114;
      TextView textView114 = ViewBindings.findChildViewById(rootView, id);
      if (textView114 == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = ViewBindings.findChildViewById(rootView, id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.tv_ir_comment;
      TextView tvIrComment = ViewBindings.findChildViewById(rootView, id);
      if (tvIrComment == null) {
        break missingId;
      }

      id = R.id.tv_ir_service;
      TextView tvIrService = ViewBindings.findChildViewById(rootView, id);
      if (tvIrService == null) {
        break missingId;
      }

      id = R.id.tv_ir_speed;
      TextView tvIrSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvIrSpeed == null) {
        break missingId;
      }

      id = R.id.tv_ir_taste;
      TextView tvIrTaste = ViewBindings.findChildViewById(rootView, id);
      if (tvIrTaste == null) {
        break missingId;
      }

      id = R.id.tv_ir_time;
      TextView tvIrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIrTime == null) {
        break missingId;
      }

      id = R.id.tv_ir_title;
      TextView tvIrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIrTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemReviewsBinding((ConstraintLayout) rootView, imageView29, linearLayout32,
          rvIrImage, textView114, textView116, textView118, textView119, tvIrComment, tvIrService,
          tvIrSpeed, tvIrTaste, tvIrTime, tvIrTitle);
    }
    // Converts the failing numeric id into its resource name, e.g. a missing tv_ir_title gives a
    // name of the form package:id/tv_ir_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never see an instance with an unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
