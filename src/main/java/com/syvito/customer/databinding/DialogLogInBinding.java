/*
 * Inflates the dialog_log_in layout, or wraps a root that already exists, and exposes typed
 * references to its two buttons, its body text, its card and its root. The one-argument inflate
 * delegates to the three-argument one, which inflates, optionally attaches and hands the root to
 * bind. bind looks up each child in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException with that id's resource name. Otherwise it builds a binding
 * whose fields are final.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogLogInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView cardView13;

  /**
   * Holds the same object that getRoot returns, so it is never looked up and can never be reported
   * as missing.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final Button logIn;

  private DialogLogInBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull TextView body, @NonNull CardView cardView13, @NonNull RelativeLayout dialog,
      @NonNull Button logIn) {
    this.rootView = rootView;
    this.back = back;
    this.body = body;
    this.cardView13 = cardView13;
    this.dialog = dialog;
    this.logIn = logIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_log_in, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogInBinding bind(@NonNull View rootView) {
    // A missing child view records its id and leaves the block to report it.
    int id;
    missingId: {
      // Checks run back, body, cardView13, then log_in. If back and body are both absent, only
      // back is named in the exception.
      Button back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      TextView body = ViewBindings.findChildViewById(rootView, R.id.body);
      if (body == null) {
        id = R.id.body;
        break missingId;
      }

      CardView cardView13 = ViewBindings.findChildViewById(rootView, R.id.cardView13);
      if (cardView13 == null) {
        id = R.id.cardView13;
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, when the root is not a
      // RelativeLayout.
      RelativeLayout dialog = (RelativeLayout) rootView;

      Button logIn = ViewBindings.findChildViewById(rootView, R.id.log_in);
      if (logIn == null) {
        id = R.id.log_in;
        break missingId;
      }

      return new DialogLogInBinding((RelativeLayout) rootView, back, body, cardView13, dialog,
          logIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
