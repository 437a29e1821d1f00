package com.evtetra.sdk.core.model.response.otp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class SendOtpResponse(val result: SendOtpResult)

// inboundModel is set when the user has to send an SMS to the service instead of receiving one
@Parcelize
data class SendOtpResult(
    val reference: String?,
    val phoneNumber: String?,
    val timeout: Int?,
    val inboundModel: InboundModel?,
) : Parcelable

@Parcelize
data class InboundModel(
    val phoneNumber: String?,
    val message: String?,
) : Parcelable
