package com.syvito.customer.main.markets.market.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.syvito.customer.account.activation.model.ResendCodeResult
import com.syvito.customer.api.base.MainReplay
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResult

import io.reactivex.functions.Consumer

import java.util.concurrent.atomic.AtomicReference

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * An RxJava Consumer for ResendCodeResult that hands each emitted result to the grid adapter's
 * handleResendCode. It passes the captured dish, row views, ids and position, then the result. The
 * MainReplay is passed inside an AtomicReference holder, so the handler sees whatever the holder
 * contains when accept runs, not a snapshot from construction.
 */
class MarketProductGridLayoutAdapterLambda4 (
    val adapter: MarketProductGridLayoutAdapter,
    val dish: DishesListResult.Data.Dishe, val expandableLayout: ExpandableLayout, val position: Int,
    val count: TextView, val view: View, val branchId: String, val dishId: String,
    val progressBar: ProgressBar, val image: ImageView, val minus: ImageView, val background: LinearLayout,
    val mainReplay: AtomicReference<MainReplay?>
    ) : Consumer<ResendCodeResult> {
    /**
     * Called once per emitted item. The captured arguments keep their constructor order, with the
     * emitted result added last.
     */
    override fun accept(t: ResendCodeResult) {
        this.adapter.handleResendCode(dish, expandableLayout, position, count, view, branchId, dishId, progressBar, image, minus, background, mainReplay, t
        )
    }
}
