/*
 * Base for dialogs that pair a view model with a view binding. The view model is created on first
 * access and scoped to this fragment. Subclasses must set binding before anything reads it.
 */
package com.evtetra.sdk.base

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.evtetra.sdk.viewmodel.VkBaseViewModel

abstract class BaseDialogFragment<VM : VkBaseViewModel, B : ViewBinding> : DialogFragment() {

    abstract val viewModelClass: Class<VM>

    protected val viewModel: VM by lazy { ViewModelProvider(this).get(viewModelClass) }

    protected lateinit var binding: B

    @JvmName("updateBinding")
    protected fun setBinding(binding: B) {
        this.binding = binding
    }
}
