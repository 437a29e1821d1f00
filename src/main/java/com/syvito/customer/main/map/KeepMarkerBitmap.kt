/*
 * Appends each bitmap it receives to the fragment's markerBitmaps list when present.
 */
package com.syvito.customer.main.map

import android.graphics.Bitmap

internal class KeepMarkerBitmap(private val fragment: MapRestaurantFragment) :
    (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        fragment.markerBitmaps?.add(bitmap)
    }


}
