package com.syvito.customer.main.orders.order.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.restaurants.restaurant.deals.model.DealsList

/**
 * Display extra paid options list; selecting any item calls resultFun.
 *
 * onBindViewHolder: binds title/price and checkbox state; clicking row or checkbox calls resultFun.
 */
class MoreOptionsAdapter(
    private val data: DealsList.Data.Dishe.SideDishe?,
    val activity: Activity,
    val resultFun: (Int, String) -> Unit,
) : RecyclerView.Adapter<MoreOptionsAdapter.MoreOptionsAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreOptionsAdapterViewHolder =
        MoreOptionsAdapterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_more_option, parent, false),
        )

    /**
     * Null data or null values give zero rows.
     */
    override fun getItemCount(): Int = data?.values?.size ?: 0

    override fun onBindViewHolder(holder: MoreOptionsAdapterViewHolder, position: Int) {
        try {
            // Throws when data or its values are missing; caught below
            val value = data?.values!![position]

            // Clicking the entire row: toggle checkbox and report the change
            holder.item.setOnClickListener {
                // Toggling shows the new state at once; this adapter never writes value.status, so
                // a rebind shows the stored status.
                holder.checkbox.toggle()
                // adapterPosition is read at click time, so it tracks moved rows; it can be
                // NO_POSITION (-1).
                resultFun(holder.adapterPosition, data?.type ?: "")
            }

            holder.name.text = value.title
            // Price: number + " " + currency resource
            holder.price.text = "${value.price.toString()} ${activity.resources.getString(R.string.currency)}"
            // A direct checkbox click toggles it by itself, so only the callback runs here.
            holder.checkbox.setOnClickListener {
                resultFun(holder.adapterPosition, data?.type ?: "")
            }
            // Set checkbox from value.status
            holder.checkbox.isChecked = value.status
        } catch (_: Throwable) {}
    }

    class MoreOptionsAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var item: LinearLayout = view.findViewById(R.id.item)
        var checkbox: CheckBox = view.findViewById(R.id.checkbox)
        var name: TextView = view.findViewById(R.id.name)
        var price: TextView = view.findViewById(R.id.price)
    }
}
