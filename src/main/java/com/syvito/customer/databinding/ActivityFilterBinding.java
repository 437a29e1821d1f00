/*
 * Binds the activity_filter layout to a LinearLayout root and twenty-four typed child views.
 * inflate builds the tree from the resource, optionally adds it to a parent, and hands it to bind.
 * bind resolves each required id in a fixed order and either builds a fully populated instance or
 * throws, naming the first id it could not find. The views form repeated groups: four LinearLayout
 * rows, each with an ImageView and a second LinearLayout, and two CardViews, each with an
 * ExpandableLayout and an ImageView. Apart from the view references, the binding holds no state
 * and changes nothing in the views.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ActivityFilterBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the passed root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card;

  /**
   * deliverFee, deliverTime, minimunOrder and rating each come with an ImageView and a
   * LinearLayout named with Image and Layout suffixes. All three are stored as independent
   * references, and the binding sets no visibility or selection state on them.
   */
  @NonNull
  public final LinearLayout deliverFee;

  @NonNull
  public final ImageView deliverFeeImage;

  @NonNull
  public final LinearLayout deliverFeeLayout;

  @NonNull
  public final LinearLayout deliverTime;

  @NonNull
  public final ImageView deliverTimeImage;

  @NonNull
  public final LinearLayout deliverTimeLayout;

  /**
   * minText and maxText are plain TextViews; nothing here gives them values or checks that one
   * stays below the other.
   */
  @NonNull
  public final TextView maxText;

  @NonNull
  public final TextView minText;

  @NonNull
  public final LinearLayout minimunOrder;

  @NonNull
  public final ImageView minimunOrderImage;

  @NonNull
  public final LinearLayout minimunOrderLayout;

  /**
   * quickFilter and quisnesFilter each pair a CardView with an ExpandableLayout and an ImageView.
   * Expanding, collapsing or rotating anything is left to code that uses these fields.
   */
  @NonNull
  public final CardView quickFilter;

  @NonNull
  public final ExpandableLayout quickFilterExpandable;

  @NonNull
  public final ImageView quickFilterImage;

  @NonNull
  public final CardView quisnesFilter;

  @NonNull
  public final ExpandableLayout quisnesFilterExpandable;

  @NonNull
  public final ImageView quisnesFilterImage;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final ImageView ratingImage;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final Button startFilter;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar, so the layout must declare that
   * class or a subclass. Otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Many parameters share a type (eight LinearLayouts, seven ImageViews), so arguments passed in
   * the wrong order would still compile and silently swap views. The single call in bind passes
   * them in field order.
   */
  private ActivityFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView card, @NonNull LinearLayout deliverFee, @NonNull ImageView deliverFeeImage,
      @NonNull LinearLayout deliverFeeLayout, @NonNull LinearLayout deliverTime,
      @NonNull ImageView deliverTimeImage, @NonNull LinearLayout deliverTimeLayout,
      @NonNull TextView maxText, @NonNull TextView minText, @NonNull LinearLayout minimunOrder,
      @NonNull ImageView minimunOrderImage, @NonNull LinearLayout minimunOrderLayout,
      @NonNull CardView quickFilter, @NonNull ExpandableLayout quickFilterExpandable,
      @NonNull ImageView quickFilterImage, @NonNull CardView quisnesFilter,
      @NonNull ExpandableLayout quisnesFilterExpandable, @NonNull ImageView quisnesFilterImage,
      @NonNull LinearLayout rating, @NonNull ImageView ratingImage,
      @NonNull LinearLayout ratingLayout, @NonNull Button startFilter, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.card = card;
    this.deliverFee = deliverFee;
    this.deliverFeeImage = deliverFeeImage;
    this.deliverFeeLayout = deliverFeeLayout;
    this.deliverTime = deliverTime;
    this.deliverTimeImage = deliverTimeImage;
    this.deliverTimeLayout = deliverTimeLayout;
    this.maxText = maxText;
    this.minText = minText;
    this.minimunOrder = minimunOrder;
    this.minimunOrderImage = minimunOrderImage;
    this.minimunOrderLayout = minimunOrderLayout;
    this.quickFilter = quickFilter;
    this.quickFilterExpandable = quickFilterExpandable;
    this.quickFilterImage = quickFilterImage;
    this.quisnesFilter = quisnesFilter;
    this.quisnesFilterExpandable = quisnesFilterExpandable;
    this.quisnesFilterImage = quisnesFilterImage;
    this.rating = rating;
    this.ratingImage = ratingImage;
    this.ratingLayout = ratingLayout;
    this.startFilter = startFilter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The root's layout params are then not fitted
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent is used only for layout params.
    // Attachment is a separate explicit step, done once.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the root may already be
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // Each lookup first stores its id, then breaks out of the block on null, leaving id set to the
    // failing view. With twenty-four lookups in a fixed order, only the earliest missing one is
    // reported. For example, if rating and toolbar were both absent, the message would name
    // rating.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.deliver_fee;
      LinearLayout deliverFee = ViewBindings.findChildViewById(rootView, id);
      if (deliverFee == null) {
        break missingId;
      }

      id = R.id.deliver_fee_image;
      ImageView deliverFeeImage = ViewBindings.findChildViewById(rootView, id);
      if (deliverFeeImage == null) {
        break missingId;
      }

      id = R.id.deliver_fee_layout;
      LinearLayout deliverFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverFeeLayout == null) {
        break missingId;
      }

      id = R.id.deliver_time;
      LinearLayout deliverTime = ViewBindings.findChildViewById(rootView, id);
      if (deliverTime == null) {
        break missingId;
      }

      id = R.id.deliver_time_image;
      ImageView deliverTimeImage = ViewBindings.findChildViewById(rootView, id);
      if (deliverTimeImage == null) {
        break missingId;
      }

      id = R.id.deliver_time_layout;
      LinearLayout deliverTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverTimeLayout == null) {
        break missingId;
      }

      id = R.id.max_text;
      TextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.min_text;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = R.id.minimun_order;
      LinearLayout minimunOrder = ViewBindings.findChildViewById(rootView, id);
      if (minimunOrder == null) {
        break missingId;
      }

      id = R.id.minimun_order_image;
      ImageView minimunOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (minimunOrderImage == null) {
        break missingId;
      }

      id = R.id.minimun_order_layout;
      LinearLayout minimunOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (minimunOrderLayout == null) {
        break missingId;
      }

      id = R.id.quick_filter;
      CardView quickFilter = ViewBindings.findChildViewById(rootView, id);
      if (quickFilter == null) {
        break missingId;
      }

      // Layout ids mix underscores and camel case: the field quickFilterExpandable is found under
      // quick_filterExpandable. A search for the id must use that exact form.
      id = R.id.quick_filterExpandable;
      ExpandableLayout quickFilterExpandable = ViewBindings.findChildViewById(rootView, id);
      if (quickFilterExpandable == null) {
        break missingId;
      }

      id = R.id.quick_filterImage;
      ImageView quickFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (quickFilterImage == null) {
        break missingId;
      }

      id = R.id.quisnes_filter;
      CardView quisnesFilter = ViewBindings.findChildViewById(rootView, id);
      if (quisnesFilter == null) {
        break missingId;
      }

      id = R.id.quisnes_filterExpandable;
      ExpandableLayout quisnesFilterExpandable = ViewBindings.findChildViewById(rootView, id);
      if (quisnesFilterExpandable == null) {
        break missingId;
      }

      id = R.id.quisnes_filterImage;
      ImageView quisnesFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (quisnesFilterImage == null) {
        break missingId;
      }

      id = R.id.rating;
      LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_image;
      ImageView ratingImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.start_filter;
      Button startFilter = ViewBindings.findChildViewById(rootView, id);
      if (startFilter == null) {
        break missingId;
      }

      // toolbar is the last lookup, so reaching the constructor call below means all twenty-four
      // views were found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the passed root is another type,
      // even though every child lookup succeeded.
      return new ActivityFilterBinding((LinearLayout) rootView, back, card, deliverFee,
          deliverFeeImage, deliverFeeLayout, deliverTime, deliverTimeImage, deliverTimeLayout,
          maxText, minText, minimunOrder, minimunOrderImage, minimunOrderLayout, quickFilter,
          quickFilterExpandable, quickFilterImage, quisnesFilter, quisnesFilterExpandable,
          quisnesFilterImage, rating, ratingImage, ratingLayout, startFilter, toolbar);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // shows a readable id such as deliver_fee_image rather than a number, and the failure surfaces
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
