/*
 * Binds the fragment_points_details2 layout's ConstraintLayout root and its four required
 * descendants to final fields. inflate builds the view tree and passes its root to bind, which
 * looks each child up by id and constructs the binding only when all four are found. Its field
 * names and ids match those of FragmentPointsDetailsBinding, so code reading one set of names
 * works with either layout.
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

public final class FragmentPointsDetails2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView rvFpdTransactions;

  private FragmentPointsDetails2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingImage, @NonNull RelativeLayout loadingSection,
      @NonNull TextView noData, @NonNull RecyclerView rvFpdTransactions) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.noData = noData;
    this.rvFpdTransactions = rvFpdTransactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; root is added to parent only when asked, and a true flag with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_points_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsDetails2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the throw below names the first of the four ids, in this
      // order, that has no matching descendant.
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

      id = R.id.rvFpdTransactions;
      RecyclerView rvFpdTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvFpdTransactions == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root class fails this cast with
      // ClassCastException after all four lookups pass.
      return new FragmentPointsDetails2Binding((ConstraintLayout) rootView, loadingImage,
          loadingSection, noData, rvFpdTransactions);
    }
    // getResourceName converts the saved id into its resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
