/*
 * Binds the item_type_two layout, whose LinearLayout root serves both as the binding root and as
 * the llIttBackground field, plus one TextView. inflate produces the root and hands it to bind,
 * which checks for tv_itt_title and throws if it is absent.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemTypeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIttBackground;

  @NonNull
  public final TextView tvIttTitle;

  private ItemTypeTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIttBackground,
      @NonNull TextView tvIttTitle) {
    this.rootView = rootView;
    this.llIttBackground = llIttBackground;
    this.tvIttTitle = tvIttTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the item root, not the parent. The manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_type_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeTwoBinding bind(@NonNull View rootView) {
    // The root view itself is the background container.
    LinearLayout llIttBackground = (LinearLayout) rootView;

    // The root cast runs before this lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the title is checked. getRoot and llIttBackground return the same
    // object.
    int id;
    missingId: {
      id = R.id.tv_itt_title;
      TextView tvIttTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIttTitle == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as llIttBackground, so
      // changes through either field affect one view.
      return new ItemTypeTwoBinding((LinearLayout) rootView, llIttBackground, tvIttTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
