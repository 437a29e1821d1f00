/*
 * Builds the screen shown when verification fails. newInstance stores an optional FailType and
 * OtpExpireEvent in the arguments bundle, and lazy properties read them back on first use.
 * onCreateView inflates the layout and binds the view model's texts. It forwards the event to the
 * view model only when one was given, and wires the restart button to popAllBackStack on the
 * activity's fragment manager.
 */
package com.evtetra.sdk.ui.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetra.sdk.base.BaseFragment
import com.evtetra.sdk.core.def.FailType
import com.evtetra.sdk.core.model.event.OtpExpireEvent
import com.evtetra.sdk.databinding.VkFragmentVerificationFailBinding
import com.evtetra.sdk.utils.bindText
import com.evtetra.sdk.utils.popAllBackStack
import com.evtetra.sdk.viewmodel.VkFailVm

internal class VerificationFailFragment() :
    BaseFragment<VkFailVm, VkFragmentVerificationFailBinding>() {

    override val viewModelClass: Class<VkFailVm> = VkFailVm::class.java

    companion object {

        private const val KEY_FAIL_TYPE = "KEY_FAIL_TYPE"
        private const val KEY_OTP_EXPIRE_EVENT = "KEY_OTP_EXPIRE_EVENT"

        fun newInstance(
            type: FailType? = null,
            otpExpireEvent: OtpExpireEvent? = null
        ) = VerificationFailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_FAIL_TYPE, type)
                putParcelable(KEY_OTP_EXPIRE_EVENT, otpExpireEvent)
            }
        }
    }

    private val failType by lazy {
        // The cast is non-null, so this property may only be read when newInstance received a
        // type; lazy means the bundle is read just once.
        arguments?.get(KEY_FAIL_TYPE) as FailType
    }

    private val event: OtpExpireEvent? by lazy {
        arguments?.getParcelable(KEY_OTP_EXPIRE_EVENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = VkFragmentVerificationFailBinding.inflate(inflater, container, false)
        showTexts()

        // failType is read here only, so a fragment created without an event never reads the type.
        event?.let {
            viewModel.sendEvent(failType, it)
        }

        // The safe calls make a tap do nothing once the fragment is detached from its activity.
        binding.btnRestart.setOnClickListener {
            activity?.supportFragmentManager?.popAllBackStack()
        }

        return binding.root
    }

    private fun showTexts() {
        viewModel.showTexts()
        viewModel.failText.bindText(viewLifecycleOwner, binding.tvTitle)
        viewModel.restartText.bindText(viewLifecycleOwner, binding.btnRestart)
    }
}
