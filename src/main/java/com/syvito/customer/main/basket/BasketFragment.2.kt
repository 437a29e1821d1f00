/*
 * Fills the basket screen from one BasketOrderModel.Data snapshot: loyalty points, delivery
 * address, free-delivery threshold, fee, minimum order, coupon and special-flag views. It also
 * wires click listeners that switch between app delivery and takeaway, toggle the special flag
 * through sendRequestSpecalFlag, open the location, map or coupon screens, and confirm the order.
 * The fields deliveryType, deliveryType2 and branchId are written by initViews and by those
 * listeners, so each listener sees whatever value was written last. root must be inflated and
 * mainActivity assigned before initViews runs. If the first try block throws, the method returns
 * before coupons, the confirm button, suggestions and dismissing the loading indicator are
 * handled.
 */
package com.syvito.customer.main.basket

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.colorStateList
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.loadResourceImage
import com.syvito.customer.utils.loadResourceImage2
import com.syvito.customer.utils.showToast
import kotlinx.android.synthetic.main.fragment_basket.view.*

// Part 2 of 8 of the BasketFragment class. This part fills the basket screen
// from the order data: loyalty points, delivery address, delivery options, fees, minimum order,
// coupon and the confirm button.
// Declared in other parts: countDownTimer2(seconds: Long), initSuggestionsRecycler()
class BasketFragment : Fragment() {

    // Inflated fragment layout; every synthetic view lookup in initViews goes through it, so it
    // must be set before initViews is called.
    private lateinit var root : View
    // Holds the cart's delivery type key, but the app-delivery card listener overwrites it with a
    // type title; the confirm listener only compares it with "TAKEAWAY".
    private var deliveryType: String? = ""
    private val TAG = "TAG"
    // Restaurant id copied from the cart on each initViews call.
    private var branchId: String? = ""
    lateinit var mainActivity: MainActivity
    private lateinit var addressAdapter: AdressAdapter
    // True while app delivery is selected and false for takeaway; set by the delivery card
    // listeners and when the restaurant does not deliver to the user's location.
    private var deliveryType2 = true
    private lateinit var clearBasketDialog: ClearBasketDialog


