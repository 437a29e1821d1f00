/*
 * Shared by repositories: a lazily created DeviceDataSource and a bundleId header holding the host
 * app's package name. Both read EvteTra.context, so EvteTra.init must come first.
 */
package com.evtetra.sdk.core.repository

import com.evtetra.sdk.EvteTra
import com.evtetra.sdk.core.datasource.DeviceDataSource

abstract class BaseRepository {
    private val device by lazy { DeviceDataSource(EvteTra.context) }

    protected fun getDeviceDataSource(): DeviceDataSource = device

    protected fun getDefaultHeader(): Map<String, String> = mapOf("bundleId" to EvteTra.context.packageName)
}
