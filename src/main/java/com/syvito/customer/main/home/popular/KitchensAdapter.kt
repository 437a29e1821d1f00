/*
 * Binds a nullable list of nearby restaurant entries to rows inflated from item_all_restaurants in
 * a RecyclerView. onCreateViewHolder inflates a row and KitchensViewHolder looks up its child
 * views once, then onBindViewHolder fills them from the entry at the given position. Which
 * sections show depends on the entry's fields and on the "Application-Filter" value read through
 * Hawk on every bind. Taps push a booking, market rankings or restaurant fragment into
 * content_frame through activity.addFragment and store it in MainActivity.currentFragment, so the
 * bound activity must still be alive when a row is tapped.
 */
package com.syvito.customer.main.home.popular

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.book.BookATableFragment
import com.syvito.customer.main.home.model.HomeModel
import com.syvito.customer.main.markets.marketRankings.MarketRankingsFragment
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.loadLocalImage2
import com.orhanobut.hawk.Hawk

/**
 * A null data list gives zero rows. The activity supplies string and color resources and is the
 * host that fragments are added to.
 */
class KitchensAdapter (private val data: List<HomeModel.Data.NearbyRestaurant>?, val activity: MainActivity) : RecyclerView.Adapter<KitchensAdapter.KitchensViewHolder>() {

