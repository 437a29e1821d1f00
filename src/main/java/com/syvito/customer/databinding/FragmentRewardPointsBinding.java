/*
 * Gives typed access to the reward-points layout's sixteen child views: a Toolbar, a
 * NestedScrollView, two RecyclerViews and several image and text views under a LinearLayout root.
 * As in the other bindings, inflate builds the layout and passes its root to bind. bind looks up
 * each id in a fixed order, returns a binding only when all of them are found, and otherwise
 * throws an exception naming the first missing id. The fields are final and assigned once in the
 * private constructor.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

/**
 * Each instance is tied to one bound view tree and never re-points its fields to other views.
 */
public final class FragmentRewardPointsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ImageView imageView56;

  @NonNull
  public final ImageView imageView57;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final LinearLayout linearLayout41;

  @NonNull
  public final LinearLayout llPointsDetailsContainer;

  /**
   * The view with id mainContainer must be an androidx NestedScrollView or a subclass, because
   * bind assigns it at that type.
   */
  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final RecyclerView rvFrpChallenges;

  @NonNull
  public final RecyclerView rvFrpRedeems;

  /**
   * This is the androidx appcompat Toolbar, not the platform one, so the layout must use that
   * class for the id toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExpiresDate;

  @NonNull
  public final TextView tvFrpRewardPoints;

  /**
   * Private so that only bind, which has rejected every null view, can create instances.
   */
  private FragmentRewardPointsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imageView52, @NonNull ImageView imageView53,
      @NonNull ImageView imageView54, @NonNull ImageView imageView55,
      @NonNull ImageView imageView56, @NonNull ImageView imageView57,
      @NonNull ImageView imageView64, @NonNull LinearLayout linearLayout41,
      @NonNull LinearLayout llPointsDetailsContainer, @NonNull NestedScrollView mainContainer,
      @NonNull RecyclerView rvFrpChallenges, @NonNull RecyclerView rvFrpRedeems,
      @NonNull Toolbar toolbar, @NonNull TextView tvExpiresDate,
      @NonNull TextView tvFrpRewardPoints) {
    this.rootView = rootView;
    this.back = back;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.imageView54 = imageView54;
    this.imageView55 = imageView55;
    this.imageView56 = imageView56;
    this.imageView57 = imageView57;
    this.imageView64 = imageView64;
    this.linearLayout41 = linearLayout41;
    this.llPointsDetailsContainer = llPointsDetailsContainer;
    this.mainContainer = mainContainer;
    this.rvFrpChallenges = rvFrpChallenges;
    this.rvFrpRedeems = rvFrpRedeems;
    this.toolbar = toolbar;
    this.tvExpiresDate = tvExpiresDate;
    this.tvFrpRewardPoints = tvFrpRewardPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself; parent is used only
    // for layout params here.
    View root = inflater.inflate(R.layout.fragment_reward_points, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from back through tvFrpRewardPoints; the first null result breaks out of this
    // block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = ViewBindings.findChildViewById(rootView, id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.imageView55;
      ImageView imageView55 = ViewBindings.findChildViewById(rootView, id);
      if (imageView55 == null) {
        break missingId;
      }

      id = R.id.imageView56;
      ImageView imageView56 = ViewBindings.findChildViewById(rootView, id);
      if (imageView56 == null) {
        break missingId;
      }

      id = R.id.imageView57;
      ImageView imageView57 = ViewBindings.findChildViewById(rootView, id);
      if (imageView57 == null) {
        break missingId;
      }

      // imageView64 is looked up after imageView57; the lookups follow declaration order, so the
      // order, not the numbers in the names, decides which missing view is reported first.
      id = R.id.imageView64;
      ImageView imageView64 = ViewBindings.findChildViewById(rootView, id);
      if (imageView64 == null) {
        break missingId;
      }

      id = R.id.linearLayout41;
      LinearLayout linearLayout41 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout41 == null) {
        break missingId;
      }

      id = R.id.llPointsDetailsContainer;
      LinearLayout llPointsDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPointsDetailsContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      NestedScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rvFrpChallenges;
      RecyclerView rvFrpChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvFrpChallenges == null) {
        break missingId;
      }

      id = R.id.rvFrpRedeems;
      RecyclerView rvFrpRedeems = ViewBindings.findChildViewById(rootView, id);
      if (rvFrpRedeems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvExpiresDate;
      TextView tvExpiresDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresDate == null) {
        break missingId;
      }

      id = R.id.tvFrpRewardPoints;
      TextView tvFrpRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFrpRewardPoints == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentRewardPointsBinding((LinearLayout) rootView, back, imageView52,
          imageView53, imageView54, imageView55, imageView56, imageView57, imageView64,
          linearLayout41, llPointsDetailsContainer, mainContainer, rvFrpChallenges, rvFrpRedeems,
          toolbar, tvExpiresDate, tvFrpRewardPoints);
    }
    // Example: if back exists but imageView52 does not, id is R.id.imageView52 here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately instead of returning a binding with null fields, so fields marked NonNull
    // hold real views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
