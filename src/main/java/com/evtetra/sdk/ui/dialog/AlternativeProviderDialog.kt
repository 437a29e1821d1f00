/*
 * Non-cancelable dialog that offers an alternative provider next to the one already selected. Both
 * providers travel in the arguments. The alternative provider supplies the button tint, the icon
 * and, through viewModel.showTexts, the texts. The selected provider's validation method picks
 * which label fills the continue-with-selected view. Callers attach actions with the chainable
 * continueWithSelected and doOnAlternativeClicked. Each action button runs its callback and then
 * dismisses, while the back icon dismisses with no callback.
 */
package com.evtetra.sdk.ui.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import coil.load
import com.evtetra.sdk.base.BaseDialogFragment
import com.evtetra.sdk.core.def.ValidationMethod
import com.evtetra.sdk.core.model.response.init.ProviderListItem
import com.evtetra.sdk.databinding.VkDialogAlternativeProviderBinding
import com.evtetra.sdk.utils.bindText
import com.evtetra.sdk.viewmodel.SmsAlternativeVm

class AlternativeProviderDialog :
    BaseDialogFragment<SmsAlternativeVm, VkDialogAlternativeProviderBinding>() {
    override val viewModelClass: Class<SmsAlternativeVm>
        get() = SmsAlternativeVm::class.java
    private val alternativeProvider by lazy {
        arguments?.getParcelable<ProviderListItem>(KEY_ALTERNATIVE_PROVIDER)
    }
    private val selectedProvider by lazy {
        arguments?.getParcelable<ProviderListItem>(KEY_SELECTED_PROVIDER)
    }

    private var continueWithSelectedProviderFunction: (() -> Unit)? = null
    private var alternativeButtonFunction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setBinding(VkDialogAlternativeProviderBinding.inflate(inflater, container, false))
        // Back press and outside touches no longer close the dialog; only its own buttons and the
        // back icon dismiss it.
        isCancelable = false
        binding.icBackButton.setOnClickListener {
            dismiss()
        }
        // Without an alternative provider argument, no tint, icon or text request is made.
        alternativeProvider?.let { showProvider(it) }
        // The callback runs before dismiss, and a missing callback still dismisses.
        binding.clButtonContainer.setOnClickListener {
            alternativeButtonFunction?.invoke()
            dismiss()
        }
        binding.tvContinueWithSms.setOnClickListener {
            continueWithSelectedProviderFunction?.invoke()
            dismiss()
        }
        // The remaining-time label acts exactly like the continue-with-selected button.
        binding.tvSmsRemainingTime.setOnClickListener {
            continueWithSelectedProviderFunction?.invoke()
            dismiss()
        }
        subscribeTexts()
        return binding.root
    }

    private fun showProvider(provider: ProviderListItem) {
        updateButtonColor(provider)
        viewModel.showTexts(provider)
        val ivProviderIcon = binding.ivProviderIcon
        ivProviderIcon.load(provider.iconUrl)
    }

    private fun updateButtonColor(provider: ProviderListItem) {
        // The stored colour has no leading #, so one is added; for example, "1A2B3C" becomes
        // "#1A2B3C". Color.parseColor throws IllegalArgumentException for text it cannot parse,
        // and that exception would escape onCreateView.
        @ColorInt val buttonBgColor = Color.parseColor("#${provider.bgColour}")
        // setTint keeps the existing background drawable's shape. Below Lollipop,
        // setBackgroundColor replaces the whole background with a flat colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.clButtonContainer.background.setTint(buttonBgColor)
        } else {
            binding.clButtonContainer.setBackgroundColor(buttonBgColor)
        }
    }

    private fun subscribeTexts() {
        with(viewModel) {
            titleText.bindText(viewLifecycleOwner, binding.tvTitle)
            descriptionText.bindText(viewLifecycleOwner, binding.tvDescription)
            continueButtonText.bindText(viewLifecycleOwner, binding.tvContinueWithProvider)
            // FLASH_CALL binds the call label and OTP binds the SMS label. Any other method, or a
            // missing selected provider, leaves tvContinueWithSms unbound.
            when (selectedProvider?.validationMethod) {
                ValidationMethod.FLASH_CALL -> continueWithCallText.bindText(
                    viewLifecycleOwner,
                    binding.tvContinueWithSms
                )
                ValidationMethod.OTP -> continueWithSmsText.bindText(
                    viewLifecycleOwner,
                    binding.tvContinueWithSms
                )
                else -> {}
            }
            smsTime.bindText(
                viewLifecycleOwner,
                binding.tvSmsRemainingTime
            )
            providerTime.bindText(
                viewLifecycleOwner,
                binding.tvProviderRemainingTime
            )
        }
    }

    /**
     * Returns this so it can be chained with doOnAlternativeClicked; the function lives only in
     * this instance's field.
     */
    fun continueWithSelected(function: () -> Unit): AlternativeProviderDialog {
        this.continueWithSelectedProviderFunction = function
        return this
    }

    fun doOnAlternativeClicked(function: () -> Unit): AlternativeProviderDialog {
        this.alternativeButtonFunction = function
        return this
    }

    companion object {
        private const val KEY_ALTERNATIVE_PROVIDER = "KEY_ALTERNATIVE_PROVIDER"
        private const val KEY_SELECTED_PROVIDER = "KEY_SELECTED_PROVIDER"
        /**
         * Both providers are stored as Parcelables so the lazy properties can read them back from
         * the arguments.
         */
        fun newInstance(
            alternativeProvider: ProviderListItem,
            selectedProvider: ProviderListItem,
        ): AlternativeProviderDialog {
            val fragment = AlternativeProviderDialog()
            val bundle = Bundle()
            bundle.putParcelable(KEY_ALTERNATIVE_PROVIDER, alternativeProvider)
            bundle.putParcelable(KEY_SELECTED_PROVIDER, selectedProvider)
            fragment.arguments = bundle
            return fragment
        }
    }
}
