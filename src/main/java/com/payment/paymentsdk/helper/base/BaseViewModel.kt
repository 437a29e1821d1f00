package com.payment.paymentsdk.helper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody

/**
 * Shared state of the gateway ViewModels. PaymentSdkActivity observes all four on each, and any
 * error event closes the payment.
 */
open class BaseViewModel : ViewModel() {
    // true while a call to the gateway runs
    val resultLiveData = MutableLiveData<Boolean>()
    // the gateway's error answer
    val dialogEvents = MutableLiveData<ErrorResponseBody>()
    // the gateway could not be reached
    val errorEvents = MutableLiveData<Boolean>()
    // the call ended with no answer that could be read
    val unknownErrorEvents = MutableLiveData<Boolean>()
}
