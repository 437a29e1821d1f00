/*
 * Binds the item_market_product layout, a ConstraintLayout root with one ImageView and three
 * TextViews, to typed fields. inflate creates the view tree and delegates to bind. bind checks
 * each required id in turn and returns a new instance only if all four exist. A missing view ends
 * bind with a NullPointerException carrying that view's resource name.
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

public final class ItemMarketProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rivIcBarberImage3;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView96;

  /**
   * Private, so every instance has first passed bind's null checks.
   */
  private ItemMarketProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rivIcBarberImage3, @NonNull TextView textView102,
      @NonNull TextView textView103, @NonNull TextView textView96) {
    this.rootView = rootView;
    this.rivIcBarberImage3 = rivIcBarberImage3;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView96 = textView96;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: root layout params are not resolved against a container, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually keeps the returned view the layout
    // root in both attach cases, so bind always receives that root.
    View root = inflater.inflate(R.layout.item_market_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: the first null among the four decides which id the
      // message names. For example, if textView102 and textView96 are both missing, the message
      // names textView102.
      id = R.id.riv_ic_barber_image3;
      ImageView rivIcBarberImage3 = ViewBindings.findChildViewById(rootView, id);
      if (rivIcBarberImage3 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails after the
      // lookups have succeeded.
      return new ItemMarketProductBinding((ConstraintLayout) rootView, rivIcBarberImage3,
          textView102, textView103, textView96);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the id that broke the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
