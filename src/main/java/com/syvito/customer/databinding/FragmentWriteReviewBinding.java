/*
 * Wraps the view tree of the fragment_write_review layout and keeps a typed, final reference to
 * each of its required child views, plus the root LinearLayout. Callers use one of the two inflate
 * overloads or call bind directly on a view tree that already exists. Both inflate overloads end
 * in bind. bind looks up every required id in a fixed order and passes the results to the private
 * constructor; the first id that is not found aborts the whole binding with a NullPointerException
 * naming that id. After construction the object holds no other state: it only stores the
 * references, and it never sets text, listeners or adapters on any view.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every public field is final and assigned once in the constructor, and bind checks each one for
 * null before construction, so a successfully built instance never holds a null view reference.
 */
public final class FragmentWriteReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view passed in, so the
   * layout's top-level element has to be a LinearLayout for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored like every other view here. This class adds no behaviour to the app bar; it only hands
   * out the reference.
   */
  @NonNull
  public final AppBarLayout alFwrAppBar;

  /**
   * An ImageView rather than a Button. Any click handling has to be attached by the code that
   * holds this binding.
   */
  @NonNull
  public final ImageView back;

  /**
   * First of ten Buttons suffixed 1 to 10 in the Service series. The fields follow the lexical
   * order of their ids, so the one suffixed 10 comes right after the one suffixed 1, and the
   * constructor parameters and lookups in bind use that same order.
   */
  @NonNull
  public final Button buFwrService1;

  @NonNull
  public final Button buFwrService10;

  @NonNull
  public final Button buFwrService2;

  @NonNull
  public final Button buFwrService3;

  @NonNull
  public final Button buFwrService4;

  @NonNull
  public final Button buFwrService5;

  @NonNull
  public final Button buFwrService6;

  @NonNull
  public final Button buFwrService7;

  @NonNull
  public final Button buFwrService8;

  @NonNull
  public final Button buFwrService9;

  /**
   * Ten Buttons suffixed 1 to 10 in the Speed series, declared in the same lexical order as the
   * Service series: 1, 10, then 2 through 9.
   */
  @NonNull
  public final Button buFwrSpeed1;

  @NonNull
  public final Button buFwrSpeed10;

  @NonNull
  public final Button buFwrSpeed2;

  @NonNull
  public final Button buFwrSpeed3;

  @NonNull
  public final Button buFwrSpeed4;

  @NonNull
  public final Button buFwrSpeed5;

  @NonNull
  public final Button buFwrSpeed6;

  @NonNull
  public final Button buFwrSpeed7;

  @NonNull
  public final Button buFwrSpeed8;

  @NonNull
  public final Button buFwrSpeed9;

  /**
   * Ten Buttons suffixed 1 to 10 in the Taste series, again in lexical order. All thirty series
   * buttons share the Button type, so only their position tells them apart in the long constructor
   * call.
   */
  @NonNull
  public final Button buFwrTaste1;

  @NonNull
  public final Button buFwrTaste10;

  @NonNull
  public final Button buFwrTaste2;

  @NonNull
  public final Button buFwrTaste3;

  @NonNull
  public final Button buFwrTaste4;

  @NonNull
  public final Button buFwrTaste5;

  @NonNull
  public final Button buFwrTaste6;

  @NonNull
  public final Button buFwrTaste7;

  @NonNull
  public final Button buFwrTaste8;

  @NonNull
  public final Button buFwrTaste9;

  /**
   * A plain androidx CardView. It is a different type from the MaterialCardView series further
   * down, and bind assigns each lookup result to the declared type.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView categories;

  /**
   * The only editable text field in this binding. This class does not read or clear its contents.
   */
  @NonNull
  public final EditText comment;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final LinearLayout imagePickerMulti;

  /**
   * This class sets no adapter or layout manager on this RecyclerView. Whatever it shows depends
   * entirely on code outside this class.
   */
  @NonNull
  public final RecyclerView imageServiceView;

  /**
   * The numbered ImageView, LinearLayout and TextView fields are named after their layout ids
   * exactly as written there. They are bound and null-checked the same way as the descriptively
   * named ones.
   */
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout30;

  /**
   * Two LinearLayouts with the same prefix as the series buttons. Like every field, they are
   * required: if either id is absent from the layout, bind throws instead of leaving the field
   * null.
   */
  @NonNull
  public final LinearLayout llFwrComment;

  @NonNull
  public final LinearLayout llFwrContainerReviews;

  @NonNull
  public final TextView mainRatingText;

  /**
   * Ten MaterialCardViews suffixed 1 to 10 in the Service series, in the same lexical order as the
   * Button series. Each card and button with a matching suffix are separate fields; this class
   * does not link them.
   */
  @NonNull
  public final MaterialCardView mcFwrService1;

  @NonNull
  public final MaterialCardView mcFwrService10;

  @NonNull
  public final MaterialCardView mcFwrService2;

  @NonNull
  public final MaterialCardView mcFwrService3;

  @NonNull
  public final MaterialCardView mcFwrService4;

  @NonNull
  public final MaterialCardView mcFwrService5;

  @NonNull
  public final MaterialCardView mcFwrService6;

  @NonNull
  public final MaterialCardView mcFwrService7;

  @NonNull
  public final MaterialCardView mcFwrService8;

  @NonNull
  public final MaterialCardView mcFwrService9;

  /**
   * Ten MaterialCardViews suffixed 1 to 10 in the Speed series, in the lexical order 1, 10, 2
   * through 9.
   */
  @NonNull
  public final MaterialCardView mcFwrSpeed1;

  @NonNull
  public final MaterialCardView mcFwrSpeed10;

  @NonNull
  public final MaterialCardView mcFwrSpeed2;

  @NonNull
  public final MaterialCardView mcFwrSpeed3;

  @NonNull
  public final MaterialCardView mcFwrSpeed4;

  @NonNull
  public final MaterialCardView mcFwrSpeed5;

  @NonNull
  public final MaterialCardView mcFwrSpeed6;

  @NonNull
  public final MaterialCardView mcFwrSpeed7;

  @NonNull
  public final MaterialCardView mcFwrSpeed8;

  @NonNull
  public final MaterialCardView mcFwrSpeed9;

  /**
   * Ten MaterialCardViews suffixed 1 to 10 in the Taste series, closing the thirty cards that
   * mirror the thirty series buttons.
   */
  @NonNull
  public final MaterialCardView mcFwrTaste1;

  @NonNull
  public final MaterialCardView mcFwrTaste10;

  @NonNull
  public final MaterialCardView mcFwrTaste2;

  @NonNull
  public final MaterialCardView mcFwrTaste3;

  @NonNull
  public final MaterialCardView mcFwrTaste4;

  @NonNull
  public final MaterialCardView mcFwrTaste5;

  @NonNull
  public final MaterialCardView mcFwrTaste6;

  @NonNull
  public final MaterialCardView mcFwrTaste7;

  @NonNull
  public final MaterialCardView mcFwrTaste8;

  @NonNull
  public final MaterialCardView mcFwrTaste9;

  /**
   * The view type comes from the third-party roundedimageview library. A layout that declares this
   * id with any other class makes the assignment in bind fail with a ClassCastException rather
   * than the missing-id error.
   */
  @NonNull
  public final RoundedImageView restaurantImage;

  @NonNull
  public final TextView restaurantName;

  /**
   * The Button to which callers would attach a submit action. The binding itself registers no
   * click listener.
   */
  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  /**
   * TextViews whose names end in Number or Title. This class never writes to them, so they show
   * whatever text the layout declares until caller code changes it.
   */
  @NonNull
  public final TextView tvFwrCommentsNumber;

  @NonNull
  public final TextView tvFwrDeliverNumber;

  @NonNull
  public final TextView tvFwrMinNumber;

  @NonNull
  public final TextView tvFwrServiceNumber;

  @NonNull
  public final TextView tvFwrServiceTitle;

  @NonNull
  public final TextView tvFwrSpeedNumber;

  @NonNull
  public final TextView tvFwrSpeedTitle;

  @NonNull
  public final TextView tvFwrTasteNumber;

  @NonNull
  public final TextView tvFwrTasteTitle;

  /**
   * Last field in declaration order. It is also the last lookup in bind, so it is reported as
   * missing only when every other id was found.
   */
  @NonNull
  public final TextView tvFwrTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * parameters share a type (thirty Buttons, thirty MaterialCardViews), so swapping two arguments
   * in the call inside bind would still compile and silently bind the wrong views. Keep the
   * parameter order, the field order and the argument order in bind aligned whenever a view is
   * added or removed.
   */
  private FragmentWriteReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout alFwrAppBar, @NonNull ImageView back, @NonNull Button buFwrService1,
      @NonNull Button buFwrService10, @NonNull Button buFwrService2, @NonNull Button buFwrService3,
      @NonNull Button buFwrService4, @NonNull Button buFwrService5, @NonNull Button buFwrService6,
      @NonNull Button buFwrService7, @NonNull Button buFwrService8, @NonNull Button buFwrService9,
      @NonNull Button buFwrSpeed1, @NonNull Button buFwrSpeed10, @NonNull Button buFwrSpeed2,
      @NonNull Button buFwrSpeed3, @NonNull Button buFwrSpeed4, @NonNull Button buFwrSpeed5,
      @NonNull Button buFwrSpeed6, @NonNull Button buFwrSpeed7, @NonNull Button buFwrSpeed8,
      @NonNull Button buFwrSpeed9, @NonNull Button buFwrTaste1, @NonNull Button buFwrTaste10,
      @NonNull Button buFwrTaste2, @NonNull Button buFwrTaste3, @NonNull Button buFwrTaste4,
      @NonNull Button buFwrTaste5, @NonNull Button buFwrTaste6, @NonNull Button buFwrTaste7,
      @NonNull Button buFwrTaste8, @NonNull Button buFwrTaste9, @NonNull CardView card,
      @NonNull TextView categories, @NonNull EditText comment, @NonNull ConstraintLayout cons,
      @NonNull LinearLayout imagePickerMulti, @NonNull RecyclerView imageServiceView,
      @NonNull ImageView imageView13, @NonNull ImageView imageView25, @NonNull ImageView imageView28,
      @NonNull LinearLayout linearLayout16, @NonNull LinearLayout linearLayout30,
      @NonNull LinearLayout llFwrComment, @NonNull LinearLayout llFwrContainerReviews,
      @NonNull TextView mainRatingText, @NonNull MaterialCardView mcFwrService1,
      @NonNull MaterialCardView mcFwrService10, @NonNull MaterialCardView mcFwrService2,
      @NonNull MaterialCardView mcFwrService3, @NonNull MaterialCardView mcFwrService4,
      @NonNull MaterialCardView mcFwrService5, @NonNull MaterialCardView mcFwrService6,
      @NonNull MaterialCardView mcFwrService7, @NonNull MaterialCardView mcFwrService8,
      @NonNull MaterialCardView mcFwrService9, @NonNull MaterialCardView mcFwrSpeed1,
      @NonNull MaterialCardView mcFwrSpeed10, @NonNull MaterialCardView mcFwrSpeed2,
      @NonNull MaterialCardView mcFwrSpeed3, @NonNull MaterialCardView mcFwrSpeed4,
      @NonNull MaterialCardView mcFwrSpeed5, @NonNull MaterialCardView mcFwrSpeed6,
      @NonNull MaterialCardView mcFwrSpeed7, @NonNull MaterialCardView mcFwrSpeed8,
      @NonNull MaterialCardView mcFwrSpeed9, @NonNull MaterialCardView mcFwrTaste1,
      @NonNull MaterialCardView mcFwrTaste10, @NonNull MaterialCardView mcFwrTaste2,
      @NonNull MaterialCardView mcFwrTaste3, @NonNull MaterialCardView mcFwrTaste4,
      @NonNull MaterialCardView mcFwrTaste5, @NonNull MaterialCardView mcFwrTaste6,
      @NonNull MaterialCardView mcFwrTaste7, @NonNull MaterialCardView mcFwrTaste8,
      @NonNull MaterialCardView mcFwrTaste9, @NonNull RoundedImageView restaurantImage,
      @NonNull TextView restaurantName, @NonNull Button submit, @NonNull TextView textView112,
      @NonNull TextView textView113, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView44, @NonNull TextView textView53,
      @NonNull TextView textView54, @NonNull TextView tvFwrCommentsNumber,
      @NonNull TextView tvFwrDeliverNumber, @NonNull TextView tvFwrMinNumber,
      @NonNull TextView tvFwrServiceNumber, @NonNull TextView tvFwrServiceTitle,
      @NonNull TextView tvFwrSpeedNumber, @NonNull TextView tvFwrSpeedTitle,
      @NonNull TextView tvFwrTasteNumber, @NonNull TextView tvFwrTasteTitle,
      @NonNull TextView tvFwrTitle) {
    // Plain reference stores with no copying, validation or side effects; the checks have already
    // happened in bind.
    this.rootView = rootView;
    this.alFwrAppBar = alFwrAppBar;
    this.back = back;
    this.buFwrService1 = buFwrService1;
    this.buFwrService10 = buFwrService10;
    this.buFwrService2 = buFwrService2;
    this.buFwrService3 = buFwrService3;
    this.buFwrService4 = buFwrService4;
    this.buFwrService5 = buFwrService5;
    this.buFwrService6 = buFwrService6;
    this.buFwrService7 = buFwrService7;
    this.buFwrService8 = buFwrService8;
    this.buFwrService9 = buFwrService9;
    this.buFwrSpeed1 = buFwrSpeed1;
    this.buFwrSpeed10 = buFwrSpeed10;
    this.buFwrSpeed2 = buFwrSpeed2;
    this.buFwrSpeed3 = buFwrSpeed3;
    this.buFwrSpeed4 = buFwrSpeed4;
    this.buFwrSpeed5 = buFwrSpeed5;
    this.buFwrSpeed6 = buFwrSpeed6;
    this.buFwrSpeed7 = buFwrSpeed7;
    this.buFwrSpeed8 = buFwrSpeed8;
    this.buFwrSpeed9 = buFwrSpeed9;
    this.buFwrTaste1 = buFwrTaste1;
    this.buFwrTaste10 = buFwrTaste10;
    this.buFwrTaste2 = buFwrTaste2;
    this.buFwrTaste3 = buFwrTaste3;
    this.buFwrTaste4 = buFwrTaste4;
    this.buFwrTaste5 = buFwrTaste5;
    this.buFwrTaste6 = buFwrTaste6;
    this.buFwrTaste7 = buFwrTaste7;
    this.buFwrTaste8 = buFwrTaste8;
    this.buFwrTaste9 = buFwrTaste9;
    this.card = card;
    this.categories = categories;
    this.comment = comment;
    this.cons = cons;
    this.imagePickerMulti = imagePickerMulti;
    this.imageServiceView = imageServiceView;
    this.imageView13 = imageView13;
    this.imageView25 = imageView25;
    this.imageView28 = imageView28;
    this.linearLayout16 = linearLayout16;
    this.linearLayout30 = linearLayout30;
    this.llFwrComment = llFwrComment;
    this.llFwrContainerReviews = llFwrContainerReviews;
    this.mainRatingText = mainRatingText;
    this.mcFwrService1 = mcFwrService1;
    this.mcFwrService10 = mcFwrService10;
    this.mcFwrService2 = mcFwrService2;
    this.mcFwrService3 = mcFwrService3;
    this.mcFwrService4 = mcFwrService4;
    this.mcFwrService5 = mcFwrService5;
    this.mcFwrService6 = mcFwrService6;
    this.mcFwrService7 = mcFwrService7;
    this.mcFwrService8 = mcFwrService8;
    this.mcFwrService9 = mcFwrService9;
    this.mcFwrSpeed1 = mcFwrSpeed1;
    this.mcFwrSpeed10 = mcFwrSpeed10;
    this.mcFwrSpeed2 = mcFwrSpeed2;
    this.mcFwrSpeed3 = mcFwrSpeed3;
    this.mcFwrSpeed4 = mcFwrSpeed4;
    this.mcFwrSpeed5 = mcFwrSpeed5;
    this.mcFwrSpeed6 = mcFwrSpeed6;
    this.mcFwrSpeed7 = mcFwrSpeed7;
    this.mcFwrSpeed8 = mcFwrSpeed8;
    this.mcFwrSpeed9 = mcFwrSpeed9;
    this.mcFwrTaste1 = mcFwrTaste1;
    this.mcFwrTaste10 = mcFwrTaste10;
    this.mcFwrTaste2 = mcFwrTaste2;
    this.mcFwrTaste3 = mcFwrTaste3;
    this.mcFwrTaste4 = mcFwrTaste4;
    this.mcFwrTaste5 = mcFwrTaste5;
    this.mcFwrTaste6 = mcFwrTaste6;
    this.mcFwrTaste7 = mcFwrTaste7;
    this.mcFwrTaste8 = mcFwrTaste8;
    this.mcFwrTaste9 = mcFwrTaste9;
    this.restaurantImage = restaurantImage;
    this.restaurantName = restaurantName;
    this.submit = submit;
    this.textView112 = textView112;
    this.textView113 = textView113;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView44 = textView44;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.tvFwrCommentsNumber = tvFwrCommentsNumber;
    this.tvFwrDeliverNumber = tvFwrDeliverNumber;
    this.tvFwrMinNumber = tvFwrMinNumber;
    this.tvFwrServiceNumber = tvFwrServiceNumber;
    this.tvFwrServiceTitle = tvFwrServiceTitle;
    this.tvFwrSpeedNumber = tvFwrSpeedNumber;
    this.tvFwrSpeedTitle = tvFwrSpeedTitle;
    this.tvFwrTasteNumber = tvFwrTasteNumber;
    this.tvFwrTasteTitle = tvFwrTasteTitle;
    this.tvFwrTitle = tvFwrTitle;
  }

  /**
   * Narrows ViewBinding's getRoot return type from View to LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, or produced by inflate, not a copy.
    return rootView;
  }

  /**
   * Convenience overload: it inflates with no parent and no attachment. With a null parent,
   * LayoutInflater ignores the layout parameters declared on the root element until the view is
   * later added somewhere.
   */
  @NonNull
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false together with a null parent keeps the three-argument overload from ever
    // reaching parent.addView on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. The parent is still used during inflation even
   * when attachToParent is false, so the root's layout parameters match the parent's type.
   */
  @NonNull
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater: the third argument is fixed at false, and
    // adding the view is handled separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_write_review, parent, false);
    // Calling this with attachToParent set to true and a null parent throws a NullPointerException
    // at addView, before any view lookup runs.
    if (attachToParent) {
      // The view is added before bind runs. If a required id is missing, the exception leaves the
      // root already attached to the parent.
      parent.addView(root);
    }
    // Inflation and binding share the same lookup and failure rules. A layout missing any required
    // id throws here rather than returning a partly filled binding.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated by this class, provided every required id exists
   * among the root's children with the declared view type. The root itself is cast to LinearLayout
   * only at construction, after every lookup has succeeded, so a wrong root type shows up as a
   * ClassCastException, never as the missing-id error.
   */
  @NonNull
  public static FragmentWriteReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block used as an early exit. Success returns from inside the block, so the code
    // after it runs only when some lookup came back null.
    missingId: {
      // Lookups run in a fixed order, and the first null stops the scan. For example, if both back
      // and submit were absent, back is checked first, so the error names back and submit is never
      // looked up.
      id = R.id.al_fwr_app_bar;
      // The generic return is cast to the declared type at the assignment. A view with this id but
      // a different class fails here with a ClassCastException instead of breaking out.
      AppBarLayout alFwrAppBar = ViewBindings.findChildViewById(rootView, id);
      if (alFwrAppBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The service buttons are checked in lexical id order. If both bu_fwr_service_10 and
      // bu_fwr_service_2 were missing, the error would name bu_fwr_service_10, because it is
      // checked second in this series.
      id = R.id.bu_fwr_service_1;
      Button buFwrService1 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrService1 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_service_10;
      Button buFwrService10 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrService10 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_service_2;
      Button buFwrService2 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrService2 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_service_3;
      Button buFwrService3 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrService3 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_service_4;
      Button buFwrService4 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrService4 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_service_5;
      Button buFwrService5 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrService5 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_service_6;
      Button buFwrService6 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrService6 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_service_7;
      Button buFwrService7 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrService7 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_service_8;
      Button buFwrService8 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrService8 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_service_9;
      Button buFwrService9 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrService9 == null) {
        break missingId;
      }

      // The speed buttons follow the same 1, 10, 2 through 9 order, so a missing bu_fwr_speed_10
      // is reported before a missing bu_fwr_speed_2.
      id = R.id.bu_fwr_speed_1;
      Button buFwrSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrSpeed1 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_speed_10;
      Button buFwrSpeed10 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrSpeed10 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_speed_2;
      Button buFwrSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrSpeed2 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_speed_3;
      Button buFwrSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrSpeed3 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_speed_4;
      Button buFwrSpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrSpeed4 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_speed_5;
      Button buFwrSpeed5 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrSpeed5 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_speed_6;
      Button buFwrSpeed6 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrSpeed6 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_speed_7;
      Button buFwrSpeed7 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrSpeed7 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_speed_8;
      Button buFwrSpeed8 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrSpeed8 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_speed_9;
      Button buFwrSpeed9 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrSpeed9 == null) {
        break missingId;
      }

      // The taste buttons complete the thirty series buttons; any one of them missing aborts
      // binding just as a missing title or root-level view would.
      id = R.id.bu_fwr_taste_1;
      Button buFwrTaste1 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrTaste1 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_taste_10;
      Button buFwrTaste10 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrTaste10 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_taste_2;
      Button buFwrTaste2 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrTaste2 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_taste_3;
      Button buFwrTaste3 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrTaste3 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_taste_4;
      Button buFwrTaste4 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrTaste4 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_taste_5;
      Button buFwrTaste5 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrTaste5 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_taste_6;
      Button buFwrTaste6 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrTaste6 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_taste_7;
      Button buFwrTaste7 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrTaste7 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_taste_8;
      Button buFwrTaste8 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrTaste8 == null) {
        break missingId;
      }

      id = R.id.bu_fwr_taste_9;
      Button buFwrTaste9 = ViewBindings.findChildViewById(rootView, id);
      if (buFwrTaste9 == null) {
        break missingId;
      }

      // From here the lookups leave the button series and continue through the single views in
      // alphabetical order of their field names.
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

      // Requires an EditText or a subclass under this id; a plain TextView with the same id would
      // fail the assignment cast.
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.image_picker_multi;
      LinearLayout imagePickerMulti = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerMulti == null) {
        break missingId;
      }

      // Looked up like any other view, with no adapter check. A RecyclerView with nothing attached
      // still passes this step.
      id = R.id.image_service_view;
      RecyclerView imageServiceView = ViewBindings.findChildViewById(rootView, id);
      if (imageServiceView == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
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

      id = R.id.linearLayout30;
      LinearLayout linearLayout30 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout30 == null) {
        break missingId;
      }

      // Both LinearLayout containers with the same prefix are required. Neither optional nor
      // alternative layouts are handled, so every layout variant used with this binding has to
      // declare these ids.
      id = R.id.ll_fwr_comment;
      LinearLayout llFwrComment = ViewBindings.findChildViewById(rootView, id);
      if (llFwrComment == null) {
        break missingId;
      }

      id = R.id.ll_fwr_container_reviews;
      LinearLayout llFwrContainerReviews = ViewBindings.findChildViewById(rootView, id);
      if (llFwrContainerReviews == null) {
        break missingId;
      }

      id = R.id.main_rating_text;
      TextView mainRatingText = ViewBindings.findChildViewById(rootView, id);
      if (mainRatingText == null) {
        break missingId;
      }

      // The card series repeats the button series pattern and order: thirty lookups in groups of
      // ten, each group ordered 1, 10, 2 through 9.
      id = R.id.mc_fwr_service_1;
      MaterialCardView mcFwrService1 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrService1 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_service_10;
      MaterialCardView mcFwrService10 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrService10 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_service_2;
      MaterialCardView mcFwrService2 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrService2 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_service_3;
      MaterialCardView mcFwrService3 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrService3 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_service_4;
      MaterialCardView mcFwrService4 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrService4 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_service_5;
      MaterialCardView mcFwrService5 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrService5 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_service_6;
      MaterialCardView mcFwrService6 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrService6 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_service_7;
      MaterialCardView mcFwrService7 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrService7 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_service_8;
      MaterialCardView mcFwrService8 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrService8 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_service_9;
      MaterialCardView mcFwrService9 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrService9 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_speed_1;
      MaterialCardView mcFwrSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrSpeed1 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_speed_10;
      MaterialCardView mcFwrSpeed10 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrSpeed10 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_speed_2;
      MaterialCardView mcFwrSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrSpeed2 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_speed_3;
      MaterialCardView mcFwrSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrSpeed3 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_speed_4;
      MaterialCardView mcFwrSpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrSpeed4 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_speed_5;
      MaterialCardView mcFwrSpeed5 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrSpeed5 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_speed_6;
      MaterialCardView mcFwrSpeed6 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrSpeed6 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_speed_7;
      MaterialCardView mcFwrSpeed7 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrSpeed7 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_speed_8;
      MaterialCardView mcFwrSpeed8 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrSpeed8 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_speed_9;
      MaterialCardView mcFwrSpeed9 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrSpeed9 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_taste_1;
      MaterialCardView mcFwrTaste1 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrTaste1 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_taste_10;
      MaterialCardView mcFwrTaste10 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrTaste10 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_taste_2;
      MaterialCardView mcFwrTaste2 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrTaste2 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_taste_3;
      MaterialCardView mcFwrTaste3 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrTaste3 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_taste_4;
      MaterialCardView mcFwrTaste4 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrTaste4 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_taste_5;
      MaterialCardView mcFwrTaste5 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrTaste5 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_taste_6;
      MaterialCardView mcFwrTaste6 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrTaste6 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_taste_7;
      MaterialCardView mcFwrTaste7 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrTaste7 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_taste_8;
      MaterialCardView mcFwrTaste8 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrTaste8 == null) {
        break missingId;
      }

      id = R.id.mc_fwr_taste_9;
      MaterialCardView mcFwrTaste9 = ViewBindings.findChildViewById(rootView, id);
      if (mcFwrTaste9 == null) {
        break missingId;
      }

      // The lookup result is assigned to RoundedImageView. A standard ImageView with this id would
      // throw a ClassCastException here rather than take the missing-id path.
      id = R.id.restaurantImage;
      RoundedImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      // The same id name is used for this view and its field, so a search for the field name in
      // this class finds both the lookup and the constructor argument.
      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The numbered TextViews are checked in lexical order of their ids, so textView112 and
      // textView113 are checked before textView35.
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

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      // The remaining text lookups cover the views whose ids end in number or title; each one is
      // as mandatory as the views above.
      id = R.id.tv_fwr_comments_number;
      TextView tvFwrCommentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFwrCommentsNumber == null) {
        break missingId;
      }

      id = R.id.tv_fwr_deliver_number;
      TextView tvFwrDeliverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFwrDeliverNumber == null) {
        break missingId;
      }

      id = R.id.tv_fwr_min_number;
      TextView tvFwrMinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFwrMinNumber == null) {
        break missingId;
      }

      id = R.id.tv_fwr_service_number;
      TextView tvFwrServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFwrServiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_fwr_service_title;
      TextView tvFwrServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFwrServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_fwr_speed_number;
      TextView tvFwrSpeedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFwrSpeedNumber == null) {
        break missingId;
      }

      id = R.id.tv_fwr_speed_title;
      TextView tvFwrSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFwrSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_fwr_taste_number;
      TextView tvFwrTasteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFwrTasteNumber == null) {
        break missingId;
      }

      id = R.id.tv_fwr_taste_title;
      TextView tvFwrTasteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFwrTasteTitle == null) {
        break missingId;
      }

      // The final check. Reaching the return below means every required id was found with its
      // expected type.
      id = R.id.tv_fwr_title;
      TextView tvFwrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFwrTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast on rootView is the
      // only place the root type is enforced.
      return new FragmentWriteReviewBinding((LinearLayout) rootView, alFwrAppBar, back,
          buFwrService1, buFwrService10, buFwrService2, buFwrService3, buFwrService4, buFwrService5,
          buFwrService6, buFwrService7, buFwrService8, buFwrService9, buFwrSpeed1, buFwrSpeed10,
          buFwrSpeed2, buFwrSpeed3, buFwrSpeed4, buFwrSpeed5, buFwrSpeed6, buFwrSpeed7, buFwrSpeed8,
          buFwrSpeed9, buFwrTaste1, buFwrTaste10, buFwrTaste2, buFwrTaste3, buFwrTaste4, buFwrTaste5,
          buFwrTaste6, buFwrTaste7, buFwrTaste8, buFwrTaste9, card, categories, comment, cons,
          imagePickerMulti, imageServiceView, imageView13, imageView25, imageView28, linearLayout16,
          linearLayout30, llFwrComment, llFwrContainerReviews, mainRatingText, mcFwrService1,
          mcFwrService10, mcFwrService2, mcFwrService3, mcFwrService4, mcFwrService5,
          mcFwrService6, mcFwrService7, mcFwrService8, mcFwrService9, mcFwrSpeed1, mcFwrSpeed10,
          mcFwrSpeed2, mcFwrSpeed3, mcFwrSpeed4, mcFwrSpeed5, mcFwrSpeed6, mcFwrSpeed7, mcFwrSpeed8,
          mcFwrSpeed9, mcFwrTaste1, mcFwrTaste10, mcFwrTaste2, mcFwrTaste3, mcFwrTaste4, mcFwrTaste5,
          mcFwrTaste6, mcFwrTaste7, mcFwrTaste8, mcFwrTaste9, restaurantImage, restaurantName,
          submit, textView112, textView113, textView35, textView36, textView37, textView44,
          textView53, textView54, tvFwrCommentsNumber, tvFwrDeliverNumber, tvFwrMinNumber,
          tvFwrServiceNumber, tvFwrServiceTitle, tvFwrSpeedNumber, tvFwrSpeedTitle,
          tvFwrTasteNumber, tvFwrTasteTitle, tvFwrTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows a readable name instead of a number. If the id does not belong to
    // these resources, this call itself throws a Resources.NotFoundException before the intended
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name. Callers
    // that catch exceptions by type see this instead of a dedicated binding error, and no partly
    // built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
