/*
 * Shows provider rows and passes the tapped item to the doOnClick callback given at construction.
 */
package com.evtetra.sdk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.sdk.core.model.response.init.ProviderListItem
import com.evtetra.sdk.databinding.VkItemProviderBinding

internal class ProviderAdapter(
    private val doOnClick: (ProviderListItem) -> Unit
) : RecyclerView.Adapter<ProviderViewHolder>() {

    private val providerAppList: MutableList<ProviderListItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        val binding = VkItemProviderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProviderViewHolder(binding)
    }

    override fun getItemCount(): Int = providerAppList.size

    override fun onBindViewHolder(viewHolder: ProviderViewHolder, position: Int) {
        viewHolder.bind(providerAppList[position], doOnClick)
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen. notifyDataSetChanged then rebinds every row with no item animations, and an empty list
     * leaves zero rows.
     */
    fun show(newProviderList: List<ProviderListItem>) {
        providerAppList.clear()
        providerAppList.addAll(newProviderList)
        notifyDataSetChanged()
    }
}
