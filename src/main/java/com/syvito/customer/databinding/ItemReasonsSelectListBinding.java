/*
 * Binds the item_reasons_select_list layout: a LinearLayout root that also serves as the container
 * field, holding a radio button and a title text view. inflate feeds into bind, which finds the
 * two children by id and either builds the instance or throws with the name of the first missing
 * one.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemReasonsSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton arbIffslSingleSelect;

  @NonNull
  public final LinearLayout mcvIffslSelectMainContainer;

  @NonNull
  public final TextView tvIffslFieldTitle;

  private ItemReasonsSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton arbIffslSingleSelect,
      @NonNull LinearLayout mcvIffslSelectMainContainer, @NonNull TextView tvIffslFieldTitle) {
    this.rootView = rootView;
    this.arbIffslSingleSelect = arbIffslSingleSelect;
    this.mcvIffslSelectMainContainer = mcvIffslSelectMainContainer;
    this.tvIffslFieldTitle = tvIffslFieldTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonsSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonsSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, as addView is called on it below.
    View root = inflater.inflate(R.layout.item_reasons_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonsSelectListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the error below.
    int id;
    missingId: {
      // The radio button is checked before the root cast below, so a root of the wrong type that
      // also lacks this child reports the missing id rather than a ClassCastException.
      id = R.id.arb_iffsl_single_select;
      AppCompatRadioButton arbIffslSingleSelect = ViewBindings.findChildViewById(rootView, id);
      if (arbIffslSingleSelect == null) {
        break missingId;
      }

      // Cast rather than searched, because the child search never matches the root itself; id
      // keeps the radio button's value here, which causes no problem since no break follows before
      // the next assignment.
      LinearLayout mcvIffslSelectMainContainer = (LinearLayout) rootView;

      id = R.id.tv_iffsl_field_title;
      TextView tvIffslFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIffslFieldTitle == null) {
        break missingId;
      }

      return new ItemReasonsSelectListBinding((LinearLayout) rootView, arbIffslSingleSelect,
          mcvIffslSelectMainContainer, tvIffslFieldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
