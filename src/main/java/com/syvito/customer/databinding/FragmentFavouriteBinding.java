/*
 * Binds the fragment_favourite layout to typed fields for an ImageView, a TabLayout, a Toolbar and
 * an RtlViewPager, plus one optional TabItem. inflate creates the LinearLayout tree and hands it
 * to bind, which looks up the children by id in field order. The required children must all be
 * present, while the optional one may be absent and is then stored as null.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.booking.rtlviewpager.RtlViewPager;
import com.syvito.customer.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final TabItem aboKalb;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout tlFfTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RtlViewPager vpFfViewPager;

  private FragmentFavouriteBinding(@NonNull LinearLayout rootView, @Nullable TabItem aboKalb,
      @NonNull ImageView back, @NonNull TabLayout tlFfTabLayout, @NonNull Toolbar toolbar,
      @NonNull RtlViewPager vpFfViewPager) {
    this.rootView = rootView;
    this.aboKalb = aboKalb;
    this.back = back;
    this.tlFfTabLayout = tlFfTabLayout;
    this.toolbar = toolbar;
    this.vpFfViewPager = vpFfViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent gets the root by hand when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.aboKalb;
      // No null check follows, so a missing aboKalb never breaks out of the block; id is
      // overwritten on the next line, so this id can never appear in the exception message.
      TabItem aboKalb = ViewBindings.findChildViewById(rootView, id);

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tl_ff_tabLayout;
      TabLayout tlFfTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlFfTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // RtlViewPager is a library class rather than a platform one, so the layout must declare
      // this id on that class or a subclass for the assignment to succeed.
      id = R.id.vp_ff_viewPager;
      RtlViewPager vpFfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpFfViewPager == null) {
        break missingId;
      }

      // aboKalb is passed on as found, possibly null; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentFavouriteBinding((LinearLayout) rootView, aboKalb, back, tlFfTabLayout,
          toolbar, vpFfViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
