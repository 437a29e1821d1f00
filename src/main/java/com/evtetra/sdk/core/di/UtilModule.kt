/*
 * Lazily created Gson instance that RepositoryModule hands to ApiClient.
 */
package com.evtetra.sdk.core.di

import com.google.gson.Gson

object UtilModule {
    val jsonParser: Gson by lazy { Gson() }
}
