/*
 * Response of the call-send endpoint. Its result is Parcelable so it can travel in bundles, and
 * either field may be absent.
 */
package com.evtetra.sdk.core.model.response.call

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class SendCallResponse(val result: SendCallResult)

@Parcelize
data class SendCallResult(
    val phoneNumber: String?,
    val timeout: Int?,
) : Parcelable
