/*
 * Localization sources from the init response: a url and a default url, either of which may be
 * absent.
 */
package com.evtetra.sdk.core.model

data class LocalizationSettings(
    val url: String?,
    val defaultUrl: String?,
)
