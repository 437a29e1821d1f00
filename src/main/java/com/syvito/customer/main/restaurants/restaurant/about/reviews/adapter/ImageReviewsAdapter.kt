/*
 * Shows a review's attached pictures as a row of image cells in a RecyclerView. onCreateViewHolder
 * inflates item_image_reviews, and the holder looks up its ImageView once. onBindViewHolder takes
 * the Image at the position and passes its image string to loadLocalImage2. It then sets a click
 * listener that passes the tapped view and the same string to showImage on the activity.
 */
package com.syvito.customer.main.restaurants.restaurant.about.reviews.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.restaurants.restaurant.about.reviews.model.Reviews
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.showImage

class ImageReviewsAdapter(
    private val data: List<Reviews.Data.Review.Image>?,
    val activity: Activity

) : RecyclerView.Adapter<ImageReviewsAdapter.FavouriteMealsViewHolder>() {


    override fun onBindViewHolder(holder: FavouriteMealsViewHolder, position: Int) {
        try {
            val res = data?.get(position)
            holder.image.loadLocalImage2(res?.image)
            holder.image.setOnClickListener { view ->
                activity.showImage(
                    view,
                    res?.image
                )
            }
        } catch (e: Throwable) {

        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavouriteMealsViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_image_reviews,
            parent,
            false
        )
        return FavouriteMealsViewHolder(view)
    }

    /**
     * Returning 0 for a null list means RecyclerView never calls onBindViewHolder, so data is only
     * indexed when it is non-null.
     */
    override fun getItemCount(): Int = data?.size ?: 0

    class FavouriteMealsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.iv_iir_image)

    }
}
