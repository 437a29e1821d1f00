/*
 * Lists a restaurant's dishes as search results with image, title, description and price. Tapping
 * any row calls a callback that takes no arguments, so the caller is not told which dish was
 * picked. A null list counts as empty in getItemCount, so no row is bound. Prices are formatted
 * with two decimals in the English locale and get a " TRY" suffix.
 */
package com.syvito.customer.main.markets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.markets.searchMarket.model.DishesByRestaurants
import com.syvito.customer.utils.loadLocalImage2
import java.util.Locale

class MarketProductSearchAdapter(private val data: List<DishesByRestaurants.Data.Restaurant.Dishe>?,private var callback: () -> Unit) :
    RecyclerView.Adapter<MarketProductSearchAdapter.FavouriteMealsViewHolder>() {

    override fun onBindViewHolder(holder: FavouriteMealsViewHolder, position: Int) {
        try {
            // This is only reached when getItemCount is above zero, which means data is non-null
            // here.
            val dishe = data?.get(position)

            if (dishe != null) {

                holder.name.text = dishe.title
                holder.description.text = dishe.description
                holder.container.setOnClickListener {
                    callback()
                }
                holder.image.loadLocalImage2(dishe.image)
                // A discount counts as present unless it is null, empty, "0", "0.0" or "0.00". For
                // example, discount "10", cost "45" and price "50" show "45.00 TRY" as the price
                // and "50.00 TRY" as the original price.
                if (!dishe.discount.isNullOrEmpty() && dishe.discount != "0.0" && dishe.discount != "0.00"&& dishe.discount != "0"){
                    holder.price.text = String.format(Locale.ENGLISH,"%.2f",dishe.cost?.toDouble())+" TRY"
                    holder.originalPrice.text = String.format(Locale.ENGLISH,"%.2f",dishe.price?.toDouble())+" TRY"
                }else{
                    holder.price.text = String.format(Locale.ENGLISH,"%.2f",dishe.price?.toDouble())+" TRY"
                    // The original price is cleared here, so a recycled holder does not keep the
                    // struck value from a discounted dish.
                    holder.originalPrice.text = ""
                }
            }

        } catch (e: Throwable) {
        }

    }


    override fun getItemCount(): Int {
        // A null list is reported as zero rows.
        return data?.size ?: 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteMealsViewHolder {

        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_market_product_search, parent, false)

        return FavouriteMealsViewHolder(v)
    }


    class FavouriteMealsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val image: ImageView = view.findViewById(R.id.iv_imp_image)

        val price: TextView = view.findViewById(R.id.tv_imp_price)
        val originalPrice: TextView = view.findViewById(R.id.tv_imp_original_price)

        val name: TextView = view.findViewById(R.id.tv_imp_title)
        val description: TextView = view.findViewById(R.id.tv_imp_description)

        val container: ConstraintLayout = view.findViewById(R.id.cl_imp_container)
    }


}
