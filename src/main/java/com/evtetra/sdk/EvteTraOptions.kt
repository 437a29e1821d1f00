/*
 * Settings passed to EvteTra.init: whether logging is on, and the screen theme.
 */
package com.evtetra.sdk

data class EvteTraOptions(
    val isLogEnabled: Boolean,
    val theme: EvteTraTheme,
)
