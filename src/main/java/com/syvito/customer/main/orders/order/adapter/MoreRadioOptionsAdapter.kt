/*
 * Shows the values of one side-dish option group as radio rows. Each row shows its title, its
 * price followed by the currency string, and a checked state taken from the value's status. A tap
 * on the row or on its button calls resultFun with the row's position and the group's type, or ""
 * when there is no type. The adapter itself never writes a status back into the data.
 */
package com.syvito.customer.main.orders.order.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.R
import com.syvito.customer.main.restaurants.restaurant.deals.model.DealsList

class MoreRadioOptionsAdapter(
    private val data: DealsList.Data.Dishe.SideDishe?,
    val activity: Activity,
    val resultFun:  (position:Int,type: String) -> Unit

) :
    RecyclerView.Adapter<MoreRadioOptionsAdapter.MoreAdapterOptionsAdapterViewHolder>() {


    class MoreAdapterOptionsAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val item: LinearLayout = view.findViewById(R.id.item) as LinearLayout
        val radioButton: RadioButton = view.findViewById(R.id.radio_button) as RadioButton
         val name: TextView = view.findViewById(R.id.name) as TextView
        val price: TextView = view.findViewById(R.id.price) as TextView


    }

    public override fun onBindViewHolder(holder: MoreAdapterOptionsAdapterViewHolder, position: Int) {
        try {

            val option = data?.values!![position]


            // Tapping anywhere on the row toggles the button here and then reports it.
            // adapterPosition is read at tap time, so the callback gets the row's current
            // position.
            holder.item.setOnClickListener {
                holder.radioButton.toggle()

                resultFun(
                    holder.adapterPosition,
                    data?.type ?: ""
                )
            }
            holder.name.text = option.title
            holder.price.text = "${option.price?.toString()} ${activity.resources.getString(R.string.currency)}"

            // A tap on the button itself already flips its check state, so this listener only
            // reports the position and type.
            holder.radioButton.setOnClickListener {
                resultFun(
                    holder.adapterPosition,
                    data?.type ?: ""
                )
            }

                // This is set on every bind, so a recycled holder shows this value's status and
                // not the previous row's.
                holder.radioButton.isChecked = option.status

        } catch (e: Throwable) {
        }

    }

    public override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): MoreAdapterOptionsAdapterViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_radio_options, parent, false)

        return MoreAdapterOptionsAdapterViewHolder(v)
    }

    public override fun getItemCount(): Int {
         // With no data or no values list there are no rows.
         return data?.values?.size ?: 0

    }
}
