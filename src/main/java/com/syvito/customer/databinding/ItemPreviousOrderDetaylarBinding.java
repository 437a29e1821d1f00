/*
 * Holds typed references to the five text views of the item_previous_order_detaylar layout, whose
 * root must be a ConstraintLayout. inflate builds that layout and passes its root to bind, and
 * bind can also wrap a root inflated elsewhere. bind returns a binding only when it has found
 * every view, and otherwise it throws.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemPreviousOrderDetaylarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all five views found and non-null.
   */
  private ItemPreviousOrderDetaylarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView price, @NonNull TextView quantity,
      @NonNull TextView textView78, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.price = price;
    this.quantity = quantity;
    this.textView78 = textView78;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousOrderDetaylarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousOrderDetaylarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned; parent, when given,
    // supplies layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_previous_order_detaylar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousOrderDetaylarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from description to title and stop at the first missing id, which id keeps for
    // the message below.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Here the root is cast only after all lookups, so a root that is not a ConstraintLayout but
      // has all five ids throws ClassCastException at this point.
      return new ItemPreviousOrderDetaylarBinding((ConstraintLayout) rootView, description, price,
          quantity, textView78, title);
    }
    // For example, if only the price view is absent, id still equals R.id.price and the message
    // ends with its package:id/price name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
