/*
 * Shows a list of verification providers and sends a tap down one of three paths: a number-entry
 * screen for OTP or flash call, a dialog that first offers a non-OTP provider, or a start through
 * the view model that opens a deep link. The arguments Bundle brings in the two provider lists and
 * also holds the reference id across the deep-link round trip. The start result stores the id,
 * onResume passes it to checkValidation, and the check result or error clears it before swapping
 * in a success or failure screen.
 */
package com.evtetra.sdk.ui.verificationprovider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetra.sdk.R
import com.evtetra.sdk.base.BaseFragment
import com.evtetra.sdk.core.def.ValidationMethod
import com.evtetra.sdk.core.def.ValidationMethod.FLASH_CALL
import com.evtetra.sdk.core.def.ValidationMethod.OTP
import com.evtetra.sdk.core.model.response.init.ProviderListItem
import com.evtetra.sdk.core.util.Logger
import com.evtetra.sdk.databinding.VkFragmentProviderBinding
import com.evtetra.sdk.ui.adapter.ProviderAdapter
import com.evtetra.sdk.ui.dialog.AlternativeProviderDialog
import com.evtetra.sdk.ui.dialog.MessageDialog
import com.evtetra.sdk.ui.otp.NumberValidationFragment
import com.evtetra.sdk.ui.otp.OtpSuccessFragment
import com.evtetra.sdk.ui.otp.VerificationFailFragment
import com.evtetra.sdk.utils.addVerticalSpace
import com.evtetra.sdk.utils.bindSpannable
import com.evtetra.sdk.utils.bindText
import com.evtetra.sdk.utils.observeNotNull
import com.evtetra.sdk.utils.replace
import com.evtetra.sdk.utils.startDeepLink
import com.evtetra.sdk.utils.visibleIf
import com.evtetra.sdk.viewmodel.ProviderVm

class ProviderFragment : BaseFragment<ProviderVm, VkFragmentProviderBinding>() {

    /**
     * Read lazily from arguments on first access. A missing Bundle or key gives an empty list, so
     * the adapter shows nothing and no fallback provider can be found.
     */
    private val providerList by lazy {
        arguments?.getParcelableArrayList<ProviderListItem>(EXTRA_PROVIDER_LIST) ?: emptyList()
    }

    private val alternativeProviderList by lazy {
        arguments?.getParcelableArrayList<ProviderListItem>(EXTRA_ALTERNATIVE_PROVIDER_LIST)
            ?: emptyList()
    }

    /**
     * A tap on OTP or flash call goes through startAlternativeValidation. Any other method asks
     * the view model to start validation, and its outcome comes back through startValidationResult
     * or startValidationError.
     */
    private val providerAdapter: ProviderAdapter by lazy {
        ProviderAdapter {
            when (it.validationMethod) {
                OTP, FLASH_CALL -> startAlternativeValidation(it)
                else -> viewModel.startValidation(it.validationMethod)
            }
        }
    }

