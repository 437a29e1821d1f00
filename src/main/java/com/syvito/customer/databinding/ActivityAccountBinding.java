/*
 * Binds the views of the account screen's layout to typed fields, so callers can reach them
 * without repeated id lookups. Callers either use an inflate method, which inflates the
 * activity_account layout and passes the new tree to bind, or call bind directly on a view tree
 * they already hold. bind looks up each required child by id in a fixed order. The private
 * constructor runs only after every lookup has returned a view, so a constructed binding never
 * holds a null field. getRoot then returns the layout's top-level ConstraintLayout, for example
 * for use as an activity's content view.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.syvito.customer.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and assigned exactly once in the private constructor.
 */
public final class ActivityAccountBinding implements ViewBinding {
    /**
     * Each public field holds the child whose id matches the field name. The declared type comes
     * from the cast in bind, so a layout element of a different class fails there with
     * ClassCastException rather than being stored.
     */
    public final CardView cardView16;
    public final CardView cardView4;
    public final CardView cardView5;
    public final CardView cardView6;
    public final CardView cardView8;
    public final ImageView changeLanguage;
    public final ConstraintLayout clAaSend;
    /**
     * Holds the same object as rootView, because bind passes the root, cast to ConstraintLayout,
     * for both constructor parameters.
     */
    public final ConstraintLayout constraintLayout2;
    public final FlexboxLayout flexboxLayout;
    public final ImageView imageView32;
    public final ImageView imageView36;
    public final ImageView imageView38;
    public final ImageView imageView39;
    public final ImageView imageView45;
    public final LinearLayout linearLayout34;
    /**
     * Typed as MaskedEditText from the br.com.sapereaude.maskedEditText package rather than a
     * plain EditText, so the layout element with this id must be of that class for the cast in
     * bind to succeed.
     */
    public final MaskedEditText phone2;
    public final TextView privacy;
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    private final ConstraintLayout rootView;
    public final TextView terms;
    public final TextView textView121;
    public final TextView textView14;
    public final TextView textView31;
    public final TextView textView84;
    public final TextView textView85;
    public final TextView textView86;
    public final TextView textView87;
    public final TextView textView95;

    /**
     * Private, so bind is the only path that builds a binding, and bind calls it only with
     * non-null arguments. Many parameters share a type, so swapping two in the call from bind
     * would still compile but would wire the wrong view to a field; the argument order there must
     * match this list exactly.
     */
    private ActivityAccountBinding(ConstraintLayout rootView, CardView cardView16, CardView cardView4, CardView cardView5, CardView cardView6, CardView cardView8, ImageView changeLanguage, ConstraintLayout clAaSend, ConstraintLayout constraintLayout2, FlexboxLayout flexboxLayout, ImageView imageView32, ImageView imageView36, ImageView imageView38, ImageView imageView39, ImageView imageView45, LinearLayout linearLayout34, MaskedEditText phone2, TextView privacy, TextView terms, TextView textView121, TextView textView14, TextView textView31, TextView textView84, TextView textView85, TextView textView86, TextView textView87, TextView textView95) {
        this.rootView = rootView;
        this.cardView16 = cardView16;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
        this.cardView8 = cardView8;
        this.changeLanguage = changeLanguage;
        this.clAaSend = clAaSend;
        this.constraintLayout2 = constraintLayout2;
        this.flexboxLayout = flexboxLayout;
        this.imageView32 = imageView32;
        this.imageView36 = imageView36;
        this.imageView38 = imageView38;
        this.imageView39 = imageView39;
        this.imageView45 = imageView45;
        this.linearLayout34 = linearLayout34;
        this.phone2 = phone2;
        this.privacy = privacy;
        this.terms = terms;
        this.textView121 = textView121;
        this.textView14 = textView14;
        this.textView31 = textView31;
        this.textView84 = textView84;
        this.textView85 = textView85;
        this.textView86 = textView86;
        this.textView87 = textView87;
        this.textView95 = textView95;
    }

