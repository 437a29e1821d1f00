/*
 * Inflates the activity_map layout and holds typed references to its views, so callers reach each
 * widget through a final field instead of looking it up by id. Control flows from either inflate
 * overload into bind, which finds each required descendant, and then into the private constructor,
 * which only stores what bind found. Because bind throws as soon as a lookup fails, any binding it
 * returns has every field set. The root must be a MotionLayout; it is returned by getRoot and is
 * also the object stored in clFalNoClick. The fields are set once in the constructor and never
 * reassigned.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;
import com.google.android.gms.maps.MapView;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * Holds the inflated root that getRoot returns; bind's cast guarantees it is a MotionLayout, and
   * it is the same object as the public clFalNoClick field.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayout L1;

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
  public final Button addAddress2;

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

  @NonNull
  public final ConstraintLayout appBarLayout8;

  @NonNull
  public final AutoCompleteTextView area;

  @NonNull
  public final RelativeLayout areaClick;

  @NonNull
  public final Button back;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final CardView cardView6;

  /**
   * Not found by an id lookup: bind assigns the root view itself here, so changes made through
   * this field and through getRoot affect the same view.
   */
  @NonNull
  public final MotionLayout clFalNoClick;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final CardView content;

  @NonNull
  public final LinearLayout controle;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView48;

  /**
   * As a Maps SDK MapView, it draws nothing until its owner forwards lifecycle calls such as
   * onCreate and onResume to it; this binding only stores the reference and makes no such calls.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout municipality;

  @NonNull
  public final TextView myLocation;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button ok;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout pin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final EditText search;

  @NonNull
  public final AutoCompleteTextView searchAddress;

  @NonNull
  public final NestedScrollView second2;

  @NonNull
  public final EditText street;

  @NonNull
  public final TextView textView125;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView titlePage;

  @NonNull
  public final EditText titleText;

  @NonNull
  public final Spinner typeSpinner;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there. Arguments are matched only by position, and many share a type, for
   * example the run of LinearLayout section layouts, so reordering these parameters or bind's call
   * would compile but store the wrong view in a field.
   */
  private ActivityMapBinding(@NonNull MotionLayout rootView, @NonNull LinearLayout sectionLayout1,
      @NonNull RelativeLayout relativeSectionLayout10, @NonNull LinearLayout sectionLayout11,
      @NonNull LinearLayout sectionLayout2, @NonNull LinearLayout sectionLayout3,
      @NonNull LinearLayout sectionLayout4, @NonNull LinearLayout sectionLayout5,
      @NonNull LinearLayout sectionLayout6, @NonNull LinearLayout sectionLayout7,
      @NonNull LinearLayout sectionLayout8, @NonNull LinearLayout sectionLayout9,
      @NonNull Button addAddress2, @NonNull LinearLayout addSection,
      @NonNull EditText addressApartment1, @NonNull EditText addressBuilding1,
      @NonNull EditText addressDescription, @NonNull EditText addressFloor1,
      @NonNull ConstraintLayout appBarLayout8, @NonNull AutoCompleteTextView area,
      @NonNull RelativeLayout areaClick, @NonNull Button back, @NonNull ImageView back2,
      @NonNull CardView cardView6, @NonNull MotionLayout clFalNoClick,
      @NonNull ConstraintLayout constraintLayout4, @NonNull CardView content,
      @NonNull LinearLayout controle, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText email, @NonNull ImageView imageType, @NonNull ImageView imageView4,
      @NonNull ImageView imageView48, @NonNull MapView map,
      @NonNull ConstraintLayout municipality, @NonNull TextView myLocation, @NonNull EditText name,
      @NonNull Button ok, @NonNull EditText phone, @NonNull LinearLayout pin,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout relativeLayout11, @NonNull EditText search,
      @NonNull AutoCompleteTextView searchAddress, @NonNull NestedScrollView second2,
      @NonNull EditText street, @NonNull TextView textView125, @NonNull TextView textView64,
      @NonNull TextView titlePage, @NonNull EditText titleText, @NonNull Spinner typeSpinner) {
    // Each assignment copies a reference and nothing more; no listener, layout or other view state
    // is touched while the binding is built.
    this.rootView = rootView;
    // Parameter names differ from field names here: sectionLayout1 fills L1, and so on through
    // sectionLayout11 into L11.
    this.L1 = sectionLayout1;
    this.L10 = relativeSectionLayout10;
    this.L11 = sectionLayout11;
    this.L2 = sectionLayout2;
    this.L3 = sectionLayout3;
    this.L4 = sectionLayout4;
    this.L5 = sectionLayout5;
    this.L6 = sectionLayout6;
    this.L7 = sectionLayout7;
    this.L8 = sectionLayout8;
    this.L9 = sectionLayout9;
    this.addAddress2 = addAddress2;
    this.addSection = addSection;
    this.addressApartment1 = addressApartment1;
    this.addressBuilding1 = addressBuilding1;
    this.addressDescription = addressDescription;
    this.addressFloor1 = addressFloor1;
    this.appBarLayout8 = appBarLayout8;
    this.area = area;
    this.areaClick = areaClick;
    this.back = back;
    this.back2 = back2;
    this.cardView6 = cardView6;
    this.clFalNoClick = clFalNoClick;
    this.constraintLayout4 = constraintLayout4;
    this.content = content;
    this.controle = controle;
    this.coordinatorLayout = coordinatorLayout;
    this.email = email;
    this.imageType = imageType;
    this.imageView4 = imageView4;
    this.imageView48 = imageView48;
    this.map = map;
    this.municipality = municipality;
    this.myLocation = myLocation;
    this.name = name;
    this.ok = ok;
    this.phone = phone;
    this.pin = pin;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.relativeLayout11 = relativeLayout11;
    this.search = search;
    this.searchAddress = searchAddress;
    this.second2 = second2;
    this.street = street;
    this.textView125 = textView125;
    this.textView64 = textView64;
    this.titlePage = titlePage;
    this.titleText = titleText;
    this.typeSpinner = typeSpinner;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Gives the caller the tree's root; bind already proved it is a MotionLayout, so callers get
    // that type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup to build LayoutParams from, and the
    // root's layout_ attributes in the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true; a non-null parent
    // is still used to build the root's LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view and attachToParent was true, the root has already been
    // added to parent at this point, so the parent keeps an incomplete tree.
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block's only normal exit is the return at its end, so the code after it runs
    // only when a break fires; at that moment id still holds the id that failed to resolve.
    missingId: {
      // Each step first stores the id in the shared variable and then searches with it, so the
      // error message below can name whichever lookup failed.
      id = R.id.SectionLayout1;
      // findChildViewById searches only the root's children and their descendants, never the root
      // itself. Its generic result takes the declared variable type, so a view with this id but
      // another class fails with ClassCastException here instead of returning null.
      LinearLayout sectionLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout1 == null) {
        break missingId;
      }

      id = R.id.SectionLayout10;
      // This lookup expects a RelativeLayout, unlike its LinearLayout neighbours; a layout edit
      // that changes the widget type would throw a ClassCastException here, not report a missing
      // view.
      RelativeLayout relativeSectionLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (relativeSectionLayout10 == null) {
        break missingId;
      }

      id = R.id.SectionLayout11;
      LinearLayout sectionLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout11 == null) {
        break missingId;
      }

      id = R.id.SectionLayout2;
      LinearLayout sectionLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout2 == null) {
        break missingId;
      }

      id = R.id.SectionLayout3;
      LinearLayout sectionLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout3 == null) {
        break missingId;
      }

      id = R.id.SectionLayout4;
      LinearLayout sectionLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout4 == null) {
        break missingId;
      }

      id = R.id.SectionLayout5;
      LinearLayout sectionLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout5 == null) {
        break missingId;
      }

      id = R.id.SectionLayout6;
      LinearLayout sectionLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout6 == null) {
        break missingId;
      }

      id = R.id.SectionLayout7;
      LinearLayout sectionLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout7 == null) {
        break missingId;
      }

      id = R.id.SectionLayout8;
      LinearLayout sectionLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout8 == null) {
        break missingId;
      }

      id = R.id.SectionLayout9;
      LinearLayout sectionLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout9 == null) {
        break missingId;
      }

      id = R.id.addAddress2;
      Button addAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (addAddress2 == null) {
        break missingId;
      }

      id = R.id.add_section;
      // The resource id is snake_case (add_section) while the field is camelCase, so searching the
      // layout for the field name will not find this view.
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

      id = R.id.appBarLayout8;
      ConstraintLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      // Both area and searchAddress are typed as AutoCompleteTextView, so the layout must declare
      // at least that class for each of them or the assignment throws ClassCastException.
      id = R.id.area;
      AutoCompleteTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.areaClick;
      RelativeLayout areaClick = ViewBindings.findChildViewById(rootView, id);
      if (areaClick == null) {
        break missingId;
      }

      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      // The root view itself is the clFalNoClick layout.
      MotionLayout clFalNoClick = (MotionLayout) rootView;

      // Lookups resume from the root after the cast above; descendants of the root are searched
      // the same way whether they come before or after this point in the list.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.controle;
      LinearLayout controle = ViewBindings.findChildViewById(rootView, id);
      if (controle == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imageType;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.map;
      // The MapView is found like any other child; a layout that omits it sends bind to the throw
      // below with R.id.map as the reported id.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.municipality;
      ConstraintLayout municipality = ViewBindings.findChildViewById(rootView, id);
      if (municipality == null) {
        break missingId;
      }

      // Like add_section, this id is snake_case (my_location) while its field is myLocation.
      id = R.id.my_location;
      TextView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.pin;
      LinearLayout pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relativeLayout11;
      RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout11 == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchAddress;
      AutoCompleteTextView searchAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchAddress == null) {
        break missingId;
      }

      // second2 is typed as NestedScrollView, so a plain ScrollView with this id would not match
      // the declared type and would throw ClassCastException.
      id = R.id.second2;
      NestedScrollView second2 = ViewBindings.findChildViewById(rootView, id);
      if (second2 == null) {
        break missingId;
      }

      id = R.id.street;
      EditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.textView125;
      TextView textView125 = ViewBindings.findChildViewById(rootView, id);
      if (textView125 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.titlePage;
      TextView titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      id = R.id.titleText;
      EditText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every id in the sequence resolved, and control
      // moves on to build the binding.
      id = R.id.typeSpinner;
      Spinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and that argument receives the same
      // object as clFalNoClick, so getRoot() and clFalNoClick always refer to the same view.
      return new ActivityMapBinding((MotionLayout) rootView, sectionLayout1, relativeSectionLayout10,
          sectionLayout11, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5,
          sectionLayout6, sectionLayout7, sectionLayout8, sectionLayout9, addAddress2, addSection,
          addressApartment1, addressBuilding1, addressDescription, addressFloor1, appBarLayout8,
          area, areaClick, back, back2, cardView6, clFalNoClick, constraintLayout4, content,
          controle, coordinatorLayout, email, imageType, imageView4, imageView48, map, municipality,
          myLocation, name, ok, phone, pin, progressBar, recycler, relativeLayout11, search,
          searchAddress, second2, street, textView125, textView64, titlePage, titleText, typeSpinner
          );
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form; for example, a layout without the email view yields an entry of the
    // form package:id/email rather than a bare integer. getResourceName itself throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract, so callers never
    // receive a partly filled binding; the message is the fixed prefix plus the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
