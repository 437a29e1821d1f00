/*
 * Shows the basket's cart dishes in a RecyclerView and turns taps on each row into callbacks to
 * the owning screen. onCreateViewHolder inflates a row, BasketViewHolder caches its views, and
 * onBindViewHolder fills those views from the dish at that position and attaches click listeners.
 * The adapter works on the same mutable list its caller passes in. Deleting a row removes the dish
 * from that list before deleteCart is called. The plus and minus buttons change the dish's
 * quantity in place before changeQuantity receives the new quantity and the cart dish id.
 */
package com.syvito.customer.main.basket.adapter

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.main.orders.order.OrderActivity
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.Log_ProductRemoved
import com.syvito.customer.utils.showToast

/**
 * deleteCart receives a cart dish id. changeQuantity receives the new quantity as text first and
 * the cart dish id second.
 */
class BasketAdapter(
    private val data: MutableList<BasketOrderModel.Data.Cart.Dishe>,
    val activity: MainActivity,
    val deleteCart: (String) -> Unit,
    val changeQuantity: (String, String) -> Unit
) : RecyclerView.Adapter<BasketAdapter.BasketViewHolder>() {

    /**
     * Looks up every row view once, so binding does not repeat findViewById calls.
     */
    class BasketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val swipeLayout: SwipeRevealLayout = view.findViewById(R.id.swipe_layout)
        val textTitle: TextView = view.findViewById(R.id.textTitle)
        val textDescription: TextView = view.findViewById(R.id.textDescription)
        val textPrice: TextView = view.findViewById(R.id.textPrice)
        val textQuantity: TextView = view.findViewById(R.id.textQuantity)
        val textAvailable: TextView = view.findViewById(R.id.textAvailable)
        val view: View = view.findViewById(R.id.view)
        val delete: ImageView = view.findViewById(R.id.delete)
        val minus: ImageView = view.findViewById(R.id.minus)
        val increase: ImageView = view.findViewById(R.id.increase)
        val linearLayout: ConstraintLayout = view.findViewById(R.id.linearLayout)
        val pointsContainer: LinearLayout = view.findViewById(R.id.ll_points_count_container)
        val totalPoints: TextView = view.findViewById(R.id.tv_points_count)
    }

    override fun onBindViewHolder(holder: BasketViewHolder, position: Int) {

        // The drag edge is set on every bind, so a recycled holder always takes the edge for the
        // current language.
        val language = LocaleManager.getLanguage(activity!!)
        if (language == "ar") {
            //to change swipe gravity from left to right for swipe layout (1 = left drag edge)
            holder.swipeLayout.setDragEdge(1)
        } else
            //to change swipe gravity from right to left for swipe layout (2 = right drag edge)
            holder.swipeLayout.setDragEdge(2)
        // Any throwable raised while binding is swallowed, so the views set before the failure
        // keep their new values.
        try {
            // get cart dish at specific position
            val dataModelPosition = data[position]

            holder.textTitle.text = dataModelPosition?.title
            holder.textDescription.text = dataModelPosition?.narrative
            // Price text is the currency string, a space, then item_total, for example currency
            // "X" and total 12.5 give "X 12.5".
            holder.textPrice.text =
                activity!!.resources.getString(R.string.currency) + ' ' + dataModelPosition?.item_total
            holder.textQuantity.text = dataModelPosition?.quantity.toString()
            /*preview the dish details
            dish page */
            holder.linearLayout.setOnClickListener {

                // Opens OrderActivity in edit mode for this cart entry. The bundle carries the
                // cart dish id under "id" and IsEdit set to true.
                val id = dataModelPosition?.cart_dish_id
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putBoolean("IsEdit", true)
                val intent = Intent(activity, OrderActivity::class.java).apply {
                    // Setting flags to 0 leaves the intent with no launch flags.
                    flags = 0
                    putExtras(bundle)
                }
                activity!!.startActivity(intent)
            }

            // The unavailable label shows when available is false or null; only true hides it.
            holder.textAvailable.visibility =
                if (dataModelPosition?.available == true)
                    View.GONE
                else View.VISIBLE


            //delete cart
            holder.delete.setOnClickListener {
                // Logs the removal before the list changes, with the item total as a Double, or
                // 0.0 when item_total is null.
                activity.Log_ProductRemoved(
                    dataModelPosition?.cart_dish_id,
                    dataModelPosition?.title,
                    "",
                    "TRY",
                    dataModelPosition?.item_total?.toDouble() ?: 0.0
                )
                try {
                    // The position is read at click time rather than taken from the bind, because
                    // earlier removals shift the rows. Removing from data before notifyItemRemoved
                    // keeps getItemCount in step with the notification. If removeAt throws, the
                    // catch logs it and deleteCart is not called.
                    val currentPosition = holder.adapterPosition
                    data.removeAt(currentPosition)
                    notifyItemRemoved(currentPosition)
                    // Closes the revealed row with animation after the removal is notified.
                    holder.swipeLayout.close(true)
                    deleteCart(dataModelPosition?.cart_dish_id.orEmpty())
                } catch (e: Exception) {
                    Log.e("removeAt", e.message.toString())
                }
            }


            //  add number of quantity
            holder.increase.setOnClickListener {
                // Quantity grows by one only up to dish_maximum_order. With a maximum of 5, a
                // quantity of 4 becomes 5 and is sent. At 5, the next value would be 6, so a
                // warning toast is shown instead.
                val nextQuantity = dataModelPosition!!.quantity?.plus(1)
                if (nextQuantity!! <= dataModelPosition.dish_maximum_order!!.toInt()) {
                    dataModelPosition.quantity = nextQuantity
                    changeQuantity(
                        nextQuantity.toString(),
                        dataModelPosition.cart_dish_id.orEmpty()
                    )
                } else {
                    activity!!.showToast(
                        activity!!.resources.getString(R.string.Maximum_order_exceeded),
                        ToastableType.Warning
                    )
                }
            }
            // reduce number of quantity
            holder.minus.setOnClickListener {

                // This button never takes quantity below 1. At 1 or null the tap does nothing, so
                // a dish can leave the basket only through delete.
                if ((dataModelPosition?.quantity ?: 0) > 1) {
                    dataModelPosition!!.quantity = dataModelPosition.quantity?.minus(1)
                    changeQuantity(
                        dataModelPosition.quantity.toString(),
                        dataModelPosition.cart_dish_id.orEmpty()
                    )
                }
            }
            // The points row appears only when loyalty_points is non-empty. For example, "20"
            // shows "20" followed by the plural points string.
            val points = dataModelPosition?.loyalty_points
            if (!points.isNullOrEmpty()) {
                holder.pointsContainer.visibility = View.VISIBLE
                holder.totalPoints.text = "${points} ${
                    activity.resources.getString(R.string.Points_plural)
                }"
            } else {
                holder.pointsContainer.visibility = View.GONE
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Inflates the row without attaching it to the parent, because RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketViewHolder {
        return BasketViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.itme_basket_new, parent, false)
        )
    }


    /**
     * The count reads the shared list, so removals made by delete show up here.
     */
    override fun getItemCount(): Int = data.size
}
