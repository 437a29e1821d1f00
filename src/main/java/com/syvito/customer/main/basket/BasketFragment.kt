/*
 * Shows the customer's basket for one restaurant or market. From it the user can switch between
 * delivery and takeaway, toggle a special flag, change quantities, remove dishes, add suggested
 * side dishes, add or remove a coupon and go on to checkout. Each resume calls cart() with a
 * delivery type taken from the "Application-Filter" value stored in Hawk. The response goes to
 * cartResponse, which refills the dataOrder and suggestionsdata lists that the adapters read and
 * then calls initViews to bind the views and wire the click lambdas. Each basket-changing request
 * calls cart() again on success, except emptying the whole basket, which removes the fragment.
 * Some error codes end in mainActivity.logout().
 */
package com.syvito.customer.main.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.adapter.BasketAdapter
import com.syvito.customer.main.basket.adapter.SuggestionAdapter
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.main.coupons.OffersFragment
import com.orhanobut.hawk.Hawk
import java.util.ArrayList
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syvito.customer.account.activation.model.ResendCodeResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.api.base.MainReplay
import com.syvito.customer.main.addresses.MyAddressesFragment
import com.syvito.customer.main.markets.market.MarketFragment
import com.syvito.customer.main.orders.model.OrderCartResult
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.colorStateList
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.loadResourceImage
import com.syvito.customer.utils.loadResourceImage2
import com.syvito.customer.utils.logInitiateCheckoutEvent
import com.syvito.customer.utils.log_CartViewed
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.refresh
import com.syvito.customer.utils.refreshDishes
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_basket.view.*
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * The host must be a MainActivity, because onViewCreated casts the activity and every handler
 * below shows loading, toasts, navigation and logout through mainActivity.
 */
class BasketFragment : Fragment() {

    /**
     * The inflated layout. Every findViewById call and every synthetic view accessor goes through
     * it, so onCreateView must set it before any other method here runs.
     */
    private lateinit var root: View
    /**
     * Set by a cast in onViewCreated, so a host of any other type throws ClassCastException there.
     */
    internal lateinit var mainActivity: MainActivity
    /**
     * The checkout screen opened by the confirm button; it is replaced by a new instance on each
     * confirm that passes all checks.
     */
    internal var basketConfirmationFragment: BasketConfirmationFragment? = null
    /**
     * Created once in initRecycler; cartResponse only calls notifyDataSetChanged on it.
     */
    private var mAdapter: BasketAdapter? = null
    /**
     * Rebuilt on every full run of initViews by initSuggestionsRecycler, so it always wraps the
     * current suggestionsdata list.
     */
    private var mAdapter2: SuggestionAdapter? = null

    private val TAG = "TAG"
    
    /**
     * The same list object is handed to BasketAdapter. cartResponse clears and refills it in
     * place, so assigning a new list to this field would leave the adapter showing the old one.
     * The confirm button also scans it for unavailable dishes.
     */
    private var dataOrder: MutableList<BasketOrderModel.Data.Cart.Dishe> = ArrayList()
        /**
         * Shared with SuggestionAdapter in the same way as dataOrder: it is filled in place by
         * cartResponse and read when the suggestions section is shown or hidden.
         */
        private var suggestionsdata: MutableList<BasketOrderModel.Data.suggested_side> = ArrayList()

    /**
     * Copied from the cart's delivery_type on each bind and sent with addCart, so a suggested dish
     * is added under the mode the cart currently has.
     */
    private var deliveryType: String? = ""
    /**
     * Gate for the confirm button. It turns false when the cart says the restaurant does not
     * deliver to the location or when the server returns that error. Nothing in this class sets it
     * back to true, so later confirm taps only show the warning toast.
     */
    private var deliveryType2: Boolean = true
    /**
     * Restaurant id of the last bound cart, sent as the branch when a suggested dish is added.
     */
    private var branchId: String? = ""
    /**
     * One-shot flag read by dismissLoading: only the first call plays the list's slide-out
     * animation.
     */
    private var timer = true
    /**
     * "1" only when the stored filter is e_menu. It is sent as table_flag with every cart request,
     * including those fired by the click lambdas, which do not change it.
     */
    private var tableFlag = "0"
    private var offersFragment: OffersFragment? = null
    /**
     * Holds only the cart() subscriptions. Clearing it in onDestroyView disposes them, so a late
     * response is not delivered to a view that is gone.
     */
    private val cartRequests = CompositeDisposable()

