/*
 * Inflates the R.layout.fragment_basket layout, or wraps a view tree that already contains it, and
 * keeps a typed reference to each view listed here. The references sit in public final fields, and
 * the root sits in a private field. Control runs from either inflate overload into bind. bind
 * looks up every id under the root in a fixed order and, only when all are found, passes them to
 * the private constructor in that same order. A missing id stops the lookup and raises a
 * NullPointerException naming that id's resource. After construction no field changes, so callers
 * just read the fields and getRoot.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

/**
 * Holds one final reference per looked-up view. bind returns an instance only after every lookup
 * has succeeded, so any field can be read without a null check. Field names follow the layout ids
 * in camel case with underscores dropped, so search the layout by the id form. For example,
 * textMinimunOrder comes from text_minimun_order and tvFbOrderPoints from tv_fb_Order_points.
 */
public final class FragmentBasketBinding implements ViewBinding {
  /**
   * The root of the inflated tree, the same object bind received, cast to LinearLayout. It is kept
   * private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from R.id.appDelArea. Like every public field here it is set once in the constructor
   * and never reassigned. It keeps pointing at the same view for the binding's lifetime, even if
   * that view is later removed from the tree.
   */
  @NonNull
  public final LinearLayout appDelArea;

  @NonNull
  public final CardView appDelAreaCard;

  @NonNull
  public final ImageView back;

  /**
   * Bound from R.id.basket_con, so the field name is the id with the underscore removed and the
   * next letter capitalised. The same rule turns clear_basket into clearBasket and confirm_order
   * into confirmOrder.
   */
  @NonNull
  public final RelativeLayout basketCon;

  @NonNull
  public final CardView cardView9;

  /**
   * Typed as the AppCompat radio button, not the framework RadioButton. The layout must therefore
   * declare R.id.checked2 with that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton checked2;

  @NonNull
  public final AppCompatRadioButton checked3;

  /**
   * Comes from R.id.checked3_2, not from checked3, because dropping the underscore turns
   * checked3_2 into checked32. Unlike checked2 and checked3, this one is a CheckBox.
   */
  @NonNull
  public final CheckBox checked32;

  @NonNull
  public final ImageView clearBasket;

  /**
   * A Button bound from R.id.confirm_order. reloadButton is the only other Button field, so a
   * Button-typed lookup can only be one of these two.
   */
  @NonNull
  public final Button confirmOrder;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView coupons;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ConstraintLayout discount;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LinearLayout exclamation;

  @NonNull
  public final ImageView imageAddresses;

  @NonNull
  public final ImageView imageCoupon;

  @NonNull
  public final ImageView imageRestaurant;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView63;

  @NonNull
  public final TextView isComplete;

  @NonNull
  public final ImageView ivFrCongratulation;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout linearLayout202;

  @NonNull
  public final LinearLayout llFbContainerAppDelArea;

  @NonNull
  public final LinearLayout llFbFreeDeliveryOver;

  @NonNull
  public final LinearLayout llFbPointsContainer;

  @NonNull
  public final LinearLayout llOrderPointsContainer;

  /**
   * Declared a ProgressBar, which the R.id.loading_image lookup in bind must also find. If the
   * layout gives that id any other view class, bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingImage;

  /**
   * One of three RelativeLayout fields, along with basketCon and relativeLayout10. Each is found
   * by its own id, not through the others.
   */
  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout neighborhood;

  @NonNull
  public final TextView neighborhoodText;

  /**
   * The NestedScrollView bound from R.id.nestedScrollView. Its id is already camel case, so the
   * field and the id read the same.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noInternetLinearlayout;

  @NonNull
  public final LinearLayout noue;

  @NonNull
  public final LinearLayout priceSection;

  /**
   * There are two RecyclerView fields: this one from R.id.recycler and suggestionsRecycler from
   * R.id.suggestions_recycler. The binding only finds them, so any adapter or layout manager must
   * be set by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final LinearLayout restDelArea;

  @NonNull
  public final LinearLayout restDelArea2;

  /**
   * The CardView fields are appDelAreaCard, cardView9 and this one. The neighbouring restDelArea
   * and restDelArea2 are LinearLayouts from rest_del_area and rest_del_area_2; the trailing 2
   * keeps its underscore in the id but not in the field.
   */
  @NonNull
  public final CardView restDelAreaCardView;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final LinearLayout suggestionsLinear;

