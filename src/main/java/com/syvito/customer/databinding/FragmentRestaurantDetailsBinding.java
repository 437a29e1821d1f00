/*
 * Gives typed access to the views of the restaurant details layout: the app bar with its toolbar,
 * back image and title text, a tab strip and a right-to-left-aware pager. Either inflate overload
 * inflates the layout and passes the root to bind. bind is the only caller of the private
 * constructor, and it can also be used on a view already inflated from this layout. Every
 * reference is looked up once and kept in a final field, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.syvito.customer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRestaurantDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * IDOF and rootView are both filled from the same cast of the root view, so they refer to one
   * ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout IDOF;

  @NonNull
  public final AppBarLayout appBarLayout4;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TabLayout tlFrdTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RtlViewPager vpFrdViewPager;

  private FragmentRestaurantDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout IDOF, @NonNull AppBarLayout appBarLayout4,
      @NonNull ImageView back, @NonNull RelativeLayout relativeLayout6,
      @NonNull TextView titleName, @NonNull TabLayout tlFrdTabLayout, @NonNull Toolbar toolbar,
      @NonNull RtlViewPager vpFrdViewPager) {
    this.rootView = rootView;
    this.IDOF = IDOF;
    this.appBarLayout4 = appBarLayout4;
    this.back = back;
    this.relativeLayout6 = relativeLayout6;
    this.titleName = titleName;
    this.tlFrdTabLayout = tlFrdTabLayout;
    this.toolbar = toolbar;
    this.vpFrdViewPager = vpFrdViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; when it is false, parent only supplies layout params.
   */
  @NonNull
  public static FragmentRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate with true would return the parent
    // instead of the layout root; the explicit addView below attaches the root and bind still
    // receives the root itself.
    View root = inflater.inflate(R.layout.fragment_restaurant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantDetailsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing child is checked.
    ConstraintLayout IDOF = (ConstraintLayout) rootView;

    int id;
    // id is updated before each lookup so that, after a break, it still names the view that was
    // not found. Lookups run in this fixed order and only the first missing view is reported. Each
    // result is assigned to its declared type, so a view with the right ID but the wrong class
    // throws ClassCastException here instead.
    missingId: {
      id = R.id.appBarLayout4;
      AppBarLayout appBarLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout4 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tl_frd_tabLayout;
      TabLayout tlFrdTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlFrdTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_frd_viewPager;
      RtlViewPager vpFrdViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpFrdViewPager == null) {
        break missingId;
      }

      return new FragmentRestaurantDetailsBinding((ConstraintLayout) rootView, IDOF, appBarLayout4,
          back, relativeLayout6, titleName, tlFrdTabLayout, toolbar, vpFrdViewPager);
    }
    // Example: if appBarLayout4 and back are found but relativeLayout6 is not, id holds
    // R.id.relativeLayout6, and the message ends with that ID's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
