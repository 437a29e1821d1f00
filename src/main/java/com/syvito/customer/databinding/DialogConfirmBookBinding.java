/*
 * Gives typed references to the views of the dialog_confirm_book layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order and hands them all to the private
 * constructor. If any view is missing, it throws a NullPointerException that names the id. The
 * root must be a RelativeLayout, and getRoot and the dialog field both expose it.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogConfirmBookBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind passes this same object again
   * as dialog.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final Button confirm;

  /**
   * Not found by a child lookup: bind sets it to the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView ivDrLogo;

  @NonNull
  public final LinearLayout linearLayout39;

  /**
   * One of four EditText fields here, with tvFbcName, tvFbcNumberOfPeople and tvFbcPhone; every
   * other field is a TextView, Button, ImageView, CardView or layout.
   */
  @NonNull
  public final EditText notes;

  @NonNull
  public final TextView textView129;

  @NonNull
  public final TextView textView130;

  @NonNull
  public final TextView textView131;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvFbcDate;

  @NonNull
  public final EditText tvFbcName;

  @NonNull
  public final EditText tvFbcNumberOfPeople;

  @NonNull
  public final EditText tvFbcPhone;

  @NonNull
  public final TextView tvFbcTitle8;

  /**
   * Private, so instances come only from bind, after every view has been found; it only stores the
   * references and checks nothing itself.
   */
  private DialogConfirmBookBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull CardView cardView11, @NonNull Button confirm, @NonNull RelativeLayout dialog,
      @NonNull ImageView imageView47, @NonNull ImageView ivDrLogo,
      @NonNull LinearLayout linearLayout39, @NonNull EditText notes, @NonNull TextView textView129,
      @NonNull TextView textView130, @NonNull TextView textView131, @NonNull TextView textView132,
      @NonNull TextView textView79, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView tvFbcDate, @NonNull EditText tvFbcName, @NonNull EditText tvFbcNumberOfPeople,
      @NonNull EditText tvFbcPhone, @NonNull TextView tvFbcTitle8) {
    this.rootView = rootView;
    this.back = back;
    this.cardView11 = cardView11;
    this.confirm = confirm;
    this.dialog = dialog;
    this.imageView47 = imageView47;
    this.ivDrLogo = ivDrLogo;
    this.linearLayout39 = linearLayout39;
    this.notes = notes;
    this.textView129 = textView129;
    this.textView130 = textView130;
    this.textView131 = textView131;
    this.textView132 = textView132;
    this.textView79 = textView79;
    this.title2 = title2;
    this.title3 = title3;
    this.tvFbcDate = tvFbcDate;
    this.tvFbcName = tvFbcName;
    this.tvFbcNumberOfPeople = tvFbcNumberOfPeople;
    this.tvFbcPhone = tvFbcPhone;
    this.tvFbcTitle8 = tvFbcTitle8;
  }

  /**
   * Returns the RelativeLayout that bind received, typed narrower than View so callers can use it
   * as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes in the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the call returns the
    // layout's own root and not parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_confirm_book, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was not
    // found; only the first missing view in this order is reported.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardView11;
      CardView cardView11 = ViewBindings.findChildViewById(rootView, id);
      if (cardView11 == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root is cast, not looked up; if it is not a RelativeLayout this throws
      // ClassCastException, but only after the three lookups above have passed.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.iv_dr_logo;
      ImageView ivDrLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDrLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout39;
      LinearLayout linearLayout39 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout39 == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.textView129;
      TextView textView129 = ViewBindings.findChildViewById(rootView, id);
      if (textView129 == null) {
        break missingId;
      }

      id = R.id.textView130;
      TextView textView130 = ViewBindings.findChildViewById(rootView, id);
      if (textView130 == null) {
        break missingId;
      }

      id = R.id.textView131;
      TextView textView131 = ViewBindings.findChildViewById(rootView, id);
      if (textView131 == null) {
        break missingId;
      }

      id = R.id.textView132;
      TextView textView132 = ViewBindings.findChildViewById(rootView, id);
      if (textView132 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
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

      id = R.id.tv_fbc_title8;
      TextView tvFbcTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvFbcTitle8 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so no field of the binding is
      // ever null.
      return new DialogConfirmBookBinding((RelativeLayout) rootView, back, cardView11, confirm,
          dialog, imageView47, ivDrLogo, linearLayout39, notes, textView129, textView130,
          textView131, textView132, textView79, title2, title3, tvFbcDate, tvFbcName,
          tvFbcNumberOfPeople, tvFbcPhone, tvFbcTitle8);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; the
    // id always comes from one of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it, and no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
