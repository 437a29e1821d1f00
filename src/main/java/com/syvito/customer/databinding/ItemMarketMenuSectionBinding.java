/*
 * Binds the item_market_menu_section layout, a LinearLayout root holding a RecyclerView and two
 * TextViews, to typed fields. The inflate overloads create the layout and hand it to bind, and
 * bind may also be called on an existing view. The root is not one of the looked-up views here: it
 * is cast only when the instance is built.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemMarketMenuSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvImmProduct;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView title;

  private ItemMarketMenuSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImmProduct, @NonNull TextView textView104, @NonNull TextView title) {
    this.rootView = rootView;
    this.rvImmProduct = rvImmProduct;
    this.textView104 = textView104;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching, when asked for, is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_market_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketMenuSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No cast precedes the lookups, so a root of the wrong type is not detected until
      // construction.
      id = R.id.rv_imm_product;
      RecyclerView rvImmProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvImmProduct == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, after all three lookups
      // have passed.
      return new ItemMarketMenuSectionBinding((LinearLayout) rootView, rvImmProduct, textView104,
          title);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
