/*
 * Holds typed references to the views inside the itme_special_offers_market layout, so callers
 * read fields instead of searching the view tree each time. A caller gets an instance from one of
 * the inflate methods, which build the layout and pass its root to bind, or calls bind directly on
 * a root it already has. bind looks up 26 child ids once, in a fixed order. It either returns a
 * holder whose fields are all non-null, or throws an exception that names the first id it could
 * not find. Instances share no state; each holds only the views under its own root.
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
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItmeSpecialOffersMarketBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and returned through getRoot, so the ViewBinding
   * contract yields it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor, which only bind calls
   * after a non-null lookup, so a field is never null on an instance.
   */
  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final LinearLayout linearLayout36;

  @NonNull
  public final LinearLayout linearLayout37;

  @NonNull
  public final LinearLayout linearLayout38;

  @NonNull
  public final TextView minOrderDivider;

  @NonNull
  public final TextView minOrderName;

  @NonNull
  public final TextView minOrderPoint;

  @NonNull
  public final TextView minimunOrder;

  @NonNull
  public final MaterialCardView openDetails;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rating;

  /**
   * The res-prefixed views form a second set alongside deliveryTime and the minOrder views. bind
   * requires both sets, so the layout must contain every one of these ids even if one set is
   * hidden.
   */
  @NonNull
  public final TextView resDeliveryTime;

  @NonNull
  public final TextView resMinOrderDivider;

  @NonNull
  public final TextView resMinOrderName;

  @NonNull
  public final TextView resMinOrderPoint;

  @NonNull
  public final TextView resMinimunOrder;

  /**
   * Field names follow the ids in camel case, but this one is looked up under
   * restaurant_deliver_fee. Renaming the id in the layout means changing that lookup too.
   */
  @NonNull
  public final TextView restaurantDeliverFee;

  @NonNull
  public final RoundedImageView restaurantLogo;

  @NonNull
  public final TextView textRating;

  /**
   * Despite its name this field is a LinearLayout, matching the type its lookup is assigned to in
   * bind. A TextView under that id would fail with ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout textView25;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only path that creates a holder, which is what guarantees every
   * argument was found. The parameter order must match the argument list in bind one for one.
   */
  private ItmeSpecialOffersMarketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cost,
      @NonNull TextView deliveryTime, @NonNull TextView description, @NonNull TextView discount,
      @NonNull ImageView image, @NonNull ImageView imageView35, @NonNull LinearLayout linearLayout36,
      @NonNull LinearLayout linearLayout37, @NonNull LinearLayout linearLayout38,
      @NonNull TextView minOrderDivider, @NonNull TextView minOrderName,
      @NonNull TextView minOrderPoint, @NonNull TextView minimunOrder,
      @NonNull MaterialCardView openDetails, @NonNull TextView price, @NonNull TextView rating,
      @NonNull TextView resDeliveryTime, @NonNull TextView resMinOrderDivider,
      @NonNull TextView resMinOrderName, @NonNull TextView resMinOrderPoint,
      @NonNull TextView resMinimunOrder, @NonNull TextView restaurantDeliverFee,
      @NonNull RoundedImageView restaurantLogo, @NonNull TextView textRating,
      @NonNull LinearLayout textView25, @NonNull TextView title) {
    this.rootView = rootView;
    this.cost = cost;
    this.deliveryTime = deliveryTime;
    this.description = description;
    this.discount = discount;
    this.image = image;
    this.imageView35 = imageView35;
    this.linearLayout36 = linearLayout36;
    this.linearLayout37 = linearLayout37;
    this.linearLayout38 = linearLayout38;
    this.minOrderDivider = minOrderDivider;
    this.minOrderName = minOrderName;
    this.minOrderPoint = minOrderPoint;
    this.minimunOrder = minimunOrder;
    this.openDetails = openDetails;
    this.price = price;
    this.rating = rating;
    this.resDeliveryTime = resDeliveryTime;
    this.resMinOrderDivider = resMinOrderDivider;
    this.resMinOrderName = resMinOrderName;
    this.resMinOrderPoint = resMinOrderPoint;
    this.resMinimunOrder = resMinimunOrder;
    this.restaurantDeliverFee = restaurantDeliverFee;
    this.restaurantLogo = restaurantLogo;
    this.textRating = textRating;
    this.textView25 = textView25;
    this.title = title;
  }

  /**
   * Returns the same object bind received. When inflate was called with attachToParent false, this
   * is the view the caller still has to attach or hand over.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build LayoutParams for the
   * root, and its layout_ attributes are not applied until the caller attaches it somewhere.
   */
  @NonNull
  public static ItmeSpecialOffersMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root even when not attached. attachToParent true requires
   * a non-null parent, otherwise addView below throws NullPointerException.
   */
  @NonNull
  public static ItmeSpecialOffersMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, LayoutInflater returns the parent rather than the inflated
    // root, and bind needs the root. Attaching is done by hand just below instead.
    View root = inflater.inflate(R.layout.itme_special_offers_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws after the root is already inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all 26 ids with matching view classes. A
   * missing id throws NullPointerException; a root of another type throws ClassCastException, but
   * only after every lookup has passed.
   */
  @NonNull
  public static ItmeSpecialOffersMarketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // Lookups run top to bottom and stop at the first failure. If both discount and title were
    // missing, the message would name discount, because it is checked earlier.
    missingId: {
      id = R.id.cost;
      // The lookup's return type is inferred from the variable, so a view of a different class
      // under this id throws ClassCastException at this assignment rather than yielding null.
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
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

      id = R.id.linearLayout36;
      LinearLayout linearLayout36 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout36 == null) {
        break missingId;
      }

      id = R.id.linearLayout37;
      LinearLayout linearLayout37 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout37 == null) {
        break missingId;
      }

      id = R.id.linearLayout38;
      LinearLayout linearLayout38 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout38 == null) {
        break missingId;
      }

      id = R.id.minOrderDivider;
      TextView minOrderDivider = ViewBindings.findChildViewById(rootView, id);
      if (minOrderDivider == null) {
        break missingId;
      }

      id = R.id.minOrderName;
      TextView minOrderName = ViewBindings.findChildViewById(rootView, id);
      if (minOrderName == null) {
        break missingId;
      }

      id = R.id.minOrderPoint;
      TextView minOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (minOrderPoint == null) {
        break missingId;
      }

      id = R.id.minimunOrder;
      TextView minimunOrder = ViewBindings.findChildViewById(rootView, id);
      if (minimunOrder == null) {
        break missingId;
      }

      id = R.id.openDetails;
      MaterialCardView openDetails = ViewBindings.findChildViewById(rootView, id);
      if (openDetails == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.resDeliveryTime;
      TextView resDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (resDeliveryTime == null) {
        break missingId;
      }

      id = R.id.resMinOrderDivider;
      TextView resMinOrderDivider = ViewBindings.findChildViewById(rootView, id);
      if (resMinOrderDivider == null) {
        break missingId;
      }

      id = R.id.resMinOrderName;
      TextView resMinOrderName = ViewBindings.findChildViewById(rootView, id);
      if (resMinOrderName == null) {
        break missingId;
      }

      id = R.id.resMinOrderPoint;
      TextView resMinOrderPoint = ViewBindings.findChildViewById(rootView, id);
      if (resMinOrderPoint == null) {
        break missingId;
      }

      id = R.id.resMinimunOrder;
      TextView resMinimunOrder = ViewBindings.findChildViewById(rootView, id);
      if (resMinimunOrder == null) {
        break missingId;
      }

      id = R.id.restaurant_deliver_fee;
      TextView restaurantDeliverFee = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDeliverFee == null) {
        break missingId;
      }

      id = R.id.restaurantLogo;
      RoundedImageView restaurantLogo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.textRating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textView25;
      LinearLayout textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens here, only after every child lookup has succeeded.
      return new ItmeSpecialOffersMarketBinding((ConstraintLayout) rootView, cost, deliveryTime,
          description, discount, image, imageView35, linearLayout36, linearLayout37, linearLayout38,
          minOrderDivider, minOrderName, minOrderPoint, minimunOrder, openDetails, price, rating,
          resDeliveryTime, resMinOrderDivider, resMinOrderName, resMinOrderPoint, resMinimunOrder,
          restaurantDeliverFee, restaurantLogo, textRating, textView25, title);
    }
    // getResourceName gives the package:type/entry form. A missing cost view yields a message
    // ending in ":id/cost", which pins down the failing id without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so the caller never receives a partially bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
