/*
 * Binds the item_type_restaurants layout, a ConstraintLayout root, to typed public fields. The
 * fields form six numbered sets of card, image, container, branch-count text and title, plus six
 * plain View fields. inflate builds the view tree and passes its root to bind; bind may also be
 * called on a tree inflated elsewhere. bind checks all 36 child ids in one fixed sequence and
 * throws on the first one missing, so an instance exists only when every field is non-null. Every
 * field is final and set once in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class ItemTypeRestaurantsBinding implements ViewBinding {
  /**
   * This is the same object bind received, held as a ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered fields are matched to ids only by name in bind. Nothing in this class ties
   * details1 to image1 or textTitle1, so any pairing by suffix is kept by the layout and by
   * callers.
   */
  @NonNull
  public final CardView details1;

  @NonNull
  public final CardView details2;

  @NonNull
  public final CardView details3;

  @NonNull
  public final CardView details4;

  @NonNull
  public final CardView details5;

  @NonNull
  public final CardView details6;

  /**
   * The ImageView children with ids image1 to image6 are looked up only after all six cards.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  /**
   * Each container field corresponds to an ll_ifc_container id. Renaming an id in the layout means
   * changing both the R.id reference in bind and this field.
   */
  @NonNull
  public final LinearLayout llIfcContainer1;

  @NonNull
  public final LinearLayout llIfcContainer2;

  @NonNull
  public final LinearLayout llIfcContainer3;

  @NonNull
  public final LinearLayout llIfcContainer4;

  @NonNull
  public final LinearLayout llIfcContainer5;

  @NonNull
  public final LinearLayout llIfcContainer6;

  /**
   * Only references are held here; the text these views show is set by callers.
   */
  @NonNull
  public final TextView textBranchesCount1;

  @NonNull
  public final TextView textBranchesCount2;

  @NonNull
  public final TextView textBranchesCount3;

  @NonNull
  public final TextView textBranchesCount4;

  @NonNull
  public final TextView textBranchesCount5;

  @NonNull
  public final TextView textBranchesCount6;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  @NonNull
  public final TextView textTitle4;

  @NonNull
  public final TextView textTitle5;

  @NonNull
  public final TextView textTitle6;

  /**
   * The six plain View fields are typed as View, so bind accepts any widget with these ids, and
   * callers get only the base View API without a cast. Their suffixes run 1, 103, 2, 4, 5, 6, the
   * same as the ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view103;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Takes each reference in the same order that bind passes them. Many parameters share a type, so
   * swapping two of them would still compile; the order here and in bind's return must match field
   * by field.
   */
  private ItemTypeRestaurantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView details1, @NonNull CardView details2, @NonNull CardView details3,
      @NonNull CardView details4, @NonNull CardView details5, @NonNull CardView details6,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6,
      @NonNull LinearLayout llIfcContainer1, @NonNull LinearLayout llIfcContainer2,
      @NonNull LinearLayout llIfcContainer3, @NonNull LinearLayout llIfcContainer4,
      @NonNull LinearLayout llIfcContainer5, @NonNull LinearLayout llIfcContainer6,
      @NonNull TextView textBranchesCount1, @NonNull TextView textBranchesCount2,
      @NonNull TextView textBranchesCount3, @NonNull TextView textBranchesCount4,
      @NonNull TextView textBranchesCount5, @NonNull TextView textBranchesCount6,
      @NonNull TextView textTitle1, @NonNull TextView textTitle2, @NonNull TextView textTitle3,
      @NonNull TextView textTitle4, @NonNull TextView textTitle5, @NonNull TextView textTitle6,
      @NonNull View view1, @NonNull View view103, @NonNull View view2, @NonNull View view4,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.details1 = details1;
    this.details2 = details2;
    this.details3 = details3;
    this.details4 = details4;
    this.details5 = details5;
    this.details6 = details6;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.llIfcContainer1 = llIfcContainer1;
    this.llIfcContainer2 = llIfcContainer2;
    this.llIfcContainer3 = llIfcContainer3;
    this.llIfcContainer4 = llIfcContainer4;
    this.llIfcContainer5 = llIfcContainer5;
    this.llIfcContainer6 = llIfcContainer6;
    this.textBranchesCount1 = textBranchesCount1;
    this.textBranchesCount2 = textBranchesCount2;
    this.textBranchesCount3 = textBranchesCount3;
    this.textBranchesCount4 = textBranchesCount4;
    this.textBranchesCount5 = textBranchesCount5;
    this.textBranchesCount6 = textBranchesCount6;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.textTitle4 = textTitle4;
    this.textTitle5 = textTitle5;
    this.textTitle6 = textTitle6;
    this.view1 = view1;
    this.view103 = view103;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout file are not resolved
    // against any container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the item's root, while passing parent
    // still lets the inflater build fitting layout params. Attachment, when asked for, is a
    // separate addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_type_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeRestaurantsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can name the
    // missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failing lookup. For
    // example, with details1 to details3 found and details4 absent, the message names details4 and
    // no later id is checked.
    missingId: {
      id = R.id.details1;
      // findChildViewById returns the found view cast to the variable's type. A view with this id
      // but of another class therefore throws ClassCastException rather than breaking to the
      // missing-view error.
      CardView details1 = ViewBindings.findChildViewById(rootView, id);
      if (details1 == null) {
        break missingId;
      }

      id = R.id.details2;
      CardView details2 = ViewBindings.findChildViewById(rootView, id);
      if (details2 == null) {
        break missingId;
      }

      id = R.id.details3;
      CardView details3 = ViewBindings.findChildViewById(rootView, id);
      if (details3 == null) {
        break missingId;
      }

      id = R.id.details4;
      CardView details4 = ViewBindings.findChildViewById(rootView, id);
      if (details4 == null) {
        break missingId;
      }

      id = R.id.details5;
      CardView details5 = ViewBindings.findChildViewById(rootView, id);
      if (details5 == null) {
        break missingId;
      }

      id = R.id.details6;
      CardView details6 = ViewBindings.findChildViewById(rootView, id);
      if (details6 == null) {
        break missingId;
      }

      // Images are checked only after all six cards, so a layout missing both a card and an image
      // reports the card.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.ll_ifc_container1;
      LinearLayout llIfcContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (llIfcContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_ifc_container2;
      LinearLayout llIfcContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llIfcContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_ifc_container3;
      LinearLayout llIfcContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (llIfcContainer3 == null) {
        break missingId;
      }

      id = R.id.ll_ifc_container4;
      LinearLayout llIfcContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (llIfcContainer4 == null) {
        break missingId;
      }

      id = R.id.ll_ifc_container5;
      LinearLayout llIfcContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (llIfcContainer5 == null) {
        break missingId;
      }

      id = R.id.ll_ifc_container6;
      LinearLayout llIfcContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (llIfcContainer6 == null) {
        break missingId;
      }

      // Within each group the lookups run from 1 to 6, so a layout missing textBranchesCount2 and
      // textBranchesCount5 reports textBranchesCount2.
      id = R.id.textBranchesCount1;
      TextView textBranchesCount1 = ViewBindings.findChildViewById(rootView, id);
      if (textBranchesCount1 == null) {
        break missingId;
      }

      id = R.id.textBranchesCount2;
      TextView textBranchesCount2 = ViewBindings.findChildViewById(rootView, id);
      if (textBranchesCount2 == null) {
        break missingId;
      }

      id = R.id.textBranchesCount3;
      TextView textBranchesCount3 = ViewBindings.findChildViewById(rootView, id);
      if (textBranchesCount3 == null) {
        break missingId;
      }

      id = R.id.textBranchesCount4;
      TextView textBranchesCount4 = ViewBindings.findChildViewById(rootView, id);
      if (textBranchesCount4 == null) {
        break missingId;
      }

      id = R.id.textBranchesCount5;
      TextView textBranchesCount5 = ViewBindings.findChildViewById(rootView, id);
      if (textBranchesCount5 == null) {
        break missingId;
      }

      id = R.id.textBranchesCount6;
      TextView textBranchesCount6 = ViewBindings.findChildViewById(rootView, id);
      if (textBranchesCount6 == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.textTitle2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.textTitle3;
      TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.textTitle4;
      TextView textTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle4 == null) {
        break missingId;
      }

      id = R.id.textTitle5;
      TextView textTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle5 == null) {
        break missingId;
      }

      id = R.id.textTitle6;
      TextView textTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle6 == null) {
        break missingId;
      }

      // These lookups assign to View, so no class check applies: any widget with the id passes,
      // and only its absence can fail.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // view103 is checked between view1 and view2, following field order rather than numeric
      // order, and the reported missing id follows that order too.
      id = R.id.view103;
      View view103 = ViewBindings.findChildViewById(rootView, id);
      if (view103 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root is cast only here,
      // after all 36 lookups, so a root of another class throws ClassCastException instead of the
      // missing-view error.
      return new ItemTypeRestaurantsBinding((ConstraintLayout) rootView, details1, details2,
          details3, details4, details5, details6, image1, image2, image3, image4, image5, image6,
          llIfcContainer1, llIfcContainer2, llIfcContainer3, llIfcContainer4, llIfcContainer5,
          llIfcContainer6, textBranchesCount1, textBranchesCount2, textBranchesCount3,
          textBranchesCount4, textBranchesCount5, textBranchesCount6, textTitle1, textTitle2,
          textTitle3, textTitle4, textTitle5, textTitle6, view1, view103, view2, view4, view5,
          view6);
    }
    // Reached only by a break. getResourceName turns the id into a package:type/entry string, for
    // example one ending in id/textTitle4, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of building a binding with null fields keeps the @NonNull annotation
    // on every public field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
