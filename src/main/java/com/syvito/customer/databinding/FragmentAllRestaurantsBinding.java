/*
 * Wraps the inflated restaurant-list screen layout in an object that holds typed references to its
 * views, so callers reach them as fields instead of by repeated lookups. Callers get an instance
 * from inflate, which builds the view tree from the layout resource and hands its root to bind, or
 * by calling bind directly on a tree inflated elsewhere. bind looks each view up by ID in a fixed
 * order and stops at the first required view that is absent, throwing with that view's resource
 * name. Otherwise every field is set once and never changes.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.syvito.customer.R;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/** A view binding for fragment_all_restaurants layout. */
public final class FragmentAllRestaurantsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in clFarNoClick as well.
   */
  private final ConstraintLayout rootView;

  /**
   * The only view field that may be null, because bind stores whatever the lookup returns without
   * checking it.
   */
  public final TabItem aboKalb;
  public final AppBarLayout appBarLayout5;
  public final ImageView back;
  /**
   * Not looked up by ID: it is the root view itself, so it is the same object as rootView.
   */
  public final ConstraintLayout clFarNoClick;
  public final ImageView close2;
  public final ExpandableRelativeLayout containerFriesExpandable;
  public final LinearLayout linearLayout13;
  public final RelativeLayout relativeLayout7;
  public final RelativeLayout relativeLayout9;
  public final EditText search;
  public final ImageView search3;
  public final TextView titleName;
  public final TabLayout tlFarTabLayout;
  public final Toolbar toolbar;
  public final RtlViewPager vpFarViewPager;

  /**
   * Private so that instances come only from bind, which has already null-checked every view
   * argument except aboKalb.
   */
  private FragmentAllRestaurantsBinding(ConstraintLayout rootView, TabItem aboKalb,
      AppBarLayout appBarLayout5, ImageView back, ConstraintLayout clFarNoClick, ImageView close2,
      ExpandableRelativeLayout containerFriesExpandable, LinearLayout linearLayout13,
      RelativeLayout relativeLayout7, RelativeLayout relativeLayout9, EditText search,
      ImageView search3, TextView titleName, TabLayout tlFarTabLayout, Toolbar toolbar,
      RtlViewPager vpFarViewPager) {
    this.rootView = rootView;
    this.aboKalb = aboKalb;
    this.appBarLayout5 = appBarLayout5;
    this.back = back;
    this.clFarNoClick = clFarNoClick;
    this.close2 = close2;
    this.containerFriesExpandable = containerFriesExpandable;
    this.linearLayout13 = linearLayout13;
    this.relativeLayout7 = relativeLayout7;
    this.relativeLayout9 = relativeLayout9;
    this.search = search;
    this.search3 = search3;
    this.titleName = titleName;
    this.tlFarTabLayout = tlFarTabLayout;
    this.toolbar = toolbar;
    this.vpFarViewPager = vpFarViewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates a new instance of FragmentAllRestaurantsBinding. */
  public static FragmentAllRestaurantsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates a new instance of FragmentAllRestaurantsBinding. */
  public static FragmentAllRestaurantsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters, and attaching happens
    // separately below, so bind always receives the inflated root itself. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_all_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given root view or its children. */
  public static FragmentAllRestaurantsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just
    // searched for, so the code after the block can name exactly that view. Lookups run in field
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.aboKalb;
      // No null check here: a missing aboKalb yields a binding with that field null rather than an
      // exception.
      TabItem aboKalb = ViewBindings.findChildViewById(rootView, id);

      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById searches the root's children, not
      // the root itself. If rootView is not a ConstraintLayout, this cast throws
      // ClassCastException before any later lookup runs.
      ConstraintLayout clFarNoClick = (ConstraintLayout) rootView;

      id = R.id.close2;
      ImageView close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.container_fries_expandable;
      ExpandableRelativeLayout containerFriesExpandable = ViewBindings.findChildViewById(rootView, id);
      if (containerFriesExpandable == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.relativeLayout9;
      RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout9 == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search3;
      ImageView search3 = ViewBindings.findChildViewById(rootView, id);
      if (search3 == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tl_far_tabLayout;
      TabLayout tlFarTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlFarTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_far_viewPager;
      RtlViewPager vpFarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpFarViewPager == null) {
        break missingId;
      }

      return new FragmentAllRestaurantsBinding((ConstraintLayout) rootView, aboKalb, appBarLayout5,
          back, clFarNoClick, close2, containerFriesExpandable, linearLayout13, relativeLayout7,
          relativeLayout9, search, search3, titleName, tlFarTabLayout, toolbar, vpFarViewPager);
    }
    // Example: if appBarLayout5 and back are found but close2 is absent, id is R.id.close2 here,
    // and the message ends with its full resource name in package:id/close2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
