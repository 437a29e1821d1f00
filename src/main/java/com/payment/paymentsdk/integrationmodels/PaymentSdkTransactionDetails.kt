package com.payment.paymentsdk.integrationmodels

import com.google.gson.annotations.SerializedName

/**
 * The gateway's answer to a card payment, handed to CallbackPaymentInterface.onPaymentFinish.
 */
class PaymentSdkTransactionDetails(
    val transactionReference: String?,
    val paymentResult: PaymentResult?
) {
    /**
     * Parsed from the gateway's "payment_result"; only "response_message" is read.
     */
    class PaymentResult(
        @SerializedName("response_message")
        val responseMessage: String?
    )
}
