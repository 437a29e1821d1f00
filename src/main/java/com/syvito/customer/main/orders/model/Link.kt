/*
 * Mutable, nullable link whose Parcelable implementation is generated by Parcelize.
 */
package com.syvito.customer.main.orders.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Link(
    var active: Boolean?,
    var label: String?,
    var url: String?
) : Parcelable
