/*
 * Chainable callbacks on a Resource. Each runs its action only for the matching case and returns
 * the same Resource, as in r.onSuccessResource { show(it) }.onErrorResource { fail(it) }. The
 * suspend variants let the action call suspend functions.
 */
package com.evtetra.sdk.core.util

import com.evtetra.sdk.base.EvteTraError
import com.evtetra.sdk.core.network.Resource

fun <T> Resource<T>.onSuccessResource(action: (T) -> Unit): Resource<T> {
    if (this is Resource.Success) action(data)
    return this
}

fun <T> Resource<T>.onErrorResource(action: (EvteTraError) -> Unit): Resource<T> {
    if (this is Resource.Error) action(error)
    return this
}

suspend fun <T> Resource<T>.onSuccessResourceSuspend(action: suspend (T) -> Unit): Resource<T> {
    if (this is Resource.Success) action(data)
    return this
}

suspend fun <T> Resource<T>.onErrorResourceSuspend(action: suspend (EvteTraError) -> Unit): Resource<T> {
    if (this is Resource.Error) action(error)
    return this
}
