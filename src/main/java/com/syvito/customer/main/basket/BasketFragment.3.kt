package com.syvito.customer.main.basket

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.Fragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.addresses.MyAddressesFragment
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.main.coupons.OffersFragment
import com.syvito.customer.main.markets.market.MarketFragment
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast

// Click handlers for the basket's delivery, takeaway, address, checkbox, empty-basket,
// restaurant, offers and coupon-removal controls.
class BasketFragment : Fragment() {

    lateinit var mainActivity: MainActivity
    private lateinit var root: View

    private var offersFragment: OffersFragment? = null

    private val onDeliveryClicked = { data: BasketOrderModel.Data? ->
        if (data?.cart?.restaurant?.types?.get(0)?.selectable!!) {
            mainActivity.showLoading()
            cart("DELIVERY")
        } else {
            mainActivity.showToast(if (App.market) resources.getString(R.string.market_not_deliver_in_your_area) else resources.getString(R.string.restaurant_not_deliver_in_your_area))
            root.findViewById<AppCompatRadioButton>(R.id.checked2).isChecked = false
        }

    }
    private val onAddressesClicked = {
        val myAddressesFragment = MyAddressesFragment().newInstance("CART")
        addFragment(mainActivity, R.id.container, myAddressesFragment, "MyAddressesFragment")
        MainActivity.setCurrentFragment(myAddressesFragment)
    }
    private val onDeliveryPlainClicked = { data: BasketOrderModel.Data? ->

        if (data?.cart?.restaurant?.types?.get(0)?.selectable!!) {
            mainActivity.showLoading()
            cart("DELIVERY")
        } else {
            mainActivity.showToast(if (App.market) resources.getString(R.string.market_not_deliver_in_your_area) else resources.getString(R.string.restaurant_not_deliver_in_your_area))
        }
    }
    private  val onTakeawayClicked = {
        mainActivity.showLoading()
        cart("TAKEAWAY")
    }
    private val onTakeawayClickedAgain = {
        mainActivity.showLoading()
        cart("TAKEAWAY")
    }
    private val onCheckedClicked = {
        mainActivity.showLoading()
        if ((root.findViewById(R.id.checked32) as CheckBox).isChecked) {
            cart("", "", "1")
        } else {
            cart("", "", "0")
        }

    }
    private  val onCheckRowClicked = {
        mainActivity.showLoading()
        (root.findViewById(R.id.checked32) as CheckBox).isChecked = !(root.findViewById(R.id.checked32) as CheckBox).isChecked
        if ((root.findViewById(R.id.checked32) as CheckBox).isChecked) {
            cart("", "", "1")
        } else {
            cart("", "", "0")
        }
    }
    private val onEmptyBasketClicked = {
        confirmOrderDialog(resources.getString(R.string.do_you_want_to_empty_basket), resources.getString(R.string.delete),
                BasketFragmentInitViewsClosure8x1(this))
    }
    private val onRestaurantClicked = { data:BasketOrderModel.Data?->
        if (App.market) {
            val marketFragment = MarketFragment().newInstance(data?.cart?.restaurant?.id, "")
            addFragment(mainActivity, R.id.container, marketFragment, "MarketFragment")
            MainActivity.setCurrentFragment(marketFragment)
        } else {
            val restaurantFragment = RestaurantFragment().newInstance(data?.cart?.restaurant?.id)
            addFragment(mainActivity, R.id.container, restaurantFragment, "RestaurantFragment")
            MainActivity.setCurrentFragment(restaurantFragment)

        }

    }
    private val onOffersClicked = {
        offersFragment = OffersFragment().newInstance(true, false, "")
        addFragment(mainActivity, R.id.container, offersFragment!!, "offersFragment")
        MainActivity.setCurrentFragment(offersFragment!!)
    }
    private val onDeleteCouponClicked = {
        confirmOrderDialog(resources.getString(R.string.Do_you_want_to_delete_the_coupon), resources.getString(R.string.delete),
                BasketFragmentInitViewsClosure11x1(this))
    }
}
