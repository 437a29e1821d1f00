/*
 * Debug and error logging under the tag EvteTra. It is off until setEnabled(true), and a null
 * message is logged as an empty string.
 */
package com.evtetra.sdk.core.util

import android.util.Log

object Logger {
    private const val TAG = "EvteTra"
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun debug(message: String?) {
        if (enabled) Log.d(TAG, message.orEmpty())
    }

    fun error(message: String?) {
        if (enabled) Log.e(TAG, message.orEmpty())
    }
}
