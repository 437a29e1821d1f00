/*
 * Maps each view in the fragment_restaurant layout onto a typed final field, so callers get
 * widgets without their own id lookups. The two inflate overloads build the view tree, and both
 * end in bind. bind walks the tree one required id at a time, and the whole result is null-checked
 * before the private constructor runs. A binding therefore exists only when every listed view was
 * found. If any one is absent, no partial object is returned. Instead a NullPointerException names
 * the first id whose lookup came back empty, in the order bind checks them.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.like.LikeButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds one field per required view, and there are no setters. Every field is final and set once
 * in the constructor, so a binding stays tied to the single view tree it was built from. To refer
 * to a fresh tree, call inflate or bind again and make a new binding.
 */
public final class FragmentRestaurantBinding implements ViewBinding {
  /**
   * The tree's top view, handed back by getRoot. bind casts it to MotionLayout, so a layout whose
   * root has another type fails with ClassCastException before any child lookup runs.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView categories;

  /**
   * Refers to the same object as rootView. bind assigns it by casting the root rather than
   * searching for it, which is why it alone among the fields has no null check.
   */
  @NonNull
  public final MotionLayout clFrNoClick;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout exclamation;

  @NonNull
  public final ImageView fabFrShareRestaurant;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView223;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final LinearLayout linearLayout30;

  @NonNull
  public final LinearLayout llFrClosed;

  @NonNull
  public final LinearLayout llFrComment;

  @NonNull
  public final LinearLayout llFrContainerReviews;

  /**
   * Field names are camel-cased from the layout ids, so this field is filled from the id
   * ll_fr_head_layout. Ids that already use camel case, like llFrClosed, keep their spelling.
   */
  @NonNull
  public final LinearLayout llFrHeadLayout;

  @NonNull
  public final LinearLayout llFrPointsContainer;

  /**
   * Filled from the id loading_image by the same naming rule. The field's type is ProgressBar,
   * whatever the name suggests, because the field type follows the view class declared in the
   * layout.
   */
  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout loadingSection;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final RoundedImageView restaurantImage;

  @NonNull
  public final LikeButton restaurantLike;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final RecyclerView soupRecycler;

  @NonNull
  public final LinearLayout textBook;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView202;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView222;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView272;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView412;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFrCommentsNumber;

  @NonNull
  public final TextView tvFrDeliverNumber;

  @NonNull
  public final TextView tvFrDescription;

  @NonNull
  public final TextView tvFrMinNumber;

  @NonNull
  public final TextView tvFrRestaurantPoints;

  @NonNull
  public final TextView tvFrServiceNumber;

  @NonNull
  public final TextView tvFrServiceTitle;

  @NonNull
  public final TextView tvFrSpeedNumber;

  @NonNull
  public final TextView tvFrSpeedTitle;

  @NonNull
  public final TextView tvFrTasteNumber;

  @NonNull
  public final TextView tvFrTasteTitle;

  @NonNull
  public final TextView tvFrTitle;

  /**
   * Filled from the id type. It is a second RecyclerView beside soupRecycler, and each one is
   * bound independently of the other.
   */
  @NonNull
  public final RecyclerView type;

