/*
 * Shows a row of section-type tabs and keeps one highlighted through the checked flag stored on
 * the data items themselves. Tapping a tab clears checked on every item, sets it on the tapped
 * item, redraws all rows, then passes the tapped item's id to clicked. Binding reads checked to
 * choose black text with the market-coloured line, or zambezi text with a grey line.
 */
package com.syvito.customer.main.markets.market.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResultV2

/**
 * The click handler changes the checked flags on the caller's own items, so the selection stays in
 * that list after the adapter is gone.
 */
class MarketParentsTypes(
    val data: List<DishesListResultV2.Data.DishParentsTypes?>?,
    val activity: Activity,
    private val clicked:(Int?)->Unit
    ) : RecyclerView.Adapter<MarketParentsTypes.RestaurantParentTypesAdapterViewHolder>() {

    class RestaurantParentTypesAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textOffers: TextView = view.findViewById(R.id.textOffers)
        val lineOffers: TextView = view.findViewById(R.id.lineOffers)
        val card: ConstraintLayout = view.findViewById(R.id.card)
        val offers: LinearLayout = view.findViewById(R.id.offers)
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RestaurantParentTypesAdapterViewHolder, position: Int) {
        val obj = data?.get(position)
        holder.textOffers.text = obj?.type
        // Flags are updated and rows are redrawn before clicked runs, so the caller already sees
        // exactly one checked item. The id passed on may be null.
        holder.card.setOnClickListener {
            data?.forEach {
                it?.checked = false
            }
            obj?.checked = true
            // Every row is rebound because the previously checked tab must also lose its
            // highlight.
            notifyDataSetChanged()
            clicked(obj?.id)
        }

        // Both the item and its checked flag must be non-null, because `!!` throws a
        // NullPointerException here and this bind has no catch.
        if (obj?.checked!!) {
            holder.textOffers.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorBlack
                )
            )
            holder.lineOffers.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.market
                )
            )
        } else {
            holder.textOffers.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.zambezi
                )
            )
            holder.lineOffers.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.grey4Color
                )
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RestaurantParentTypesAdapterViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_market_meals_types, parent, false)
        return RestaurantParentTypesAdapterViewHolder(view)
    }

    /**
     * Returns zero when data is null.
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
