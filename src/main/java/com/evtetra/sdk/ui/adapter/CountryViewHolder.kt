/*
 * Shows one country row: bind writes the model's title and phone code into the row's two text
 * views.
 */
package com.evtetra.sdk.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.sdk.databinding.VkItemCountryBinding
import com.evtetra.sdk.ui.uimodel.CountryUiModel

internal class CountryViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    /**
     * Created once per holder and reused by every bind call as rows are recycled.
     */
    private val binding = VkItemCountryBinding.bind(root)

    fun bind(country: CountryUiModel) {
        binding.tvCountryName.text = country.title
        binding.tvCountryCode.text = country.phoneCode
    }
}
