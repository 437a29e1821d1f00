/*
 * Binds the address row layout, a ConstraintLayout root holding text views, a radio button and
 * image views, so each row can be filled through typed fields. Inflation hands the root to bind,
 * which checks each child id in order and throws a NullPointerException naming the first absent
 * one. The container field is the root itself, so container and getRoot refer to the same view.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addresstype;

  @NonNull
  public final RadioButton checked;

  /**
   * Same object as rootView, because bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final TextView isComplete;

  @NonNull
  public final ImageView ivIaDelete;

  @NonNull
  public final ImageView ivIaEdit;

  @NonNull
  public final TextView textView46;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
      @NonNull TextView addresstype, @NonNull RadioButton checked,
      @NonNull ConstraintLayout container, @NonNull ImageView imageAddress,
      @NonNull TextView isComplete, @NonNull ImageView ivIaDelete, @NonNull ImageView ivIaEdit,
      @NonNull TextView textView46) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.addresstype = addresstype;
    this.checked = checked;
    this.container = container;
    this.imageAddress = imageAddress;
    this.isComplete = isComplete;
    this.ivIaDelete = ivIaDelete;
    this.ivIaEdit = ivIaEdit;
    this.textView46 = textView46;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params while inflating, and attaching is done separately with
   * addView. A true attachToParent therefore requires a non-null parent, and the binding's root
   * stays the row view, not the parent.
   */
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Each found view must also match its declared type (the
   * view with id checked must be a RadioButton, for example), or the implicit cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addresstype;
      TextView addresstype = ViewBindings.findChildViewById(rootView, id);
      if (addresstype == null) {
        break missingId;
      }

      id = R.id.checked;
      RadioButton checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      // No lookup here, because ViewBindings.findChildViewById searches only the root's children
      // and could never match the root itself. A wrong root type fails here with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.isComplete;
      TextView isComplete = ViewBindings.findChildViewById(rootView, id);
      if (isComplete == null) {
        break missingId;
      }

      id = R.id.iv_ia_delete;
      ImageView ivIaDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivIaDelete == null) {
        break missingId;
      }

      id = R.id.iv_ia_edit;
      ImageView ivIaEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivIaEdit == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      return new ItemAddressBinding((ConstraintLayout) rootView, addressText, addresstype, checked,
          container, imageAddress, isComplete, ivIaDelete, ivIaEdit, textView46);
    }
    // If, say, iv_ia_edit is absent, id still holds R.id.iv_ia_edit at the break, and
    // getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
