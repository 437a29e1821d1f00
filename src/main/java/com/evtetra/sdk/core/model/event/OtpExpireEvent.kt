/*
 * Parcelable phone number and country code, both nullable, carried by an OTP expiry event.
 */
package com.evtetra.sdk.core.model.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpExpireEvent(
    val phoneNumber: String?,
    val countryCode: String?,
) : Parcelable
