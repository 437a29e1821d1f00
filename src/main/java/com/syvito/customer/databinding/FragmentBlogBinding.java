/*
 * Binds the blog-list screen layout, whose root is a LinearLayout, to typed fields for its back
 * button, loading indicator, list, pull-to-refresh container, toolbar and text views. inflate
 * builds the tree from the layout resource and passes its root to bind, and bind can also wrap a
 * tree inflated elsewhere. All eight child views are required: bind checks them in order and
 * throws on the first one missing, so a returned binding never holds a null field.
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

/** A view binding for fragment_blog layout. */
public final class FragmentBlogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to LinearLayout only when building the
   * result, so a different root type fails with ClassCastException only after all eight lookups
   * succeed.
   */
  private final LinearLayout rootView;

  public final ImageView ivFBlogBack;
  public final ProgressBar loadingImage;
  public final RelativeLayout loadingSection;
  public final RecyclerView rvFBlogRecycler;
  public final SwipeRefreshLayout srlFBlogSwipeRefreshLayout;
  public final Toolbar tbFBlogToolbar;
  public final TextView tvFBlogNoData;
  public final TextView tvFBlogTitleName;

  private FragmentBlogBinding(LinearLayout rootView, ImageView ivFBlogBack,
      ProgressBar loadingImage, RelativeLayout loadingSection, RecyclerView rvFBlogRecycler,
      SwipeRefreshLayout srlFBlogSwipeRefreshLayout, Toolbar tbFBlogToolbar,
      TextView tvFBlogNoData, TextView tvFBlogTitleName) {
    this.rootView = rootView;
    this.ivFBlogBack = ivFBlogBack;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.rvFBlogRecycler = rvFBlogRecycler;
    this.srlFBlogSwipeRefreshLayout = srlFBlogSwipeRefreshLayout;
    this.tbFBlogToolbar = tbFBlogToolbar;
    this.tvFBlogNoData = tvFBlogNoData;
    this.tvFBlogTitleName = tvFBlogTitleName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates a new instance of FragmentBlogBinding. */
  public static FragmentBlogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates a new instance of FragmentBlogBinding. */
  public static FragmentBlogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater only borrows parent's layout parameters here, and attaching happens below so
    // that bind gets the inflated root. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given root view or its children. */
  public static FragmentBlogBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the ID whose lookup returned null, and the code after the block
    // turns that ID into a resource name for the exception message.
    missingId: {
      id = R.id.iv_f_blog_back;
      ImageView ivFBlogBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFBlogBack == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_section;
      RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      id = R.id.rv_f_blog_recycler;
      RecyclerView rvFBlogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvFBlogRecycler == null) {
        break missingId;
      }

      id = R.id.srl_f_blog_swipeRefreshLayout;
      SwipeRefreshLayout srlFBlogSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlFBlogSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tb_f_blog_toolbar;
      Toolbar tbFBlogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbFBlogToolbar == null) {
        break missingId;
      }

      id = R.id.tv_f_blog_no_data;
      TextView tvFBlogNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvFBlogNoData == null) {
        break missingId;
      }

      id = R.id.tv_f_blog_titleName;
      TextView tvFBlogTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvFBlogTitleName == null) {
        break missingId;
      }

      return new FragmentBlogBinding((LinearLayout) rootView, ivFBlogBack, loadingImage,
          loadingSection, rvFBlogRecycler, srlFBlogSwipeRefreshLayout, tbFBlogToolbar,
          tvFBlogNoData, tvFBlogTitleName);
    }
    // Example: if the recycler is found but srl_f_blog_swipeRefreshLayout is not, id holds that ID
    // and the exception names it, and the views after it in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
