/*
 * Gives typed access to the views of the activity_web layout: eight named children plus a
 * ConstraintLayout root. A caller either uses inflate, which builds the view tree from the layout
 * and hands it to bind, or calls bind directly on a tree it already has. bind looks up every child
 * by id and returns a binding only when all of them are found. Each public field is therefore
 * non-null for the binding's lifetime, and a missing child ends in an exception instead of a
 * partly filled object.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.appbar.AppBarLayout;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout6;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Two web views are bound: webview has the library's AdvancedWebView type and wvViewer is a
   * plain platform WebView. The layout must contain both.
   */
  @NonNull
  public final AdvancedWebView webview;

  @NonNull
  public final WebView wvViewer;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout6, @NonNull ImageView back,
      @NonNull ProgressBar loadingImage, @NonNull RelativeLayout loadingSection,
      @NonNull TextView titleName, @NonNull Toolbar toolbar, @NonNull AdvancedWebView webview,
      @NonNull WebView wvViewer) {
    this.rootView = rootView;
    this.appBarLayout6 = appBarLayout6;
    this.back = back;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.webview = webview;
    this.wvViewer = wvViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent and the
    // caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout's own root rather than the
    // parent, and parent only supplies layout params. The attaching is then done by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first id, in this
    // order, that was not found. If back and toolbar were both absent, the break at back fires
    // first and the message names only back.
    missingId: {
      id = R.id.appBarLayout6;
      AppBarLayout appBarLayout6 = ViewBindings.findChildViewById(rootView, R.id.appBarLayout6);
      if (appBarLayout6 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, R.id.loading_image);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingSection;
      RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, R.id.loadingSection);
      if (loadingSection == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, R.id.titleName);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      AdvancedWebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        break missingId;
      }

      id = R.id.wv_viewer;
      WebView wvViewer = ViewBindings.findChildViewById(rootView, R.id.wv_viewer);
      if (wvViewer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout; nothing
      // checks this beforehand.
      return new ActivityWebBinding((ConstraintLayout) rootView, appBarLayout6, back, loadingImage,
          loadingSection, titleName, toolbar, webview, wvViewer);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
