/*
 * Shape of the countries response: result.list holds one item per country, with its codes, title
 * and whether inbound and flash call are offered.
 */
package com.evtetra.sdk.core.model.response.country

data class CountryListResponse(val result: CountryListResult)

data class CountryListResult(val list: List<CountryItem>)

data class CountryItem(
    val countryCode: String,
    val phoneCode: String,
    val title: String,
    val inbound: Boolean,
    val flashCall: Boolean,
)
