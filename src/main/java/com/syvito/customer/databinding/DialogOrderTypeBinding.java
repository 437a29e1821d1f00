/*
 * Inflates the dialog_order_type layout, or wraps a root that already exists, and exposes its two
 * radio buttons, its back and confirm buttons, its body and title texts, its card and its root.
 * The single-argument inflate passes a null parent and no attaching to the full overload, which
 * inflates, optionally attaches and calls bind. bind resolves the seven children in field order.
 * It returns a binding built from all of them, or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogOrderTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton DELIVERY;

  @NonNull
  public final RadioButton TAKEAWAY;

  @NonNull
  public final Button back;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView cardView15;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already passed its null check.
   */
  private DialogOrderTypeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton DELIVERY,
      @NonNull RadioButton TAKEAWAY, @NonNull Button back, @NonNull TextView body,
      @NonNull CardView cardView15, @NonNull Button confirm, @NonNull RelativeLayout dialog,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.DELIVERY = DELIVERY;
    this.TAKEAWAY = TAKEAWAY;
    this.back = back;
    this.body = body;
    this.cardView15 = cardView15;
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
  public static DialogOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_type, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTypeBinding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    missingId: {
      // The radio buttons are checked first, so a layout lacking both DELIVERY and title reports
      // DELIVERY.
      RadioButton DELIVERY = ViewBindings.findChildViewById(rootView, R.id.DELIVERY);
      if (DELIVERY == null) {
        id = R.id.DELIVERY;
        break missingId;
      }

      RadioButton TAKEAWAY = ViewBindings.findChildViewById(rootView, R.id.TAKEAWAY);
      if (TAKEAWAY == null) {
        id = R.id.TAKEAWAY;
        break missingId;
      }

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

      CardView cardView15 = ViewBindings.findChildViewById(rootView, R.id.cardView15);
      if (cardView15 == null) {
        id = R.id.cardView15;
        break missingId;
      }

      Button confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        id = R.id.confirm;
        break missingId;
      }

      // The view is taken from the root by a cast. A root of another type throws
      // ClassCastException here, after the earlier lookups have already run.
      RelativeLayout dialog = (RelativeLayout) rootView;

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new DialogOrderTypeBinding((RelativeLayout) rootView, DELIVERY, TAKEAWAY, back, body,
          cardView15, confirm, dialog, title);
    }
    // Reached only through a break, with id holding the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
