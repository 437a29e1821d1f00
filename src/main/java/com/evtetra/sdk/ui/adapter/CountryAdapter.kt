/*
 * Shows country rows and reports taps to an optional listener. show diffs the held list against
 * the new one with CountryDiffUtil and dispatches only the changed rows. Each row's click handler
 * reads the list at the row's current adapter position.
 */
package com.evtetra.sdk.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evtetra.sdk.R
import com.evtetra.sdk.ui.uimodel.CountryUiModel

internal class CountryAdapter :
    RecyclerView.Adapter<CountryViewHolder>() {

    val resource = R.layout.vk_item_country
    private var countryList: List<CountryUiModel> = listOf()
    var listener: CountryItemClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CountryViewHolder {
        val root = LayoutInflater.from(viewGroup.context).inflate(resource, viewGroup, false)
        return CountryViewHolder(root)
    }

    override fun getItemCount(): Int {
        return countryList.size
    }

    override fun onBindViewHolder(viewHolder: CountryViewHolder, position: Int) {
        viewHolder.bind(countryList[position])
        // The position is read at click time, not captured at bind time, so a row that moved after
        // binding reports its current entry. With no listener set, the tap is ignored.
        viewHolder.itemView.setOnClickListener {
            listener?.onItemClickListener(
                viewHolder.itemView,
                countryList[viewHolder.adapterPosition],
                viewHolder.adapterPosition
            )
        }
    }

    fun show(newList: List<CountryUiModel>) {
        val diffUtil = CountryDiffUtil(countryList, newList)
        // The diff is computed synchronously on the calling thread.
        val productsDiffResult = DiffUtil.calculateDiff(diffUtil)
        productsDiffResult.dispatchUpdatesTo(this)
        countryList = newList
    }
}
