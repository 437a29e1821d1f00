/*
 * Binds the item_sort layout, whose root is a CardView holding a RadioButton and two TextViews, to
 * typed fields. The inflate overloads create the tree and delegate to bind. bind finds each child
 * by id and throws naming the first one that is missing.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind only finds this button; its checked state is whatever the layout sets until the caller
   * changes it.
   */
  @NonNull
  public final RadioButton rbIasRadioButton;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView tvIasName;

  private ItemSortBinding(@NonNull CardView rootView, @NonNull RadioButton rbIasRadioButton,
      @NonNull TextView textView41, @NonNull TextView tvIasName) {
    this.rootView = rootView;
    this.rbIasRadioButton = rbIasRadioButton;
    this.textView41 = textView41;
    this.tvIasName = tvIasName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the CardView root; addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break jumps to the throw with id set to the child that was not found.
    missingId: {
      id = R.id.rb_ias_radio_button;
      RadioButton rbIasRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rbIasRadioButton == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.tv_ias_name;
      TextView tvIasName = ViewBindings.findChildViewById(rootView, id);
      if (tvIasName == null) {
        break missingId;
      }

      // A root that is not a CardView fails with ClassCastException here, after all three children
      // were found.
      return new ItemSortBinding((CardView) rootView, rbIasRadioButton, textView41, tvIasName);
    }
    // e.g. a missing tv_ias_name produces a name of the form package:id/tv_ias_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
