/*
 * Binds the activity_live_map layout to a RelativeLayout root and ten typed child views, including
 * a MapView and an appcompat Toolbar. inflate produces the view tree and passes it to bind, which
 * resolves each id in a fixed order. bind either builds an instance whose fields are all non-null
 * or throws a NullPointerException naming the first id it could not find. The binding stores
 * references only; it makes no calls on the map or any other view.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.gms.maps.MapView;

public final class ActivityLiveMapBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the incoming view to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView deliveryImage;

  @NonNull
  public final TextView deliveryText;

  /**
   * first and second are ImageViews bound by the ids first and second; the binding gives them no
   * meaning beyond the reference.
   */
  @NonNull
  public final ImageView first;

  /**
   * map is only stored here. None of MapView's lifecycle methods are called by this class.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView onTheWayImage;

  @NonNull
  public final TextView onTheWayText;

  @NonNull
  public final ImageView second;

  @NonNull
  public final TextView titleName;

  /**
   * The appcompat Toolbar type is required; a platform Toolbar in the layout would fail the
   * assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Four parameters are ImageViews and three are TextViews, so a wrong argument order would
   * compile and mix up views. bind passes them in field order.
   */
  private ActivityLiveMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView deliveryImage, @NonNull TextView deliveryText, @NonNull ImageView first,
      @NonNull MapView map, @NonNull ImageView onTheWayImage, @NonNull TextView onTheWayText,
      @NonNull ImageView second, @NonNull TextView titleName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.deliveryImage = deliveryImage;
    this.deliveryText = deliveryText;
    this.first = first;
    this.map = map;
    this.onTheWayImage = onTheWayImage;
    this.onTheWayText = onTheWayText;
    this.second = second;
    this.titleName = titleName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attachment happens only in the explicit step that
    // follows.
    View root = inflater.inflate(R.layout.activity_live_map, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // Each step records its id before the lookup, so a null result breaks out with id naming that
    // view. Lookups stop at the first miss: with both map and toolbar absent, the exception names
    // map.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delivery_image;
      ImageView deliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImage == null) {
        break missingId;
      }

      id = R.id.delivery_text;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.first;
      ImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.on_the_way_image;
      ImageView onTheWayImage = ViewBindings.findChildViewById(rootView, id);
      if (onTheWayImage == null) {
        break missingId;
      }

      id = R.id.on_the_way_text;
      TextView onTheWayText = ViewBindings.findChildViewById(rootView, id);
      if (onTheWayText == null) {
        break missingId;
      }

      id = R.id.second;
      ImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast still throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityLiveMapBinding((RelativeLayout) rootView, back, deliveryImage, deliveryText,
          first, map, onTheWayImage, onTheWayText, second, titleName, toolbar);
    }
    // getResourceName maps the numeric id to its resource name, such as on_the_way_text, and that
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
