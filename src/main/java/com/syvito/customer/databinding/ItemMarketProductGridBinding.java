/*
 * Binds the item_market_product_grid layout to sixteen typed fields. They are the ConstraintLayout
 * root, exposed both as rootView and clImpContainer, and fourteen descendants: an ExpandableLayout
 * from an outside library, three ImageViews, four LinearLayouts, a ProgressBar and five TextViews.
 * Either inflate overload creates the tree and passes it to bind. bind looks the views up in a
 * fixed order and throws on the first one that is missing. Holders of the binding reach every view
 * through these final fields, so each R.id named in bind must exist in the layout, or bind throws.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ItemMarketProductGridBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as clImpContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a lookup result: bind fills it with the root itself.
   */
  @NonNull
  public final ConstraintLayout clImpContainer;

  /**
   * Typed as net.cachapa's ExpandableLayout. bind's assignment relies on the view with this id
   * being that class.
   */
  @NonNull
  public final ExpandableLayout elImpExpandable;

  @NonNull
  public final ImageView ivImpAdd;

  @NonNull
  public final ImageView ivImpImage;

  @NonNull
  public final ImageView ivImpMinus;

  @NonNull
  public final LinearLayout linearLayout26;

  @NonNull
  public final LinearLayout llImpBackground;

  @NonNull
  public final LinearLayout llImpNoClick;

  @NonNull
  public final LinearLayout market;

  @NonNull
  public final ProgressBar pbImpProgressBar;

  @NonNull
  public final TextView tvImpCount;

  @NonNull
  public final TextView tvImpDescription;

  @NonNull
  public final TextView tvImpOriginalPrice;

  @NonNull
  public final TextView tvImpPrice;

  @NonNull
  public final TextView tvImpTitle;

  /**
   * All arguments are stored as given. bind passes the same root view twice, as rootView and as
   * clImpContainer.
   */
  private ItemMarketProductGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImpContainer, @NonNull ExpandableLayout elImpExpandable,
      @NonNull ImageView ivImpAdd, @NonNull ImageView ivImpImage, @NonNull ImageView ivImpMinus,
      @NonNull LinearLayout linearLayout26, @NonNull LinearLayout llImpBackground,
      @NonNull LinearLayout llImpNoClick, @NonNull LinearLayout market,
      @NonNull ProgressBar pbImpProgressBar, @NonNull TextView tvImpCount,
      @NonNull TextView tvImpDescription, @NonNull TextView tvImpOriginalPrice,
      @NonNull TextView tvImpPrice, @NonNull TextView tvImpTitle) {
    this.rootView = rootView;
    this.clImpContainer = clImpContainer;
    this.elImpExpandable = elImpExpandable;
    this.ivImpAdd = ivImpAdd;
    this.ivImpImage = ivImpImage;
    this.ivImpMinus = ivImpMinus;
    this.linearLayout26 = linearLayout26;
    this.llImpBackground = llImpBackground;
    this.llImpNoClick = llImpNoClick;
    this.market = market;
    this.pbImpProgressBar = pbImpProgressBar;
    this.tvImpCount = tvImpCount;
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
  public static ItemMarketProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies the layout params type for the inflated root. Attachment
    // happens only through addView below.
    View root = inflater.inflate(R.layout.item_market_product_grid, parent, false);
    // A non-null parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketProductGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view NullPointerException.
      ConstraintLayout clImpContainer = (ConstraintLayout) rootView;

      id = R.id.el_imp_expandable;
      // The generic result is cast at this assignment, so a view with this id but a different
      // class throws ClassCastException here.
      ExpandableLayout elImpExpandable = ViewBindings.findChildViewById(rootView, id);
      if (elImpExpandable == null) {
        break missingId;
      }

      // Each id is set before its lookup so a break leaves it naming the failed view.
      id = R.id.iv_imp_add;
      ImageView ivImpAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivImpAdd == null) {
        break missingId;
      }

      id = R.id.iv_imp_image;
      ImageView ivImpImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImpImage == null) {
        break missingId;
      }

      id = R.id.iv_imp_minus;
      ImageView ivImpMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivImpMinus == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      LinearLayout linearLayout26 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout26 == null) {
        break missingId;
      }

      id = R.id.ll_imp_background;
      LinearLayout llImpBackground = ViewBindings.findChildViewById(rootView, id);
      if (llImpBackground == null) {
        break missingId;
      }

      id = R.id.ll_imp_no_click;
      LinearLayout llImpNoClick = ViewBindings.findChildViewById(rootView, id);
      if (llImpNoClick == null) {
        break missingId;
      }

      id = R.id.market;
      LinearLayout market = ViewBindings.findChildViewById(rootView, id);
      if (market == null) {
        break missingId;
      }

      id = R.id.pb_imp_progress_bar;
      ProgressBar pbImpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbImpProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_imp_count;
      TextView tvImpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImpCount == null) {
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

      // Last of the fourteen lookups. If two ids are absent, say iv_imp_minus and tv_imp_title,
      // the block breaks at iv_imp_minus and the message names only that one.
      id = R.id.tv_imp_title;
      TextView tvImpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImpTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has returned non-null.
      return new ItemMarketProductGridBinding((ConstraintLayout) rootView, clImpContainer,
          elImpExpandable, ivImpAdd, ivImpImage, ivImpMinus, linearLayout26, llImpBackground,
          llImpNoClick, market, pbImpProgressBar, tvImpCount, tvImpDescription, tvImpOriginalPrice,
          tvImpPrice, tvImpTitle);
    }
    // id is the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
