/*
 * Outcome of a request: Success carries parsed data, and Error carries an EvteTraError. Error fits
 * any Resource<T>.
 */
package com.evtetra.sdk.core.network

import com.evtetra.sdk.base.EvteTraError

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val error: EvteTraError) : Resource<Nothing>()
}