    // Binds every basket view from data and attaches the listeners, which capture this same data
    // object and read it again when tapped.
    private fun initViews(data: BasketOrderModel.Data?) {
        //loyaltyPoints
        if (!data?.cart?.loyalty_points.isNullOrEmpty()){
            // Shown only when the cart's loyalty_points string is non-null and non-empty;
            // countDownTimer2 is started with 3 seconds at the same time.
            root.ll_order_points_container.visibility = VISIBLE
            root.iv_fr_congratulation.visibility = VISIBLE
            countDownTimer2(3)
            root.tv_fb_order_points.text =  data?.cart?.loyalty_points.toString()
        }
        else{
            root.ll_order_points_container.visibility = GONE
            root.iv_fr_congratulation.visibility = GONE
        }
        //loyaltyPoints
        if (!data?.cart?.restaurant?.loyalty_points.isNullOrEmpty()){
            root.ll_fb_points_container.visibility = VISIBLE
            // If activity is null, the string template inserts the text "null" in place of the
            // plural word.
            root.tv_fb_restaurant_points.text =  "${data?.cart?.restaurant?.loyalty_points} ${activity?.resources?.getString(R.string.Points_plural)}"
        }
        else
            root.ll_fb_points_container.visibility = GONE

        // The user is read once here; its address feeds the address texts, the address icon, and
        // the title reset further down.
        val user = getUser()

        // Any throw in this block is logged and ends initViews, skipping the coupon and confirm
        // setup in the second block.
        try {
            root.checked2.colorStateList(mainActivity)
            root.checked3.colorStateList(mainActivity)


            root.checked2.setOnClickListener {
                goToLocationActivity(data)
            }


            // The free-delivery row is hidden only for "0" or an empty string; a null limit takes
            // the else branch.
            if (data?.cart?.restaurant?.free_delivery_limit=="0" || data?.cart?.restaurant?.free_delivery_limit==""){
                root.ll_fb_free_delivery_over.visibility = GONE

            }else{
                root.ll_fb_free_delivery_over.visibility = VISIBLE
                root.tv_fb_delivery_limit2.text = "${mainActivity.resources.getString(R.string.currency)} ${data?.cart?.restaurant?.free_delivery_limit}"
            }

            root.neighborhood.setOnClickListener {
                startActivityForResult(Intent(activity, OpenMap::class.java), mainActivity.REQUEST_LOCATION_CODE)
            }
            root.neighborhood_text.text = user?.address?.municipality + " (${user?.address?.neighborhood})"
            root.type_address_text.text = user?.address?.title
            // An address type outside these four leaves the icon as it was.
            when(user?.address?.type){
                "HOME" -> root.imageAddresses.loadResourceImage(R.drawable.home)
                "WORK" -> root.imageAddresses.loadResourceImage(R.drawable.work)
                "OTHER" -> root.imageAddresses.loadResourceImage(R.drawable.other)
                "UNIVERSITY" -> root.imageAddresses.loadResourceImage(R.drawable.university)
            }

            // This listener runs after initViews has returned, so the surrounding try does not
            // cover exceptions thrown inside it.
            root.appDelAreaCard.setOnClickListener{//app delivery

                // When the restaurant cannot deliver to the saved location, the user is sent to
                // pick another location instead of selecting app delivery.
                if (!data?.cart?.restaurant?.delivers_to_location!!){
                    goToLocationActivity(data)
                    return@setOnClickListener
                }
                // Deliver it to location

                root.checked3.isChecked = false
                root.checked2.isChecked = true
                deliveryType2 = true
                root.appDelArea.setBackgroundResource(R.drawable.rounded_addresses_gold)
                root.restDelArea.setBackgroundResource(R.drawable.rounded_addresses)


                // order is a position in the restaurant types list that selects the fee to show.
                // It is 1 when the cart has a discount, or when the free-delivery test fails or
                // throws. It is 0 only when that test passes.
                var order = 0
                root.totalUnDiscount.text = "${resources.getString(R.string.currency)} ${data.cart?.subtotal_without_delivery_fee}"
                if (data.cart?.cart?.discount !=0){
                    order = 1
                }else{
                    var coupon:Boolean = false
                    try{
                        coupon = data.cart.coupon?.id.toString().isNullOrEmpty()
                    }catch (e: Throwable) {
                        coupon  = true
                    }
                    try {
                        // Both values go through Integer.parseInt. Example: subtotal "120" with
                        // limit "100" passes the comparison, while "99.5" throws
                        // NumberFormatException and the catch sets order to 1.
                        if (data.cart.subtotal!="" && data.cart.free_delivery_limit!="0" &&
                            Integer.parseInt("${data.cart.subtotal}") >= Integer.parseInt("${data.cart.free_delivery_limit}")&&
                            coupon ) {
                            // delivery
                            order = 0
                        } else{
                            // order
                            order = 1
                        }
                    }catch (e:Throwable){
                        // order
                        order = 1
                    }
                }
                val _deliveryType: List<BasketOrderModel.Data.Restaurant.Type>? = data.cart?.restaurant?.types
                // Only the entry whose key is "DELIVERY" matters. Its title goes into
                // deliveryType, but the fee is read from types[order], by position, whatever index
                // matched.
                for (i in 0 until _deliveryType!!.size){
                    if (_deliveryType[i].key == "DELIVERY"){
                        deliveryType = _deliveryType[i].title
                        if (_deliveryType[order].fee!="0"&&_deliveryType[order].fee!="")
                        {
                            root.findViewById<TextView>(R.id.textFee).text = "(${_deliveryType[order].fee} ${resources.getString(R.string.currency)})"


                        }else {
                            root.findViewById<TextView>(R.id.textFee).text = resources.getString(R.string.free)

                        }
                        // Walks order_delivery_types using the size of types. For one specific
                        // title it uses the PICKUP entry's minimum, otherwise the DELIVERY
                        // entry's; a minimum of "0" hides both the amount and its label.
                        for (j in 0 until _deliveryType.size) {
                            val orderDeliveryType = data.cart?.restaurant?.order_delivery_types!![j]
                            if (deliveryType == "خدمة الوصول إلى المتاجر"){
                                if (orderDeliveryType.key == "PICKUP"){
                                    root.findViewById<TextView>(R.id.textMinimunOrder).text = "${resources.getString(R.string.currency)} ${orderDeliveryType.minimun_order}"
                                    if (orderDeliveryType.minimun_order == "0") {
                                        root.findViewById<TextView>(R.id.textMinimunOrder).visibility = GONE
                                        root.findViewById<TextView>(R.id.tv_fb_lowest).visibility = GONE
                                    }else {
                                        root.findViewById<TextView>(R.id.textMinimunOrder).visibility = VISIBLE
                                        root.findViewById<TextView>(R.id.tv_fb_lowest).visibility = VISIBLE
                                    }
                                }
                            }
                            else{
                                if (orderDeliveryType.key == "DELIVERY"){
                                    root.findViewById<TextView>(R.id.textMinimunOrder).text = "${resources.getString(R.string.currency)} ${orderDeliveryType.minimun_order}"
                                    if (orderDeliveryType.minimun_order == "0") {
                                        root.findViewById<TextView>(R.id.textMinimunOrder).visibility = GONE
                                        root.findViewById<TextView>(R.id.tv_fb_lowest).visibility = GONE
                                    }else {
                                        root.findViewById<TextView>(R.id.textMinimunOrder).visibility = VISIBLE
                                        root.findViewById<TextView>(R.id.tv_fb_lowest).visibility = VISIBLE
                                    }
                                }
                            }

                        }
                    }
                }

                // Resyncs the special-flag checkbox with the cart; values other than 0 and 1 leave
                // it unchanged.
                when (data.cart?.cart!!.special_flag) {
                    0 -> {
                        root.restDelArea2.setBackgroundResource(R.drawable.rounded_addresses)
                        root.checked32.isChecked = false
                    }
                    1 -> {
                        root.restDelArea2.setBackgroundResource(R.drawable.rounded_addresses_gold)
                        root.checked32.isChecked = true
                    }
                }
                // An empty special_flag_text resets textView41 to the add-coupon label.
                if (data.cart.special_flag_text==""){
                    root.textView41.text = resources.getString(R.string.Add_coupon)
                }


            }
            // A null delivers_to_location skips this branch. The checkbox states set here are
            // later replaced by the delivery_type switch below, while deliveryType2 stays false.
            if (data?.cart?.restaurant?.delivers_to_location == false){//app delivery
                showToast(mainActivity
                    , mainActivity.resources.getString(if (App.market) R.string.market_not_deliver_in_your_area else R.string.restaurant_not_deliver_in_your_area)
                    ,type = ToastableType.Warning)
                root.checked2.isChecked = false
                deliveryType2 = false
                root.checked3.isChecked = true
                root.appDelArea.setBackgroundResource(R.drawable.rounded_addresses)
                root.restDelArea.setBackgroundResource(R.drawable.rounded_addresses_gold)


            }
            // Only swaps backgrounds; deliveryType and checked2 are left untouched.
            root.checked3.setOnClickListener {
                root.appDelArea.setBackgroundResource(R.drawable.rounded_addresses)
                root.restDelArea.setBackgroundResource(R.drawable.rounded_addresses_gold)
            }

            // Selecting the takeaway card writes "TAKEAWAY" into deliveryType, which decides
            // whether the confirm listener shows loading first.
            root.restDelAreaCardView.setOnClickListener {
                root.appDelArea.setBackgroundResource(R.drawable.rounded_addresses)
                root.restDelArea.setBackgroundResource(R.drawable.rounded_addresses_gold)

                deliveryType = "TAKEAWAY"
                deliveryType2 = false

                root.checked3.isChecked = true
                root.checked2.isChecked = false
            }

            // The checkbox has already toggled itself when this runs, so its new state is what
            // gets sent.
            root.checked32.setOnClickListener(
                View.OnClickListener {
                    if (root.checked32.isChecked) {
                        root.restDelArea2.setBackgroundResource(R.drawable.rounded_addresses_gold)
                        sendRequestSpecalFlag(1)
                    } else {
                        root.restDelArea2.setBackgroundResource(R.drawable.rounded_addresses)
                        sendRequestSpecalFlag(0)
                    }
                }
            )
            // Tapping the surrounding area toggles the checkbox manually, then sends the resulting
            // 1 or 0, matching the checkbox path.
            root.restDelArea2.setOnClickListener(
                View.OnClickListener {
                    if (root.checked32.isChecked) {
                        root.restDelArea2.setBackgroundResource(R.drawable.rounded_addresses)
                        root.checked32.isChecked = false
                        sendRequestSpecalFlag(0)
                    } else {
                        root.restDelArea2.setBackgroundResource(R.drawable.rounded_addresses_gold)
                        root.checked32.isChecked = true
                        sendRequestSpecalFlag(1)
                    }
                }
            )
            root.clear_basket.setOnClickListener{
                // The dialog is opened with a freshly built BasketDto, not with the cart data.
                clearBasketDialog(BasketDto())
            }

            root.totalUnDiscount.text = "${resources.getString(R.string.currency)} ${data?.cart?.subtotal_without_delivery_fee}"
            branchId = data?.cart?.restaurant?.id

            // Resets deliveryType from the cart; any value other than "TAKEAWAY", including null,
            // selects app delivery.
            deliveryType = data?.cart?.cart?.delivery_type
            when(deliveryType){
                "TAKEAWAY" -> {
                    root.checked2.isChecked = false
                    root.checked3.isChecked = true
                    root.appDelArea.setBackgroundResource(R.drawable.rounded_addresses)
                    root.restDelArea.setBackgroundResource(R.drawable.rounded_addresses_gold)


                }
                else -> {
                    root.checked3.isChecked = false
                    root.checked2.isChecked = true
                    root.appDelArea.setBackgroundResource(R.drawable.rounded_addresses_gold)
                    root.restDelArea.setBackgroundResource(R.drawable.rounded_addresses)

                }
            }
            // The initial fee label reads the second type entry. A list shorter than two makes
            // get(1) throw, which the catch below logs before initViews returns.
            if (data?.cart?.restaurant?.types?.get(1)?.fee=="0")
            {
                root.textFee.text = resources.getString(R.string.free)

            }else{
                root.textFee.text = "(${data?.cart?.restaurant?.types?.get(1)?.fee} ${resources.getString(R.string.currency)})"

            }

            root.textRestaurantTitle.text = data?.cart?.restaurant?.title

            // The minimum order comes from the first selectable entry among the first two; if
            // neither is selectable, the minimum text is left unchanged.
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


            root.textDeliveryTime.text = data?.cart?.restaurant?.delivery_time
            root.imageRestaurant.loadLocalImage2(data?.cart?.restaurant?.logo)

            // The restaurant id is passed as both arguments, and !! requires cart and restaurant
            // to be present when tapped.
            root.container.setOnClickListener {
                mainActivity.requestUtil.forceNavigateToRestaurant(data!!.cart!!.restaurant!!.id.toString()
                    ,data.cart.restaurant.id.toString())
            }

        } catch (t: Throwable) {
            Log.e("Error:", t.message.toString())
            return
        }
        // A throw here is only logged; initSuggestionsRecycler and dissmisLoading are then
        // skipped.
        try {


            // coupons
            if (data?.cart?.coupon == null){
                // Without a coupon, the exclamation icon opens the coupon screen. With one, the
                // same icon removes it.
                root.exclamation.setOnClickListener(
                    View.OnClickListener {
                        goToCouponActivity()
                    }
                )

                root.textTitleDescription.text = "${resources.getString(R.string.Choose_the_right_coupon)}"
                root.textView41.text = "${resources.getString(R.string.Add_coupon)}"
                root.imageCoupon.loadResourceImage2(R.drawable.coupon3)

            }else{
                root.exclamation.setOnClickListener(
                    View.OnClickListener {
                        removeCoupon()
                    }
                )

                // The text combines the cart discount amount and the coupon title with fixed
                // labels.
                root.textTitleDescription.text = "${resources.getString(R.string.I_got_a_discount)} ${data?.cart?.discount}SR ${resources.getString(R.string.From_Coupon)} ${data?.cart?.coupon?.title}"
                root.textView41.text = "${resources.getString(R.string.Delete_the_coupon)}"

                root.imageCoupon.loadResourceImage2(R.drawable.check_3)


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
            root.confirm_order.setOnClickListener{
                // The check is repeated at tap time against the same data snapshot, because the
                // button stays clickable even when greyed out.
                if(data?.cart?.subtotal?.toDouble()!! >=  data.cart.restaurant?.minimun_order?.toDouble()!!){
                    if (getUser() != null) {
                        // Both branches send the same store-closed check; only takeaway shows the
                        // loading indicator first.
                        if (deliveryType =="TAKEAWAY") {
                            mainActivity.loading()
                            checkIfStoreCloseRequest(isCartAddress = false,isConfirmOrder = true,data,this)
                        } else
                        checkIfStoreCloseRequest(isCartAddress = false,isConfirmOrder = true,data,this)
                    }
                }
                else{
                    // The warning quotes the restaurant's minimum followed by the currency label.
                    showToast(mainActivity, resources.getString(R.string.order_minimum) +" "+data.cart.restaurant?.minimun_order +resources.getString(R.string.currency)
                        ,type = ToastableType.Warning)
                }
            }

            root.tv_fb_restDelArea2.text =data?.cart?.special_flag_text

            // Flag 1 checks the special option; any other value, including null, unchecks it.
            when  (data?.cart?.cart?.special_flag){
                1 -> {
                    root.restDelArea2.setBackgroundResource(R.drawable.rounded_addresses_gold)
                    root.checked32.isChecked  = true
                }
                else -> {
                    root.restDelArea2.setBackgroundResource(R.drawable.rounded_addresses)
                    root.checked32.isChecked = false
                }
            }


            // One restaurant id switches to its own delivery messages and hides the app-delivery
            // container, coupon icon, special area and address details.
            when(data?.cart?.restaurant?.id){// restaurant id with its own delivery messages
                "677" -> {
                    root.ll_fb_container_appDelArea.visibility = GONE
                    root.exclamation.visibility = GONE
                    root.restDelArea2.visibility = GONE
                    // This mutates the shared data object, so the data later passed to
                    // checkIfStoreCloseRequest carries "DELIVERY".
                    data?.cart?.delivery_type = "DELIVERY"
                    root.type_address_text.text =  resources.getText(R.string.Wejdan_Charity_Association_will_deliverMsg)
                    root.tv_fb_deliveryMsg.text = resources.getText(R.string.Joaan_app_does_not_msg)
                    root.imageAddresses.visibility = GONE
                    root.neighborhood_text.visibility = GONE
                    root.imageView26.visibility = GONE



                }
                else ->{
                    // Restores views that the branch above may have hidden, and restores the
                    // address title, in case an earlier call ran that branch.
                    root.restDelArea2.visibility = VISIBLE
                    root.imageAddresses.visibility = VISIBLE
                    root.neighborhood_text.visibility = VISIBLE
                    root.imageView26.visibility = VISIBLE
                    root.type_address_text.text =  user?.address?.title
                    root.tv_fb_deliveryMsg.text = resources.getText(R.string.deliveryMsg)
                    // The special-flag area is shown only when its text is non-empty.
                    if (data?.cart?.special_flag_text=="")
                        root.restDelArea2.visibility = GONE
                    else
                        root.restDelArea2.visibility = VISIBLE

                }
            }



            root.iv_fr_congratulation.loadResourceImage(R.drawable.ic_congratulation)

            // Reached only if nothing in this block threw; the loading indicator is dismissed
            // last.
            initSuggestionsRecycler()
            dissmisLoading(mainActivity)
        }catch (t: Throwable){
            Log.e("Error:",t.message.toString())

        }
    }

    }
