/*
 * Request body shape for init: country, time zone, device model, login flag and apps.
 */
package com.evtetra.sdk.core.model.request.init

data class InitRequest(
    val countryId: String,
    val timeZone: String,
    val deviceModel: String,
    val login: Boolean,
    val apps: String,
)
