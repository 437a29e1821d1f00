/*
 * Adapter that fills a RecyclerView with favourite dishes, one item_deals row each. Binding writes
 * the name, restaurant title and image, plus the cost and price as currency text with two
 * decimals. The discount block is shown only when price and cost differ. Tapping the add card
 * opens OrderActivity with the dish and restaurant ids. Any Throwable thrown while binding is
 * caught and ignored, so a row keeps whatever was set before the failure.
 */
package com.syvito.customer.main.favourite.meals

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.R
import com.syvito.customer.main.orders.order.OrderActivity
import com.syvito.customer.main.restaurants.restaurant.deals.model.DealsList
import com.syvito.customer.utils.loadImage
import com.makeramen.roundedimageview.RoundedImageView

import java.util.Locale

class FavouriteMealsAdapter(
    private val data: List<DealsList.Data.Dishe>,
    val activity: Activity
) :
    RecyclerView.Adapter<FavouriteMealsAdapter.FavouriteMealsViewHolder>() {

    override fun onBindViewHolder(holder: FavouriteMealsViewHolder, position: Int) {
        try {
            val item = data[position]
            holder.add.setOnClickListener {
                val bundle = Bundle()
                // The dish id goes under "id" and its restaurant id under "BranchId". A null is
                // stored if either is missing.
                bundle.putString("id", item?.id)
                bundle.putString("BranchId", item?.restaurant?.id)
                activity.startActivity(
                    Intent(activity, OrderActivity::class.java)
                        .setFlags(0).putExtras(bundle)
                )
            }
            holder.name.text = item?.title
            holder.rest.text = item?.restaurant?.title
            holder.image.loadImage(item?.image, R.drawable.d9)
            // Locale.ENGLISH forces a dot as the decimal separator. For example, a cost of 12.5
            // shows as the currency string, a space, then 12.50.
            holder.cost.text = activity.resources.getString(R.string.currency) + " " +
                    String.format(Locale.ENGLISH, "%.2f", item?.cost?.toDouble())
            holder.price.text = activity.resources.getString(R.string.currency) + " " +
                    String.format(Locale.ENGLISH, "%.2f", item?.price?.toDouble())
            // Compared as floats, so a price of "10" and a cost of "10.00" count as equal and the
            // discount block is hidden.
            if (item?.price?.toFloat() == item?.cost?.toFloat()) {
                holder.discountContainer.visibility = View.GONE
            } else {
                holder.discountContainer.visibility = View.VISIBLE
            }
        } catch (e: Throwable) {
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavouriteMealsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return FavouriteMealsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_deals, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * All subviews are looked up once, when the holder is created, so binding reuses them without
     * further findViewById calls.
     */
    class FavouriteMealsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val add: CardView = view.findViewById(R.id.add)
        val name: TextView = view.findViewById(R.id.name)
        val cost: TextView = view.findViewById(R.id.cost)
        val price: TextView = view.findViewById(R.id.price)
        val discountContainer: ConstraintLayout = view.findViewById(R.id.discountContainer)
        val rest: TextView = view.findViewById(R.id.rest)
        val image: RoundedImageView = view.findViewById(R.id.image)
    }
}
