/*
 * Holds typed references to the views of the item_popular_restaurant layout, so callers can fill
 * in one restaurant entry without repeated id lookups. A caller gets an instance from inflate,
 * which builds the view tree from the layout and passes its root to bind, or by passing an already
 * inflated root straight to bind. bind looks up each required child by id and calls the private
 * constructor only after every lookup succeeds, so every public field is non-null once an instance
 * exists. If the layout lacks any of those ids, or its root is not a ConstraintLayout, bind throws
 * instead of returning a partial binding.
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

public final class ItemPopularRestaurantBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout before
   * building an instance, so this type holds for every instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is assigned once in the constructor from a view that bind
   * found by the matching id, so callers can use the fields without null checks.
   */
  @NonNull
  public final TextView categories;

  /**
   * Not a child view: bind fills this with the root itself, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView ivIprNew;

  @NonNull
  public final TextView minOrder;

  @NonNull
  public final TextView minOrderDivider;

  @NonNull
  public final TextView minOrderName;

  @NonNull
  public final TextView minOrderPoint;

  @NonNull
  public final TextView resMinOrder;

  @NonNull
  public final TextView resMinOrderDivider;

  @NonNull
  public final TextView resMinOrderName;

  @NonNull
  public final TextView resMinOrderPoint;

  @NonNull
  public final TextView resRestaurantDeliverTime;

  @NonNull
  public final LinearLayout restContainer;

  @NonNull
  public final ImageView restLogo;

  @NonNull
  public final TextView restaurantDeliverDivider;

  @NonNull
  public final TextView restaurantDeliverDivider2;

  @NonNull
  public final TextView restaurantDeliverFee;

  @NonNull
  public final TextView restaurantDeliverFee2;

  @NonNull
  public final TextView restaurantDeliverTime;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final LinearLayout textBook;

  @NonNull
  public final TextView textOpen2;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textRating2;

  @NonNull
  public final LinearLayout textView25;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView tvIprOffer;

  @NonNull
  public final LinearLayout viewEas;

  @NonNull
  public final LinearLayout viewRes;

  /**
   * Private, so bind is the only way to create an instance, which keeps every argument non-null;
   * the parameters follow the field order, so adding a view means changing the parameter list, the
   * assignments and the call in bind together.
   */
  private ItemPopularRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categories, @NonNull ConstraintLayout container, @NonNull ImageView cover,
      @NonNull ImageView imageView35, @NonNull ImageView imageView42, @NonNull ImageView ivIprNew,
      @NonNull TextView minOrder, @NonNull TextView minOrderDivider,
      @NonNull TextView minOrderName, @NonNull TextView minOrderPoint,
      @NonNull TextView resMinOrder, @NonNull TextView resMinOrderDivider,
      @NonNull TextView resMinOrderName, @NonNull TextView resMinOrderPoint,
      @NonNull TextView resRestaurantDeliverTime, @NonNull LinearLayout restContainer,
      @NonNull ImageView restLogo, @NonNull TextView restaurantDeliverDivider,
      @NonNull TextView restaurantDeliverDivider2, @NonNull TextView restaurantDeliverFee,
      @NonNull TextView restaurantDeliverFee2, @NonNull TextView restaurantDeliverTime,
      @NonNull TextView restaurantName, @NonNull LinearLayout textBook,
      @NonNull TextView textOpen2, @NonNull TextView textRating, @NonNull TextView textRating2,
      @NonNull LinearLayout textView25, @NonNull TextView textView65,
      @NonNull TextView textView69, @NonNull TextView tvIprOffer, @NonNull LinearLayout viewEas,
      @NonNull LinearLayout viewRes) {
    this.rootView = rootView;
    this.categories = categories;
    this.container = container;
    this.cover = cover;
    this.imageView35 = imageView35;
    this.imageView42 = imageView42;
    this.ivIprNew = ivIprNew;
    this.minOrder = minOrder;
    this.minOrderDivider = minOrderDivider;
    this.minOrderName = minOrderName;
    this.minOrderPoint = minOrderPoint;
    this.resMinOrder = resMinOrder;
    this.resMinOrderDivider = resMinOrderDivider;
    this.resMinOrderName = resMinOrderName;
    this.resMinOrderPoint = resMinOrderPoint;
    this.resRestaurantDeliverTime = resRestaurantDeliverTime;
    this.restContainer = restContainer;
    this.restLogo = restLogo;
    this.restaurantDeliverDivider = restaurantDeliverDivider;
    this.restaurantDeliverDivider2 = restaurantDeliverDivider2;
    this.restaurantDeliverFee = restaurantDeliverFee;
    this.restaurantDeliverFee2 = restaurantDeliverFee2;
    this.restaurantDeliverTime = restaurantDeliverTime;
    this.restaurantName = restaurantName;
    this.textBook = textBook;
    this.textOpen2 = textOpen2;
    this.textRating = textRating;
    this.textRating2 = textRating2;
    this.textView25 = textView25;
    this.textView65 = textView65;
    this.textView69 = textView69;
    this.tvIprOffer = tvIprOffer;
    this.viewEas = viewEas;
    this.viewRes = viewRes;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers that need layout-specific
   * methods need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater does not resolve the root's XML layout parameters against
   * any parent; use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ItemPopularRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent, which bind needs; the parent, when given, is still used to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.item_popular_restaurant, parent, false);
    // Attaching is done here by hand instead; parent must be non-null whenever attachToParent is
    // true, because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view is reported only by bind, after the root has already been added to parent if
    // attaching was requested.
    return bind(root);
  }

  /**
   * Wraps a root inflated elsewhere; rootView must come from item_popular_restaurant or from a
   * layout with the same ids and view types.
   */
  @NonNull
  public static ItemPopularRestaurantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block, so after a break it still holds the id whose
    // lookup failed; every failed lookup leaves through the same break and reaches the single
    // error path below.
    missingId: {
      id = R.id.categories;
      // ViewBindings.findChildViewById returns null when rootView has no descendant with this id,
      // and that null is the only signal of a missing view here.
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      // The root itself becomes container and is cast before the remaining lookups, so a root that
      // is not a ConstraintLayout throws ClassCastException here rather than the
      // NullPointerException below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.iv_ipr_new;
      ImageView ivIprNew = ViewBindings.findChildViewById(rootView, id);
      if (ivIprNew == null) {
        break missingId;
      }

      id = R.id.min_order;
      TextView minOrder = ViewBindings.findChildViewById(rootView, id);
      if (minOrder == null) {
        break missingId;
      }

      id = R.id.min_order_divider;
      TextView minOrderDivider = ViewBindings.findChildViewById(rootView, id);
      if (minOrderDivider == null) {
        break missingId;
      }

      id = R.id.min_order_name;
      TextView minOrderName = ViewBindings.findChildViewById(rootView, id);
      if (minOrderName == null) {
        break missingId;
      }

      id = R.id.min_order_point;
      TextView minOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (minOrderPoint == null) {
        break missingId;
      }

      id = R.id.resMin_order;
      TextView resMinOrder = ViewBindings.findChildViewById(rootView, id);
      if (resMinOrder == null) {
        break missingId;
      }

      id = R.id.resMin_order_divider;
      TextView resMinOrderDivider = ViewBindings.findChildViewById(rootView, id);
      if (resMinOrderDivider == null) {
        break missingId;
      }

      id = R.id.resMin_order_name;
      TextView resMinOrderName = ViewBindings.findChildViewById(rootView, id);
      if (resMinOrderName == null) {
        break missingId;
      }

      id = R.id.resMin_order_point;
      TextView resMinOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (resMinOrderPoint == null) {
        break missingId;
      }

      id = R.id.resRestaurant_deliver_time;
      TextView resRestaurantDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (resRestaurantDeliverTime == null) {
        break missingId;
      }

      id = R.id.restContainer;
      // The variable type must match the view's class in the layout: the generic result is cast
      // when it is assigned, so if this id belonged to a TextView the assignment would throw
      // ClassCastException.
      LinearLayout restContainer = ViewBindings.findChildViewById(rootView, id);
      if (restContainer == null) {
        break missingId;
      }

      id = R.id.restLogo;
      ImageView restLogo = ViewBindings.findChildViewById(rootView, id);
      if (restLogo == null) {
        break missingId;
      }

      id = R.id.restaurant_deliver_divider;
      TextView restaurantDeliverDivider = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDeliverDivider == null) {
        break missingId;
      }

      id = R.id.restaurant_deliver_divider2;
      TextView restaurantDeliverDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDeliverDivider2 == null) {
        break missingId;
      }

      id = R.id.restaurant_deliver_fee;
      TextView restaurantDeliverFee = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDeliverFee == null) {
        break missingId;
      }

      id = R.id.restaurant_deliver_fee2;
      TextView restaurantDeliverFee2 = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDeliverFee2 == null) {
        break missingId;
      }

      id = R.id.restaurant_deliver_time;
      TextView restaurantDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDeliverTime == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.textBook;
      LinearLayout textBook = ViewBindings.findChildViewById(rootView, id);
      if (textBook == null) {
        break missingId;
      }

      id = R.id.textOpen2;
      TextView textOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (textOpen2 == null) {
        break missingId;
      }

      id = R.id.textRating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textRating2;
      TextView textRating2 = ViewBindings.findChildViewById(rootView, id);
      if (textRating2 == null) {
        break missingId;
      }

      id = R.id.textView25;
      LinearLayout textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.tv_ipr_offer;
      TextView tvIprOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvIprOffer == null) {
        break missingId;
      }

      id = R.id.viewEas;
      LinearLayout viewEas = ViewBindings.findChildViewById(rootView, id);
      if (viewEas == null) {
        break missingId;
      }

      // Last required view; once it is found, every constructor argument has a value.
      id = R.id.viewRes;
      LinearLayout viewRes = ViewBindings.findChildViewById(rootView, id);
      if (viewRes == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the arguments must keep the constructor's
      // order, because many share the type TextView and a swap would still compile but bind the
      // wrong views.
      return new ItemPopularRestaurantBinding((ConstraintLayout) rootView, categories, container,
          cover, imageView35, imageView42, ivIprNew, minOrder, minOrderDivider, minOrderName,
          minOrderPoint, resMinOrder, resMinOrderDivider, resMinOrderName, resMinOrderPoint,
          resRestaurantDeliverTime, restContainer, restLogo, restaurantDeliverDivider,
          restaurantDeliverDivider2, restaurantDeliverFee, restaurantDeliverFee2,
          restaurantDeliverTime, restaurantName, textBook, textOpen2, textRating, textRating2,
          textView25, textView65, textView69, tvIprOffer, viewEas, viewRes);
    }
    // Lookups run in field order and stop at the first miss. For example, if the layout has
    // categories but no cover, the lookup at R.id.cover returns null, the break leaves id equal to
    // R.id.cover, and getResourceName yields the full package:id/cover form of that id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, because bind and both inflate methods
    // are declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
