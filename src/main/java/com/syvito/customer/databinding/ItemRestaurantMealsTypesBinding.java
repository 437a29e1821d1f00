/*
 * Binds the item_restaurant_meals_types layout, a ConstraintLayout root with three required
 * children, to typed fields. The inflate overloads create the tree and delegate to bind. bind
 * exposes the root a second time as card, looks up the remaining views by id, and throws naming
 * the first id it cannot find.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemRestaurantMealsTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the cast root in bind, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView lineOffers;

  @NonNull
  public final LinearLayout offers;

  @NonNull
  public final TextView textOffers;

  private ItemRestaurantMealsTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull TextView lineOffers, @NonNull LinearLayout offers,
      @NonNull TextView textOffers) {
    this.rootView = rootView;
    this.card = card;
    this.lineOffers = lineOffers;
    this.offers = offers;
    this.textOffers = textOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantMealsTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantMealsTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_restaurant_meals_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantMealsTypesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order, so if several children are absent only the first one reached
    // is named in the exception.
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child could be reported.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.lineOffers;
      TextView lineOffers = ViewBindings.findChildViewById(rootView, id);
      if (lineOffers == null) {
        break missingId;
      }

      id = R.id.offers;
      LinearLayout offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }

      id = R.id.textOffers;
      TextView textOffers = ViewBindings.findChildViewById(rootView, id);
      if (textOffers == null) {
        break missingId;
      }

      return new ItemRestaurantMealsTypesBinding((ConstraintLayout) rootView, card, lineOffers,
          offers, textOffers);
    }
    // id still holds the failed lookup, e.g. offers when lineOffers was found but offers was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
