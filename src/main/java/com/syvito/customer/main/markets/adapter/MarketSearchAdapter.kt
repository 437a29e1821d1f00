/*
 * Shows one row per restaurant from a search result, with logo, rating, delivery time and fee,
 * open state and minimum order, plus a horizontal strip of that restaurant's dishes.
 * onCreateViewHolder inflates a row, onBindViewHolder fills it from the restaurant at that
 * position, and initMarketRecycler gives the row's inner list a new dish adapter. Tapping the row
 * or any of its dishes passes the same restaurant position to callback.
 */
package com.syvito.customer.main.markets.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.markets.searchMarket.model.DishesByRestaurants
import com.syvito.customer.utils.loadImage

/**
 * A null data list shows no rows, and callback receives the tapped row's adapter position, not an
 * id.
 */
class MarketSearchAdapter(
    private val data: List<DishesByRestaurants.Data.Restaurant>?,
    val activity: MainActivity,
    var callback: (Int) -> Unit,
) : RecyclerView.Adapter<MarketSearchAdapter.FavouriteMealsViewHolder>() {


    /**
     * Looks up each view once per inflated row, so rebinding a recycled row does not search the
     * view tree again.
     */
    class FavouriteMealsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rvProduct: RecyclerView =
            view.findViewById(R.id.rv_ims_product)
        val marketImage: ImageView = view.findViewById(R.id.iv_ims_market_image)
        val deliverFee: TextView = view.findViewById(R.id.restaurant_deliver_fee)
        val textRating: TextView = view.findViewById(R.id.textRating)
        val container: ConstraintLayout = view.findViewById(R.id.view_ims_container)
        val name: TextView = view.findViewById(R.id.title)
        val deliverTime:TextView = view.findViewById(R.id.textDeliveryTime)
        val minOrder: TextView = view.findViewById(R.id.textMinimunOrder)
        val textOpen: TextView = view.findViewById(R.id.textOpen)

    }

    override fun onBindViewHolder(holder: FavouriteMealsViewHolder, position: Int) {
        // Any Throwable raised while binding is caught and dropped, so the row keeps whatever
        // fields were already set, including values from its previous binding.
        try {
            data?.let { list ->
                list[position]?.let { obj ->
                    initMarketRecycler(position, holder.rvProduct,obj.dishes?.filterNotNull() )


                    // Visibility is set in both branches because a recycled holder keeps the state
                    // from its last binding; a null or empty logo hides the image instead of
                    // loading it.
                    if (obj.logo.isNullOrEmpty()){
                        holder.marketImage.visibility = View.GONE
                    }else{
                        holder.marketImage.loadImage(obj.logo)
                        holder.marketImage.visibility = View.VISIBLE
                    }

                    // This is an exact string match: "0.0" shows "  - / 10" and "8.5" shows "8.5 /
                    // 10", but "0" does not match and shows "0 / 10".
                    if (obj.rating == "0.0") {
                        holder.textRating.text = "  - / 10"
                    }else{
                        holder.textRating.text = obj.rating + " / 10"
                    }
                    holder.name.text = obj.title
                    holder.deliverTime.text = obj.delivery_time + " " +activity.resources.getString(R.string.MIN)

                    // Only the exact string "0" counts as free delivery; "0.00" takes the else
                    // branch and shows the fee label, currency and value. The colour is set in
                    // both branches so recycled rows do not keep the wrong one.
                    if (obj.delivery_fee == "0") {
                        holder.deliverFee.text =
                            activity.resources.getString(R.string.free_delivery)
                        holder.deliverFee.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.newGreenColor
                            )
                        )
                    } else {
                        holder.deliverFee.text =
                            activity.resources.getString(R.string.delivery_fee) + " " + activity.resources.getString(
                                R.string.currency
                            ) + " " + obj.delivery_fee
                        holder.deliverFee.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.hintColor
                            )
                        )
                    }
                    // The listener is replaced on every bind and uses the position captured when
                    // this bind ran.
                    holder.container.setOnClickListener {
                        callback.invoke(position)
                    }
                    // Only "1" counts as open; any other value, null included, shows the closed
                    // text in red.
                    if (obj.is_open == "1") {
                        holder.textOpen.text = activity.getString(R.string.open)
                        holder.textOpen.setTextColor(
                            ContextCompat.getColor(
                                activity, R.color.newGreenColor
                            )
                        )
                        holder.textOpen.setBackgroundResource(
                            R.drawable.e1
                        )
                    } else {
                        holder.textOpen.text = activity.getString(R.string.closed)
                        holder.textOpen.setTextColor(
                            ContextCompat.getColor(
                                activity, R.color.redColor
                            )
                        )
                        holder.textOpen.setBackgroundResource(
                            R.drawable.d5
                        )
                    }

                    // Joins the min label, the currency and minimun_order with single spaces.
                    holder.minOrder.text =
                        activity.resources.getString(R.string.min) + " " + activity.resources.getString(
                            R.string.currency
                        )+" "+obj.minimun_order
                }

            }
        } catch (_: Throwable) {
        }
   }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteMealsViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_market_search, parent, false)
        return FavouriteMealsViewHolder(view)
    }

    /**
     * Returns zero when data is null.
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Creates a new product adapter on every bind. A tap on any dish reports this row's position,
     * so callback cannot tell a dish tap from a row tap.
     */
    private fun initMarketRecycler(
        position: Int,
        rvProduct: RecyclerView,
        productList: List<DishesByRestaurants.Data.Restaurant.Dishe>?,
    ) {
        try {
            val productAdapter = MarketProductSearchAdapter(productList) {
                callback.invoke(position)
            }
            rvProduct.layoutManager =
                LinearLayoutManager(activity.applicationContext, LinearLayoutManager.HORIZONTAL, false)
            // Removing the item animator turns off change animations on the inner list.
            rvProduct.itemAnimator = null
            rvProduct.adapter = productAdapter

        } catch (e: Throwable) {
            // Only the exception's message is logged, under the tag "Error".
            Log.e("Error", e.message.toString())
        }
    }

}
