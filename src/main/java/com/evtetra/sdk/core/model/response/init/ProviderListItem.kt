/*
 * One verification option from the init response, Parcelable so it can be passed in bundles. Gson
 * maps validationMethod by constant name, and the display fields may be absent.
 */
package com.evtetra.sdk.core.model.response.init

import android.os.Parcelable
import com.evtetra.sdk.core.def.ValidationMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderListItem(
    val validationMethod: ValidationMethod,
    val text: String?,
    val textColour: String?,
    val bgColour: String?,
    val iconUrl: String?,
    val showDialog: Boolean?,
) : Parcelable
