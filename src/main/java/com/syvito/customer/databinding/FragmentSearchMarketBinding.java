/*
 * Gives typed access to the market search layout: inflate builds R.layout.fragment_search_market,
 * and bind checks for each required view under its ConstraintLayout root. clFsmNoClick is not
 * looked up at all but is the root view itself, so that field and getRoot return one object. A
 * missing id ends bind with a NullPointerException naming it.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSearchMarketBinding implements ViewBinding {
  /**
   * Same object as clFsmNoClick, since bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Not found by id: bind assigns the root itself, so anything set through this field applies to
   * the whole root of the screen.
   */
  @NonNull
  public final ConstraintLayout clFsmNoClick;

  @NonNull
  public final EditText etFsmSearch;

  @NonNull
  public final ImageView ivFsmBack;

  @NonNull
  public final ImageView ivFsmCancelSearch;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final RecyclerView rvFsmMarketSearch;

  private FragmentSearchMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clFsmNoClick,
      @NonNull EditText etFsmSearch, @NonNull ImageView ivFsmBack,
      @NonNull ImageView ivFsmCancelSearch, @NonNull ProgressBar loadingImage,
      @NonNull RelativeLayout loadingSection, @NonNull RecyclerView rvFsmMarketSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clFsmNoClick = clFsmNoClick;
    this.etFsmSearch = etFsmSearch;
    this.ivFsmBack = ivFsmBack;
    this.ivFsmCancelSearch = ivFsmCancelSearch;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.rvFsmMarketSearch = rvFsmMarketSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; inflation always returns the layout root so that
   * bind can cast it.
   */
  @NonNull
  public static FragmentSearchMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws a ClassCastException even if a later id is also missing.
      ConstraintLayout clFsmNoClick = (ConstraintLayout) rootView;

      id = R.id.etFsmSearch;
      EditText etFsmSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFsmSearch == null) {
        break missingId;
      }

      id = R.id.ivFsmBack;
      ImageView ivFsmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFsmBack == null) {
        break missingId;
      }

      id = R.id.ivFsmCancelSearch;
      ImageView ivFsmCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivFsmCancelSearch == null) {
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

      id = R.id.rvFsmMarketSearch;
      RecyclerView rvFsmMarketSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvFsmMarketSearch == null) {
        break missingId;
      }

      return new FragmentSearchMarketBinding((ConstraintLayout) rootView, appbar, clFsmNoClick,
          etFsmSearch, ivFsmBack, ivFsmCancelSearch, loadingImage, loadingSection,
          rvFsmMarketSearch);
    }
    // id holds the first failing lookup, which is never clFsmNoClick because that field has no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
