/*
 * Base for the verification screens. It supplies a fragment-scoped view model, a lateinit binding,
 * navigation through the parent fragment manager and message dialogs through the child manager. In
 * onCreate it links the view model's loading state to the host activity's loading dialog.
 * onValidationError hands errors to the host activity so they become the verification result.
 */
package com.evtetra.sdk.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.evtetra.sdk.core.model.MessageDialogModel
import com.evtetra.sdk.ui.dialog.MessageDialog
import com.evtetra.sdk.utils.add
import com.evtetra.sdk.utils.observeNotNull
import com.evtetra.sdk.utils.replace
import com.evtetra.sdk.viewmodel.VkBaseViewModel

abstract class BaseFragment<VM : VkBaseViewModel, B : ViewBinding> : Fragment() {

    abstract val viewModelClass: Class<VM>

    protected val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }

    protected lateinit var binding: B

    /**
     * Renamed on the JVM because the property's own setter already has the signature
     * setBinding(B).
     */
    @JvmName("updateBinding")
    protected fun setBinding(binding: B) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed from onCreate with the fragment as owner. When the host is not a
        // BaseVerificationActivity, the state is ignored.
        viewModel.loadingState.observeNotNull(this) {
            (activity as? BaseVerificationActivity)?.toggleLoading(it)
        }
    }

    protected fun replaceFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        parentFragmentManager.replace(fragment, addToBackStack)
    }

    protected fun addFragment(fragment: Fragment) {
        parentFragmentManager.add(fragment)
    }

    protected fun showMessageDialog(model: MessageDialogModel) {
        MessageDialog.newInstance(model).show(childFragmentManager, MessageDialog::class.java.simpleName)
    }

    protected fun showDialog(model: MessageDialogModel) = showMessageDialog(model)

    // Ends the verification with the error; with nextFragment = false the caller shows its next screen and
    // the error is what the app gets if the user leaves from there
    protected fun onValidationError(error: EvteTraError, nextFragment: Boolean) {
        // Does nothing when the fragment is not hosted by a BaseVerificationActivity.
        val activity = activity as? BaseVerificationActivity ?: return
        if (nextFragment) activity.returnToAppViaException(error) else activity.keepError(error)
    }
}
