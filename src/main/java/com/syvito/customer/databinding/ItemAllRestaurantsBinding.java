/*
 * Gives typed access to the twenty-nine views of the restaurant list item layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.item_all_restaurants and passes it to
 * bind. bind reads the root as container, finds the other twenty-eight views by id in a fixed
 * order, and throws a NullPointerException naming the first id it misses. Only a fully bound
 * instance is ever built, so every public field is non-null and refers into the one tree returned
 * by getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemAllRestaurantsBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the tree. bind supplies the same cast root here and as
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id: it is the root view under a second name, so both fields point at one
   * view object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView35;

  /**
   * Typed as CardView, so bind requires the view with this id to be a CardView. Any other type
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final CardView imageView5;

  @NonNull
  public final ImageView ivIarNew;

  @NonNull
  public final TextView minOrderDivider;

  @NonNull
  public final TextView minOrderName;

  @NonNull
  public final TextView minOrderPoint;

  @NonNull
  public final TextView resMinOrderDivider;

  @NonNull
  public final TextView resMinOrderName;

  @NonNull
  public final TextView resMinOrderPoint;

  @NonNull
  public final TextView resTextDeliveryTime;

  @NonNull
  public final TextView resTextMinimunOrder;

  @NonNull
  public final TextView restaurantDeliverDivider;

  @NonNull
  public final TextView restaurantDeliverDivider2;

  @NonNull
  public final TextView restaurantDeliverFee;

  @NonNull
  public final TextView restaurantDeliverFee2;

  /**
   * Typed as LinearLayout, so the view found for text_book must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout textBook;

  @NonNull
  public final TextView textDeliveryTime;

  @NonNull
  public final TextView textMinimunOrder;

  @NonNull
  public final TextView textOpen;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textView15;

  /**
   * Like textBook, this is a LinearLayout field, so the view with id textView25 must be a
   * LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout textView25;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout viewEas;

  @NonNull
  public final LinearLayout viewRes;

  /**
   * Private, so only bind can create an instance, and only after every lookup has passed. The
   * argument order in bind must match this parameter list exactly: many parameters share the
   * TextView type, so a swapped pair would still compile.
   */
  private ItemAllRestaurantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView description, @NonNull ImageView image,
      @NonNull ImageView imageView35, @NonNull CardView imageView5, @NonNull ImageView ivIarNew,
      @NonNull TextView minOrderDivider, @NonNull TextView minOrderName,
      @NonNull TextView minOrderPoint, @NonNull TextView resMinOrderDivider,
      @NonNull TextView resMinOrderName, @NonNull TextView resMinOrderPoint,
      @NonNull TextView resTextDeliveryTime, @NonNull TextView resTextMinimunOrder,
      @NonNull TextView restaurantDeliverDivider, @NonNull TextView restaurantDeliverDivider2,
      @NonNull TextView restaurantDeliverFee, @NonNull TextView restaurantDeliverFee2,
      @NonNull LinearLayout textBook, @NonNull TextView textDeliveryTime,
      @NonNull TextView textMinimunOrder, @NonNull TextView textOpen, @NonNull TextView textRating,
      @NonNull TextView textView15, @NonNull LinearLayout textView25, @NonNull TextView textView69,
      @NonNull TextView title, @NonNull LinearLayout viewEas, @NonNull LinearLayout viewRes) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.image = image;
    this.imageView35 = imageView35;
    this.imageView5 = imageView5;
    this.ivIarNew = ivIarNew;
    this.minOrderDivider = minOrderDivider;
    this.minOrderName = minOrderName;
    this.minOrderPoint = minOrderPoint;
    this.resMinOrderDivider = resMinOrderDivider;
    this.resMinOrderName = resMinOrderName;
    this.resMinOrderPoint = resMinOrderPoint;
    this.resTextDeliveryTime = resTextDeliveryTime;
    this.resTextMinimunOrder = resTextMinimunOrder;
    this.restaurantDeliverDivider = restaurantDeliverDivider;
    this.restaurantDeliverDivider2 = restaurantDeliverDivider2;
    this.restaurantDeliverFee = restaurantDeliverFee;
    this.restaurantDeliverFee2 = restaurantDeliverFee2;
    this.textBook = textBook;
    this.textDeliveryTime = textDeliveryTime;
    this.textMinimunOrder = textMinimunOrder;
    this.textOpen = textOpen;
    this.textRating = textRating;
    this.textView15 = textView15;
    this.textView25 = textView25;
    this.textView69 = textView69;
    this.title = title;
    this.viewEas = viewEas;
    this.viewRes = viewRes;
  }

  /**
   * Returns the same object as container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent-specific layout params
   * until it is added to a container.
   */
  @NonNull
  public static ItemAllRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying a parent lets the inflater build layout params of that parent's type for the root,
   * and attachment is left to addView when requested. With attachToParent true the parent must be
   * non-null, and the root returned by getRoot is the item view, not the parent.
   */
  @NonNull
  public static ItemAllRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout with all twenty-eight required children
   * below it. The lookups run in the order below and stop at the first miss.
   */
  @NonNull
  public static ItemAllRestaurantsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Cast before any lookup because ViewBindings.findChildViewById only searches the root's
      // children and would not match the root itself. A root that is not a ConstraintLayout fails
      // here with ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      CardView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_iar_new;
      ImageView ivIarNew = ViewBindings.findChildViewById(rootView, id);
      if (ivIarNew == null) {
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

      id = R.id.res_min_order_divider;
      TextView resMinOrderDivider = ViewBindings.findChildViewById(rootView, id);
      if (resMinOrderDivider == null) {
        break missingId;
      }

      id = R.id.res_min_order_name;
      TextView resMinOrderName = ViewBindings.findChildViewById(rootView, id);
      if (resMinOrderName == null) {
        break missingId;
      }

      id = R.id.res_min_order_point;
      TextView resMinOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (resMinOrderPoint == null) {
        break missingId;
      }

      id = R.id.res_text_delivery_time;
      TextView resTextDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (resTextDeliveryTime == null) {
        break missingId;
      }

      id = R.id.res_text_minimun_order;
      TextView resTextMinimunOrder = ViewBindings.findChildViewById(rootView, id);
      if (resTextMinimunOrder == null) {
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

      id = R.id.text_book;
      LinearLayout textBook = ViewBindings.findChildViewById(rootView, id);
      if (textBook == null) {
        break missingId;
      }

      id = R.id.text_delivery_time;
      TextView textDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryTime == null) {
        break missingId;
      }

      id = R.id.text_minimun_order;
      TextView textMinimunOrder = ViewBindings.findChildViewById(rootView, id);
      if (textMinimunOrder == null) {
        break missingId;
      }

      id = R.id.text_open;
      TextView textOpen = ViewBindings.findChildViewById(rootView, id);
      if (textOpen == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView25;
      LinearLayout textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewEas;
      LinearLayout viewEas = ViewBindings.findChildViewById(rootView, id);
      if (viewEas == null) {
        break missingId;
      }

      id = R.id.viewRes;
      LinearLayout viewRes = ViewBindings.findChildViewById(rootView, id);
      if (viewRes == null) {
        break missingId;
      }

      // Every local is non-null by this point, because each failed lookup left the block early.
      // The arguments follow the constructor's parameter list one for one.
      return new ItemAllRestaurantsBinding((ConstraintLayout) rootView, container, description,
          image, imageView35, imageView5, ivIarNew, minOrderDivider, minOrderName, minOrderPoint,
          resMinOrderDivider, resMinOrderName, resMinOrderPoint, resTextDeliveryTime,
          resTextMinimunOrder, restaurantDeliverDivider, restaurantDeliverDivider2,
          restaurantDeliverFee, restaurantDeliverFee2, textBook, textDeliveryTime,
          textMinimunOrder, textOpen, textRating, textView15, textView25, textView69, title,
          viewEas, viewRes);
    }
    // Example: if the first twenty lookups pass and text_open is missing, id still holds
    // R.id.text_open. The message then names that view, and the last seven lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller can hold an instance with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
