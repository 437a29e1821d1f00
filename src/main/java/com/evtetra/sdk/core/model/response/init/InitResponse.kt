/*
 * Shape of the init response read by Gson: main and alternative provider lists, the flag image
 * base address and extension, and localization sources.
 */
package com.evtetra.sdk.core.model.response.init

import com.evtetra.sdk.core.model.LocalizationSettings

data class InitResponse(val result: InitResult)

data class InitResult(
    val providerList: List<ProviderListItem>,
    val alternativeProviderList: List<ProviderListItem>,
    val countryFlagOptions: CountryFlagOptions,
    val localizationSettings: LocalizationSettings,
)

data class CountryFlagOptions(
    val countryFlagsBaseUrl: String,
    val imageExtension: String,
)
