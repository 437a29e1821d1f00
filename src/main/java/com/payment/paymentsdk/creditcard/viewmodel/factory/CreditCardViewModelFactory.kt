/*
 * Builds the credit card view model for a lifecycle ViewModelProvider, passing it the repository
 * and the optional configuration details supplied when the factory was constructed.
 */
package com.payment.paymentsdk.creditcard.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.creditcard.model.repo.CreditCardRepository
import com.payment.paymentsdk.creditcard.viewmodel.CreditCardViewModel
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.validator.ConfigDataValidator

class CreditCardViewModelFactory(
    private val repository: CreditCardRepository,
    private val validator: ConfigDataValidator,
    private val payCardDetails: PaymentSdkConfigurationDetails?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts a request for CreditCardViewModel or any of its supertypes, and
        // the unchecked cast to T depends on this check having passed.
        return if (modelClass.isAssignableFrom(CreditCardViewModel::class.java)) {
            CreditCardViewModel(repository, payCardDetails) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
