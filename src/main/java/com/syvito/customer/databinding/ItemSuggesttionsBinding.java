/*
 * Gives typed access to the views of item_suggesttions, a ConstraintLayout root with two
 * ImageViews, a MaterialCardView and two TextViews. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order. bind returns an instance only when all five are
 * found, and otherwise throws with the first missing id's resource name.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemSuggesttionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView orderNow;

  @NonNull
  public final TextView price;

  private ItemSuggesttionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull MaterialCardView materialCardView, @NonNull TextView name,
      @NonNull ImageView orderNow, @NonNull TextView price) {
    this.rootView = rootView;
    this.image = image;
    this.materialCardView = materialCardView;
    this.name = name;
    this.orderNow = orderNow;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggesttionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggesttionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than the parent; attaching is
    // done by addView below when requested.
    View root = inflater.inflate(R.layout.item_suggesttions, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggesttionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each break leaves id holding the lookup that just failed; only a full run reaches the
    // constructor call.
    missingId: {
      // This id is read from a library's R class instead of com.syvito.customer.R. The lookup
      // matches whichever child carries that id value.
      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.orderNow;
      ImageView orderNow = ViewBindings.findChildViewById(rootView, id);
      if (orderNow == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all five children were found.
      return new ItemSuggesttionsBinding((ConstraintLayout) rootView, image, materialCardView, name,
          orderNow, price);
    }
    // For example, a missing price child yields a message ending in a name of the form
    // package:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
