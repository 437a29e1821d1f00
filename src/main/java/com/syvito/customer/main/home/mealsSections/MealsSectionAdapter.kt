/*
 * Binds a nullable list of dish offers to recycled card rows, each showing restaurant and dish
 * names, images, delivery fee, minimum orders, delivery times and an optional discount badge.
 * onBindViewHolder fills the cached views of a MealsSectionViewHolder and sets two click listeners
 * per row. Tapping the restaurant logo adds a RestaurantFragment to the activity's content frame
 * and records it as MainActivity.currentFragment. Tapping the card goes through openDetails, which
 * either starts OrderActivity with the dish and branch ids or shows a toast when the dish is
 * unavailable.
 */
package com.syvito.customer.main.home.mealsSections

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.home.model.HomeModel
import com.syvito.customer.main.orders.order.OrderActivity
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.showToast
import com.google.android.material.card.MaterialCardView
import com.makeramen.roundedimageview.RoundedImageView

/**
 * The list may be null, in which case the adapter reports zero rows. The activity supplies
 * resources, colors, fragment navigation and the context used to start OrderActivity.
 */
class MealsSectionAdapter(private val data: List<HomeModel.Data.Dishe.Dishe_2>?, val activity : MainActivity) : RecyclerView.Adapter<MealsSectionAdapter.MealsSectionViewHolder>() {

