/*
 * Binds the views of the activity_main layout into typed, non-null fields so callers avoid
 * repeated id lookups and casts. The inflate overloads build the view tree and pass its root to
 * bind, and bind is the only path to the private constructor. bind looks up each required child by
 * id in a fixed order and stops at the first one that is absent, throwing an exception that names
 * that id. The root view is not looked up: it is cast to ConstraintLayout and serves both as the
 * binding root and as drawerLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RelativeLayout contentFrame2;

  /**
   * Not found by id like the other fields: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ImageView imageAccount;

  @NonNull
  public final ImageView imageBasket;

  @NonNull
  public final ImageView imageCall;

  @NonNull
  public final ImageView imageCart;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final LinearLayout llAmContainer;

  @NonNull
  public final LinearLayout llAmContainerMarket;

  @NonNull
  public final TextView navCart;

  @NonNull
  public final TextView navOffer;

  /**
   * Typed only as View, so whatever view class carries the shadow_bottom id satisfies the lookup.
   */
  @NonNull
  public final View shadowBottom;

  @NonNull
  public final TextView textBasket;

  @NonNull
  public final TextView textCall;

  @NonNull
  public final TextView textCustomerSupport;

  @NonNull
  public final TextView textEditYourProfile;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textOrders;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAmPrice;

  @NonNull
  public final TextView tvAmPriceMarket;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view; each public field is therefore non-null once a binding exists.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomNavigation, @NonNull RelativeLayout contentFrame,
      @NonNull RelativeLayout contentFrame2, @NonNull ConstraintLayout drawerLayout,
      @NonNull ImageView imageAccount, @NonNull ImageView imageBasket,
      @NonNull ImageView imageCall, @NonNull ImageView imageCart, @NonNull ImageView imageHome,
      @NonNull LinearLayout llAmContainer, @NonNull LinearLayout llAmContainerMarket,
      @NonNull TextView navCart, @NonNull TextView navOffer, @NonNull View shadowBottom,
      @NonNull TextView textBasket, @NonNull TextView textCall,
      @NonNull TextView textCustomerSupport, @NonNull TextView textEditYourProfile,
      @NonNull TextView textHome, @NonNull TextView textOrders, @NonNull TextView textView8,
      @NonNull TextView tvAmPrice, @NonNull TextView tvAmPriceMarket) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
    this.contentFrame2 = contentFrame2;
    this.drawerLayout = drawerLayout;
    this.imageAccount = imageAccount;
    this.imageBasket = imageBasket;
    this.imageCall = imageCall;
    this.imageCart = imageCart;
    this.imageHome = imageHome;
    this.llAmContainer = llAmContainer;
    this.llAmContainerMarket = llAmContainerMarket;
    this.navCart = navCart;
    this.navOffer = navOffer;
    this.shadowBottom = shadowBottom;
    this.textBasket = textBasket;
    this.textCall = textCall;
    this.textCustomerSupport = textCustomerSupport;
    this.textEditYourProfile = textEditYourProfile;
    this.textHome = textHome;
    this.textOrders = textOrders;
    this.textView8 = textView8;
    this.tvAmPrice = tvAmPrice;
    this.tvAmPriceMarket = tvAmPriceMarket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For a binding made by inflate this is the freshly inflated layout root; for bind it is the
    // view the caller supplied.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here even when requested; passing parent still lets the inflater
    // build layout params suited to that parent, and the add happens on the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if a required view is missing the exception is thrown after the
      // root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error path below, and id
    // still holds the id of the lookup that failed.
    missingId: {
      id = R.id.bottomNavigation;
      // The lookup searches the views below rootView, not rootView itself, and returns null when
      // no descendant has the id rather than throwing.
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.content_frame2;
      RelativeLayout contentFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame2 == null) {
        break missingId;
      }

      // A plain cast without a null check; a root that is not a ConstraintLayout fails here with a
      // ClassCastException instead of the missing-view message.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.image_account;
      ImageView imageAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageAccount == null) {
        break missingId;
      }

      id = R.id.image_basket;
      ImageView imageBasket = ViewBindings.findChildViewById(rootView, id);
      if (imageBasket == null) {
        break missingId;
      }

      id = R.id.image_call;
      ImageView imageCall = ViewBindings.findChildViewById(rootView, id);
      if (imageCall == null) {
        break missingId;
      }

      id = R.id.image_cart;
      ImageView imageCart = ViewBindings.findChildViewById(rootView, id);
      if (imageCart == null) {
        break missingId;
      }

      id = R.id.image_home;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.ll_am_container;
      LinearLayout llAmContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAmContainer == null) {
        break missingId;
      }

      id = R.id.ll_am_container_market;
      LinearLayout llAmContainerMarket = ViewBindings.findChildViewById(rootView, id);
      if (llAmContainerMarket == null) {
        break missingId;
      }

      id = R.id.navCart;
      TextView navCart = ViewBindings.findChildViewById(rootView, id);
      if (navCart == null) {
        break missingId;
      }

      id = R.id.navOffer;
      TextView navOffer = ViewBindings.findChildViewById(rootView, id);
      if (navOffer == null) {
        break missingId;
      }

      id = R.id.shadow_bottom;
      View shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.textBasket;
      TextView textBasket = ViewBindings.findChildViewById(rootView, id);
      if (textBasket == null) {
        break missingId;
      }

      id = R.id.textCall;
      TextView textCall = ViewBindings.findChildViewById(rootView, id);
      if (textCall == null) {
        break missingId;
      }

      id = R.id.textCustomerSupport;
      TextView textCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerSupport == null) {
        break missingId;
      }

      id = R.id.textEditYourProfile;
      TextView textEditYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (textEditYourProfile == null) {
        break missingId;
      }

      id = R.id.textHome;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.textOrders;
      TextView textOrders = ViewBindings.findChildViewById(rootView, id);
      if (textOrders == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_am_price;
      TextView tvAmPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPrice == null) {
        break missingId;
      }

      id = R.id.tv_am_price_market;
      TextView tvAmPriceMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvAmPriceMarket == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView parameter
      // and is the same object already held in drawerLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, contentFrame,
          contentFrame2, drawerLayout, imageAccount, imageBasket, imageCall, imageCart, imageHome,
          llAmContainer, llAmContainerMarket, navCart, navOffer, shadowBottom, textBasket, textCall,
          textCustomerSupport, textEditYourProfile, textHome, textOrders, textView8, tvAmPrice,
          tvAmPriceMarket);
    }
    // Only runs after a break, so id is the first absent view in lookup order; if both navCart and
    // textHome are absent, only navCart is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Resources.getResourceName returns the package:type/entry form, so a missing content_frame
    // yields a message ending in id/content_frame.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
