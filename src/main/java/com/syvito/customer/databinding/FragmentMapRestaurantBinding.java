/*
 * Binds the views of the fragment_map_restaurant layout to typed fields so callers can reach them
 * without doing their own lookups. Callers either use one of the inflate methods, which inflate
 * the layout and pass its root to bind, or call bind directly on a root that is already inflated.
 * bind looks up twenty child ids in a fixed order. It then either builds an instance holding all
 * of them or throws at the first id it cannot find. A built instance only holds final references
 * and does no further lookups.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.gms.maps.MapView;

/**
 * Every field is final and is set once by the private constructor, so the only way to get an
 * instance is through bind, which has already checked each reference for null.
 */
public final class FragmentMapRestaurantBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView categories;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView isOpen;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView minOrder;

  @NonNull
  public final LinearLayout noInternetLinearlayout;

  @NonNull
  public final View overlayNew;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final RelativeLayout restContainer;

  @NonNull
  public final ImageView restLogo;

  @NonNull
  public final TextView restaurantDeliverTime;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final RatingBar restaurantRating;

  @NonNull
  public final TextView restaurantRatingCount;

  @NonNull
  public final EditText search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View views;

  private FragmentMapRestaurantBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView card, @NonNull TextView categories, @NonNull ImageView clock,
      @NonNull ImageView close, @NonNull TextView isOpen, @NonNull MapView map,
      @NonNull TextView minOrder, @NonNull LinearLayout noInternetLinearlayout,
      @NonNull View overlayNew, @NonNull Button reloadButton, @NonNull RelativeLayout restContainer,
      @NonNull ImageView restLogo, @NonNull TextView restaurantDeliverTime,
      @NonNull TextView restaurantName, @NonNull RatingBar restaurantRating,
      @NonNull TextView restaurantRatingCount, @NonNull EditText search, @NonNull Toolbar toolbar,
      @NonNull View views) {
    this.rootView = rootView;
    this.back = back;
    this.card = card;
    this.categories = categories;
    this.clock = clock;
    this.close = close;
    this.isOpen = isOpen;
    this.map = map;
    this.minOrder = minOrder;
    this.noInternetLinearlayout = noInternetLinearlayout;
    this.overlayNew = overlayNew;
    this.reloadButton = reloadButton;
    this.restContainer = restContainer;
    this.restLogo = restLogo;
    this.restaurantDeliverTime = restaurantDeliverTime;
    this.restaurantName = restaurantName;
    this.restaurantRating = restaurantRating;
    this.restaurantRatingCount = restaurantRatingCount;
    this.search = search;
    this.toolbar = toolbar;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received; when the binding came from inflate, this is the inflated
    // layout root, never the parent ViewGroup.
    return rootView;
  }

  @NonNull
  public static FragmentMapRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards, because LayoutInflater.inflate returns the
    // parent rather than the inflated root when told to attach, and bind needs the root itself.
    // Passing parent still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.fragment_map_restaurant, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapRestaurantBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the block below it names
    // exactly the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return at its end means all twenty ids resolved. Lookups stop at the first miss, so only
    // that id is reported even if several are absent.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants, not the root itself, and the assignment
      // casts the match to the declared type. A view with this id but a different class therefore
      // fails with ClassCastException instead of taking the null path.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.is_open;
      TextView isOpen = ViewBindings.findChildViewById(rootView, id);
      if (isOpen == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.min_order;
      TextView minOrder = ViewBindings.findChildViewById(rootView, id);
      if (minOrder == null) {
        break missingId;
      }

      id = R.id.no_internet_linearlayout;
      LinearLayout noInternetLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLinearlayout == null) {
        break missingId;
      }

      id = R.id.overlay_new;
      View overlayNew = ViewBindings.findChildViewById(rootView, id);
      if (overlayNew == null) {
        break missingId;
      }

      id = R.id.reload_button;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.rest_container;
      RelativeLayout restContainer = ViewBindings.findChildViewById(rootView, id);
      if (restContainer == null) {
        break missingId;
      }

      id = R.id.rest_logo;
      ImageView restLogo = ViewBindings.findChildViewById(rootView, id);
      if (restLogo == null) {
        break missingId;
      }

      id = R.id.restaurant_deliver_time;
      TextView restaurantDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDeliverTime == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurant_rating;
      RatingBar restaurantRating = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRating == null) {
        break missingId;
      }

      id = R.id.restaurant_rating_count;
      TextView restaurantRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRatingCount == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when every child id was found.
      return new FragmentMapRestaurantBinding((LinearLayout) rootView, back, card, categories,
          clock, close, isOpen, map, minOrder, noInternetLinearlayout, overlayNew, reloadButton,
          restContainer, restLogo, restaurantDeliverTime, restaurantName, restaurantRating,
          restaurantRatingCount, search, toolbar, views);
    }
    // Example: if back and card resolve but categories does not, id still holds R.id.categories.
    // getResourceName turns it into a string of the form package:id/categories, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
