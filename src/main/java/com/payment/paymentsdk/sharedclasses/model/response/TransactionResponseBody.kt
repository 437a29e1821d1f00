package com.payment.paymentsdk.sharedclasses.model.response

import com.google.gson.annotations.SerializedName
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

/**
 * The gateway's answer: a new card transaction carries its 3-D Secure forward, a queried one its result.
 */
class TransactionResponseBody(
    @SerializedName("tran_ref")
    val tranRef: String?,
    @SerializedName("secure_forward")
    val secureForward: String?,
    @SerializedName("payment_result")
    val paymentResult: PaymentSdkTransactionDetails.PaymentResult?
)
