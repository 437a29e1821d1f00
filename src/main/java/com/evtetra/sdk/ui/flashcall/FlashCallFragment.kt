/*
 * Runs a flash-call phone check and moves to the next screen based on the outcome. newInstance
 * stores the call result and the chosen country, and onCreateView reads them back to start the
 * countdown, show the number and start the call through the Sinch verification library. The Sinch
 * listener passes success to the view model's verifyCall and sends initiation or verification
 * failure to the failed screen. The view model's observed values then drive navigation: a
 * validation result opens the success screen, while a validation error or an expired countdown
 * opens the failed screen. Cancel re-initialises the flow, which either restarts from a chosen
 * start screen or hands an error back to the host activity.
 */
package com.evtetra.sdk.ui.flashcall

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.sinch.verification.InitiationResult
import com.sinch.verification.SinchVerification
import com.sinch.verification.VerificationListener
import com.evtetra.sdk.base.BaseFragment
import com.evtetra.sdk.base.BaseVerificationActivity
import com.evtetra.sdk.core.model.response.call.SendCallResult
import com.evtetra.sdk.databinding.VkFragFlashCallBinding
import com.evtetra.sdk.ui.otp.OtpSuccessFragment
import com.evtetra.sdk.ui.uimodel.CountryUiModel
import com.evtetra.sdk.utils.bindText
import com.evtetra.sdk.utils.chooseStartScreen
import com.evtetra.sdk.utils.formatSeconds
import com.evtetra.sdk.utils.observeNotNull
import com.evtetra.sdk.utils.percentageOf
import com.evtetra.sdk.utils.popAllBackStack
import com.evtetra.sdk.utils.remove
import com.evtetra.sdk.utils.replace
import com.evtetra.sdk.viewmodel.FlashCallVm
import kotlinx.coroutines.launch

internal class FlashCallFragment : BaseFragment<FlashCallVm, VkFragFlashCallBinding>() {