  /**
   * Private, so bind is the only way in. It stores every argument without checking, and relies on
   * bind having already proved each one non-null. The parameter order must match the argument list
   * in bind's return statement position for position. Swapping two parameters of the same type,
   * such as two TextViews, would still compile but would wire the wrong widget to a field.
   */
  private FragmentRestaurantBinding(@NonNull MotionLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull CardView card, @NonNull TextView categories,
      @NonNull MotionLayout clFrNoClick, @NonNull ConstraintLayout cons,
      @NonNull ConstraintLayout exclamation, @NonNull ImageView fabFrShareRestaurant,
      @NonNull ImageView imageView13, @NonNull ImageView imageView223, @NonNull ImageView imageView23,
      @NonNull ImageView imageView25, @NonNull ImageView imageView28,
      @NonNull LinearLayout linearLayout16, @NonNull LinearLayout linearLayout20,
      @NonNull LinearLayout linearLayout27, @NonNull LinearLayout linearLayout30,
      @NonNull LinearLayout llFrClosed, @NonNull LinearLayout llFrComment,
      @NonNull LinearLayout llFrContainerReviews, @NonNull LinearLayout llFrHeadLayout,
      @NonNull LinearLayout llFrPointsContainer, @NonNull ProgressBar loadingImage,
      @NonNull RelativeLayout loadingSection, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull ConstraintLayout noData, @NonNull RoundedImageView restaurantImage,
      @NonNull LikeButton restaurantLike, @NonNull TextView restaurantName,
      @NonNull RecyclerView soupRecycler, @NonNull LinearLayout textBook,
      @NonNull TextView textView112, @NonNull TextView textView113, @NonNull TextView textView20,
      @NonNull TextView textView202, @NonNull TextView textView22, @NonNull TextView textView222,
      @NonNull TextView textView27, @NonNull TextView textView272, @NonNull TextView textView41,
      @NonNull TextView textView412, @NonNull TextView textView69, @NonNull TextView textView83,
      @NonNull Toolbar toolbar, @NonNull TextView tvFrCommentsNumber,
      @NonNull TextView tvFrDeliverNumber, @NonNull TextView tvFrDescription,
      @NonNull TextView tvFrMinNumber, @NonNull TextView tvFrRestaurantPoints,
      @NonNull TextView tvFrServiceNumber, @NonNull TextView tvFrServiceTitle,
      @NonNull TextView tvFrSpeedNumber, @NonNull TextView tvFrSpeedTitle,
      @NonNull TextView tvFrTasteNumber, @NonNull TextView tvFrTasteTitle,
      @NonNull TextView tvFrTitle, @NonNull RecyclerView type) {
    // Every argument has been null-checked by bind before it gets here, so the @NonNull promise on
    // each public field holds from this point on.
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.card = card;
    this.categories = categories;
    this.clFrNoClick = clFrNoClick;
    this.cons = cons;
    this.exclamation = exclamation;
    this.fabFrShareRestaurant = fabFrShareRestaurant;
    this.imageView13 = imageView13;
    this.imageView223 = imageView223;
    this.imageView23 = imageView23;
    this.imageView25 = imageView25;
    this.imageView28 = imageView28;
    this.linearLayout16 = linearLayout16;
    this.linearLayout20 = linearLayout20;
    this.linearLayout27 = linearLayout27;
    this.linearLayout30 = linearLayout30;
    this.llFrClosed = llFrClosed;
    this.llFrComment = llFrComment;
    this.llFrContainerReviews = llFrContainerReviews;
    this.llFrHeadLayout = llFrHeadLayout;
    this.llFrPointsContainer = llFrPointsContainer;
    this.loadingImage = loadingImage;
    this.loadingSection = loadingSection;
    this.mainCollapsing = mainCollapsing;
    this.noData = noData;
    this.restaurantImage = restaurantImage;
    this.restaurantLike = restaurantLike;
    this.restaurantName = restaurantName;
    this.soupRecycler = soupRecycler;
    this.textBook = textBook;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView20 = textView20;
    this.textView202 = textView202;
    this.textView22 = textView22;
    this.textView222 = textView222;
    this.textView27 = textView27;
    this.textView272 = textView272;
    this.textView41 = textView41;
    this.textView412 = textView412;
    this.textView69 = textView69;
    this.textView83 = textView83;
    this.toolbar = toolbar;
    this.tvFrCommentsNumber = tvFrCommentsNumber;
    this.tvFrDeliverNumber = tvFrDeliverNumber;
    this.tvFrDescription = tvFrDescription;
    this.tvFrMinNumber = tvFrMinNumber;
    this.tvFrRestaurantPoints = tvFrRestaurantPoints;
    this.tvFrServiceNumber = tvFrServiceNumber;
    this.tvFrServiceTitle = tvFrServiceTitle;
    this.tvFrSpeedNumber = tvFrSpeedNumber;
    this.tvFrSpeedTitle = tvFrSpeedTitle;
    this.tvFrTasteNumber = tvFrTasteNumber;
    this.tvFrTasteTitle = tvFrTasteTitle;
    this.tvFrTitle = tvFrTitle;
    this.type = type;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. The return type is narrowed to
   * MotionLayout, so callers get motion APIs without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no container yet, as in a fragment's view creation before
   * attachment. It passes a null parent and no attachment. The returned root is then detached, and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params that depend on a parent are not resolved during inflation.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and for the optional addView
   * afterwards. attachToParent true adds the new root as the parent's last child once inflation
   * has finished.
   */
  @NonNull
  public static FragmentRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach.
    // LayoutInflater returns the parent rather than the new root when it attaches. That would hand
    // bind the wrong view and break its MotionLayout cast, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_restaurant, parent, false);
    // Attaching happens only after inflation, so the view is added to the parent exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, and an inflated tree that lacks a required id fails
    // here the same way as a tree passed straight to bind.
    return bind(root);
  }

