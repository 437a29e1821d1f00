/*
 * Binds the dialog_address_error layout: a RelativeLayout root with a body text, a confirm button,
 * an image and a title. inflate builds the tree and passes it to bind. bind fills every field or
 * throws, naming the first child in lookup order that is missing. The dialog field is the root
 * itself, not a separate child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogAddressErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button confirm;

  /**
   * Holds the same object as rootView, reached through a public field instead of getRoot.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView title;

  private DialogAddressErrorBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull Button confirm, @NonNull RelativeLayout dialog, @NonNull ImageView imageView8,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.confirm = confirm;
    this.dialog = dialog;
    this.imageView8 = imageView8;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_address_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, R.id.body);
      if (body == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step cannot fail and leaves id
      // unchanged. A bad root type still throws ClassCastException here.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, R.id.imageView8);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogAddressErrorBinding((RelativeLayout) rootView, body, confirm, dialog,
          imageView8, title);
    }
    // Runs only after a break; id then holds the resource id of the missing view, which is turned
    // into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
