/*
 * Gives typed references to the dialog_image_view layout, whose root RelativeLayout holds one
 * required ImageView. inflate builds the tree and bind checks that the image view exists, throwing
 * a NullPointerException that names its id if it does not.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView imageViewer;

  private DialogImageViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dialog,
      @NonNull ImageView imageViewer) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.imageViewer = imageViewer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's root; a null parent with attachToParent
    // true throws below.
    View root = inflater.inflate(R.layout.dialog_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageViewBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before the image view is checked.
    RelativeLayout dialog = (RelativeLayout) rootView;

    // With just one lookup, no labelled block is needed; the id is named directly in the error.
    int id = R.id.image_viewer;
    ImageView imageViewer = ViewBindings.findChildViewById(rootView, id);
    if (imageViewer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogImageViewBinding((RelativeLayout) rootView, dialog, imageViewer);
  }
}