  @NonNull
  public final RecyclerView suggestionsRecycler;

  @NonNull
  public final TextView test;

  @NonNull
  public final TextView textDeliveryTime;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final TextView textMinimunOrder;

  @NonNull
  public final TextView textRestaurantTitle;

  @NonNull
  public final TextView textTitleCoupon;

  @NonNull
  public final TextView textTitleDescription;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView4122;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView67;

  /**
   * This is the androidx.appcompat Toolbar, per the import, not android.widget.Toolbar. Code that
   * receives this field must expect that class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalUnDiscount;

  @NonNull
  public final TextView tvFbDeliveryLimit;

  @NonNull
  public final TextView tvFbDeliveryLimit2;

  @NonNull
  public final TextView tvFbDeliveryMsg;

  @NonNull
  public final TextView tvFbLowest;

  @NonNull
  public final TextView tvFbOrderPoints;

  @NonNull
  public final TextView tvFbRestDelArea;

  @NonNull
  public final TextView tvFbRestDelArea2;

  @NonNull
  public final TextView tvFbRestaurantPoints;

  @NonNull
  public final TextView tvFbSuggestionsLinear;

  @NonNull
  public final TextView tvFbSuggestionsLinear2;

  @NonNull
  public final TextView tvFbcTitle4;

  @NonNull
  public final TextView tvFbcTitle5;

  @NonNull
  public final TextView tvFbcTitle6;

  @NonNull
  public final TextView typeAddressText;

  /**
   * Declared last and assigned last. Its id R.id.unDiscount keeps camel case, unlike the TextView
   * totalUnDiscount, which comes from total_un_discount.
   */
  @NonNull
  public final ConstraintLayout unDiscount;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. The parameters
   * are positional and most share the type TextView. Swapping two of them here, or in the call at
   * the end of bind, still compiles but binds each field to the other's view. Keep the parameter
   * list, that call's argument list and the assignments below in the same order.
   */
  private FragmentBasketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appDelArea, @NonNull CardView appDelAreaCard, @NonNull ImageView back,
      @NonNull RelativeLayout basketCon, @NonNull CardView cardView9,
      @NonNull AppCompatRadioButton checked2, @NonNull AppCompatRadioButton checked3,
      @NonNull CheckBox checked32, @NonNull ImageView clearBasket, @NonNull Button confirmOrder,
      @NonNull ConstraintLayout container, @NonNull TextView coupons, @NonNull ImageView delete,
      @NonNull ConstraintLayout discount, @NonNull LinearLayout empty,
      @NonNull LinearLayout exclamation, @NonNull ImageView imageAddresses,
      @NonNull ImageView imageCoupon, @NonNull ImageView imageRestaurant,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView22, @NonNull ImageView imageView26,
      @NonNull ImageView imageView44, @NonNull ImageView imageView63, @NonNull TextView isComplete,
      @NonNull ImageView ivFrCongratulation, @NonNull TextView line,
      @NonNull LinearLayout linearLayout202, @NonNull LinearLayout llFbContainerAppDelArea,
      @NonNull LinearLayout llFbFreeDeliveryOver, @NonNull LinearLayout llFbPointsContainer,
      @NonNull LinearLayout llOrderPointsContainer, @NonNull ProgressBar loadingImage,
      @NonNull RelativeLayout loadingSection, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout neighborhood, @NonNull TextView neighborhoodText,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noInternetLinearlayout,
      @NonNull LinearLayout noue, @NonNull LinearLayout priceSection,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout relativeLayout10,
      @NonNull Button reloadButton, @NonNull LinearLayout restDelArea,
      @NonNull LinearLayout restDelArea2, @NonNull CardView restDelAreaCardView,
      @NonNull TextView subtotal, @NonNull LinearLayout suggestionsLinear,
      @NonNull RecyclerView suggestionsRecycler, @NonNull TextView test,
      @NonNull TextView textDeliveryTime, @NonNull TextView textFee,
      @NonNull TextView textMinimunOrder, @NonNull TextView textRestaurantTitle,
      @NonNull TextView textTitleCoupon, @NonNull TextView textTitleDescription,
      @NonNull TextView textView100, @NonNull TextView textView105, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView21, @NonNull TextView textView24,
      @NonNull TextView textView27, @NonNull TextView textView34, @NonNull TextView textView41,
      @NonNull TextView textView4122, @NonNull TextView textView51, @NonNull TextView textView55,
      @NonNull TextView textView58, @NonNull TextView textView59, @NonNull TextView textView67,
      @NonNull Toolbar toolbar, @NonNull TextView totalPrice, @NonNull TextView totalUnDiscount,
      @NonNull TextView tvFbDeliveryLimit, @NonNull TextView tvFbDeliveryLimit2,
      @NonNull TextView tvFbDeliveryMsg, @NonNull TextView tvFbLowest,
      @NonNull TextView tvFbOrderPoints, @NonNull TextView tvFbRestDelArea,
      @NonNull TextView tvFbRestDelArea2, @NonNull TextView tvFbRestaurantPoints,
      @NonNull TextView tvFbSuggestionsLinear, @NonNull TextView tvFbSuggestionsLinear2,
      @NonNull TextView tvFbcTitle4, @NonNull TextView tvFbcTitle5, @NonNull TextView tvFbcTitle6,
      @NonNull TextView typeAddressText, @NonNull ConstraintLayout unDiscount) {
    // Plain assignments with no checks. The @NonNull annotations are not enforced at runtime;
    // non-null values are guaranteed only because bind throws before construction when any view is
    // absent.
    this.rootView = rootView;
    this.appDelArea = appDelArea;
    this.appDelAreaCard = appDelAreaCard;
    this.back = back;
    this.basketCon = basketCon;
    this.cardView9 = cardView9;
    this.checked2 = checked2;
    this.checked3 = checked3;
    this.checked32 = checked32;
    this.clearBasket = clearBasket;
    this.confirmOrder = confirmOrder;
    this.container = container;
    this.coupons = coupons;
    this.delete = delete;
    this.discount = discount;
    this.empty = empty;
    this.exclamation = exclamation;
    this.imageAddresses = imageAddresses;
    this.imageCoupon = imageCoupon;
    this.imageRestaurant = imageRestaurant;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView22 = imageView22;
    this.imageView26 = imageView26;
    this.imageView44 = imageView44;
    this.imageView63 = imageView63;
    this.isComplete = isComplete;
    this.ivFrCongratulation = ivFrCongratulation;
    this.line = line;
    this.linearLayout202 = linearLayout202;
    this.llFbContainerAppDelArea = llFbContainerAppDelArea;
    this.llFbFreeDeliveryOver = llFbFreeDeliveryOver;
    this.llFbPointsContainer = llFbPointsContainer;
    this.llOrderPointsContainer = llOrderPointsContainer;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.mainLayout = mainLayout;
    this.neighborhood = neighborhood;
    this.neighborhoodText = neighborhoodText;
    this.nestedScrollView = nestedScrollView;
    this.noInternetLinearlayout = noInternetLinearlayout;
    this.noue = noue;
    this.priceSection = priceSection;
    this.recycler = recycler;
    this.relativeLayout10 = relativeLayout10;
    this.reloadButton = reloadButton;
    this.restDelArea = restDelArea;
    this.restDelArea2 = restDelArea2;
    this.restDelAreaCardView = restDelAreaCardView;
    this.subtotal = subtotal;
    this.suggestionsLinear = suggestionsLinear;
    this.suggestionsRecycler = suggestionsRecycler;
    this.test = test;
    this.textDeliveryTime = textDeliveryTime;
    this.textFee = textFee;
    this.textMinimunOrder = textMinimunOrder;
    this.textRestaurantTitle = textRestaurantTitle;
    this.textTitleCoupon = textTitleCoupon;
    this.textTitleDescription = textTitleDescription;
    this.textView100 = textView100;
    this.textView105 = textView105;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.textView34 = textView34;
    this.textView41 = textView41;
    this.textView4122 = textView4122;
    this.textView51 = textView51;
    this.textView55 = textView55;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView67 = textView67;
    this.toolbar = toolbar;
    this.totalPrice = totalPrice;
    this.totalUnDiscount = totalUnDiscount;
    this.tvFbDeliveryLimit = tvFbDeliveryLimit;
    this.tvFbDeliveryLimit2 = tvFbDeliveryLimit2;
    this.tvFbDeliveryMsg = tvFbDeliveryMsg;
    this.tvFbLowest = tvFbLowest;
    this.tvFbOrderPoints = tvFbOrderPoints;
    this.tvFbRestDelArea = tvFbRestDelArea;
    this.tvFbRestDelArea2 = tvFbRestDelArea2;
    this.tvFbRestaurantPoints = tvFbRestaurantPoints;
    this.tvFbSuggestionsLinear = tvFbSuggestionsLinear;
    this.tvFbSuggestionsLinear2 = tvFbSuggestionsLinear2;
    this.tvFbcTitle4 = tvFbcTitle4;
    this.tvFbcTitle5 = tvFbcTitle5;
    this.tvFbcTitle6 = tvFbcTitle6;
    this.typeAddressText = typeAddressText;
    this.unDiscount = unDiscount;
  }

  /**
   * Returns the exact LinearLayout that bind received, not a copy. Callers attaching or comparing
   * the root therefore work with the very instance the fields were found under.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With no container, LayoutInflater has
   * nothing to build the root's layout parameters from, so the root's own layout_ attributes are
   * not applied. They take effect only when the caller adds the root somewhere with its own
   * parameters.
   */
  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, on request, adds it to parent. When attachToParent is true, parent is
   * dereferenced and must be non-null. When it is false, parent may be null and only serves to
   * build layout parameters.
   */
  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the inflated root. With attachToRoot true, LayoutInflater would return
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    // Attachment happens here by hand, after inflation. The root keeps the parameters built above
    // and is appended as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. If a lookup fails and bind throws, the root has already been
    // added to parent and stays there.
    return bind(root);
  }

  /**
   * Finds each required view under rootView and builds the binding, or throws if any is absent. It
   * works on any tree holding this layout's ids, whether inflated here or obtained elsewhere, but
   * rootView itself must be a LinearLayout for the final cast. ViewBindings.findChildViewById
   * searches the children of rootView and their descendants rather than rootView itself. If
   * rootView is not a ViewGroup, the first lookup already returns null.
   */
  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block gives one exit for every failed lookup. A break skips the rest of the
    // block, including the return, and lands on the code after it with id still holding the
    // constant assigned last. Only a run in which all lookups succeed reaches the return inside
    // the block.
    missingId: {
      // Each id is stored in the shared local before its lookup, because the failure path reads id
      // to name the view. Moving the assignment after the lookup would make a failure report the
      // previous view's id instead.
      id = R.id.appDelArea;
      // The lookup's result type comes from the variable it is assigned to. If R.id.appDelArea
      // exists but is not a LinearLayout, the cast implied by the generic return type throws
      // ClassCastException here. That happens instead of the missing-view NullPointerException.
      LinearLayout appDelArea = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent from the searched tree. Nothing has been stored in a
      // binding yet, so an early break leaves no partial object behind.
      if (appDelArea == null) {
        break missingId;
      }

      id = R.id.appDelAreaCard;
      CardView appDelAreaCard = ViewBindings.findChildViewById(rootView, id);
      // Worked case: appDelArea is found, id moves on to R.id.appDelAreaCard, and this lookup
      // returns null. The break leaves id equal to R.id.appDelAreaCard, so the exception names
      // appDelAreaCard and no later id is looked up.
      if (appDelAreaCard == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.basket_con;
      RelativeLayout basketCon = ViewBindings.findChildViewById(rootView, id);
      if (basketCon == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.checked2;
      AppCompatRadioButton checked2 = ViewBindings.findChildViewById(rootView, id);
      if (checked2 == null) {
        break missingId;
      }

      id = R.id.checked3;
      AppCompatRadioButton checked3 = ViewBindings.findChildViewById(rootView, id);
      if (checked3 == null) {
        break missingId;
      }

      // The id constant is checked3_2 while the local and field are checked32. When tracing a
      // failure message, search the layout for the id form shown in the exception, not for the
      // field name.
      id = R.id.checked3_2;
      CheckBox checked32 = ViewBindings.findChildViewById(rootView, id);
      if (checked32 == null) {
        break missingId;
      }

      id = R.id.clear_basket;
      ImageView clearBasket = ViewBindings.findChildViewById(rootView, id);
      if (clearBasket == null) {
        break missingId;
      }

      id = R.id.confirm_order;
      Button confirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrder == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coupons;
      TextView coupons = ViewBindings.findChildViewById(rootView, id);
      if (coupons == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.discount;
      ConstraintLayout discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.exclamation;
      LinearLayout exclamation = ViewBindings.findChildViewById(rootView, id);
      if (exclamation == null) {
        break missingId;
      }

      id = R.id.image_addresses;
      ImageView imageAddresses = ViewBindings.findChildViewById(rootView, id);
      if (imageAddresses == null) {
        break missingId;
      }

      id = R.id.image_coupon;
      ImageView imageCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imageCoupon == null) {
        break missingId;
      }

      id = R.id.image_restaurant;
      ImageView imageRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (imageRestaurant == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView63;
      ImageView imageView63 = ViewBindings.findChildViewById(rootView, id);
      if (imageView63 == null) {
        break missingId;
      }

      // R.id.is_complete is bound as a TextView. isComplete therefore holds a view reference, and
      // any text it shows must be set or read through that TextView.
      id = R.id.is_complete;
      TextView isComplete = ViewBindings.findChildViewById(rootView, id);
      if (isComplete == null) {
        break missingId;
      }

      id = R.id.iv_fr_congratulation;
      ImageView ivFrCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (ivFrCongratulation == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout202;
      LinearLayout linearLayout202 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout202 == null) {
        break missingId;
      }

      id = R.id.ll_fb_container_appDelArea;
      LinearLayout llFbContainerAppDelArea = ViewBindings.findChildViewById(rootView, id);
      if (llFbContainerAppDelArea == null) {
        break missingId;
      }

      id = R.id.ll_fb_free_delivery_over;
      LinearLayout llFbFreeDeliveryOver = ViewBindings.findChildViewById(rootView, id);
      if (llFbFreeDeliveryOver == null) {
        break missingId;
      }

      id = R.id.ll_fb_points_container;
      LinearLayout llFbPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFbPointsContainer == null) {
        break missingId;
      }

      // The id keeps an upper-case segment, ll_Order_points_container, and the field becomes
      // llOrderPointsContainer. Resource names are case-sensitive, so the layout entry must match
      // this exact spelling.
      id = R.id.ll_Order_points_container;
      LinearLayout llOrderPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPointsContainer == null) {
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

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      ConstraintLayout neighborhood = ViewBindings.findChildViewById(rootView, id);
      if (neighborhood == null) {
        break missingId;
      }

      id = R.id.neighborhood_text;
      TextView neighborhoodText = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_internet_linearlayout;
      LinearLayout noInternetLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLinearlayout == null) {
        break missingId;
      }

      id = R.id.noue;
      LinearLayout noue = ViewBindings.findChildViewById(rootView, id);
      if (noue == null) {
        break missingId;
      }

      id = R.id.price_section;
      LinearLayout priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relativeLayout10;
      RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = R.id.reload_button;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.rest_del_area;
      LinearLayout restDelArea = ViewBindings.findChildViewById(rootView, id);
      if (restDelArea == null) {
        break missingId;
      }

      id = R.id.rest_del_area_2;
      LinearLayout restDelArea2 = ViewBindings.findChildViewById(rootView, id);
      if (restDelArea2 == null) {
        break missingId;
      }

      id = R.id.rest_del_area_card_view;
      CardView restDelAreaCardView = ViewBindings.findChildViewById(rootView, id);
      if (restDelAreaCardView == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.suggestions_linear;
      LinearLayout suggestionsLinear = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsLinear == null) {
        break missingId;
      }

      id = R.id.suggestions_recycler;
      RecyclerView suggestionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecycler == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.text_delivery_time;
      TextView textDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryTime == null) {
        break missingId;
      }

      id = R.id.text_fee;
      TextView textFee = ViewBindings.findChildViewById(rootView, id);
      if (textFee == null) {
        break missingId;
      }

      id = R.id.text_minimun_order;
      TextView textMinimunOrder = ViewBindings.findChildViewById(rootView, id);
      if (textMinimunOrder == null) {
        break missingId;
      }

      id = R.id.text_restaurant_title;
      TextView textRestaurantTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRestaurantTitle == null) {
        break missingId;
      }

      id = R.id.text_title_coupon;
      TextView textTitleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textTitleCoupon == null) {
        break missingId;
      }

      id = R.id.text_title_description;
      TextView textTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDescription == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView4122;
      TextView textView4122 = ViewBindings.findChildViewById(rootView, id);
      if (textView4122 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_un_discount;
      TextView totalUnDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalUnDiscount == null) {
        break missingId;
      }

      id = R.id.tv_fb_delivery_limit;
      TextView tvFbDeliveryLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvFbDeliveryLimit == null) {
        break missingId;
      }

      id = R.id.tv_fb_delivery_limit2;
      TextView tvFbDeliveryLimit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFbDeliveryLimit2 == null) {
        break missingId;
      }

      id = R.id.tv_fb_delivery_msg;
      TextView tvFbDeliveryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFbDeliveryMsg == null) {
        break missingId;
      }

      id = R.id.tv_fb_lowest;
      TextView tvFbLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvFbLowest == null) {
        break missingId;
      }

      id = R.id.tv_fb_Order_points;
      TextView tvFbOrderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFbOrderPoints == null) {
        break missingId;
      }

      id = R.id.tv_fb_rest_del_area;
      TextView tvFbRestDelArea = ViewBindings.findChildViewById(rootView, id);
      if (tvFbRestDelArea == null) {
        break missingId;
      }

      id = R.id.tv_fb_rest_del_area2;
      TextView tvFbRestDelArea2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFbRestDelArea2 == null) {
        break missingId;
      }

      id = R.id.tv_fb_restaurant_points;
      TextView tvFbRestaurantPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFbRestaurantPoints == null) {
        break missingId;
      }

      id = R.id.tv_fb_suggestionsLinear;
      TextView tvFbSuggestionsLinear = ViewBindings.findChildViewById(rootView, id);
      if (tvFbSuggestionsLinear == null) {
        break missingId;
      }

      id = R.id.tv_fb_suggestionsLinear2;
      TextView tvFbSuggestionsLinear2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFbSuggestionsLinear2 == null) {
        break missingId;
      }

      id = R.id.tv_fbc_title4;
      TextView tvFbcTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFbcTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_fbc_title5;
      TextView tvFbcTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFbcTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_fbc_title6;
      TextView tvFbcTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFbcTitle6 == null) {
        break missingId;
      }

      id = R.id.type_address_text;
      TextView typeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (typeAddressText == null) {
        break missingId;
      }

      // This is the last lookup in the chain. Because checking stops at the first gap, a view
      // missing early hides whether later ones are missing too. Adding one missing id may surface
      // the next on the following run.
      id = R.id.unDiscount;
      ConstraintLayout unDiscount = ViewBindings.findChildViewById(rootView, id);
      if (unDiscount == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentBasketBinding((LinearLayout) rootView, appDelArea, appDelAreaCard, back,
          basketCon, cardView9, checked2, checked3, checked32, clearBasket, confirmOrder,
          container, coupons, delete, discount, empty, exclamation, imageAddresses, imageCoupon,
          imageRestaurant, imageView11, imageView12, imageView22, imageView26, imageView44,
          imageView63, isComplete, ivFrCongratulation, line, linearLayout202,
          llFbContainerAppDelArea, llFbFreeDeliveryOver, llFbPointsContainer, llOrderPointsContainer,
          loadingImage, loadingSection, mainLayout, neighborhood, neighborhoodText, nestedScrollView,
          noInternetLinearlayout, noue, priceSection, recycler, relativeLayout10, reloadButton,
          restDelArea, restDelArea2, restDelAreaCardView, subtotal, suggestionsLinear,
          suggestionsRecycler, test, textDeliveryTime, textFee, textMinimunOrder,
          textRestaurantTitle, textTitleCoupon, textTitleDescription, textView100, textView105,
          textView15, textView16, textView21, textView24, textView27, textView34, textView41,
          textView4122, textView51, textView55, textView58, textView59, textView67, toolbar,
          totalPrice, totalUnDiscount, tvFbDeliveryLimit, tvFbDeliveryLimit2, tvFbDeliveryMsg,
          tvFbLowest, tvFbOrderPoints, tvFbRestDelArea, tvFbRestDelArea2, tvFbRestaurantPoints,
          tvFbSuggestionsLinear, tvFbSuggestionsLinear2, tvFbcTitle4, tvFbcTitle5, tvFbcTitle6,
          typeAddressText, unDiscount);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName returns the
    // full package:type/entry form. In the appDelAreaCard case, the message ends with
    // id/appDelAreaCard after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly filled binding. String.concat joins the fixed prefix with the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
