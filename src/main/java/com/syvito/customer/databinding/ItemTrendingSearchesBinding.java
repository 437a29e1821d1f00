/*
 * Binds the item_trending_searches layout, a LinearLayout root holding a CardView and a TextView,
 * to typed fields. Both inflate overloads funnel into bind, which looks up the card first and then
 * the name, and throws on the first one missing.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemTrendingSearchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView trendingName;

  private ItemTrendingSearchesBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull TextView trendingName) {
    this.rootView = rootView;
    this.card = card;
    this.trendingName = trendingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the item's own root rather than the
    // parent. A true attachToParent requires a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_trending_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingSearchesBinding bind(@NonNull View rootView) {
    int id;
    // If card is missing, the lookup of trendingName is never reached, so the error names card
    // even when both views are absent.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.trendingName;
      TextView trendingName = ViewBindings.findChildViewById(rootView, id);
      if (trendingName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemTrendingSearchesBinding((LinearLayout) rootView, card, trendingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