    override fun onBindViewHolder(holder: KitchensViewHolder, position: Int) {
        // Any Throwable raised while binding is caught and discarded, so binding stops at the
        // failing step and the views after it keep whatever values they already held.
        try {
            data?.let {
                // The element shadows the outer list name, and the element itself is null-checked
                // before any view is touched.
                val data = it[position]
                data?.let { resInfo ->

                    holder.title.text = resInfo.title
                    holder.description.text = resInfo.description

                    holder.image.loadLocalImage2(resInfo.logo)

                    // setOnClickListener replaces the listener from a previous bind, so a recycled
                    // row always opens the booking screen for the id bound last. The booking
                    // fragment is added under the tag "MarketFragment", the same tag the container
                    // click uses in market mode.
                    holder.textBook.setOnClickListener {
                        val fragment = BookATableFragment().newInstance(resInfo.id)
                        activity.addFragment(R.id.content_frame, fragment, "MarketFragment")
                        MainActivity.currentFragment = fragment
                    }

                    // A missing preference falls back to "delivery", which lands in the final else
                    // branch. Only the takeaway branch changes the visibility of the delivery fee
                    // views and their dividers.
                    if (Hawk.get<String>("Application-Filter", "delivery") == "table_booking") {
                        holder.textBook.visibility = View.VISIBLE
                        holder.textView25.visibility = View.GONE
                    } else if (Hawk.get<String>(
                            "Application-Filter",
                            "delivery"
                        ) == "takeaway"
                    ) {
                        holder.deliverFee.visibility = View.GONE
                        holder.deliverFee2.visibility = View.GONE
                        holder.textView25.visibility = View.VISIBLE
                        holder.textBook.visibility = View.GONE
                        holder.deliverDivider.visibility = View.GONE
                        holder.deliverDivider2.visibility = View.GONE
                    } else {
                        holder.textView25.visibility = View.VISIBLE
                        holder.textBook.visibility = View.GONE
                    }

                    // The minimum order values are prefixed with the literal "SR ", so a value of
                    // "25" shows as "SR 25". A null value becomes "SR null" through string
                    // concatenation.
                    holder.textMinimumOrder.text = "SR " + resInfo.minimun_order
                    holder.textMinimumOrder2.text = "SR " + resInfo.app_delivery_minimun_order
                    holder.textDeliveryTime.text = resInfo.delivery_time
                    holder.textDeliveryTime2.text = resInfo.app_delivery_time

                    // The rating is compared as a string, so only exactly "0.0" shows the dash
                    // placeholder; "0" would show "0 / 10", and "8.5" shows "8.5 / 10".
                    if (resInfo.rating == "0.0") {
                        holder.textRating.text = "  - / 10"
                    } else {
                        holder.textRating.text = resInfo.rating + " / 10"
                    }

                    // Comparing with true treats a null is_new the same as false, so the badge is
                    // hidden.
                    if (resInfo.is_new == true) {
                        holder.new.visibility = View.VISIBLE
                    } else {
                        holder.new.visibility = View.GONE
                    }

                    // Only the string "1" counts as open; any other value, including null, takes
                    // the closed path. The open branch resets alpha and the color filter because
                    // rows are recycled, and a row last bound to a closed entry would otherwise
                    // stay grey and faded.
                    if (resInfo.open == "1") {
                        holder.textOpen.visibility = View.GONE
                        holder.container.alpha = 1F
                        holder.image.colorFilter = null

                    } else {
                        holder.textOpen.text = activity.getString(R.string.closed)
                        holder.textOpen.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.redColor
                            )
                        )
                        holder.textOpen.setBackgroundResource(R.drawable.d5)
                        holder.textOpen.visibility = View.VISIBLE
                        // Saturation 0 turns the logo grayscale, and the container drops to 60%
                        // opacity to mark the entry as closed.
                        val matrix = ColorMatrix()
                        matrix.setSaturation(0F)
                        val filter = ColorMatrixColorFilter(matrix)
                        holder.image.colorFilter = filter
                        holder.container.alpha = .6f
                    }

                    // Only the exact string "0" counts as free delivery. Otherwise both fee views
                    // get the same text, for example a fee of "10" reads "<delivery_fee2 label>:
                    // <currency label> 10", in a neutral color instead of green.
                    if (resInfo.app_delivery_fee == "0") {
                        holder.deliverFee.text =
                            activity.resources.getString(R.string.free_delivery)
                        holder.deliverFee.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.newGreenColor
                            )
                        )
                        holder.deliverFee2.text =
                            activity.resources.getString(R.string.free_delivery)
                        holder.deliverFee2.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.newGreenColor
                            )
                        )
                    } else {
                        var txtDelver = activity.resources.getString(R.string.delivery_fee2)
                        var curncy = activity.resources.getString(R.string.currency)
                        holder.deliverFee.text = "$txtDelver: $curncy ${resInfo.app_delivery_fee}"
                        holder.deliverFee.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.zambezi
                            )
                        )
                        holder.deliverFee2.text = "$txtDelver: $curncy ${resInfo.app_delivery_fee}"
                        holder.deliverFee2.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.zambezi
                            )
                        )
                    }

                    // App.market is read when the row is tapped, not when it is bound, so a change
                    // to it after binding still picks the target screen.
                    holder.container.setOnClickListener {
                        if (App.market) {
                            val fragment = MarketRankingsFragment().newInstance(resInfo.id)
                            activity.addFragment(R.id.content_frame, fragment, "MarketFragment")
                            MainActivity.currentFragment = fragment
                        } else {
                            val fragment = RestaurantFragment().newInstance(resInfo.id)
                            activity.addFragment(R.id.content_frame, fragment, "RestaurantFragment")
                            MainActivity.currentFragment = fragment
                        }
                    }

                    // A minimum of exactly "0" hides the value together with its label, separator
                    // point and divider. Both branches set every view explicitly so a recycled row
                    // never keeps the state of its previous entry.
                    if (resInfo.app_delivery_minimun_order == "0") {
                        holder.textMinimumOrder2.visibility = View.GONE
                        holder.resMinOrderName.visibility = View.GONE
                        holder.resMinOrderPoint.visibility = View.GONE
                        holder.resMinOrderDivider.visibility = View.GONE
                    } else {
                        holder.textMinimumOrder2.visibility = View.VISIBLE
                        holder.resMinOrderName.visibility = View.VISIBLE
                        holder.resMinOrderPoint.visibility = View.VISIBLE
                        holder.resMinOrderDivider.visibility = View.VISIBLE
                    }
                    if (resInfo.minimun_order == "0") {
                        holder.textMinimumOrder.visibility = View.GONE
                        holder.minOrderName.visibility = View.GONE
                        holder.minOrderPoint.visibility = View.GONE
                        holder.minOrderDivider.visibility = View.GONE
                    } else {
                        holder.textMinimumOrder.visibility = View.VISIBLE
                        holder.minOrderName.visibility = View.VISIBLE
                        holder.minOrderPoint.visibility = View.VISIBLE
                        holder.minOrderDivider.visibility = View.VISIBLE
                    }

                    // Only an explicit false hides the section; a null flag leaves it visible. The
                    // same rule applies to has_app_delivery_service below.
                    if (resInfo.has_delivery_service == false) {
                        holder.viewRes.visibility = View.GONE
                    } else {
                        holder.viewRes.visibility = View.VISIBLE
                    }

                    if (resInfo.has_app_delivery_service == false) {
                        holder.viewEas.visibility = View.GONE
                    } else {
                        holder.viewEas.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * The view is inflated with attachToRoot false because the RecyclerView attaches it to the
     * parent itself, while the parent is still passed so its layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KitchensViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_all_restaurants, parent, false)

        return KitchensViewHolder(view)
    }

    /**
     * Returns the list size, or 0 when the list is null, which keeps the RecyclerView empty
     * without a crash.
     */
    override fun getItemCount(): Int {
        data?.let {
            return it.size
        }
        return 0
    }

    /**
     * All views are looked up once per holder instead of on every bind. Each field has a non-null
     * Kotlin type, so a layout missing any of these ids throws when the holder is constructed.
     */
    class KitchensViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val image: ImageView = view.findViewById(R.id.image)
        val new: ImageView = view.findViewById(R.id.iv_iar_new)
        val textMinimumOrder: TextView = view.findViewById(R.id.textMinimunOrder)
        val textDeliveryTime: TextView = view.findViewById(R.id.textDeliveryTime)
        val textRating: TextView = view.findViewById(R.id.text_rating)
        val deliverFee: TextView = view.findViewById(R.id.restaurant_deliver_fee)
        val deliverDivider: TextView = view.findViewById(R.id.restaurant_deliver_divider)
        val deliverFee2: TextView = view.findViewById(R.id.restaurant_deliver_fee2)
        val deliverDivider2: TextView = view.findViewById(R.id.restaurant_deliver_divider2)
        val textOpen: TextView = view.findViewById(R.id.text_open)
        val container: ConstraintLayout = view.findViewById(R.id.container)
        val textBook: LinearLayout = view.findViewById(R.id.text_book)
        var textView25: LinearLayout = view.findViewById(R.id.textView25)
        val textMinimumOrder2: TextView = view.findViewById(R.id.resTextMinimunOrder)
        val textDeliveryTime2: TextView = view.findViewById(R.id.resTextDeliveryTime)
        val viewRes: LinearLayout = view.findViewById(R.id.viewRes)
        val viewEas: LinearLayout = view.findViewById(R.id.viewEas)
        val resMinOrderName: TextView = view.findViewById(R.id.res_min_order_name)
        val resMinOrderPoint: TextView = view.findViewById(R.id.res_min_order_point)
        val minOrderName: TextView = view.findViewById(R.id.min_order_name)
        val minOrderPoint: TextView = view.findViewById(R.id.min_order_point)
        val resMinOrderDivider: TextView = view.findViewById(R.id.res_min_order_divider)
        val minOrderDivider: TextView = view.findViewById(R.id.min_order_divider)
        val description: TextView = view.findViewById(R.id.description)
    }

}
