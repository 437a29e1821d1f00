/*
 * Binds the views of the layout_reasons_bottom_sheet layout to typed fields: a continue button, a
 * cancel image, a recycler view inside a nested scroll view, a loading section and a title text.
 * The inflate methods build the layout and pass its root to bind. bind checks eight child ids in a
 * fixed order and returns a fully populated holder, or throws naming the first id it could not
 * find. The LinearLayout root is exposed both through getRoot and through filterSheet.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class LayoutReasonsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueOk;

  /**
   * Same object as the root: bind assigns rootView here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout filterSheet;

  @NonNull
  public final ImageView ivLfbsCancel;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * These ids also appear in LayoutBottomSheetBinding. Each binding searches only under its own
   * root, so the two never pick up each other's views.
   */
  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final NestedScrollView nestedScrollView77;

  @NonNull
  public final RecyclerView rvLfbsReasons;

  @NonNull
  public final TextView textView15;

  private LayoutReasonsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button continueOk, @NonNull LinearLayout filterSheet, @NonNull ImageView ivLfbsCancel,
      @NonNull LinearLayout linearLayout9, @NonNull ProgressBar loadingImage,
      @NonNull RelativeLayout loadingSection, @NonNull NestedScrollView nestedScrollView77,
      @NonNull RecyclerView rvLfbsReasons, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.continueOk = continueOk;
    this.filterSheet = filterSheet;
    this.ivLfbsCancel = ivLfbsCancel;
    this.linearLayout9 = linearLayout9;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.nestedScrollView77 = nestedScrollView77;
    this.rvLfbsReasons = rvLfbsReasons;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReasonsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReasonsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required, because inflate with true would return the parent instead of the root
    // bind needs. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_reasons_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all eight ids with matching classes. A missing id
   * throws NullPointerException naming it.
   */
  @NonNull
  public static LayoutReasonsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.continue_ok;
      Button continueOk = ViewBindings.findChildViewById(rootView, id);
      if (continueOk == null) {
        break missingId;
      }

      // Cast with no check. A root that is not a LinearLayout throws ClassCastException here,
      // after only continue_ok has been looked up.
      LinearLayout filterSheet = (LinearLayout) rootView;

      id = R.id.iv_lfbs_cancel;
      ImageView ivLfbsCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivLfbsCancel == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingSection;
      RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      id = R.id.nestedScrollView77;
      NestedScrollView nestedScrollView77 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView77 == null) {
        break missingId;
      }

      id = R.id.rv_lfbs_reasons;
      RecyclerView rvLfbsReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvLfbsReasons == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      return new LayoutReasonsBottomSheetBinding((LinearLayout) rootView, continueOk, filterSheet,
          ivLfbsCancel, linearLayout9, loadingImage, loadingSection, nestedScrollView77,
          rvLfbsReasons, textView15);
    }
    // Resolves the failing id to its package:type/entry name; a missing cancel image gives a
    // message ending in ":id/iv_lfbs_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
