/*
 * Binds the dialog_change_phone layout: a RelativeLayout root with a CardView, two Buttons and two
 * EditTexts for country code and phone. inflate builds the tree and passes it to bind. bind fills
 * every field or throws, naming the first id it could not find. The dialog field is the root
 * itself.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogChangePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here back is typed as a Button, whereas ActivityWebBinding types its back as an ImageView.
   */
  @NonNull
  public final Button back;

  @NonNull
  public final CardView cardView20;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText countryCode;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final EditText phone;

  private DialogChangePhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull CardView cardView20, @NonNull Button confirm, @NonNull EditText countryCode,
      @NonNull RelativeLayout dialog, @NonNull EditText phone) {
    this.rootView = rootView;
    this.back = back;
    this.cardView20 = cardView20;
    this.confirm = confirm;
    this.countryCode = countryCode;
    this.dialog = dialog;
    this.phone = phone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned root is the layout's own; attachToParent
    // true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it on the missing view. If countryCode
      // and phone were both missing, the message names countryCode because it is checked first.
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardView20;
      CardView cardView20 = ViewBindings.findChildViewById(rootView, R.id.cardView20);
      if (cardView20 == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.countryCode;
      EditText countryCode = ViewBindings.findChildViewById(rootView, R.id.countryCode);
      if (countryCode == null) {
        break missingId;
      }

      // The root is reused as dialog without a lookup, so this step never breaks and leaves id
      // unchanged. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, R.id.phone);
      if (phone == null) {
        break missingId;
      }

      // Returned only after all five lookups have succeeded, so every field in the binding is
      // non-null.
      return new DialogChangePhoneBinding((RelativeLayout) rootView, back, cardView20, confirm,
          countryCode, dialog, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
