/*
 * Inflates the dialog_sort layout, or wraps a tree that is already inflated, then finds its text
 * view, card and RecyclerView by id and keeps them with the root in final fields. Every path goes
 * through bind, which either returns a binding with all fields set or throws, naming the first id
 * it could not find. The root must be a RelativeLayout and also serves as the dialog field.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final CardView cardView13;

  /**
   * The root itself, cast in bind, rather than a separate child view.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final RecyclerView rvDsSort;

  private DialogSortBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull CardView cardView13, @NonNull RelativeLayout dialog,
      @NonNull RecyclerView rvDsSort) {
    this.rootView = rootView;
    this.body = body;
    this.cardView13 = cardView13;
    this.dialog = dialog;
    this.rvDsSort = rvDsSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so a null parent is accepted as long as attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, which is then reported.
    int id;
    // Checked in the order body, cardView13, rv_ds_sort; the first one missing is the only one
    // reported.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cardView13;
      CardView cardView13 = ViewBindings.findChildViewById(rootView, id);
      if (cardView13 == null) {
        break missingId;
      }

      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.rv_ds_sort;
      RecyclerView rvDsSort = ViewBindings.findChildViewById(rootView, id);
      if (rvDsSort == null) {
        break missingId;
      }

      return new DialogSortBinding((RelativeLayout) rootView, body, cardView13, dialog, rvDsSort);
    }
    // Turns the numeric id into its full resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
