/*
 * Response of the OTP, flash-call and validation check endpoints; a missing status or session id
 * arrives as null.
 */
package com.evtetra.sdk.core.model.response.check

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class CheckValidationResponse(val result: CheckValidationResult)

@Parcelize
data class CheckValidationResult(
    val sessionId: String?,
    val validationStatus: Boolean?,
) : Parcelable
