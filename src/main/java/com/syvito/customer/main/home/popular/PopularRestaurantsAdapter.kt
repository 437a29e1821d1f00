/*
 * Binds a list of restaurant summaries into cards in a RecyclerView and opens a detail,
 * market-rankings or table-booking screen when a card is tapped. onCreateViewHolder inflates one
 * card layout, and PopularRestaurantsViewHolder looks up its child views once. onBindViewHolder
 * then fills those views from the restaurant at that position. What the card shows depends on the
 * restaurant's own fields and on the "Application-Filter" value kept in Hawk storage. Taps replace
 * the content of MainActivity's content_frame through addFragment and record the new fragment in
 * MainActivity.currentFragment.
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
import com.syvito.customer.main.markets.marketRankings.MarketRankingsFragment
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.loadImage
import com.orhanobut.hawk.Hawk

/**
 * Both the list and its entries may be null. activity supplies strings, colors and the fragment
 * host. The card only switches to the enlarged-logo layout when status equals "Ad".
 */
class PopularRestaurantsAdapter(
        private val data: List<RestaurantList.Data.Restaurant?>?,
        val activity: MainActivity,
        var takeaway: Boolean = false,
        var status: String
) : RecyclerView.Adapter<PopularRestaurantsAdapter.PopularRestaurantsViewHolder>() {
    /**
     * Fills every view of the recycled holder from the entry at position. Most fields are set in
     * both branches of an if, so a holder reused from an open, free-delivery or "new" restaurant
     * does not carry those looks over. A null entry still counts as a row, but its bind sets
     * nothing.
     */
    override fun onBindViewHolder(
            holder: PopularRestaurantsViewHolder,
            position: Int
    ) {
        // Any Throwable raised during binding is caught and discarded. Binding simply stops at the
        // failing step instead of crashing the list.
        try {
            data?.let { list ->
                list[position]?.let { model ->

                    holder.restLogo.loadImage(model.logo)
                    holder.cover.loadImage(model.cover_image)

                    // The booking fragment is built for this restaurant's id and is added under
                    // the tag "MarketFragment".
                    holder.textBook.setOnClickListener {
                        val restaurantFragment = BookATableFragment().newInstance(model.id)
                        activity.addFragment(R.id.content_frame, restaurantFragment, "MarketFragment")
                        MainActivity.currentFragment = restaurantFragment
                    }

                    when {
                        // Hawk.get returns "delivery" when no filter was stored, so a missing
                        // value falls through to the else branch. The stored value is read again
                        // for each comparison.
                        Hawk.get("Application-Filter", "delivery") == "table_booking" -> {
                            holder.textBook.visibility = View.VISIBLE
                            holder.textView25.visibility = View.GONE
                        }
                        // In takeaway mode both delivery fees and their dividers are hidden,
                        // because delivery costs do not apply.
                        Hawk.get("Application-Filter", "delivery") == "takeaway" -> {
                            holder.deliverFee.visibility = View.GONE
                            holder.deliverFee2.visibility = View.GONE
                            holder.deliverDivider.visibility = View.GONE
                            holder.deliverDivider2.visibility = View.GONE
                            holder.textView25.visibility = View.VISIBLE
                            holder.textBook.visibility = View.GONE
                        }
                        else -> {
                            // Delivery (the default) shows the textView25 block and hides the
                            // booking button.
                            holder.textView25.visibility = View.VISIBLE
                            holder.textBook.visibility = View.GONE
                        }
                    }

                    // Only an explicit false shows the cover image and textView65. Both true and
                    // null hide them.
                    if (model.card == false) {
                        holder.cover.visibility = View.VISIBLE
                        holder.textView65.visibility = View.VISIBLE
                    } else {
                        holder.cover.visibility = View.GONE
                        holder.textView65.visibility = View.GONE
                    }

                    // Only ad cards get the enlarged logo and an offers badge whose visibility
                    // depends on whether offers_amount has text.
                    if (status == "Ad") {
                        // LayoutParams sizes are in pixels, and requestLayout is needed for the
                        // new size to take effect on a view that is already laid out.
                        holder.restLogo.layoutParams.height = 160
                        holder.restLogo.layoutParams.width = 160
                        holder.restLogo.requestLayout()

                        if (model.offers_amount.isNullOrEmpty())
                            holder.offers.visibility = View.GONE
                        else
                            holder.offers.visibility = View.VISIBLE
                    }

                    // The offer text is set on every card, even when the badge visibility was not
                    // changed above.
                    holder.offers.text = model.offers_amount
                    if (model.is_new == true) {
                        holder.new.visibility = View.VISIBLE
                    } else {
                        holder.new.visibility = View.GONE
                    }
                    // A rating of exactly "0.0" shows a dash. Any other value is shown as is, for
                    // example "8.5" becomes "8.5 / 10", and null becomes "null / 10".
                    if (model.rating == "0.0") {
                        holder.textRating.text = "  - / 10"
                    } else {
                        holder.textRating.text = model.rating + " / 10"
                    }

                    holder.name.text = model.title
                    holder.deliverTime.text = model.delivery_time
                    holder.deliverTime2.text = model.app_delivery_time

                    // The fee is compared as a string, so only the exact text "0" counts as free
                    // and is shown in green. Values such as "0.0" take the paid branch.
                    if (model.app_delivery_fee == "0") {
                        holder.deliverFee.text = activity.resources.getString(R.string.free_delivery)
                        holder.deliverFee.setTextColor(ContextCompat.getColor(activity, R.color.newGreenColor))
                        holder.deliverFee2.text = activity.resources.getString(R.string.free_delivery)
                        holder.deliverFee2.setTextColor(ContextCompat.getColor(activity, R.color.newGreenColor))
                    } else {
                        // With a fee of "5" the text is delivery_fee2, a space, currency, a space
                        // and then 5, shown in the hint color. Both fee views get the same text.
                        holder.deliverFee.text = activity.resources.getString(R.string.delivery_fee2) + " " + activity.resources.getString(R.string.currency) + " " + model.app_delivery_fee
                        holder.deliverFee.setTextColor(ContextCompat.getColor(activity, R.color.hintColor))
                        holder.deliverFee2.text = activity.resources.getString(R.string.delivery_fee2) + " " + activity.resources.getString(R.string.currency) + " " + model.app_delivery_fee
                        holder.deliverFee2.setTextColor(ContextCompat.getColor(activity, R.color.hintColor))
                    }


                    // App.market is read when the card is tapped, not when it is bound. It picks
                    // the market-rankings screen (tag "MarketFragment") or the restaurant screen
                    // (tag "RestaurantFragment"), and either one gets this restaurant's id.
                    holder.container.setOnClickListener {
                        if (App.market) {
                            val restaurantFragment = MarketRankingsFragment().newInstance(model.id)
                            activity.addFragment(R.id.content_frame, restaurantFragment, "MarketFragment",)
                            MainActivity.currentFragment = restaurantFragment
                        } else {
                            val restaurantFragment = RestaurantFragment().newInstance(model.id)
                            activity.addFragment(R.id.content_frame, restaurantFragment, "RestaurantFragment")
                            MainActivity.currentFragment = restaurantFragment
                        }
                    }

                    // Only the string "1" counts as open. For an open restaurant the filter and
                    // alpha are reset, because a recycled holder may still be greyed out from a
                    // closed one.
                    if (model.is_open == "1") {
                        holder.textOpen.visibility=View.GONE
                        holder.restLogo.colorFilter = null
                        holder.cover.colorFilter = null
                        holder.container.alpha = 1f
                    } else {
                        holder.textOpen.text = activity.getString(R.string.closed)
                        holder.textOpen.setTextColor(ContextCompat.getColor(activity, R.color.redColor))
                        holder.textOpen.setBackgroundResource(R.drawable.d5)
                        holder.textOpen.visibility=View.VISIBLE
                        // Setting the saturation to 0 turns the matrix into a grayscale
                        // conversion. The same filter object is shared by the logo and the cover.
                        val matrix = ColorMatrix()
                        matrix.setSaturation(0f)
                        val filter = ColorMatrixColorFilter(matrix)
                        holder.restLogo.colorFilter = filter
                        holder.cover.colorFilter = filter
                        // The whole card is faded to 60% opacity on top of the grayscale images.
                        holder.container.alpha = 0.6f
                    }

                    // Each minimum-order text is the currency string, a space and the raw value,
                    // for example currency followed by "20". A null value shows as "null".
                    holder.minOrder.text = activity.resources.getString(R.string.currency) + " " + model.minimun_order
                    holder.minOrder2.text = activity.resources.getString(R.string.currency) + " " + model.app_delivery_minimun_order
                    // The category titles are joined with " - ", so "Pizza" and "Burgers" become
                    // "Pizza - Burgers". A null category list sets null text, and the TextView
                    // then shows nothing.
                    holder.categories.text = model.categories?.map { it?.title }?.joinToString(separator = " - ")

                    // A minimum of exactly "0" hides the value together with its label, dot and
                    // divider. Any other value, including null, shows all four.
                    if (model.app_delivery_minimun_order=="0"){
                        holder.minOrder2.visibility  = View.GONE
                        holder.resMinOrderName.visibility  = View.GONE
                        holder.resMinOrderPoint.visibility  = View.GONE
                        holder.resMinOrderDivider.visibility  = View.GONE
                    } else {
                        holder.minOrder2.visibility  = View.VISIBLE
                        holder.resMinOrderName.visibility  = View.VISIBLE
                        holder.resMinOrderPoint.visibility  = View.VISIBLE
                        holder.resMinOrderDivider.visibility  = View.VISIBLE
                    }

                    // The same rule applies to the other minimum order and its own label, dot and
                    // divider.
                    if (model.minimun_order=="0"){
                        holder.minOrder.visibility  = View.GONE
                        holder.minOrderName.visibility  = View.GONE
                        holder.minOrderPoint.visibility  = View.GONE
                        holder.minOrderDivider.visibility  = View.GONE
                    } else {
                        holder.minOrder.visibility  = View.VISIBLE
                        holder.minOrderName.visibility  = View.VISIBLE
                        holder.minOrderPoint.visibility  = View.VISIBLE
                        holder.minOrderDivider.visibility  = View.VISIBLE
                    }

                    // Only an explicit false hides this delivery-service block. Null leaves it
                    // visible.
                    if (model.has_delivery_service==false ) {
                        holder.viewRes.visibility  = View.GONE
                    }else{
                        holder.viewRes.visibility  = View.VISIBLE
                    }

                    // The app-delivery block follows the same rule: only an explicit false hides
                    // it.
                    if ( model.has_app_delivery_service==false){
                        holder.viewEas.visibility  = View.GONE
                    }else{
                        holder.viewEas.visibility  = View.VISIBLE
                    }

                }
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
     * only so the layout params from the XML are resolved.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ) = PopularRestaurantsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_popular_restaurant, parent, false))

    /**
     * A null list yields no rows. Null entries inside a list still count toward the size.
     */
    override fun getItemCount() = data?.size ?: 0

    /**
     * Every child view is looked up once, when the holder is created, so later binds do not search
     * the view tree. A missing id in item_popular_restaurant fails here, at inflation time.
     */
    class PopularRestaurantsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val restContainer: LinearLayout = view.findViewById(R.id.restContainer)
        val restLogo: ImageView = view.findViewById(R.id.restLogo)
        val cover: ImageView = view.findViewById(R.id.cover)
        val textRating: TextView = view.findViewById(R.id.textRating2)
        val name: TextView = view.findViewById(R.id.restaurant_name)
        val deliverTime: TextView = view.findViewById(R.id.restaurant_deliver_time)
        val deliverTime2: TextView = view.findViewById(R.id.resRestaurant_deliver_time)
        val minOrder: TextView = view.findViewById(R.id.min_order)
        val minOrder2: TextView = view.findViewById(R.id.resMin_order)
        val categories: TextView = view.findViewById(R.id.categories)
        val textOpen: TextView = view.findViewById(R.id.textOpen2)
        val deliverFee: TextView = view.findViewById(R.id.restaurant_deliver_fee)
        val deliverDivider: TextView = view.findViewById(R.id.restaurant_deliver_divider)
        val deliverDivider2: TextView = view.findViewById(R.id.restaurant_deliver_divider2)
        val deliverFee2: TextView = view.findViewById(R.id.restaurant_deliver_fee2)
        val new: ImageView = view.findViewById(R.id.iv_ipr_new)
        val offers: TextView = view.findViewById(R.id.tv_ipr_offer)
        val container: ConstraintLayout = view.findViewById(R.id.container)
        val textView65: TextView = view.findViewById(R.id.textView65)
        val textBook: LinearLayout = view.findViewById(R.id.textBook)
        val textView25: LinearLayout = view.findViewById(R.id.textView25)
        val viewRes: LinearLayout = view.findViewById(R.id.viewRes)
        val viewEas: LinearLayout = view.findViewById(R.id.viewEas)
        val resMinOrderName: TextView = view.findViewById(R.id.resMin_order_name)
        val resMinOrderPoint: TextView = view.findViewById(R.id.resMin_order_point)
        val minOrderName: TextView = view.findViewById(R.id.min_order_name)
        val minOrderPoint: TextView = view.findViewById(R.id.min_order_point)
        val resMinOrderDivider: TextView = view.findViewById(R.id.resMin_order_divider)
        val minOrderDivider: TextView = view.findViewById(R.id.min_order_divider)
    }
}
