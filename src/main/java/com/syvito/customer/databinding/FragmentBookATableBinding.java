/*
 * Binds the views of the fragment_book_a_table layout to typed final fields, so callers can reach
 * them without searching the view tree themselves. Both inflate overloads create the tree and then
 * call bind. A caller holding an already inflated tree can call bind directly. bind resolves each
 * child id in a fixed sequence, keeps the results in locals and passes them all to the private
 * constructor at once, so an instance exists only once every looked-up child has been found. The
 * object holds nothing but these view references, and getRoot returns the same root the tree was
 * bound from.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Final, with a private constructor, so instances come only from bind, either directly or through
 * inflate.
 */
public final class FragmentBookATableBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button bookATable;

  @NonNull
  public final Button cancel;

  /**
   * Not found by id: bind assigns the root itself here, so this field and rootView always refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clFbtContainer;

  /**
   * Unlike clFbtContainer, this ConstraintLayout is looked up by the container id rather than
   * taken from the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageRestaurant;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final LinearLayout linearLayout39;

  @NonNull
  public final LinearLayout llFrHeadLayout;

  @NonNull
  public final LinearLayout llTvFbcDate;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  /**
   * One of the EditText fields, along with tvFbcName, tvFbcNumberOfPeople and tvFbcPhone; the
   * binding never reads or sets their text, it only hands the views out.
   */
  @NonNull
  public final EditText notes;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final LinearLayout textBook;

  @NonNull
  public final TextView textDeliveryTime;

  @NonNull
  public final TextView textMinimunOrder;

  @NonNull
  public final TextView textRestaurantTitle;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFbDeliveryLimit;

  @NonNull
  public final TextView tvFbLowest;

  @NonNull
  public final TextView tvFbcDate;

  @NonNull
  public final EditText tvFbcName;

  @NonNull
  public final EditText tvFbcNumberOfPeople;

  @NonNull
  public final EditText tvFbcPhone;

  @NonNull
  public final TextView tvFbcTitle73;

  @NonNull
  public final TextView tvFbcTitle8;

  private FragmentBookATableBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull Button bookATable, @NonNull Button cancel,
      @NonNull ConstraintLayout clFbtContainer, @NonNull ConstraintLayout container,
      @NonNull ImageView imageRestaurant, @NonNull ImageView imageView22,
      @NonNull ImageView imageView46, @NonNull ImageView imageView47,
      @NonNull LinearLayout linearLayout39, @NonNull LinearLayout llFrHeadLayout,
      @NonNull LinearLayout llTvFbcDate, @NonNull ProgressBar loadingImage,
      @NonNull RelativeLayout loadingSection, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull EditText notes, @NonNull RelativeLayout relativeLayout8, @NonNull Switch switch1,
      @NonNull LinearLayout textBook, @NonNull TextView textDeliveryTime,
      @NonNull TextView textMinimunOrder, @NonNull TextView textRestaurantTitle,
      @NonNull TextView textView100, @NonNull TextView textView15, @NonNull TextView textView21,
      @NonNull TextView textView24, @NonNull TextView textView58, @NonNull TextView textView69,
      @NonNull Toolbar toolbar, @NonNull TextView tvFbDeliveryLimit, @NonNull TextView tvFbLowest,
      @NonNull TextView tvFbcDate, @NonNull EditText tvFbcName,
      @NonNull EditText tvFbcNumberOfPeople, @NonNull EditText tvFbcPhone,
      @NonNull TextView tvFbcTitle73, @NonNull TextView tvFbcTitle8) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.bookATable = bookATable;
    this.cancel = cancel;
    this.clFbtContainer = clFbtContainer;
    this.container = container;
    this.imageRestaurant = imageRestaurant;
    this.imageView22 = imageView22;
    this.imageView46 = imageView46;
    this.imageView47 = imageView47;
    this.linearLayout39 = linearLayout39;
    this.llFrHeadLayout = llFrHeadLayout;
    this.llTvFbcDate = llTvFbcDate;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.mainCollapsing = mainCollapsing;
    this.notes = notes;
    this.relativeLayout8 = relativeLayout8;
    this.switch1 = switch1;
    this.textBook = textBook;
    this.textDeliveryTime = textDeliveryTime;
    this.textMinimunOrder = textMinimunOrder;
    this.textRestaurantTitle = textRestaurantTitle;
    this.textView100 = textView100;
    this.textView15 = textView15;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView58 = textView58;
    this.textView69 = textView69;
    this.toolbar = toolbar;
    this.tvFbDeliveryLimit = tvFbDeliveryLimit;
    this.tvFbLowest = tvFbLowest;
    this.tvFbcDate = tvFbcDate;
    this.tvFbcName = tvFbcName;
    this.tvFbcNumberOfPeople = tvFbcNumberOfPeople;
    this.tvFbcPhone = tvFbcPhone;
    this.tvFbcTitle73 = tvFbcTitle73;
    this.tvFbcTitle8 = tvFbcTitle8;
  }

  /**
   * Meets the ViewBinding contract with a ConstraintLayout return type, so callers that need
   * layout-specific methods need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout params are not resolved against any
   * parent, and the caller must place getRoot() into a container itself.
   */
  @NonNull
  public static FragmentBookATableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent has two roles: the inflater uses it to build the root's layout params even when not
   * attaching, and it receives the root when attachToParent is true; attachToParent true with a
   * null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static FragmentBookATableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_a_table, parent, false);
    // The root is added to parent before bind runs, so if a required id turns out missing, the
    // exception is thrown while the view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; rootView must itself be a ConstraintLayout, since it is
   * cast both for clFbtContainer and for the constructor call.
   */
  @NonNull
  public static FragmentBookATableBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    // With several ids absent only one is reported: if notes and toolbar are both missing, the
    // notes check comes first and breaks, and toolbar is never searched.
    missingId: {
      id = R.id.appbar;
      // A null result is the only case sent to the error path; the result type is taken from the
      // local's declared type, so a view of an unrelated class under this id would fail with
      // ClassCastException on assignment rather than reaching the null check.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book_a_table;
      Button bookATable = ViewBindings.findChildViewById(rootView, id);
      if (bookATable == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no id to check or report; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clFbtContainer = (ConstraintLayout) rootView;

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_restaurant;
      ImageView imageRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (imageRestaurant == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.linearLayout39;
      LinearLayout linearLayout39 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout39 == null) {
        break missingId;
      }

      id = R.id.ll_fr_head_layout;
      LinearLayout llFrHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFrHeadLayout == null) {
        break missingId;
      }

      id = R.id.ll_tv_fbc_date;
      LinearLayout llTvFbcDate = ViewBindings.findChildViewById(rootView, id);
      if (llTvFbcDate == null) {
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

      id = R.id.mainCollapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.relativeLayout8;
      RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout8 == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      // text_book is bound as a LinearLayout, not a TextView, so the layout must declare this id
      // on a LinearLayout or a subclass of it.
      id = R.id.text_book;
      LinearLayout textBook = ViewBindings.findChildViewById(rootView, id);
      if (textBook == null) {
        break missingId;
      }

      id = R.id.text_delivery_time;
      TextView textDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryTime == null) {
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

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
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

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fb_delivery_limit;
      TextView tvFbDeliveryLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvFbDeliveryLimit == null) {
        break missingId;
      }

      id = R.id.tv_fb_lowest;
      TextView tvFbLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvFbLowest == null) {
        break missingId;
      }

      id = R.id.tv_fbc_date;
      TextView tvFbcDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFbcDate == null) {
        break missingId;
      }

      id = R.id.tv_fbc_name;
      EditText tvFbcName = ViewBindings.findChildViewById(rootView, id);
      if (tvFbcName == null) {
        break missingId;
      }

      // Each of the three EditText lookups is required like the rest; removing any of these ids
      // from the layout makes bind throw.
      id = R.id.tv_fbc_number_of_people;
      EditText tvFbcNumberOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvFbcNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.tv_fbc_phone;
      EditText tvFbcPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFbcPhone == null) {
        break missingId;
      }

      id = R.id.tv_fbc_title73;
      TextView tvFbcTitle73 = ViewBindings.findChildViewById(rootView, id);
      if (tvFbcTitle73 == null) {
        break missingId;
      }

      id = R.id.tv_fbc_title8;
      TextView tvFbcTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvFbcTitle8 == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position only, so swapping two of the
      // same type, such as textView15 and textView21, would still compile but bind each field to
      // the other's view.
      return new FragmentBookATableBinding((ConstraintLayout) rootView, appbar, back, bookATable,
          cancel, clFbtContainer, container, imageRestaurant, imageView22, imageView46, imageView47,
          linearLayout39, llFrHeadLayout, llTvFbcDate, loadingImage, loadingSection, mainCollapsing,
          notes, relativeLayout8, switch1, textBook, textDeliveryTime, textMinimunOrder,
          textRestaurantTitle, textView100, textView15, textView21, textView24, textView58,
          textView69, toolbar, tvFbDeliveryLimit, tvFbLowest, tvFbcDate, tvFbcName,
          tvFbcNumberOfPeople, tvFbcPhone, tvFbcTitle73, tvFbcTitle8);
    }
    // Reached only through a break, with id still holding the lookup that came back null; turning
    // it into its resource name makes the message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object; nothing here catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
