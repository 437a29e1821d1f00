/*
 * Maps the views of the fragment_my_account layout onto typed final fields, so callers reach each
 * view without their own lookups. An instance comes from inflate, which builds the view tree and
 * can add it to a parent, or from bind, when the tree already exists; inflate always ends by
 * calling bind. bind looks up every required id below the root in a fixed order and calls the
 * private constructor only after all of them were found, so no field is ever null. If any id is
 * absent, bind throws a NullPointerException naming the first one that is missing, and no instance
 * is created.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

/**
 * Implements ViewBinding, whose contract is getRoot; the class is final and its constructor
 * private, so the static inflate and bind methods are the only ways to obtain an instance.
 */
public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot; it is typed
   * LinearLayout because bind casts the view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.VERSION_NAME; the field name drops the underscore, and bind looks the view up
   * through the R.id constant, so renaming this field alone does not change which view is found.
   */
  @NonNull
  public final TextView VERSIONNAME;

  /**
   * Fields prefixed cv are mostly CardView, each bound to the cv_fma id of the same words; the
   * declared type of each field is the class bind expects to find at that id.
   */
  @NonNull
  public final CardView cvFmaAboutApp;

  @NonNull
  public final CardView cvFmaBlog;

  @NonNull
  public final CardView cvFmaCard;

  /**
   * Declared ImageView although it shares the cv prefix with the CardView fields; the layout must
   * hold an ImageView at cv_fma_card2 or bind fails with a cast error.
   */
  @NonNull
  public final ImageView cvFmaCard2;

  /**
   * Declared LinearLayout, so the view under cv_fma_card3 must be a LinearLayout or a subclass of
   * it.
   */
  @NonNull
  public final LinearLayout cvFmaCard3;

  @NonNull
  public final CardView cvFmaFavourites;

  @NonNull
  public final CardView cvFmaLogout;

  @NonNull
  public final CardView cvFmaMyAddresses;

  @NonNull
  public final CardView cvFmaNotifications;

  @NonNull
  public final CardView cvFmaNotificationsAndLanguage;

  @NonNull
  public final CardView cvFmaOrders;

  @NonNull
  public final CardView cvFmaPrivacyPolicy;

  @NonNull
  public final CardView cvFmaRateTheApp;

  @NonNull
  public final CardView cvFmaReferral;

  @NonNull
  public final CardView cvFmaRewardPoints;

  @NonNull
  public final CardView cvFmaSuggestRestaurant;

  @NonNull
  public final CardView cvFmaTermsOfUse;

  @NonNull
  public final CardView cvFmaWallet;

  /**
   * The five ivFcu fields carry a different prefix from the ivFma fields; their ids use iv_fcu and
   * are looked up together in bind.
   */
  @NonNull
  public final ImageView ivFcuFacebook;

  @NonNull
  public final ImageView ivFcuInstagram;

  @NonNull
  public final ImageView ivFcuLinkedin;

  @NonNull
  public final ImageView ivFcuTwitter;

  @NonNull
  public final ImageView ivFcuYoutube;

  /**
   * The ivFma fields ending in Go and Icon come in pairs that share a middle part, and bind looks
   * up each pair one after the other.
   */
  @NonNull
  public final ImageView ivFmaAboutAppGo;

  @NonNull
  public final ImageView ivFmaAboutAppIcon;

  @NonNull
  public final ImageView ivFmaBack;

  @NonNull
  public final ImageView ivFmaFavGo;

  @NonNull
  public final ImageView ivFmaFavIcon;

  @NonNull
  public final ImageView ivFmaLogoutGo;

  @NonNull
  public final ImageView ivFmaLogoutIcon;

  @NonNull
  public final ImageView ivFmaMyAddressesGo;

  @NonNull
  public final ImageView ivFmaMyAddressesIcon;

  @NonNull
  public final ImageView ivFmaNotificationsAndLanguageGo;

  @NonNull
  public final ImageView ivFmaNotificationsAndLanguageIcon;

  @NonNull
  public final ImageView ivFmaNotificationsGo;

  @NonNull
  public final ImageView ivFmaNotificationsIcon;

  @NonNull
  public final ImageView ivFmaOrdersGo;

  @NonNull
  public final ImageView ivFmaOrdersIcon;

  @NonNull
  public final ImageView ivFmaPrivacyPolicyGo;

  @NonNull
  public final ImageView ivFmaPrivacyPolicyIcon;

  @NonNull
  public final ImageView ivFmaRateTheAppGo;

  @NonNull
  public final ImageView ivFmaRateTheAppIcon;

  @NonNull
  public final ImageView ivFmaSuggestRestaurantGo;

  @NonNull
  public final ImageView ivFmaSuggestRestaurantIcon;

  @NonNull
  public final ImageView ivFmaTermsOfUseGo;

  @NonNull
  public final ImageView ivFmaTermsOfUseIcon;

  /**
   * A second LinearLayout inside the tree, separate from rootView; it is matched by its own id,
   * not by position.
   */
  @NonNull
  public final LinearLayout linearLayout12;

  /**
   * Typed as the appcompat Toolbar, not the platform android.widget.Toolbar, so the layout must
   * declare that appcompat class at tb_fma_toolbar.
   */
  @NonNull
  public final Toolbar tbFmaToolbar;

  /**
   * The numbered TextView fields keep the names of their ids exactly, so each lookup in bind uses
   * the R.id constant with the same spelling.
   */
  @NonNull
  public final TextView textDishes2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView922;

  @NonNull
  public final TextView tvFmaAboutAppText;

  /**
   * Plain TextView references; this class never sets text on them, and any content they show is
   * set by the code that holds the binding.
   */
  @NonNull
  public final TextView tvFmaEmail;

  @NonNull
  public final TextView tvFmaFavText;

  @NonNull
  public final TextView tvFmaLogoutText;

  @NonNull
  public final TextView tvFmaMyAddressesText;

  @NonNull
  public final TextView tvFmaMySuggestRestaurantText;

  @NonNull
  public final TextView tvFmaNotificationsAndLanguageText;

  @NonNull
  public final TextView tvFmaNotificationsText;

  @NonNull
  public final TextView tvFmaOrdersText;

  @NonNull
  public final TextView tvFmaPrivacyPolicyText;

  @NonNull
  public final TextView tvFmaProfileName;

  @NonNull
  public final TextView tvFmaRateTheAppText;

  @NonNull
  public final TextView tvFmaTermsOfUseText;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, which is what makes
   * the NonNull annotations on these parameters hold.
   */
  private FragmentMyAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView VERSIONNAME,
      @NonNull CardView cvFmaAboutApp, @NonNull CardView cvFmaBlog, @NonNull CardView cvFmaCard,
      @NonNull ImageView cvFmaCard2, @NonNull LinearLayout cvFmaCard3,
      @NonNull CardView cvFmaFavourites, @NonNull CardView cvFmaLogout,
      @NonNull CardView cvFmaMyAddresses, @NonNull CardView cvFmaNotifications,
      @NonNull CardView cvFmaNotificationsAndLanguage, @NonNull CardView cvFmaOrders,
      @NonNull CardView cvFmaPrivacyPolicy, @NonNull CardView cvFmaRateTheApp,
      @NonNull CardView cvFmaReferral, @NonNull CardView cvFmaRewardPoints,
      @NonNull CardView cvFmaSuggestRestaurant, @NonNull CardView cvFmaTermsOfUse,
      @NonNull CardView cvFmaWallet, @NonNull ImageView ivFcuFacebook,
      @NonNull ImageView ivFcuInstagram, @NonNull ImageView ivFcuLinkedin,
      @NonNull ImageView ivFcuTwitter, @NonNull ImageView ivFcuYoutube,
      @NonNull ImageView ivFmaAboutAppGo, @NonNull ImageView ivFmaAboutAppIcon,
      @NonNull ImageView ivFmaBack, @NonNull ImageView ivFmaFavGo, @NonNull ImageView ivFmaFavIcon,
      @NonNull ImageView ivFmaLogoutGo, @NonNull ImageView ivFmaLogoutIcon,
      @NonNull ImageView ivFmaMyAddressesGo, @NonNull ImageView ivFmaMyAddressesIcon,
      @NonNull ImageView ivFmaNotificationsAndLanguageGo,
      @NonNull ImageView ivFmaNotificationsAndLanguageIcon,
      @NonNull ImageView ivFmaNotificationsGo, @NonNull ImageView ivFmaNotificationsIcon,
      @NonNull ImageView ivFmaOrdersGo, @NonNull ImageView ivFmaOrdersIcon,
      @NonNull ImageView ivFmaPrivacyPolicyGo, @NonNull ImageView ivFmaPrivacyPolicyIcon,
      @NonNull ImageView ivFmaRateTheAppGo, @NonNull ImageView ivFmaRateTheAppIcon,
      @NonNull ImageView ivFmaSuggestRestaurantGo, @NonNull ImageView ivFmaSuggestRestaurantIcon,
      @NonNull ImageView ivFmaTermsOfUseGo, @NonNull ImageView ivFmaTermsOfUseIcon,
      @NonNull LinearLayout linearLayout12, @NonNull Toolbar tbFmaToolbar,
      @NonNull TextView textDishes2, @NonNull TextView textView10, @NonNull TextView textView109,
      @NonNull TextView textView11, @NonNull TextView textView18, @NonNull TextView textView4,
      @NonNull TextView textView40, @NonNull TextView textView42, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView80, @NonNull TextView textView81,
      @NonNull TextView textView82, @NonNull TextView textView9, @NonNull TextView textView91,
      @NonNull TextView textView922, @NonNull TextView tvFmaAboutAppText,
      @NonNull TextView tvFmaEmail, @NonNull TextView tvFmaFavText,
      @NonNull TextView tvFmaLogoutText, @NonNull TextView tvFmaMyAddressesText,
      @NonNull TextView tvFmaMySuggestRestaurantText,
      @NonNull TextView tvFmaNotificationsAndLanguageText,
      @NonNull TextView tvFmaNotificationsText, @NonNull TextView tvFmaOrdersText,
      @NonNull TextView tvFmaPrivacyPolicyText, @NonNull TextView tvFmaProfileName,
      @NonNull TextView tvFmaRateTheAppText, @NonNull TextView tvFmaTermsOfUseText) {
    // Each assignment stores a reference to a view still owned by the inflated tree; the binding
    // adds no state of its own and never reassigns a field afterwards.
    this.rootView = rootView;
    this.VERSIONNAME = VERSIONNAME;
    this.cvFmaAboutApp = cvFmaAboutApp;
    this.cvFmaBlog = cvFmaBlog;
    this.cvFmaCard = cvFmaCard;
    this.cvFmaCard2 = cvFmaCard2;
    this.cvFmaCard3 = cvFmaCard3;
    this.cvFmaFavourites = cvFmaFavourites;
    this.cvFmaLogout = cvFmaLogout;
    this.cvFmaMyAddresses = cvFmaMyAddresses;
    this.cvFmaNotifications = cvFmaNotifications;
    this.cvFmaNotificationsAndLanguage = cvFmaNotificationsAndLanguage;
    this.cvFmaOrders = cvFmaOrders;
    this.cvFmaPrivacyPolicy = cvFmaPrivacyPolicy;
    this.cvFmaRateTheApp = cvFmaRateTheApp;
    this.cvFmaReferral = cvFmaReferral;
    this.cvFmaRewardPoints = cvFmaRewardPoints;
    this.cvFmaSuggestRestaurant = cvFmaSuggestRestaurant;
    this.cvFmaTermsOfUse = cvFmaTermsOfUse;
    this.cvFmaWallet = cvFmaWallet;
    this.ivFcuFacebook = ivFcuFacebook;
    this.ivFcuInstagram = ivFcuInstagram;
    this.ivFcuLinkedin = ivFcuLinkedin;
    this.ivFcuTwitter = ivFcuTwitter;
    this.ivFcuYoutube = ivFcuYoutube;
    this.ivFmaAboutAppGo = ivFmaAboutAppGo;
    this.ivFmaAboutAppIcon = ivFmaAboutAppIcon;
    this.ivFmaBack = ivFmaBack;
    this.ivFmaFavGo = ivFmaFavGo;
    this.ivFmaFavIcon = ivFmaFavIcon;
    this.ivFmaLogoutGo = ivFmaLogoutGo;
    this.ivFmaLogoutIcon = ivFmaLogoutIcon;
    this.ivFmaMyAddressesGo = ivFmaMyAddressesGo;
    this.ivFmaMyAddressesIcon = ivFmaMyAddressesIcon;
    this.ivFmaNotificationsAndLanguageGo = ivFmaNotificationsAndLanguageGo;
    this.ivFmaNotificationsAndLanguageIcon = ivFmaNotificationsAndLanguageIcon;
    this.ivFmaNotificationsGo = ivFmaNotificationsGo;
    this.ivFmaNotificationsIcon = ivFmaNotificationsIcon;
    this.ivFmaOrdersGo = ivFmaOrdersGo;
    this.ivFmaOrdersIcon = ivFmaOrdersIcon;
    this.ivFmaPrivacyPolicyGo = ivFmaPrivacyPolicyGo;
    this.ivFmaPrivacyPolicyIcon = ivFmaPrivacyPolicyIcon;
    this.ivFmaRateTheAppGo = ivFmaRateTheAppGo;
    this.ivFmaRateTheAppIcon = ivFmaRateTheAppIcon;
    this.ivFmaSuggestRestaurantGo = ivFmaSuggestRestaurantGo;
    this.ivFmaSuggestRestaurantIcon = ivFmaSuggestRestaurantIcon;
    this.ivFmaTermsOfUseGo = ivFmaTermsOfUseGo;
    this.ivFmaTermsOfUseIcon = ivFmaTermsOfUseIcon;
    this.linearLayout12 = linearLayout12;
    this.tbFmaToolbar = tbFmaToolbar;
    this.textDishes2 = textDishes2;
    this.textView10 = textView10;
    this.textView109 = textView109;
    this.textView11 = textView11;
    this.textView18 = textView18;
    this.textView4 = textView4;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView9 = textView9;
    this.textView91 = textView91;
    this.textView922 = textView922;
    this.tvFmaAboutAppText = tvFmaAboutAppText;
    this.tvFmaEmail = tvFmaEmail;
    this.tvFmaFavText = tvFmaFavText;
    this.tvFmaLogoutText = tvFmaLogoutText;
    this.tvFmaMyAddressesText = tvFmaMyAddressesText;
    this.tvFmaMySuggestRestaurantText = tvFmaMySuggestRestaurantText;
    this.tvFmaNotificationsAndLanguageText = tvFmaNotificationsAndLanguageText;
    this.tvFmaNotificationsText = tvFmaNotificationsText;
    this.tvFmaOrdersText = tvFmaOrdersText;
    this.tvFmaPrivacyPolicyText = tvFmaPrivacyPolicyText;
    this.tvFmaProfileName = tvFmaProfileName;
    this.tvFmaRateTheAppText = tvFmaRateTheAppText;
    this.tvFmaTermsOfUseText = tvFmaTermsOfUseText;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a fragment would hand back
   * as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then gets no layout params
   * from a parent until some container adds it.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
   * to add the new view.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here even when attaching, so the inflater returns the layout's own
    // root and not the parent; a non-null parent is still used to build fitting layout params for
    // that root.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    // Attaching is done by hand after inflation, so the returned binding still wraps the layout
    // root rather than the parent it was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree passes through the same lookups as an existing one, so a missing view is
    // reported the same way on both paths.
    return bind(root);
  }

  /**
   * Works on a tree that already exists; rootView must be the LinearLayout root of this layout, or
   * the final cast throws a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A labeled block stands in for a loop: any failed lookup breaks out to the code after it,
    // while full success returns from inside, so the throw below runs only on failure.
    missingId: {
      // The id is written to the shared variable before each search, so when a break happens the
      // variable already holds the id that was not found.
      id = R.id.VERSION_NAME;
      // findChildViewById is generic and takes its return type from the variable it is assigned
      // to; a view of another class under this id gives a ClassCastException, not the missing-id
      // error.
      TextView VERSIONNAME = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view; later ids are never searched, so only one name is
      // reported even when several are absent.
      if (VERSIONNAME == null) {
        break missingId;
      }

      id = R.id.cv_fma_about_app;
      CardView cvFmaAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaAboutApp == null) {
        break missingId;
      }

      id = R.id.cv_fma_blog;
      CardView cvFmaBlog = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaBlog == null) {
        break missingId;
      }

      id = R.id.cv_fma_card;
      CardView cvFmaCard = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaCard == null) {
        break missingId;
      }

      // Expects an ImageView here, unlike the CardView lookups just above, because the field it
      // fills is declared ImageView.
      id = R.id.cv_fma_card2;
      ImageView cvFmaCard2 = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaCard2 == null) {
        break missingId;
      }

      // Expects a LinearLayout, matching the declared type of cvFmaCard3.
      id = R.id.cv_fma_card3;
      LinearLayout cvFmaCard3 = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaCard3 == null) {
        break missingId;
      }

      id = R.id.cv_fma_favourites;
      CardView cvFmaFavourites = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaFavourites == null) {
        break missingId;
      }

      id = R.id.cv_fma_logout;
      CardView cvFmaLogout = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaLogout == null) {
        break missingId;
      }

      id = R.id.cv_fma_my_addresses;
      CardView cvFmaMyAddresses = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaMyAddresses == null) {
        break missingId;
      }

      id = R.id.cv_fma_notifications;
      CardView cvFmaNotifications = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaNotifications == null) {
        break missingId;
      }

      id = R.id.cv_fma_notifications_and_language;
      CardView cvFmaNotificationsAndLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaNotificationsAndLanguage == null) {
        break missingId;
      }

      id = R.id.cv_fma_orders;
      CardView cvFmaOrders = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaOrders == null) {
        break missingId;
      }

      id = R.id.cv_fma_privacy_policy;
      CardView cvFmaPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cv_fma_rate_the_app;
      CardView cvFmaRateTheApp = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaRateTheApp == null) {
        break missingId;
      }

      id = R.id.cv_fma_referral;
      CardView cvFmaReferral = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaReferral == null) {
        break missingId;
      }

      id = R.id.cv_fma_reward_points;
      CardView cvFmaRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaRewardPoints == null) {
        break missingId;
      }

      id = R.id.cv_fma_suggest_restaurant;
      CardView cvFmaSuggestRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaSuggestRestaurant == null) {
        break missingId;
      }

      id = R.id.cv_fma_terms_of_use;
      CardView cvFmaTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaTermsOfUse == null) {
        break missingId;
      }

      id = R.id.cv_fma_wallet;
      CardView cvFmaWallet = ViewBindings.findChildViewById(rootView, id);
      if (cvFmaWallet == null) {
        break missingId;
      }

      // The ivFcu lookups start here; if the view under iv_fcu_facebook is missing, the exception
      // names that id even when the others after it are missing too.
      id = R.id.iv_fcu_facebook;
      ImageView ivFcuFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFcuFacebook == null) {
        break missingId;
      }

      id = R.id.iv_fcu_instagram;
      ImageView ivFcuInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivFcuInstagram == null) {
        break missingId;
      }

      id = R.id.iv_fcu_linkedin;
      ImageView ivFcuLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (ivFcuLinkedin == null) {
        break missingId;
      }

      id = R.id.iv_fcu_twitter;
      ImageView ivFcuTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivFcuTwitter == null) {
        break missingId;
      }

      id = R.id.iv_fcu_youtube;
      ImageView ivFcuYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivFcuYoutube == null) {
        break missingId;
      }

      // Go and Icon lookups alternate for each section, matching the order in which the
      // constructor receives them.
      id = R.id.iv_fma_about_app_go;
      ImageView ivFmaAboutAppGo = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaAboutAppGo == null) {
        break missingId;
      }

      id = R.id.iv_fma_about_app_icon;
      ImageView ivFmaAboutAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaAboutAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_fma_back;
      ImageView ivFmaBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaBack == null) {
        break missingId;
      }

      id = R.id.iv_fma_fav_go;
      ImageView ivFmaFavGo = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaFavGo == null) {
        break missingId;
      }

      id = R.id.iv_fma_fav_icon;
      ImageView ivFmaFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaFavIcon == null) {
        break missingId;
      }

      id = R.id.iv_fma_logout_go;
      ImageView ivFmaLogoutGo = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaLogoutGo == null) {
        break missingId;
      }

      id = R.id.iv_fma_logout_icon;
      ImageView ivFmaLogoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaLogoutIcon == null) {
        break missingId;
      }

      id = R.id.iv_fma_my_addresses_go;
      ImageView ivFmaMyAddressesGo = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaMyAddressesGo == null) {
        break missingId;
      }

      id = R.id.iv_fma_my_addresses_icon;
      ImageView ivFmaMyAddressesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaMyAddressesIcon == null) {
        break missingId;
      }

      id = R.id.iv_fma_notifications_and_language_go;
      ImageView ivFmaNotificationsAndLanguageGo = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaNotificationsAndLanguageGo == null) {
        break missingId;
      }

      id = R.id.iv_fma_notifications_and_language_icon;
      ImageView ivFmaNotificationsAndLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaNotificationsAndLanguageIcon == null) {
        break missingId;
      }

      id = R.id.iv_fma_notifications_go;
      ImageView ivFmaNotificationsGo = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaNotificationsGo == null) {
        break missingId;
      }

      id = R.id.iv_fma_notifications_icon;
      ImageView ivFmaNotificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaNotificationsIcon == null) {
        break missingId;
      }

      id = R.id.iv_fma_orders_go;
      ImageView ivFmaOrdersGo = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaOrdersGo == null) {
        break missingId;
      }

      id = R.id.iv_fma_orders_icon;
      ImageView ivFmaOrdersIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaOrdersIcon == null) {
        break missingId;
      }

      id = R.id.iv_fma_privacy_policy_go;
      ImageView ivFmaPrivacyPolicyGo = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaPrivacyPolicyGo == null) {
        break missingId;
      }

      id = R.id.iv_fma_privacy_policy_icon;
      ImageView ivFmaPrivacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaPrivacyPolicyIcon == null) {
        break missingId;
      }

      id = R.id.iv_fma_rate_the_app_go;
      ImageView ivFmaRateTheAppGo = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaRateTheAppGo == null) {
        break missingId;
      }

      id = R.id.iv_fma_rate_the_app_icon;
      ImageView ivFmaRateTheAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaRateTheAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_fma_suggest_restaurant_go;
      ImageView ivFmaSuggestRestaurantGo = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaSuggestRestaurantGo == null) {
        break missingId;
      }

      id = R.id.iv_fma_suggest_restaurant_icon;
      ImageView ivFmaSuggestRestaurantIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaSuggestRestaurantIcon == null) {
        break missingId;
      }

      id = R.id.iv_fma_terms_of_use_go;
      ImageView ivFmaTermsOfUseGo = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaTermsOfUseGo == null) {
        break missingId;
      }

      id = R.id.iv_fma_terms_of_use_icon;
      ImageView ivFmaTermsOfUseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFmaTermsOfUseIcon == null) {
        break missingId;
      }

      // Searched like any other id below the root; a LinearLayout under this id anywhere in the
      // tree satisfies the lookup.
      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      // The found view must be an instance of the appcompat Toolbar for the implicit cast to
      // succeed.
      id = R.id.tb_fma_toolbar;
      Toolbar tbFmaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbFmaToolbar == null) {
        break missingId;
      }

      // The text lookups that follow run in the same order as the constructor parameters, so a new
      // view needs its lookup, field, parameter and assignment added together.
      id = R.id.textDishes2;
      TextView textDishes2 = ViewBindings.findChildViewById(rootView, id);
      if (textDishes2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = ViewBindings.findChildViewById(rootView, id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView922;
      TextView textView922 = ViewBindings.findChildViewById(rootView, id);
      if (textView922 == null) {
        break missingId;
      }

      id = R.id.tv_fma_about_app_text;
      TextView tvFmaAboutAppText = ViewBindings.findChildViewById(rootView, id);
      if (tvFmaAboutAppText == null) {
        break missingId;
      }

      id = R.id.tv_fma_email;
      TextView tvFmaEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFmaEmail == null) {
        break missingId;
      }

      id = R.id.tv_fma_fav_text;
      TextView tvFmaFavText = ViewBindings.findChildViewById(rootView, id);
      if (tvFmaFavText == null) {
        break missingId;
      }

      id = R.id.tv_fma_logout_text;
      TextView tvFmaLogoutText = ViewBindings.findChildViewById(rootView, id);
      if (tvFmaLogoutText == null) {
        break missingId;
      }

      id = R.id.tv_fma_my_addresses_text;
      TextView tvFmaMyAddressesText = ViewBindings.findChildViewById(rootView, id);
      if (tvFmaMyAddressesText == null) {
        break missingId;
      }

      id = R.id.tv_fma_my_suggest_restaurant_text;
      TextView tvFmaMySuggestRestaurantText = ViewBindings.findChildViewById(rootView, id);
      if (tvFmaMySuggestRestaurantText == null) {
        break missingId;
      }

      id = R.id.tv_fma_notifications_and_language_text;
      TextView tvFmaNotificationsAndLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (tvFmaNotificationsAndLanguageText == null) {
        break missingId;
      }

      id = R.id.tv_fma_notifications_text;
      TextView tvFmaNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (tvFmaNotificationsText == null) {
        break missingId;
      }

      id = R.id.tv_fma_orders_text;
      TextView tvFmaOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (tvFmaOrdersText == null) {
        break missingId;
      }

      id = R.id.tv_fma_privacy_policy_text;
      TextView tvFmaPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (tvFmaPrivacyPolicyText == null) {
        break missingId;
      }

      id = R.id.tv_fma_profile_name;
      TextView tvFmaProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFmaProfileName == null) {
        break missingId;
      }

      id = R.id.tv_fma_rate_the_app_text;
      TextView tvFmaRateTheAppText = ViewBindings.findChildViewById(rootView, id);
      if (tvFmaRateTheAppText == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local holds a non-null view and control goes
      // on to build the binding.
      id = R.id.tv_fma_terms_of_use_text;
      TextView tvFmaTermsOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (tvFmaTermsOfUseText == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a wrong root class is
      // reported as a ClassCastException and not as a missing id.
      return new FragmentMyAccountBinding((LinearLayout) rootView, VERSIONNAME, cvFmaAboutApp,
          cvFmaBlog, cvFmaCard, cvFmaCard2, cvFmaCard3, cvFmaFavourites, cvFmaLogout,
          cvFmaMyAddresses, cvFmaNotifications, cvFmaNotificationsAndLanguage, cvFmaOrders,
          cvFmaPrivacyPolicy, cvFmaRateTheApp, cvFmaReferral, cvFmaRewardPoints,
          cvFmaSuggestRestaurant, cvFmaTermsOfUse, cvFmaWallet, ivFcuFacebook, ivFcuInstagram,
          ivFcuLinkedin, ivFcuTwitter, ivFcuYoutube, ivFmaAboutAppGo, ivFmaAboutAppIcon, ivFmaBack,
          ivFmaFavGo, ivFmaFavIcon, ivFmaLogoutGo, ivFmaLogoutIcon, ivFmaMyAddressesGo,
          ivFmaMyAddressesIcon, ivFmaNotificationsAndLanguageGo, ivFmaNotificationsAndLanguageIcon,
          ivFmaNotificationsGo, ivFmaNotificationsIcon, ivFmaOrdersGo, ivFmaOrdersIcon,
          ivFmaPrivacyPolicyGo, ivFmaPrivacyPolicyIcon, ivFmaRateTheAppGo, ivFmaRateTheAppIcon,
          ivFmaSuggestRestaurantGo, ivFmaSuggestRestaurantIcon, ivFmaTermsOfUseGo,
          ivFmaTermsOfUseIcon, linearLayout12, tbFmaToolbar, textDishes2, textView10, textView109,
          textView11, textView18, textView4, textView40, textView42, textView6, textView7,
          textView80, textView81, textView82, textView9, textView91, textView922, tvFmaAboutAppText,
          tvFmaEmail, tvFmaFavText, tvFmaLogoutText, tvFmaMyAddressesText,
          tvFmaMySuggestRestaurantText, tvFmaNotificationsAndLanguageText, tvFmaNotificationsText,
          tvFmaOrdersText, tvFmaPrivacyPolicyText, tvFmaProfileName, tvFmaRateTheAppText,
          tvFmaTermsOfUseText);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, such as
    // package:id/cv_fma_wallet, so the message names a view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the NonNull promise of every field; callers that
    // catch it get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
