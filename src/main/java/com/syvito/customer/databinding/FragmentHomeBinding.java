/*
 * Binds the views of the fragment_home layout to typed, non-null fields, so callers can reach each
 * one without their own findViewById calls. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required id under the root in a fixed order. Only when all are found does it call the private
 * constructor, which stores each view in a final field. If any lookup fails, the id of the first
 * missing view is turned into its resource name and reported in a NullPointerException, so a
 * returned binding never holds a null view.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.smarteist.autoimageslider.SliderView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds one final reference per view. Instances come only from bind, because the constructor is
 * private. A binding keeps the whole view tree it was built from reachable for as long as the
 * binding itself is referenced.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts the passed root to LinearLayout,
   * so a root of any other type fails with a ClassCastException before a binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids in camel case. Ids with underscores, such as all_orders,
   * become allOrders, while ids already in camel case, like PreviousRequests, keep their spelling,
   * including the leading capital.
   */
  @NonNull
  public final LinearLayout PreviousRequests;

  @NonNull
  public final TextView allOrders;

  @NonNull
  public final TextView allRestaurants;

  @NonNull
  public final TextView allRestaurantsText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout appDelArea;

  @NonNull
  public final CardView appDelAreaCard;

  @NonNull
  public final LinearLayout backgroundMarket;

  @NonNull
  public final Button btnFrsFindInOtherArea;

  @NonNull
  public final Button btnFrsSuggestRest;

  @NonNull
  public final RadioButton checked2;

  @NonNull
  public final RadioButton checked3;

  @NonNull
  public final ExpandableLayout containerFriesExpandable;

  @NonNull
  public final ImageView containerFriesImage;

  @NonNull
  public final ExpandableLayout elFhMarket;

  @NonNull
  public final LinearLayout exclamation;

  @NonNull
  public final ImageView imageAddresses;

  @NonNull
  public final ImageView imageMarket;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final TextView isComplete;

  @NonNull
  public final ImageView ivFhLogo;

  @NonNull
  public final LinearLayout kitchensLinear;

  @NonNull
  public final RecyclerView kitchensRecycler;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout20;

  /**
   * Refers to the very same LinearLayout object as rootView; bind assigns it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llFhContainer;

  /**
   * Bound from the id loading_image, another case where underscores in the id become camel case in
   * the field name.
   */
  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final LinearLayout market;

  @NonNull
  public final RecyclerView mealsSections;

  @NonNull
  public final LinearLayout mealsSectionsLinear;

  @NonNull
  public final LinearLayout neighborhood;

  @NonNull
  public final TextView neighborhoodText;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final LinearLayout noInternetLinearlayout;

  @NonNull
  public final RecyclerView popularRestaurants;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout relativeLayout9;

  /**
   * Found by an id constant taken from io.intercom.android.R rather than from the app's own R
   * class. It is bound only if some view below the root carries that exact id value.
   */
  @NonNull
  public final Button reloadButton;

  @NonNull
  public final LinearLayout restDelArea;

  @NonNull
  public final CardView restDelAreaCardView;

  @NonNull
  public final CardView restaurantSection;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView textCurrentOrders;

  @NonNull
  public final TextView textDishes;

  @NonNull
  public final TextView textMarket;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView tvFhNoRest;

  @NonNull
  public final TextView tvTypesOfFood;

  @NonNull
  public final TextView typeAddressText;

  /**
   * Only stores its arguments and does no lookup or check of its own, so the non-null guarantee
   * for every field rests on bind having tested each view first. Argument order must match the
   * call in bind exactly: many parameters share a type, so swapping two of the same type would
   * still compile and silently bind the wrong view.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout PreviousRequests, @NonNull TextView allOrders,
      @NonNull TextView allRestaurants, @NonNull TextView allRestaurantsText,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout appDelArea,
      @NonNull CardView appDelAreaCard, @NonNull LinearLayout backgroundMarket,
      @NonNull Button btnFrsFindInOtherArea, @NonNull Button btnFrsSuggestRest,
      @NonNull RadioButton checked2, @NonNull RadioButton checked3,
      @NonNull ExpandableLayout containerFriesExpandable, @NonNull ImageView containerFriesImage,
      @NonNull ExpandableLayout elFhMarket, @NonNull LinearLayout exclamation,
      @NonNull ImageView imageAddresses, @NonNull ImageView imageMarket,
      @NonNull SliderView imageSlider, @NonNull ImageView imageView23,
      @NonNull ImageView imageView27, @NonNull TextView isComplete, @NonNull ImageView ivFhLogo,
      @NonNull LinearLayout kitchensLinear, @NonNull RecyclerView kitchensRecycler,
      @NonNull LinearLayout linearLayout14, @NonNull LinearLayout linearLayout20,
      @NonNull LinearLayout llFhContainer, @NonNull ProgressBar loadingImage,
      @NonNull RelativeLayout loadingSection, @NonNull NestedScrollView mainContainer,
      @NonNull LinearLayout market, @NonNull RecyclerView mealsSections,
      @NonNull LinearLayout mealsSectionsLinear, @NonNull LinearLayout neighborhood,
      @NonNull TextView neighborhoodText, @NonNull LinearLayout noData,
      @NonNull LinearLayout noInternetLinearlayout, @NonNull RecyclerView popularRestaurants,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout relativeLayout9,
      @NonNull Button reloadButton, @NonNull LinearLayout restDelArea,
      @NonNull CardView restDelAreaCardView, @NonNull CardView restaurantSection,
      @NonNull ImageView search, @NonNull TextView textCurrentOrders,
      @NonNull TextView textDishes, @NonNull TextView textMarket, @NonNull TextView textTitle,
      @NonNull TextView textView20, @NonNull TextView textView27, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView textView41, @NonNull TextView textView59,
      @NonNull TextView textView61, @NonNull TextView tvFhNoRest, @NonNull TextView tvTypesOfFood,
      @NonNull TextView typeAddressText) {
    // Each field is final and set exactly once here, so the order of these assignments has no
    // effect.
    this.rootView = rootView;
    this.PreviousRequests = PreviousRequests;
    this.allOrders = allOrders;
    this.allRestaurants = allRestaurants;
    this.allRestaurantsText = allRestaurantsText;
    this.appBar = appBar;
    this.appDelArea = appDelArea;
    this.appDelAreaCard = appDelAreaCard;
    this.backgroundMarket = backgroundMarket;
    this.btnFrsFindInOtherArea = btnFrsFindInOtherArea;
    this.btnFrsSuggestRest = btnFrsSuggestRest;
    this.checked2 = checked2;
    this.checked3 = checked3;
    this.containerFriesExpandable = containerFriesExpandable;
    this.containerFriesImage = containerFriesImage;
    this.elFhMarket = elFhMarket;
    this.exclamation = exclamation;
    this.imageAddresses = imageAddresses;
    this.imageMarket = imageMarket;
    this.imageSlider = imageSlider;
    this.imageView23 = imageView23;
    this.imageView27 = imageView27;
    this.isComplete = isComplete;
    this.ivFhLogo = ivFhLogo;
    this.kitchensLinear = kitchensLinear;
    this.kitchensRecycler = kitchensRecycler;
    this.linearLayout14 = linearLayout14;
    this.linearLayout20 = linearLayout20;
    this.llFhContainer = llFhContainer;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.mainContainer = mainContainer;
    this.market = market;
    this.mealsSections = mealsSections;
    this.mealsSectionsLinear = mealsSectionsLinear;
    this.neighborhood = neighborhood;
    this.neighborhoodText = neighborhoodText;
    this.noData = noData;
    this.noInternetLinearlayout = noInternetLinearlayout;
    this.popularRestaurants = popularRestaurants;
    this.recycler = recycler;
    this.relativeLayout9 = relativeLayout9;
    this.reloadButton = reloadButton;
    this.restDelArea = restDelArea;
    this.restDelAreaCardView = restDelAreaCardView;
    this.restaurantSection = restaurantSection;
    this.search = search;
    this.textCurrentOrders = textCurrentOrders;
    this.textDishes = textDishes;
    this.textMarket = textMarket;
    this.textTitle = textTitle;
    this.textView20 = textView20;
    this.textView27 = textView27;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView41 = textView41;
    this.textView59 = textView59;
    this.textView61 = textView61;
    this.tvFhNoRest = tvFhNoRest;
    this.tvTypesOfFood = tvTypesOfFood;
    this.typeAddressText = typeAddressText;
  }

  /**
   * Satisfies ViewBinding by exposing the root; the same object is also reachable as
   * llFhContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params built from a parent and is not attached
   * anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root even though it
   * does not attach it. Attaching, if asked for, happens afterwards through addView. Passing
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. With true it would return parent
    // instead, and bind would then search the parent's subtree and try to cast the parent itself
    // to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. The lookups only search beneath root, so whether root has
    // already been added to parent does not change what they find.
    return bind(root);
  }

  /**
   * Validates the inflated tree and builds the binding. rootView must be a LinearLayout whose
   * descendants carry every required id. Otherwise the call throws: a NullPointerException naming
   * the first missing id, or a ClassCastException for a view of the wrong class.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be reported below.
    int id;
    // Each step sets id first and then searches; a null result breaks out of this block to the
    // error path and skips the constructor. The checks run in field order, so if both all_orders
    // and appBar are absent, the report names all_orders because it is tested first.
    missingId: {
      id = R.id.PreviousRequests;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns the first match in child order. The result is cast to the declared
      // type, so a view that has this id but a different class throws ClassCastException here.
      LinearLayout PreviousRequests = ViewBindings.findChildViewById(rootView, id);
      // Stopping at the first null means at most one missing id is reported per call, even when
      // several views are absent; fixing one may reveal the next on the following run.
      if (PreviousRequests == null) {
        break missingId;
      }

      id = R.id.all_orders;
      TextView allOrders = ViewBindings.findChildViewById(rootView, id);
      if (allOrders == null) {
        break missingId;
      }

      id = R.id.all_restaurants;
      TextView allRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (allRestaurants == null) {
        break missingId;
      }

      id = R.id.all_restaurants_text;
      TextView allRestaurantsText = ViewBindings.findChildViewById(rootView, id);
      if (allRestaurantsText == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appDelArea;
      LinearLayout appDelArea = ViewBindings.findChildViewById(rootView, id);
      if (appDelArea == null) {
        break missingId;
      }

      id = R.id.appDelAreaCard;
      CardView appDelAreaCard = ViewBindings.findChildViewById(rootView, id);
      if (appDelAreaCard == null) {
        break missingId;
      }

      id = R.id.backgroundMarket;
      LinearLayout backgroundMarket = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMarket == null) {
        break missingId;
      }

      id = R.id.btnFrsFindInOtherArea;
      Button btnFrsFindInOtherArea = ViewBindings.findChildViewById(rootView, id);
      if (btnFrsFindInOtherArea == null) {
        break missingId;
      }

      id = R.id.btnFrsSuggestRest;
      Button btnFrsSuggestRest = ViewBindings.findChildViewById(rootView, id);
      if (btnFrsSuggestRest == null) {
        break missingId;
      }

      id = R.id.checked2;
      RadioButton checked2 = ViewBindings.findChildViewById(rootView, id);
      if (checked2 == null) {
        break missingId;
      }

      id = R.id.checked3;
      RadioButton checked3 = ViewBindings.findChildViewById(rootView, id);
      if (checked3 == null) {
        break missingId;
      }

      id = R.id.containerFriesExpandable;
      ExpandableLayout containerFriesExpandable = ViewBindings.findChildViewById(rootView, id);
      if (containerFriesExpandable == null) {
        break missingId;
      }

      id = R.id.containerFriesImage;
      ImageView containerFriesImage = ViewBindings.findChildViewById(rootView, id);
      if (containerFriesImage == null) {
        break missingId;
      }

      id = R.id.elFhMarket;
      ExpandableLayout elFhMarket = ViewBindings.findChildViewById(rootView, id);
      if (elFhMarket == null) {
        break missingId;
      }

      id = R.id.exclamation;
      LinearLayout exclamation = ViewBindings.findChildViewById(rootView, id);
      if (exclamation == null) {
        break missingId;
      }

      id = R.id.imageAddresses;
      ImageView imageAddresses = ViewBindings.findChildViewById(rootView, id);
      if (imageAddresses == null) {
        break missingId;
      }

      id = R.id.imageMarket;
      ImageView imageMarket = ViewBindings.findChildViewById(rootView, id);
      if (imageMarket == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.isComplete;
      TextView isComplete = ViewBindings.findChildViewById(rootView, id);
      if (isComplete == null) {
        break missingId;
      }

      id = R.id.iv_fh_logo;
      ImageView ivFhLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFhLogo == null) {
        break missingId;
      }

      id = R.id.kitchensLinear;
      LinearLayout kitchensLinear = ViewBindings.findChildViewById(rootView, id);
      if (kitchensLinear == null) {
        break missingId;
      }

      id = R.id.kitchensRecycler;
      RecyclerView kitchensRecycler = ViewBindings.findChildViewById(rootView, id);
      if (kitchensRecycler == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout20 == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is taken as this view. This line
      // can never lead to the missing-id path, though the cast fails if the root is not a
      // LinearLayout.
      LinearLayout llFhContainer = (LinearLayout) rootView;

      id = R.id.loading_image;
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingSection;
      RelativeLayout loadingSection = ViewBindings.findChildViewById(rootView, id);
      if (loadingSection == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      NestedScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.market;
      LinearLayout market = ViewBindings.findChildViewById(rootView, id);
      if (market == null) {
        break missingId;
      }

      id = R.id.mealsSections;
      RecyclerView mealsSections = ViewBindings.findChildViewById(rootView, id);
      if (mealsSections == null) {
        break missingId;
      }

      id = R.id.mealsSectionsLinear;
      LinearLayout mealsSectionsLinear = ViewBindings.findChildViewById(rootView, id);
      if (mealsSectionsLinear == null) {
        break missingId;
      }

      id = R.id.neighborhood;
      LinearLayout neighborhood = ViewBindings.findChildViewById(rootView, id);
      if (neighborhood == null) {
        break missingId;
      }

      id = R.id.neighborhoodText;
      TextView neighborhoodText = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodText == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The id no_internet_linearlayout becomes noInternetLinearlayout: only the characters after
      // underscores are capitalized, so "linearlayout" stays lower case.
      id = R.id.no_internet_linearlayout;
      LinearLayout noInternetLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLinearlayout == null) {
        break missingId;
      }

      id = R.id.popularRestaurants;
      RecyclerView popularRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (popularRestaurants == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relativeLayout9;
      ConstraintLayout relativeLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout9 == null) {
        break missingId;
      }

      // Although this constant comes from another package's R class, a failed lookup still follows
      // the same break path. It is reported under whatever resource name that id resolves to in
      // these resources.
      id = io.intercom.android.R.id.reload_button;
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.restDelArea;
      LinearLayout restDelArea = ViewBindings.findChildViewById(rootView, id);
      if (restDelArea == null) {
        break missingId;
      }

      id = R.id.restDelAreaCardView;
      CardView restDelAreaCardView = ViewBindings.findChildViewById(rootView, id);
      if (restDelAreaCardView == null) {
        break missingId;
      }

      id = R.id.restaurantSection;
      CardView restaurantSection = ViewBindings.findChildViewById(rootView, id);
      if (restaurantSection == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.textCurrentOrders;
      TextView textCurrentOrders = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentOrders == null) {
        break missingId;
      }

      id = R.id.textDishes;
      TextView textDishes = ViewBindings.findChildViewById(rootView, id);
      if (textDishes == null) {
        break missingId;
      }

      id = R.id.textMarket;
      TextView textMarket = ViewBindings.findChildViewById(rootView, id);
      if (textMarket == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.tvFhNoRest;
      TextView tvFhNoRest = ViewBindings.findChildViewById(rootView, id);
      if (tvFhNoRest == null) {
        break missingId;
      }

      id = R.id.tvTypesOfFood;
      TextView tvTypesOfFood = ViewBindings.findChildViewById(rootView, id);
      if (tvTypesOfFood == null) {
        break missingId;
      }

      // Last required check. If it passes, no id remains unresolved and control reaches the
      // constructor call.
      id = R.id.typeAddressText;
      TextView typeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (typeAddressText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the root
      // field, and the same root object is passed once more in the llFhContainer position.
      return new FragmentHomeBinding((LinearLayout) rootView, PreviousRequests, allOrders,
          allRestaurants, allRestaurantsText, appBar, appDelArea, appDelAreaCard, backgroundMarket,
          btnFrsFindInOtherArea, btnFrsSuggestRest, checked2, checked3, containerFriesExpandable,
          containerFriesImage, elFhMarket, exclamation, imageAddresses, imageMarket, imageSlider,
          imageView23, imageView27, isComplete, ivFhLogo, kitchensLinear, kitchensRecycler,
          linearLayout14, linearLayout20, llFhContainer, loadingImage, loadingSection, mainContainer,
          market, mealsSections, mealsSectionsLinear, neighborhood, neighborhoodText, noData,
          noInternetLinearlayout, popularRestaurants, recycler, relativeLayout9, reloadButton,
          restDelArea, restDelAreaCardView, restaurantSection, search, textCurrentOrders, textDishes,
          textMarket, textTitle, textView20, textView27, textView38, textView39, textView41,
          textView59, textView61, tvFhNoRest, tvTypesOfFood, typeAddressText);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in
    // id/all_orders when that lookup failed. It throws Resources.NotFoundException if the id is
    // unknown to these resources, in which case that exception replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned or logged. A layout missing any required view
    // therefore fails at bind time, before callers can touch any field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
