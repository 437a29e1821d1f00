/*
 * Binds the views of the fragment_previous_orders layout, whose root is a ConstraintLayout, to
 * typed final fields so callers can reach them without repeated id lookups. Both inflate overloads
 * inflate the layout detached, optionally add it to a parent, and pass the root to bind. bind
 * looks up all eleven required child views by id and then either builds the binding through the
 * private constructor or throws on the first one it cannot find. A binding therefore exists only
 * when every field holds a view found under its root.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPreviousOrdersBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout3;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final ProgressBar loadingImage8;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFpoNoData;

  /**
   * The constructor is private, so bind is the only way to create a binding, and bind passes each
   * view only after its null check.
   */
  private FragmentPreviousOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout3, @NonNull ImageView back,
      @NonNull LinearLayout linearLayout9, @NonNull ProgressBar loadingImage,
      @NonNull ProgressBar loadingImage8, @NonNull RelativeLayout loadingSection,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout relativeLayout5,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvFpoNoData) {
    this.rootView = rootView;
    this.appBarLayout3 = appBarLayout3;
    this.back = back;
    this.linearLayout9 = linearLayout9;
    this.loadingImage = loadingImage;
    this.loadingImage8 = loadingImage8;
    this.loadingSection = loadingSection;
    this.recycler = recycler;
    this.relativeLayout5 = relativeLayout5;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvFpoNoData = tvFpoNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_* attributes are dropped; the three-argument form keeps them when a parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attach true would make the inflater return the
    // parent instead of the layout root that bind needs; the parent still supplies the
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_previous_orders, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousOrdersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id in "id".
    int id;
    // A successful pass returns from inside this block, so the code after it runs only after a
    // failed lookup. Lookups follow the ASCII order of the id names. For example, if appBarLayout3
    // is found but back is not, id holds R.id.back at the break and the later ids are never
    // searched.
    missingId: {
      id = R.id.appBarLayout3;
      AppBarLayout appBarLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout3 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.loading_image8;
      ProgressBar loadingImage8 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage8 == null) {
        break missingId;
      }

      id = R.id.loading_section;
      RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.back also appear in the other bindings here, but the search is
      // scoped to rootView, so only views inside this layout can match.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fpo_no_data;
      TextView tvFpoNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvFpoNoData == null) {
        break missingId;
      }

      return new FragmentPreviousOrdersBinding((ConstraintLayout) rootView, appBarLayout3, back,
          linearLayout9, loadingImage, loadingImage8, loadingSection, recycler, relativeLayout5,
          swipeRefreshLayout, toolbar, tvFpoNoData);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so in the example
    // above the message ends with a name ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
