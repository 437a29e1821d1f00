/*
 * Binds the views of the fragment_settings layout to typed, non-null public fields whose root is a
 * LinearLayout. Both inflate overloads route through bind, which resolves 18 children by id in a
 * fixed order. bind builds the binding only when all of them exist and otherwise throws, naming
 * the first missing id. The resulting object only holds references, so all later state lives in
 * the views themselves, such as the switch, the radio group and the text fields.
 */
package com.syvito.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvito.customer.R;

/**
 * Instances come only from bind, because the constructor is private; every public field refers to
 * a view inside the tree that getRoot returns.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * This is the layout's outermost view; unlike the other fields it is taken from the argument
     * to bind rather than found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final Button btnTestPattern;

    @NonNull
    public final CardView changeLanguage;

    @NonNull
    public final Switch chkAllowNotification;

    @NonNull
    public final CardView cvChangeNotificationSettings;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final RadioButton rbJo3anPattern;

    @NonNull
    public final RadioButton rbNormalPattern;

    @NonNull
    public final RadioButton rbSilentPattern;

    /**
     * The group that holds the three radio buttons above as separate fields; callers can read the
     * checked button through either the group or the buttons.
     */
    @NonNull
    public final RadioGroup rgNotifyPattern;

    @NonNull
    public final TextView textView56;

    @NonNull
    public final TextView textView60;

    @NonNull
    public final TextView textView63;

    /**
     * This field is typed as the AppCompat Toolbar, but bind locates it with an id constant from
     * another package's R class, as shown below.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvSelectedLanguage;

    @NonNull
    public final TextView tvSoundPatterns;

    /**
     * The constructor assigns its arguments in declaration order and validates nothing; bind
     * guarantees that none of them is null.
     */
    private FragmentSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView back,
            @NonNull Button btnTestPattern,
            @NonNull CardView changeLanguage,
            @NonNull Switch chkAllowNotification,
            @NonNull CardView cvChangeNotificationSettings,
            @NonNull ImageView imageView,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView3,
            @NonNull RadioButton rbJo3anPattern,
            @NonNull RadioButton rbNormalPattern,
            @NonNull RadioButton rbSilentPattern,
            @NonNull RadioGroup rgNotifyPattern,
            @NonNull TextView textView56,
            @NonNull TextView textView60,
            @NonNull TextView textView63,
            @NonNull Toolbar toolbar,
            @NonNull TextView tvSelectedLanguage,
            @NonNull TextView tvSoundPatterns) {
        this.rootView = rootView;
        this.back = back;
        this.btnTestPattern = btnTestPattern;
        this.changeLanguage = changeLanguage;
        this.chkAllowNotification = chkAllowNotification;
        this.cvChangeNotificationSettings = cvChangeNotificationSettings;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.rbJo3anPattern = rbJo3anPattern;
        this.rbNormalPattern = rbNormalPattern;
        this.rbSilentPattern = rbSilentPattern;
        this.rgNotifyPattern = rgNotifyPattern;
        this.textView56 = textView56;
        this.textView60 = textView60;
        this.textView63 = textView63;
        this.toolbar = toolbar;
        this.tvSelectedLanguage = tvSelectedLanguage;
        this.tvSoundPatterns = tvSoundPatterns;
    }

    /**
     * This returns the same LinearLayout that was passed to bind, narrowed from View to its
     * concrete type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This is equivalent to calling the three-argument inflate with no parent and no attach, so
     * the returned root has no parent until the caller adds it.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent; with a null parent, addView throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is never attached by the inflater itself; attaching, if requested, happens in
        // the next step, so the value returned is always the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and binding happen together, so a layout lacking any required view fails here.
        return bind(root);
    }

    /**
     * Lookups run top to bottom and stop at the first null, so later views are not searched once
     * one is missing. The exception therefore reports exactly one id, the earliest absent one in
     * this order.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its id is then reported.
        int id;
        missingId: {
            // Updating id before each search is what lets the code after the block report the
            // right name; the id is not passed along any other way.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnTestPattern;
            Button btnTestPattern = ViewBindings.findChildViewById(rootView, id);
            if (btnTestPattern == null) {
                break missingId;
            }

            id = R.id.changeLanguage;
            CardView changeLanguage = ViewBindings.findChildViewById(rootView, id);
            if (changeLanguage == null) {
                break missingId;
            }

            id = R.id.chk_allowNotification;
            Switch chkAllowNotification = ViewBindings.findChildViewById(rootView, id);
            if (chkAllowNotification == null) {
                break missingId;
            }

            id = R.id.cv_changeNotificationSettings;
            CardView cvChangeNotificationSettings = ViewBindings.findChildViewById(rootView, id);
            if (cvChangeNotificationSettings == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.rb_jo3anPattern;
            RadioButton rbJo3anPattern = ViewBindings.findChildViewById(rootView, id);
            if (rbJo3anPattern == null) {
                break missingId;
            }

            id = R.id.rb_normalPattern;
            RadioButton rbNormalPattern = ViewBindings.findChildViewById(rootView, id);
            if (rbNormalPattern == null) {
                break missingId;
            }

            id = R.id.rb_silentPattern;
            RadioButton rbSilentPattern = ViewBindings.findChildViewById(rootView, id);
            if (rbSilentPattern == null) {
                break missingId;
            }

            id = R.id.rg_notifyPattern;
            RadioGroup rgNotifyPattern = ViewBindings.findChildViewById(rootView, id);
            if (rgNotifyPattern == null) {
                break missingId;
            }

            id = R.id.textView56;
            TextView textView56 = ViewBindings.findChildViewById(rootView, id);
            if (textView56 == null) {
                break missingId;
            }

            id = R.id.textView60;
            TextView textView60 = ViewBindings.findChildViewById(rootView, id);
            if (textView60 == null) {
                break missingId;
            }

            id = R.id.textView63;
            TextView textView63 = ViewBindings.findChildViewById(rootView, id);
            if (textView63 == null) {
                break missingId;
            }

            // This id comes from io.intercom.android.R rather than the app's own R, so the
            // layout's toolbar must carry the id value that this constant holds.
            id = io.intercom.android.R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvSelectedLanguage;
            TextView tvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedLanguage == null) {
                break missingId;
            }

            // This is the final lookup; passing it means every one of the 18 views exists and the
            // binding can be built.
            id = R.id.tv_soundPatterns;
            TextView tvSoundPatterns = ViewBindings.findChildViewById(rootView, id);
            if (tvSoundPatterns == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here; if the layout's root were some other type,
            // this throws ClassCastException even though every child was found.
            return new FragmentSettingsBinding((LinearLayout) rootView, back, btnTestPattern, changeLanguage,
                    chkAllowNotification, cvChangeNotificationSettings, imageView, imageView2, imageView3,
                    rbJo3anPattern, rbNormalPattern, rbSilentPattern, rgNotifyPattern, textView56, textView60,
                    textView63, toolbar, tvSelectedLanguage, tvSoundPatterns);
        }
        // The name is resolved only on the failure path, so successful binds pay no cost for the
        // resource lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends the resolved resource name to the fixed prefix, giving a message that
        // starts "Missing required view with ID: " followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
