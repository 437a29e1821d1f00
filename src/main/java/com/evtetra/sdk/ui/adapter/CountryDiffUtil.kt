/*
 * Tells DiffUtil how two country lists relate. Entries with the same countryCode count as the same
 * row, and equals decides whether that row's content changed.
 */
package com.evtetra.sdk.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evtetra.sdk.ui.uimodel.CountryUiModel

class CountryDiffUtil(
    private val oldList: List<CountryUiModel>,
    private val newList: List<CountryUiModel>
) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return newList[newItemPosition].countryCode == oldList[oldItemPosition].countryCode
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // For example, an entry that keeps its countryCode but differs elsewhere is rebound in
        // place, not removed and inserted.
        return newList[newItemPosition] == oldList[oldItemPosition]
    }
}
