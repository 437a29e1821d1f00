/*
 * Wraps an already-inflated view tree from the layout R.layout.test and exposes each view it
 * requires as a typed final field. The two inflate overloads create the tree and then call bind.
 * bind looks up every id in a fixed sequence and passes all the views to the private constructor
 * in one call. If any lookup fails, no binding object is returned and a NullPointerException names
 * the first id that was not found. Once an instance exists, every field refers to a view inside
 * the tree that getRoot returns.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances can only come from bind, because the constructor is private, so a caller never holds a
 * partly filled binding. Every reference is final and is set once, so the object never changes
 * after construction.
 */
public final class TestBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot
     * returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field can be relied on to be non-null, since bind reaches the constructor
     * only after every lookup has returned a view.
     */
    @NonNull
    public final LinearLayout L1;

    /**
     * L10 is a RelativeLayout while most of its neighbours are LinearLayouts. The declared type is
     * checked when bind assigns the lookup result to a local of this type, and a mismatch there
     * throws ClassCastException instead of reporting a missing view.
     */
    @NonNull
    public final RelativeLayout L10;

    @NonNull
    public final LinearLayout L11;

    @NonNull
    public final LinearLayout L2;

    @NonNull
    public final LinearLayout L3;

    @NonNull
    public final LinearLayout L4;

    @NonNull
    public final LinearLayout L5;

    @NonNull
    public final LinearLayout L6;

    @NonNull
    public final LinearLayout L7;

    @NonNull
    public final LinearLayout L8;

    @NonNull
    public final LinearLayout L9;

    @NonNull
    public final LinearLayout addSection;

    @NonNull
    public final EditText addressApartment1;

    @NonNull
    public final EditText addressBuilding1;

    @NonNull
    public final EditText addressDescription;

    @NonNull
    public final EditText addressFloor1;

    /**
     * AutoCompleteTextView, like searchAddress further down, so both fields offer the autocomplete
     * API as well as the EditText API.
     */
    @NonNull
    public final AutoCompleteTextView area;

    @NonNull
    public final RelativeLayout areaClick;

    @NonNull
    public final TextView categories;

    /**
     * cons is a ConstraintLayout looked up by its own id, and it is held separately from rootView
     * even though both have the same type.
     */
    @NonNull
    public final ConstraintLayout cons;

    @NonNull
    public final EditText email;

    @NonNull
    public final ImageView imageType;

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

    @NonNull
    public final LinearLayout linearLayout31;

    /**
     * The declared type is the Material TextInputEditText, so the view with this id in the layout
     * must be that class or a subclass of it.
     */
    @NonNull
    public final TextInputEditText name;

    @NonNull
    public final Button ok;

    @NonNull
    public final EditText phone;

    /**
     * The type comes from the roundedimageview library, so any view with this id must be an
     * instance of that class for bind to succeed.
     */
    @NonNull
    public final RoundedImageView restaurantImage;

    @NonNull
    public final TextView restaurantName;

    @NonNull
    public final AutoCompleteTextView searchAddress;

    @NonNull
    public final EditText street;

    @NonNull
    public final TextView textView112;

    @NonNull
    public final TextView textView113;

    @NonNull
    public final EditText titleText;

    @NonNull
    public final TextView tvFrCommentsNumber;

    @NonNull
    public final TextView tvFrDeliverNumber;

    @NonNull
    public final TextView tvFrMinNumber;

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

    /**
     * typeSpinner is the last field in both the declaration order and the lookup order in bind.
     */
    @NonNull
    public final Spinner typeSpinner;

    /**
     * The parameters are positional and many of them share a type (fourteen are LinearLayout and
     * thirteen are TextView). If two arguments are swapped in bind's final call, the code still
     * compiles but the fields point at the wrong views. The parameter order and the call must be
     * changed together.
     */
    private TestBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout L1,
            @NonNull RelativeLayout L10, @NonNull LinearLayout L11,
            @NonNull LinearLayout L2, @NonNull LinearLayout L3,
            @NonNull LinearLayout L4, @NonNull LinearLayout L5,
            @NonNull LinearLayout L6, @NonNull LinearLayout L7,
            @NonNull LinearLayout L8, @NonNull LinearLayout L9,
            @NonNull LinearLayout addSection, @NonNull EditText addressApartment1,
            @NonNull EditText addressBuilding1, @NonNull EditText addressDescription,
            @NonNull EditText addressFloor1, @NonNull AutoCompleteTextView area,
            @NonNull RelativeLayout areaClick, @NonNull TextView categories,
            @NonNull ConstraintLayout cons, @NonNull EditText email,
            @NonNull ImageView imageType, @NonNull ImageView imageView13,
            @NonNull ImageView imageView25, @NonNull ImageView imageView28,
            @NonNull LinearLayout linearLayout16, @NonNull LinearLayout linearLayout30,
            @NonNull LinearLayout linearLayout31, @NonNull TextInputEditText name,
            @NonNull Button ok, @NonNull EditText phone, @NonNull RoundedImageView restaurantImage,
            @NonNull TextView restaurantName, @NonNull AutoCompleteTextView searchAddress,
            @NonNull EditText street, @NonNull TextView textView112, @NonNull TextView textView113,
            @NonNull EditText titleText, @NonNull TextView tvFrCommentsNumber,
            @NonNull TextView tvFrDeliverNumber, @NonNull TextView tvFrMinNumber,
            @NonNull TextView tvFrServiceNumber, @NonNull TextView tvFrServiceTitle,
            @NonNull TextView tvFrSpeedNumber, @NonNull TextView tvFrSpeedTitle,
            @NonNull TextView tvFrTasteNumber, @NonNull TextView tvFrTasteTitle,
            @NonNull Spinner typeSpinner) {
        // The constructor does no null checks of its own, because bind has already rejected every
        // null lookup before it gets here.
        this.rootView = rootView;
        this.L1 = L1;
        this.L10 = L10;
        this.L11 = L11;
        this.L2 = L2;
        this.L3 = L3;
        this.L4 = L4;
        this.L5 = L5;
        this.L6 = L6;
        this.L7 = L7;
        this.L8 = L8;
        this.L9 = L9;
        this.addSection = addSection;
        this.addressApartment1 = addressApartment1;
        this.addressBuilding1 = addressBuilding1;
        this.addressDescription = addressDescription;
        this.addressFloor1 = addressFloor1;
        this.area = area;
        this.areaClick = areaClick;
        this.categories = categories;
        this.cons = cons;
        this.email = email;
        this.imageType = imageType;
        this.imageView13 = imageView13;
        this.imageView25 = imageView25;
        this.imageView28 = imageView28;
        this.linearLayout16 = linearLayout16;
        this.linearLayout30 = linearLayout30;
        this.linearLayout31 = linearLayout31;
        this.name = name;
        this.ok = ok;
        this.phone = phone;
        this.restaurantImage = restaurantImage;
        this.restaurantName = restaurantName;
        this.searchAddress = searchAddress;
        this.street = street;
        this.textView112 = textView112;
        this.textView113 = textView113;
        this.titleText = titleText;
        this.tvFrCommentsNumber = tvFrCommentsNumber;
        this.tvFrDeliverNumber = tvFrDeliverNumber;
        this.tvFrMinNumber = tvFrMinNumber;
        this.tvFrServiceNumber = tvFrServiceNumber;
        this.tvFrServiceTitle = tvFrServiceTitle;
        this.tvFrSpeedNumber = tvFrSpeedNumber;
        this.tvFrSpeedTitle = tvFrSpeedTitle;
        this.tvFrTasteNumber = tvFrTasteNumber;
        this.tvFrTasteTitle = tvFrTasteTitle;
        this.typeSpinner = typeSpinner;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, so callers can use
     * ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent leaves the inflated root detached. Without a parent, LayoutInflater
     * has no container to build the root's layout parameters from, so the caller must attach the
     * root or let a host attach it.
     */
    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is then called on it
     * directly.
     */
    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always given false for attaching, even though parent is passed. When
        // that flag is false, LayoutInflater returns the inflated root itself, which bind needs as
        // its argument, while the parent is still used to create the root's layout parameters.
        // With true, the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.test, parent, false);
        // Attachment happens here as a separate step, so the returned value is always the inflated
        // root whether or not it is added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before bind runs, so when the id check fails the view stays
        // attached even though the exception escapes to the caller.
        return bind(root);
    }

    /**
     * bind can also be used on a view that was inflated elsewhere, as long as that view is a
     * ConstraintLayout containing all the required ids with the declared types.
     */
    @NonNull
    public static TestBinding bind(@NonNull View rootView) {
        // Each view is looked up among the root's children; the first missing one aborts the bind.
        int id;
        // A break from any check below skips the rest of the block, including the return, and
        // continues after it with id still holding the id whose lookup failed. This gives one
        // shared error path instead of a throw after each lookup.
        missingId: {
            // id is assigned before each lookup, not after it, so that after a break it names
            // exactly the view that was missing.
            id = R.id.L1;
            // findChildViewById is generic, so the cast to the local variable's type happens at
            // this assignment. A view of the wrong class throws ClassCastException here, which is
            // different from the null check that handles an absent id.
            LinearLayout L1 = ViewBindings.findChildViewById(rootView, id);
            if (L1 == null) {
                break missingId;
            }

            id = R.id.L10;
            RelativeLayout L10 = ViewBindings.findChildViewById(rootView, id);
            if (L10 == null) {
                break missingId;
            }

            id = R.id.L11;
            LinearLayout L11 = ViewBindings.findChildViewById(rootView, id);
            if (L11 == null) {
                break missingId;
            }

            id = R.id.L2;
            LinearLayout L2 = ViewBindings.findChildViewById(rootView, id);
            if (L2 == null) {
                break missingId;
            }

            id = R.id.L3;
            LinearLayout L3 = ViewBindings.findChildViewById(rootView, id);
            if (L3 == null) {
                break missingId;
            }

            id = R.id.L4;
            LinearLayout L4 = ViewBindings.findChildViewById(rootView, id);
            if (L4 == null) {
                break missingId;
            }

            id = R.id.L5;
            LinearLayout L5 = ViewBindings.findChildViewById(rootView, id);
            if (L5 == null) {
                break missingId;
            }

            id = R.id.L6;
            LinearLayout L6 = ViewBindings.findChildViewById(rootView, id);
            if (L6 == null) {
                break missingId;
            }

            id = R.id.L7;
            LinearLayout L7 = ViewBindings.findChildViewById(rootView, id);
            if (L7 == null) {
                break missingId;
            }

            id = R.id.L8;
            LinearLayout L8 = ViewBindings.findChildViewById(rootView, id);
            if (L8 == null) {
                break missingId;
            }

            id = R.id.L9;
            LinearLayout L9 = ViewBindings.findChildViewById(rootView, id);
            if (L9 == null) {
                break missingId;
            }

            // Resource ids use the layout's own naming, so add_section is bound to the field
            // addSection. Renaming an id in the layout requires changing the reference here as
            // well as the field name.
            id = R.id.add_section;
            LinearLayout addSection = ViewBindings.findChildViewById(rootView, id);
            if (addSection == null) {
                break missingId;
            }

            id = R.id.addressApartment1;
            EditText addressApartment1 = ViewBindings.findChildViewById(rootView, id);
            if (addressApartment1 == null) {
                break missingId;
            }

            id = R.id.addressBuilding1;
            EditText addressBuilding1 = ViewBindings.findChildViewById(rootView, id);
            if (addressBuilding1 == null) {
                break missingId;
            }

            id = R.id.addressDescription;
            EditText addressDescription = ViewBindings.findChildViewById(rootView, id);
            if (addressDescription == null) {
                break missingId;
            }

            id = R.id.addressFloor1;
            EditText addressFloor1 = ViewBindings.findChildViewById(rootView, id);
            if (addressFloor1 == null) {
                break missingId;
            }

            id = R.id.area;
            AutoCompleteTextView area = ViewBindings.findChildViewById(rootView, id);
            if (area == null) {
                break missingId;
            }

            id = R.id.area_click;
            RelativeLayout areaClick = ViewBindings.findChildViewById(rootView, id);
            if (areaClick == null) {
                break missingId;
            }

            id = R.id.categories;
            TextView categories = ViewBindings.findChildViewById(rootView, id);
            if (categories == null) {
                break missingId;
            }

            id = R.id.cons;
            ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
            if (cons == null) {
                break missingId;
            }

            id = R.id.email;
            EditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }

            id = R.id.image_type;
            ImageView imageType = ViewBindings.findChildViewById(rootView, id);
            if (imageType == null) {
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

            id = R.id.linearLayout31;
            LinearLayout linearLayout31 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout31 == null) {
                break missingId;
            }

            // The local variable's type, TextInputEditText, decides what cast happens at this
            // assignment, so a plain EditText under this id would fail even though the name
            // suggests any text field would do.
            id = R.id.name;
            TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.ok;
            Button ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.phone;
            EditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.restaurant_image;
            RoundedImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
            if (restaurantImage == null) {
                break missingId;
            }

            id = R.id.restaurant_name;
            TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
            if (restaurantName == null) {
                break missingId;
            }

            id = R.id.search_address;
            AutoCompleteTextView searchAddress = ViewBindings.findChildViewById(rootView, id);
            if (searchAddress == null) {
                break missingId;
            }

            id = R.id.street;
            EditText street = ViewBindings.findChildViewById(rootView, id);
            if (street == null) {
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

            id = R.id.titleText;
            EditText titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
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

            id = R.id.tvFrMinNumber;
            TextView tvFrMinNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFrMinNumber == null) {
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

            // This is the last check, so reaching the return below means all of the lookups
            // succeeded.
            id = R.id.typeSpinner;
            Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (typeSpinner == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only at this point, after every child has been
            // found. A root of another class would therefore fail with ClassCastException only
            // when all the ids are present.
            return new TestBinding((ConstraintLayout) rootView, L1, L10,
                    L11, L2, L3, L4, L5, L6,
                    L7, L8, L9, addSection, addressApartment1,
                    addressBuilding1, addressDescription, addressFloor1, area, areaClick,
                    categories, cons, email, imageType, imageView13, imageView25, imageView28,
                    linearLayout16, linearLayout30, linearLayout31, name, ok, phone, restaurantImage,
                    restaurantName, searchAddress, street, textView112, textView113, titleText,
                    tvFrCommentsNumber, tvFrDeliverNumber, tvFrMinNumber, tvFrServiceNumber,
                    tvFrServiceTitle, tvFrSpeedNumber, tvFrSpeedTitle, tvFrTasteNumber,
                    tvFrTasteTitle, typeSpinner);
        }
        // This line runs only after a break. The lookups stop at the first failure, so if area and
        // email were both missing, id would hold R.id.area, because area is checked earlier, and
        // email would never be tried. getResourceName turns the numeric id into its full resource
        // name in the package:type/entry form, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only the phone lookup failed, the message is "Missing required view with
        // ID: " followed by the full name ending in id/phone. NullPointerException is used even
        // though the real problem is that the layout does not match the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
