/*
 * Inflates the fagment_restaurant_about layout, or wraps a tree that is already inflated, and
 * gathers 38 child views into final fields: the app bar, collapsing toolbar and toolbar, texts for
 * address, fees, description and price range, one text per weekday for opening times, service
 * icons, numbered text views and plain views. Both inflate overloads end in bind, which searches
 * each id under the root in a fixed order and builds the binding only when every search succeeds.
 * Unlike the dialog bindings, no field here refers back to the root; the root is reached only
 * through getRoot, and it must be a LinearLayout.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FagmentRestaurantAboutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView acceptBankcard;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView airConditioning;

  /**
   * appbar, mainCollapsing and toolbar are each found independently by id; bind does not check
   * that they are nested inside one another.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView description;

  /**
   * Each weekday has its own TextView field, from monTime to sunTime, and each is found by its own
   * id rather than located relative to the others.
   */
  @NonNull
  public final TextView friTime;

  @NonNull
  public final ImageView internetService;

  @NonNull
  public final ImageView ivFmaOrdersGo2;

  @NonNull
  public final LinearLayout llFrHeadLayout;

  @NonNull
  public final LinearLayout llFraAddress;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final TextView minimunOrder;

  @NonNull
  public final TextView monTime;

  @NonNull
  public final TextView priceRangeForPerson;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final ImageView reservationService;

  @NonNull
  public final TextView satTime;

  @NonNull
  public final ImageView smokingZone;

  @NonNull
  public final TextView sunTime;

  /**
   * The numbered text views (textView139 through textView1406) are separate ids with no shared
   * index, so code must refer to each one by its own field.
   */
  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView1390;

  @NonNull
  public final TextView textView140;

  @NonNull
  public final TextView textView1400;

  @NonNull
  public final TextView textView1402;

  @NonNull
  public final TextView textView1403;

  @NonNull
  public final TextView textView1404;

  @NonNull
  public final TextView textView1405;

  @NonNull
  public final TextView textView1406;

  @NonNull
  public final TextView thuTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tueTime;

  /**
   * view6 to view9 are typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final TextView wedTime;

  /**
   * Private and called only from bind, once all 38 views were found. Many parameters share the
   * TextView or ImageView type, so a swapped argument would still compile; keep this parameter
   * order, the field assignments and the call in bind aligned when editing.
   */
  private FagmentRestaurantAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView acceptBankcard, @NonNull TextView address,
      @NonNull ImageView airConditioning, @NonNull AppBarLayout appbar, @NonNull ImageView back,
      @NonNull TextView deliveryFee, @NonNull TextView description, @NonNull TextView friTime,
      @NonNull ImageView internetService, @NonNull ImageView ivFmaOrdersGo2,
      @NonNull LinearLayout llFrHeadLayout, @NonNull LinearLayout llFraAddress,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull TextView minimunOrder,
      @NonNull TextView monTime, @NonNull TextView priceRangeForPerson,
      @NonNull RelativeLayout relativeLayout8, @NonNull ImageView reservationService,
      @NonNull TextView satTime, @NonNull ImageView smokingZone, @NonNull TextView sunTime,
      @NonNull TextView textView139, @NonNull TextView textView1390, @NonNull TextView textView140,
      @NonNull TextView textView1400, @NonNull TextView textView1402,
      @NonNull TextView textView1403, @NonNull TextView textView1404,
      @NonNull TextView textView1405, @NonNull TextView textView1406, @NonNull TextView thuTime,
      @NonNull Toolbar toolbar, @NonNull TextView tueTime, @NonNull View view6, @NonNull View view7,
      @NonNull View view8, @NonNull View view9, @NonNull TextView wedTime) {
    this.rootView = rootView;
    this.acceptBankcard = acceptBankcard;
    this.address = address;
    this.airConditioning = airConditioning;
    this.appbar = appbar;
    this.back = back;
    this.deliveryFee = deliveryFee;
    this.description = description;
    this.friTime = friTime;
    this.internetService = internetService;
    this.ivFmaOrdersGo2 = ivFmaOrdersGo2;
    this.llFrHeadLayout = llFrHeadLayout;
    this.llFraAddress = llFraAddress;
    this.mainCollapsing = mainCollapsing;
    this.minimunOrder = minimunOrder;
    this.monTime = monTime;
    this.priceRangeForPerson = priceRangeForPerson;
    this.relativeLayout8 = relativeLayout8;
    this.reservationService = reservationService;
    this.satTime = satTime;
    this.smokingZone = smokingZone;
    this.sunTime = sunTime;
    this.textView139 = textView139;
    this.textView1390 = textView1390;
    this.textView140 = textView140;
    this.textView1400 = textView1400;
    this.textView1402 = textView1402;
    this.textView1403 = textView1403;
    this.textView1404 = textView1404;
    this.textView1405 = textView1405;
    this.textView1406 = textView1406;
    this.thuTime = thuTime;
    this.toolbar = toolbar;
    this.tueTime = tueTime;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.wedTime = wedTime;
  }

  /**
   * The covariant return type spares callers a cast when they need LinearLayout methods on the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FagmentRestaurantAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes only apply once a parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FagmentRestaurantAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching the view; addView below does it instead, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fagment_restaurant_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FagmentRestaurantAboutBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, which is then reported.
    int id;
    // Each step assigns id before searching, so breaking out leaves id naming the first view not
    // found; any views after it are not searched, and only one id is ever reported.
    missingId: {
      id = R.id.accept_bankcard;
      ImageView acceptBankcard = ViewBindings.findChildViewById(rootView, id);
      if (acceptBankcard == null) {
        break missingId;
      }

      // This id is taken from a library's R class instead of the app's R, but it is searched for
      // under this root like every other id.
      id = com.seatgeek.placesautocomplete.R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.air_conditioning;
      ImageView airConditioning = ViewBindings.findChildViewById(rootView, id);
      if (airConditioning == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delivery_fee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      // Like address, this id is referenced through a library's R class.
      id = io.intercom.android.R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fri_time;
      TextView friTime = ViewBindings.findChildViewById(rootView, id);
      if (friTime == null) {
        break missingId;
      }

      id = R.id.internet_service;
      ImageView internetService = ViewBindings.findChildViewById(rootView, id);
      if (internetService == null) {
        break missingId;
      }

      id = R.id.iv_fma_orders_go2;
      ImageView ivFmaOrdersGo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaOrdersGo2 == null) {
        break missingId;
      }

      id = R.id.ll_fr_head_layout;
      LinearLayout llFrHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFrHeadLayout == null) {
        break missingId;
      }

      id = R.id.ll_fra_address;
      LinearLayout llFraAddress = ViewBindings.findChildViewById(rootView, id);
      if (llFraAddress == null) {
        break missingId;
      }

      id = R.id.mainCollapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.minimun_order;
      TextView minimunOrder = ViewBindings.findChildViewById(rootView, id);
      if (minimunOrder == null) {
        break missingId;
      }

      id = R.id.mon_time;
      TextView monTime = ViewBindings.findChildViewById(rootView, id);
      if (monTime == null) {
        break missingId;
      }

      id = R.id.price_range_for_person;
      TextView priceRangeForPerson = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeForPerson == null) {
        break missingId;
      }

      // relativeLayout8 is only searched for, not cast from the root, so a missing one is reported
      // as a missing view.
      id = R.id.relativeLayout8;
      RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = R.id.reservation_service;
      ImageView reservationService = ViewBindings.findChildViewById(rootView, id);
      if (reservationService == null) {
        break missingId;
      }

      id = R.id.sat_time;
      TextView satTime = ViewBindings.findChildViewById(rootView, id);
      if (satTime == null) {
        break missingId;
      }

      id = R.id.smoking_zone;
      ImageView smokingZone = ViewBindings.findChildViewById(rootView, id);
      if (smokingZone == null) {
        break missingId;
      }

      id = R.id.sun_time;
      TextView sunTime = ViewBindings.findChildViewById(rootView, id);
      if (sunTime == null) {
        break missingId;
      }

      id = R.id.textView139;
      TextView textView139 = ViewBindings.findChildViewById(rootView, id);
      if (textView139 == null) {
        break missingId;
      }

      id = R.id.textView1390;
      TextView textView1390 = ViewBindings.findChildViewById(rootView, id);
      if (textView1390 == null) {
        break missingId;
      }

      id = R.id.textView140;
      TextView textView140 = ViewBindings.findChildViewById(rootView, id);
      if (textView140 == null) {
        break missingId;
      }

      id = R.id.textView1400;
      TextView textView1400 = ViewBindings.findChildViewById(rootView, id);
      if (textView1400 == null) {
        break missingId;
      }

      id = R.id.textView1402;
      TextView textView1402 = ViewBindings.findChildViewById(rootView, id);
      if (textView1402 == null) {
        break missingId;
      }

      id = R.id.textView1403;
      TextView textView1403 = ViewBindings.findChildViewById(rootView, id);
      if (textView1403 == null) {
        break missingId;
      }

      id = R.id.textView1404;
      TextView textView1404 = ViewBindings.findChildViewById(rootView, id);
      if (textView1404 == null) {
        break missingId;
      }

      id = R.id.textView1405;
      TextView textView1405 = ViewBindings.findChildViewById(rootView, id);
      if (textView1405 == null) {
        break missingId;
      }

      id = R.id.textView1406;
      TextView textView1406 = ViewBindings.findChildViewById(rootView, id);
      if (textView1406 == null) {
        break missingId;
      }

      id = R.id.thu_time;
      TextView thuTime = ViewBindings.findChildViewById(rootView, id);
      if (thuTime == null) {
        break missingId;
      }

      // The toolbar id also comes from a library's R class, while appbar and mainCollapsing use
      // the app's R.
      id = io.intercom.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tue_time;
      TextView tueTime = ViewBindings.findChildViewById(rootView, id);
      if (tueTime == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.wed_time;
      TextView wedTime = ViewBindings.findChildViewById(rootView, id);
      if (wedTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 38 searches, so a root of another type
      // fails with a ClassCastException here, whereas a missing view fails earlier with a
      // NullPointerException below.
      return new FagmentRestaurantAboutBinding((LinearLayout) rootView, acceptBankcard, address,
          airConditioning, appbar, back, deliveryFee, description, friTime, internetService,
          ivFmaOrdersGo2, llFrHeadLayout, llFraAddress, mainCollapsing, minimunOrder, monTime,
          priceRangeForPerson, relativeLayout8, reservationService, satTime, smokingZone, sunTime,
          textView139, textView1390, textView140, textView1400, textView1402, textView1403,
          textView1404, textView1405, textView1406, thuTime, toolbar, tueTime, view6, view7, view8,
          view9, wedTime);
    }
    // Example: if the layout has no wed_time view, every earlier search succeeds, id is left as
    // R.id.wed_time, and the message ends with that id's full resource name in package:id/wed_time
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
