/*
 * Runs the card request for the activity and spreads the outcome over LiveData. The result is
 * either the created transaction or one of the three error fields inherited from BaseViewModel,
 * and resultLiveData is true while the request is outstanding.
 */
package com.payment.paymentsdk.creditcard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.payment.paymentsdk.creditcard.model.repo.CreditCardRepository
import com.payment.paymentsdk.d3s.model.responsewrappers.ResponseWrapper
import com.payment.paymentsdk.helper.base.BaseViewModel
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import kotlinx.coroutines.launch

class CreditCardViewModel constructor(
    private val repository: CreditCardRepository,
    private val payCardDetails: PaymentSdkConfigurationDetails?
) : BaseViewModel() {

    val createdTransaction = MutableLiveData<TransactionResponseBody>()

    fun pay(cardNumber: String, expiry: String, cvv: String) {
        // viewModelScope runs on the main thread, so values are set directly while the repository
        // call suspends.
        viewModelScope.launch {
            resultLiveData.value = true
            val response = repository.createTransaction(payCardDetails, cardNumber, expiry, cvv)
            resultLiveData.value = false
            when (response) {
                is ResponseWrapper.Success -> createdTransaction.value = response.data as TransactionResponseBody
                is ResponseWrapper.ApiError -> dialogEvents.value = response.errorBody
                ResponseWrapper.NetworkError -> errorEvents.value = true
                ResponseWrapper.UnknownError -> unknownErrorEvents.value = true
            }
        }
    }
}
