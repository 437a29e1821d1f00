/*
 * The item_spinner_default layout is a single TextView, so binding needs no child lookups. bind
 * checks for null, casts the root and exposes the same TextView both through getRoot and as
 * spinnerItemDefault.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvito.customer.R;

public final class ItemSpinnerDefaultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerItemDefault;

  private ItemSpinnerDefaultBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerItemDefault) {
    this.rootView = rootView;
    this.spinnerItemDefault = spinnerItemDefault;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDefaultBinding bind(@NonNull View rootView) {
    // There is no lookup that could fail, so this check is the only guard. A null view gets a
    // NullPointerException naming the parameter instead of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView spinnerItemDefault = (TextView) rootView;

    return new ItemSpinnerDefaultBinding((TextView) rootView, spinnerItemDefault);
  }
}
