/*
 * Inflates the dialog_register layout, or wraps a root that already exists, and keeps typed
 * references to its nine child views together with the root. Callers either use inflate, which
 * builds the view tree, optionally adds it to a parent and then binds it, or call bind directly on
 * a root they already have. bind fetches each child by id in a fixed sequence and stops at the
 * first failure. It then turns that id into its resource name inside a NullPointerException
 * message. A successful bind yields an object whose fields are final and cannot be reassigned.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class DialogRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button btnDtRegister;

  @NonNull
  public final CardView cardView12;

  /**
   * Bound to the root view by a cast, not by a lookup, so it duplicates rootView.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView imageView65;

  @NonNull
  public final ImageView imageView66;

  @NonNull
  public final ImageView ivDrCancel;

  @NonNull
  public final LinearLayout linearLayout43;

  @NonNull
  public final LinearLayout linearLayout45;

  @NonNull
  public final TextView title;

  /**
   * Three ImageView parameters and two LinearLayout parameters sit side by side. Swapping two of
   * them in bind would still compile, but the binding would hold the wrong views.
   */
  private DialogRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull Button btnDtRegister, @NonNull CardView cardView12, @NonNull RelativeLayout dialog,
      @NonNull ImageView imageView65, @NonNull ImageView imageView66, @NonNull ImageView ivDrCancel,
      @NonNull LinearLayout linearLayout43, @NonNull LinearLayout linearLayout45,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.btnDtRegister = btnDtRegister;
    this.cardView12 = cardView12;
    this.dialog = dialog;
    this.imageView65 = imageView65;
    this.imageView66 = imageView66;
    this.ivDrCancel = ivDrCancel;
    this.linearLayout43 = linearLayout43;
    this.linearLayout45 = linearLayout45;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies its layout parameters, while attachToRoot false keeps the returned
    // view as the inflated root.
    View root = inflater.inflate(R.layout.dialog_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterBinding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    missingId: {
      // The lookup order is body, btn_dt_register, cardView12, then the image, layout and title
      // ids. Only the first absent id is reported.
      TextView body = ViewBindings.findChildViewById(rootView, R.id.body);
      if (body == null) {
        id = R.id.body;
        break missingId;
      }

      Button btnDtRegister = ViewBindings.findChildViewById(rootView, R.id.btn_dt_register);
      if (btnDtRegister == null) {
        id = R.id.btn_dt_register;
        break missingId;
      }

      CardView cardView12 = ViewBindings.findChildViewById(rootView, R.id.cardView12);
      if (cardView12 == null) {
        id = R.id.cardView12;
        break missingId;
      }

      // Placed between lookups, this cast can throw ClassCastException before the later ids are
      // checked.
      RelativeLayout dialog = (RelativeLayout) rootView;

      ImageView imageView65 = ViewBindings.findChildViewById(rootView, R.id.imageView65);
      if (imageView65 == null) {
        id = R.id.imageView65;
        break missingId;
      }

      ImageView imageView66 = ViewBindings.findChildViewById(rootView, R.id.imageView66);
      if (imageView66 == null) {
        id = R.id.imageView66;
        break missingId;
      }

      ImageView ivDrCancel = ViewBindings.findChildViewById(rootView, R.id.iv_dr_cancel);
      if (ivDrCancel == null) {
        id = R.id.iv_dr_cancel;
        break missingId;
      }

      LinearLayout linearLayout43 = ViewBindings.findChildViewById(rootView, R.id.linearLayout43);
      if (linearLayout43 == null) {
        id = R.id.linearLayout43;
        break missingId;
      }

      LinearLayout linearLayout45 = ViewBindings.findChildViewById(rootView, R.id.linearLayout45);
      if (linearLayout45 == null) {
        id = R.id.linearLayout45;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new DialogRegisterBinding((RelativeLayout) rootView, body, btnDtRegister, cardView12,
          dialog, imageView65, imageView66, ivDrCancel, linearLayout43, linearLayout45, title);
    }
    // id is set by the break, so when iv_dr_cancel is the absent view, the message ends in
    // :id/iv_dr_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