    companion object {
        /**
         * Argument keys shared by newInstance and the lazy readers below.
         */
        private const val EXTRA_CALL_RESULT = "EXTRA_CALL_RESULT"
        private const val EXTRA_SELECTED_COUNTRY = "EXTRA_SELECTED_COUNTRY"

        init {
            runCatching { System.loadLibrary("vk-native") } // not to be had here: the flash call fails instead
        }

        /**
         * Either argument may be null; with no call result, no countdown or call is started.
         */
        fun newInstance(callResponse: SendCallResult?, selectedCountry: CountryUiModel?): FlashCallFragment {
            val fragment = FlashCallFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_CALL_RESULT, callResponse)
            bundle.putParcelable(EXTRA_SELECTED_COUNTRY, selectedCountry)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val viewModelClass: Class<FlashCallVm> get() = FlashCallVm::class.java

    /**
     * Read lazily on first access, which happens in onCreateView after the arguments are set.
     */
    private val callResult by lazy { arguments?.getParcelable<SendCallResult>(EXTRA_CALL_RESULT) }
    private val selectedCountry by lazy { arguments?.getParcelable<CountryUiModel>(EXTRA_SELECTED_COUNTRY) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist before the call result block and the subscribers touch views.
        binding = VkFragFlashCallBinding.inflate(inflater, container, false)

        viewModel.showTexts()

        // The call result's timeout sets the countdown, and its phone number is both shown and
        // dialled.
        callResult?.let {
            viewModel.startCountdown(it.timeout)
            showPhoneNumber(it.phoneNumber)
            runFlashCall(it.phoneNumber)
        }

        binding.tvCountryName.text = selectedCountry?.title

        // The outcome of re-initialising arrives through initResult or initError, handled below.
        binding.btnCancel.setOnClickListener { viewModel.initEvteTra() }

        subscribeTexts()
        subscribeRemainingTime()
        subscribeValidationResult()
        subscribeInitResult()
        subscribeError()
        subscribeInitError()

        return binding.root
    }

    // region Subscribers

    private fun subscribeRemainingTime() {
        viewModel.remainingTime.observeNotNull(viewLifecycleOwner) {
            // The error screen opens once time reaches zero, but the text and progress bar are
            // still updated for that value.
            if (it <= 0) {
                showErrorScreen()
            }

            binding.tvRemainingTime.text = it.formatSeconds()
            // The bar shows 100 minus what percentageOf returns, so it fills as that value falls;
            // without a call result, 60 is the total.
            val progressValue = it.percentageOf(total = callResult?.timeout ?: 60)
            binding.progressBar.progress = 100 - progressValue
        }
    }

    /**
     * The three texts are bound to the view lifecycle, although the coroutine runs in the
     * fragment's own scope.
     */
    private fun subscribeTexts() = lifecycleScope.launch {
        viewModel.title.bindText(viewLifecycleOwner, binding.tvTitle)
        viewModel.waitForCall.bindText(viewLifecycleOwner, binding.tvPleaseWait)
        viewModel.cancel.bindText(viewLifecycleOwner, binding.btnCancel)

    }

    private fun subscribeValidationResult() {
        viewModel.validationCheckResult.observeNotNull(viewLifecycleOwner) {
            replaceFragment(OtpSuccessFragment.newInstance(it))
        }
    }

    private fun subscribeError() {
        viewModel.validationError.observeNotNull(viewLifecycleOwner) {
            showErrorScreen()
        }
    }

    /**
     * Several sources can call this: timeout, validation error and both Sinch failure callbacks.
     * The fragment is removed by its simple class name as tag and the back stack is popped, with
     * any exception ignored, before the failed screen replaces it.
     */
    private fun showErrorScreen() {
        try {
            fragmentManager?.remove(FlashCallFragment::class.java.simpleName)
            fragmentManager?.popBackStack()
        } catch (e: Exception) {

        }
        fragmentManager?.replace(FlashCallFailedFragment.newInstance())
    }

    // endregion

    private fun showPhoneNumber(phoneNumber: String?) {
        binding.tvPhoneNumber.text = phoneNumber
    }

    private val flashCallConfig by lazy {
        // Built on first use in runFlashCall. The application key is Base64-decoded as UTF-8 from
        // the native method's string, with the runCatching default used if that call throws.
        // requireActivity means the fragment must be attached by then.
        SinchVerification.config().applicationKey(String(Base64.decode(runCatching { evteTraFlashCallAnh() }.getOrDefault(""), Base64.DEFAULT), Charsets.UTF_8)).context(requireActivity().applicationContext).build()
    }

    private val verificationListener = object : VerificationListener {
        // Initiation success and fallback need no action here; only failures and verification are
        // handled.
        override fun onInitiated(result: InitiationResult?) {
        }

        override fun onInitiationFailed(e: Exception?) {
            showErrorScreen()
        }

        override fun onVerified() {
            // Sends the number and country code to the view model; its answer comes back through
            // validationCheckResult or validationError.
            viewModel.verifyCall(callResult?.phoneNumber, selectedCountry?.countryCode)
        }

        override fun onVerificationFailed(e: Exception?) {
            showErrorScreen()
        }

        override fun onVerificationFallback() {

        }
    }

    private fun runFlashCall(phoneNumber: String?) {
        SinchVerification.createFlashCallVerification(flashCallConfig, phoneNumber, verificationListener, true).initiate()
    }

    private fun subscribeInitResult() {
        viewModel.initResult.observeNotNull(viewLifecycleOwner) {
            // Clears the back stack first; if there is no context, no start screen is shown.
            fragmentManager?.popAllBackStack()
            context?.packageManager?.let { packageManager ->
                replaceFragment(it.chooseStartScreen(packageManager), false)
            }
        }
    }

    private fun subscribeInitError() {
        // Casting the activity assumes the host is a BaseVerificationActivity.
        viewModel.initError.observeNotNull(viewLifecycleOwner) {
            (activity as BaseVerificationActivity).returnToAppViaException(it)
        }
    }

    /**
     * Implemented in the vk-native library that the companion's init block loads.
     */
    private external fun evteTraFlashCallAnh(): String
}
