/*
 * Driver position payload, coordinates as strings, parsed from driver_moved events.
 */
package com.syvito.customer.api

data class LocationFromProvider(
    val driver_id: String?,
    val lat: String?,
    val long: String?
)
