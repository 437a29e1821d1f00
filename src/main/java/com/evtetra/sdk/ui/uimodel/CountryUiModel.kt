/*
 * Parcelable data for one country entry; @Parcelize generates the parcel code from the six
 * constructor properties.
 */
package com.evtetra.sdk.ui.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryUiModel(
    val countryCode: String,
    val phoneCode: String,
    val title: String,
    val inbound: Boolean,
    val flashCall: Boolean,
    val flagImageUrl: String
) : Parcelable
