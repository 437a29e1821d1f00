/*
 * Shows dish types as selectable labels and keeps a single selection in the checked flag of the
 * shared data items. A tap clears every flag, sets the tapped item's flag, redraws all rows and
 * then reports the position and the type id as a string. Binding reads that flag to pick the text
 * color and background.
 */
package com.syvito.customer.main.markets.market.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResultV2

class MarketType(
    val data: List<DishesListResultV2.Data.DishType>?,
    val activity: Activity,
    private val clicked:(num:Int,id:String)-> Unit,
): RecyclerView.Adapter<MarketType.MealsTypesAdapterViewHolder>(){
    override fun onBindViewHolder(holder: MealsTypesAdapterViewHolder, position: Int) {
        val type = data?.get(position)
        holder.title.text = type?.type
        // The listener captures this position and item when the row is bound, and it is replaced
        // on every bind, so a recycled holder does not keep an earlier item.
        holder.background.setOnClickListener {
            // Only the tapped type stays selected
            data?.forEach {
                it?.let {  it.checked = false }
            }
            type?.let {
                it.checked = true
            }
            // The full refresh also restyles the row that was selected before, so it loses its
            // highlight.
            notifyDataSetChanged()
            // A null id or type is passed as the string "null".
            clicked.invoke(position,type?.id.toString())
        }
        // Assumes checked is set on every item. Both branches set the color and background because
        // a recycled holder keeps the previous row's style.
        if (type?.checked!!) {
            holder.title.setTextColor(ContextCompat.getColor(activity, R.color.white))
            holder.background.setBackgroundResource(R.drawable.rounded_type_clicke)
        }
        else {
            holder.background.setBackgroundResource(R.drawable.rounded_type)
            holder.title.setTextColor(ContextCompat.getColor(activity, R.color.zambezi))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealsTypesAdapterViewHolder {
        return MealsTypesAdapterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_type_two,parent,false))
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    class MealsTypesAdapterViewHolder(v: View): RecyclerView.ViewHolder(v){
        var title: TextView = v.findViewById(R.id.tv_itt_title)
        var background: LinearLayout = v.findViewById(R.id.ll_itt_background)
    }
}
