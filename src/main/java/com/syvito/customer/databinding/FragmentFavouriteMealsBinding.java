/*
 * Binds the fragment_favourite_meals layout, rooted at a RelativeLayout, to a ProgressBar, a
 * RelativeLayout, a TextView and a RecyclerView. inflate builds the tree and calls bind. bind
 * looks up each child by id in field order, then either constructs the object with all four or
 * throws, naming the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class FragmentFavouriteMealsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingImage;

  /**
   * A second RelativeLayout, separate from the root: it is looked up by id under rootView, while
   * rootView is the tree passed to bind itself.
   */
  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recycler;

  private FragmentFavouriteMealsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingImage, @NonNull RelativeLayout loadingSection,
      @NonNull TextView noData, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.noData = noData;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteMealsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    // For example, if loading_section and recycler are both absent, the loading_section check
    // breaks first and recycler is never searched.
    missingId: {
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

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root other than RelativeLayout throws
      // ClassCastException here, not the missing-view exception.
      return new FragmentFavouriteMealsBinding((RelativeLayout) rootView, loadingImage,
          loadingSection, noData, recycler);
    }
    // Converts the id of the failed lookup into its resource name, so the message shows a readable
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
