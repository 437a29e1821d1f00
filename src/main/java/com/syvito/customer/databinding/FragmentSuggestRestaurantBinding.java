/*
 * Attaches the fragment_suggest_restaurant layout, rooted in a LinearLayout, to typed fields for
 * its inputs, buttons and labels. Both inflate methods delegate to bind after inflating. bind
 * searches 12 children by id in a fixed order and reuses the root itself as llSuggestContainer, so
 * it never searches for that one. Any missing child stops the bind with a NullPointerException
 * naming it, so a returned binding always has every field set.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

/**
 * bind is the only path to an instance, since the constructor is private; each field is therefore
 * non-null and lies inside the tree returned by getRoot.
 */
public final class FragmentSuggestRestaurantBinding implements ViewBinding {
    /**
     * This is the same object as llSuggestContainer, because bind assigns the root to both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoCompleteTextView addressText;

    @NonNull
    public final ImageView back;

    /**
     * This is the root LinearLayout itself rather than a child found by id.
     */
    @NonNull
    public final LinearLayout llSuggestContainer;

    @NonNull
    public final EditText notesText;

    @NonNull
    public final ImageView openMap;

    @NonNull
    public final EditText phoneText;

    @NonNull
    public final EditText restTitle;

    @NonNull
    public final Button submit;

    @NonNull
    public final TextView titleName;

    /**
     * bind resolves this toolbar with an id constant from io.intercom.android.R, not from the
     * app's R class.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvFsrAddress;

    @NonNull
    public final TextView tvFsrDescription;

    @NonNull
    public final TextView tvFsrTitle;

    /**
     * The constructor takes the root first, then each view in field order, and only stores them.
     */
    private FragmentSuggestRestaurantBinding(@NonNull LinearLayout rootView,
            @NonNull AutoCompleteTextView addressText,
            @NonNull ImageView back,
            @NonNull LinearLayout llSuggestContainer,
            @NonNull EditText notesText,
            @NonNull ImageView openMap,
            @NonNull EditText phoneText,
            @NonNull EditText restTitle,
            @NonNull Button submit,
            @NonNull TextView titleName,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvFsrAddress,
            @NonNull TextView tvFsrDescription,
            @NonNull TextView tvFsrTitle) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.back = back;
        this.llSuggestContainer = llSuggestContainer;
        this.notesText = notesText;
        this.openMap = openMap;
        this.phoneText = phoneText;
        this.restTitle = restTitle;
        this.submit = submit;
        this.titleName = titleName;
        this.toolbar = toolbar;
        this.tvFsrAddress = tvFsrAddress;
        this.tvFsrDescription = tvFsrDescription;
        this.tvFsrTitle = tvFsrTitle;
    }

    /**
     * This hands back the same LinearLayout instance as llSuggestContainer, so changes made
     * through either field affect one view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This passes a null parent and false, so the root comes back unattached.
     */
    @NonNull
    public static FragmentSuggestRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent; otherwise addView throws
     * NullPointerException after inflation has already happened.
     */
    @NonNull
    public static FragmentSuggestRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so the returned View is the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.fragment_suggest_restaurant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding immediately after inflation makes a layout that lacks a required id fail here
        // instead of at first use of a field.
        return bind(root);
    }

    /**
     * Searches run in field order except for the root, which is reused. Only the first missing id
     * is reported; for example, if both back and submit were absent, the message names back.
     */
    @NonNull
    public static FragmentSuggestRestaurantBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is then reported.
        int id;
        missingId: {
            // id is written before every search so that a break leaves it pointing at the view
            // that was not found.
            id = R.id.addressText;
            AutoCompleteTextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // The root is used directly because it carries this id; this cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            LinearLayout llSuggestContainer = (LinearLayout) rootView;

            id = R.id.notes_text;
            EditText notesText = ViewBindings.findChildViewById(rootView, id);
            if (notesText == null) {
                break missingId;
            }

            id = R.id.open_map;
            ImageView openMap = ViewBindings.findChildViewById(rootView, id);
            if (openMap == null) {
                break missingId;
            }

            id = R.id.phone_text;
            EditText phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.rest_title;
            EditText restTitle = ViewBindings.findChildViewById(rootView, id);
            if (restTitle == null) {
                break missingId;
            }

            id = R.id.submit;
            Button submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            // This constant comes from another package's R class, so the layout's toolbar must
            // have that id value for the search to succeed.
            id = io.intercom.android.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvFsrAddress;
            TextView tvFsrAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvFsrAddress == null) {
                break missingId;
            }

            id = R.id.tvFsrDescription;
            TextView tvFsrDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvFsrDescription == null) {
                break missingId;
            }

            // This is the last search; past it, all 12 searched views are known to exist.
            id = R.id.tvFsrTitle;
            TextView tvFsrTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFsrTitle == null) {
                break missingId;
            }

            // The same root is passed twice, once as rootView and once as llSuggestContainer.
            return new FragmentSuggestRestaurantBinding((LinearLayout) rootView, addressText, back, llSuggestContainer,
                    notesText, openMap, phoneText, restTitle, submit, titleName, toolbar, tvFsrAddress,
                    tvFsrDescription, tvFsrTitle);
        }
        // This is reached only by a break from the block; getResourceName converts the failing
        // numeric id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding is never returned partly filled; the missing view is reported through the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
