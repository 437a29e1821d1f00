/*
 * Maps the fragment_side_dishes layout, whose root is a CardView, onto seven typed fields. inflate
 * and bind work as a pair: inflate produces the view tree and bind resolves the children by id,
 * failing at the first absent one. containerFries is not searched for, because it is the root
 * CardView itself.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Private construction means every instance was produced by bind with all children present.
 */
public final class FragmentSideDishesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView choose;

    /**
     * This is the same object as rootView; bind assigns the root to it instead of searching.
     */
    @NonNull
    public final CardView containerFries;

    @NonNull
    public final ExpandableLayout containerFriesExpandable;

    @NonNull
    public final ImageView containerFriesImage;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textView90;

    /**
     * The constructor stores references only; rootView and containerFries receive the same
     * CardView.
     */
    private FragmentSideDishesBinding(@NonNull CardView rootView,
            @NonNull TextView choose,
            @NonNull CardView containerFries,
            @NonNull ExpandableLayout containerFriesExpandable,
            @NonNull ImageView containerFriesImage,
            @NonNull RecyclerView recycler,
            @NonNull TextView textTitle,
            @NonNull TextView textView90) {
        this.rootView = rootView;
        this.choose = choose;
        this.containerFries = containerFries;
        this.containerFriesExpandable = containerFriesExpandable;
        this.containerFriesImage = containerFriesImage;
        this.recycler = recycler;
        this.textTitle = textTitle;
        this.textView90 = textView90;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * This leaves the returned root detached and without parent layout params.
     */
    @NonNull
    public static FragmentSideDishesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true with a null parent ends in NullPointerException at addView.
     */
    @NonNull
    public static FragmentSideDishesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot set to false, the inflater returns the layout root itself, which is
        // the CardView that bind casts.
        View root = inflater.inflate(R.layout.fragment_side_dishes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the five id searches decides which missing id is named when more than one is
     * absent.
     */
    @NonNull
    public static FragmentSideDishesBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is then reported.
        int id;
        missingId: {
            // id must be set before the search so the error path after the block can report this
            // view if it is not found.
            id = R.id.choose;
            TextView choose = ViewBindings.findChildViewById(rootView, id);
            if (choose == null) {
                break missingId;
            }

            // The cast stands in for a lookup because the root carries this id; a non-CardView
            // root throws ClassCastException here, before the remaining lookups run.
            CardView containerFries = (CardView) rootView;

            id = R.id.container_friesExpandable;
            ExpandableLayout containerFriesExpandable = ViewBindings.findChildViewById(rootView, id);
            if (containerFriesExpandable == null) {
                break missingId;
            }

            id = R.id.containerFriesImage;
            ImageView containerFriesImage = ViewBindings.findChildViewById(rootView, id);
            if (containerFriesImage == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textView90;
            TextView textView90 = ViewBindings.findChildViewById(rootView, id);
            if (textView90 == null) {
                break missingId;
            }

            // This is reached only after all five searched views were found; the root is cast once
            // more for the rootView field.
            return new FragmentSideDishesBinding((CardView) rootView, choose, containerFries, containerFriesExpandable,
                    containerFriesImage, recycler, textTitle, textView90);
        }
        // id still holds the value from the failed lookup, and getResourceName turns it into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
