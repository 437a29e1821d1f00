/*
 * Gives typed access to the views of the item_restaurant_meal layout, whose root is a LinearLayout
 * holding ten required children. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id in a fixed order, stops at the first one it cannot find, and
 * throws with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor. After that the instance holds only final references, so it can be kept and read for
 * as long as the view tree lives.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRestaurantMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView add;

  @NonNull
  public final LinearLayout continer;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemRestaurantDetails;

  @NonNull
  public final TextView itemRestaurantOriginalPrice;

  @NonNull
  public final TextView itemRestaurantPrice;

  @NonNull
  public final LinearLayout llPointsCountContainer;

  /**
   * Not a looked-up child: bind assigns the cast root here, so mainContainer and getRoot return
   * the same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvPointsCount;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private ItemRestaurantMealBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView add,
      @NonNull LinearLayout continer, @NonNull TextView itemName,
      @NonNull TextView itemRestaurantDetails, @NonNull TextView itemRestaurantOriginalPrice,
      @NonNull TextView itemRestaurantPrice, @NonNull LinearLayout llPointsCountContainer,
      @NonNull LinearLayout mainContainer, @NonNull TextView restaurantName,
      @NonNull LinearLayout textContainer, @NonNull TextView tvPointsCount) {
    this.rootView = rootView;
    this.add = add;
    this.continer = continer;
    this.itemName = itemName;
    this.itemRestaurantDetails = itemRestaurantDetails;
    this.itemRestaurantOriginalPrice = itemRestaurantOriginalPrice;
    this.itemRestaurantPrice = itemRestaurantPrice;
    this.llPointsCountContainer = llPointsCountContainer;
    this.mainContainer = mainContainer;
    this.restaurantName = restaurantName;
    this.textContainer = textContainer;
    this.tvPointsCount = tvPointsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantMealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a parent,
    // and the view comes back detached for the caller to add later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent. Attaching is done by the explicit addView below, which keeps bind working on the
    // item view itself.
    View root = inflater.inflate(R.layout.item_restaurant_meal, parent, false);
    // parent is dereferenced when attachToParent is true, so that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantMealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried.
    // Falling through to the return means all ten lookups succeeded.
    missingId: {
      id = R.id.add;
      RoundedImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.continer;
      LinearLayout continer = ViewBindings.findChildViewById(rootView, id);
      if (continer == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_restaurant_details;
      TextView itemRestaurantDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemRestaurantDetails == null) {
        break missingId;
      }

      id = R.id.item_restaurant_original_price;
      TextView itemRestaurantOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRestaurantOriginalPrice == null) {
        break missingId;
      }

      id = R.id.item_restaurant_price;
      TextView itemRestaurantPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemRestaurantPrice == null) {
        break missingId;
      }

      id = R.id.ll_points_count_container;
      LinearLayout llPointsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPointsCountContainer == null) {
        break missingId;
      }

      // Cast instead of looked up, so a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_points_count;
      TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCount == null) {
        break missingId;
      }

      return new ItemRestaurantMealBinding((LinearLayout) rootView, add, continer, itemName,
          itemRestaurantDetails, itemRestaurantOriginalPrice, itemRestaurantPrice,
          llPointsCountContainer, mainContainer, restaurantName, textContainer, tvPointsCount);
    }
    // Turns the numeric id into its full resource name for the message. For example, a missing
    // restaurant_name child yields a name of the form package:id/restaurant_name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially bound instance is ever returned; any missing child ends binding with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
