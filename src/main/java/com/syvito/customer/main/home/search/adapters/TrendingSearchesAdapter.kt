/*
 * Binds trending search keywords into a RecyclerView of cards, each labelled with the keyword and
 * its count. Tapping a card first passes its keyword to the clicked callback. It then marks that
 * entry as the only chosen one by clearing choose on every entry and rebinding the whole list. The
 * selection lives in the choose flags of the passed-in list itself, and onBindViewHolder reads
 * them to pick accent or grey colours.
 */
package com.syvito.customer.main.home.search.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.home.search.model.TrendingModel

class TrendingSearchesAdapter(
    private val activity: Activity,
    private val data: List<TrendingModel.Data.Keyword?>?,
    private val clicked: (String?) -> Unit,
) :
    RecyclerView.Adapter<TrendingSearchesAdapter.TrendingSearchesViewHolder>() {

    override fun onBindViewHolder(holder: TrendingSearchesViewHolder, position: Int) {
        // Any exception thrown while binding is caught here, so that row keeps whatever its
        // recycled views last showed.
        runCatching {
            data?.get(position)?.apply {
                // For keyword "shoes" with count 12 the label reads "shoes (12)"; a null keyword
                // or count is printed as "null".
                holder.trendingName.text = "${keyword} (${count})"
                holder.trendingName.setOnClickListener {
                    clicked(keyword)
                    // Only the tapped keyword stays selected
                    data.forEach {
                        it?.let {
                            it.choose = false
                        }
                    }
                    choose = true
                    // A full rebind is needed because the previously chosen row sits at an unknown
                    // position and must be redrawn grey.
                    notifyDataSetChanged()
                }
                // Both branches set background and text colour, since a recycled holder would
                // otherwise keep the other state's colours.
                if (choose) {
                    holder.card.setCardBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorAccent
                        )
                    )
                    holder.trendingName.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            android.R.color.white
                        )
                    )
                } else {
                    holder.card.setCardBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.greyColor
                        )
                    )
                    holder.trendingName.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            android.R.color.tab_indicator_text
                        )
                    )
                }


            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TrendingSearchesViewHolder {
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_trending_searches, parent, false)
        return TrendingSearchesViewHolder(item)
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows rather than failing.
        return data?.size ?: 0
    }

    class TrendingSearchesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var trendingName: TextView = view.findViewById(R.id.trendingName)
        var card: CardView = view.findViewById(R.id.card)

    }
}
