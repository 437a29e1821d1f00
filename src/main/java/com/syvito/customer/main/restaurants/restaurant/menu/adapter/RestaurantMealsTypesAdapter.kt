/*
 * Shows a row of dish-type tabs and highlights the checked one. The selection is kept in the
 * checked flag of the data items themselves, not in the adapter. A tap unchecks every item, checks
 * the tapped one, redraws all tabs and then reports the tapped position through clicked. A
 * one-time first flag makes the first tab bound appear selected before any tap.
 */
package com.syvito.customer.main.restaurants.restaurant.menu.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResultV2

class RestaurantMealsTypesAdapter(
    val data: List<DishesListResultV2.Data.DishType>?,
    val activity: Activity,
    private val clicked: (Int) -> Unit
) :
    RecyclerView.Adapter<RestaurantMealsTypesAdapter.RestaurantMealsTypesAdapterViewHolder>() {

    /**
     * Starts true and becomes false after the first onBindViewHolder call, so only that first
     * bound row gets the forced selection.
     */
    private var first:Boolean = true
    class RestaurantMealsTypesAdapterViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val textOffers: TextView
        val lineOffers: TextView
        val card: ConstraintLayout

        init {
            textOffers = v.findViewById(R.id.textOffers)
            lineOffers = v.findViewById(R.id.lineOffers)
            card = v.findViewById(R.id.card)
        }
    }


    override fun onBindViewHolder(holder: RestaurantMealsTypesAdapterViewHolder, position: Int) {
        val dishesItem = data?.get(position)
        holder.textOffers.text = dishesItem?.type


        // position is captured at bind time. notifyDataSetChanged rebinds every row, so all
        // colours are recomputed from the updated checked flags before clicked is notified.
        holder.card.setOnClickListener {
            data?.forEach {
                it?.checked = false
            }
            dishesItem?.checked = true
            notifyDataSetChanged()
            clicked(position)
        }


        // Items and their checked values must be non-null here, or the !! throws. A checked tab
        // gets black text and the button-colour underline, and the others get a white underline.
        if (dishesItem?.checked!!){
            holder.textOffers.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
            holder.lineOffers.setBackgroundColor(ContextCompat.getColor(activity, R.color.backgroundButtons))
        }else{
            holder.textOffers.setTextColor(ContextCompat.getColor(activity, R.color.zambezi))
            holder.lineOffers.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
        }

        // This block runs after the normal styling and overrides it for the first row bound, which
        // it styles and marks as checked. The flag is then cleared so later binds follow checked
        // alone.
        if (first){
            holder.textOffers.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack))
            holder.lineOffers.setBackgroundColor(ContextCompat.getColor(activity, R.color.backgroundButtons))
            dishesItem.checked = true
            first = false
        }

    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantMealsTypesAdapterViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_restaurant_meals_types, parent, false)
        return RestaurantMealsTypesAdapterViewHolder(v)
    }


    override fun getItemCount(): Int {
        return data?.size ?: 0

    }

}
