/*
 * Binds restaurant entries into market cards showing logo, cover image, title, minimum order,
 * delivery time, delivery fee and open or closed status. The adapter-wide takeaway flag hides the
 * delivery price and point views on every row. onCreateViewHolder inflates item_market, and
 * onBindViewHolder reads data[position]. Because holders are recycled, each visibility, text and
 * colour is set in both branches. Tapping a card adds a MarketRankingsFragment for that restaurant
 * to content_frame and records it in the shared MainActivity.currentFragment.
 */
package com.syvito.customer.main.markets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.markets.marketRankings.MarketRankingsFragment
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.loadLocalImage2

/**
 * takeaway is read on each bind, so changing it only affects rows bound afterwards. Rows already
 * on screen keep their old visibility until they are rebound.
 */
class MarketAdapter(private val data: List<RestaurantList.Data.Restaurant>, val activity: MainActivity,var takeaway : Boolean = false) :
    RecyclerView.Adapter<MarketAdapter.FavouriteMealsViewHolder>() {

    override fun onBindViewHolder(holder: FavouriteMealsViewHolder, position: Int) {


        val restaurant = data[position]

        holder.imageMarket.loadLocalImage2(restaurant?.big_logo)
        // String? plus yields "null TL" when minimun_order is null. A value of "50" gives "50 TL".
        holder.minimumOrder.text = restaurant?.minimun_order+" TL"
        holder.deliveryTime.text = restaurant?.delivery_time


        holder.imageProduct.loadLocalImage2(restaurant?.cover_image)
        holder.marketTitle.text = restaurant?.title

        // Both branches are needed so that a holder reused from the other mode does not keep stale
        // visibility.
        if (takeaway){
            holder.deliveryPrice.visibility = View.GONE
            holder.point.visibility = View.GONE
        }else{
            holder.deliveryPrice.visibility = View.VISIBLE
            holder.point.visibility = View.VISIBLE
        }

        // Only the exact string "0" counts as free delivery. A null fee gives false, and "0.00"
        // falls through to the paid branch, which shows the delivery_fee and currency strings
        // followed by "0.00".
        if (restaurant?.delivery_fee.equals("0")){
            holder. deliveryPrice.text = activity.resources.getString(R.string.free_delivery)
            holder. deliveryPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.newGreenColor
                )
            )
        } else {
            // For a fee of "5" this builds the delivery_fee string, a space, the currency string,
            // a space and then "5".
            val marketFee: String =
                    activity.resources.getString(R.string.delivery_fee) + " " + activity.resources.getString(R.string.currency) + " " + restaurant?.delivery_fee
            holder.deliveryPrice.text = marketFee
            holder.deliveryPrice.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.zambezi
                )
            )
        }

        // Only the exact string "1" counts as open. Any other value, including null, shows the
        // closed text, red colour and d5 background.
        if (restaurant?.is_open == "1") {
            holder.status.text = activity.getString(R.string.open)
            holder.status.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.newGreenColor
                )
            )
            holder.status.setBackgroundResource(R.drawable.e1)
        } else {
            holder.status.text = activity.getString(R.string.closed)
            holder.status.setTextColor(ContextCompat.getColor(activity, R.color.redColor))
            holder.status.setBackgroundResource(R.drawable.d5)
        }

        holder.addFragment.setOnClickListener {
            // The listener captures the restaurant from this bind, so the fragment opens for the
            // row the holder currently shows.
            val fragment = MarketRankingsFragment().newInstance(restaurant?.id)
            activity.addFragment(R.id.content_frame, fragment, "MarketFragment")
            // currentFragment is static state on MainActivity. It is set after the add, so it
            // always refers to the most recently opened market fragment.
            MainActivity.currentFragment = fragment
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteMealsViewHolder {

        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_market, parent, false)

        return FavouriteMealsViewHolder(v)
    }


    override fun getItemCount(): Int {
        return data.size
    }


    class FavouriteMealsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val addFragment: CardView = view.findViewById(R.id.cv_im_add_fragment)
        val imageProduct: ImageView = view.findViewById(R.id.iv_im_image_product)
        val imageMarket: ImageView = view.findViewById(R.id.iv_im_image_market)
        val minimumOrder: TextView = view.findViewById(R.id.tv_im_minimum_order)
        val deliveryTime: TextView = view.findViewById(R.id.tv_im_delivery_time)
        val status: TextView = view.findViewById(R.id.tv_im_status)
        val point: TextView = view.findViewById(R.id.tv_im_point)
        val deliveryPrice: TextView = view.findViewById(R.id.tv_im_delivery_price)
        val marketTitle: TextView = view.findViewById(R.id.tv_im_market_title)


    }

}