    /**
     * Inflated without attaching (false); the fragment manager attaches the returned view to the
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_basket, container, false)

        // A view that is not attached yet is its own root view, so this returns root itself.
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must happen before market(), which reads colors through mainActivity.
        mainActivity = getActivity() as MainActivity

        market()
        root.findViewById<ImageView>(R.id.back).setOnClickListener { v -> mainActivity.onBackPressed() }
        // The reload button calls onResume directly. This shows the overlay and requests the cart
        // again with the stored filter. The no-internet panel is hidden at once, and onCartError
        // shows it again if the retry also fails.
        root.findViewById<Button>(R.id.reload_button).setOnClickListener {
            onResume()
            root.findViewById<LinearLayout>(R.id.no_internet_linearlayout).visibility = View.GONE
        }
        // onViewCreatedClick has an empty body. A tap on basketCon is taken by this listener and
        // has no further effect.
        root.findViewById<RelativeLayout>(R.id.basketCon).setOnClickListener { onViewCreatedClick(it) }
        // The basket adapter has to exist before the first response arrives, because cartResponse
        // only notifies mAdapter and never creates it. onViewCreated runs before onResume, so this
        // order holds.
        initRecycler()
    }

    /**
     * Picks colors and texts by App.market. For example, when App.market is true the toolbar gets
     * R.color.market and the texts TAKEAWAY3 and deliveryMsg2. Each cart bind later overwrites
     * tv_fb_deliveryMsg again.
     */
    private fun market() {
        if (App.market) {
            root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.market))
            root.findViewById<TextView>(R.id.tv_fb_restDelArea).text = resources.getString(R.string.TAKEAWAY3)
            root.findViewById<TextView>(R.id.tv_fb_deliveryMsg).text = resources.getString(R.string.deliveryMsg2)
        } else {
            root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary))
            root.findViewById<TextView>(R.id.tv_fb_restDelArea).text = resources.getString(R.string.TAKEAWAY2)
            root.findViewById<TextView>(R.id.tv_fb_deliveryMsg).text = resources.getString(R.string.deliveryMsg)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the pending cart responses are disposed while root still points
        // at the view being destroyed.
        cartRequests.clear()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super removes everything the superclass stored, so a recreated fragment
        // starts with no saved state and rebuilds from a fresh cart() call.
        outState.clear()
    }

    override fun onResume() {
        super.onResume()
        // Update the cart every time the fragment is resumed
        showLoading()
        // Hawk returns "delivery" when the key is missing, so a missing filter takes the DELIVERY
        // branch. "takeaway" maps to TAKEAWAY and "e_menu" to E_MENU with tableFlag "1". Any other
        // stored value calls cart() with an empty type and leaves tableFlag as it was.
        if (Hawk.get("Application-Filter", "delivery") == "takeaway") {
            tableFlag = "0"
            cart("TAKEAWAY")
        } else if (Hawk.get("Application-Filter", "delivery") == "delivery") {
            tableFlag = "0"
            cart("DELIVERY")
        } else if (Hawk.get("Application-Filter", "delivery") == "e_menu") {
            tableFlag = "1"
            cart("E_MENU")
        } else {
            cart()
        }
    }

    /**
     * Needs data with a non-null restaurant types list whose first entry has a non-null
     * selectable; otherwise the !! throws. When that entry is selectable, delivery is requested
     * and the response repaints both radio buttons. When it is not, a warning is shown and
     * checked2 is unchecked so the radio button does not stay selected.
     */
    private val onDeliveryClicked = { data: BasketOrderModel.Data? ->
        if (data?.cart?.restaurant?.types?.get(0)?.selectable!!) {
            mainActivity.showLoading()
            cart("DELIVERY")
        } else {
            mainActivity.showToast(if (App.market) resources.getString(R.string.market_not_deliver_in_your_area) else resources.getString(R.string.restaurant_not_deliver_in_your_area))
            root.findViewById<AppCompatRadioButton>(R.id.checked2).isChecked = false
        }

    }
    /**
     * Opens the address list with the "CART" argument in R.id.container and records it as
     * MainActivity.currentFragment.
     */
    private val onAddressesClicked = {
        val myAddressesFragment = MyAddressesFragment().newInstance("CART")
        mainActivity.addFragment(R.id.container, myAddressesFragment, "MyAddressesFragment")
        MainActivity.currentFragment = myAddressesFragment
    }
    /**
     * Makes the same first-type check as onDeliveryClicked, for taps on the whole delivery card.
     * On refusal it only shows the toast and leaves the radio buttons alone.
     */
    private val onDeliveryPlainClicked = { data: BasketOrderModel.Data? ->

        if (data?.cart?.restaurant?.types?.get(0)?.selectable!!) {
            mainActivity.showLoading()
            cart("DELIVERY")
        } else {
            mainActivity.showToast(if (App.market) resources.getString(R.string.market_not_deliver_in_your_area) else resources.getString(R.string.restaurant_not_deliver_in_your_area))
        }
    }
    /**
     * Takeaway is requested without any check. The response redraws the radio buttons from the
     * server's delivery_type.
     */
    private  val onTakeawayClicked = {
        mainActivity.showLoading()
        cart("TAKEAWAY")
    }
    /**
     * Same request as onTakeawayClicked, bound to the takeaway card instead of its radio button.
     */
    private val onTakeawayClickedAgain = {
        mainActivity.showLoading()
        cart("TAKEAWAY")
    }
    /**
     * By the time a CheckBox click listener runs, the box has already toggled, so its new state is
     * sent: checked sends special_flag "1", unchecked sends "0". Delivery type and discount method
     * go out empty.
     */
    private val onCheckedClicked = {
        mainActivity.showLoading()
        if ((root.findViewById(R.id.checked32) as CheckBox).isChecked) {
            cart("", "", "1")
        } else {
            cart("", "", "0")
        }

    }
    /**
     * A tap on the row does not toggle the box, so it is flipped here first. Example: unchecked,
     * then the tap checks it, then special_flag "1" is sent.
     */
    private  val onCheckRowClicked = {
        mainActivity.showLoading()
        (root.findViewById(R.id.checked32) as CheckBox).isChecked = !(root.findViewById(R.id.checked32) as CheckBox).isChecked
        if ((root.findViewById(R.id.checked32) as CheckBox).isChecked) {
            cart("", "", "1")
        } else {
            cart("", "", "0")
        }
    }
    /**
     * EmptyBasket(this) is passed as the dialog callback and runs only when the user confirms.
     */
    private val onEmptyBasketClicked = {
        confirmOrderDialog(resources.getString(R.string.do_you_want_to_empty_basket), resources.getString(R.string.delete),
                EmptyBasket(this))
    }
    /**
     * Opens the store page for the cart's restaurant id. App.market chooses MarketFragment, which
     * gets an extra empty argument, or RestaurantFragment.
     */
    private val onRestaurantClicked = { data:BasketOrderModel.Data?->
        if (App.market) {
            val marketFragment = MarketFragment().newInstance(data?.cart?.restaurant?.id, "")
            mainActivity.addFragment(R.id.container, marketFragment, "MarketFragment")
            MainActivity.currentFragment = marketFragment
        } else {
            val restaurantFragment = RestaurantFragment().newInstance(data?.cart?.restaurant?.id)
            mainActivity.addFragment(R.id.container, restaurantFragment, "RestaurantFragment")
            MainActivity.currentFragment = restaurantFragment

        }

    }
    /**
     * The new offers screen is kept in offersFragment and recorded as
     * MainActivity.currentFragment.
     */
    private val onOffersClicked = {
        offersFragment = OffersFragment().newInstance(true, false, "")
        mainActivity.addFragment(R.id.container, offersFragment!!, "offersFragment")
        MainActivity.currentFragment = offersFragment
    }
    /**
     * DeleteBasketCoupon(this) runs only when the user confirms the dialog.
     */
    private val onDeleteCouponClicked = {
        confirmOrderDialog(resources.getString(R.string.Do_you_want_to_delete_the_coupon), resources.getString(R.string.delete),
                DeleteBasketCoupon(this))
    }

    /**
     * Binds one cart response in two try blocks. A throw in the first block is logged and returns
     * early, which leaves the coupon row, the confirm button, the special flag and the suggestions
     * unbound, and skips the dismissal of the activity loading indicator at the end. A throw in
     * the second block is only logged.
     */
    private fun initViews(data: BasketOrderModel.Data?) {
        //loyaltyPoints
        if (!data?.cart?.loyalty_points.isNullOrEmpty()){
            root.ll_Order_points_container.visibility = VISIBLE
            root.iv_fr_congratulation.visibility = VISIBLE
            countDownTimer2(3)
            root.tv_fb_Order_points.text =  data?.cart?.loyalty_points.toString()
        }
        else{
            root.ll_Order_points_container.visibility = GONE
            root.iv_fr_congratulation.visibility = GONE
        }
        //loyaltyPoints
        if (!data?.cart?.restaurant?.loyalty_points.isNullOrEmpty()){
            root.ll_fb_points_container.visibility = VISIBLE
            root.tv_fb_restaurant_points.text =  "${data?.cart?.restaurant?.loyalty_points} ${activity?.resources?.getString(R.string.Points_plural)}"
        }
        else
            root.ll_fb_points_container.visibility = GONE

        // The stored user's address fills the address card below.
        val user = getUser()

        try {
            root.checked2.colorStateList(mainActivity)
            root.checked3.colorStateList(mainActivity)


            root.checked2.setOnClickListener {
                onDeliveryClicked(data)
            }


            // Only "0" or "" hides the free-delivery hint. Any other value, such as "100", shows
            // "<currency> 100". A null limit also shows the hint, with the text "null".
            if (data?.cart?.restaurant?.free_delivery_limit=="0" || data?.cart?.restaurant?.free_delivery_limit==""){
                root.ll_fb_free_delivery_over.visibility = GONE

            }else{
                root.ll_fb_free_delivery_over.visibility = VISIBLE
                root.tv_fb_delivery_limit2.text = "${mainActivity.resources.getString(R.string.currency)} ${data?.cart?.restaurant?.free_delivery_limit}"
            }

            root.neighborhood.setOnClickListener {
                onAddressesClicked()
            }
            // A null part becomes the text "null" through the string concatenation. Example:
            // municipality null and neighborhood "X" gives "null (X)".
            root.neighborhood_text.text = user?.address?.municipality + " (${user?.address?.neighborhood})"
            root.type_address_text.text = user?.address?.title
            // Any type other than these four keeps whatever image the view already had.
            when(user?.address?.type){
                "HOME" -> root.image_addresses.loadResourceImage(R.drawable.home)
                "WORK" -> root.image_addresses.loadResourceImage(R.drawable.work)
                "OTHER" -> root.image_addresses.loadResourceImage(R.drawable.other)
                "UNIVERSITY" -> root.image_addresses.loadResourceImage(R.drawable.university)
            }

            root.appDelAreaCard.setOnClickListener{//app delivery
                onDeliveryPlainClicked(data)
            }
            // Only an explicit false triggers this; null does not. The block runs on every bind:
            // it shows the warning, selects takeaway and sets deliveryType2 to false. The when on
            // deliveryType below runs afterwards, so a cart whose delivery_type is not TAKEAWAY
            // ends with delivery checked again while deliveryType2 stays false.
            if (data?.cart?.restaurant?.delivers_to_location == false){//app delivery
                mainActivity.showToast(
                    mainActivity.resources.getString(if (App.market) R.string.market_not_deliver_in_your_area else R.string.restaurant_not_deliver_in_your_area)
                    ,ToastableType.Warning)
                root.checked2.isChecked = false
                deliveryType2 = false
                root.checked3.isChecked = true
                root.appDelArea.setBackgroundResource(R.drawable.rounded_addresses)
                root.rest_del_area.setBackgroundResource(R.drawable.rounded_addresses_gold)


            }
            root.checked3.setOnClickListener {
                onTakeawayClicked()
            }

            root.rest_del_area_card_view.setOnClickListener {
                onTakeawayClickedAgain()
            }

            // Passed as an explicit View.OnClickListener; it behaves like the lambda form used
            // elsewhere.
            root.checked32.setOnClickListener(
                View.OnClickListener {
                    onCheckedClicked()
                }
            )
            root.rest_del_area_2.setOnClickListener(
                View.OnClickListener {
                    onCheckRowClicked()
                }
            )
            root.clear_basket.setOnClickListener{
                onEmptyBasketClicked()
            }

            // Shows the subtotal without the delivery fee. The confirm checks compare against
            // subtotal instead.
            root.total_un_discount.text = "${resources.getString(R.string.currency)} ${data?.cart?.subtotal_without_delivery_fee}"
            // Kept for addCart, so suggested dishes are added to the restaurant of this cart.
            branchId = data?.cart?.restaurant?.id

            // Read from the nested cart.cart object. Any value other than "TAKEAWAY", including
            // null or "", paints delivery as selected.
            deliveryType = data?.cart?.cart?.delivery_type
            when(deliveryType){
                "TAKEAWAY" -> {
                    root.checked2.isChecked = false
                    root.checked3.isChecked = true
                    root.appDelArea.setBackgroundResource(R.drawable.rounded_addresses)
                    root.rest_del_area.setBackgroundResource(R.drawable.rounded_addresses_gold)


                }
                else -> {
                    root.checked3.isChecked = false
                    root.checked2.isChecked = true
                    root.appDelArea.setBackgroundResource(R.drawable.rounded_addresses_gold)
                    root.rest_del_area.setBackgroundResource(R.drawable.rounded_addresses)

                }
            }
            // The fee comes from the second entry of types: "0" shows the free label, and "15"
            // shows "(15 <currency>)". With fewer than two entries, get(1) throws
            // IndexOutOfBoundsException, and the catch below ends the bind early.
            if (data?.cart?.restaurant?.types?.get(1)?.fee=="0")
            {
                root.textFee.text = resources.getString(R.string.free)

            }else{
                root.textFee.text = "(${data?.cart?.restaurant?.types?.get(1)?.fee} ${resources.getString(R.string.currency)})"

            }

            root.text_restaurant_title.text = data?.cart?.restaurant?.title

            // Uses the first order_delivery_types entry whose selectable is true, checking index 0
            // before index 1. Example: index 0 not selectable and index 1 selectable with "40"
            // shows "<currency> 40". A minimum of "0" hides both the amount and its caption. If
            // neither entry is selectable, the labels keep their previous state.
            if (data?.cart?.restaurant?.order_delivery_types?.get(0)?.selectable == true){
                root.textMinimunOrder .text = "${resources.getString(R.string.currency)} ${data.cart.restaurant.order_delivery_types[0]?.minimun_order}"
                if (data.cart.restaurant.order_delivery_types[0]?.minimun_order  == "0") {
                    root.textMinimunOrder.visibility = GONE
                    root.tv_fb_lowest.visibility = GONE
                }else {
                    root.textMinimunOrder.visibility = VISIBLE
                    root.tv_fb_lowest.visibility = VISIBLE
                }
            }else if (data?.cart?.restaurant?.order_delivery_types?.get(1)?.selectable == true){
                root.textMinimunOrder .text = "${resources.getString(R.string.currency)} ${data.cart.restaurant.order_delivery_types[1]?.minimun_order}"
                if (data.cart.restaurant.order_delivery_types[1]?.minimun_order  == "0") {
                    root.textMinimunOrder.visibility = GONE
                    root.tv_fb_lowest.visibility = GONE
                }else {
                    root.textMinimunOrder.visibility = VISIBLE
                    root.tv_fb_lowest.visibility = VISIBLE
                }
            }


            root.text_delivery_time.text = data?.cart?.restaurant?.delivery_time
            root.image_restaurant.loadLocalImage2(data?.cart?.restaurant?.logo)

            // A tap on the restaurant header opens the store page through onRestaurantClicked.
            root.container.setOnClickListener {
                onRestaurantClicked(data)
            }

        } catch (t: Throwable) {
            // Returning here skips the second block, so the activity loading indicator stays until
            // another call hides it.
            Log.e("Error:", t.message.toString())
            return
        }
        try {


            // coupons
            if (data?.cart?.coupon == null){
                root.exclamation.setOnClickListener(
                    View.OnClickListener {
                        onOffersClicked()
                    }
                )

                root.text_title_description.text = "${resources.getString(R.string.Choose_the_right_coupon)}"
                root.textView41.text = "${resources.getString(R.string.Add_coupon)}"
                root.image_coupon.loadResourceImage2(R.drawable.coupon3)

            }else{
                root.exclamation.setOnClickListener(
                    View.OnClickListener {
                        onDeleteCouponClicked()
                    }
                )

                // Example: discount "10" and coupon title "X" give "<discount text> 10SR <from
                // text> X".
                root.text_title_description.text = "${resources.getString(R.string.I_got_a_discount)} ${data?.cart?.discount}SR ${resources.getString(R.string.From_Coupon)} ${data?.cart?.coupon?.title}"
                root.textView41.text = "${resources.getString(R.string.Delete_the_coupon)}"

                root.image_coupon.loadResourceImage2(R.drawable.check_3)


            }

            //ends coupons

            val minimunOrder = data?.cart?.restaurant?.minimun_order?.toDouble() ?: 0.0
            val subtotal = data?.cart?.subtotal?.toDouble() ?: 0.0
            if(subtotal >=  minimunOrder){
                root.confirm_order.setBackgroundColor(ContextCompat.getColor(mainActivity,R.color.backgroundButtons))
            }
            else{
                root.confirm_order.setBackgroundColor(ContextCompat.getColor(mainActivity,R.color.hintColor))

            }
            // The confirm listener captures this data object, so changes made to it further down,
            // such as the delivery_type override for one restaurant id, are seen at click time.
            initViews(root, data)

            root.tv_fb_rest_del_area2.text =data?.cart?.special_flag_text

            // Only special_flag 1 marks the row gold and checks the box. Any other value,
            // including null, clears both.
            when  (data?.cart?.cart?.special_flag){
                1 -> {
                    root.rest_del_area_2.setBackgroundResource(R.drawable.rounded_addresses_gold)
                    root.checked32.isChecked  = true
                }
                else -> {
                    root.rest_del_area_2.setBackgroundResource(R.drawable.rounded_addresses)
                    root.checked32.isChecked = false
                }
            }


            // For restaurant id "677", the delivery-area container, the coupon button, the
            // special-flag row and the address image and text are hidden, and fixed messages
            // replace the address and delivery texts. The model's cart delivery_type is set to
            // "DELIVERY". The confirm listener reads that field, so this cart never gets the
            // pickup dialog.
            when(data?.cart?.restaurant?.id){// restaurant id with its own delivery messages
                "677" -> {
                    root.ll_fb_container_appDelArea.visibility = GONE
                    root.exclamation.visibility = GONE
                    root.rest_del_area_2.visibility = GONE
                    data?.cart?.delivery_type = "DELIVERY"
                    root.type_address_text.text =  resources.getText(R.string.Wejdan_Charity_Association_will_deliverMsg)
                    root.tv_fb_deliveryMsg.text = resources.getText(R.string.Joaan_app_does_not_msg)
                    root.image_addresses.visibility = GONE
                    root.neighborhood_text.visibility = GONE
                    root.imageView26.visibility = GONE



                }
                else ->{
                    // Views are reused between binds, so this branch restores everything the "677"
                    // branch may have hidden. Afterwards rest_del_area_2 is hidden again only when
                    // special_flag_text is exactly ""; a null text keeps it visible.
                    root.rest_del_area_2.visibility = VISIBLE
                    root.image_addresses.visibility = VISIBLE
                    root.neighborhood_text.visibility = VISIBLE
                    root.imageView26.visibility = VISIBLE
                    root.type_address_text.text =  user?.address?.title
                    root.tv_fb_deliveryMsg.text = resources.getText(R.string.deliveryMsg)
                    if (data?.cart?.special_flag_text=="")
                        root.rest_del_area_2.visibility = GONE
                    else
                        root.rest_del_area_2.visibility = VISIBLE

                }
            }



            root.iv_fr_congratulation.loadResourceImage(R.drawable.ic_congratulation)

            // Runs after cartResponse has refilled suggestionsdata, so the section's visibility
            // matches the new list.
            initSuggestionsRecycler()
            // Reached only when both try blocks finished without a throw.
            mainActivity.dissmisLoading()
        }catch (t: Throwable){
            Log.e("Error:",t.message.toString())

        }
    }

    /* Requests the cart details for the given delivery type, discount method and special flag */
    fun cart(
        delivery_type: String = "",
        discount_method_type: String = "",
        special_flag: String = ""
    ) {
        // The holder lets the success and error handlers dispose the subscription. Its element is
        // assigned only after subscribe returns.
        val cartDisposable = Ref.ObjectRef<Disposable>()
        try {
            // Parameters are appended as they are, with discount_method_id always empty. Example:
            // cart("DELIVERY") with tableFlag "0" and no stored tableId requests
            // ".../v1/cart/details?delivery_type=DELIVERY&discount_method_type=&discount_method_id=&special_flag=&table_flag=0&table_id=".
            cartDisposable.element = ApiService.create2().cart(
                BaseApi.url2 + "v1/cart/details?" + "delivery_type=" + delivery_type + "&" +
                        "discount_method_type=" + discount_method_type + "&" +
                        "discount_method_id=" +
                        "&special_flag=" + special_flag +
                        "&table_flag=" + tableFlag+"&table_id="+ Hawk.get<String>("tableId","")
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged().subscribe({cartResponse(cartDisposable,this,it)},{
                    onCartError(cartDisposable,it)

                })
            // Registered so onDestroyView can dispose a request that is still pending.
            cartDisposable.element?.let { cartRequests.add(it) }
        } catch (e: Throwable) {
            // If building the request throws, only a log entry is written. The loading indicators
            // shown by the caller stay visible.
            Log.e("Error:", Log.getStackTraceString(e))
        }
    }

    /**
     * Sets only the confirm button. It checks, in order: every dish is available, deliveryType2,
     * the restaurant is open and the minimum order is met. Only then does it either ask about
     * pickup or open checkout. Each failed check shows its own toast and stops.
     */
    private fun initViews(view: View, data: BasketOrderModel.Data?) {


        view.findViewById<Button>(R.id.confirm_order).setOnClickListener {
            var available = true
            // A dish blocks checkout only when available is explicitly false; a null value counts
            // as available.
            for (i in dataOrder) {
                if (i?.available == false)
                    available = false
            }
            if (!available) {
                mainActivity.showToast(
                    resources.getString(R.string.not_available_please_change_or_delete),
                    ToastableType.Warning
                )
                return@setOnClickListener
            }
            if (deliveryType2) {
                // The restaurant's open field must be exactly the string "1".
                if (data?.cart?.restaurant?.open == "1") {
                    // A null minimum or subtotal counts as 0.0, and equal values pass. Example:
                    // minimum "50" and subtotal "50.0" proceed, while subtotal "49.99" shows the
                    // minimum-order toast.
                    if (((if (data!!.cart?.restaurant?.minimun_order == null) 0.00 else data.cart?.restaurant?.minimun_order!!.toDouble())!! <= (if (data.cart?.subtotal == null) 0.00 else data.cart?.subtotal!!.toDouble())!!)) {

         // The checkout event is logged before any dialog, with the cart as JSON, the dish count
         // and the total, which counts as 0.0 when null.
         mainActivity.logInitiateCheckoutEvent(Gson().toJson(data.cart),"","check_out", data.cart?.dishes?.size ?: 0, true,"TRY",data.cart?.total?.toDouble() ?: 0.0)

                        // Reads the cart-level delivery_type. A pickup cart outside e-menu mode
                        // needs the user to confirm in a dialog, and OpenCheckout(this, data) runs
                        // on confirm. An e-menu pickup goes straight on to checkout.
                        if (data.cart?.delivery_type == "TAKEAWAY") {
                            if (Hawk.get("Application-Filter", "") != "e_menu") {
                                confirmOrderDialog(
                                    if (App.market)
                                        resources.getString(R.string.Market_pick_up_serviceMsg)
                                    else
                                        resources.getString(R.string.Restaurant_pick_up_serviceMsg),
                                    if (App.market)
                                        resources.getString(R.string.Market_pick_up_service)
                                    else
                                        resources.getString(R.string.You_are_in_the_Travel_Service_section),
                                    OpenCheckout(this, data)
                                )
                                return@setOnClickListener
                            }
                        }
                        // The restaurant id is passed through toString(), so a null id becomes
                        // "null".
                        basketConfirmationFragment = BasketConfirmationFragment().newInstance(
                            data.cart?.subtotal,
                            data.cart?.total,
                            data.cart?.restaurant?.is_a_supporting_bank_card,
                            data.cart?.restaurant?.id.toString()
                        )
                        // Added to R.id.content_frame, unlike the other screens opened here, which
                        // go into R.id.container.
                        mainActivity.addFragment(
                            R.id.content_frame,
                            basketConfirmationFragment!!,
                            "SuggestRestaurantFragment"
                        )
                        MainActivity.currentFragment = basketConfirmationFragment
                    } else {
                        mainActivity.showToast(
                            resources.getString(R.string.you_have_not_reach_to_minimum_order_from)
                        )
                    }
                } else
                    mainActivity.showToast(resources.getString(R.string.restaurant_is_closed))
            } else {
                mainActivity.showToast(
                    mainActivity.resources.getString(
                        if (App.market)
                            R.string.market_not_deliver_in_your_area
                        else
                            R.string.restaurant_not_deliver_in_your_area
                    ), ToastableType.Warning
                )
            }

        }


    }

    /* Hides the congratulation image once the given number of seconds has passed */
    private fun countDownTimer2(clockSeconds: Long) {
        // Total time is 3 * 1000 + 1000 = 4000 ms for clockSeconds 3, with a tick each second, so
        // onFinish hides the image about four seconds after the bind.
        object : CountDownTimer(clockSeconds * 1000 + 1000, 1000) {
            override fun onTick(millisLeft: Long) {
                val seconds = (millisLeft / 1000).toInt()
                val minutes = seconds / 60
                val secondsOfMinute = seconds % 60
            }

            override fun onFinish() {
                // Any exception while hiding the image, such as the view no longer being found, is
                // ignored.
                try {
                    root.findViewById<ImageView>(R.id.iv_fr_congratulation).visibility = View.GONE
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    /* Slides the basket list out to the right */
    private fun countDownTimer() {
        // Reached only through the first dismissLoading call, guarded by the timer flag.
        val anim =
            AnimationUtils.loadAnimation(mainActivity, R.anim.slide_out_right)
        root.findViewById<RecyclerView>(R.id.recycler).startAnimation(anim)

    }

    /**
     * Builds the shared confirmation dialog. It is not cancelable, so outside taps do not close
     * it. The confirm button, the cancel button and the back key each play the closing reveal from
     * the confirm_order button, and only the confirm button then runs callBack.
     */
    private fun confirmOrderDialog(body: String, title: String, callBack: () -> Unit) {
        val dialogBuilder =
            AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_delete_confirmation, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the shape of the dialog layout show without the
        // default frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialog_icon = dialogView.findViewById<TextView>(R.id.title)
        dialog_icon.text = title

        val message = dialogView.findViewById<TextView>(R.id.body)
        message.text = body

        val positiveBtn = dialogView.findViewById<Button>(R.id.confirm)
        positiveBtn.setOnClickListener {
            mainActivity.revealShow(
                root.findViewById<Button>(R.id.confirm_order),
                dialogView,
                false,
                (alertDialog as Dialog)
            )
            callBack()
        }
        val cancel = dialogView.findViewById<Button>(R.id.ignore)
        cancel.setOnClickListener {
            mainActivity.revealShow(
                root.findViewById<Button>(R.id.confirm_order),
                dialogView,
                false,
                (alertDialog as Dialog)
            )
        }
        // Once shown, the opening reveal plays from the confirm_order button, with no dialog
        // passed.
        alertDialog.setOnShowListener {
            mainActivity.revealShow(
                root.findViewById<Button>(R.id.confirm_order),
                dialogView,
                true,
                null
            )
        }
        // The back key is consumed so it only plays the closing reveal; every other key returns
        // false and keeps its default handling.
        alertDialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mainActivity.revealShow(
                    root.findViewById<Button>(R.id.confirm_order),
                    dialogView,
                    false,
                    (alertDialog as Dialog)
                )
                return@setOnKeyListener true
            }
            false
        }
        alertDialog.show()
    }

    /**
     * cartResponse sits in the companion, so it reaches the fragment's private fields through the
     * explicit fragment argument.
     */
    companion object {

        // Handles the cart response: refreshes the lists and views, or reacts to the returned error.
        private fun cartResponse(disposable: Ref.ObjectRef<Disposable>, fragment: BasketFragment, model: BasketOrderModel) {


            // Disposes the one-off subscription as soon as its response arrives.
            disposable.element?.dispose()
          if (model.status==true) {


              fragment.mainActivity.dissmisLoading()
              fragment.mainActivity.getNav()
              // Clearing and refilling in place keeps the adapters bound to the same lists.
              fragment.dataOrder.clear()
              fragment.suggestionsdata.clear()
              fragment.dataOrder.addAll(
                  model.data?.cart?.cart?.dishes ?: arrayListOf()
              )
              fragment.suggestionsdata.addAll(
                  model.data?.cart?.suggested_side_dishes ?: arrayListOf()
              )
              // With no dishes, the main layout and the clear button are shown and the empty view
              // is hidden. A null cart is handled by the check below, which then shows the empty
              // view instead.
              if (fragment.dataOrder.size==0){
                  fragment.root.findViewById<LinearLayout>(R.id.empty).visibility=View.GONE
                  fragment.root.findViewById<ConstraintLayout>(R.id.main_layout).visibility=View.VISIBLE
                  fragment.root.findViewById<ImageView>(R.id.clear_basket).visibility=View.VISIBLE
              }
              if (model.data?.cart==null){
                  fragment.root.findViewById<LinearLayout>(R.id.empty).visibility=View.VISIBLE
                  fragment.root.findViewById<ConstraintLayout>(R.id.main_layout).visibility=View.GONE
                  fragment.root.findViewById<ImageView>(R.id.clear_basket).visibility=View.GONE
                   fragment.root.findViewById<TextView>(R.id.coupons).visibility=View.GONE
                  fragment.mainActivity.getNav()
              }

              fragment.initViews(model.data)
              // log_CartViewed is called once per dish, each time with the whole list and the
              // restaurant title. Example: three dishes make three calls, and an empty list makes
              // none.
              for (i in fragment.dataOrder){
                  fragment.mainActivity.log_CartViewed(
                      fragment.dataOrder,
                      model.data?.cart?.restaurant?.title
                  )
              }
              fragment.mAdapter?.notifyDataSetChanged()
              fragment.mAdapter2?.notifyDataSetChanged()
          }
         else{
              fragment.mainActivity.dissmisLoading()

              // The error path first matches errors.global. For "exception_occurred" it matches
              // the nested exception message against nearly the same set of codes.
              when {
                  model.errors?.global == "the_provided_coupon_is_not_valid" -> {

                      fragment.mainActivity.showToast(
                          fragment.mainActivity.resources.getString(R.string.this_coupon_is_either_invalid),
                          ToastableType.Warning
                      )
                  }

                  (model.errors?.global == "user_not_defined") -> {
                      fragment.mainActivity.logout()
                  }
                  (model.errors?.global == "token_not_provided") -> {
                      fragment.mainActivity.logout()
                  }
                  (model.errors?.global == "token_invalid") -> {
                      fragment.mainActivity.logout()

                  }

                  model.errors?.global == "exception_occurred" -> {

                      when {
                          (model.errors?.exception?.message == "the_provided_coupon_is_not_valid") -> {

                              fragment.mainActivity.showToast(
                                  fragment.mainActivity.resources.getString(R.string.this_coupon_is_either_invalid),
                                  ToastableType.Warning

                              )
                          }

                          (model.errors?.exception?.message == "user_not_defined") -> {
                              fragment.mainActivity.logout()
                          }

                          (model.errors?.exception?.message == "token_not_provided") -> {
                              fragment.mainActivity.logout()
                          }

                          (model.errors?.exception?.message == "token_invalid") -> {
                              fragment.mainActivity.logout()

                          }

                          (model.errors?.exception?.message == "this_account_does_not_exist") -> {
                              fragment.mainActivity.logout()
                          }

                          (model.errors?.exception?.message == "the_selected_restaurant_does_not_deliver_to_your_location") -> {
                              fragment.mainActivity.dissmisLoading()
                              fragment.deliveryType2=false
                              fragment.mainActivity.showToast(
                                  fragment.mainActivity.resources.getString(
                                      if (App.market)
                                          R.string.market_not_deliver_in_your_area
                                      else
                                          R.string.restaurant_not_deliver_in_your_area
                                  ),
                                  ToastableType.Warning
                              )
                              fragment.root.findViewById<AppCompatRadioButton>(R.id.checked2).isChecked=false
                              fragment.root.findViewById<AppCompatRadioButton>(R.id.checked3).isChecked=true
                              fragment.root.findViewById<LinearLayout>(R.id.appDelArea).setBackgroundResource(R.drawable.rounded_addresses)
                              fragment.root.findViewById<LinearLayout>(R.id.rest_del_area).setBackgroundResource(
                                  R.drawable.rounded_addresses_gold
                              )

                          }

                          (model.errors?.exception?.message == "token_expired") -> {
                              fragment.mainActivity.logout()
                          }

                          (model.errors?.exception?.message == "cart_is_empty") -> {

                              fragment.root.findViewById<LinearLayout>(R.id.empty).visibility=View.VISIBLE
                              fragment.root.findViewById<ConstraintLayout>(R.id.main_layout).visibility=View.GONE
                              fragment.root.findViewById<ImageView>(R.id.clear_basket).visibility=View.GONE
                              fragment.root.findViewById<TextView>(R.id.coupons).visibility=View.GONE
                              fragment.mainActivity.getNav()

                          }
                          (model.errors?.exception?.message == "validation_error") -> {

                              fragment.mainActivity.showToast(
                                  fragment.resources.getString(R.string.validation_error)
                              )

                          }

                          else -> {
                              // Unknown codes show the response title, which appears as the text
                              // "null" when the title is missing.
                              fragment.mainActivity.showToast(model.title.toString())

                      }

                  }}
                  (model.errors?.global == "this_account_does_not_exist") -> {
                      fragment.mainActivity.logout()
                  }
                  (model.errors?.global == "the_selected_restaurant_does_not_deliver_to_your_location") -> {

                      fragment.mainActivity.dissmisLoading()
                      fragment.deliveryType2=false
                      fragment.mainActivity.showToast(
                          fragment.mainActivity.resources.getString(if (App.market) R.string.market_not_deliver_in_your_area else R.string.restaurant_not_deliver_in_your_area),
                          ToastableType.Warning
                      )
                      fragment.root.findViewById<AppCompatRadioButton>(R.id.checked2).isChecked=false
                      fragment.root.findViewById<AppCompatRadioButton>(R.id.checked3).isChecked=true
                      fragment.root.findViewById<LinearLayout>(R.id.appDelArea).setBackgroundResource(R.drawable.rounded_addresses)
                      fragment.root.findViewById<LinearLayout>(R.id.rest_del_area).setBackgroundResource(
                          R.drawable.rounded_addresses_gold
                      )

                  }
                  (model.errors?.global == "token_expired") -> {
                      fragment.mainActivity.logout()
                  }

                  (model.errors?.global == "cart_is_empty") -> {
                      fragment.root.findViewById<LinearLayout>(R.id.empty).visibility=View.VISIBLE
                      fragment.root.findViewById<ConstraintLayout>(R.id.main_layout).visibility=View.GONE
                      fragment.root.findViewById<ImageView>(R.id.clear_basket).visibility=View.GONE
                      fragment.root.findViewById<TextView>(R.id.coupons).visibility=View.GONE
                      fragment.mainActivity.getNav()

                  }
                  (model.errors?.global == "validation_error") -> {

                      fragment.mainActivity.showToast(
                          fragment.resources.getString(R.string.validation_error)
                      )

                  }

                  else -> {
                      fragment.mainActivity.showToast(model.title.toString())

              }
          }}
            // Runs after either branch: the no-internet panel is hidden and the fragment overlay
            // dismissed. The first such dismissal also starts the list's slide-out animation.
            fragment.root.findViewById<LinearLayout>(R.id.no_internet_linearlayout).visibility=View.GONE

            fragment. dismissLoading()

        }




    }

    // Error handler of the cart request: hides loading and shows the no-internet view
    private fun onCartError(countDownFlag: Ref.ObjectRef<Disposable>, it: Throwable) {
        // Calls the fragment's dismissLoading, so an error can also be what triggers the one-time
        // animation.
        dismissLoading()
        mainActivity.dissmisLoading()
        countDownFlag.element?.dispose()
        mainActivity.showToast(resources.getString(R.string.noInternet))
        // This panel's reload button retries through onResume.
        root.findViewById<LinearLayout>(R.id.no_internet_linearlayout).visibility = View.VISIBLE
    }


    /**
     * The adapter calls this with "single" and a cart dish id. On success, "all" removes this
     * fragment instead of reloading, and every other type reloads the cart. Both cases refresh the
     * activity and its dish lists. A no-delivery error is ignored without a message.
     */
    fun deleteCart(delete_type:String="",cart_dish_id:String="") {
        mainActivity.showLoading()
        // run only returns the Disposable from subscribe so it can be stored in the holder.
        val countDownFlag = Ref.ObjectRef<Disposable>()
        try {
            countDownFlag.element = run {
                ApiService.Factory.create2().deleteCart(delete_type,cart_dish_id).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).distinctUntilChanged().subscribe({
                    countDownFlag.element?.dispose()
                    if(it.status==true){
                        if(delete_type=="all"){
                            mainActivity.removeFragment(this)
                            mainActivity.getNav()
                        }else
                            cart()
                        mainActivity.refresh()
                        mainActivity.refreshDishes()

                    }else{
                        // Error codes are matched first on errors.global, then on the nested
                        // exception message for "exception_occurred".
                        when(it.errors.global){
                            "token_not_provided" -> mainActivity.logout()
                            "token_invalid" -> mainActivity.logout()
                            "user_not_defined" -> mainActivity.logout()
                            "token_expired"->{mainActivity.logout()}
                            "this_account_does_not_exist"->{mainActivity.logout()}
                            "validation_error"->mainActivity.showToast(resources.getString(R.string.validation_error))
                            "the_selected_restaurant_does_not_deliver_to_your_location"->{}
                            "exception_occurred" ->{
                                when(it.errors.exception?.message){
                                    "token_not_provided" -> mainActivity.logout()
                                    "token_invalid" -> mainActivity.logout()
                                    "user_not_defined" -> mainActivity.logout()
                                    "token_expired"->{mainActivity.logout()}
                                    "this_account_does_not_exist"->{mainActivity.logout()}
                                    "validation_error"->mainActivity.showToast(resources.getString(R.string.validation_error))
                                    "the_selected_restaurant_does_not_deliver_to_your_location"->{}
                                    else->{mainActivity.showToast(it.title.toString())
                                    }}
                            }
                            else->{mainActivity.showToast(it.title.toString())}

                        }

                    }
                    // Hidden after either branch. A reload through cart() then also hides the
                    // fragment overlay when its response arrives.
                    mainActivity.dissmisLoading()
                }) {
                    mainActivity.dissmisLoading()
                    countDownFlag.element?.dispose()
                    mainActivity.showToast(resources.getString(R.string.noInternet))
                }
            }
        } catch (e:Throwable){
            Log.e("Error:",Log.getStackTraceString(e))
        }
    }

    /**
     * The result and error handlers receive the holder so each can dispose the subscription once
     * it has run.
     */
    private fun changeQuantity(quantity:String="",cart_dish_id:String="") {
        mainActivity.showLoading()
        val countDownFlag = Ref.ObjectRef<Disposable?>()
        try {
            countDownFlag.element = run {
                ApiService.Factory.create2().changeQuantity(quantity,cart_dish_id).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).distinctUntilChanged().subscribe({ onChangeQuantityResult(countDownFlag, this, it) }) {
                    onChangeQuantityError(this, countDownFlag, it)
                }
            }
        } catch (e:Throwable){
            Log.e("Error:",Log.getStackTraceString(e))
        }
    }

    private fun initRecycler() {
        // Dish removal from a row deletes only that dish with "single". A quantity change sends
        // the new quantity as a string with the cart dish id.
        mAdapter = BasketAdapter(dataOrder, mainActivity, {
            deleteCart("single", it)
        }, { quantity, cartDishId ->
            changeQuantity(quantity.toString(), cartDishId)
        })
        // A vertical list, built with the application context.
        val mLayoutManager = LinearLayoutManager(mainActivity.applicationContext)
        root.findViewById<RecyclerView>(R.id.recycler).layoutManager = mLayoutManager
        root.findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter
    }

    /**
     * Hides the title and the section when there are no suggestions. Each call builds a new
     * adapter, and a tap on a suggestion adds that dish through addCart.
     */
    private fun initSuggestionsRecycler() {
        if (suggestionsdata.size == 0) {
            root.findViewById<LinearLayout>(R.id.suggestionsLinear).visibility = View.GONE
            root.findViewById<TextView>(R.id.tv_fb_suggestionsLinear).visibility = View.GONE
        } else {
            root.findViewById<LinearLayout>(R.id.suggestionsLinear).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_fb_suggestionsLinear).visibility = View.VISIBLE
        }
        mAdapter2 = SuggestionAdapter(suggestionsdata, mainActivity) {
            addCart(it)
        }
        val mLayoutManager = LinearLayoutManager(activity?.applicationContext, RecyclerView.HORIZONTAL, false)
        root.findViewById<RecyclerView>(R.id.suggestionsRecycler).layoutManager = mLayoutManager
        // With no item animator, dataset changes apply without animation.
        root.findViewById<RecyclerView>(R.id.suggestionsRecycler).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.suggestionsRecycler).adapter = mAdapter2
    }

    private fun onChangeQuantityError(fragment: BasketFragment, disposable: Ref.ObjectRef<Disposable?>, error: Throwable) {
        fragment.mainActivity.dissmisLoading()
        disposable.element?.dispose()
        fragment.mainActivity.showToast(fragment.resources.getString(R.string.noInternet))
    }

    /**
     * On success the cart is reloaded, and its response hides the loading indicators. On failure,
     * only the maximum-order and no-delivery branches hide the activity loading indicator
     * themselves.
     */
    private fun onChangeQuantityResult(disposable: Ref.ObjectRef<Disposable?>, fragment: BasketFragment, result: MainReplay) {
        disposable.element?.dispose()
        if (result.status == true) {
            fragment.cart()
            fragment.mainActivity.refresh()
            fragment.mainActivity.refreshDishes()
        } else {
            when (result.errors.global) {
                "validation_error" -> {
                    fragment.mainActivity.showToast(fragment.resources.getString(R.string.validation_error))
                }
                "this_account_does_not_exist" -> {
                    fragment.mainActivity.logout()
                }
                "exceeded_the_dish_maximum_order" -> {
                    fragment.mainActivity.showToast(fragment.mainActivity.resources.getString(R.string.Maximum_order_exceeded))
                    fragment.mainActivity.dissmisLoading()
                }
                "token_not_provided" -> {
                    fragment.mainActivity.logout()
                }
                "token_expired" -> {
                    fragment.mainActivity.logout()
                }
                "token_invalid" -> {
                    fragment.mainActivity.logout()
                }
                "user_not_defined" -> {
                    fragment.mainActivity.logout()
                }
                "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                    fragment.mainActivity.dissmisLoading()
                }
                "exception_occurred" -> {
                    // Applies the same mapping to the nested exception message when the global
                    // code is "exception_occurred".
                    when (result.errors?.exception?.message) {
                        "validation_error" -> {
                            fragment.mainActivity.showToast(fragment.resources.getString(R.string.validation_error))
                        }
                        "this_account_does_not_exist" -> {
                            fragment.mainActivity.logout()
                        }
                        "exceeded_the_dish_maximum_order" -> {
                            fragment.mainActivity.showToast(fragment.mainActivity.resources.getString(R.string.Maximum_order_exceeded))
                            fragment.mainActivity.dissmisLoading()
                        }
                        "token_not_provided" -> {
                            fragment.mainActivity.logout()
                        }
                        "token_invalid" -> {
                            fragment.mainActivity.logout()
                        }
                        "token_expired" -> {
                            fragment.mainActivity.logout()
                        }
                        "user_not_defined" -> {
                            fragment.mainActivity.logout()
                        }
                        "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                            fragment.mainActivity.dissmisLoading()
                        }
                        else -> {
                            fragment.mainActivity.showToast(result.title.toString())
                        }
                    }
                }
                else -> {
                    fragment.mainActivity.showToast(result.title.toString())
                }
            }
        }
    }

    private fun addCart(dishesId: String?) {
        mainActivity.showLoading()
        val disposable = AtomicReference<Disposable?>()
        // In e-menu mode the stored tableId and flag "1" are sent; otherwise "0" and an empty
        // table id.
        var isEMenu = "0"
        var tableId = ""
        // Orders placed from an e-menu carry the table they come from
        if (Hawk.get("Application-Filter", "") == "e_menu") {
            tableId = Hawk.get("tableId", "")
            isEMenu = "1"
        }
        // branchId and deliveryType come from the last bind, together with the tapped dish id. The
        // fixed 1 and the two empty lists are passed as they stand. The AtomicReference hands the
        // Disposable to both handlers.
        disposable.set(ApiService.Factory.create2()
            .addToCart(OrderCartResult(dishesId, ArrayList(), ArrayList(), 1, branchId, deliveryType, isEMenu, tableId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result -> onAddCartResult(disposable, result) },
                { error -> onAddCartError(disposable, error) }))
    }

    /**
     * Shows the fragment's own overlay, which is separate from the activity indicator that
     * mainActivity.showLoading() controls.
     */
    fun showLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.VISIBLE
    }

    fun dismissLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.GONE
        // The first call flips the flag and slides the list out; later calls only hide the
        // overlay.
        if (timer) {
            timer = false
            countDownTimer()
        }
    }

    private fun onAddCartError(disposable: AtomicReference<Disposable?>, error: Throwable) {
        disposable.get()?.dispose()
        mainActivity.dissmisLoading()
        mainActivity.showToast(resources.getString(R.string.noInternet))
    }

    private fun onViewCreatedClick(view: View) {

    }

    /**
     * On success the user sees a confirmation toast and the cart is reloaded, and the reload's
     * response hides the loading indicators. On failure the code is mapped to a toast, a logout or
     * a dialog, and then the activity loading indicator is hidden. The subscription is disposed at
     * the end in both cases.
     */
    private fun onAddCartResult(
        disposable: AtomicReference<Disposable?>,
        result: ResendCodeResult,
    ) {
        if (result.status == true) {
            mainActivity?.showToast(
                resources.getString(R.string.Add_to_basket_success),
                ToastableType.Success
            )
            cart()
        } else {
            when (result.errors?.global) {
                "user_not_defined" -> {
                    mainActivity.logout()
                }
                "this_dish_is_not_currently_available" -> {
                    mainActivity?.showToast(
                        resources.getString(R.string.sorry_this_meal_is_no_longer_available)
                    )
                }
                "table_id_does_not_belong_to_this_branch" -> {
                    mainActivity?.showToast(
                        resources.getString(R.string.Thisـrestaurantـdoesـnotـmatchـtheـscannedـbarcode)
                    )
                }
                "token_not_provided" -> {
                    mainActivity.logout()
                }
                "token_invalid" -> {
                    mainActivity.logout()
                }
                "user_has_no_addresses" -> {
                    mainActivity?.showToast(
                        resources.getString(R.string.pleaseSelectAddress)
                    )
                }
                "exception_occurred" -> {
                    when (result.errors?.exception?.message) {
                        "user_not_defined" -> {
                            mainActivity.logout()
                        }
                        "this_dish_is_not_currently_available" -> {
                            mainActivity?.showToast(
                                resources.getString(R.string.sorry_this_meal_is_no_longer_available)
                            )
                        }
                        "table_id_does_not_belong_to_this_branch" -> {
                            mainActivity?.showToast(
                                resources.getString(R.string.Thisـrestaurantـdoesـnotـmatchـtheـscannedـbarcode)
                            )
                        }
                        "token_not_provided" -> {
                            mainActivity.logout()
                        }
                        "token_invalid" -> {
                            mainActivity.logout()
                        }
                        "user_has_no_addresses" -> {
                            mainActivity?.showToast(
                                resources.getString(R.string.pleaseSelectAddress)
                            )
                        }
                        "the_selected_restaurant_is_not_currently_available_please_try_again_later_or_choose_a_different_one" -> {
                            mainActivity?.showToast(resources.getString(R.string.this_restaurant_is_closed_at_this_time_of_the_day))
                        }
                        "this_account_does_not_exist" -> {
                            mainActivity.logout()
                        }
                        "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                            mainActivity?.showToast(resources.getString(if (App.market) R.string.market_not_deliver_in_your_area else R.string.restaurant_not_deliver_in_your_area))
                        }
                        "token_expired" -> {
                            mainActivity.logout()
                        }
                        "cart_already_has_dishes_from_another_restaurant" -> {
                            val body = resources.getString(R.string.do_you_want_to_empty_basket)
                            val title = resources.getString(R.string.delete)
                            confirmOrderDialog(
                                body,
                                title,
                                EmptyBasket(this)
                            )

                        }
                        "validation_error" -> {
                            mainActivity?.showToast(
                                resources.getString(R.string.validation_error)
                            )
                        }
                        else -> {
                            mainActivity?.showToast(result.title.toString())
                        }
                    }
                }
                "the_selected_restaurant_is_not_currently_available_please_try_again_later_or_choose_a_different_one" -> {
                    mainActivity?.showToast(resources.getString(R.string.this_restaurant_is_closed_at_this_time_of_the_day))
                }
                "this_account_does_not_exist" -> {
                    mainActivity.logout()
                }
                "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                    mainActivity?.showToast(resources.getString(if (App.market) R.string.market_not_deliver_in_your_area else R.string.restaurant_not_deliver_in_your_area))
                }
                "token_expired" -> {
                    mainActivity.logout()
                }
                "cart_already_has_dishes_from_another_restaurant" -> {
                    val body = resources.getString(R.string.do_you_want_to_empty_basket)
                    val title = resources.getString(R.string.delete)
                    confirmOrderDialog(body, title, EmptyBasket(this))

                }
                "validation_error" -> {
                    mainActivity?.showToast(resources.getString(R.string.validation_error))
                }
                else -> {
                    mainActivity?.showToast(result.title.toString())
                }
            }
            mainActivity?.dissmisLoading()
        }
        // Disposed after handling, whichever branch ran.
        disposable.get()?.dispose()
    }
    
}
