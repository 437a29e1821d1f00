/*
 * Reads device facts for requests: the default locale's region code (empty when the locale has
 * none), the default time zone id, manufacturer and model joined by a space, and whether
 * flash-call permissions are granted.
 */
package com.evtetra.sdk.core.datasource

import android.content.Context
import android.os.Build
import com.evtetra.sdk.utils.isFlashCallPermissionsGranted
import java.util.Locale
import java.util.TimeZone

class DeviceDataSource(private val context: Context) {
    fun getCountryCode(): String = Locale.getDefault().country

    fun getTimeZone(): String = TimeZone.getDefault().id

    fun getDeviceName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun checkCallPermission(): Boolean = context.isFlashCallPermissionsGranted()
}
