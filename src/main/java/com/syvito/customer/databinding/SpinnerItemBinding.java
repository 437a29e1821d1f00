/*
 * Binds the spinner_item layout, a ConstraintLayout with one image and one text view, to typed
 * fields. inflate builds the layout and passes its root to bind. bind looks up contentImage and
 * then contentName; if either is missing it throws an exception naming the id, otherwise it
 * returns a holder whose fields are all non-null.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentName;

  /**
   * Only bind calls this, after both lookups succeed, so both fields are guaranteed non-null.
   */
  private SpinnerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contentImage,
      @NonNull TextView contentName) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.contentName = contentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, because inflating with true would return the parent rather than the root bind
    // needs. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with both ids under it. contentImage is checked first, so
   * it is the id reported when both are missing.
   */
  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.contentImage;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.contentName;
      TextView contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of another type throws
      // ClassCastException only once both children were found.
      return new SpinnerItemBinding((ConstraintLayout) rootView, contentImage, contentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
