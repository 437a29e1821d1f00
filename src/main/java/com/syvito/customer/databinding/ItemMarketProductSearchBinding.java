/*
 * Binds the item_market_product_search layout to final fields: a ConstraintLayout root, exposed
 * both as rootView and clImpContainer, plus six descendants (an ImageView, a LinearLayout and four
 * TextViews). Its ids and field names match part of the grid product binding, but it holds no add,
 * minus, count, progress bar or expandable views. inflate delegates to bind, which builds the
 * instance only when every id is found and otherwise throws on the first absent one.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemMarketProductSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the root itself, so it is non-null whenever bind returns.
   */
  @NonNull
  public final ConstraintLayout clImpContainer;

  @NonNull
  public final ImageView ivImpImage;

  @NonNull
  public final LinearLayout linearLayout26;

  @NonNull
  public final TextView tvImpDescription;

  @NonNull
  public final TextView tvImpOriginalPrice;

  @NonNull
  public final TextView tvImpPrice;

  @NonNull
  public final TextView tvImpTitle;

  /**
   * Private; bind is the single place that constructs instances.
   */
  private ItemMarketProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImpContainer, @NonNull ImageView ivImpImage,
      @NonNull LinearLayout linearLayout26, @NonNull TextView tvImpDescription,
      @NonNull TextView tvImpOriginalPrice, @NonNull TextView tvImpPrice,
      @NonNull TextView tvImpTitle) {
    this.rootView = rootView;
    this.clImpContainer = clImpContainer;
    this.ivImpImage = ivImpImage;
    this.linearLayout26 = linearLayout26;
    this.tvImpDescription = tvImpDescription;
    this.tvImpOriginalPrice = tvImpOriginalPrice;
    this.tvImpPrice = tvImpPrice;
    this.tvImpTitle = tvImpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the result is not attached, and its root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the inflated layout root; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_market_product_search, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketProductSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Runs first, so a wrong root type throws ClassCastException before any id is looked up.
      ConstraintLayout clImpContainer = (ConstraintLayout) rootView;

      // Setting id before the lookup means a break leaves id naming the missing view.
      id = R.id.iv_imp_image;
      ImageView ivImpImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImpImage == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      LinearLayout linearLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout26 == null) {
        break missingId;
      }

      id = R.id.tv_imp_description;
      TextView tvImpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvImpDescription == null) {
        break missingId;
      }

      id = R.id.tv_imp_original_price;
      TextView tvImpOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvImpOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_imp_price;
      TextView tvImpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvImpPrice == null) {
        break missingId;
      }

      // Example: a layout lacking only tv_imp_title passes the five earlier lookups and breaks
      // here, so the message names tv_imp_title.
      id = R.id.tv_imp_title;
      TextView tvImpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is passed twice, as rootView and as
      // clImpContainer.
      return new ItemMarketProductSearchBinding((ConstraintLayout) rootView, clImpContainer,
          ivImpImage, linearLayout26, tvImpDescription, tvImpOriginalPrice, tvImpPrice, tvImpTitle);
    }
    // Converts the integer id into a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
