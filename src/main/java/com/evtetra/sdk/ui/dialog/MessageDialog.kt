/*
 * Shows a message dialog that can't be cancelled, whose title, message and button texts come from
 * a MessageDialogModel stored in its arguments. The model goes to MessageDialogVm, and the view
 * model's three text sources are bound to the dialog's views for the view lifecycle. A caller
 * creates it with newInstance and can chain doOnPositiveClicked. The positive button runs that
 * callback and then dismisses the dialog.
 */
package com.evtetra.sdk.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetra.sdk.base.BaseDialogFragment
import com.evtetra.sdk.core.model.MessageDialogModel
import com.evtetra.sdk.databinding.VkDialogMessageBinding
import com.evtetra.sdk.utils.bindText
import com.evtetra.sdk.viewmodel.MessageDialogVm

internal class MessageDialog : BaseDialogFragment<MessageDialogVm, VkDialogMessageBinding>() {

    override val viewModelClass = MessageDialogVm::class.java

    /**
     * Read once on first access. It is null when there are no arguments or no model under the key,
     * and then showTexts uses a general fallback.
     */
    private val errorDialogModel: MessageDialogModel? by lazy {
        arguments?.getParcelable<MessageDialogModel>(RESULT_KEY_MODEL)
    }

    private var positiveButtonFunction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = VkDialogMessageBinding.inflate(inflater, container, false)

        // With cancelling off, a back press or an outside tap won't close the dialog, so the
        // positive button is the only way out shown here.
        isCancelable = false

        showTexts()

        binding.btnPositive.setOnClickListener {
            // The callback runs before dismiss; with no callback set, the button only dismisses.
            positiveButtonFunction?.invoke()
            dismiss()
        }

        // This must come after inflation because it reads views from binding.
        subscribeTexts()

        return binding.root
    }

    private fun showTexts() {
        // The fallback sets only the general title and message keys.
        val model = errorDialogModel ?: MessageDialogModel(
            titleKey = "android.alert.general.title",
            messageKey = "android.alert.general.message"
        )

        viewModel.showTexts(model)
    }

    private fun subscribeTexts() {
        viewModel.titleText.bindText(viewLifecycleOwner, binding.tvDialogTitle)

        viewModel.messageText.bindText(viewLifecycleOwner, binding.tvDialogDescription)

        viewModel.positiveButtonText.bindText(viewLifecycleOwner, binding.btnPositive)
    }


    /**
     * Returns the same instance so the call chains after newInstance. A second call replaces the
     * earlier callback.
     */
    fun doOnPositiveClicked(function: () -> Unit): MessageDialog {
        positiveButtonFunction = function
        return this
    }

    companion object {

        private const val RESULT_KEY_MODEL = "KEY_MODEL"

        fun newInstance(model: MessageDialogModel): MessageDialog {
            val bundle = Bundle().apply {
                putParcelable(RESULT_KEY_MODEL, model)
            }

            return MessageDialog().apply {
                arguments = bundle
            }
        }

        /**
         * The arguments go into the model by position. For example, newInstance(titleKey = "a")
         * gives null title and message, titleKey "a", null messageKey and the default button key.
         */
        fun newInstance(
            title: String? = null,
            message: String? = null,
            titleKey: String? = null,
            messageKey: String? = null,
            positiveButtonKey: String = "android.alert.general.btnpositive",
        ): MessageDialog {
            val messageDialogModel = MessageDialogModel(
                title, message, titleKey, messageKey, positiveButtonKey
            )

            return newInstance(messageDialogModel)
        }
    }

}
