package com.evtetra.sdk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the verification ViewModels. Subclasses post loadingState from IO coroutines.
 */
open class VkBaseViewModel : ViewModel() {
    // true while a request runs (the activity shows its loading dialog)
    val loadingState = MutableLiveData<Boolean>()
}
