/*
 * Callback that receives the country the user picked.
 */
package com.evtetra.sdk.ui.country

import com.evtetra.sdk.ui.uimodel.CountryUiModel

interface OnCountrySelectedListener {
    fun onSelected(selectedCountry: CountryUiModel)
}
