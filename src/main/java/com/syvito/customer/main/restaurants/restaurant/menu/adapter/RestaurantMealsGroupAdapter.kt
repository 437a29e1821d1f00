/*
 * Shows menu sections, each made of a type title and a nested vertical list of that section's
 * dishes, drawn by RestaurantMealsAdapter. The area_delivery flag is passed down so that dish taps
 * carry it to the order screen.
 */
package com.syvito.customer.main.restaurants.restaurant.menu.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResultV2

class RestaurantMealsGroupAdapter(
    val data: List<DishesListResultV2.Data.DishAll>?,
    val activity: Activity,
    var area_delivery:Boolean=true,
    ) :
    RecyclerView.Adapter<RestaurantMealsGroupAdapter.RestaurantMealsGroupViewHolder>() {
    class RestaurantMealsGroupViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val title: TextView
        val recycler: RecyclerView

        init {
            title = v.findViewById(R.id.tv_ims_title)
            recycler = v.findViewById(R.id.rv_ims_menu)
        }
    }


    /**
     * Each bind builds a new layout manager and a new child adapter, so a recycled section row
     * never shows the dishes of its previous section. Null dish entries are dropped, and a null
     * dishes list gives an empty child list. resName is not passed, so its default "" hides the
     * restaurant name in these rows.
     */
    override fun onBindViewHolder(holder: RestaurantMealsGroupViewHolder, position: Int) {
        val dishItem = data?.get(position)
        holder.title.text = dishItem?.type

        holder.recycler.layoutManager = LinearLayoutManager(activity)
        holder.recycler.itemAnimator = DefaultItemAnimator()
        holder.recycler.adapter = RestaurantMealsAdapter(dishItem?.dishes?.filterNotNull(), activity,area_delivery)

    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantMealsGroupViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_menu_section, parent, false)
        return RestaurantMealsGroupViewHolder(v)
    }


    override fun getItemCount(): Int {
        return data?.size ?: 0

    }
}
