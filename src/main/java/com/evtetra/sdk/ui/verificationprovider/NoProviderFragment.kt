/*
 * Builds the screen shown when no verification provider is available. onCreateView inflates the
 * layout, asks the view model to prepare its texts, and binds the title, message and close-button
 * text to their views. Tapping close passes a NotFoundProviderException to onValidationError with
 * true as the second argument.
 */
package com.evtetra.sdk.ui.verificationprovider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetra.sdk.base.BaseFragment
import com.evtetra.sdk.base.EvteTraError
import com.evtetra.sdk.databinding.VkFragmentNoProviderBinding
import com.evtetra.sdk.utils.bindText
import com.evtetra.sdk.viewmodel.NoProviderVm

internal class NoProviderFragment() :
    BaseFragment<NoProviderVm, VkFragmentNoProviderBinding>() {

    override val viewModelClass: Class<NoProviderVm> = NoProviderVm::class.java

    companion object {

        fun newInstance() = NoProviderFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The binding must be assigned before subscribeTexts runs, because that method reads its
        // views.
        binding = VkFragmentNoProviderBinding.inflate(inflater, container, false)

        viewModel.showTexts()

        binding.btnClose.setOnClickListener {
            onValidationError(EvteTraError.NotFoundProviderException(), true)
        }
        subscribeTexts()
        return binding.root
    }

    private fun subscribeTexts() {
        // Each text source from the view model is bound to its own view under the view lifecycle.
        with(viewModel) {
            title.bindText(viewLifecycleOwner, binding.tvTitle)
            message.bindText(viewLifecycleOwner, binding.tvMessage)
            closeButtonText.bindText(viewLifecycleOwner, binding.btnClose)
        }
    }
}
