/*
 * Fills each RecyclerView row with a dish offer from a nullable list: restaurant and dish text,
 * two images, minimum orders, delivery times, delivery fee and price with an optional discount.
 * onCreateViewHolder inflates the row, the view holder looks up its views once, and
 * onBindViewHolder sets them for the item at that position. Tapping the logo pushes a
 * MarketRankingsFragment for the dish's branch into content_frame and records it in
 * MainActivity.currentFragment. Tapping the card goes through openDetails, which starts
 * OrderActivity or shows a toast.
 */
package com.syvito.customer.main.home.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.home.model.HomeModel
import com.syvito.customer.main.markets.marketRankings.MarketRankingsFragment
import com.syvito.customer.main.orders.order.OrderActivity
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.showToast
import com.google.android.material.card.MaterialCardView
import com.makeramen.roundedimageview.RoundedImageView

class MealsMarketSectionAdapter(
    private val data: List<HomeModel.Data.Dishe.Dishe_2>?,
    val activity: MainActivity
) : RecyclerView.Adapter<MealsMarketSectionAdapter.MealsSectionViewHolder>() {

    // This method binds the data to the ViewHolder
    override fun onBindViewHolder(viewHolder: MealsSectionViewHolder, position: Int) {
        // Any Throwable thrown while binding is swallowed, so fields not yet set keep whatever
        // this recycled row showed for an earlier item.
        try {
            // A null list binds nothing; getItemCount reports 0 in that case, so this branch is
            // not normally reached.
            data?.run {
                get(position)?.let { dModel ->
                    // Load dish image and logo
                    viewHolder.run {
                        title.text = dModel.restaurant_title
                        description.text = dModel.dish_title
                        image.run {
                            image.loadLocalImage2(dModel.dish_image)
                            restaurantLogo.loadLocalImage2(dModel.restaurant_logo)
                            // The listener is set again on every bind, replacing the old one, so
                            // it always captures this position's dModel; if branch_id is null,
                            // Kotlin's toString passes the text "null".
                            restaurantLogo.setOnClickListener {
                                // Navigate to the MarketRankingsFragment
                                MarketRankingsFragment().newInstance(dModel.branch_id.toString())
                                    .let { marketFragment ->
                                        activity.apply {
                                            addFragment(
                                                R.id.content_frame,
                                                marketFragment,
                                                "MarketFragment"
                                            )
                                            // Stored after the fragment is added so the activity's
                                            // static currentFragment points at the screen now on
                                            // top.
                                            MainActivity.currentFragment = marketFragment
                                        }
                                    }
                            }
                        }

                        // Set minimum order and delivery times
                        minimumOrder.text = "${dModel.currency} ${dModel.minimun_order}"
                        // String templates print "null" for a missing currency or value, e.g.
                        // "null 15".
                        minimumOrder2.text = "${dModel.currency} ${dModel.app_delivery_minimun_order}"
                        deliveryTime.text = dModel.delivery_time.toString()
                        deliveryTime2.text =
                            dModel.app_delivery_time.toString()
                        // Handle open details action
                        openDetails.setOnClickListener { openDetails(dModel) }

                        // Set delivery fee text and color
                        if (dModel.delivery_fee == 0) {
                            deliverFee.apply {
                                text = activity.resources.getString(R.string.free_delivery)
                                setTextColor(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.newGreenColor
                                    )
                                )
                            }
                        } else {
                            deliverFee.apply {
                                text =
                                    "${activity.resources.getString(R.string.delivery_fee)} ${
                                        activity.resources.getString(
                                            R.string.currency
                                        )
                                    } ${dModel.delivery_fee}"
                                setTextColor(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.zambezi
                                    )
                                )
                            }
                        }

                        // Check if the store is open
                        if (dModel.open == "0") {
                            rating.visibility = View.VISIBLE
                        } else {
                            rating.visibility = View.GONE
                        }

                        // Handle cost and price display
                        if (dModel.cost?.toDouble() != dModel.price?.toDouble()) {
                            // The fields cross over: for cost "80" and price "100", the cost view
                            // shows "<currency> 100" and the price view shows "<currency> 80".
                            cost.text = "${dModel.currency} ${dModel.price}"
                            price.text = "${dModel.currency} ${dModel.cost}"
                            cost.visibility = View.VISIBLE
                            discount.visibility = View.VISIBLE

                            // toInt truncates, so a discount of "20.5" shows as "% 20" for
                            // PERCENTAGE, or as "20 <currency text>" for any other type.
                            if (dModel.discount_type == "PERCENTAGE") {
                                discount.text = "% ${dModel.discount?.toDouble()?.toInt()}"
                            } else {
                                discount.text =
                                    "${dModel.discount?.toDouble()?.toInt()} ${
                                        activity.resources.getString(R.string.currency)
                                    }"
                            }
                        } else {
                            price.text = "${dModel.currency} ${dModel.price}"
                            // Both views must be hidden explicitly, because a recycled row may
                            // still have them visible from a discounted item.
                            discount.visibility = View.GONE
                            cost.visibility = View.GONE
                        }
                    }
                }
            }
        } catch (_: Throwable) {
            // Errors while binding are ignored
        }
    }

    // Function to open order details
    private fun openDetails(marketModel: HomeModel.Data.Dishe.Dishe_2) {
        // Only the exact string "1" counts as available; null or any other value shows the toast.
        if (marketModel.available == "1") {
            activity.run {
                Bundle().apply {
                    // A null dish_id or branch_id is stored as a null string under its key.
                    putString("id", marketModel.dish_id?.toString())
                    putString("BranchId", marketModel.branch_id?.toString())
                    // this@run is the activity, used as the Context, and this@apply is the bundle
                    // built above.
                    Intent(this@run, OrderActivity::class.java).run {
                        flags = 0
                        putExtras(this@apply)
                        startActivity(this)
                    }
                }
            }
        } else {
            // Show a toast if the dish is not available
            activity.showToast(activity.resources.getString(R.string.meals_not_available))
        }
    }

    // This method creates the ViewHolder for the RecyclerView item
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MealsSectionViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params are resolved.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.itme_special_offers_market, parent, false)
        return MealsSectionViewHolder(view)
    }

    // This method returns the size of the data
    override fun getItemCount(): Int = data?.size ?: 0

    // ViewHolder class to hold references to each view
    class MealsSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val description: TextView = view.findViewById(R.id.description)
        val restaurantLogo: RoundedImageView = view.findViewById(R.id.restaurantLogo)
        val image: ImageView = view.findViewById(R.id.image)
        val cover: ImageView = view.findViewById(R.id.image)
        val discount: TextView = view.findViewById(R.id.discount)
        val rating: TextView = view.findViewById(R.id.rating)
        val deliveryTime: TextView = view.findViewById(R.id.deliveryTime)
        val minimumOrder: TextView = view.findViewById(R.id.minimunOrder)
        val cost: TextView = view.findViewById(R.id.cost)
        val openDetails: MaterialCardView =
            view.findViewById(R.id.openDetails)
        val deliverFee: TextView = view.findViewById(R.id.restaurant_deliver_fee)
        val price: TextView = view.findViewById(R.id.price)
        val deliveryTime2: TextView = view.findViewById(R.id.resDeliveryTime)
        val minimumOrder2: TextView = view.findViewById(R.id.resMinimunOrder)
    }
}
