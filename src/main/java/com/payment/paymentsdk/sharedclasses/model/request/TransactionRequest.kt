package com.payment.paymentsdk.sharedclasses.model.request

import com.google.gson.annotations.SerializedName

/**
 * Asks the gateway for the result of a transaction once its 3-D Secure step is done.
 */
class TransactionRequest(
    @SerializedName("tran_ref")
    val tranRef: String,
    @SerializedName("secure_forward")
    val secureForward: String
)
