/*
 * Runs the transaction query on viewModelScope and publishes its result through LiveData. An
 * inherited loading flag brackets the call, and each ResponseWrapper case is sent to its own
 * observable channel.
 */
package com.payment.paymentsdk.d3s.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.payment.paymentsdk.d3s.model.repo.D3sRepository
import com.payment.paymentsdk.d3s.model.responsewrappers.ResponseWrapper
import com.payment.paymentsdk.helper.base.BaseViewModel
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import kotlinx.coroutines.launch

class D3sViewModel constructor(private val repository: D3sRepository) : BaseViewModel() {

    val transactionResult = MutableLiveData<TransactionResponseBody>()

    fun requestTransaction(secureForward: String, tranRef: String) {
        viewModelScope.launch {
            // The loading flag is set on the main thread before the suspend call and cleared after
            // it, so it is reset whichever wrapper case comes back.
            resultLiveData.value = true
            val response = repository.fetchTransaction(secureForward, tranRef)
            resultLiveData.value = false
            when (response) {
                is ResponseWrapper.Success -> {
                    // Success carries its data as Any?, so it is cast to TransactionResponseBody
                    // before being posted.
                    transactionResult.value = response.data as TransactionResponseBody
                }
                is ResponseWrapper.ApiError -> {
                    dialogEvents.value = response.errorBody
                }
                ResponseWrapper.NetworkError -> {
                    errorEvents.value = true
                }
                ResponseWrapper.UnknownError -> {
                    unknownErrorEvents.value = true
                }
            }
        }
    }
}
