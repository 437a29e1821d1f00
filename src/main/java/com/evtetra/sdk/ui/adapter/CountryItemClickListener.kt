/*
 * Callback for a tap on a country row, given the row view, its country and its position.
 */
package com.evtetra.sdk.ui.adapter

import android.view.View
import com.evtetra.sdk.ui.uimodel.CountryUiModel

interface CountryItemClickListener {
    fun onItemClickListener(view: View, country: CountryUiModel, position: Int)
}
