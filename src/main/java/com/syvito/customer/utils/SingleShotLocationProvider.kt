/*
 * Asks the platform LocationManager for one GPS fix and hands it to the callback as
 * GPSCoordinates.
 */
package com.syvito.customer.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager

/** One location fix from the platform's GPS provider, handed to the callback. */
object SingleShotLocationProvider {

    interface MyLocationCallback {
        fun onNewLocationAvailable(location: GPSCoordinates)
    }

    data class GPSCoordinates(val latitude: Double, val longitude: Double)

    /**
     * Location permission must be granted before calling; nothing here checks it.
     */
    @SuppressLint("MissingPermission")
    fun requestSingleUpdate(context: Context, callback: MyLocationCallback) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        /**
         * A null looper delivers the fix on the calling thread's looper, so call this from a
         * looper thread.
         */
        @Suppress("DEPRECATION")
        locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, LocationListener { location ->
            callback.onNewLocationAvailable(GPSCoordinates(location.latitude, location.longitude))
        }, null)
    }
}
