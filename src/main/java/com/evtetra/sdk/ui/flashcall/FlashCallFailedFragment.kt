/*
 * Screen shown after a failed flash call. Retry clears the back stack and opens
 * NumberValidationFragment. Cancel asks the view model to run initEvteTra and navigates nowhere
 * itself: a result from initResult picks a new start screen through chooseStartScreen and the
 * package manager, while an error from initError returns to the app through the host activity.
 * Texts come from the view model and are bound to the view lifecycle.
 */
package com.evtetra.sdk.ui.flashcall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetra.sdk.base.BaseFragment
import com.evtetra.sdk.base.BaseVerificationActivity
import com.evtetra.sdk.databinding.VkFragFlashCallFailedBinding
import com.evtetra.sdk.ui.otp.NumberValidationFragment
import com.evtetra.sdk.utils.bindText
import com.evtetra.sdk.utils.chooseStartScreen
import com.evtetra.sdk.utils.observeNotNull
import com.evtetra.sdk.utils.popAllBackStack
import com.evtetra.sdk.utils.replace
import com.evtetra.sdk.viewmodel.FlashCallFailVm

internal class FlashCallFailedFragment : BaseFragment<FlashCallFailVm, VkFragFlashCallFailedBinding>() {

    override val viewModelClass = FlashCallFailVm::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)

        binding = VkFragFlashCallFailedBinding.inflate(inflater, container, false)

        viewModel.showTexts()

        binding.btnRetry.setOnClickListener {
            // When fragmentManager is null, both steps are skipped. Otherwise the stack is cleared
            // first, so the number screen ends up as the only entry.
            fragmentManager?.popAllBackStack()
            fragmentManager?.replace(NumberValidationFragment.newInstance())
        }

        binding.btnCancel.setOnClickListener {
            // The outcome comes back only through initResult or initError, which are observed
            // below.
            viewModel.initEvteTra()
        }

        subscribeTexts()

        subscribeInitResult()

        subscribeError()

        return binding.root
    }

    private fun subscribeInitResult() {
        viewModel.initResult.observeNotNull(viewLifecycleOwner) { result ->
            fragmentManager?.popAllBackStack()
            // With no context, the back stack is still cleared but no start screen is added.
            context?.packageManager?.let {
                replaceFragment(chooseStartScreen(result, it), false)
            }
        }
    }

    private fun subscribeError() {
        viewModel.initError.observeNotNull(viewLifecycleOwner) { exception ->
            with(activity as BaseVerificationActivity) {
                returnToAppViaException(exception)
            }
        }
    }

    private fun subscribeTexts() {

        viewModel.title.bindText(viewLifecycleOwner, binding.tvTitle)

        viewModel.retryButtonText.bindText(viewLifecycleOwner, binding.btnRetry)

        viewModel.cancel.bindText(viewLifecycleOwner, binding.btnCancel)

    }

    companion object {
        fun newInstance(): FlashCallFailedFragment {
            return FlashCallFailedFragment()
        }
    }
}
