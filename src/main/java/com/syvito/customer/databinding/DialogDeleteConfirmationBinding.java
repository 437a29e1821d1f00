/*
 * Gives typed references to the views of the dialog_delete_confirmation layout: title, body, back
 * and confirm buttons, and a card. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks each child by id in a fixed order and throws a NullPointerException naming the
 * first one missing. The root must be a RelativeLayout, exposed through getRoot and the dialog
 * field.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogDeleteConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final Button confirm;

  /**
   * The root view itself, set by bind by cast, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind builds instances, after all five lookups have passed.
   */
  private DialogDeleteConfirmationBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull TextView body, @NonNull CardView cardView11, @NonNull Button confirm,
      @NonNull RelativeLayout dialog, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.body = body;
    this.cardView11 = cardView11;
    this.confirm = confirm;
    this.dialog = dialog;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout_ attributes go unapplied until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, not parent.
    View root = inflater.inflate(R.layout.dialog_delete_confirmation, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteConfirmationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cardView11;
      CardView cardView11 = ViewBindings.findChildViewById(rootView, id);
      if (cardView11 == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Cast, not looked up; this throws ClassCastException for any other root type after the
      // first four lookups.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogDeleteConfirmationBinding((RelativeLayout) rootView, back, body, cardView11,
          confirm, dialog, title);
    }
    // Gives the id's package:type/entry name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