    override val viewModelClass: Class<ProviderVm> = ProviderVm::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every subscription below writes into binding views, so setBinding must run before them.
        super.onCreateView(inflater, container, savedInstanceState)
        setBinding(VkFragmentProviderBinding.inflate(inflater, container, false))
        viewModel.showTexts()
        addSpaceBetweenItems()
        binding.rvProvider.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.rvProvider.adapter = providerAdapter
        binding.tvTerms.setOnClickListener {
            fragmentManager?.replace(
                WebFragment.newInstance("https://legal.example/privacy")
            )
        }
        showValidationMethods()
        subscribeTexts()
        subscribeAlternativeValidationVisibility()
        subscribeAlternativeValidation()
        subscribeCheckValidationResult()
        subscribeCheckValidationError()
        subscribeStartValidationResult()
        subscribeStartValidationError()
        return binding.root
    }

    private fun showValidationMethods() {
        providerAdapter.show(providerList)
        viewModel.showAlternativeValidation(alternativeProviderList)
    }

    private fun addSpaceBetweenItems() {
        // Skipped when the fragment has no context, so the list then has no spacing between items.
        context?.resources?.let { resource ->
            val margin = resource.getDimensionPixelSize(R.dimen.margin_evtetra_5)
            binding.rvProvider.addVerticalSpace(margin)
        }
    }

    /**
     * Also runs on the first resume, but the key only gets a non-null value in
     * subscribeStartValidationResult, so a fresh fragment checks nothing here. Until a check
     * result or error clears it, every resume checks the same reference again.
     */
    override fun onResume() {
        super.onResume()
        // A reference stored after a deep-link validation started is checked on return
        arguments?.getString(KEY_REFERENCE_ID)?.let(viewModel::checkValidation)
    }

    private fun subscribeTexts() {
        with(viewModel) {
            titleText.bindText(viewLifecycleOwner, binding.tvValidationTitle)
            dontUseText.bindText(viewLifecycleOwner, binding.lytProviderOtp.tvTitle)
            descriptionText.bindText(viewLifecycleOwner, binding.tvValidationDescSecond)
            seeOtherMethodText.bindText(viewLifecycleOwner, binding.lytProviderOtp.tvValidationSms)
            privacyInfoText.bindSpannable(viewLifecycleOwner, binding.tvTerms)
        }
    }

    private fun subscribeAlternativeValidationVisibility() {
        binding.lytProviderOtp.root.visibleIf(
            viewModel.alternativeValidationVisibility,
            viewLifecycleOwner
        )
    }

    private fun subscribeAlternativeValidation() {
        // Each emission replaces the click listener, so a tap starts the most recently emitted
        // alternative provider.
        viewModel.alternativeProvider.observeNotNull(viewLifecycleOwner) {
            binding.lytProviderOtp.tvValidationSms.setOnClickListener { _ ->
                startAlternativeValidation(it)
            }
        }
    }

    private fun subscribeCheckValidationResult() {
        // The reference is cleared before navigating, which stops a later onResume from checking
        // the same reference a second time.
        viewModel.checkValidationResult.observeNotNull(viewLifecycleOwner) { result ->
            arguments?.putString(KEY_REFERENCE_ID, null)
            // validationStatus is nullable, and both null and false lead to the failure screen.
            if (result.validationStatus == true) {
                fragmentManager?.replace(OtpSuccessFragment.newInstance(result))
            } else {
                fragmentManager?.replace(VerificationFailFragment.newInstance())
            }
        }
    }

    /**
     * The reference is cleared here too, so a failed check also ends the re-check loop in
     * onResume.
     */
    private fun subscribeCheckValidationError() {
        viewModel.checkValidationError.observeNotNull(viewLifecycleOwner) { error ->
            arguments?.putString(KEY_REFERENCE_ID, null)
            onValidationError(error, nextFragment = false)
            error.message?.let { Logger.error(it) }
            fragmentManager?.replace(VerificationFailFragment.newInstance())
        }
    }

    private fun startAlternativeValidation(selectedProvider: ProviderListItem) {
        // A null showDialog is handled like true, so the dialog path runs unless the flag is
        // explicitly false.
        if (selectedProvider.showDialog == false) {
            launchNumberValidation(selectedProvider.validationMethod)
        } else {
            // The first provider that is neither OTP nor flash call is offered as an alternative to the selected one
            val fallbackProvider = providerList
                .filter { it.validationMethod != OTP && it.validationMethod != FLASH_CALL }
                .getOrNull(0)

            // Example: if providerList holds only OTP and FLASH_CALL, no fallback exists, and
            // number validation starts with OTP even when FLASH_CALL was tapped.
            if (fallbackProvider == null) {
                launchNumberValidation(OTP)
            } else {
                // Choosing the alternative starts it through the view model, which follows the
                // deep-link path. Continuing keeps the method the user tapped.
                AlternativeProviderDialog.newInstance(fallbackProvider, selectedProvider)
                    .doOnAlternativeClicked { viewModel.startValidation(fallbackProvider.validationMethod) }
                    .continueWithSelected { launchNumberValidation(selectedProvider.validationMethod) }
                    .show(childFragmentManager, "AlternativeProviderDialog")
            }
        }
    }

    private fun launchNumberValidation(method: ValidationMethod) {
        fragmentManager?.replace(
            fragment = NumberValidationFragment.newInstance(method)
        )
    }

    private fun subscribeStartValidationResult() {
        viewModel.startValidationResult.observeNotNull(viewLifecycleOwner) {
            // The reference is saved after the deep link is launched so that onResume can check it
            // when the user comes back.
            activity?.startDeepLink(it.deeplink, EXTRA_FOR_3RDPART_INTENT)
            arguments?.putString(KEY_REFERENCE_ID, it.reference)
        }
    }

    private fun subscribeStartValidationError() {
        // A null error message is replaced by a generic text, and the message is logged only when
        // it is present.
        viewModel.startValidationError.observeNotNull(viewLifecycleOwner) { error ->
            MessageDialog
                .newInstance(
                    message = error.message ?: "Something went wrong!",
                    title = "android.alert.general.title"
                )
                .show(requireFragmentManager(), tag)
            error.message?.let { Logger.error(it) }
        }
    }

    companion object {
        private const val EXTRA_FOR_3RDPART_INTENT = 254
        /**
         * Key inside this fragment's own arguments. newInstance never sets it; only the start
         * result does.
         */
        private const val KEY_REFERENCE_ID = "key_ref_id"

        const val EXTRA_PROVIDER_LIST = "EXTRA_PROVIDER_LIST"
        const val EXTRA_ALTERNATIVE_PROVIDER_LIST = "EXTRA_ALTERNATIVE_PROVIDER_LIST"

        /**
         * The lists are copied into ArrayList because putParcelableArrayList takes only that type.
         */
        fun newInstance(
            providerList: List<ProviderListItem>,
            alternativeProviderList: List<ProviderListItem>
        ) =
            ProviderFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXTRA_PROVIDER_LIST, ArrayList(providerList))
                    putParcelableArrayList(
                        EXTRA_ALTERNATIVE_PROVIDER_LIST, ArrayList(alternativeProviderList)
                    )
                }
            }
    }
}
