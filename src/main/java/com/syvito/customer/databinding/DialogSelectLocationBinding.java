/*
 * Inflates the dialog_select_location layout, or wraps a tree that is already inflated, and
 * collects its map, buttons, pin, progress bar, image and text views into final fields. Every
 * creation path goes through bind, which searches ten ids in turn and throws rather than return a
 * partly filled binding. The root must be a RelativeLayout, and the dialog field is that root
 * itself. The MapView is only held as a reference here; nothing in this class forwards lifecycle
 * calls to it.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.gms.maps.MapView;

public final class DialogSelectLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the dialog field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addAddress2;

  @NonNull
  public final Button back;

  @NonNull
  public final CardView content;

  @NonNull
  public final LinearLayout controle;

  /**
   * Comes from casting the root, not from an id search, so it cannot be reported as a missing
   * view.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView myLocation;

  @NonNull
  public final LinearLayout pin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView64;

  /**
   * Only bind calls this, and only once all ten looked-up views are non-null.
   */
  private DialogSelectLocationBinding(@NonNull RelativeLayout rootView, @NonNull Button addAddress2,
      @NonNull Button back, @NonNull CardView content, @NonNull LinearLayout controle,
      @NonNull RelativeLayout dialog, @NonNull ImageView imageView4, @NonNull MapView map,
      @NonNull TextView myLocation, @NonNull LinearLayout pin, @NonNull ProgressBar progressBar,
      @NonNull TextView textView64) {
    this.rootView = rootView;
    this.addAddress2 = addAddress2;
    this.back = back;
    this.content = content;
    this.controle = controle;
    this.dialog = dialog;
    this.imageView4 = imageView4;
    this.map = map;
    this.myLocation = myLocation;
    this.pin = pin;
    this.progressBar = progressBar;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so the root's own
    // layout_ attributes have no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLocationBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, which is then reported.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found, and the lookups after it are skipped.
    missingId: {
      id = R.id.add_address2;
      Button addAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (addAddress2 == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This id is taken from a library's R class instead of the app's R, but it is searched for
      // under this root like the others.
      id = com.facebook.R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.controle;
      LinearLayout controle = ViewBindings.findChildViewById(rootView, id);
      if (controle == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, a ClassCastException is thrown here, before
      // the remaining views are searched.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.my_location;
      TextView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.pin;
      LinearLayout pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // Like content, this id is referenced through a library's R class.
      id = io.intercom.android.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      return new DialogSelectLocationBinding((RelativeLayout) rootView, addAddress2, back, content,
          controle, dialog, imageView4, map, myLocation, pin, progressBar, textView64);
    }
    // Example: a layout without the pin view breaks out with id set to R.id.pin, and the message
    // joins the fixed prefix to that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
