/*
 * Gives typed references to the views of the dialog_congratulations layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds the seven child views by id in a fixed
 * order, passes them to the private constructor, and throws a NullPointerException that names the
 * first id not found. The root must be a RelativeLayout, exposed by getRoot and by the dialog
 * field.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogCongratulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView12;

  /**
   * Set by bind to the root view itself, so it and rootView are one object.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView ivFrCongratulation;

  @NonNull
  public final ImageView popupBack;

  @NonNull
  public final TextView popupBody;

  @NonNull
  public final ImageView popupImage;

  @NonNull
  public final Button popupOk;

  @NonNull
  public final TextView popupTitle;

  /**
   * Private, so only bind creates instances, and only after every view was found.
   */
  private DialogCongratulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView12, @NonNull RelativeLayout dialog,
      @NonNull ImageView ivFrCongratulation, @NonNull ImageView popupBack,
      @NonNull TextView popupBody, @NonNull ImageView popupImage, @NonNull Button popupOk,
      @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.cardView12 = cardView12;
    this.dialog = dialog;
    this.ivFrCongratulation = ivFrCongratulation;
    this.popupBack = popupBack;
    this.popupBody = popupBody;
    this.popupImage = popupImage;
    this.popupOk = popupOk;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML stay unapplied until the
    // view is placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's root; attaching, if asked, is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_congratulations, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view; views are
    // checked in this order and only the first gap is reported.
    missingId: {
      id = R.id.cardView12;
      CardView cardView12 = ViewBindings.findChildViewById(rootView, id);
      if (cardView12 == null) {
        break missingId;
      }

      // A cast, not a lookup; a root of another type throws ClassCastException once cardView12 has
      // been found.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.iv_fr_congratulation;
      ImageView ivFrCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (ivFrCongratulation == null) {
        break missingId;
      }

      id = R.id.popup_back;
      ImageView popupBack = ViewBindings.findChildViewById(rootView, id);
      if (popupBack == null) {
        break missingId;
      }

      id = R.id.popup_body;
      TextView popupBody = ViewBindings.findChildViewById(rootView, id);
      if (popupBody == null) {
        break missingId;
      }

      id = R.id.popup_image;
      ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      id = R.id.popup_ok;
      Button popupOk = ViewBindings.findChildViewById(rootView, id);
      if (popupOk == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new DialogCongratulationsBinding((RelativeLayout) rootView, cardView12, dialog,
          ivFrCongratulation, popupBack, popupBody, popupImage, popupOk, popupTitle);
    }
    // Turns the numeric id into its package:type/entry name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
