/*
 * Binds the vk_frag_number_validation layout: a LinearLayout root holding a nested country picker,
 * a send button, a phone number field and seven text views. The inflate overloads and bind follow
 * the same path as the other bindings: inflate creates the views, bind finds each required child
 * by id in a fixed order, and the first missing one ends the method with a NullPointerException
 * naming its resource. The country picker is the one child not kept as a plain view; it is wrapped
 * in its own VkLayoutCountryPickerBinding, and callers reach its inner views through that object.
 */
package com.evtetra.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetra.sdk.R;

public final class VkFragNumberValidationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A binding object rather than a view: the view under R.id.btnChooseCountry is wrapped by
     * VkLayoutCountryPickerBinding.bind, and the picker's children are reached through it.
     */
    @NonNull
    public final VkLayoutCountryPickerBinding btnChooseCountry;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText edtPhoneNumber;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvCountryCodeHeader;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvInboundCharge;

    @NonNull
    public final TextView tvInboundPressSend;

    @NonNull
    public final TextView tvInboundRedirectMessage;

    @NonNull
    public final TextView tvTitle;

    private VkFragNumberValidationBinding(@NonNull LinearLayout rootView,
            @NonNull VkLayoutCountryPickerBinding btnChooseCountry, @NonNull Button btnSend,
            @NonNull EditText edtPhoneNumber, @NonNull TextView tvCountryCode,
            @NonNull TextView tvCountryCodeHeader, @NonNull TextView tvDescription,
            @NonNull TextView tvInboundCharge, @NonNull TextView tvInboundPressSend,
            @NonNull TextView tvInboundRedirectMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnChooseCountry = btnChooseCountry;
        this.btnSend = btnSend;
        this.edtPhoneNumber = edtPhoneNumber;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryCodeHeader = tvCountryCodeHeader;
        this.tvDescription = tvDescription;
        this.tvInboundCharge = tvInboundCharge;
        this.tvInboundPressSend = tvInboundPressSend;
        this.tvInboundRedirectMessage = tvInboundRedirectMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VkFragNumberValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VkFragNumberValidationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true the root is added to parent
        // afterwards, so bind receives the layout root itself.
        View root = inflater.inflate(R.layout.vk_frag_number_validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VkFragNumberValidationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnChooseCountry;
            // Found as a plain View, since the nested bind below accepts any View.
            View btnChooseCountry = rootView.findViewById(id);
            if (btnChooseCountry == null) {
                break missingId;
            }
            // The nested bind runs before btnSend is looked up, so any exception it throws comes
            // ahead of the checks for the remaining ids here.
            VkLayoutCountryPickerBinding binding_btnChooseCountry = VkLayoutCountryPickerBinding.bind(btnChooseCountry);

            id = R.id.btnSend;
            Button btnSend = rootView.findViewById(id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.edtPhoneNumber;
            EditText edtPhoneNumber = rootView.findViewById(id);
            if (edtPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvCountryCode;
            TextView tvCountryCode = rootView.findViewById(id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tvCountryCodeHeader;
            TextView tvCountryCodeHeader = rootView.findViewById(id);
            if (tvCountryCodeHeader == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvInboundCharge;
            TextView tvInboundCharge = rootView.findViewById(id);
            if (tvInboundCharge == null) {
                break missingId;
            }

            id = R.id.tvInboundPressSend;
            TextView tvInboundPressSend = rootView.findViewById(id);
            if (tvInboundPressSend == null) {
                break missingId;
            }

            id = R.id.tvInboundRedirectMessage;
            TextView tvInboundRedirectMessage = rootView.findViewById(id);
            if (tvInboundRedirectMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the constructor gets the nested binding
            // in place of the picker's raw view.
            return new VkFragNumberValidationBinding((LinearLayout) rootView, binding_btnChooseCountry,
                    btnSend, edtPhoneNumber, tvCountryCode, tvCountryCodeHeader, tvDescription,
                    tvInboundCharge, tvInboundPressSend, tvInboundRedirectMessage, tvTitle);
        }
        // id holds the first id not found, e.g. R.id.tvInboundCharge when that text view is
        // absent, and getResourceName turns it into package:id/tvInboundCharge for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
