/*
 * Binds a nullable list of past orders into rows showing the restaurant title, the cost with the
 * app's currency text and the creation date. During binding, the first order with rating "0.0" met
 * while the global showDialogReview flag is true clears the flag and is handed to the result
 * callback, so the callback fires at most once until other code sets the flag again. Each row can
 * open WriteReviewActivity for an unrated order, push OrderDetailsFragment into content_frame, and
 * start a reorder when the order is orderable.
 */
package com.syvito.customer.main.home.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.orders.OrderDetailsFragment
import com.syvito.customer.main.orders.model.OrderListResult
import com.syvito.customer.main.restaurants.restaurant.about.writeReview.WriteReviewActivity
import com.syvito.customer.showDialogReview
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.reorder
import com.syvito.customer.utils.showLoading
import com.google.gson.Gson

class PreviousRequestsAdapter(
    private val data: List<OrderListResult.Data.Order>?,
    val activity: MainActivity,
    var result: (order: OrderListResult.Data.Order, orderId: String) -> Unit
) : RecyclerView.Adapter<PreviousRequestsAdapter.OrdersViewHolder>() {

    // This method binds the data to the ViewHolder
    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        data?.get(position)?.let { restaurant ->
            // Set the restaurant title and price
            holder.textTitle.text = restaurant.restaurant?.title
            holder.textCost.text =
                "${restaurant.cost.toString()} ${activity.resources.getString(R.string.currency)}"
            holder.textCreatedDate.text = restaurant.created_date
            // This runs only for rows that actually get bound, so which order triggers the
            // callback depends on scrolling, and only the exact text "0.0" matches.
            if (restaurant.rating == "0.0" && showDialogReview) {
                showDialogReview = false
                result.invoke(restaurant, restaurant.id.toString())
            }

            if (App.market)
                holder.ratingBackground.visibility = View.GONE

            // A null rating_count is treated as 1, which hides the review button; only a count of
            // 0 shows it.
            if ((restaurant.rating_count?.toInt() ?: 1) == 0) {
                holder.ratingBackground.visibility = View.VISIBLE
                holder.ratingBackground.setOnClickListener {
                    // The restaurant object is passed as JSON under "Restaurant", and request code
                    // 1133 lets the activity's onActivityResult recognise the return from the
                    // review screen.
                    val jsonTutList = Gson().toJson(restaurant.restaurant)
                    val bundle = Bundle()
                    bundle.putString("Restaurant", jsonTutList)
                    bundle.putString("id", restaurant.id)
                    val intent = Intent(activity, WriteReviewActivity::class.java)
                    intent.flags = 0
                    intent.putExtras(bundle)
                    activity.startActivityForResult(intent, 1133)
                }
            } else {
                holder.ratingBackground.visibility = View.GONE
                // The empty listener replaces any listener left from an earlier item bound to this
                // recycled row.
                holder.ratingBackground.setOnClickListener { }
            }

            // Handle app more details tap event
            holder.moreDetails.setOnClickListener {
                OrderDetailsFragment().newInstance(restaurant.id, true, false).let {
                    activity.run {
                        addFragment(R.id.content_frame, it, "OrderDetailsFragment")
                        // Recorded after the fragment is added, so the activity's static
                        // currentFragment tracks the details screen.
                        MainActivity.currentFragment = it
                    }
                }
            }
            // Visibility is set in both branches, because a recycled row may still carry the state
            // of an earlier order.
            if (restaurant.orderable)
                holder.reOrder.visibility = View.VISIBLE
            else
                holder.reOrder.visibility = View.GONE

            holder.reOrder.setOnClickListener {
                // The loading indicator is shown before reorder is called with the order id and
                // the tapped view.
                activity.showLoading()
                activity.reorder(restaurant.id.toString(), holder.reOrder)
            }
        }
    }

    // This method creates the ViewHolder for the RecyclerView item
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrdersViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        LayoutInflater.from(parent.context).inflate(R.layout.item_previous_requests, parent, false)
            .let { view ->
                return OrdersViewHolder(
                    view
                )
            }
    }

    // This method returns the size of the data
    override fun getItemCount(): Int = data?.size ?: 0

    // ViewHolder class to hold references to each view
    class OrdersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textTitle: TextView = view.findViewById(R.id.textTitle)
        val rating: TextView = view.findViewById(R.id.rating)
        val ratingBackground: LinearLayout = view.findViewById(R.id.ratingBackground)
        val moreDetails: ImageView = view.findViewById(R.id.more_details)
        val reOrder: ImageView = view.findViewById(R.id.reOrder)
        val textCreatedDate: TextView = view.findViewById(R.id.textCreatedDate)
        val textCost: TextView = view.findViewById(R.id.textCost)
    }
}
