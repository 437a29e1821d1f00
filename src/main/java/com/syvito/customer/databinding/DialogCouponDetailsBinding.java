/*
 * Gives typed references to the views of the dialog_coupon_details layout. Each value appears to
 * come in a TextView paired with a LinearLayout section, such as code with codeSection and validTo
 * with validToSection. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds every required child by id in a fixed order, passes them to the private constructor, and
 * throws a NullPointerException naming the first id it cannot find. The root must be a
 * RelativeLayout, reachable through getRoot and the dialog field.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

public final class DialogCouponDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind also stores this same object in dialog.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addToBasket3;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final TextView code;

  /**
   * Each xxxSection field is a LinearLayout paired with the TextView of the matching name; the
   * binding only stores both, it does not link them.
   */
  @NonNull
  public final LinearLayout codeSection;

  @NonNull
  public final ImageView copyImageView;

  /**
   * Found with an id taken from io.intercom.android.R rather than this app's R, unlike every other
   * view here.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionSection;

  /**
   * Assigned the root view itself in bind, not a child, so it equals rootView.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout discountSection;

  @NonNull
  public final TextView discountType;

  @NonNull
  public final LinearLayout discountTypeSection;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView maxAllowedDiscount;

  @NonNull
  public final LinearLayout maxAllowedDiscountSection;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameSection;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeSection;

  @NonNull
  public final TextView validFrom;

  @NonNull
  public final LinearLayout validFromSection;

  @NonNull
  public final TextView validTo;

  @NonNull
  public final LinearLayout validToSection;

  /**
   * Private: instances exist only through bind, after all twenty-two child lookups have passed, so
   * no field is null.
   */
  private DialogCouponDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addToBasket3, @NonNull CardView cardView12, @NonNull TextView code,
      @NonNull LinearLayout codeSection, @NonNull ImageView copyImageView,
      @NonNull TextView description, @NonNull LinearLayout descriptionSection,
      @NonNull RelativeLayout dialog, @NonNull TextView discount,
      @NonNull LinearLayout discountSection, @NonNull TextView discountType,
      @NonNull LinearLayout discountTypeSection, @NonNull ImageView imageView24,
      @NonNull TextView maxAllowedDiscount, @NonNull LinearLayout maxAllowedDiscountSection,
      @NonNull TextView name, @NonNull LinearLayout nameSection, @NonNull TextView type,
      @NonNull LinearLayout typeSection, @NonNull TextView validFrom,
      @NonNull LinearLayout validFromSection, @NonNull TextView validTo,
      @NonNull LinearLayout validToSection) {
    this.rootView = rootView;
    this.addToBasket3 = addToBasket3;
    this.cardView12 = cardView12;
    this.code = code;
    this.codeSection = codeSection;
    this.copyImageView = copyImageView;
    this.description = description;
    this.descriptionSection = descriptionSection;
    this.dialog = dialog;
    this.discount = discount;
    this.discountSection = discountSection;
    this.discountType = discountType;
    this.discountTypeSection = discountTypeSection;
    this.imageView24 = imageView24;
    this.maxAllowedDiscount = maxAllowedDiscount;
    this.maxAllowedDiscountSection = maxAllowedDiscountSection;
    this.name = name;
    this.nameSection = nameSection;
    this.type = type;
    this.typeSection = typeSection;
    this.validFrom = validFrom;
    this.validFromSection = validFromSection;
    this.validTo = validTo;
    this.validToSection = validToSection;
  }

  /**
   * Typed as RelativeLayout so callers get the root without casting from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater cannot build layout params and the root's layout_
    // attributes from the XML are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root; a non-null parent still gives it
    // layout params.
    View root = inflater.inflate(R.layout.dialog_coupon_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Every step writes id before its lookup, so on a break id still holds the view that was not
    // found; the order below decides which missing view gets reported first.
    missingId: {
      id = R.id.addToBasket3;
      Button addToBasket3 = ViewBindings.findChildViewById(rootView, id);
      if (addToBasket3 == null) {
        break missingId;
      }

      id = R.id.cardView12;
      CardView cardView12 = ViewBindings.findChildViewById(rootView, id);
      if (cardView12 == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_section;
      LinearLayout codeSection = ViewBindings.findChildViewById(rootView, id);
      if (codeSection == null) {
        break missingId;
      }

      id = R.id.copyImageView;
      ImageView copyImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyImageView == null) {
        break missingId;
      }

      // This id comes from io.intercom.android.R, so the layout must hold a view whose id equals
      // that library's description id value.
      id = io.intercom.android.R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_section;
      LinearLayout descriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSection == null) {
        break missingId;
      }

      // A cast rather than a lookup; it throws ClassCastException for a non-RelativeLayout root,
      // once the seven lookups above have succeeded.
      RelativeLayout dialog = (RelativeLayout) rootView;

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_section;
      LinearLayout discountSection = ViewBindings.findChildViewById(rootView, id);
      if (discountSection == null) {
        break missingId;
      }

      id = R.id.discount_type;
      TextView discountType = ViewBindings.findChildViewById(rootView, id);
      if (discountType == null) {
        break missingId;
      }

      id = R.id.discount_type_section;
      LinearLayout discountTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (discountTypeSection == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.max_allowed_discount;
      TextView maxAllowedDiscount = ViewBindings.findChildViewById(rootView, id);
      if (maxAllowedDiscount == null) {
        break missingId;
      }

      id = R.id.max_allowed_discount_section;
      LinearLayout maxAllowedDiscountSection = ViewBindings.findChildViewById(rootView, id);
      if (maxAllowedDiscountSection == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_section;
      LinearLayout nameSection = ViewBindings.findChildViewById(rootView, id);
      if (nameSection == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_section;
      LinearLayout typeSection = ViewBindings.findChildViewById(rootView, id);
      if (typeSection == null) {
        break missingId;
      }

      id = R.id.valid_from;
      TextView validFrom = ViewBindings.findChildViewById(rootView, id);
      if (validFrom == null) {
        break missingId;
      }

      id = R.id.valid_from_section;
      LinearLayout validFromSection = ViewBindings.findChildViewById(rootView, id);
      if (validFromSection == null) {
        break missingId;
      }

      id = R.id.valid_to;
      TextView validTo = ViewBindings.findChildViewById(rootView, id);
      if (validTo == null) {
        break missingId;
      }

      id = R.id.valid_to_section;
      LinearLayout validToSection = ViewBindings.findChildViewById(rootView, id);
      if (validToSection == null) {
        break missingId;
      }

      // Reached only if none of the twenty-two lookups returned null; the root is cast again for
      // the rootView argument.
      return new DialogCouponDetailsBinding((RelativeLayout) rootView, addToBasket3, cardView12,
          code, codeSection, copyImageView, description, descriptionSection, dialog, discount,
          discountSection, discountType, discountTypeSection, imageView24, maxAllowedDiscount,
          maxAllowedDiscountSection, name, nameSection, type, typeSection, validFrom,
          validFromSection, validTo, validToSection);
    }
    // getResourceName gives the package:type/entry name of the failing id, which makes the message
    // readable; id here always holds the last lookup that ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
