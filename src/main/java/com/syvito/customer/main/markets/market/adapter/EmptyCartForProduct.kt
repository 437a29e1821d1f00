/*
 * A no-argument callback that, when invoked, calls the grid adapter's deleteCart with the literal
 * "all" and an empty string, followed by the product's branch, dish, position and row views
 * exactly as captured at construction. Because it implements Function0<Unit>, it can be passed
 * anywhere a () -> Unit is expected.
 */
package com.syvito.customer.main.markets.market.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResult

import net.cachapa.expandablelayout.ExpandableLayout

internal class EmptyCartForProduct(
    val adapter: MarketProductGridLayoutAdapter,
    val view: View, val branchId: String, val dishId: String, val dish: DishesListResult.Data.Dishe, val position: Int, val progressBar: ProgressBar, val count: TextView, val expandableLayout: ExpandableLayout,
    val image: ImageView, val minus: ImageView, val background: LinearLayout
) : Function0<Unit>{
    override fun invoke() {
        // The arguments after the two literals keep the constructor's order, so adding a field
        // means updating both places.
        adapter.deleteCart(view, "all", "", branchId, dishId, dish, position, progressBar, count, expandableLayout, image, minus, background)
    }
}
