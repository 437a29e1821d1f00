/*
 * Inflates the dialog_referral layout, or wraps a root that already exists, and holds typed
 * references to its six child views plus the root itself. Both inflate overloads end in bind,
 * which looks up each child under the root in a fixed order. It either builds the binding or
 * throws a NullPointerException carrying the resource name of the first id not found. A view found
 * under an id but of a different class fails instead with ClassCastException at the typed
 * assignment in bind.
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
import com.google.android.material.textfield.TextInputEditText;

public final class DialogReferralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout L1;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final TextView completedMessage;

  /**
   * Refers to the root view itself, so dialog and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout dialog;

  /**
   * Typed as TextInputEditText, which comes from the Material components library rather than the
   * platform widgets.
   */
  @NonNull
  public final TextInputEditText fullName;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final Button ok;

  private DialogReferralBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout L1,
      @NonNull CardView cardView12, @NonNull TextView completedMessage,
      @NonNull RelativeLayout dialog, @NonNull TextInputEditText fullName,
      @NonNull ImageView imageView50, @NonNull Button ok) {
    this.rootView = rootView;
    this.L1 = L1;
    this.cardView12 = cardView12;
    this.completedMessage = completedMessage;
    this.dialog = dialog;
    this.fullName = fullName;
    this.imageView50 = imageView50;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated view and not the parent.
    // Attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.dialog_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferralBinding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    missingId: {
      LinearLayout L1 = ViewBindings.findChildViewById(rootView, R.id.L1);
      if (L1 == null) {
        id = R.id.L1;
        break missingId;
      }

      CardView cardView12 = ViewBindings.findChildViewById(rootView, R.id.cardView12);
      if (cardView12 == null) {
        id = R.id.cardView12;
        break missingId;
      }

      // Snake-case ids map to camel-case fields here: completed_message becomes completedMessage,
      // and full_name becomes fullName.
      TextView completedMessage = ViewBindings.findChildViewById(rootView, R.id.completed_message);
      if (completedMessage == null) {
        id = R.id.completed_message;
        break missingId;
      }

      RelativeLayout dialog = (RelativeLayout) rootView;

      TextInputEditText fullName = ViewBindings.findChildViewById(rootView, R.id.full_name);
      if (fullName == null) {
        id = R.id.full_name;
        break missingId;
      }

      ImageView imageView50 = ViewBindings.findChildViewById(rootView, R.id.imageView50);
      if (imageView50 == null) {
        id = R.id.imageView50;
        break missingId;
      }

      Button ok = ViewBindings.findChildViewById(rootView, R.id.ok);
      if (ok == null) {
        id = R.id.ok;
        break missingId;
      }

      // Reached only when all six lookups have found a view. The root is passed twice, as rootView
      // and as dialog.
      return new DialogReferralBinding((RelativeLayout) rootView, L1, cardView12, completedMessage,
          dialog, fullName, imageView50, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
