/*
 * Inflates the dialog_logout layout, or wraps a root that already exists, and keeps typed
 * references to its back and confirm buttons, its body and title texts, its card and its root.
 * Both inflate overloads lead into bind, which resolves the five children one by one. It either
 * constructs the binding or throws a NullPointerException naming the first absent id. Every field
 * is final and assigned once in the private constructor, so a binding never changes which views it
 * points to.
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

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView cardView14;

  @NonNull
  public final Button confirm;

  /**
   * The same object as rootView, taken by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final TextView title;

  private DialogLogoutBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull TextView body, @NonNull CardView cardView14, @NonNull Button confirm,
      @NonNull RelativeLayout dialog, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.body = body;
    this.cardView14 = cardView14;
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
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the new view the parent's layout
    // parameters and returns the view itself. Attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    // Every break assigns id first, which is what lets the code after the block read id even
    // though it has no initial value.
    missingId: {
      Button back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      TextView body = ViewBindings.findChildViewById(rootView, R.id.body);
      if (body == null) {
        id = R.id.body;
        break missingId;
      }

      CardView cardView14 = ViewBindings.findChildViewById(rootView, R.id.cardView14);
      if (cardView14 == null) {
        id = R.id.cardView14;
        break missingId;
      }

      Button confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        id = R.id.confirm;
        break missingId;
      }

      RelativeLayout dialog = (RelativeLayout) rootView;

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new DialogLogoutBinding((RelativeLayout) rootView, back, body, cardView14, confirm,
          dialog, title);
    }
    // getResourceName gives the package:type/entry form, so a missing title produces a message
    // ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
