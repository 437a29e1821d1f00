/*
 * Binds the views of the fragment_profile layout, rooted in a LinearLayout, to typed final fields.
 * inflate produces the root from the layout and passes it to bind, which resolves twenty-five
 * required ids one after another under that root. Only when all twenty-five are found does bind
 * call the private constructor; otherwise it throws an exception naming the first id it could not
 * find. The class has no state besides these view references and no other way to be created.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private root. getRoot returns it already typed as LinearLayout, matching the cast in bind, so
   * callers need no cast of their own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout L1;

  @NonNull
  public final LinearLayout L2;

  @NonNull
  public final LinearLayout L3;

  @NonNull
  public final LinearLayout L4;

  @NonNull
  public final LinearLayout L5;

  @NonNull
  public final LinearLayout L6;

  @NonNull
  public final ImageView back;

  /**
   * The six TextInputEditText fields (birthdayEditing, emailEditing, fullName, genderEditing,
   * phone, referralEditing) are editable text fields, while email and name are plain TextViews, so
   * only the former offer editing through their declared type.
   */
  @NonNull
  public final TextInputEditText birthdayEditing;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView changePhoneNumber;

  @NonNull
  public final Button edit;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextInputEditText emailEditing;

  @NonNull
  public final TextInputEditText fullName;

  @NonNull
  public final TextInputEditText genderEditing;

  @NonNull
  public final ImageView imageView60;

  @NonNull
  public final ImageView ivFpChooseImage;

  /**
   * ivFpContainer and ivFpImage are declared as RoundedImageView from an external library. Because
   * findChildViewById returns whatever type the variable expects, a plain ImageView under either
   * id makes bind fail with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final RoundedImageView ivFpContainer;

  @NonNull
  public final RoundedImageView ivFpImage;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText referralEditing;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root plus twenty-five views in the order bind finds them. The argument order must
   * match the parameter order: neighbours such as L1 to L6 share a type, so a swap would still
   * compile but would store the wrong view in a field.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout L1,
      @NonNull LinearLayout L2, @NonNull LinearLayout L3, @NonNull LinearLayout L4,
      @NonNull LinearLayout L5, @NonNull LinearLayout L6, @NonNull ImageView back,
      @NonNull TextInputEditText birthdayEditing, @NonNull CardView card,
      @NonNull CardView changePhoneNumber, @NonNull Button edit, @NonNull TextView email,
      @NonNull TextInputEditText emailEditing, @NonNull TextInputEditText fullName,
      @NonNull TextInputEditText genderEditing, @NonNull ImageView imageView60,
      @NonNull ImageView ivFpChooseImage, @NonNull RoundedImageView ivFpContainer,
      @NonNull RoundedImageView ivFpImage, @NonNull LinearLayout linearLayout17,
      @NonNull TextView name, @NonNull TextInputEditText phone,
      @NonNull TextInputEditText referralEditing, @NonNull SwipeRefreshLayout swipe,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.L1 = L1;
    this.L2 = L2;
    this.L3 = L3;
    this.L4 = L4;
    this.L5 = L5;
    this.L6 = L6;
    this.back = back;
    this.birthdayEditing = birthdayEditing;
    this.card = card;
    this.changePhoneNumber = changePhoneNumber;
    this.edit = edit;
    this.email = email;
    this.emailEditing = emailEditing;
    this.fullName = fullName;
    this.genderEditing = genderEditing;
    this.imageView60 = imageView60;
    this.ivFpChooseImage = ivFpChooseImage;
    this.ivFpContainer = ivFpContainer;
    this.ivFpImage = ivFpImage;
    this.linearLayout17 = linearLayout17;
    this.name = name;
    this.phone = phone;
    this.referralEditing = referralEditing;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no LayoutParams from
    // a container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when the caller asks to attach, because with attach true the inflater
    // returns the parent, and bind needs the inflated LinearLayout root itself.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // addView runs only after inflation has finished, so a caller passing true must also pass a
    // non-null parent or this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id in "id".
    int id;
    // Lookups run in ASCII order of the id names, upper-case L ids first, so when several views
    // are missing only the first in that order is reported. For example, with L1 to L5 present and
    // L6 absent, the break leaves id = R.id.L6 and the remaining nineteen lookups are skipped.
    missingId: {
      id = R.id.L1;
      LinearLayout L1 = ViewBindings.findChildViewById(rootView, id);
      if (L1 == null) {
        break missingId;
      }

      id = R.id.L2;
      LinearLayout L2 = ViewBindings.findChildViewById(rootView, id);
      if (L2 == null) {
        break missingId;
      }

      id = R.id.L3;
      LinearLayout L3 = ViewBindings.findChildViewById(rootView, id);
      if (L3 == null) {
        break missingId;
      }

      id = R.id.L4;
      LinearLayout L4 = ViewBindings.findChildViewById(rootView, id);
      if (L4 == null) {
        break missingId;
      }

      id = R.id.L5;
      LinearLayout L5 = ViewBindings.findChildViewById(rootView, id);
      if (L5 == null) {
        break missingId;
      }

      id = R.id.L6;
      LinearLayout L6 = ViewBindings.findChildViewById(rootView, id);
      if (L6 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.birthday_editing;
      TextInputEditText birthdayEditing = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditing == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.change_phone_number;
      CardView changePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumber == null) {
        break missingId;
      }

      // Each step reassigns id before searching, so at any break id always names the view that was
      // just found missing, never an earlier one that succeeded.
      id = R.id.edit;
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_editing;
      TextInputEditText emailEditing = ViewBindings.findChildViewById(rootView, id);
      if (emailEditing == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextInputEditText fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.gender_editing;
      TextInputEditText genderEditing = ViewBindings.findChildViewById(rootView, id);
      if (genderEditing == null) {
        break missingId;
      }

      id = R.id.imageView60;
      ImageView imageView60 = ViewBindings.findChildViewById(rootView, id);
      if (imageView60 == null) {
        break missingId;
      }

      id = R.id.iv_fp_choose_image;
      ImageView ivFpChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFpChooseImage == null) {
        break missingId;
      }

      id = R.id.iv_fp_container;
      RoundedImageView ivFpContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivFpContainer == null) {
        break missingId;
      }

      id = R.id.iv_fp_image;
      RoundedImageView ivFpImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFpImage == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.referral_editing;
      TextInputEditText referralEditing = ViewBindings.findChildViewById(rootView, id);
      if (referralEditing == null) {
        break missingId;
      }

      // The id name swipe differs from the swipe_refresh_layout id used by the previous-orders
      // layout, but both are bound as SwipeRefreshLayout, so the field type, not the id name,
      // decides what callers get.
      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // R.id.toolbar is shared with the other layouts in this document. The lookup is confined to
      // rootView, so a toolbar elsewhere on screen cannot satisfy it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after all twenty-five checks pass. The cast to LinearLayout throws a
      // ClassCastException if bind is given a root of another type, even when every child id is
      // present.
      return new FragmentProfileBinding((LinearLayout) rootView, L1, L2, L3, L4, L5, L6, back,
          birthdayEditing, card, changePhoneNumber, edit, email, emailEditing, fullName,
          genderEditing, imageView60, ivFpChooseImage, ivFpContainer, ivFpImage, linearLayout17,
          name, phone, referralEditing, swipe, toolbar);
    }
    // The id from the break is resolved to its package:type/entry name; in the L6 example the
    // exception text is "Missing required view with ID: " followed by a name ending in id/L6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