    /**
     * Caches every row view once per holder. The res-prefixed and unprefixed minimum-order views
     * are separate groups, each hidden or shown as a unit in onBindViewHolder.
     */
    class MealsSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title : TextView = view.findViewById(R.id.title)
        val description: TextView = view.findViewById(R.id.description)
        val restaurantLogo: RoundedImageView = view.findViewById(R.id.restaurantLogo)
        val image : ImageView = view.findViewById(R.id.image)
        val discount : TextView = view.findViewById(R.id.discount)
        val rating : TextView = view.findViewById(R.id.rating)
        val deliveryTime : TextView = view.findViewById(R.id.deliveryTime)
        val minimumOrder : TextView = view.findViewById(R.id.minimunOrder)
        val cost : TextView = view.findViewById(R.id.cost)
        val openDetails : MaterialCardView = view.findViewById(R.id.openDetails)
        val deliverFee : TextView = view.findViewById(R.id.restaurant_deliver_fee)
        val price : TextView = view.findViewById(R.id.price)
        val deliveryTime2 : TextView = view.findViewById(R.id.resDeliveryTime)
        val minimumOrder2 : TextView = view.findViewById(R.id.resMinimunOrder)
        val viewRes : LinearLayout = view.findViewById(R.id.viewRes)
        val viewEas : LinearLayout = view.findViewById(R.id.viewEas)
        val resMinOrderName : TextView = view.findViewById(R.id.resMinOrderName)
        val resMinOrderPoint : TextView = view.findViewById(R.id.resMinOrderPoint)
        val minOrderName  : TextView = view.findViewById(R.id.minOrderName)
        val minOrderPoint : TextView = view.findViewById(R.id.minOrderPoint)
        val resMinOrderDivider : TextView = view.findViewById(R.id.resMinOrderDivider)
        val minOrderDivider : TextView = view.findViewById(R.id.minOrderDivider)
    }

    /**
     * Passes false for attachToRoot because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealsSectionViewHolder {
        return MealsSectionViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.itme_special_offers,parent,false))
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun onBindViewHolder(holder: MealsSectionViewHolder, position: Int) {
        try {

            // A null list or a null element at this position leaves the row unbound.
            data?.get(position)?.let {

                holder.title.text = it.restaurant_title

                holder.description.text = it.dish_title
                holder.image.loadLocalImage2(it.dish_image)
                holder.restaurantLogo.loadLocalImage2(it.restaurant_logo)

                // The listener's parameter is named view, so it inside the lambda is still the
                // bound dish item.
                holder.restaurantLogo.setOnClickListener {view ->
                    val restaurantFragment: Fragment =
                        RestaurantFragment().newInstance(it.branch_id.toString())
                    activity.addFragment(R.id.content_frame, restaurantFragment,
                        "RestaurantFragment")
                    // Set after addFragment so the stored reference is the fragment that was just
                    // added.
                    MainActivity.currentFragment = restaurantFragment            }

                // Renders currency and amount separated by a space, for example currency X with
                // minimum 30 gives "X 30".
                holder.minimumOrder.text = "${it.currency} ${it.minimun_order}"

                holder.minimumOrder2.text = "${it.currency} ${it.app_delivery_minimun_order}"
                holder.deliveryTime.text = it.delivery_time.toString()
                holder.deliveryTime2.text = it.app_delivery_time.toString()

                holder.openDetails.setOnClickListener{ _ ->
                    openDetails(it)
                }


                // A zero fee shows the free-delivery string in green in place of an amount.
                if (it.delivery_fee == 0) {
                    holder.deliverFee.text = activity.resources.getString(R.string.free_delivery)
                    holder.deliverFee.setTextColor(ContextCompat.getColor(activity,R.color
                        .newGreenColor))
                } else {
                    // A non-zero fee such as 5 renders as the delivery_fee string, the currency
                    // string resource and 5, separated by spaces. The currency here comes from
                    // resources, not from the item.
                    holder.deliverFee.text = activity.resources.getString(R.string.delivery_fee) + " " + activity.resources.getString(
                        R.string.currency
                    ) + " " + it.delivery_fee
                    holder.deliverFee.setTextColor(ContextCompat.getColor(activity,R.color
                        .zambezi))
                }

                // The rating view is shown only when open is exactly "0", and hidden for any other
                // value, including null.
                holder.rating.visibility = if (it.open == "0") View.VISIBLE else View.GONE


                // Compares the two amounts as doubles, so "50" and "50.0" count as equal and take
                // the else branch. Two nulls also compare equal.
                if (it.cost?.toDouble() != it.price?.toDouble()) {
                    holder.cost.text = it.currency + " " + it.price
                    holder.price.text = it.currency + " " + it.cost

                    holder.cost.visibility = View.VISIBLE
                    holder.discount.visibility = View.VISIBLE

                    // Only the exact string "PERCENTAGE" selects the percent format. Any other
                    // type, including null, uses the currency format.
                    if (it.discount_type == "PERCENTAGE") {

                        // The discount is truncated, not rounded. For example "12.5" becomes 12
                        // and shows as "% 12".
                        holder.discount.text = "% ${it.discount?.toDouble()?.toInt()}"

                    } else {

                        holder.discount.text =
                            "${it.discount?.toDouble()?.toInt()} " + activity.resources.getString(
                                R.string.currency
                            )

                    }

                } else {
                    holder.price.text = it.currency + " " + it.price
                    holder.discount.visibility = View.GONE
                    holder.cost.visibility = View.GONE
                }
                // Only an explicit false hides these groups, so a null flag leaves them visible.
                if (it.has_delivery_service == false) holder.viewRes.visibility = View.GONE else holder.viewRes.visibility =
                    View.VISIBLE
                if (it.has_app_delivery_service == false) holder.viewEas.visibility = View.GONE else holder.viewEas.visibility =
                    View.VISIBLE
                // Both branches set every view's visibility because holders are reused. A row that
                // hid these views for a zero minimum must show them again for a non-zero one.
                if (it.app_delivery_minimun_order == 0) {
                    holder.minimumOrder2.visibility = View.GONE
                    holder.resMinOrderName.visibility = View.GONE
                    holder.resMinOrderPoint.visibility = View.GONE
                    holder.resMinOrderDivider.visibility = View.GONE
                } else {
                    holder.minimumOrder2.visibility = View.VISIBLE
                    holder.resMinOrderName.visibility = View.VISIBLE
                    holder.resMinOrderPoint.visibility = View.VISIBLE
                    holder.resMinOrderDivider.visibility = View.VISIBLE
                }

                if (it.minimun_order == 0) {
                    holder.minimumOrder.visibility = View.GONE
                    holder.minOrderName.visibility = View.GONE
                    holder.minOrderPoint.visibility = View.GONE
                    holder.minOrderDivider.visibility = View.GONE
                } else {
                    holder.minimumOrder.visibility = View.VISIBLE
                    holder.minOrderName.visibility = View.VISIBLE
                    holder.minOrderPoint.visibility = View.VISIBLE
                    holder.minOrderDivider.visibility = View.VISIBLE
                }
            }
        } catch (_  : Throwable) {
        }

    }

    /**
     * Only available equal to "1" opens the order screen. Any other value, including null, shows
     * the meals-not-available toast.
     */
    private fun openDetails(branchesItem:HomeModel.Data.Dishe.Dishe_2) {
        if(branchesItem.available == "1") {
            val context = activity
            val bundle = Bundle()
            // A null id is stored as a null string extra because of the safe call.
            bundle.putString("id", branchesItem.dish_id?.toString())
            bundle.putString("BranchId", branchesItem.branch_id?.toString())
            val intent = Intent(context, OrderActivity::class.java)
            // Clears all intent flags, so the launch uses default task behaviour.
            intent.flags = 0
            intent.putExtras(bundle)
            context.startActivity(intent)
        }else{
            activity.showToast(activity.resources.getString(R.string.meals_not_available))
        }
    }

    /**
     * Returns 0 for a null list, so binding never runs against it.
     */
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
