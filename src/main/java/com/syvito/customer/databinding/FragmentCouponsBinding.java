/*
 * Binds the fragment_coupons layout, rooted at a LinearLayout, to typed fields: two ProgressBars,
 * a RelativeLayout, a TextView, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads
 * create the tree and call bind. bind finds each child by id and builds the object only when all
 * are present; otherwise it throws, naming the first missing id.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two separate ProgressBars under different ids, loading_image and loading_image9; both are
   * required, so the layout must keep both.
   */
  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final ProgressBar loadingImage9;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingImage, @NonNull ProgressBar loadingImage9,
      @NonNull RelativeLayout loadingSection, @NonNull TextView noData,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.loadingImage9 = loadingImage9;
    this.loadingSection = loadingSection;
    this.noData = noData;
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    // Lookups run in field order, so if both no_data and recycler are absent, no_data is the id
    // reported.
    missingId: {
      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_image9;
      ProgressBar loadingImage9 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage9 == null) {
        break missingId;
      }

      id = R.id.loading_section;
      RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast is the only check on the root type: a root other than LinearLayout throws
      // ClassCastException here, after all six lookups have succeeded.
      return new FragmentCouponsBinding((LinearLayout) rootView, loadingImage, loadingImage9,
          loadingSection, noData, recycler, swipeRefreshLayout);
    }
    // id still holds the failed lookup here, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
