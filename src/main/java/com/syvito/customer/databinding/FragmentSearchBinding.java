/*
 * Connects the search screen layout to typed view fields: inflate builds R.layout.fragment_search,
 * and bind looks up each required id beneath the LinearLayout root in a fixed order. A full set of
 * matches goes to the private constructor, which fills the final public fields; the first id
 * without a match ends bind with a NullPointerException naming it. Callers then work with these
 * views, such as the search EditText and the three RecyclerViews, directly through the binding.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

/**
 * Holds no mutable state; every field is final and fixed when bind builds the instance.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The root that bind received; getRoot returns it unchanged, and every other field points to a
   * view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these final fields is set once from a lookup that passed its null check in bind, so
   * none is null on a constructed binding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final RelativeLayout mealSection;

  @NonNull
  public final TextView mealTab;

  @NonNull
  public final LinearLayout noMealData;

  @NonNull
  public final LinearLayout noRestData;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final RelativeLayout restSection;

  @NonNull
  public final TextView restTab;

  @NonNull
  public final RelativeLayout rlMainSearchContainer;

  @NonNull
  public final EditText search;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final RecyclerView searchMealRecycler;

  @NonNull
  public final RecyclerView searchRest;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout trending;

  @NonNull
  public final RecyclerView trendingRecycler;

  @NonNull
  public final ImageView tvFsEmpty;

  /**
   * Private, so bind is the only caller, and it copies the references in without validating them.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar loadingImage, @NonNull RelativeLayout loadingSection,
      @NonNull RelativeLayout mealSection, @NonNull TextView mealTab,
      @NonNull LinearLayout noMealData, @NonNull LinearLayout noRestData,
      @NonNull Button reloadButton, @NonNull RelativeLayout restSection, @NonNull TextView restTab,
      @NonNull RelativeLayout rlMainSearchContainer, @NonNull EditText search,
      @NonNull CardView searchCard, @NonNull RecyclerView searchMealRecycler,
      @NonNull RecyclerView searchRest, @NonNull Toolbar toolbar, @NonNull LinearLayout trending,
      @NonNull RecyclerView trendingRecycler, @NonNull ImageView tvFsEmpty) {
    this.rootView = rootView;
    this.back = back;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.mealSection = mealSection;
    this.mealTab = mealTab;
    this.noMealData = noMealData;
    this.noRestData = noRestData;
    this.reloadButton = reloadButton;
    this.restSection = restSection;
    this.restTab = restTab;
    this.rlMainSearchContainer = rlMainSearchContainer;
    this.search = search;
    this.searchCard = searchCard;
    this.searchMealRecycler = searchMealRecycler;
    this.searchRest = searchRest;
    this.toolbar = toolbar;
    this.trending = trending;
    this.trendingRecycler = trendingRecycler;
    this.tvFsEmpty = tvFsEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent is dereferenced
   * by addView.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value, which
    // bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a view already added to parent above stays attached.
    return bind(root);
  }

  /**
   * Accepts a root from any source as long as it is a LinearLayout holding all the required ids;
   * nothing is attached or changed.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup the break skips the return, leaving id set to the failing id for the
    // message built after the block.
    missingId: {
      // The order of lookups fixes which id is reported when several are missing, since only the
      // first miss is ever seen.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.meal_section;
      RelativeLayout mealSection = ViewBindings.findChildViewById(rootView, id);
      if (mealSection == null) {
        break missingId;
      }

      id = R.id.meal_tab;
      TextView mealTab = ViewBindings.findChildViewById(rootView, id);
      if (mealTab == null) {
        break missingId;
      }

      id = R.id.noMealData;
      LinearLayout noMealData = ViewBindings.findChildViewById(rootView, id);
      if (noMealData == null) {
        break missingId;
      }

      id = R.id.noRestData;
      LinearLayout noRestData = ViewBindings.findChildViewById(rootView, id);
      if (noRestData == null) {
        break missingId;
      }

      id = R.id.reload_button;
      // A view with this id that is not a Button fails the implicit cast on assignment with a
      // ClassCastException.
      Button reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.rest_section;
      RelativeLayout restSection = ViewBindings.findChildViewById(rootView, id);
      if (restSection == null) {
        break missingId;
      }

      id = R.id.rest_tab;
      TextView restTab = ViewBindings.findChildViewById(rootView, id);
      if (restTab == null) {
        break missingId;
      }

      id = R.id.rlMainSearchContainer;
      RelativeLayout rlMainSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMainSearchContainer == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_meal_recycler;
      RecyclerView searchMealRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchMealRecycler == null) {
        break missingId;
      }

      id = R.id.search_rest;
      RecyclerView searchRest = ViewBindings.findChildViewById(rootView, id);
      if (searchRest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trending;
      LinearLayout trending = ViewBindings.findChildViewById(rootView, id);
      if (trending == null) {
        break missingId;
      }

      id = R.id.trending_recycler;
      RecyclerView trendingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trendingRecycler == null) {
        break missingId;
      }

      id = R.id.tvFsEmpty;
      ImageView tvFsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFsEmpty == null) {
        break missingId;
      }

      // The root cast comes only after all lookups pass, so a non-LinearLayout root that has every
      // id fails here with a ClassCastException.
      return new FragmentSearchBinding((LinearLayout) rootView, back, loadingImage, loadingSection,
          mealSection, mealTab, noMealData, noRestData, reloadButton, restSection, restTab,
          rlMainSearchContainer, search, searchCard, searchMealRecycler, searchRest, toolbar,
          trending, trendingRecycler, tvFsEmpty);
    }
    // Converts the failing int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
