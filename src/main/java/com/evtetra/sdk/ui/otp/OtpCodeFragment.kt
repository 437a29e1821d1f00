/*
 * Screen where the user types the received code, driven by OtpCodeVm. onCreateView reads the send
 * result and country code from the arguments, starts the texts and countdown, wires the buttons to
 * verification and resending, and observes the view model: a validation result opens the success
 * screen, while a check error or a countdown reaching zero opens the failure screen. Every
 * observer is tied to the view lifecycle and stops when the view is destroyed.
 */
package com.evtetra.sdk.ui.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetra.sdk.base.BaseFragment
import com.evtetra.sdk.core.def.FailType
import com.evtetra.sdk.core.model.event.OtpExpireEvent
import com.evtetra.sdk.core.model.response.otp.SendOtpResult
import com.evtetra.sdk.databinding.VkFragmentOtpCodeBinding
import com.evtetra.sdk.utils.bindSpannable
import com.evtetra.sdk.utils.bindText
import com.evtetra.sdk.utils.observeNotNull
import com.evtetra.sdk.viewmodel.OtpCodeVm

// Entry of the code sent by SMS
internal class OtpCodeFragment : BaseFragment<OtpCodeVm, VkFragmentOtpCodeBinding>() {

    override val viewModelClass: Class<OtpCodeVm> = OtpCodeVm::class.java

    /**
     * Null when the fragment has no arguments or no result under this key; the phone number and
     * timeout then reach the view model as null.
     */
    private val otpResult by lazy { arguments?.getParcelable<SendOtpResult>(KEY_OTP_RESULT) }
    private val countryCode by lazy { arguments?.getString(KEY_COUNTRY_CODE).orEmpty() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = VkFragmentOtpCodeBinding.inflate(inflater, container, false)
        val phoneNumber = otpResult?.phoneNumber

        // Called before the observers below exist; LiveData hands its latest value to each new
        // observer, so values set here still arrive.
        viewModel.showTexts(phoneNumber)
        viewModel.startCounter(otpResult?.timeout)

        binding.btnContinue.setOnClickListener {
            viewModel.verifyCode(binding.edtOtpCode.text.toString(), phoneNumber, countryCode)
        }
        // Resending needs a non-null number, so a missing one is sent as an empty string, while
        // verifyCode above gets the null as is.
        binding.btnRetry.setOnClickListener { viewModel.sendOtp(phoneNumber.orEmpty(), countryCode) }

        subscribeTexts()
        viewModel.validationResult.observeNotNull(viewLifecycleOwner) {
            replaceFragment(OtpSuccessFragment.newInstance(it))
        }
        viewModel.otpCheckError.observeNotNull(viewLifecycleOwner) {
            // The error is passed on with nextFragment = false, and this fragment then opens the
            // failure screen itself.
            onValidationError(it, nextFragment = false)
            replaceFragment(VerificationFailFragment.newInstance())
        }
        viewModel.errorDialogModel.observeNotNull(viewLifecycleOwner) { showMessageDialog(it) }
        viewModel.remainingTime.observeNotNull(viewLifecycleOwner) {
            // Only an exact zero ends the countdown; the failure screen gets the number and
            // country code in an OtpExpireEvent.
            if (it == 0) {
                replaceFragment(
                    VerificationFailFragment.newInstance(FailType.OTP_EXPIRED, OtpExpireEvent(phoneNumber, countryCode))
                )
            }
        }
        return binding.root
    }

    private fun subscribeTexts() {
        with(viewModel) {
            confirmNumberText.bindText(viewLifecycleOwner, binding.tvTitle)
            checkSmsText.bindSpannable(viewLifecycleOwner, binding.tvCheckSms)
            smsNotReceivedText.bindText(viewLifecycleOwner, binding.tvSmsNotReceived)
            retryButtonText.bindText(viewLifecycleOwner, binding.btnRetry)
            continueButtonText.bindText(viewLifecycleOwner, binding.btnContinue)
            remainingTimeWithSuffix.bindText(viewLifecycleOwner, binding.tvRemainingTime)
        }
    }

    companion object {
        private const val KEY_OTP_RESULT = "KEY_OTP_RESULT"
        private const val KEY_COUNTRY_CODE = "KEY_COUNTRY_CODE"

        /**
         * Both values go into the arguments Bundle, which the fragment keeps when it is recreated,
         * so the lazy reads above still find them.
         */
        fun newInstance(otpResult: SendOtpResult, countryCode: String) = OtpCodeFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_OTP_RESULT, otpResult)
                putString(KEY_COUNTRY_CODE, countryCode)
            }
        }
    }
}
