/*
 * Lists a restaurant's reviews, one item_reviews row per Review, with each row holding a nested
 * horizontal list of that review's images. The holder finds the row's views once. onBindViewHolder
 * fills the reviewer's hidden name, date, comment and three ratings, then gives the inner
 * RecyclerView a new ImageReviewsAdapter over the review's images. The list is kept as given and
 * is not modified here.
 */
package com.syvito.customer.main.restaurants.restaurant.about.reviews.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.main.restaurants.restaurant.about.reviews.model.Reviews

class ReviewsAdapter(
    private val data: List<Reviews.Data.Review>,
    val activity: Activity

) : RecyclerView.Adapter<ReviewsAdapter.FavouriteMealsViewHolder>() {


    override fun onBindViewHolder(holder: FavouriteMealsViewHolder, position: Int) {
        try {
            val res: Reviews.Data.Review? = data[position]
            holder.name.text = res?.review_by_hidden
            holder.comment.text = res?.comment

            // A null or empty comment hides the text view with GONE so no blank line is left. The
            // else branch has to set VISIBLE again because a recycled holder may still be hidden
            // from an earlier review.
            if (res?.comment.isNullOrEmpty()) {
                holder.comment.visibility = View.GONE
            } else holder.comment.visibility = View.VISIBLE


            holder.time.text = res?.created_at
            holder.speed.text = res?.speed_rating.toString()
            holder.taste.text = res?.food_rating.toString()
            holder.service.text = res?.service_rating.toString()
            // A new layout manager, animator and adapter are set on every bind, so a recycled
            // row's inner list shows the current review's images rather than those of the review
            // it last held.
            holder.image.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            holder.image.itemAnimator = DefaultItemAnimator()
            holder.image.adapter = ImageReviewsAdapter(res?.images, activity)
        } catch (e: Throwable) {

        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavouriteMealsViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_reviews,
            parent,
            false
        )
        return FavouriteMealsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class FavouriteMealsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_ir_title)
        val time: TextView = view.findViewById(R.id.tv_ir_time)
        val speed: TextView = view.findViewById(R.id.tv_ir_speed)
        val taste: TextView = view.findViewById(R.id.tv_ir_taste)
        val comment: TextView = view.findViewById(R.id.tv_ir_comment)
        val service: TextView = view.findViewById(R.id.tv_ir_service)
        val image: RecyclerView = view.findViewById(R.id.rv_ir_image)

    }
}
