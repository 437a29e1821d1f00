/*
 * Binds the dialog_categories layout: a RelativeLayout root with one image, one LinearLayout and
 * six text views. inflate builds the tree and passes it to bind. bind also takes an existing tree.
 * It checks the children one by one in a fixed order and returns a binding only when every one is
 * present, otherwise it throws with the name of the first missing id. The dialog field is the root
 * itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it exists as a public field so callers can use it without getRoot.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView88;

  private DialogCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialog, @NonNull ImageView imageView41,
      @NonNull LinearLayout linearLayout33, @NonNull TextView textView111,
      @NonNull TextView textView115, @NonNull TextView textView117, @NonNull TextView textView120,
      @NonNull TextView textView75, @NonNull TextView textView88) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.imageView41 = imageView41;
    this.linearLayout33 = linearLayout33;
    this.textView111 = textView111;
    this.textView115 = textView115;
    this.textView117 = textView117;
    this.textView120 = textView120;
    this.textView75 = textView75;
    this.textView88 = textView88;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so the returned view is this layout's root. When
    // attachToParent is true, it is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root that is not a RelativeLayout fails here
      // with ClassCastException before any id check runs.
      RelativeLayout dialog = (RelativeLayout) rootView;

      // id is set before each lookup so a break leaves it on the missing view. If textView115 and
      // textView88 were both absent, the message would name textView115 because it is checked
      // first.
      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, R.id.imageView41);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.linearLayout33;
      LinearLayout linearLayout33 = ViewBindings.findChildViewById(rootView, R.id.linearLayout33);
      if (linearLayout33 == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, R.id.textView111);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, R.id.textView115);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, R.id.textView117);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = ViewBindings.findChildViewById(rootView, R.id.textView120);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, R.id.textView75);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, R.id.textView88);
      if (textView88 == null) {
        break missingId;
      }

      // The root is cast a second time; it is the same object already held as dialog.
      return new DialogCategoriesBinding((RelativeLayout) rootView, dialog, imageView41,
          linearLayout33, textView111, textView115, textView117, textView120, textView75,
          textView88);
    }
    // Only reached from a break; it converts the id held at that moment into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
