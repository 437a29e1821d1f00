/*
 * Renders a list of dishes as rows that show the title, description, optional restaurant name,
 * price or discounted price, loyalty points and an image. Tapping a row or its image follows one
 * path: the click is logged when the dish has a price, and then openDetails runs. openDetails
 * either starts OrderActivity with the dish id, the branch id and the area_delivery flag, or shows
 * a toast when the dish is not available. A null data list is treated as empty.
 */
package com.syvito.customer.main.restaurants.restaurant.menu.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.orders.order.OrderActivity
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResult
import com.syvito.customer.utils.Log_ProductClicked
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.showToast
import com.makeramen.roundedimageview.RoundedImageView
import java.util.Locale

/**
 * resName only acts as a switch: when it is empty the restaurant name view is hidden, otherwise
 * the dish's own restaurant_title is shown, not resName. area_delivery is passed unchanged to the
 * order screen.
 */
class RestaurantMealsAdapter(
    val data: List<DishesListResult.Data.Dishe>?,
    val activity: Activity,
    var area_delivery:Boolean=true,
    var resName:String="",
) :
    RecyclerView.Adapter<RestaurantMealsAdapter.RestaurantMealsViewHolder>() {
    class RestaurantMealsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var continer: LinearLayout
        var name: TextView
        var restaurantName: TextView
        var description: TextView
        var price: TextView
        var originalPrice: TextView
        var add: RoundedImageView
        val pointsContainer: LinearLayout
        val totalPoints: TextView

        init {
            continer = v.findViewById(R.id.continer)
            name = v.findViewById(R.id.item_name)
            restaurantName = v.findViewById(R.id.restaurant_name)
            description = v.findViewById(R.id.item_restaurant_details)
            price = v.findViewById(R.id.item_restaurant_price)
            originalPrice = v.findViewById(R.id.item_restaurant_original_price)
            add = v.findViewById(R.id.add)
            pointsContainer = v.findViewById(R.id.ll_points_count_container)
            totalPoints = v.findViewById(R.id.tv_points_count)
        }
    }


    /**
     * Each visual setting below has an else branch that resets it, because rows are recycled.
     * Without the resets, a row reused from an unavailable or discounted dish would keep its
     * dimming or its old original price.
     */
    override fun onBindViewHolder(holder: RestaurantMealsViewHolder, position: Int) {
        val dishItem = data?.get(position)
        dishItem?.let {
            holder.name.text = it.dish_title
            holder.description.text = it.dish_description
            if (resName == "") {
                holder.restaurantName.visibility = View.GONE
            }else{
                holder.restaurantName.visibility = View.VISIBLE
                holder.restaurantName.text = it.restaurant_title
            }
            // The image and the whole row share the same click behaviour. When price is null the
            // logging is skipped, but openDetails still runs. The currency sent to the log is
            // fixed at "TRY", whatever dishItem.currency holds.
            holder.add.setOnClickListener {
                dishItem.price?.let { price ->
                    activity.Log_ProductClicked(
                        dishItem.dish_id.toString(),
                        dishItem.dish_title.toString(),
                        dishItem.restaurant_title.toString(),
                        "TRY",
                        price.toDouble()
                    )
                }
                openDetails(dishItem)
            }
            holder.add.loadLocalImage2(dishItem.dish_image)


            holder.continer.setOnClickListener {
                dishItem.price?.let { price ->
                    activity.Log_ProductClicked(
                        dishItem.dish_id.toString(),
                        dishItem.dish_title.toString(),
                        dishItem.restaurant_title.toString(),
                        "TRY",
                        price.toDouble()
                    )
                }
                openDetails(dishItem)
            }
            // Any value other than exactly "1" counts as unavailable, including null. The row is
            // dimmed but stays clickable, so a tap reaches the toast in openDetails.
            if (dishItem.available != "1") {
                holder.continer.alpha = 0.2f
            } else {
                holder.continer.alpha = 1f
            }
            // discount is compared as text, so only null, "", "0", "0.0" and "0.00" count as no
            // discount. For example, with discount "10", cost "90" and price "100", price shows
            // "90.00" and originalPrice shows "100.00", each after the currency and a space.
            // Locale.ENGLISH keeps the dot as the decimal separator.
            if (!dishItem.discount.isNullOrEmpty() && dishItem.discount != "0.0" && dishItem.discount != "0.00" && dishItem.discount != "0" ) {
                holder.price.text =
                    dishItem.currency + " " + String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        dishItem.cost?.toDouble()
                    )
                holder.originalPrice.text =
                    dishItem.currency + " " + String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        dishItem.price?.toDouble()
                    )
            } else {
                holder.originalPrice.text = ""
                holder.price.text =
                    dishItem.currency + " " + String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        dishItem.price?.toDouble()
                    )
            }
            // The points value is shown as stored, followed by the plural label, for example "50 "
            // plus the Points_plural string.
            if (!dishItem.loyalty_points.isNullOrEmpty()){
                holder.pointsContainer.visibility = View.VISIBLE
                holder.totalPoints.text =
                    dishItem.loyalty_points.toString() + " " + activity.resources.getString(R.string.Points_plural)
            }else{
                holder.pointsContainer.visibility = View.GONE
            }


        }

    }

    /**
     * Availability is checked again here, so an unavailable dish never opens the order screen. Its
     * ids are sent as strings, and a null id is sent as null.
     */
    private fun openDetails(dishItem: DishesListResult.Data.Dishe) {
        if (dishItem.available == "1") {
            val bundle = Bundle()
            bundle.putString("id", dishItem.dish_id?.toString())
            bundle.putString("BranchId", dishItem.branch_id?.toString())
            bundle.putBoolean("area_delivery", area_delivery)
            val intent = Intent(activity, OrderActivity::class.java)
            intent.flags = 0
            intent.putExtras(bundle)
            activity.startActivity(intent)
        } else {
            activity.showToast(activity.resources.getString(R.string.meals_not_available))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantMealsViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_restaurant_meal, parent, false)
        return RestaurantMealsViewHolder(v)
    }


    /**
     * A null list yields zero rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0

    }
}
