/*
 * Binds the blog-detail screen layout to typed fields for its web content view, rounded header
 * image, toolbar, back button, and title and date text. inflate creates the tree from the layout
 * resource and delegates to bind, which searches the root's children for all seven views by ID.
 * Every one is required, so bind either returns a fully populated binding or throws, naming the
 * first ID it could not find.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import im.delight.android.webview.AdvancedWebView;

/** A view binding for fragment_blog_details layout. */
public final class FragmentBlogDetailsBinding implements ViewBinding {
  /**
   * Must be a LinearLayout. bind casts to it only when building the result, so a wrong root type
   * surfaces as ClassCastException after every lookup has passed.
   */
  private final LinearLayout rootView;

  public final AdvancedWebView awvFbdPageContent;
  public final ImageView ivFbdBack;
  public final RoundedImageView ivFbdBlogImage;
  public final Toolbar tbFbdToolbar;
  public final TextView tvFbdBlogDate;
  public final TextView tvFbdBlogTitle;
  public final TextView tvFbdTitleName;

  /**
   * Private: instances come only from bind, after each view argument has been checked for null.
   */
  private FragmentBlogDetailsBinding(LinearLayout rootView, AdvancedWebView awvFbdPageContent,
      ImageView ivFbdBack, RoundedImageView ivFbdBlogImage, Toolbar tbFbdToolbar,
      TextView tvFbdBlogDate, TextView tvFbdBlogTitle, TextView tvFbdTitleName) {
    this.rootView = rootView;
    this.awvFbdPageContent = awvFbdPageContent;
    this.ivFbdBack = ivFbdBack;
    this.ivFbdBlogImage = ivFbdBlogImage;
    this.tbFbdToolbar = tbFbdToolbar;
    this.tvFbdBlogDate = tvFbdBlogDate;
    this.tvFbdBlogTitle = tvFbdBlogTitle;
    this.tvFbdTitleName = tvFbdTitleName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates a new instance of FragmentBlogDetailsBinding. */
  public static FragmentBlogDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates a new instance of FragmentBlogDetailsBinding. */
  public static FragmentBlogDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so parent supplies layout
    // parameters only. addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds the given root view or its children. */
  public static FragmentBlogDetailsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and a break jumps past the return with id still naming the view
    // that was absent.
    missingId: {
      id = R.id.awv_fbd_pageContent;
      AdvancedWebView awvFbdPageContent = ViewBindings.findChildViewById(rootView, id);
      if (awvFbdPageContent == null) {
        break missingId;
      }

      id = R.id.iv_fbd_back;
      ImageView ivFbdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFbdBack == null) {
        break missingId;
      }

      id = R.id.iv_fbd_blog_image;
      RoundedImageView ivFbdBlogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFbdBlogImage == null) {
        break missingId;
      }

      id = R.id.tb_fbd_toolbar;
      Toolbar tbFbdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbFbdToolbar == null) {
        break missingId;
      }

      id = R.id.tv_fbd_blog_date;
      TextView tvFbdBlogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFbdBlogDate == null) {
        break missingId;
      }

      id = R.id.tv_fbd_blog_title;
      TextView tvFbdBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFbdBlogTitle == null) {
        break missingId;
      }

      id = R.id.tv_fbd_titleName;
      TextView tvFbdTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvFbdTitleName == null) {
        break missingId;
      }

      return new FragmentBlogDetailsBinding((LinearLayout) rootView, awvFbdPageContent, ivFbdBack,
          ivFbdBlogImage, tbFbdToolbar, tvFbdBlogDate, tvFbdBlogTitle, tvFbdTitleName);
    }
    // For instance, a layout that lacks iv_fbd_blog_image makes the message end with that entry's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
