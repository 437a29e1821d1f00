/*
 * Keeps localization texts in memory. Each save replaces the whole map and turns keys and values
 * into strings, so a null value becomes "null".
 */
package com.evtetra.sdk.core.datasource

class LocalizationMemoryDataSource {
    private var texts: Map<String, String> = emptyMap()

    fun save(localization: Map<*, *>) {
        texts = localization.entries.associate { it.key.toString() to it.value.toString() }
    }

    fun get(key: String): String? = texts[key]
}
