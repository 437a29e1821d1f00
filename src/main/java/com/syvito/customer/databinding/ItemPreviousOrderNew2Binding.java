/*
 * Holds direct references to the child views of one inflated list-item layout so callers can reach
 * them without repeated id lookups. Control enters through inflate, which inflates the layout
 * resource without attaching it, optionally adds it to the parent, then hands the root to bind;
 * bind can also be called directly on a view that is already inflated. bind looks up every
 * required child by id, and only when all are present does it build an instance through the
 * private constructor; otherwise it throws an exception naming the first id that was absent. Every
 * field is final, so an instance never changes after construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

/**
 * Implements ViewBinding so generic code can reach the top-level view through getRoot; instances
 * come only from bind, because the constructor is private.
 */
public final class ItemPreviousOrderNew2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ConstraintLayout, so the
   * layout's top-level element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalized field name matches the id R.id.Delivered as it stands; ids written with
   * underscores, such as cancel_order, become camel-case fields, while the rest keep their id
   * spelling.
   */
  @NonNull
  public final LinearLayout Delivered;

  @NonNull
  public final TextView cancelOrder;

  @NonNull
  public final Button confirmOrder;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ConstraintLayout costConst;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView34;

  /**
   * Typed as CardView despite its name, because bind looks it up as a CardView.
   */
  @NonNull
  public final CardView imageView5;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView mainDate;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayout orderStatusBackground;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceCost;

  @NonNull
  public final LinearLayout priceSection;

  @NonNull
  public final TextView quantity3;

  @NonNull
  public final TextView rating;

  @NonNull
  public final LinearLayout ratingBackground;

  @NonNull
  public final ImageView reOrder;

  @NonNull
  public final ImageView restLogo;

  @NonNull
  public final TextView restName;

  @NonNull
  public final TextView restName3;

  @NonNull
  public final TextView restName4;

  @NonNull
  public final LinearLayout restaurant;

  @NonNull
  public final Button schedule;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  /**
   * Bound to R.id.time_excepted, spelled as it stands in the id.
   */
  @NonNull
  public final TextView timeExcepted;

  @NonNull
  public final LinearLayout timeSection;

  @NonNull
  public final TextView tvFbDeliveryWarning;

  @NonNull
  public final ConstraintLayout unCostConst;

  @NonNull
  public final LinearLayout unDelivered;

  /**
   * Only bind calls this, passing views it has already found and null-checked under rootView, so
   * the argument order here must stay in step with the call at the end of bind.
   */
  private ItemPreviousOrderNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout Delivered, @NonNull TextView cancelOrder, @NonNull Button confirmOrder,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView cost,
      @NonNull ConstraintLayout costConst, @NonNull ImageView imageStatus,
      @NonNull ImageView imageView22, @NonNull ImageView imageView33,
      @NonNull ImageView imageView34, @NonNull CardView imageView5,
      @NonNull LinearLayout linearLayout8, @NonNull TextView mainDate,
      @NonNull TextView orderStatus, @NonNull LinearLayout orderStatusBackground,
      @NonNull TextView price, @NonNull TextView priceCost, @NonNull LinearLayout priceSection,
      @NonNull TextView quantity3, @NonNull TextView rating, @NonNull LinearLayout ratingBackground,
      @NonNull ImageView reOrder, @NonNull ImageView restLogo, @NonNull TextView restName,
      @NonNull TextView restName3, @NonNull TextView restName4, @NonNull LinearLayout restaurant,
      @NonNull Button schedule, @NonNull TextView textView15, @NonNull TextView textView24,
      @NonNull TextView textView51, @NonNull TextView textView52, @NonNull TextView textView55,
      @NonNull TextView textView76, @NonNull TextView textView77, @NonNull TextView timeExcepted,
      @NonNull LinearLayout timeSection, @NonNull TextView tvFbDeliveryWarning,
      @NonNull ConstraintLayout unCostConst, @NonNull LinearLayout unDelivered) {
    // No null checks are repeated here; bind's early exits are what guarantee every argument is
    // non-null.
    this.rootView = rootView;
    this.Delivered = Delivered;
    this.cancelOrder = cancelOrder;
    this.confirmOrder = confirmOrder;
    this.constraintLayout = constraintLayout;
    this.cost = cost;
    this.costConst = costConst;
    this.imageStatus = imageStatus;
    this.imageView22 = imageView22;
    this.imageView33 = imageView33;
    this.imageView34 = imageView34;
    this.imageView5 = imageView5;
    this.linearLayout8 = linearLayout8;
    this.mainDate = mainDate;
    this.orderStatus = orderStatus;
    this.orderStatusBackground = orderStatusBackground;
    this.price = price;
    this.priceCost = priceCost;
    this.priceSection = priceSection;
    this.quantity3 = quantity3;
    this.rating = rating;
    this.ratingBackground = ratingBackground;
    this.reOrder = reOrder;
    this.restLogo = restLogo;
    this.restName = restName;
    this.restName3 = restName3;
    this.restName4 = restName4;
    this.restaurant = restaurant;
    this.schedule = schedule;
    this.textView15 = textView15;
    this.textView24 = textView24;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView55 = textView55;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.timeExcepted = timeExcepted;
    this.timeSection = timeSection;
    this.tvFbDeliveryWarning = tvFbDeliveryWarning;
    this.unCostConst = unCostConst;
    this.unDelivered = unDelivered;
  }

  /**
   * Returns the same root instance on every call; it is the view the caller adds to a list or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so no parent is available to build layout params and
   * the root's layout_ attributes from XML are not applied.
   */
  @NonNull
  public static ItemPreviousOrderNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousOrderNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach stays false
    // because inflating with attach set to true would return the parent rather than the item root
    // that bind needs.
    View root = inflater.inflate(R.layout.item_previous_order_new_2, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, whether it came from inflate or
   * from elsewhere; the root must also be a ConstraintLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ItemPreviousOrderNew2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the id that failed; a complete lookup returns from inside
    // the block, so the code after it runs only on a miss.
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that was not
      // found; for example, if Delivered is found but cancel_order is not, id equals
      // R.id.cancel_order when the block exits.
      id = R.id.Delivered;
      LinearLayout Delivered = ViewBindings.findChildViewById(rootView, id);
      if (Delivered == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.confirm_order;
      // The result type is inferred from the variable, so a view of another type under this id
      // fails with a ClassCastException at the assignment instead of taking the missing-id path.
      Button confirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrder == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.costConst;
      ConstraintLayout costConst = ViewBindings.findChildViewById(rootView, id);
      if (costConst == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      // Looked up as a CardView, matching the field type.
      CardView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.main_date;
      TextView mainDate = ViewBindings.findChildViewById(rootView, id);
      if (mainDate == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderStatusBackground;
      LinearLayout orderStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusBackground == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceCost;
      TextView priceCost = ViewBindings.findChildViewById(rootView, id);
      if (priceCost == null) {
        break missingId;
      }

      id = R.id.price_section;
      LinearLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.quantity3;
      TextView quantity3 = ViewBindings.findChildViewById(rootView, id);
      if (quantity3 == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingBackground;
      LinearLayout ratingBackground = ViewBindings.findChildViewById(rootView, id);
      if (ratingBackground == null) {
        break missingId;
      }

      id = R.id.reOrder;
      ImageView reOrder = ViewBindings.findChildViewById(rootView, id);
      if (reOrder == null) {
        break missingId;
      }

      id = R.id.rest_logo;
      ImageView restLogo = ViewBindings.findChildViewById(rootView, id);
      if (restLogo == null) {
        break missingId;
      }

      id = R.id.restName;
      // restName, restName3 and restName4 are three separate TextViews, and each one is required.
      TextView restName = ViewBindings.findChildViewById(rootView, id);
      if (restName == null) {
        break missingId;
      }

      id = R.id.restName3;
      TextView restName3 = ViewBindings.findChildViewById(rootView, id);
      if (restName3 == null) {
        break missingId;
      }

      id = R.id.restName4;
      TextView restName4 = ViewBindings.findChildViewById(rootView, id);
      if (restName4 == null) {
        break missingId;
      }

      id = R.id.restaurant;
      LinearLayout restaurant = ViewBindings.findChildViewById(rootView, id);
      if (restaurant == null) {
        break missingId;
      }

      id = R.id.schedule;
      Button schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.time_excepted;
      // The id spelling time_excepted must match the layout exactly, or this lookup returns null
      // and bind throws.
      TextView timeExcepted = ViewBindings.findChildViewById(rootView, id);
      if (timeExcepted == null) {
        break missingId;
      }

      id = R.id.time_section;
      LinearLayout timeSection = ViewBindings.findChildViewById(rootView, id);
      if (timeSection == null) {
        break missingId;
      }

      id = R.id.tv_fb_delivery_warning;
      TextView tvFbDeliveryWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvFbDeliveryWarning == null) {
        break missingId;
      }

      id = R.id.unCostConst;
      ConstraintLayout unCostConst = ViewBindings.findChildViewById(rootView, id);
      if (unCostConst == null) {
        break missingId;
      }

      id = R.id.unDelivered;
      // This is the last of the 40 lookups; none of the children is optional, so a layout variant
      // lacking any one of them cannot be bound by this class.
      LinearLayout unDelivered = ViewBindings.findChildViewById(rootView, id);
      if (unDelivered == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list; swapping two views of the
      // same type would compile but bind each to the wrong field.
      return new ItemPreviousOrderNew2Binding((ConstraintLayout) rootView, Delivered, cancelOrder,
          confirmOrder, constraintLayout, cost, costConst, imageStatus, imageView22, imageView33,
          imageView34, imageView5, linearLayout8, mainDate, orderStatus, orderStatusBackground,
          price, priceCost, priceSection, quantity3, rating, ratingBackground, reOrder, restLogo,
          restName, restName3, restName4, restaurant, schedule, textView15, textView24, textView51,
          textView52, textView55, textView76, textView77, timeExcepted, timeSection,
          tvFbDeliveryWarning, unCostConst, unDelivered);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // names the view, for example an entry ending in id/cancel_order when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind, so callers
    // never have to null-check the binding itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
