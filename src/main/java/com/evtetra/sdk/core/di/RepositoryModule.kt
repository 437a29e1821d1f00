/*
 * Service locator that builds each repository lazily on first request and then returns the same
 * instance. All network repositories share one ApiClient, which uses UtilModule's Gson. The init
 * and localization repositories are given one LocalizationMemoryDataSource, so both work on the
 * same map of texts.
 */
package com.evtetra.sdk.core.di

import com.evtetra.sdk.core.datasource.InitDataSource
import com.evtetra.sdk.core.datasource.LocalizationMemoryDataSource
import com.evtetra.sdk.core.network.client.ApiClient
import com.evtetra.sdk.core.repository.country.CountryRepository
import com.evtetra.sdk.core.repository.init.InitRepository
import com.evtetra.sdk.core.repository.init.InitRepositoryImpl
import com.evtetra.sdk.core.repository.localization.LocalizationRepository
import com.evtetra.sdk.core.repository.log.LogRepository
import com.evtetra.sdk.core.repository.otp.OtpRepository
import com.evtetra.sdk.core.repository.validation.ValidationRepository

object RepositoryModule {
    /**
     * by lazy uses synchronized initialization, so concurrent first calls still see a single
     * instance.
     */
    private val apiClient by lazy { ApiClient(UtilModule.jsonParser) }
    private val localizationMemoryDataSource by lazy { LocalizationMemoryDataSource() }

    private val initRepo by lazy {
        // The InitDataSource is created here, and no other object in this module holds it.
        InitRepositoryImpl(apiClient, localizationMemoryDataSource, InitDataSource())
    }
    private val localizationRepo by lazy { LocalizationRepository(localizationMemoryDataSource) }
    private val otpRepo by lazy { OtpRepository(apiClient) }
    private val countryRepo by lazy { CountryRepository(apiClient) }
    private val logRepo by lazy { LogRepository(apiClient) }
    private val validationRepo by lazy { ValidationRepository(apiClient) }

    fun getInitRepository(): InitRepository = initRepo

    fun getLocalizationRepository(): LocalizationRepository = localizationRepo

    fun getOtpRepository(): OtpRepository = otpRepo

    fun getCountryRepository(): CountryRepository = countryRepo

    fun getLogRepository(): LogRepository = logRepo

    fun getValidationRepository(): ValidationRepository = validationRepo
}
