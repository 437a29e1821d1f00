/*
 * Fetches the country list with a GET to the full countries address. Unlike the POST repositories,
 * it sends no bundleId header and does not extend BaseRepository.
 */
package com.evtetra.sdk.core.repository.country

import com.evtetra.sdk.core.Endpoint
import com.evtetra.sdk.core.NetworkConstants
import com.evtetra.sdk.core.model.response.country.CountryListResponse
import com.evtetra.sdk.core.network.Resource
import com.evtetra.sdk.core.network.client.ApiClient

class CountryRepository(private val api: ApiClient) {
    suspend fun getCountryList(): Resource<CountryListResponse> =
        api.get(NetworkConstants.BASE_URL + Endpoint.COUNTRIES, CountryListResponse::class.java)
}
