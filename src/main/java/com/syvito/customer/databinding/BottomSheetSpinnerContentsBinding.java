/*
 * Binds the bottom_sheet_spinner_contents layout, a ConstraintLayout root holding a RecyclerView
 * and a title TextView. inflate builds the tree and passes it to bind. bind also accepts an
 * existing tree and either returns a binding with both children found or throws, naming the first
 * child it could not find.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class BottomSheetSpinnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBscCc;

  @NonNull
  public final TextView tvBscTitle;

  private BottomSheetSpinnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBscCc, @NonNull TextView tvBscTitle) {
    this.rootView = rootView;
    this.rvBscCc = rvBscCc;
    this.tvBscTitle = tvBscTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSpinnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSpinnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is this layout's root, and adds it afterwards only
    // when asked. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_spinner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSpinnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the view that was missing. If
    // rv_bsc_cc is absent, the title is never searched for.
    missingId: {
      id = R.id.rv_bsc_cc;
      RecyclerView rvBscCc = ViewBindings.findChildViewById(rootView, R.id.rv_bsc_cc);
      if (rvBscCc == null) {
        break missingId;
      }

      id = R.id.tv_bsc_title;
      TextView tvBscTitle = ViewBindings.findChildViewById(rootView, R.id.tv_bsc_title);
      if (tvBscTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new BottomSheetSpinnerContentsBinding((ConstraintLayout) rootView, rvBscCc, tvBscTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
