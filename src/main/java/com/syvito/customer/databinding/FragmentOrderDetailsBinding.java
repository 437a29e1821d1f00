/*
 * Binds the views of the order details layout to typed final fields, so calling code reaches each
 * view without its own lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both routes end in bind, which looks up every
 * child by resource ID and only then calls the private constructor. The root must be a
 * LinearLayout, because bind casts it. A built binding therefore never holds a null view, and a
 * single missing ID makes bind throw instead of returning a partial object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the root plus one field per looked-up view. Every field is final and set once by the
 * constructor, so a binding is tied to one inflated view tree, and a new tree needs a new inflate
 * or bind call.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object bind received, narrowed
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as its resource ID R.id.VATInvoice, leading capitals included; most other fields
   * match their IDs the same way, except the snake case IDs noted in bind.
   */
  @NonNull
  public final TextView VATInvoice;

  @NonNull
  public final TextView address;

  /**
   * Looked up by R.id.address_section; the field name is a camel case form of that ID, so search
   * the layout by the ID, not the field name.
   */
  @NonNull
  public final CardView addressSection;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnOdfTrackDriver;

  @NonNull
  public final ConstraintLayout clDriverContainer;

  @NonNull
  public final TextView cost;

  @NonNull
  public final ImageView delivered4;

  @NonNull
  public final TextView deliveredLine3;

  @NonNull
  public final TextView deliveryDate;

  /**
   * The binding only finds this list; nothing here sets its adapter or layout manager, so that
   * stays with the code that uses the binding.
   */
  @NonNull
  public final RecyclerView detailsBasketRecycler;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView estimatingTimeRange;

  @NonNull
  public final TextView estimatingTimeTitle;

  /**
   * Typed as RoundedImageView, like restLogo, rather than a plain ImageView; a view of another
   * type under this ID would fail the cast at its lookup in bind.
   */
  @NonNull
  public final RoundedImageView ivFodDriverImage;

  @NonNull
  public final ImageView ivFodDriverPhone;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final LinearLayout llFodEstimatingContainer;

  /**
   * This row and the two after it are bound as LinearLayout containers separate from the TextViews
   * tvFodsSave, tvFodsDeliveryFee and tvFodsSubtotal, giving access to both each row and its text.
   */
  @NonNull
  public final LinearLayout llFodsSaveCost;

  @NonNull
  public final LinearLayout llFodsShippingCost;

  @NonNull
  public final LinearLayout llFodsSubtotalCost;

  @NonNull
  public final LinearLayout llStatusBarContainer;

  @NonNull
  public final ImageView onTheWay3;

  @NonNull
  public final TextView onTheWayLine2;

  /**
   * A MaterialCardView, unlike addressSection, restaurantRemarkSection and userRemarkSection,
   * which are plain CardViews.
   */
  @NonNull
  public final MaterialCardView openDetails;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final ImageView preparing2;

  @NonNull
  public final TextView preparingLine1;

  @NonNull
  public final RoundedImageView restLogo;

  @NonNull
  public final TextView restName;

  @NonNull
  public final LinearLayout restaurant;

  @NonNull
  public final TextView restaurantRemark;

  @NonNull
  public final CardView restaurantRemarkSection;

  @NonNull
  public final TextView textView;

  /**
   * The androidx appcompat Toolbar, matching the import, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFodDriverName;

  @NonNull
  public final TextView tvFodOrderStatus;

  @NonNull
  public final TextView tvFodVehicleDetails;

  @NonNull
  public final TextView tvFodsDeliveryFee;

  @NonNull
  public final TextView tvFodsSave;

  @NonNull
  public final TextView tvFodsSubtotal;

  @NonNull
  public final TextView userRemark;

  @NonNull
  public final CardView userRemarkSection;

  @NonNull
  public final ImageView waiting1;

  /**
   * Private, so bind is the only way in and every argument has already been checked for null.
   * Arguments come in the same order as the fields, and since many share a type, swapping two of
   * them would still compile and silently wire a field to the wrong view.
   */
  private FragmentOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView VATInvoice, @NonNull TextView address, @NonNull CardView addressSection,
      @NonNull ImageView back, @NonNull Button btnOdfTrackDriver,
      @NonNull ConstraintLayout clDriverContainer, @NonNull TextView cost,
      @NonNull ImageView delivered4, @NonNull TextView deliveredLine3,
      @NonNull TextView deliveryDate, @NonNull RecyclerView detailsBasketRecycler,
      @NonNull TextView dueDate, @NonNull TextView estimatingTimeRange,
      @NonNull TextView estimatingTimeTitle, @NonNull RoundedImageView ivFodDriverImage,
      @NonNull ImageView ivFodDriverPhone, @NonNull ImageView ivStatusImage,
      @NonNull LinearLayout llFodEstimatingContainer, @NonNull LinearLayout llFodsSaveCost,
      @NonNull LinearLayout llFodsShippingCost, @NonNull LinearLayout llFodsSubtotalCost,
      @NonNull LinearLayout llStatusBarContainer, @NonNull ImageView onTheWay3,
      @NonNull TextView onTheWayLine2, @NonNull MaterialCardView openDetails,
      @NonNull TextView orderDate, @NonNull TextView orderNumber, @NonNull TextView orderType,
      @NonNull TextView paymentMethod, @NonNull ImageView preparing2,
      @NonNull TextView preparingLine1, @NonNull RoundedImageView restLogo,
      @NonNull TextView restName, @NonNull LinearLayout restaurant,
      @NonNull TextView restaurantRemark, @NonNull CardView restaurantRemarkSection,
      @NonNull TextView textView, @NonNull Toolbar toolbar, @NonNull TextView tvFodDriverName,
      @NonNull TextView tvFodOrderStatus, @NonNull TextView tvFodVehicleDetails,
      @NonNull TextView tvFodsDeliveryFee, @NonNull TextView tvFodsSave,
      @NonNull TextView tvFodsSubtotal, @NonNull TextView userRemark,
      @NonNull CardView userRemarkSection, @NonNull ImageView waiting1) {
    // Plain field stores; no view is touched or configured while the binding is built.
    this.rootView = rootView;
    this.VATInvoice = VATInvoice;
    this.address = address;
    this.addressSection = addressSection;
    this.back = back;
    this.btnOdfTrackDriver = btnOdfTrackDriver;
    this.clDriverContainer = clDriverContainer;
    this.cost = cost;
    this.delivered4 = delivered4;
    this.deliveredLine3 = deliveredLine3;
    this.deliveryDate = deliveryDate;
    this.detailsBasketRecycler = detailsBasketRecycler;
    this.dueDate = dueDate;
    this.estimatingTimeRange = estimatingTimeRange;
    this.estimatingTimeTitle = estimatingTimeTitle;
    this.ivFodDriverImage = ivFodDriverImage;
    this.ivFodDriverPhone = ivFodDriverPhone;
    this.ivStatusImage = ivStatusImage;
    this.llFodEstimatingContainer = llFodEstimatingContainer;
    this.llFodsSaveCost = llFodsSaveCost;
    this.llFodsShippingCost = llFodsShippingCost;
    this.llFodsSubtotalCost = llFodsSubtotalCost;
    this.llStatusBarContainer = llStatusBarContainer;
    this.onTheWay3 = onTheWay3;
    this.onTheWayLine2 = onTheWayLine2;
    this.openDetails = openDetails;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderType = orderType;
    this.paymentMethod = paymentMethod;
    this.preparing2 = preparing2;
    this.preparingLine1 = preparingLine1;
    this.restLogo = restLogo;
    this.restName = restName;
    this.restaurant = restaurant;
    this.restaurantRemark = restaurantRemark;
    this.restaurantRemarkSection = restaurantRemarkSection;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvFodDriverName = tvFodDriverName;
    this.tvFodOrderStatus = tvFodOrderStatus;
    this.tvFodVehicleDetails = tvFodVehicleDetails;
    this.tvFodsDeliveryFee = tvFodsDeliveryFee;
    this.tvFodsSave = tvFodsSave;
    this.tvFodsSubtotal = tvFodsSubtotal;
    this.userRemark = userRemark;
    this.userRemarkSection = userRemarkSection;
    this.waiting1 = waiting1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies the ViewBinding contract by returning the exact root passed to bind, typed as
    // LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; with no parent, LayoutInflater cannot turn the
    // root's layout attributes into LayoutParams, so they are dropped until the view is later
    // added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent is
   * dereferenced in that case only.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching: the inflater still uses parent to build
    // the root's LayoutParams, and the attach is then done by hand.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree of this layout, including one inflated elsewhere. Precondition:
   * rootView is a LinearLayout. A tree whose root is another type gets through all the lookups and
   * then fails with ClassCastException at the cast in the return.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, skipping the return,
    // with id still set to the ID that failed. Lookups stop at the first failure, so when several
    // views are missing, only the earliest in this order is reported; if both address and cost are
    // absent, id ends as R.id.address.
    missingId: {
      // id is set before each lookup, not after, so it already names the view when a break
      // happens.
      id = R.id.VATInvoice;
      // Returns null rather than throwing when no view carries the ID, which is why each result is
      // checked at once.
      TextView VATInvoice = ViewBindings.findChildViewById(rootView, id);
      if (VATInvoice == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_section;
      CardView addressSection = ViewBindings.findChildViewById(rootView, id);
      if (addressSection == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnOdfTrackDriver;
      Button btnOdfTrackDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnOdfTrackDriver == null) {
        break missingId;
      }

      id = R.id.clDriverContainer;
      ConstraintLayout clDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDriverContainer == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.delivered4;
      ImageView delivered4 = ViewBindings.findChildViewById(rootView, id);
      if (delivered4 == null) {
        break missingId;
      }

      id = R.id.deliveredLine3;
      TextView deliveredLine3 = ViewBindings.findChildViewById(rootView, id);
      if (deliveredLine3 == null) {
        break missingId;
      }

      id = R.id.deliveryDate;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.detailsBasketRecycler;
      RecyclerView detailsBasketRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailsBasketRecycler == null) {
        break missingId;
      }

      id = R.id.dueDate;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.estimatingTimeRange;
      TextView estimatingTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (estimatingTimeRange == null) {
        break missingId;
      }

      id = R.id.estimatingTimeTitle;
      TextView estimatingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatingTimeTitle == null) {
        break missingId;
      }

      id = R.id.ivFodDriverImage;
      RoundedImageView ivFodDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFodDriverImage == null) {
        break missingId;
      }

      id = R.id.ivFodDriverPhone;
      ImageView ivFodDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivFodDriverPhone == null) {
        break missingId;
      }

      id = R.id.ivStatusImage;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.llFodEstimatingContainer;
      LinearLayout llFodEstimatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFodEstimatingContainer == null) {
        break missingId;
      }

      id = R.id.llFodsSaveCost;
      LinearLayout llFodsSaveCost = ViewBindings.findChildViewById(rootView, id);
      if (llFodsSaveCost == null) {
        break missingId;
      }

      id = R.id.llFodsShippingCost;
      LinearLayout llFodsShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (llFodsShippingCost == null) {
        break missingId;
      }

      // Snake case ID mapped to a camel case field; the same holds for address_section,
      // ll_status_bar_container, restaurant_remark_section and user_remark_section.
      id = R.id.ll_fods_subtotal_cost;
      LinearLayout llFodsSubtotalCost = ViewBindings.findChildViewById(rootView, id);
      if (llFodsSubtotalCost == null) {
        break missingId;
      }

      id = R.id.ll_status_bar_container;
      LinearLayout llStatusBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStatusBarContainer == null) {
        break missingId;
      }

      id = R.id.onTheWay3;
      ImageView onTheWay3 = ViewBindings.findChildViewById(rootView, id);
      if (onTheWay3 == null) {
        break missingId;
      }

      id = R.id.onTheWayLine2;
      TextView onTheWayLine2 = ViewBindings.findChildViewById(rootView, id);
      if (onTheWayLine2 == null) {
        break missingId;
      }

      id = R.id.openDetails;
      MaterialCardView openDetails = ViewBindings.findChildViewById(rootView, id);
      if (openDetails == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.preparing2;
      ImageView preparing2 = ViewBindings.findChildViewById(rootView, id);
      if (preparing2 == null) {
        break missingId;
      }

      id = R.id.preparingLine1;
      TextView preparingLine1 = ViewBindings.findChildViewById(rootView, id);
      if (preparingLine1 == null) {
        break missingId;
      }

      id = R.id.restLogo;
      RoundedImageView restLogo = ViewBindings.findChildViewById(rootView, id);
      if (restLogo == null) {
        break missingId;
      }

      id = R.id.restName;
      TextView restName = ViewBindings.findChildViewById(rootView, id);
      if (restName == null) {
        break missingId;
      }

      id = R.id.restaurant;
      LinearLayout restaurant = ViewBindings.findChildViewById(rootView, id);
      if (restaurant == null) {
        break missingId;
      }

      id = R.id.restaurantRemark;
      TextView restaurantRemark = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRemark == null) {
        break missingId;
      }

      id = R.id.restaurant_remark_section;
      CardView restaurantRemarkSection = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRemarkSection == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFodDriverName;
      TextView tvFodDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvFodDriverName == null) {
        break missingId;
      }

      id = R.id.tvFodOrderStatus;
      TextView tvFodOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFodOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvFodVehicleDetails;
      TextView tvFodVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFodVehicleDetails == null) {
        break missingId;
      }

      id = R.id.tvFodsDeliveryFee;
      TextView tvFodsDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFodsDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvFodsSave;
      TextView tvFodsSave = ViewBindings.findChildViewById(rootView, id);
      if (tvFodsSave == null) {
        break missingId;
      }

      id = R.id.tvFodsSubtotal;
      TextView tvFodsSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFodsSubtotal == null) {
        break missingId;
      }

      id = R.id.userRemark;
      TextView userRemark = ViewBindings.findChildViewById(rootView, id);
      if (userRemark == null) {
        break missingId;
      }

      id = R.id.user_remark_section;
      CardView userRemarkSection = ViewBindings.findChildViewById(rootView, id);
      if (userRemarkSection == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 47 views were found.
      id = R.id.waiting1;
      ImageView waiting1 = ViewBindings.findChildViewById(rootView, id);
      if (waiting1 == null) {
        break missingId;
      }

      // Only reached when no lookup broke out. The cast is the one type check on the root itself;
      // the lookups never compare the root with an ID.
      return new FragmentOrderDetailsBinding((LinearLayout) rootView, VATInvoice, address,
          addressSection, back, btnOdfTrackDriver, clDriverContainer, cost, delivered4,
          deliveredLine3, deliveryDate, detailsBasketRecycler, dueDate, estimatingTimeRange,
          estimatingTimeTitle, ivFodDriverImage, ivFodDriverPhone, ivStatusImage,
          llFodEstimatingContainer, llFodsSaveCost, llFodsShippingCost, llFodsSubtotalCost,
          llStatusBarContainer, onTheWay3, onTheWayLine2, openDetails, orderDate, orderNumber,
          orderType, paymentMethod, preparing2, preparingLine1, restLogo, restName, restaurant,
          restaurantRemark, restaurantRemarkSection, textView, toolbar, tvFodDriverName,
          tvFodOrderStatus, tvFodVehicleDetails, tvFodsDeliveryFee, tvFodsSave, tvFodsSubtotal,
          userRemark, userRemarkSection, waiting1);
    }
    // Turns the numeric ID back into its full resource name, of the form package:id/entry, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so inflate and bind declare nothing and callers see the
    // failure only at runtime, as the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
