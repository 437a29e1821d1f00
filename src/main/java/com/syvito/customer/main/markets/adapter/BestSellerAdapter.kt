/*
 * Shows Categories as tappable cards in a RecyclerView, each with an image and a title, and passes
 * the tapped category's id to the caller's callback as a string. onCreateViewHolder inflates
 * item_best_seller and the holder looks its views up once. onBindViewHolder then fills them from
 * data[position].
 */
package com.syvito.customer.main.markets.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.restaurants.model.Categories
import com.syvito.customer.utils.loadLocalImage2
import com.makeramen.roundedimageview.RoundedImageView

class BestSellerAdapter(private val data: List<Categories>,val activity: Activity, var callback: (String?) -> Unit) :
    RecyclerView.Adapter<BestSellerAdapter.FavouriteMealsViewHolder>() {

    override fun onBindViewHolder(holder: FavouriteMealsViewHolder, position: Int) {
        try {
            val categories = data[position]


            // The listener is set again on every bind, so a recycled holder reports the category
            // bound to it now, not the one it showed before.
            holder.callbackSearch.setOnClickListener {
                // With a null id, toString gives the text "null", not a Kotlin null, so the
                // callback receives "null" in that case.
                callback(categories?.id.toString())
            }


            holder.image.loadLocalImage2(categories?.image)
            holder.title.text = categories?.title


        } catch (e: Throwable) {
        }

    }


    override fun getItemCount(): Int {
        return data.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteMealsViewHolder {

        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_best_seller, parent, false)

        return FavouriteMealsViewHolder(v)
    }


    /**
     * The views are looked up once per holder and reused on every later bind.
     */
    class FavouriteMealsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val callbackSearch: LinearLayout = view.findViewById(R.id.ll_ibs_callback)

        val image: RoundedImageView = view.findViewById(R.id.riv_ibs_image)
        val title: TextView = view.findViewById(R.id.tv_ibs_title)

    }


}