  /**
   * Works on any view tree that has the expected ids, not only one inflated by this class. That
   * lets a fragment bind a view it got from elsewhere. It has no side effects on the tree and can
   * be called again, but each call walks the whole tree again.
   */
  @NonNull
  public static FragmentRestaurantBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, and is declared outside the labelled block so it
    // is still readable after a break. It is written before each lookup, so on failure it holds
    // exactly the id that came back null.
    int id;
    // A labelled block used as a single failure exit. Any null lookup breaks out to the exception
    // code after the block, and the success path returns from inside it. Every found view stays a
    // local that is visible only within the block.
    missingId: {
      // Lookups run in this fixed order, and the first null ends the walk. So when several views
      // are missing, only the earliest one in this sequence is reported. For example, if appbar
      // and back are both absent, the message names appbar.
      id = R.id.appbar;
      // findChildViewById searches the root's descendants and not the root itself. The generic
      // return is inferred from the local's declared type, so a view with this id but of another
      // class makes the assignment throw ClassCastException rather than returning null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent under rootView. No binding is built, and the shared
      // exception path reports this id.
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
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

      // The root is taken directly with a cast rather than searched for, since the child search
      // does not look at the root itself. No id is recorded for it, so it can never be named in
      // the missing-id message.
      MotionLayout clFrNoClick = (MotionLayout) rootView;

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.exclamation;
      ConstraintLayout exclamation = ViewBindings.findChildViewById(rootView, id);
      if (exclamation == null) {
        break missingId;
      }

      id = R.id.fabFrShareRestaurant;
      ImageView fabFrShareRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (fabFrShareRestaurant == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView223;
      ImageView imageView223 = ViewBindings.findChildViewById(rootView, id);
      if (imageView223 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout linearLayout27 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.linearLayout30;
      LinearLayout linearLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout30 == null) {
        break missingId;
      }

      id = R.id.llFrClosed;
      LinearLayout llFrClosed = ViewBindings.findChildViewById(rootView, id);
      if (llFrClosed == null) {
        break missingId;
      }

      id = R.id.llFrComment;
      LinearLayout llFrComment = ViewBindings.findChildViewById(rootView, id);
      if (llFrComment == null) {
        break missingId;
      }

      id = R.id.llFrContainerReviews;
      LinearLayout llFrContainerReviews = ViewBindings.findChildViewById(rootView, id);
      if (llFrContainerReviews == null) {
        break missingId;
      }

      // The id here uses snake case, while the field and local are camel case. Renaming the id in
      // the layout means changing this reference, and the R constant would no longer compile
      // otherwise.
      id = R.id.ll_fr_head_layout;
      LinearLayout llFrHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFrHeadLayout == null) {
        break missingId;
      }

      id = R.id.llFrPointsContainer;
      LinearLayout llFrPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFrPointsContainer == null) {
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

      id = R.id.mainCollapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.no_data;
      ConstraintLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.restaurant_image;
      RoundedImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.restaurant_like;
      LikeButton restaurantLike = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLike == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.soup_recycler;
      RecyclerView soupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (soupRecycler == null) {
        break missingId;
      }

      id = R.id.textBook;
      LinearLayout textBook = ViewBindings.findChildViewById(rootView, id);
      if (textBook == null) {
        break missingId;
      }

      id = R.id.textView112;
      TextView textView112 = ViewBindings.findChildViewById(rootView, id);
      if (textView112 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = ViewBindings.findChildViewById(rootView, id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView202;
      TextView textView202 = ViewBindings.findChildViewById(rootView, id);
      if (textView202 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView222;
      TextView textView222 = ViewBindings.findChildViewById(rootView, id);
      if (textView222 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView272;
      TextView textView272 = ViewBindings.findChildViewById(rootView, id);
      if (textView272 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView412;
      TextView textView412 = ViewBindings.findChildViewById(rootView, id);
      if (textView412 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      // This one id constant comes from a different R class than the rest. The lookup still
      // searches this tree for whatever integer that constant holds.
      id = io.intercom.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFrCommentsNumber;
      TextView tvFrCommentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFrCommentsNumber == null) {
        break missingId;
      }

      id = R.id.tvFrDeliverNumber;
      TextView tvFrDeliverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFrDeliverNumber == null) {
        break missingId;
      }

      id = R.id.tvFrDescription;
      TextView tvFrDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFrDescription == null) {
        break missingId;
      }

      id = R.id.tvFrMinNumber;
      TextView tvFrMinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFrMinNumber == null) {
        break missingId;
      }

      id = R.id.tvFrRestaurantPoints;
      TextView tvFrRestaurantPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFrRestaurantPoints == null) {
        break missingId;
      }

      id = R.id.tvFrServiceNumber;
      TextView tvFrServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFrServiceNumber == null) {
        break missingId;
      }

      id = R.id.tvFrServiceTitle;
      TextView tvFrServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvFrSpeedNumber;
      TextView tvFrSpeedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFrSpeedNumber == null) {
        break missingId;
      }

