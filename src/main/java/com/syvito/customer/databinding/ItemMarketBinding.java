/*
 * Binds the item_market layout, a CardView root with thirteen required descendants, to typed final
 * fields. Callers either inflate the layout through one of the two inflate methods, which both end
 * in bind, or call bind on a view they already hold. bind looks up each view by id in a fixed
 * order and builds an instance only when all of them are found; otherwise it throws, naming the
 * first absent id. The root is returned by getRoot and is also stored as the cvImAddFragment
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemMarketBinding implements ViewBinding {
  /**
   * Inflated or passed-in root, exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it by
   * id, so it has no entry in the missing-view checks.
   */
  @NonNull
  public final CardView cvImAddFragment;

  @NonNull
  public final CardView imageView5;

  @NonNull
  public final ImageView ivImImageMarket;

  @NonNull
  public final ImageView ivImImageProduct;

  @NonNull
  public final LinearLayout linearLayout29;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView tvImDeliveryPrice;

  @NonNull
  public final TextView tvImDeliveryTime;

  @NonNull
  public final TextView tvImMarketTitle;

  @NonNull
  public final TextView tvImMinimumOrder;

  @NonNull
  public final TextView tvImPoint;

  @NonNull
  public final TextView tvImStatus;

  @NonNull
  public final TextView tvImWorkTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMarketBinding(@NonNull CardView rootView, @NonNull CardView cvImAddFragment,
      @NonNull CardView imageView5, @NonNull ImageView ivImImageMarket,
      @NonNull ImageView ivImImageProduct, @NonNull LinearLayout linearLayout29,
      @NonNull TextView textView101, @NonNull TextView textView98,
      @NonNull TextView tvImDeliveryPrice, @NonNull TextView tvImDeliveryTime,
      @NonNull TextView tvImMarketTitle, @NonNull TextView tvImMinimumOrder,
      @NonNull TextView tvImPoint, @NonNull TextView tvImStatus, @NonNull TextView tvImWorkTime) {
    this.rootView = rootView;
    this.cvImAddFragment = cvImAddFragment;
    this.imageView5 = imageView5;
    this.ivImImageMarket = ivImImageMarket;
    this.ivImImageProduct = ivImImageProduct;
    this.linearLayout29 = linearLayout29;
    this.textView101 = textView101;
    this.textView98 = textView98;
    this.tvImDeliveryPrice = tvImDeliveryPrice;
    this.tvImDeliveryTime = tvImDeliveryTime;
    this.tvImMarketTitle = tvImMarketTitle;
    this.tvImMinimumOrder = tvImMinimumOrder;
    this.tvImPoint = tvImPoint;
    this.tvImStatus = tvImStatus;
    this.tvImWorkTime = tvImWorkTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a container's LayoutParams are
   * not applied and nothing is attached.
   */
  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build matching
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_market, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first: a root that is not a CardView fails here with
      // ClassCastException before any id lookup.
      CardView cvImAddFragment = (CardView) rootView;

      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.imageView5;
      // findChildViewById searches among rootView's children and their descendants. It returns
      // null when no view has the id, and the assignment casts the result to the declared type.
      CardView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_im_image_market;
      ImageView ivImImageMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivImImageMarket == null) {
        break missingId;
      }

      id = R.id.iv_im_image_product;
      ImageView ivImImageProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivImImageProduct == null) {
        break missingId;
      }

      id = R.id.linearLayout29;
      LinearLayout linearLayout29 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout29 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.tv_im_delivery_price;
      TextView tvImDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvImDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_im_delivery_time;
      TextView tvImDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_im_market_title;
      TextView tvImMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImMarketTitle == null) {
        break missingId;
      }

      id = R.id.tv_im_minimum_order;
      TextView tvImMinimumOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvImMinimumOrder == null) {
        break missingId;
      }

      id = R.id.tv_im_point;
      TextView tvImPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvImPoint == null) {
        break missingId;
      }

      id = R.id.tv_im_status;
      TextView tvImStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImStatus == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first gap is reported. If tv_im_status and
      // tv_im_work_time were both absent, the block would break at tv_im_status and this lookup
      // would never run.
      id = R.id.tv_im_work_time;
      TextView tvImWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImWorkTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. rootView is cast again for the private
      // root field.
      return new ItemMarketBinding((CardView) rootView, cvImAddFragment, imageView5, ivImImageMarket,
          ivImImageProduct, linearLayout29, textView101, textView98, tvImDeliveryPrice,
          tvImDeliveryTime, tvImMarketTitle, tvImMinimumOrder, tvImPoint, tvImStatus, tvImWorkTime);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent required view is reported at bind time, not later when a caller uses the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
