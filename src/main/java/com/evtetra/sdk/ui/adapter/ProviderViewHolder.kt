/*
 * Binds one provider row: the label, its text colour, an optional background, an icon loaded by
 * Coil from iconUrl, and a click that hands the provider back.
 */
package com.evtetra.sdk.ui.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.evtetra.sdk.core.model.response.init.ProviderListItem
import com.evtetra.sdk.databinding.VkItemProviderBinding
import com.evtetra.sdk.utils.updateBackground

internal class ProviderViewHolder(val binding: VkItemProviderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(provider: ProviderListItem, doOnClick: (ProviderListItem) -> Unit): Unit = with(binding) {
        tvProvider.text = provider.text
        itemView.setOnClickListener {
            doOnClick(provider)
        }

        // With no bgColour the background is left untouched, so a recycled row keeps the
        // background from its previous binding.
        provider.bgColour?.let {
            root.updateBackground(it)
        }

        // textColour comes without '#', so "FF0000" becomes "#FF0000". Color.parseColor throws
        // IllegalArgumentException on text it cannot parse.
        tvProvider.setTextColor(Color.parseColor("#${provider.textColour}"))

        ivProviderIcon.run {
            load(provider.iconUrl)
        }
    }
}
