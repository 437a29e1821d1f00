/*
 * Gives typed access to the five views of the reviews layout, whose root is a ConstraintLayout.
 * The inflate overloads build that layout and pass its root to bind. bind resolves every child by
 * id and either returns a complete binding or throws, naming the first id it did not find.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final ProgressBar loadingImage5;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final RecyclerView rvFrComments;

  @NonNull
  public final TextView tvFrNoData;

  /**
   * Reachable only from bind, after all five views have been found.
   */
  private FragmentReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingImage, @NonNull ProgressBar loadingImage5,
      @NonNull RelativeLayout loadingSection, @NonNull RecyclerView rvFrComments,
      @NonNull TextView tvFrNoData) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.loadingImage5 = loadingImage5;
    this.loadingSection = loadingSection;
    this.rvFrComments = rvFrComments;
    this.tvFrNoData = tvFrNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the new root rather than parent; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks to the code after this block with id still set to that view's
    // id; for example, a missing rvFrComments is reported under that name even when loading_image
    // and loadingSection were found.
    missingId: {
      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_image5;
      ProgressBar loadingImage5 = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage5 == null) {
        break missingId;
      }

      id = R.id.loadingSection;
      RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      id = R.id.rvFrComments;
      RecyclerView rvFrComments = ViewBindings.findChildViewById(rootView, id);
      if (rvFrComments == null) {
        break missingId;
      }

      id = R.id.tvFrNoData;
      TextView tvFrNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvFrNoData == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentReviewsBinding((ConstraintLayout) rootView, loadingImage, loadingImage5,
          loadingSection, rvFrComments, tvFrNoData);
    }
    // Turns the failing id into its resource name so the exception message identifies which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
