package com.evtetra.sdk.core.repository.localization

import com.evtetra.sdk.core.datasource.LocalizationMemoryDataSource

/**
 * Reads the texts init stored in the shared LocalizationMemoryDataSource.
 */
class LocalizationRepository(private val localizationMemoryDataSource: LocalizationMemoryDataSource) {
    // A key without a text is shown as it is
    fun getString(key: String): String = localizationMemoryDataSource.get(key) ?: key
}
