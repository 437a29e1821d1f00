/*
 * Gives typed, final access to the views of the fragment_orders_details layout so callers can
 * reach each one without their own lookups. Instances come only from inflate or bind. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind finds each
 * required descendant by id, checks it, and passes all of them to the private constructor. Every
 * field is assigned once there, so a binding returned by bind holds a non-null reference for each
 * view. If any view is absent, bind throws instead of returning a partial binding.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentOrdersDetailsBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, after its cast to LinearLayout; getRoot returns this same
   * object, so callers attach or return it rather than a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView VATInvoice2;

  @NonNull
  public final TextView address;

  @NonNull
  public final CardView addressSection;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button button3;

  @NonNull
  public final TextView categories;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView cost;

  @NonNull
  public final CardView cvFodCon;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final LinearLayout deliveryTime;

  @NonNull
  public final RecyclerView detailsBasketRecycler;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout llFodContainer;

  @NonNull
  public final LinearLayout llFodCopy;

  @NonNull
  public final LinearLayout llFodCopy2;

  @NonNull
  public final LinearLayout llFodsShippingCost;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView paymentMethod;

  /**
   * RoundedImageView comes from the makeramen library, so the layout must declare this id with
   * that class (or a subclass) for the lookup in bind to succeed.
   */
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
  public final ImageView split;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView99;

  /**
   * The type is the androidx appcompat Toolbar, not android.widget.Toolbar, so a layout declaring
   * the framework class under this id would fail the implicit cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFodMsg;

  @NonNull
  public final TextView tvFodPage;

  @NonNull
  public final TextView tvFodsDeliveryFee;

  @NonNull
  public final TextView tvFodsDeliveryTime;

  @NonNull
  public final TextView userRemark;

  @NonNull
  public final CardView userRemarkSection;

  /**
   * view and the numbered view fields are typed as plain View, so the lookup accepts any widget
   * class under these ids.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view2;

  /**
   * Private so that bind is the only way in; bind has already proven every argument non-null, and
   * the constructor only stores references without checks or lookups of its own.
   */
  private FragmentOrdersDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView VATInvoice2, @NonNull TextView address, @NonNull CardView addressSection,
      @NonNull ImageView back, @NonNull Button button3, @NonNull TextView categories,
      @NonNull LinearLayout container, @NonNull TextView cost, @NonNull CardView cvFodCon,
      @NonNull TextView deliveryDate, @NonNull LinearLayout deliveryTime,
      @NonNull RecyclerView detailsBasketRecycler, @NonNull LinearLayout firstSection,
      @NonNull LinearLayout llFodContainer, @NonNull LinearLayout llFodCopy,
      @NonNull LinearLayout llFodCopy2, @NonNull LinearLayout llFodsShippingCost,
      @NonNull ProgressBar loadingImage, @NonNull RelativeLayout loadingSection,
      @NonNull TextView orderDate, @NonNull TextView orderNumber, @NonNull TextView orderType,
      @NonNull TextView paymentMethod, @NonNull RoundedImageView restLogo,
      @NonNull TextView restName, @NonNull LinearLayout restaurant,
      @NonNull TextView restaurantRemark, @NonNull CardView restaurantRemarkSection,
      @NonNull ImageView split, @NonNull TextView textView, @NonNull TextView textView13,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView57,
      @NonNull TextView textView62, @NonNull TextView textView72, @NonNull TextView textView89,
      @NonNull TextView textView97, @NonNull TextView textView99, @NonNull Toolbar toolbar,
      @NonNull TextView tvFodMsg, @NonNull TextView tvFodPage, @NonNull TextView tvFodsDeliveryFee,
      @NonNull TextView tvFodsDeliveryTime, @NonNull TextView userRemark,
      @NonNull CardView userRemarkSection, @NonNull View view, @NonNull View view11,
      @NonNull View view12, @NonNull View view13, @NonNull View view2) {
    this.rootView = rootView;
    this.VATInvoice2 = VATInvoice2;
    this.address = address;
    this.addressSection = addressSection;
    this.back = back;
    this.button3 = button3;
    this.categories = categories;
    this.container = container;
    this.cost = cost;
    this.cvFodCon = cvFodCon;
    this.deliveryDate = deliveryDate;
    this.deliveryTime = deliveryTime;
    this.detailsBasketRecycler = detailsBasketRecycler;
    this.firstSection = firstSection;
    this.llFodContainer = llFodContainer;
    this.llFodCopy = llFodCopy;
    this.llFodCopy2 = llFodCopy2;
    this.llFodsShippingCost = llFodsShippingCost;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderType = orderType;
    this.paymentMethod = paymentMethod;
    this.restLogo = restLogo;
    this.restName = restName;
    this.restaurant = restaurant;
    this.restaurantRemark = restaurantRemark;
    this.restaurantRemarkSection = restaurantRemarkSection;
    this.split = split;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView57 = textView57;
    this.textView62 = textView62;
    this.textView72 = textView72;
    this.textView89 = textView89;
    this.textView97 = textView97;
    this.textView99 = textView99;
    this.toolbar = toolbar;
    this.tvFodMsg = tvFodMsg;
    this.tvFodPage = tvFodPage;
    this.tvFodsDeliveryFee = tvFodsDeliveryFee;
    this.tvFodsDeliveryTime = tvFodsDeliveryTime;
    this.userRemark = userRemark;
    this.userRemarkSection = userRemarkSection;
    this.view = view;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view2 = view2;
  }

  /**
   * Returns the exact LinearLayout passed to bind, with the narrower type allowed by the
   * ViewBinding override, so no cast is needed at the call site.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout params from the XML are not applied
   * against a parent, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. Passing parent
    // still lets the inflater build layout params suited to it, and the return value stays the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_orders_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree carrying the expected ids, not only one produced by inflate, so it can
   * bind a view inflated elsewhere; rootView itself must be a LinearLayout.
   */
  @NonNull
  public static FragmentOrdersDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup survives the break and can
    // be named in the exception.
    int id;
    // The labeled block gives one exit for every failure: each missed lookup breaks out to the
    // throw below, and only the path where all lookups succeed reaches the return inside.
    missingId: {
      // id is assigned before each lookup so that, on a null result, it still names the view just
      // searched. Checks stop at the first miss, so if several views are missing only the earliest
      // in this order is reported.
      id = R.id.VATInvoice2;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type on assignment, so a view with this id but an unrelated class throws
      // ClassCastException instead of yielding null.
      TextView VATInvoice2 = ViewBindings.findChildViewById(rootView, id);
      if (VATInvoice2 == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Resource ids use the layout's snake_case names while fields are camelCase, for example
      // R.id.address_section is stored in addressSection.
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

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cv_fod_con;
      CardView cvFodCon = ViewBindings.findChildViewById(rootView, id);
      if (cvFodCon == null) {
        break missingId;
      }

      id = R.id.delivery_date;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.delivery_time;
      LinearLayout deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.details_basket_recycler;
      RecyclerView detailsBasketRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailsBasketRecycler == null) {
        break missingId;
      }

      id = R.id.first_section;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.ll_fod_container;
      LinearLayout llFodContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFodContainer == null) {
        break missingId;
      }

      id = R.id.ll_fod_copy;
      LinearLayout llFodCopy = ViewBindings.findChildViewById(rootView, id);
      if (llFodCopy == null) {
        break missingId;
      }

      id = R.id.ll_fod_copy2;
      LinearLayout llFodCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (llFodCopy2 == null) {
        break missingId;
      }

      id = R.id.ll_fods_shipping_cost;
      LinearLayout llFodsShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (llFodsShippingCost == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_section;
      RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.rest_logo;
      RoundedImageView restLogo = ViewBindings.findChildViewById(rootView, id);
      if (restLogo == null) {
        break missingId;
      }

      id = R.id.rest_name;
      TextView restName = ViewBindings.findChildViewById(rootView, id);
      if (restName == null) {
        break missingId;
      }

      id = R.id.restaurant;
      LinearLayout restaurant = ViewBindings.findChildViewById(rootView, id);
      if (restaurant == null) {
        break missingId;
      }

      id = R.id.restaurant_remark;
      TextView restaurantRemark = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRemark == null) {
        break missingId;
      }

      id = R.id.restaurant_remark_section;
      CardView restaurantRemarkSection = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRemarkSection == null) {
        break missingId;
      }

      id = R.id.split;
      ImageView split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      // Lookups follow the ids' character order, so textView13 is checked before textView2. This
      // order decides which id is reported when several are missing.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFodMsg;
      TextView tvFodMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFodMsg == null) {
        break missingId;
      }

      id = R.id.tvFodPage;
      TextView tvFodPage = ViewBindings.findChildViewById(rootView, id);
      if (tvFodPage == null) {
        break missingId;
      }

      id = R.id.tvFodsDeliveryFee;
      TextView tvFodsDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFodsDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvFodsDeliveryTime;
      TextView tvFodsDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFodsDeliveryTime == null) {
        break missingId;
      }

      id = R.id.user_remark;
      TextView userRemark = ViewBindings.findChildViewById(rootView, id);
      if (userRemark == null) {
        break missingId;
      }

      id = R.id.user_remark_section;
      CardView userRemarkSection = ViewBindings.findChildViewById(rootView, id);
      if (userRemarkSection == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to LinearLayout happens
      // last, so a tree with all ids but a different root class fails here with
      // ClassCastException, not with the missing-view message. Arguments must match the
      // constructor's parameter order, since many share the type TextView and a swap would still
      // compile.
      return new FragmentOrdersDetailsBinding((LinearLayout) rootView, VATInvoice2, address,
          addressSection, back, button3, categories, container, cost, cvFodCon, deliveryDate,
          deliveryTime, detailsBasketRecycler, firstSection, llFodContainer, llFodCopy,
          llFodCopy2, llFodsShippingCost, loadingImage, loadingSection, orderDate, orderNumber,
          orderType, paymentMethod, restLogo, restName, restaurant, restaurantRemark,
          restaurantRemarkSection, split, textView, textView13, textView2, textView3, textView57,
          textView62, textView72, textView89, textView97, textView99, toolbar, tvFodMsg, tvFodPage,
          tvFodsDeliveryFee, tvFodsDeliveryTime, userRemark, userRemarkSection, view, view11,
          view12, view13, view2);
    }
    // Reached only through a break. getResourceName turns the saved int id into its full resource
    // name for the message, and itself throws Resources.NotFoundException if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in a NullPointerException rather than a null return, so no caller ever
    // holds a binding with absent views; removing a view from the layout while its lookup stays
    // makes every bind call throw here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