    /**
     * Returns the view that was passed to bind, which is the layout's top-level ConstraintLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root therefore gets no layout parameters
     * from a container, and the caller is responsible for placing it, for example with
     * setContentView(getRoot()).
     */
    public static ActivityAccountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and, when z is true, adds the view to viewGroup
     * itself. viewGroup must therefore be non-null whenever z is true, because addView is called
     * on it. When viewGroup is given and z is false, LayoutInflater still uses it to create layout
     * parameters for the root, but the view stays unattached.
     */
    public static ActivityAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_account, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // The freshly inflated root goes through the same id checks as a view that a caller
        // supplies to bind directly.
        return bind(viewInflate);
    }

    /**
     * Each lookup is nested inside the success branch of the one before it. The first missing id
     * therefore stops the walk and control falls through to the throw at the end. view must be the
     * layout's root and must be a ConstraintLayout, because it is cast to that type further down.
     */
    public static ActivityAccountBinding bind(View view) {
        // i is set to each id just before its lookup. If that lookup fails, i still names the
        // missing id when the exception message is built.
        int i = R.id.cardView16;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView16);
        if (cardView != null) {
            i = R.id.cardView4;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.cardView4);
            if (cardView2 != null) {
                i = R.id.cardView5;
                CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, R.id.cardView5);
                if (cardView3 != null) {
                    i = R.id.cardView6;
                    CardView cardView4 = (CardView) ViewBindings.findChildViewById(view, R.id.cardView6);
                    if (cardView4 != null) {
                        i = R.id.cardView8;
                        CardView cardView5 = (CardView) ViewBindings.findChildViewById(view, R.id.cardView8);
                        if (cardView5 != null) {
                            i = R.id.changeLanguage;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.changeLanguage);
                            if (imageView != null) {
                                i = R.id.clAaSend;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clAaSend);
                                if (constraintLayout != null) {
                                    // The root itself becomes both rootView and the
                                    // constraintLayout2 field. The cast runs only after cardView16
                                    // through clAaSend have been found, so a missing early child
                                    // is reported as a NullPointerException before a wrong root
                                    // type could raise ClassCastException.
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                    i = R.id.flexboxLayout;
                                    FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, R.id.flexboxLayout);
                                    if (flexboxLayout != null) {
                                        i = R.id.imageView32;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView32);
                                        if (imageView2 != null) {
                                            i = R.id.imageView36;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView36);
                                            if (imageView3 != null) {
                                                i = R.id.imageView38;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView38);
                                                if (imageView4 != null) {
                                                    i = R.id.imageView39;
                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView39);
                                                    if (imageView5 != null) {
                                                        i = R.id.imageView45;
                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView45);
                                                        if (imageView6 != null) {
                                                            i = R.id.linearLayout34;
                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout34);
                                                            if (linearLayout != null) {
                                                                i = R.id.phone2;
                                                                MaskedEditText maskedEditText = (MaskedEditText) ViewBindings.findChildViewById(view, R.id.phone2);
                                                                if (maskedEditText != null) {
                                                                    i = R.id.privacy;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.privacy);
                                                                    if (textView != null) {
                                                                        i = R.id.terms;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.terms);
                                                                        if (textView2 != null) {
                                                                            i = R.id.textView121;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView121);
                                                                            if (textView3 != null) {
                                                                                i = R.id.textView14;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textView14);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.textView31;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView31);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.textView84;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.textView84);
                                                                                        if (textView6 != null) {
                                                                                            i = R.id.textView85;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.textView85);
                                                                                            if (textView7 != null) {
                                                                                                i = R.id.textView86;
                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.textView86);
                                                                                                if (textView8 != null) {
                                                                                                    i = R.id.textView87;
                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.textView87);
                                                                                                    if (textView9 != null) {
                                                                                                        i = R.id.textView95;
                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.textView95);
                                                                                                        if (textView10 != null) {
                                                                                                            // Reached only when all 25 child lookups have
                                                                                                            // returned non-null views. The root fills the first
                                                                                                            // and ninth of the 27 constructor arguments.
                                                                                                            return new ActivityAccountBinding(constraintLayout2, cardView, cardView2, cardView3, cardView4, cardView5, imageView, constraintLayout, constraintLayout2, flexboxLayout, imageView2, imageView3, imageView4, imageView5, imageView6, linearLayout, maskedEditText, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if textView31 is absent, i holds R.id.textView31. getResourceName returns the
        // full package:type/entry name, giving "Missing required view with ID:
        // com.syvito.customer:id/textView31". The method throws instead of returning null, so
        // callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
