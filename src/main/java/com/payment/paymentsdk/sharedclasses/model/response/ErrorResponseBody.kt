/*
 * A gateway error answer; its message reaches the payment callback's onError.
 */
package com.payment.paymentsdk.sharedclasses.model.response

import com.google.gson.annotations.SerializedName

class ErrorResponseBody(
    @SerializedName("message")
    val message: String?
)
