package com.payment.paymentsdk.sharedclasses.interfaces

import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

/**
 * How PaymentSdkActivity reports back to the screen that started it.
 */
interface CallbackPaymentInterface {
    /**
     * PaymentSdkActivity calls at most one of these, once, per started payment.
     */
    fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails)
    fun onPaymentCancel()
    fun onError(error: PaymentSdkError)
}
