/*
 * Sets two localized texts by key, reads the validation result from the arguments written by
 * newInstance, waits 1.5 seconds and then passes the result to the hosting VerificationActivity.
 */
package com.evtetra.sdk.ui.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.evtetra.sdk.core.di.RepositoryModule
import com.evtetra.sdk.core.model.response.check.CheckValidationResult
import com.evtetra.sdk.databinding.VkFragmentOtpSuccessBinding
import com.evtetra.sdk.ui.VerificationActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Shows the success, then hands the result back to the app
internal class OtpSuccessFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VkFragmentOtpSuccessBinding.inflate(inflater, container, false)
        val localization = RepositoryModule.getLocalizationRepository()
        binding.tvTitle.text = localization.getString("android.validation.result.success")
        binding.tvRedirectMessage.text = localization.getString("android.validation.otpPhone.redirectingToApp")
        // requireArguments throws IllegalStateException when no arguments were set, and the !!
        // throws NullPointerException when the result is absent.
        val result = requireArguments().getParcelable<CheckValidationResult>(KEY_RESULT)!!
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled and returnToApp
        // is skipped if the fragment is destroyed within the delay; a host other than
        // VerificationActivity makes the call do nothing.
        lifecycleScope.launch {
            delay(REDIRECT_DELAY_MS)
            (activity as? VerificationActivity)?.returnToApp(result)
        }
        return binding.root
    }

    companion object {
        private const val KEY_RESULT = "KEY_RESULT"
        private const val REDIRECT_DELAY_MS = 1500L

        fun newInstance(result: CheckValidationResult) = OtpSuccessFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_RESULT, result) }
        }
    }
}
