/*
 * Mutable holder pairing an optional id with an optional icon bitmap.
 */
package com.syvito.customer.main.map

import android.graphics.Bitmap

data class LocationModel(
    var id: String? = null,
    var icon: Bitmap? = null,
)
