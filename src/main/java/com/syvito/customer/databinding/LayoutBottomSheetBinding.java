/*
 * Binds the views of the layout_bottom_sheet layout to typed fields: a tab layout and view pager,
 * a nested scroll view, a recycler view, a loading section and an empty-state text. The inflate
 * methods build the layout and pass its root to bind. bind checks nine child ids in a fixed order
 * and returns a fully populated holder, or throws naming the first id it could not find. The
 * ConstraintLayout root is exposed twice, through getRoot and through llLbsTest.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syvito.customer.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView67;

  /**
   * Not a child view: bind assigns the root itself here, so llLbsTest and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout llLbsTest;

  /**
   * Looked up under loading_image. This id and loadingSection are app-wide resource ids, but bind
   * searches only under its own root, so the same ids in another layout do not conflict.
   */
  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView rvFpdTransactions;

  @NonNull
  public final NestedScrollView svLbsContentsScroll;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TabLayout tlLbsTabLayout;

  @NonNull
  public final ViewPager2 vpLbsViewPager;

  private LayoutBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView67, @NonNull ConstraintLayout llLbsTest,
      @NonNull ProgressBar loadingImage, @NonNull RelativeLayout loadingSection,
      @NonNull TextView noData, @NonNull RecyclerView rvFpdTransactions,
      @NonNull NestedScrollView svLbsContentsScroll, @NonNull TextView textView91,
      @NonNull TabLayout tlLbsTabLayout, @NonNull ViewPager2 vpLbsViewPager) {
    this.rootView = rootView;
    this.imageView67 = imageView67;
    this.llLbsTest = llLbsTest;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.noData = noData;
    this.rvFpdTransactions = rvFpdTransactions;
    this.svLbsContentsScroll = svLbsContentsScroll;
    this.textView91 = textView91;
    this.tlLbsTabLayout = tlLbsTabLayout;
    this.vpLbsViewPager = vpLbsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException. Passing a
   * parent with false still lets the inflater build LayoutParams for the root.
   */
  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, because inflate with true returns the parent and bind must receive the
    // inflated root.
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all nine ids with matching view classes.
   * Otherwise bind throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.imageView67;
      ImageView imageView67 = ViewBindings.findChildViewById(rootView, id);
      if (imageView67 == null) {
        break missingId;
      }

      // The root is cast here without a lookup or null check. A root of another type throws
      // ClassCastException at this point, before the remaining ids are checked, unlike the final
      // cast further down.
      ConstraintLayout llLbsTest = (ConstraintLayout) rootView;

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

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rvFpdTransactions;
      RecyclerView rvFpdTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvFpdTransactions == null) {
        break missingId;
      }

      id = R.id.sv_lbs_contents_scroll;
      NestedScrollView svLbsContentsScroll = ViewBindings.findChildViewById(rootView, id);
      if (svLbsContentsScroll == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.tl_lbs_tab_layout;
      TabLayout tlLbsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlLbsTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_lbs_view_pager;
      ViewPager2 vpLbsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpLbsViewPager == null) {
        break missingId;
      }

      return new LayoutBottomSheetBinding((ConstraintLayout) rootView, imageView67, llLbsTest,
          loadingImage, loadingSection, noData, rvFpdTransactions, svLbsContentsScroll, textView91,
          tlLbsTabLayout, vpLbsViewPager);
    }
    // The message carries the package:type/entry name; a missing tab layout, for example, ends in
    // ":id/tl_lbs_tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
