/*
 * Shows the dishes of a past order: quantity, title, total cost after the currency string, and a
 * description line. The description is the dish narrative when there is one. Otherwise it is a
 * comma-separated list of option texts, where an option whose status is not true gets the
 * "without" string in front, and repeated entries are dropped. An empty description hides its
 * view. When type is "list", tapping a row calls result with "openOrderDetails". Any other type
 * attaches no listener.
 */
package com.syvito.customer.main.orders.previous

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.R
import com.syvito.customer.main.orders.model.OrderListResult

class PreviousDetailsBasketAdapter(private val data: List<OrderListResult.Data.Order.Dishe>?, val activity: Activity , val type: String , var result: (type:String) -> Unit) :
    RecyclerView.Adapter<PreviousDetailsBasketAdapter.DetailsBasketViewHolder>() {

    class DetailsBasketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById<View>(R.id.title) as TextView
        var description: TextView = view.findViewById<View>(R.id.description) as TextView
         var  quantity: TextView = view.findViewById<View>(R.id.quantity) as TextView
        var price: TextView = view.findViewById<View>(R.id.price) as TextView

    }

    public override fun onBindViewHolder(holder: DetailsBasketViewHolder, position: Int)  {
        try {
            val dishe = data?.get(position)
            dishe?.let {

                if(type == "list")
                {
                    // type is fixed for the adapter, so either every row gets this listener or
                    // none does.
                    holder.itemView.setOnClickListener {
                        result("openOrderDetails")
                    }
                }

                holder.quantity.text = it.quantity.toString()
                holder.title.text = it.dish?.title
                holder.price.text = "${activity.resources.getString(R.string.currency)} ${it.dish?.total_cost}"
                // Only a null narrative builds the text from options. An empty narrative is shown
                // as is and then hides the view below.
                if(it.dish?.narrative == null)
                {
                    // Without a narrative, the description is built from the selected and removed options
                    var optionTexts = mutableListOf<String>()
                    it.dish?.options?.let {
                        // A status of false or null counts as removed. For example, options A
                        // (true), B (false) and A (true) give "A, without B".
                        it.forEachIndexed { index, option ->
                            if(option.status == true)
                            {
                                optionTexts.add(option.text.toString())
                            }else{
                                optionTexts.add("${activity.resources.getString(R.string.without)} ${option.text}")
                            }
                        }
                    }
                    if(!optionTexts.isNullOrEmpty())
                    {
                        // distinct compares whole strings, so "A" and "without A" both stay.
                        // joinToString uses its default ", " separator.
                        holder.description.text = optionTexts.distinct().joinToString {it.toString()}
                    }else{
                        holder.description.text = ""
                    }

                }else{
                    holder.description.text = it.dish?.narrative
                }

                // This hides the line both for an empty narrative and for a dish with no options.
                if (holder.description.text.isEmpty())
                    holder.description.visibility = View.GONE
                else
                    holder.description.visibility = View.VISIBLE



            }
        } catch (e: Throwable) {
        }
    }

    public override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DetailsBasketViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_previous_order_detaylar, parent, false)

        return DetailsBasketViewHolder(v)
    }

    /**
     * With a null list there are no rows.
     */
    public override fun getItemCount(): Int=  data?.size ?: 0
}
