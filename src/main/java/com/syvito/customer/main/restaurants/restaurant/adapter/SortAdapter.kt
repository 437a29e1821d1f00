/*
 * Lists sorting options as radio rows and keeps at most one option selected. A tap clears every
 * option's selected flag, sets the tapped option from its button state, reports its key and title
 * through result, then redraws all rows so the other buttons uncheck.
 */
package com.syvito.customer.main.restaurants.restaurant.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.restaurants.model.RestaurantList

class SortAdapter(val activity: Activity, private val data: MutableList<RestaurantList.Data.SortingOption?>, var result: (String, String?) -> Unit) :
    RecyclerView.Adapter<SortAdapter.OrdersViewHolder>() {


    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {


        data[position]?.let { option ->

            holder.name.text = option.title
            // A null selected flag counts as unchecked.
            holder.assign.isChecked = option.selected==true

            holder.assign.setOnClickListener {

                // Clearing every flag first keeps a single selected option in the shared list.
                data.forEach {
                    it?.selected = false
                }
                option.selected = holder.assign.isChecked

                result.let { r ->
                    r(option.key.toString(), option.title)

                }

                // A full refresh is needed because the flags of other rows changed too, not only
                // this one.
                notifyDataSetChanged()
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        val v = OrdersViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sort, parent, false)
        )

        return v
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class OrdersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_ias_name)
        val assign: RadioButton = view.findViewById(R.id.rb_ias_radio_button)


    }
}
