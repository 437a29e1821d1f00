/*
 * Binds the views of the itme_basket_new layout to typed, non-null fields so callers can reach
 * them without their own lookups. Both inflate overloads inflate the layout and hand the root to
 * bind, which searches for 17 child ids in a fixed order. If every id is found, bind builds the
 * binding; the first id that is missing ends the search and is reported by resource name in a
 * NullPointerException. The root itself must be a SwipeRevealLayout, since it is cast to that type
 * and kept twice, once as the root and once as swipeLayout.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.syvito.customer.R;

public final class ItmeBasketNewBinding implements ViewBinding {
    /**
     * Holds the same object as swipeLayout, because bind passes the cast root for both; getRoot
     * returns it.
     */
    @NonNull
    private final SwipeRevealLayout rootView;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView deleteLayout2;

    @NonNull
    public final TextView details;

    @NonNull
    public final ImageView increase;

    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout19;

    @NonNull
    public final CardView linearLayout2;

    @NonNull
    public final LinearLayout llPointsCountContainer;

    @NonNull
    public final ImageView minus;

    /**
     * Is not looked up by id: bind fills it by casting the root view, so changes made through it
     * also apply to getRoot().
     */
    @NonNull
    public final SwipeRevealLayout swipeLayout;

    @NonNull
    public final TextView textAvailable;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textQuantity;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textView66;

    @NonNull
    public final TextView tvPointsCount;

    @NonNull
    public final View view;

    private ItmeBasketNewBinding(@NonNull SwipeRevealLayout rootView, @NonNull ImageView delete,
            @NonNull TextView deleteLayout2, @NonNull TextView details, @NonNull ImageView increase,
            @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout linearLayout19,
            @NonNull CardView linearLayout2, @NonNull LinearLayout llPointsCountContainer,
            @NonNull ImageView minus, @NonNull SwipeRevealLayout swipeLayout,
            @NonNull TextView textAvailable, @NonNull TextView textDescription, @NonNull TextView textPrice,
            @NonNull TextView textQuantity, @NonNull TextView textTitle, @NonNull TextView textView66,
            @NonNull TextView tvPointsCount, @NonNull View view) {
        this.rootView = rootView;
        this.delete = delete;
        this.deleteLayout2 = deleteLayout2;
        this.details = details;
        this.increase = increase;
        this.linearLayout = linearLayout;
        this.linearLayout19 = linearLayout19;
        this.linearLayout2 = linearLayout2;
        this.llPointsCountContainer = llPointsCountContainer;
        this.minus = minus;
        this.swipeLayout = swipeLayout;
        this.textAvailable = textAvailable;
        this.textDescription = textDescription;
        this.textPrice = textPrice;
        this.textQuantity = textQuantity;
        this.textTitle = textTitle;
        this.textView66 = textView66;
        this.tvPointsCount = tvPointsCount;
        this.view = view;
    }

    @Override
    @NonNull
    public SwipeRevealLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItmeBasketNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the inflated root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItmeBasketNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here and then adds the view by hand when asked, so the root is
        // returned rather than the parent; when attachToParent is true, parent must not be null or
        // addView throws.
        View root = inflater.inflate(R.layout.itme_basket_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any view missing from the inflated layout makes this call throw instead of returning a
        // partial binding.
        return bind(root);
    }

    @NonNull
    public static ItmeBasketNewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id left in "id".
        int id;
        // Leaving this labelled block by break skips the return and reaches the throw below, with
        // id still holding the id that failed.
        missingId: {
            // The order of these checks decides which id is reported when several are missing: if
            // delete and minus are both absent, only delete is named.
            id = R.id.delete;
            // The lookup returns a generic type that is cast on assignment, so a view found with
            // this id but of another class throws ClassCastException instead of being reported as
            // missing.
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.delete_layout2;
            TextView deleteLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (deleteLayout2 == null) {
                break missingId;
            }

            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.increase;
            ImageView increase = ViewBindings.findChildViewById(rootView, id);
            if (increase == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout19;
            LinearLayout linearLayout19 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout19 == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            CardView linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.ll_points_count_container;
            LinearLayout llPointsCountContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPointsCountContainer == null) {
                break missingId;
            }

            id = R.id.minus;
            ImageView minus = ViewBindings.findChildViewById(rootView, id);
            if (minus == null) {
                break missingId;
            }

            // Comes before the lookups that follow it, so a root that is not a SwipeRevealLayout
            // fails with ClassCastException even when later ids are also missing.
            SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

            id = R.id.textAvailable;
            TextView textAvailable = ViewBindings.findChildViewById(rootView, id);
            if (textAvailable == null) {
                break missingId;
            }

            id = R.id.textDescription;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.textPrice;
            TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.textQuantity;
            TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
            if (textQuantity == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textView66;
            TextView textView66 = ViewBindings.findChildViewById(rootView, id);
            if (textView66 == null) {
                break missingId;
            }

            id = R.id.tv_points_count;
            TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsCount == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Passes the root twice, cast once more here and already held in swipeLayout, so
            // rootView and swipeLayout refer to one object.
            return new ItmeBasketNewBinding((SwipeRevealLayout) rootView, delete, deleteLayout2, details,
                    increase, linearLayout, linearLayout19, linearLayout2, llPointsCountContainer, minus,
                    swipeLayout, textAvailable, textDescription, textPrice, textQuantity, textTitle,
                    textView66, tvPointsCount, view);
        }
        // Turns the numeric id into its full resource name, for example a missing delete_layout2
        // gives a name of the form package:id/delete_layout2, which is clearer than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reaching this line means the block ended early; the message joins the fixed prefix with
        // that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
