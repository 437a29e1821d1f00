/*
 * RecyclerView adapter listing the dishes of a previous order, one row per dish with quantity,
 * title, currency-prefixed price and a description. The description comes from the dish narrative,
 * otherwise from its options, otherwise from its plain description, and is hidden when it ends up
 * empty. A null list gives no rows.
 */
package com.syvito.customer.main.orders.previous

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.R
import com.syvito.customer.main.home.model.HomeModel

class PreviousDetailsBasketAdapterNew(
    private val data: List<HomeModel.Data.RecentOrder.Dishe?>?,
    val activity: Activity
) :
    RecyclerView.Adapter<PreviousDetailsBasketAdapterNew.DetailsBasketViewHolder>() {

    class DetailsBasketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.title)
        var description: TextView = view.findViewById(R.id.description)
        var quantity: TextView = view.findViewById(R.id.quantity)
        var price: TextView = view.findViewById(R.id.price)
    }

    override fun onBindViewHolder(holder: DetailsBasketViewHolder, position: Int) {
        // Any exception thrown while binding is caught and discarded, so the row keeps whatever
        // its views already showed.
        kotlin.runCatching {
            val item = data?.get(position)

            // A null item leaves the recycled row's views as they were.
            if (item != null) {
                holder.quantity.text = item.quantity.toString()

                holder.title.text = item.dish?.title
                // Currency string, a space, then the price; with currency "$" and price 12.5 this
                // reads "$ 12.5".
                holder.price.text = "" + activity.resources.getString(R.string.currency) + " " + item.dish?.price

                if (item.dish?.narrative != null) {
                    holder.description.text = item.dish?.narrative
                } else {
                    // Without a narrative, describe the dish by its chosen and removed options
                    val list = arrayListOf<String>()
                    item.dish?.options?.forEach {
                        // Options with status true are listed by their text; every other option
                        // gets the "without" prefix.
                        if (it != null && it.status == true) {
                            list.add("${it.text}")
                        } else {
                            list.add("${activity.resources.getString(R.string.without)} ${it?.text}")
                        }
                    }
                    if (list.isNotEmpty()) {
                        // Duplicates are dropped before joining with ", ", so [Cheese, Cheese,
                        // without Onion] shows "Cheese, without Onion".
                        holder.description.text = "${list.distinct().joinToString { "$it" }}"
                    } else {
                        holder.description.text = item.dish?.description
                    }
                }

                // Checks the text actually set, so an empty or null value from any branch above
                // hides the view.
                if (holder.description.text.isEmpty()) {
                    holder.description.visibility = View.GONE
                } else {
                    holder.description.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsBasketViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_previous_order_detaylar, parent, false)
        return DetailsBasketViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return data?.size ?: 0
    }
}