      id = R.id.tvFrSpeedTitle;
      TextView tvFrSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tvFrTasteNumber;
      TextView tvFrTasteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFrTasteNumber == null) {
        break missingId;
      }

      id = R.id.tvFrTasteTitle;
      TextView tvFrTasteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrTasteTitle == null) {
        break missingId;
      }

      id = R.id.tvFrTitle;
      TextView tvFrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrTitle == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required view was found, so all the
      // constructor's arguments are non-null.
      id = R.id.type;
      RecyclerView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as clFrNoClick, so getRoot() and
      // clFrNoClick are the same object. The argument order must match the constructor's parameter
      // order exactly.
      return new FragmentRestaurantBinding((MotionLayout) rootView, appbar, back, card, categories,
          clFrNoClick, cons, exclamation, fabFrShareRestaurant, imageView13, imageView223, imageView23,
          imageView25, imageView28, linearLayout16, linearLayout20, linearLayout27, linearLayout30,
          llFrClosed, llFrComment, llFrContainerReviews, llFrHeadLayout, llFrPointsContainer,
          loadingImage, loadingSection, mainCollapsing, noData, restaurantImage, restaurantLike,
          restaurantName, soupRecycler, textBook, textView112, textView113, textView20, textView202,
          textView22, textView222, textView27, textView272, textView41, textView412, textView69,
          textView83, toolbar, tvFrCommentsNumber, tvFrDeliverNumber, tvFrDescription, tvFrMinNumber,
          tvFrRestaurantPoints, tvFrServiceNumber, tvFrServiceTitle, tvFrSpeedNumber, tvFrSpeedTitle,
          tvFrTasteNumber, tvFrTasteTitle, tvFrTitle, type);
    }
    // Reached only by a break, so id holds the first missing view's id. getResourceName gives the
    // full package:type/entry form, for example ending in id/appbar. It throws
    // Resources.NotFoundException instead if the id is not a known resource at all.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, keeps the @NonNull return contract. Callers never
    // get a half-filled binding, and the message names the exact layout id to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
