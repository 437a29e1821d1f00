/*
 * Builds an init request from device data and installed-app status, posts it, and hands the
 * response's result to saveInit. saveInit runs three steps in order: it writes the country-flag
 * base URL and extension into the shared mutable NetworkConstants, fills the in-memory
 * localization store, and then stores the whole result in initDataSource. getInitParams reads that
 * stored result back for later callers. Errors in the country-flag step are logged and swallowed.
 * Localization falls back from one source to the next instead of failing.
 */
package com.evtetra.sdk.core.repository.init

import com.evtetra.sdk.core.Endpoint
import com.evtetra.sdk.core.NetworkConstants
import com.evtetra.sdk.core.datasource.InitDataSource
import com.evtetra.sdk.core.datasource.LocalizationMemoryDataSource
import com.evtetra.sdk.core.datasource.StaticLocalization
import com.evtetra.sdk.core.def.ValidationAppPackageName
import com.evtetra.sdk.core.di.UtilModule
import com.evtetra.sdk.core.model.LocalizationSettings
import com.evtetra.sdk.core.model.request.init.InitRequest
import com.evtetra.sdk.core.model.response.init.InitResponse
import com.evtetra.sdk.core.model.response.init.InitResult
import com.evtetra.sdk.core.network.Resource
import com.evtetra.sdk.core.network.client.ApiClient
import com.evtetra.sdk.core.repository.BaseRepository
import com.evtetra.sdk.core.util.Logger
import com.evtetra.sdk.core.util.onErrorResource
import com.evtetra.sdk.core.util.onErrorResourceSuspend
import com.evtetra.sdk.core.util.onSuccessResource
import com.evtetra.sdk.core.util.onSuccessResourceSuspend
import com.evtetra.sdk.utils.mapInstallStatus
import com.evtetra.sdk.utils.toJson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class InitRepositoryImpl(
    private val api: ApiClient,
    private val localizationMemoryDataSource: LocalizationMemoryDataSource,
    private val initDataSource: InitDataSource,
) : BaseRepository(), InitRepository {

    override suspend fun init(): Resource<InitResponse> {
        val result = api.post(createInitRequest(),
            Endpoint.INIT,
            InitResponse::class.java,
            getDefaultHeader()
        )
        return result.onSuccessResourceSuspend {
            saveInit(it.result)
        }
    }

    override fun getInitParams(): InitResult {
        return initDataSource.get()
    }

    private suspend fun saveInit(result: InitResult) {
        // The country-flag step catches its own exceptions, so a bad flag block does not stop
        // localization or the final save.
        saveCountryFlagSettings(result)
        saveLocalization(result.localizationSettings)
        initDataSource.save(result)
    }

    private fun saveCountryFlagSettings(result: InitResult) {
        try {
            // If countryFlagOptions is absent, the exception is logged and the earlier global
            // values stay in place.
            NetworkConstants.BASE_URL_COUNTRY_FLAG = result.countryFlagOptions.countryFlagsBaseUrl
            NetworkConstants.COUNTRY_FLAG_EXT = result.countryFlagOptions.imageExtension
        } catch (e: Exception) {
            Logger.error(e.message)
        }
    }

    // Tries the configured URL, then the default URL, then the bundled localization.
    private suspend fun saveLocalization(settings: LocalizationSettings) {
        // A null url or defaultUrl becomes an empty string, so a request is still made rather than
        // skipped.
        sendLocalizationRequest(settings.url.orEmpty()).onErrorResourceSuspend {
            sendLocalizationRequest(settings.defaultUrl.orEmpty()).onErrorResource {
                saveStaticLocalization()
            }
        }
    }

    private fun saveStaticLocalization() {
        // The anonymous TypeToken subclass keeps the generic Map type at runtime, so Gson parses
        // the bundled JSON into string keys and values.
        val typeToken: Type = object : TypeToken<Map<String?, String?>?>() {}.type
        val staticLanguage: MutableMap<String, String> = UtilModule.jsonParser.fromJson(
            StaticLocalization.localization,
            typeToken
        )
        localizationMemoryDataSource.save(staticLanguage)
    }

    private suspend fun sendLocalizationRequest(localizationUrl: String): Resource<out Map<*, *>> {
        val languageResult = api.get(localizationUrl, Map::class.java)
        return languageResult.onSuccessResource {
            // A successful response with a null body leaves the memory store unchanged.
            if (it != null)
                localizationMemoryDataSource.save(it)
        }
    }

    private fun createInitRequest(): InitRequest {
        return InitRequest(
            countryId = getDeviceDataSource().getCountryCode(),
            timeZone = getDeviceDataSource().getTimeZone(),
            deviceModel = getDeviceDataSource().getDeviceName(),
            login = getDeviceDataSource().checkCallPermission(),
            apps = toJson(mapInstallStatus(apps = ValidationAppPackageName.values()))
        )
    }
}
