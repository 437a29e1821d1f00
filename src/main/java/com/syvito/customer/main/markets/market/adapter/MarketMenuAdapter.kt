/*
 * Shows menu sections, each with a title taken from the section's type above a grid of its dishes.
 * Binding a section hands its non-null dishes, the activity and area_delivery to a
 * MarketProductGridLayoutAdapter, then lays the dishes out in a grid. The grid's column count and
 * spacing come from calculateNoOfColumns and calculateOfMargin. area_delivery is read each time a
 * section is bound, so changing it affects only sections bound after the change.
 */
package com.syvito.customer.main.markets.market.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResultV2
import com.syvito.customer.utils.GridSpacingItemDecoration
import com.syvito.customer.utils.calculateNoOfColumns
import com.syvito.customer.utils.calculateOfMargin
import com.facebook.FacebookSdk

class MarketMenuAdapter(
    val data: List<DishesListResultV2.Data.DishAll>?,
    val activity: MainActivity,
    var area_delivery:Boolean = true,
    ) : RecyclerView.Adapter<MarketMenuAdapter.FavouriteMealsViewHolder>() {

    class FavouriteMealsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cvProduct: RecyclerView =
            view.findViewById(R.id.rv_imm_product)

        val title: TextView = view.findViewById(R.id.title)
    }

    override fun onBindViewHolder(holder: FavouriteMealsViewHolder, position: Int) {
        // Any Throwable raised while binding is caught without logging, which leaves the row as it
        // was before this bind.
        try {
            data?.let { list ->
                list[position]?.let { obj ->
                    holder.title.text = obj.type
                    initMarketRecycler(
                        holder.cvProduct,
                        obj
                    )
                }
            }
        } catch (_: Throwable) {
        }
    }

    private fun initMarketRecycler(
        rvProduct: RecyclerView,
        dataJson: DishesListResultV2.Data.DishAll?,
    ) {
        // The empty lambda means dish taps trigger nothing from this adapter.
        val menuProductAdapter = MarketProductGridLayoutAdapter(dataJson?.dishes?.filterNotNull(),activity,area_delivery, {})

        val context = FacebookSdk.getApplicationContext()
        // The size of 115f and padding of 0f feed the column count, and the same size is reused to
        // compute the margin.
        val size = 115f
        val padding = 0f
        val noOfColumns = calculateNoOfColumns(context, size, padding)

        val gridLayoutManager =
            GridLayoutManager(activity, noOfColumns)
        // Spacing is added only when the list has no decorations yet, so rebinding a recycled row
        // does not stack extra spacing.
        if (rvProduct.itemDecorationCount == 0) {
            val applicationContext = FacebookSdk.getApplicationContext()
            val margin = calculateOfMargin(applicationContext, size, noOfColumns.toFloat())
            // A margin from 6 to 49 is used as is, and one above 50 is reduced by 10 (60 becomes
            // 50). A margin of exactly 50, or below 6, adds no spacing.
            if (margin in 6..49) {
                rvProduct.addItemDecoration(
                    GridSpacingItemDecoration(
                        noOfColumns,
                        margin,
                        true
                    )
                )
            } else if (margin > 50) {
                rvProduct.addItemDecoration(
                    GridSpacingItemDecoration(
                        noOfColumns,
                        margin - 10,
                        true
                    )
                )
            }
        }
        // A new GridLayoutManager and a new adapter are attached on every bind.
        rvProduct.layoutManager = gridLayoutManager
        rvProduct.itemAnimator = null
        rvProduct.adapter = menuProductAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteMealsViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_market_menu_section, parent, false)
        return FavouriteMealsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
