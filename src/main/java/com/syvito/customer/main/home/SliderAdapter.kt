/*
 * Shows each slide's image in an auto image slider and turns a tap on a slide into navigation.
 * Binding loads the image and installs a click listener that branches on related_type. Fragment
 * targets are added into R.id.content_frame and stored in the shared MainActivity.currentFragment,
 * while dish slides start OrderActivity. Any other type, or a null slide, calls the caller's
 * stopSlides callback.
 */
package com.syvito.customer.main.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.coupons.OffersFragment
import com.syvito.customer.main.home.model.HomeModel
import com.syvito.customer.main.markets.marketRankings.MarketRankingsFragment
import com.syvito.customer.main.orders.order.OrderActivity
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.loadImage
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapter(
    private val context: MainActivity,
    val data: List<HomeModel.Data.Slide>?,
    val stopSlides: () -> Unit
) : SliderViewAdapter<SliderAdapter.SliderAdapterVH>() {

    inner class SliderAdapterVH(mitemView: View) : SliderViewAdapter.ViewHolder(mitemView) {
        var mitemView: View = mitemView

        var imageViewBackground: ImageView = mitemView.findViewById(R.id.iv_auto_image_slider)

    }

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        // With a null parent, the item root's layout parameters are not applied during inflation.
        return SliderAdapterVH(LayoutInflater.from(parent.context).inflate(R.layout.image_slider_layout_item, null))
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {

        // slide is null only when data is null, and in that case the listener falls to the else
        // branch.
        val slide = data?.get(position)

        viewHolder.imageViewBackground.loadImage(slide?.image)

        viewHolder.mitemView.setOnClickListener {
            when (slide?.related_type) {
                "BRANCH" -> {
                    val fragment = RestaurantFragment().newInstance(slide!!.branch_id)
                    (context).addFragment(R.id.content_frame, fragment, "RestaurantFragment")
                    MainActivity.currentFragment = fragment
                }

                "RESTAURANT" -> {
                    // App.market decides whether a restaurant slide opens MarketRankingsFragment
                    // or RestaurantFragment, and both receive branch_id.
                    if (App.market) {
                        val fragment = MarketRankingsFragment().newInstance(slide!!.branch_id)
                        (context).addFragment(R.id.content_frame, fragment, "MarketFragment")
                        MainActivity.currentFragment = fragment

                    } else {
                        val fragment = RestaurantFragment().newInstance(slide!!.branch_id)
                        (context).addFragment(R.id.content_frame, fragment, "RestaurantFragment")
                        MainActivity.currentFragment = fragment
                    }
                }

                "DISH" -> {
                    // Passes dish_id as "id" and branch_id as "BranchId", and currentFragment is
                    // not updated for this activity launch.
                    val intent = Intent(context, OrderActivity::class.java)
                    intent.putExtra("id", slide!!.dish_id)
                    intent.putExtra("BranchId", slide!!.branch_id)
                    context.startActivity(intent)
                }

                "COUPON" -> {
                    // Marks the offers screen as opened from the slider rather than the cart and
                    // passes the coupon code, which may be null.
                    val fragment = OffersFragment().newInstance(
                        cart = false,
                        slider = true,
                        code = slide?.related_obj?.coupon_code
                    )
                    (context).addFragment(R.id.content_frame, fragment, "offersFragment")
                    MainActivity.currentFragment = fragment
                }

                else -> {
                    stopSlides()
                }
            }
        }
    }

    /**
     * A null list counts as zero slides.
     */
    override fun getCount(): Int = data?.size ?: 0

}
