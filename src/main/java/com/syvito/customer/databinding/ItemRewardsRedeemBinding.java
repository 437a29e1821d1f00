/*
 * Binds the item_rewards_redeem layout, a ConstraintLayout root with five required children, to
 * typed public fields. inflate creates the tree and passes it to bind. bind looks up the image,
 * two LinearLayouts and two TextViews by id, stopping at the first missing one with an exception
 * that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemRewardsRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIrrImage;

  @NonNull
  public final LinearLayout llFwYourPointsContainer;

  @NonNull
  public final LinearLayout llIrrRedeem;

  @NonNull
  public final TextView tvIrrPoints;

  @NonNull
  public final TextView tvIrrTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ItemRewardsRedeemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIrrImage,
      @NonNull LinearLayout llFwYourPointsContainer, @NonNull LinearLayout llIrrRedeem,
      @NonNull TextView tvIrrPoints, @NonNull TextView tvIrrTitle) {
    this.rootView = rootView;
    this.ivIrrImage = ivIrrImage;
    this.llFwYourPointsContainer = llFwYourPointsContainer;
    this.llIrrRedeem = llIrrRedeem;
    this.tvIrrPoints = tvIrrPoints;
    this.tvIrrTitle = tvIrrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root, not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_rewards_redeem, parent, false);
    // This branch dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsRedeemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Labeled block: each break leaves id holding the lookup that failed, and the shared throw
    // below reports it.
    missingId: {
      id = R.id.iv_irr_image;
      ImageView ivIrrImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIrrImage == null) {
        break missingId;
      }

      id = R.id.ll_fw_your_points_container;
      LinearLayout llFwYourPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFwYourPointsContainer == null) {
        break missingId;
      }

      id = R.id.ll_irr_redeem;
      LinearLayout llIrrRedeem = ViewBindings.findChildViewById(rootView, id);
      if (llIrrRedeem == null) {
        break missingId;
      }

      id = R.id.tv_irr_points;
      TextView tvIrrPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvIrrPoints == null) {
        break missingId;
      }

      id = R.id.tv_irr_title;
      TextView tvIrrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIrrTitle == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces as ClassCastException only after all
      // five children were found.
      return new ItemRewardsRedeemBinding((ConstraintLayout) rootView, ivIrrImage,
          llFwYourPointsContainer, llIrrRedeem, tvIrrPoints, tvIrrTitle);
    }
    // For example, if ll_irr_redeem is absent while the two earlier lookups succeeded, id here is
    // that id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
