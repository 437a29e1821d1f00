/*
 * An RxJava Consumer for MainReplay that forwards each emitted value to the grid adapter's
 * handleMainReplay. It passes the shared AtomicReference holder, the captured user key string, the
 * row views, ids, dish and position, and finally the emitted value. The holder and the emitted
 * MainReplay reach the handler as separate arguments, so the handler receives both.
 */
package com.syvito.customer.main.markets.market.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.syvito.customer.api.base.MainReplay
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResult

import io.reactivex.functions.Consumer

import java.util.concurrent.atomic.AtomicReference

import net.cachapa.expandablelayout.ExpandableLayout

class MarketProductGridLayoutAdapterLambda9(
    val mainReplay: AtomicReference<MainReplay?>, val secretKeyOfUser: String, val adapter: MarketProductGridLayoutAdapter, val view: View, val branchId: String, val dishId: String, val dish: DishesListResult.Data.Dishe, val position: Int, val progressBar: ProgressBar, val count: TextView, val expandableLayout: ExpandableLayout, val image: ImageView, val minus: ImageView, val background: LinearLayout
) : Consumer<MainReplay> {
    /**
     * Invoked per emission. The arguments follow the constructor's order, minus the adapter, with
     * the emitted MainReplay appended at the end.
     */
    override fun accept(t: MainReplay) {
        this.adapter.handleMainReplay(mainReplay, secretKeyOfUser, view, branchId, dishId, dish, position, progressBar, count, expandableLayout, image, minus, background, t
        )
    }
}
