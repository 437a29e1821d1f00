/*
 * Shows the details of one offer and turns its related item into an action. newInstance stores the
 * offer as a JSON string in the fragment arguments, and onViewCreated reads it back. onViewCreated
 * then fills the image, title, validity dates and HTML body, and sets up the back button. It also
 * wires the action button according to related_type. root is set in onCreateView and mainActivity
 * early in onViewCreated, and both must exist before market() and the click handlers run.
 */
package com.syvito.customer.main.coupons

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.coupons.model.OfferModel
import com.syvito.customer.main.markets.marketRankings.MarketRankingsFragment
import com.syvito.customer.main.orders.order.OrderActivity
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.LocaleManager
import com.google.gson.Gson
import im.delight.android.webview.AdvancedWebView

class OfferDetailFragment : Fragment() {

    /**
     * Set from the host activity in onViewCreated and then used by market(), the back button and
     * every action handler.
     */
    private lateinit var mainActivity: MainActivity
    private lateinit var root: View
    /**
     * Filled only in onViewCreated from the "data" argument, so it stays null until then.
     */
    private var data: OfferModel.Data.Offer? = null

    /**
     * Creates and returns a new fragment instead of configuring the receiver. The offer is passed
     * as JSON under the "data" key because a Bundle cannot hold the model object directly.
     */
    fun newInstance(data: OfferModel.Data.Offer?): OfferDetailFragment {
        val fragment = OfferDetailFragment()
        val args = Bundle()
        args.putString("data", Gson().toJson(data, OfferModel.Data.Offer::class.java))
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_offer_detaylar, container, false)
        return root.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host is not MainActivity. It is assigned before
        // market(), which needs the activity to resolve colors.
        mainActivity = activity as MainActivity
        market()
        val gson = Gson()
        // Reverses the serialization in newInstance. If the "data" argument is missing, Gson gets
        // null and data stays null, so the fields below show nothing.
        data = gson.fromJson(arguments?.getString("data"), OfferModel.Data.Offer::class.java)

        val img = root.findViewById<ImageView>(R.id.image)
        img.loadLocalImage2(data?.image)

        root.findViewById<TextView>(R.id.textTitle).text = data?.title
        root.findViewById<TextView>(R.id.textFrom).text = data?.valid_from
        root.findViewById<TextView>(R.id.textTo).text = data?.valid_to
        // Arabic content is wrapped so the page renders right-to-left
        val body = if (LocaleManager.getLanguage(activity) == "ar") {
            "<body style=\"direction:rtl\" >${data?.body}</body>"
        } else {
            data?.body
        }
        root.findViewById<AdvancedWebView>(R.id.awv_fbd_pageContent).loadHtml(body)
        root.findViewById<AdvancedWebView>(R.id.awv_fbd_pageContent).layoutDirection
        root.findViewById<ImageView>(R.id.back).setOnClickListener {
            mainActivity.removeFragment(this)
        }
        // Picks the button action from related_type. For example, "DISH" starts OrderActivity with
        // dish_id as "id" and branch_id as "BranchId". A null or unknown type hides the button.
        when (data?.related_type) {
            "BRANCH" -> {
                root.findViewById<Button>(R.id.button2).setOnClickListener {
                    val restaurantFragment = RestaurantFragment()
                    val fragment = restaurantFragment.newInstance(data?.branch_id)
                    mainActivity.addFragment(R.id.content_frame, fragment, "RestaurantFragment")
                    // After the restaurant screen is added, it is also recorded in the shared
                    // static MainActivity.currentFragment.
                    MainActivity.currentFragment = fragment
                }
            }
            "DISH" -> {
                root.findViewById<Button>(R.id.button2).setOnClickListener {
                    val order = Intent(context, OrderActivity::class.java)
                    order.putExtra("id", data?.dish_id)
                    order.putExtra("BranchId", data?.branch_id)
                    mainActivity.startActivity(order)
                }
            }
            "RESTAURANT" -> {
                root.findViewById<Button>(R.id.button2).setOnClickListener {
                    // App.market is checked when the click happens. It chooses between the market
                    // rankings screen and the restaurant screen, and both get branch_id.
                    if (App.market) {
                        val marketRankingsFragment = MarketRankingsFragment()
                        val fragment = marketRankingsFragment.newInstance(data?.branch_id)
                        mainActivity.addFragment(R.id.content_frame, fragment, "MarketFragment")
                        MainActivity.currentFragment = fragment
                    } else {
                        val restaurantFragment = RestaurantFragment()
                        val fragment = restaurantFragment.newInstance(data?.branch_id)
                        mainActivity.addFragment(R.id.content_frame, fragment, "RestaurantFragment")
                        MainActivity.currentFragment = fragment
                    }
                }
            }
            "COUPON" -> {
                // Unlike the other cases, this one sets no click listener. OffersFragment is added
                // as soon as the view is created, with the offer's coupon code.
                val offersFragment = OffersFragment()
                val fragment = offersFragment.newInstance(false, true, data?.related_obj?.coupon_code)
                mainActivity.addFragment(R.id.content_frame, fragment, "offersFragment")
                MainActivity.currentFragment = fragment
            }
            else -> {
                root.findViewById<Button>(R.id.button2).visibility = View.GONE
            }
        }
    }

    /**
     * Colors the toolbar with R.color.market when App.market is set, otherwise with colorPrimary.
     * It depends on root and mainActivity already being assigned.
     */
    private fun market() {
        if (App.market)
            root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.market
                )
            )
        else
            root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.colorPrimary
                )
            )
    }
}
