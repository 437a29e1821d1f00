/*
 * Converts a service CountryItem into the UI model. It copies the fields and builds the flag image
 * address from the flag settings in NetworkConstants.
 */
package com.evtetra.sdk.core.mapper

import com.evtetra.sdk.core.NetworkConstants
import com.evtetra.sdk.core.model.response.country.CountryItem
import com.evtetra.sdk.ui.uimodel.CountryUiModel

object CountryCodeMapper {
    /**
     * The flag address is base + lowercase code + extension. For example, "flags/", "DE" and
     * ".png" give "flags/de.png"; lowercase uses the root locale.
     */
    fun toUiModel(country: CountryItem) = CountryUiModel(
        countryCode = country.countryCode,
        phoneCode = country.phoneCode,
        title = country.title,
        inbound = country.inbound,
        flashCall = country.flashCall,
        flagImageUrl = NetworkConstants.BASE_URL_COUNTRY_FLAG +
            country.countryCode.lowercase() + NetworkConstants.COUNTRY_FLAG_EXT
    )
}
