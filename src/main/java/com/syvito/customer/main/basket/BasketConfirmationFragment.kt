/*
 * Shows the checkout confirmation screen for a basket: it loads the cart from the backend, fills
 * the screen from the response and lets the user choose a payment method and delivery type before
 * placing the order. onViewCreated reads the arguments and calls cart(); onCartResponse stores the
 * result in data and calls initView, which binds every view and listener, and each delivery-type
 * choice calls cart() again so the same path repaints the screen. The payment choice lives in
 * paymentMethod and payOnline, which the select handlers set and orderAndPay reads; confirmOrder
 * reaches orderAndPay directly or after a location check. ordersCreate posts the order, and when
 * the backend asks for online payment, startOnlinePaymentFlow opens the payment SDK screen, whose
 * CallbackPaymentInterface callbacks on this fragment finish the flow. Network calls use RxJava
 * and show or hide a loading indicator on mainActivity around each request.
 */
package com.syvito.customer.main.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.main.coupons.OffersFragment
import com.syvito.customer.main.home.HomeFragment
import com.syvito.customer.main.orders.OrdersDetailsFragment
import com.syvito.customer.main.profile.ProfileFragment
import com.syvito.customer.utils.getUser
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.util.Log
import android.view.KeyEvent
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.finish
import com.orhanobut.hawk.Hawk
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.PaymentSdkConfigBuilder
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenFormat
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType
import com.syvito.customer.App
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.api.base.MainReplay
import com.syvito.customer.main.Pager.PageActivity
import com.syvito.customer.main.profile.ProfileActivity
import com.syvito.customer.utils.Log_PaymentInfoEntered
import com.syvito.customer.utils.SingleShotLocationProvider
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.colorStateList
import com.syvito.customer.utils.confirmationDialog
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.loadResourceImage
import com.syvito.customer.utils.loadResourceImage2
import com.syvito.customer.utils.logPurchseEvent
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.openBrowser
import com.syvito.customer.utils.removeAllFragment
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Currency
import kotlin.jvm.internal.Ref

/**
 * Implements CallbackPaymentInterface so the payment SDK screen opened by startOnlinePaymentFlow
 * reports its finish, cancel and error results back to this fragment.
 */
class BasketConfirmationFragment : Fragment(), CallbackPaymentInterface {

    /**
     * An instance method, so callers call it on a throwaway instance; the fragment it returns is a
     * separate object that carries the values as arguments.
     */
    fun newInstance(
        subtotal: String?,
        total: String?,
        isASupportingBankCard: Boolean?,
        id: String
    ): BasketConfirmationFragment {
        // Values travel in the arguments Bundle rather than as constructor parameters, so
        // onViewCreated can read them back under the same keys.
        val fragment = BasketConfirmationFragment()
        val args = Bundle()
        args.putString("subtotal", subtotal)
        args.putString("total", total)
        args.putString("id", id)
        // A null flag is stored as false, so the bank-card row is hidden unless the caller passes
        // true explicitly.
        args.putBoolean("supporting", isASupportingBankCard ?: false)
        fragment.arguments = args
        return fragment
    }

    /**
     * Assigned in onCreateView; every findViewById in this class goes through it, so no handler
     * may run before the view exists.
     */
    lateinit var root: View
    /**
     * Holds only the cart() subscriptions; onDestroyView clears it so pending cart responses stop
     * once the view is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set in onViewCreated by casting the host activity, so this fragment must be hosted by
     * MainActivity.
     */
    lateinit var mainActivity: MainActivity
    private var offersFragment: OffersFragment? = null
    private var ordersHomeFragment: HomeFragment? = null
    private var ordersDetailsFragment: OrdersDetailsFragment? = null
    private var profileFragment: ProfileFragment? = null

    /**
     * Sent as payment_method by ordersCreate. Together with payOnline it encodes four choices:
     * CASH, BANKCARD with payOnline false for bank card on delivery, BANKCARD with payOnline true
     * for online payment, and WALLET for points.
     */
    private var paymentMethod: String = "BANKCARD"
    /**
     * Set by the delivery selectors and by initView; passed to cart() as order_delivery_type when
     * the user switches delivery type.
     */
    private var orderDeliveryType: String = ""
    /**
     * Filled on every keystroke by the text watcher in initView and sent with the order by
     * ordersCreate.
     */
    private var note: String = ""
    /**
     * Both this field and transactionToken receive the SDK transaction reference in
     * onPaymentFinish after an authorised payment.
     */
    private var transactionReference: String = ""
    private var transactionToken: String = ""
    /**
     * Starts as true with paymentMethod BANKCARD, so online payment is the default until the user
     * picks another row.
     */
    private var payOnline: Boolean = true
    /**
     * Cart response body; null until the first successful cart() call, and replaced on each later
     * successful one.
     */
    private var data: BasketOrderModel.Data? = null
    private var user: ActivationResult.Data.User? = null
    /**
     * Empty until ordersCreate succeeds; onPaymentFinish opens the order details only when it is
     * non-empty.
     */
    private var orderId: String = ""
    /**
     * The total, subtotal, id_2 and supporting fields are copied from the arguments in
     * onViewCreated.
     */
    private var total: String? = null
    private var id_2: String? = null
    private var subtotal: String? = null
    private var supporting: Boolean? = null


    private var configData: PaymentSdkConfigurationDetails? = null

    /**
     * Inflates without attaching to container; the fragment manager adds the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_basket_confirmation, container, false)
        // The freshly inflated view has no parent yet, so rootView is the inflated layout itself.
        return root.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getString with a default returns "" both for a missing key and for a key stored
        // with a null value.
        subtotal = arguments?.getString("subtotal", "")
        total = arguments?.getString("total", "")
        id_2 = arguments?.getString("id", "")
        supporting = arguments?.getBoolean("supporting", false)
        // Must run before market() and cart(), which both use mainActivity.
        mainActivity = activity as MainActivity
        // Loaded before cart() so initView can read the saved address when the response arrives.
        user = getUser()
        // market() only colors the toolbar; cart() starts the request whose success handler calls
        // initView.
        market()
        cart()

    }

    /**
     * Binds the whole screen from data and user. It runs from onResume, which can come before the
     * first cart response while data is still null, and again each time onCartResponse stores new
     * data, so it sets both the shown and hidden state of each view rather than assuming a fresh
     * layout.
     */
    @SuppressLint("SetTextI18n")
    private fun initView(){

        // colorStateList is a project extension applied to each of the five radio buttons with
        // mainActivity as context.
        root.findViewById<AppCompatRadioButton>(R.id.checkedRestaurant_Delivery)
            .colorStateList(mainActivity)
        root.findViewById<AppCompatRadioButton>(R.id.checkedEasy_take_Delivery)
            .colorStateList(mainActivity)
        root.findViewById<AppCompatRadioButton>(R.id.checkedOnline_Payment)
            .colorStateList(mainActivity)
        root.findViewById<AppCompatRadioButton>(R.id.checkedCash)
            .colorStateList(mainActivity)
        root.findViewById<AppCompatRadioButton>(R.id.checkedPoints)
            .colorStateList(mainActivity)


        data?.cart?.total?.toDouble()?.let {
            startOnlinePaymentFlow(
                it, true
            )
        }

        // Each radio button forwards its click to its row, so the row handler is the only place
        // the selection state changes.
        root.findViewById<AppCompatRadioButton>(R.id.checkedCash)
            .setOnClickListener(::clickCashRow)

        root.findViewById<LinearLayout>(R.id.ll_abc_cash)
            .setOnClickListener(::selectCash)

        root.findViewById<LinearLayout>(R.id.ll_abc_bank_card)
            .setOnClickListener(::selectBankCard)

        // Null flag or missing cart counts as not allowed, so the points row starts disabled.
        val enablePoints = data?.cart?.payment_using_points_is_allowed ?: false

        if (enablePoints) {
            root.findViewById<AppCompatRadioButton>(R.id.checkedPoints).visibility = View.VISIBLE
            // Shows the point price next to the title, e.g. a total_in_points of 120 gives
            // "<title> (120)".
            root.findViewById<TextView>(R.id.tv_points_title).text =
                "${resources.getString(R.string.Use_Points_Payment)} (${data?.cart?.total_in_points})"

            root.findViewById<TextView>(R.id.tv_points_title).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlack))

            // DrawableCompat.wrap makes the icon tintable on older API levels before the primary
            // color is applied.
            DrawableCompat.setTint(
                DrawableCompat.wrap(
                    root.findViewById<ImageView>(R.id.iv_points_icon).drawable
                ),
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )


            // The availability container is hidden when points are allowed and shown when they are
            // not.
            root.findViewById<LinearLayout>(R.id.ll_points_availability_container).visibility =
                View.GONE

            root.findViewById<LinearLayout>(R.id.ll_abc_points).setOnClickListener(::selectPoints)
        } else {
            // INVISIBLE rather than GONE keeps the radio button's space, so the row layout does
            // not shift.
            root.findViewById<AppCompatRadioButton>(R.id.checkedPoints).visibility = View.INVISIBLE

            root.findViewById<TextView>(R.id.tv_points_title).text =
                resources.getString(R.string.Use_Points_Payment).toString()

            root.findViewById<TextView>(R.id.tv_points_title).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.coin_color_gray))

            DrawableCompat.setTint(
                DrawableCompat.wrap(
                    root.findViewById<ImageView>(R.id.iv_points_icon).drawable
                ),
                ContextCompat.getColor(requireContext(), R.color.coin_color_gray)
            )

            root.findViewById<LinearLayout>(R.id.ll_points_availability_container).visibility =
                View.VISIBLE

            // An empty listener replaces any earlier selectPoints listener from a previous
            // initView run, so the disabled row no longer selects points.
            root.findViewById<LinearLayout>(R.id.ll_abc_points).setOnClickListener {}
        }

        root.findViewById<AppCompatRadioButton>(R.id.checkedBankCard)
            .setOnClickListener(::clickBankCardRow)

        root.findViewById<AppCompatRadioButton>(R.id.checkedOnline_Payment)
            .setOnClickListener(::clickOnlinePaymentRow)

        root.findViewById<AppCompatRadioButton>(R.id.checkedPoints)
            .setOnClickListener(::clickPointsRow)

        root.findViewById<LinearLayout>(R.id.ll_abc_online_payment)
            .setOnClickListener(::selectOnlinePayment)

        root.findViewById<AppCompatRadioButton>(R.id.checkedRestaurant_Delivery)
            .setOnClickListener(::clickRestDeliveryRow)

        root.findViewById<LinearLayout>(R.id.restDelArea2)
            .setOnClickListener(::selectRestaurantDelivery)

        // Sets the radio pair from the delivery type stored in the cart.
        if (data?.cart?.order_delivery_type == "APP_DELIVERY") {
            orderDeliveryType = "APP_DELIVERY"
            root.findViewById<AppCompatRadioButton>(R.id.checkedEasy_take_Delivery).isChecked = true
            root.findViewById<AppCompatRadioButton>(R.id.checkedRestaurant_Delivery).isChecked = false

            // The fee is compared as a string, so only exactly "0" shows the free-delivery text;
            // "5" shows "<currency> 5".
            if (data?.cart?.delivery_fee == "0" ) {
                root.findViewById<TextView>(R.id.delivery_fee).text =
                    activity?.resources?.getString(R.string.free_delivery)
            } else {
                root.findViewById<TextView>(R.id.delivery_fee).text =
                    "${resources.getString(R.string.currency)} ${data?.cart?.delivery_fee}"
            }
        }
        else {
            orderDeliveryType = "APP_DELIVERY"
            root.findViewById<AppCompatRadioButton>(R.id.checkedRestaurant_Delivery).isChecked = true
            root.findViewById<AppCompatRadioButton>(R.id.checkedEasy_take_Delivery).isChecked = false

            if (data?.cart?.delivery_fee == "0" ) {
                root.findViewById<TextView>(R.id.delivery_fee).text =
                    activity?.resources?.getString(R.string.free_delivery)
            } else {
                root.findViewById<TextView>(R.id.delivery_fee).text =
                    "${resources.getString(R.string.currency)} ${data?.cart?.delivery_fee}"
            }
        }

        // The delivery rows follow the same pattern as the payment rows: radio clicks forward to
        // the row, and the row handler changes the state.
        root.findViewById<AppCompatRadioButton>(R.id.checkedEasy_take_Delivery)
            .setOnClickListener(::clickAppDeliveryRow)

        root.findViewById<LinearLayout>(R.id.appDelArea2)
            .setOnClickListener(::selectSyviToDelivery)

        root.findViewById<TextView>(R.id.textView128)
            .setOnClickListener(::openPage14)

        root.findViewById<Button>(R.id.confirm_order)
            .setOnClickListener(::confirmOrder)

        root.findViewById<ImageView>(R.id.back)
            .setOnClickListener(::closeFragment)

        // Shows municipality with the neighborhood in parentheses, e.g. "Center (North)".
        root.findViewById<TextView>(R.id.neighborhood_text).text =
            "${user?.address?.municipality} (${user?.address?.neighborhood})"

        root.findViewById<TextView>(R.id.type_address_text).text = user?.address?.title

        root.findViewById<TextView>(R.id.Subtotal).text =
            "${resources.getString(R.string.currency)} ${data?.cart?.subtotal_without_delivery_fee}"
        root.findViewById<TextView>(R.id.Saved).text =
            "${resources.getString(R.string.currency)} ${data?.cart?.discount}"
        // Charge_Amount and totalUnDiscount both show the cart total.
        root.findViewById<TextView>(R.id.Charge_Amount).text =
            "${resources.getString(R.string.currency)} ${data?.cart?.total}"
        root.findViewById<TextView>(R.id.totalUnDiscount).text =
            "${resources.getString(R.string.currency)} ${data?.cart?.total}"

        // order_delivery_types is read at indexes 0 and 1 throughout initView, so a non-null list
        // needs at least two entries.
        root.findViewById<TextView>(R.id.textMinimunOrder).text = "${activity?.resources?.getString(R.string.currency)} ${data?.cart?.restaurant?.order_delivery_types?.get(1)?.minimun_order}"
        root.findViewById<TextView>(R.id.resTextMinimunOrder).text = "${activity?.resources?.getString(R.string.currency)} ${data?.cart?.restaurant?.order_delivery_types?.get(0)?.minimun_order}"

        root.findViewById<TextView>(R.id.resTextDeliveryTime).text = data?.cart?.restaurant?.order_delivery_types?.get(0)?.time
        root.findViewById<TextView>(R.id.textDeliveryTime).text = data?.cart?.restaurant?.order_delivery_types?.get(1)?.time

        // Entry 0's fee fills res_deliver_fee: "0" gives green free-delivery text, any other value
        // gives "<delivery fee label> <currency> <fee>" in the hint color.
        if (data?.cart?.restaurant?.order_delivery_types?.get(0)?.fee == "0") {
            root.findViewById<TextView>(R.id.res_deliver_fee).text = activity?.resources?.getString(R.string.free_delivery)
            root.findViewById<TextView>(R.id.res_deliver_fee).setTextColor(ContextCompat.getColor(requireActivity(), R.color.newGreenColor))
        }
        else {
            root.findViewById<TextView>(R.id.res_deliver_fee).text =
                "${activity?.resources?.getString(R.string.delivery_fee)} ${resources.getString(R.string.currency)} ${data?.cart?.restaurant?.order_delivery_types?.get(0)?.fee}"
            root.findViewById<TextView>(R.id.res_deliver_fee).setTextColor(ContextCompat.getColor(requireActivity(), R.color.hintColor))
        }
        // When entry 0 is not selectable, the app-delivery row and its heading textView52 are
        // hidden; if the cart is currently APP_DELIVERY, clicking the restaurant row switches the
        // order to REST_DELIVERY.
        if (data?.cart?.restaurant?.order_delivery_types?.get(0)?.selectable ==false){
            root.findViewById<LinearLayout>(R.id.appDelArea2).visibility = View.GONE
            root.findViewById<TextView>(R.id.textView52).visibility = View.GONE
            if (data?.cart?.order_delivery_type == "APP_DELIVERY") {
                // callOnClick runs selectRestaurantDelivery, which sets orderDeliveryType and
                // reloads the cart, so initView runs again with the reloaded data.
                root.findViewById<LinearLayout>(R.id.restDelArea2).callOnClick()
            }else{
                root.findViewById<LinearLayout>(R.id.restDelArea2).visibility = View.VISIBLE
            }
        }
        // Mirror of the check above for entry 1: the restaurant row is hidden, and a REST_DELIVERY
        // cart is switched to APP_DELIVERY by clicking the app row.
        if (data?.cart?.restaurant?.order_delivery_types?.get(1)?.selectable ==false){
            root.findViewById<LinearLayout>(R.id.restDelArea2).visibility = View.GONE
            root.findViewById<TextView>(R.id.textView52).visibility = View.GONE
            if (data?.cart?.order_delivery_type == "REST_DELIVERY") {
                root.findViewById<LinearLayout>(R.id.appDelArea2).callOnClick()
            }else{
                root.findViewById<LinearLayout>(R.id.appDelArea2).visibility = View.VISIBLE
            }
        }

        // Entry 1's fee fills deliver_fee with the same free-or-priced rule as entry 0.
        if (data?.cart?.restaurant?.order_delivery_types?.get(1)?.fee == "0") {
            root.findViewById<TextView>(R.id.deliver_fee).text = activity?.resources?.getString(R.string.free_delivery)
            root.findViewById<TextView>(R.id.deliver_fee).setTextColor(ContextCompat.getColor(requireActivity(), R.color.newGreenColor))
        }
        else {
            root.findViewById<TextView>(R.id.deliver_fee).text =
                "${activity?.resources?.getString(R.string.delivery_fee)} ${resources.getString(R.string.currency)} ${data?.cart?.restaurant?.order_delivery_types?.get(1)?.fee}"
            root.findViewById<TextView>(R.id.deliver_fee).setTextColor(ContextCompat.getColor(requireActivity(), R.color.hintColor))
        }
        // For id 677 the charity association delivers, so cash and online payment are hidden
        if (id_2 == "677") {
            // Besides hiding cash and online payment, the address icon and neighborhood are hidden
            // and type_address_text is replaced by the delivery message in cv_fbc_con.
            root.findViewById<LinearLayout>(R.id.ll_abc_cash).visibility = View.GONE
            root.findViewById<LinearLayout>(R.id.ll_abc_online_payment).visibility = View.GONE
            root.findViewById<TextView>(R.id.tv_fbc_title).visibility = View.GONE

            root.findViewById<ImageView>(R.id.imageAddresses).visibility = View.GONE

            root.findViewById<CardView>(R.id.cv_fbc_con).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.type_address_text).text =
                this.resources.getText(R.string.Wejdan_Charity_Association_will_deliverMsg)

            root.findViewById<TextView>(R.id.neighborhood_text).visibility = View.GONE
        } else {
            root.findViewById<LinearLayout>(R.id.ll_abc_cash).visibility = View.VISIBLE
            root.findViewById<LinearLayout>(R.id.ll_abc_online_payment).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_fbc_title).visibility = View.VISIBLE

            root.findViewById<CardView>(R.id.cv_fbc_con).visibility = View.GONE
            root.findViewById<ImageView>(R.id.imageAddresses).visibility = View.VISIBLE

            root.findViewById<TextView>(R.id.neighborhood_text).visibility = View.VISIBLE
        }
        // The bank-card row appears only when supporting is exactly true and id_2 is not "677"; a
        // null supporting hides it as well.
        if(supporting != true || id_2=="677"){
            root.findViewById<LinearLayout>(R.id.ll_abc_bank_card).visibility = View.GONE
            root.findViewById<TextView>(R.id.textView136).visibility = View.GONE
        }
        // A limit of "0" or "" hides the free-delivery-over row; any other value, e.g. "100",
        // shows "<currency> 100".
        if (data?.cart?.restaurant?.free_delivery_limit != "0" && data?.cart?.restaurant?.free_delivery_limit != ""){
            root.findViewById<LinearLayout>(R.id.ll_fb_free_delivery_over).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.textView133).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_fb_delivery_limit2).text =
                "${resources.getString(R.string.currency)} ${data?.cart?.restaurant?.free_delivery_limit}"
        }else{
            root.findViewById<LinearLayout>(R.id.ll_fb_free_delivery_over).visibility = View.GONE
            root.findViewById<TextView>(R.id.textView133).visibility = View.GONE
        }
        // Picks the address icon by address type; an unknown or null type leaves the current image
        // unchanged.
        when(user?.address?.type){
            "HOME" -> root.findViewById<ImageView>(R.id.imageAddresses).loadResourceImage(R.drawable.home)
            "WORK" -> root.findViewById<ImageView>(R.id.imageAddresses).loadResourceImage(R.drawable.work)
            "OTHER" -> root.findViewById<ImageView>(R.id.imageAddresses).loadResourceImage(R.drawable.other)
            "UNIVERSITY" -> root.findViewById<ImageView>(R.id.imageAddresses).loadResourceImage(R.drawable.university)
        }





        // An empty listener consumes clicks on noClick so they do not pass through to views behind
        // it.
        root.findViewById<ConstraintLayout>(R.id.noClick)
            .setOnClickListener {}


        // Each initView run adds another watcher to the same field; every one writes the same text
        // into note.
        root.findViewById<EditText>(R.id.notes)
            .addTextChangedListener(object : KoiTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    note = s.toString()
                }
            })

        root.findViewById<TextView>(R.id.tv_fbc_page)
            .setOnClickListener(::openDonationSite)


        // Without a coupon the tile opens the offers list and the discount lines stay hidden; with
        // a coupon the same tile asks to delete it and shows the saved amount.
        if (data?.cart?.coupon == null){
            root.findViewById<ConstraintLayout>(R.id.exclamation2)
                .setOnClickListener(::openOffers)

            root.findViewById<TextView>(R.id.textTitleDescription).text = resources.getString(R.string.Choose_the_right_coupon)
            root.findViewById<TextView>(R.id.textView41).text = resources.getString(R.string.Add_coupon)

            root.findViewById<ImageView>(R.id.imageCoupon).loadResourceImage2(R.drawable.coupon3)

            root.findViewById<LinearLayout>(R.id.ll_Saved).visibility = View.GONE
            root.findViewById<TextView>(R.id.textView124).visibility = View.GONE
            root.findViewById<LinearLayout>(R.id.ll_Subtotal).visibility = View.GONE
            root.findViewById<TextView>(R.id.textView19).visibility = View.GONE

        }else{
            root.findViewById<ConstraintLayout>(R.id.exclamation2)
                .setOnClickListener(::deleteCoupon)

            // The coupon is not null inside this else branch, which is what the !! relies on; e.g.
            // a discount of 10 gives "<label> 10 SR <label> <coupon title>".
            root.findViewById<TextView>(R.id.textTitleDescription).text =
                "${resources.getString(R.string.I_got_a_discount)} ${data?.cart?.discount} SR ${resources.getString(R.string.From_Coupon)} ${data?.cart?.coupon!!.title}"
            root.findViewById<TextView>(R.id.textView41).text = resources.getString(R.string.Delete_the_coupon)

            root.findViewById<ImageView>(R.id.imageCoupon).loadResourceImage2(R.drawable.check_3)

            root.findViewById<LinearLayout>(R.id.ll_Saved).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.textView124).visibility = View.VISIBLE
            root.findViewById<LinearLayout>(R.id.ll_Subtotal).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.textView19).visibility = View.VISIBLE
        }

        // Both copy rows put a fixed bank-account text on the clipboard and confirm with a toast.
        root.findViewById<LinearLayout>(R.id.ll_fbc_copy)
            .setOnClickListener(::copyAlbarakaIban)

        root.findViewById<LinearLayout>(R.id.ll_fbc_copy2)
            .setOnClickListener(::copyZiraatIban)


        // Runs after the id_2, supporting and delivery-fee checks above, so the visibility it sets
        // takes precedence: APP_DELIVERY and DELIVERY show the cash row and fee container again,
        // while TAKEAWAY and E_MENU hide them. Any other value leaves the earlier settings in
        // place.
        when(data?.cart?.cart?.delivery_type){
            "TAKEAWAY" -> {
                root.findViewById<LinearLayout>(R.id.mapRes).visibility = View.VISIBLE
                root.findViewById<ImageView>(R.id.imageAddresses).visibility = View.GONE
                root.findViewById<TextView>(R.id.type_address_text).text = resources.getString(R.string.TAKEAWAY2)
                // The stored filter is read with "" as default, so only a saved "e_menu" value
                // switches takeaway to table ordering.
                if (Hawk.get(
                        "Application-Filter",
                        ""
                    ) == "e_menu"
                ) {
                    root.findViewById<LinearLayout>(R.id.ll_fbc_container_delivery_fee).visibility = View.GONE
                    root.findViewById<TextView>(R.id.type_address_text).text =
                        resources.getString(R.string.Order_on_the_table)
                    root.findViewById<TextView>(R.id.mapResText).text = data?.cart?.table_name
                } else {

                    // Outside table ordering the restaurant row opens map directions.
                    root.findViewById<LinearLayout>(R.id.mapRes)
                        .setOnClickListener(_openDirections)

                    root.findViewById<TextView>(R.id.mapResText).text = getString(R.string.Show_Map)
                }
                root.findViewById<TextView>(R.id.neighborhood_text).text = data?.cart?.restaurant?.address
                root.findViewById<LinearLayout>(R.id.ll_fbc_title2).visibility = View.GONE
                root.findViewById<TextView>(R.id.tv_fbc_title2).visibility = View.GONE
                // Selects online payment through its row handler, which sets paymentMethod to
                // BANKCARD and payOnline to true, before the cash and bank-card rows are hidden.
                root.findViewById<LinearLayout>(R.id.ll_abc_online_payment).callOnClick()
                root.findViewById<LinearLayout>(R.id.ll_abc_bank_card).visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.ll_abc_cash).visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.ll_fbc_container_delivery_fee).visibility = View.GONE
                root.findViewById<TextView>(R.id.textView136).visibility = View.GONE
                root.findViewById<TextView>(R.id.textView5).visibility = View.GONE
            }
            "APP_DELIVERY" -> {
                root.findViewById<LinearLayout>(R.id.ll_abc_cash).visibility = View.VISIBLE
                root.findViewById<LinearLayout>(R.id.ll_fbc_container_delivery_fee).visibility = View.VISIBLE
                root.findViewById<TextView>(R.id.textView5).visibility = View.VISIBLE
            }
            "DELIVERY" -> {
                root.findViewById<LinearLayout>(R.id.ll_abc_cash).visibility = View.VISIBLE
                root.findViewById<LinearLayout>(R.id.ll_fbc_container_delivery_fee).visibility = View.VISIBLE
                root.findViewById<TextView>(R.id.textView5).visibility = View.VISIBLE
            }
            "E_MENU" -> {
                root.findViewById<LinearLayout>(R.id.mapRes).visibility = View.VISIBLE
                root.findViewById<ImageView>(R.id.imageAddresses).visibility = View.GONE
                root.findViewById<TextView>(R.id.type_address_text).text = resources.getString(R.string.TAKEAWAY2)

                root.findViewById<LinearLayout>(R.id.ll_fbc_container_delivery_fee).visibility = View.GONE
                root.findViewById<TextView>(R.id.type_address_text).text =
                    resources.getString(R.string.Order_on_the_table)
                root.findViewById<TextView>(R.id.mapResText).text = data?.cart?.table_name
                root.findViewById<TextView>(R.id.neighborhood_text).text = data?.cart?.restaurant?.address
                root.findViewById<LinearLayout>(R.id.ll_fbc_title2).visibility = View.GONE
                root.findViewById<TextView>(R.id.tv_fbc_title2).visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.ll_abc_bank_card).visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.ll_abc_cash).visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.ll_fbc_container_delivery_fee).visibility = View.GONE
                root.findViewById<TextView>(R.id.textView136).visibility = View.GONE
                root.findViewById<TextView>(R.id.textView5).visibility = View.GONE
            }
        }


        // A minimum of "0" hides the minimum-order value together with its label, dot and divider;
        // any other value shows all four views.
        if (data?.cart?.restaurant?.order_delivery_types?.get(1)?.minimun_order == "0") {
            root.findViewById<TextView>(R.id.resTextMinimunOrder).visibility = View.GONE
            root.findViewById<TextView>(R.id.resMin_order_name).visibility = View.GONE
            root.findViewById<TextView>(R.id.resMin_order_point).visibility = View.GONE
            root.findViewById<TextView>(R.id.resMin_order_divider).visibility = View.GONE
        } else {
            root.findViewById<TextView>(R.id.resTextMinimunOrder).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.resMin_order_name).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.resMin_order_point).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.resMin_order_divider).visibility = View.VISIBLE
        }

        if (data?.cart?.restaurant?.order_delivery_types?.get(0)?.minimun_order == "0") {
            root.findViewById<TextView>(R.id.textMinimunOrder).visibility = View.GONE
            root.findViewById<TextView>(R.id.min_order_name).visibility = View.GONE
            root.findViewById<TextView>(R.id.min_order_point).visibility = View.GONE
            root.findViewById<TextView>(R.id.min_order_divider).visibility = View.GONE
        } else {
            root.findViewById<TextView>(R.id.textMinimunOrder).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.min_order_name).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.min_order_point).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.min_order_divider).visibility = View.VISIBLE
        }
    }

    /**
     * Forwards the radio click to the cash row so selectCash holds the only selection logic.
     */
    private fun clickCashRow(v: View) {
        val llAbcCash : LinearLayout = root.findViewById(R.id.ll_abc_cash)
        llAbcCash.callOnClick()
    }

    /**
     * The radio buttons sit in separate rows rather than in one RadioGroup, so each select handler
     * checks its own button and unchecks the other three by hand.
     */
    private fun selectCash(v: View) {
        val checkedCash: AppCompatRadioButton = root.findViewById(R.id.checkedCash)
        val onlinePayment: AppCompatRadioButton = root.findViewById(R.id.checkedOnline_Payment)
        val bankCard: AppCompatRadioButton = root.findViewById(R.id.checkedBankCard)
        val points: AppCompatRadioButton = root.findViewById(R.id.checkedPoints)

        checkedCash.isChecked = true
        onlinePayment.isChecked = false
        bankCard.isChecked = false
        points.isChecked = false
        // payOnline is left unchanged, which does not matter because orderAndPay tests for CASH
        // before it looks at payOnline.
        paymentMethod = "CASH" // (*) To Offline Payment (Cash)
        // Log_PaymentInfoEntered is a project extension on mainActivity; total is the arguments
        // string, e.g. "45.5" is logged as 45.5, and a null total as 0.0.
        mainActivity.Log_PaymentInfoEntered("", "SR", paymentMethod, total?.toDouble() ?: 0.0)
    }

    private fun selectBankCard(v: View) {
        val bankCard: AppCompatRadioButton = root.findViewById(R.id.checkedBankCard)
        val checkedCash: AppCompatRadioButton = root.findViewById(R.id.checkedCash)
        val onlinePayment: AppCompatRadioButton = root.findViewById(R.id.checkedOnline_Payment)
        val points: AppCompatRadioButton = root.findViewById(R.id.checkedPoints)

        bankCard.isChecked = true
        checkedCash.isChecked = false
        onlinePayment.isChecked = false
        points.isChecked = false
        paymentMethod = "BANKCARD" // (*) To Offline Payment (Bank Card)
        // BANKCARD with payOnline false makes orderAndPay create the order without the e-mail
        // check that online payment needs.
        payOnline = false
        mainActivity.Log_PaymentInfoEntered("", "SR", paymentMethod, total?.toDouble() ?: 0.0)
    }

    private fun selectPoints(v: View) {
        val checkedPoints: AppCompatRadioButton = root.findViewById(R.id.checkedPoints)
        val bankCard: AppCompatRadioButton = root.findViewById(R.id.checkedBankCard)
        val checkedCash: AppCompatRadioButton = root.findViewById(R.id.checkedCash)
        val onlinePayment: AppCompatRadioButton = root.findViewById(R.id.checkedOnline_Payment)

        checkedPoints.isChecked = true
        bankCard.isChecked = false
        checkedCash.isChecked = false
        onlinePayment.isChecked = false
        // WALLET is the method name sent for paying with points.
        paymentMethod = "WALLET"
        mainActivity.Log_PaymentInfoEntered("", "ETP", paymentMethod, total?.toDouble() ?: 0.0)
    }


    private fun clickBankCardRow(v: View) {
        val llAbcBankCard : LinearLayout = root.findViewById(R.id.ll_abc_bank_card)
        llAbcBankCard.callOnClick()
    }

    private fun clickOnlinePaymentRow(v: View) {
        val llAbcBankCard : LinearLayout = root.findViewById(R.id.ll_abc_online_payment)
        llAbcBankCard.callOnClick()
    }

    private fun clickPointsRow(v: View) {
        val llAbcPoints : LinearLayout = root.findViewById(R.id.ll_abc_points)
        llAbcPoints.callOnClick()
    }

    /**
     * Selects online payment and rebuilds the payment configuration for the current cart total.
     */
    private fun selectOnlinePayment(v: View) {
        val onlinePayment: AppCompatRadioButton = root.findViewById(R.id.checkedOnline_Payment)
        val checkedCash: AppCompatRadioButton = root.findViewById(R.id.checkedCash)
        val checkedBankCard: AppCompatRadioButton = root.findViewById(R.id.checkedBankCard)
        val checkedPoints: AppCompatRadioButton = root.findViewById(R.id.checkedPoints)

        checkedCash.isChecked = false
        onlinePayment.isChecked = true
        checkedBankCard.isChecked = false
        checkedPoints.isChecked = false
        payOnline = true
        // Only runs when data, its cart and the cart total are all present; the true flag builds
        // the configuration without opening the payment screen.
        data?.let { dataStateFull ->
            dataStateFull.cart?.let { cartStateFull ->
                cartStateFull.total?.let { totalStateFull ->
                    startOnlinePaymentFlow(totalStateFull.toDouble(), true)
                }
            }
        }
        // Online payment shares the BANKCARD method name with bank card on delivery; payOnline set
        // above is what tells the two apart.
        paymentMethod = "BANKCARD" // (*) To Online Payment
        mainActivity.Log_PaymentInfoEntered("", "TRY", paymentMethod, total?.toDouble() ?: 0.0)
    }

    private fun clickRestDeliveryRow(v: View) {
        val restDelArea: LinearLayout = root.findViewById(R.id.restDelArea2)
        restDelArea.callOnClick()
    }

    /**
     * Switches to restaurant delivery and reloads the cart with it, so prices and fees come back
     * from the backend for the new type.
     */
    private fun selectRestaurantDelivery(v: View) {
        val appDelivery: AppCompatRadioButton = root.findViewById(R.id.checkedEasy_take_Delivery)
        val restDelivery: AppCompatRadioButton = root.findViewById(R.id.checkedRestaurant_Delivery)
        val restDelArea: LinearLayout = root.findViewById(R.id.restDelArea2)
        appDelivery.isChecked = false
        restDelivery.isChecked = true
        restDelArea.visibility = View.VISIBLE
        orderDeliveryType = "REST_DELIVERY"
        mainActivity.Log_PaymentInfoEntered("", "TRY", paymentMethod, total?.toDouble() ?: 0.0)
        // Only order_delivery_type is sent; the other query values of cart() stay empty.
        cart(
            order_delivery_type = orderDeliveryType
        )

    }

    private fun clickAppDeliveryRow(v: View) {
        val appDelArea: LinearLayout = root.findViewById(R.id.appDelArea2)
        appDelArea.callOnClick()
    }

    /**
     * Same as selectRestaurantDelivery, but for app delivery.
     */
    private fun selectSyviToDelivery(v: View) {
        val appDelivery: AppCompatRadioButton = root.findViewById(R.id.checkedEasy_take_Delivery)
        val restDelivery: AppCompatRadioButton = root.findViewById(R.id.checkedRestaurant_Delivery)
        val appDelArea: LinearLayout = root.findViewById(R.id.appDelArea2)
        appDelivery.isChecked = true
        restDelivery.isChecked = false
        appDelArea.visibility = View.VISIBLE
        orderDeliveryType = "APP_DELIVERY"
        mainActivity.Log_PaymentInfoEntered("", "TRY", paymentMethod, total?.toDouble() ?: 0.0)

        cart(
            order_delivery_type = orderDeliveryType
        )

    }

    /**
     * Opens PageActivity with PageId "14" in its extras; setFlags(0) adds no launch flags.
     */
    private fun openPage14(v: View) {
        mainActivity.startActivity(
            Intent(mainActivity, PageActivity::class.java)
                .setFlags(0)
                .putExtras(Bundle().apply { putString("PageId", "14") })
        )
    }

    /**
     * Placing the order needs the agreement checkbox; otherwise only a warning toast is shown and
     * nothing is sent.
     */
    private fun confirmOrder(v: View) {
        var checkBox: CheckBox = root.findViewById(R.id.checkBox)
        if (!checkBox.isChecked){
            mainActivity.showToast(resources.getString(R.string.Please_agree_Pre_Disclosure_Form_and_Distance_Sales_Agreement),ToastableType.Warning)
        }
        else{
            // Disabled to block repeated taps while ordering; the response, error, payment and
            // dialog handlers turn it back on.
            root.findViewById<Button>(R.id.confirm_order).isEnabled = false
            // A missing filter counts as "delivery" here, so only a stored value other than
            // "delivery" skips the location check and orders directly.
            if (Hawk.get("Application-Filter", "delivery") != "delivery") {
                orderAndPay()
            } else {
                getLastLocationAndPay()
            }
        }

    }

    private fun closeFragment(v: View) {
        mainActivity.removeFragment(this)
    }

    /**
     * Opens a fixed site through the project's openBrowser helper.
     */
    private fun openDonationSite(v: View) {
        openBrowser(mainActivity, "https://sample-foundation.example")
    }

    /**
     * Adds the offers list over this screen in cart mode with no slider and no preset code, and
     * records it as MainActivity's current fragment.
     */
    private fun openOffers(v: View) {
        offersFragment = OffersFragment()
            .newInstance(
                cart = true,
                slider = false,
                code = ""
            )
        mainActivity.addFragment(
            R.id.content_frame,
            offersFragment!!,
            "offersFragment"
        )
        MainActivity.currentFragment = offersFragment as Fragment

    }

    /**
     * On confirmation the dialog runs DeleteCheckoutCoupon(this) as its callback.
     */
    private fun deleteCoupon(view: View) {
        confirmOrderDialog(
            body = resources.getString(R.string.Do_you_want_to_delete_the_coupon),
            title = resources.getString(R.string.delete),
            callBack = DeleteCheckoutCoupon(this)
        )
    }

    /**
     * The copied text has three lines separated by newlines; the label "text" is only the ClipData
     * description.
     */
    private fun copyAlbarakaIban(v: View)
    {
        var clipboard: ClipboardManager = mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var clip: ClipData = ClipData.newPlainText("text","AlBaraka Türk Katılım Bankası \n Sample Foundation \n TR00 0000 0000 0000 0000 0000 01")
        clipboard.setPrimaryClip(clip)
        mainActivity.showToast(resources.getString(R.string.The_information_has_been_copied),ToastableType.Success)
    }

    private fun copyZiraatIban(v: View)
    {
        var clipboard: ClipboardManager = mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var clip: ClipData = ClipData.newPlainText("text","Ziraat Katılım Bankası \n Sample Foundation \n TR00 0000 0000 0000 0000 0000 02")
        clipboard.setPrimaryClip(clip)
        mainActivity.showToast(resources.getString(R.string.The_information_has_been_copied),ToastableType.Success)
    }

    // Opens map directions to the restaurant's location.
    private val _openDirections: (view: View) -> Unit = { view: View ->
        val uri = Uri.parse(
            "http://maps.google.com/maps?daddr=" + data?.cart?.restaurant?.latitude + "," + data?.cart?.restaurant?.longitude
        )
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Shows a cancel-proof confirmation dialog with a custom layout. mainActivity.revealShow is
     * called with true when the dialog appears, and with false plus the dialog on confirm, cancel
     * and back, each time anchored on the confirm_order button.
     */
    private fun confirmOrderDialog(
        body: String,
        title: String,
        callBack: () -> Unit,
    ) {
        val builder = AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.dialog_delete_confirmation, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        // Not cancelable, so touching outside does nothing; the key listener below handles back.
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the custom layout draw its own shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val _titleTextView = dialogLayout.findViewById<TextView>(R.id.title)
        _titleTextView.text = title
        val _bodyTextView = dialogLayout.findViewById<TextView>(R.id.body)
        _bodyTextView.text = body
        dialogLayout.findViewById<Button>(R.id.confirm)!!.setOnClickListener {
            mainActivity.revealShow(
                root.findViewById<Button>(R.id.confirm_order),
                dialogLayout,
                false,
                dialog
            )
            // The callback runs after revealShow has been called for the closing animation.
            callBack.invoke()
        }
        dialogLayout.findViewById<Button>(R.id.cancel)!!.setOnClickListener {
            mainActivity.revealShow(
                root.findViewById<Button>(R.id.confirm_order),
                dialogLayout,
                false,
                dialog
            )
        }
        dialog.setOnShowListener {
            mainActivity.revealShow(
                root.findViewById<Button>(R.id.confirm_order),
                dialogLayout,
                true,
                null
            )
        }
        // Returning true for back consumes the key, so back goes through revealShow like the
        // cancel button; any other key returns false and is handled normally.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mainActivity.revealShow(
                    root.findViewById<Button>(R.id.confirm_order),
                    dialogLayout,
                    false,
                    dialog
                )
                return@setOnKeyListener true
            }
            false
        }
        dialog.show()
    }

    /**
     * Picks the toolbar color from the App.market flag: the market color when set, the primary
     * color otherwise.
     */
    private fun market() {
        if (App.market)
            root.findViewById<Toolbar>(R.id.toolbar)
                .setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.market))
        else
            root.findViewById<Toolbar>(R.id.toolbar)
                .setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary))
    }

    /**
     * Requests review info from the Play in-app review API and launches the review flow only when
     * that request succeeds; the completion listener of the flow does nothing.
     */
    private fun review() {
        val manager = ReviewManagerFactory.create(mainActivity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(mainActivity, reviewInfo)
                flow.addOnCompleteListener {
                    // The flow has finished.
                }
            }
        }
    }


    /**
     * Loads cart details for the given query values; all four default to "", and
     * discount_method_id is always sent empty. A successful response goes to onCartResponse, which
     * repaints the screen; a failed one goes to onCartError.
     */
    fun cart(delivery_type: String = "", discount_method_type: String = "", special_flag: String = "", order_delivery_type: String = "") {
        // The loading indicator is hidden again by onCartResponse or onCartError.
        mainActivity.showLoading()

        // The holder lets the callbacks reach the Disposable that subscribe returns, so they can
        // dispose their own subscription once a result arrives.
        val disposable = Ref.ObjectRef<Disposable?>()
        try {
            disposable.element = ApiService
                .Factory
                .create2()
                .cart(BaseApi.url2 + "v1/cart/details?delivery_type=${delivery_type}&discount_method_type=${discount_method_type}&discount_method_id=&order_delivery_type=${order_delivery_type}&special_flag=${special_flag}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ onCartResponse(disposable, this, it) }, { onCartError(this, disposable, it) })
            // Also tracked in disposables so onDestroyView can cancel a response that has not
            // arrived yet.
            disposable.element?.let { disposables.add(it) }
        } catch (e: Throwable) {
            // Only failures while building or subscribing are caught here; request errors arrive
            // in onCartError instead.
            Log.e("Error:", e.stackTrace.toString())
        }
    }

    /**
     * Clearing before super.onDestroyView disposes pending cart subscriptions while the view they
     * would touch still exists.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * These handlers take the fragment as a parameter instead of using this, since companion
     * functions have no fragment instance.
     */
    companion object {

        /**
         * A false or null status shows an error; a true status stores the cart and repaints the
         * screen through initView.
         */
        private fun onCartResponse(
            disposable: Ref.ObjectRef<Disposable?>,
            basketConfirmationFragment: BasketConfirmationFragment,
            response: BasketOrderModel
        ) {
            // The response has arrived, so the subscription is disposed here rather than left for
            // onDestroyView.
            disposable.element?.dispose()

            // Stays true when no specific error was handled, so the response title is shown instead
            var cancel = true
            // Auth errors log out, a validation error or an invalid coupon shows a toast, and a
            // delivery-area error shows a toast and restyles the cash and online rows.
            // exception_occurred repeats the same mapping on the exception message.
            if (response.status != true) {
                basketConfirmationFragment.mainActivity.dissmisLoading()
                when (response.errors?.global) {
                    "user_not_defined" -> {
                        basketConfirmationFragment.mainActivity.logout()
                        cancel = false
                    }
                    "token_not_provided" -> {
                        basketConfirmationFragment.mainActivity.logout()
                        cancel = false
                    }
                    "token_invalid" -> {
                        basketConfirmationFragment.mainActivity.logout()
                        cancel = false
                    }
                    "token_expired" -> {
                        basketConfirmationFragment.mainActivity.logout()
                        cancel = false
                    }
                    "validation_error" -> {
                        basketConfirmationFragment.mainActivity.showToast(basketConfirmationFragment.resources.getString(
                            R.string.validation_error
                        ))
                        cancel = false
                    }
                    "this_account_does_not_exist" -> {
                        basketConfirmationFragment.mainActivity.logout()
                        cancel = false
                    }

                    "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                        basketConfirmationFragment.mainActivity.dissmisLoading()
                        basketConfirmationFragment.mainActivity.showToast(
                            (if(App.market)
                                basketConfirmationFragment.mainActivity.resources.getString(
                                    R.string.market_not_deliver_in_your_area)
                            else  basketConfirmationFragment.mainActivity.resources.getString(
                                R.string.restaurant_not_deliver_in_your_area)),
                            ToastableType.Warning)

                        basketConfirmationFragment.root.findViewById<LinearLayout>(R.id.ll_abc_cash)
                            .setBackgroundResource(R.drawable.rounded_addresses)

                        basketConfirmationFragment.root.findViewById<LinearLayout>(R.id.ll_abc_online_payment)
                            .setBackgroundResource(R.drawable.rounded_addresses_gold)

                        cancel = false
                    }
                    "the_provided_coupon_is_not_valid" -> {
                        basketConfirmationFragment.mainActivity.showToast(basketConfirmationFragment.mainActivity.resources.getString(
                            R.string.this_coupon_is_either_invalid),
                            ToastableType.Warning)

                        cancel = false
                    }

                    "exception_occurred" -> {
                        when (response.errors?.exception?.message) {
                            "user_not_defined" -> {
                                basketConfirmationFragment.mainActivity.logout()
                                cancel = false
                            }
                            "token_not_provided" -> {
                                basketConfirmationFragment.mainActivity.logout()
                                cancel = false
                            }
                            "token_invalid" -> {
                                basketConfirmationFragment.mainActivity.logout()
                                cancel = false
                            }
                            "token_expired" -> {
                                basketConfirmationFragment.mainActivity.logout()
                                cancel = false
                            }
                            "validation_error" -> {
                                basketConfirmationFragment.mainActivity.showToast(basketConfirmationFragment.resources.getString(
                                    R.string.validation_error
                                ))
                                cancel = false
                            }
                            "this_account_does_not_exist" -> {
                                basketConfirmationFragment.mainActivity.logout()
                                cancel = false
                            }

                            "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                                basketConfirmationFragment.mainActivity.dissmisLoading()
                                basketConfirmationFragment.mainActivity.showToast(
                                    (if(App.market)
                                        basketConfirmationFragment.mainActivity.resources.getString(
                                            R.string.market_not_deliver_in_your_area)
                                    else  basketConfirmationFragment.mainActivity.resources.getString(
                                        R.string.restaurant_not_deliver_in_your_area)),
                                    ToastableType.Warning)

                                basketConfirmationFragment.root.findViewById<LinearLayout>(R.id.ll_abc_cash)
                                    .setBackgroundResource(R.drawable.rounded_addresses)

                                basketConfirmationFragment.root.findViewById<LinearLayout>(R.id.ll_abc_online_payment)
                                    .setBackgroundResource(R.drawable.rounded_addresses_gold)

                                cancel = false
                            }
                            "the_provided_coupon_is_not_valid" -> {

                                basketConfirmationFragment.mainActivity.showToast(basketConfirmationFragment.mainActivity.resources.getString(
                                    R.string.this_coupon_is_either_invalid),
                                    ToastableType.Warning)

                                cancel = false
                            }
                        }
                    }
                }

                // Reached for an error the when blocks do not match, e.g. global "other" or
                // exception_occurred with an unknown message, so the backend's title is shown.
                if (cancel)
                    basketConfirmationFragment.mainActivity.showToast(
                        response.title
                            .toString()
                    )
            }
            else {
                basketConfirmationFragment.mainActivity.dissmisLoading()
                // data must be set before initView, which reads every value from it.
                basketConfirmationFragment.data = response.data
                basketConfirmationFragment.initView()
            }

            // Called on both branches, so the indicator is hidden even when a branch above already
            // hid it.
            basketConfirmationFragment.mainActivity.dissmisLoading()
        }


        /**
         * Every failure of the cart request, whatever its cause, is shown with the noInternet
         * message.
         */
        private fun onCartError(
            basketConfirmationFragment: BasketConfirmationFragment,
            disposable: Ref.ObjectRef<Disposable?>,
            error: Throwable
        ) {
            basketConfirmationFragment.mainActivity.dissmisLoading()
            disposable.element?.dispose()
            basketConfirmationFragment.mainActivity.showToast(
                basketConfirmationFragment.resources
                    .getString(
                        R.string
                            .noInternet
                    )
            )
        }


    }

    /**
     * Posts the order with the chosen method, the typed note and the platform name "android"; the
     * result goes to onOrdersCreated or onOrdersCreateError.
     */
    private fun ordersCreate(payment_method: String) {
        mainActivity.showLoading()
        // Same holder pattern as cart(), so the handlers can dispose this subscription; it is not
        // added to disposables.
        val disposable = Ref.ObjectRef<Disposable?>()
        disposable.element = ApiService.Factory.create2()
            .ordersCreate(payment_method,note,"android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ response ->
                onOrdersCreated(this, disposable, response)
            }) { error -> onOrdersCreateError(this, disposable, error) }
    }

    // Handles the response to creating an order: online payment, success or an error message,
    // then hides the loading, disposes the request and re-enables the confirm button.
    private fun onOrdersCreated(
        myFragment: BasketConfirmationFragment,
        orderDisposable: Ref.ObjectRef<Disposable?>,
        it: MainReplay
    ) {
        // On success the order id is kept so onPaymentFinish can open this order's details after
        // an online payment.
        if (it.status == true) {
            myFragment.orderId = it.data?.order?.id.toString()

            // When the backend asks for online payment, the SDK screen is opened with the cart
            // total and false, which launches it; otherwise the order is complete and its details
            // open.
            if (it.data?.need_online_payment == true) {
                if (myFragment.data?.cart?.total != null) {
                    myFragment.startOnlinePaymentFlow(myFragment.data?.cart?.total?.toDouble()!!, false)
                }
            } else {
                mainActivity.showToast(
                    resources.getString(R.string.addOrderSuccessfully),
                    ToastableType.Success
                )

                myFragment.openOrderDetailsSummaryFragment(myFragment.orderId)
            }
        } else {
            // Auth errors log out, known business errors show a matching message, and
            // exception_occurred maps its exception message the same way. Any unknown code falls
            // through to the response title.
            when (it.errors.global) {
                "user_not_defined" -> {
                    mainActivity.logout()
                }
                "this_dish_is_not_currently_available" -> {
                    mainActivity.showToast(
                        resources.getString(R.string.sorry_this_meal_is_no_longer_available)
                    )
                }
                "token_not_provided" -> {
                    mainActivity.logout()
                }
                "token_invalid" -> {
                    mainActivity.logout()
                }
                "user_has_no_addresses" -> {
                    mainActivity.showToast(resources.getString(R.string.pleaseSelectAddress))
                }
                "exception_occurred" -> {
                    when (it.errors?.exception?.message) {
                        "user_not_defined" -> {
                            mainActivity.logout()
                        }
                        "this_dish_is_not_currently_available" -> {
                            mainActivity.showToast(
                                resources.getString(R.string.sorry_this_meal_is_no_longer_available)
                            )
                        }
                        "token_not_provided" -> {
                            mainActivity.logout()
                        }
                        "token_invalid" -> {
                            mainActivity.logout()
                        }
                        "user_has_no_addresses" -> {
                            mainActivity.showToast(
                                resources.getString(R.string.pleaseSelectAddress)
                            )
                        }
                        "the_selected_restaurant_is_not_currently_available_please_try_again_later_or_choose_a_different_one" -> {
                            mainActivity.showToast(
                                resources.getString(R.string.this_restaurant_is_closed_at_this_time_of_the_day)
                            )
                        }
                        "did_not_reach_the_minimum_order" -> {
                            mainActivity.showToast(
                                resources.getString(R.string.you_have_not_reach_to_minimum_order_from)
                            )
                        }
                        "this_account_does_not_exist" -> {
                            mainActivity.logout()
                        }
                        "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                            mainActivity.showToast(
                                resources.getString(R.string.restaurant_not_deliver_in_your_area)
                            )
                        }
                        "token_expired" -> {
                            mainActivity.logout()
                        }
                        "cart_already_has_dishes_from_another_restaurant" -> {
                            mainActivity.showToast(
                                resources.getString(R.string.cart_already_has_dishes_from_another_restaurant)
                            )
                        }
                        "validation_error" -> {
                            mainActivity.showToast(
                                resources.getString(R.string.validation_error)
                            )
                        }
                        else -> mainActivity.showToast(it.title.toString())
                    }
                }
                "the_selected_restaurant_is_not_currently_available_please_try_again_later_or_choose_a_different_one" -> {
                    mainActivity.showToast(
                        resources.getString(R.string.this_restaurant_is_closed_at_this_time_of_the_day)
                    )
                }
                "did_not_reach_the_minimum_order" -> {
                    mainActivity.showToast(
                        resources.getString(R.string.you_have_not_reach_to_minimum_order_from)
                    )
                }
                "this_account_does_not_exist" -> {
                    mainActivity.logout()
                }
                "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                    mainActivity.showToast(
                        resources.getString(R.string.restaurant_not_deliver_in_your_area)
                    )
                }
                "token_expired" -> {
                    mainActivity.logout()
                }
                "cart_already_has_dishes_from_another_restaurant" -> {
                    mainActivity.showToast(
                        resources.getString(R.string.cart_already_has_dishes_from_another_restaurant)
                    )
                }
                "validation_error" -> {
                    mainActivity.showToast(
                        resources.getString(R.string.validation_error)
                    )
                }
                else -> mainActivity.showToast(it.title.toString())
            }

        }
        // Runs for success and failure, so the loading indicator is hidden and the button is
        // enabled again, even while the payment screen is opening.
        mainActivity.dissmisLoading()
        orderDisposable.element?.dispose()
        root.findViewById<Button>(R.id.confirm_order).isEnabled = true

    }

    /**
     * Disposes the request, hides the loading indicator, shows the throwable's message and enables
     * the confirm button again.
     */
    private fun onOrdersCreateError(
        myFragment: BasketConfirmationFragment,
        orderDisposable: Ref.ObjectRef<Disposable?>,
        it: Throwable
    ) {
        orderDisposable.element?.dispose()

        mainActivity.dissmisLoading()
        mainActivity.showToast(it.message.toString())
        root.findViewById<Button>(R.id.confirm_order).isEnabled = true

    }

    /**
     * Resets the navigation to a home screen with this order's details on top of it.
     */
    private fun openOrderDetailsSummaryFragment(orderId: String) {

        // The total from the arguments must parse as a decimal, e.g. "45.50" gives BigDecimal
        // 45.50, logged with currency TRY.
        mainActivity.logPurchseEvent(BigDecimal(total!!), Currency.getInstance("TRY"))

        mainActivity.removeAllFragment()
        // Runs after removeAllFragment and asks any HomeFragment still held by the displayed
        // activity's fragment manager to reload its data.
        for (fr in App.currentDisplayedActivity.supportFragmentManager.fragments) {
            if (fr is HomeFragment) {
                fr.getData()
            }
        }
        mainActivity.getNav()

        // A new HomeFragment is added first and the details fragment after it, so the details are
        // on top; both use the tag "offersFragment".
        ordersHomeFragment = HomeFragment()
        ordersHomeFragment?.let {
            mainActivity.addFragment(
                R.id.content_frame,
                it,
                "offersFragment"
            )
        }
        ordersDetailsFragment = OrdersDetailsFragment().newInstance(orderId)
        mainActivity.addFragment(R.id.content_frame, ordersDetailsFragment!!, "offersFragment")

        // Marks the details screen as current so MainActivity treats it as the visible fragment.
        MainActivity.currentFragment = ordersDetailsFragment
    }

    /**
     * Called by the payment SDK when a transaction ends; the full details are sent to the backend
     * log and the result message is shown as a toast.
     */
    override fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails) {
        logging(Gson().toJson(paymentSdkTransactionDetails))
        root.findViewById<Button>(R.id.confirm_order).isEnabled = true
        Toast.makeText(activity,"${paymentSdkTransactionDetails.paymentResult?.responseMessage}", Toast.LENGTH_SHORT).show()
        // Only the message "Authorised" counts as a successful payment; any other message leaves
        // the user on this screen with the button enabled.
        if(paymentSdkTransactionDetails.paymentResult?.responseMessage == "Authorised" && paymentSdkTransactionDetails.paymentResult?.responseMessage != "Insufficient funds")
        {
            transactionToken = "${paymentSdkTransactionDetails.transactionReference}"
            transactionReference = "${paymentSdkTransactionDetails.transactionReference}"
            // orderId comes from ordersCreate; a payment that finishes with an empty orderId opens
            // nothing.
            if (orderId.isNotEmpty())
                openOrderDetailsSummaryFragment(orderId)
        }
    }

    /**
     * A cancelled payment only enables the confirm button again; the order created before it is
     * left as it is.
     */
    override fun onPaymentCancel() {
        root.findViewById<Button>(R.id.confirm_order).isEnabled = true

    }

    /**
     * Shows the SDK error message, sends the error as JSON to the backend log and enables the
     * button again.
     */
    override fun onError(error: PaymentSdkError) {
        Toast.makeText(requireActivity(),"${error.msg}", Toast.LENGTH_SHORT).show()
        logging(Gson().toJson(error))
        root.findViewById<Button>(R.id.confirm_order).isEnabled = true
    }

    /**
     * Sends a text to the backend log endpoint and ignores the answer; a null text sends nothing.
     */
    private fun logging(request :String?){
        if (request != null) {

            // Declared before assignment so both callbacks can dispose the subscription once the
            // request ends either way.
            var disposable: Disposable? = null
            disposable = ApiService.create2().logging(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({
                    disposable?.dispose()
                }, {
                    disposable?.dispose()
                })

        }
    }

   /**
    * Dispatches on the payment choice: cash, bank card on delivery and points create the order
    * directly, while online payment first needs an e-mail in the user profile.
    */
   internal fun orderAndPay(){
        if (paymentMethod == "CASH"){
            ordersCreate(paymentMethod)
        }
        else if (paymentMethod == "BANKCARD" && payOnline == true){
            // The payment SDK receives the e-mail as billing and shipping data, so a missing or
            // empty e-mail stops the order here.
            if (user?.email == null || user?.email!!.isEmpty()){
                // confirmationDialog is a project helper anchored on the confirm button; both of
                // its callbacks enable the button again, and the first one also opens
                // ProfileActivity so the user can add the e-mail.
                activity?.let { it1 -> it1.confirmationDialog(root.findViewById<Button>(R.id.confirm_order),"",resources.getString(R.string.Insufficient_profile_information),{
                    root.findViewById<Button>(R.id.confirm_order).isEnabled = true
                    mainActivity.startActivity(Intent(mainActivity,ProfileActivity::class.java))
                },{
                    root.findViewById<Button>(R.id.confirm_order).isEnabled = true
                }
                ) }
            }
            else{
                // The payment screen itself opens later, from onOrdersCreated, when the backend
                // reports that online payment is needed.
                ordersCreate(paymentMethod)
            }
        }
        else if (paymentMethod == "BANKCARD" && payOnline == false){
            ordersCreate(paymentMethod)
        }
        else if (paymentMethod == "WALLET"){
            ordersCreate(paymentMethod)
        }
    }

    /**
     * Builds the payment SDK configuration for the amount in SAR with the user's address as
     * billing and shipping data. With saveToBackend false it opens the saved-cards payment screen
     * and reports back through this fragment's callbacks; with true it builds the configuration
     * without opening the screen.
     */
    private fun startOnlinePaymentFlow(amount: Double, saveToBackend: Boolean) {

        // A missing "Lang" value counts as "ar"; any stored value other than "ar" gives the
        // English screen.
        val paymentSdkLanguageCode = if (Hawk.get("Lang","ar") == "ar") PaymentSdkLanguageCode.AR else  PaymentSdkLanguageCode.EN
        val title = getString(R.string.Online_Payment)
        // The string template turns a missing cart id into the text "null" instead of a null
        // value.
        val cartId = "${data?.cart?.cart?.cart_id}"

        // Billing and shipping details get the same values, with the country fixed as "SA".
        val billingData =
            PaymentSdkBillingDetails(
                user?.address?.city,
                "SA",
                user?.email,
                user?.name,
                user?.phone_number,
                user?.address?.municipality,
                user?.address?.address,
                user?.address?.postal_code
            )

        val shippingData =
            PaymentSdkShippingDetails(
                user?.address?.city,
                "SA",
                user?.email,
                user?.name,
                user?.phone_number,
                user?.address?.municipality,
                user?.address?.address,
                user?.address?.postal_code
            )



        // Tokenisation is left to the user, a SALE transaction charges right away, and the billing
        // and shipping forms are not shown, so the SDK uses the data built above.
        val configuration: PaymentSdkConfigurationDetails =
            PaymentSdkConfigBuilder(
                "YOUR_PROFILE_ID",
                "YOUR_SERVER_KEY",
                "YOUR_CLIENT_KEY",
                amount,
                "SAR"
                )
                .setTokenise(PaymentSdkTokenise.USER_OPTIONAL,PaymentSdkTokenFormat.Hex32Format())
                    .setCartDescription("order")
                .setLanguageCode(
                    paymentSdkLanguageCode!!
                )
                .setCartId(cartId)
                .setMerchantIcon(
                    resources.getDrawable(
                        R.drawable.logo_home_4
                    )
                )
                .setBillingData(billingData)
                .setMerchantCountryCode("SA")
                .setShippingData(shippingData)
                .setTransactionType(
                    PaymentSdkTransactionType.SALE
                )
                .showBillingInfo(false)
                .showShippingInfo(false)
                .forceShippingInfo(false)
                .setScreenTitle(
                    title
                )
                .build()


        if (!saveToBackend) {
            // Passes this fragment as the callback, so onPaymentFinish, onPaymentCancel and
            // onError receive the result.
            PaymentSdkActivity.startPaymentWithSavedCards(
                this.requireActivity(),
                configuration,
                true,
                this
            )

        }
    }


    /**
     * Asks Play services whether the location settings allow high-accuracy updates and, when they
     * can be changed, shows the system dialog to turn location on.
     */
    private fun enableGPS() {

        val mLocationRequestBalancedPowerAccuracy = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 2000
            fastestInterval = 1000
        }
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder().addLocationRequest(
                mLocationRequestBalancedPowerAccuracy
            )
        // setAlwaysShow makes the settings dialog appear whenever a change is needed.
        builder.setAlwaysShow(true)
        val task: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(builder.build())
        task.addOnCompleteListener { result: Task<LocationSettingsResponse> ->
            try {
                // Throws ApiException when the settings are not satisfied; when they are, nothing
                // else happens.
                result.getResult(ApiException::class.java)

            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    // The resolution dialog result arrives with request code 1002; if the dialog
                    // cannot be started, the plain alert is shown instead.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {

                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            // Cast to a resolvable exception.
                            val resolvable: ResolvableApiException =
                                exception as ResolvableApiException
                            // Show the dialog by calling startResolutionForResult().
                            resolvable.startResolutionForResult(
                                requireActivity(),
                                1002
                            )


                        } catch (e: IntentSender.SendIntentException) {

                            buildAlertMessageNoGps()

                        }
                    }
                    // When the settings cannot be changed from a dialog, the alert that sends the
                    // user to the system settings is shown.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {

                        buildAlertMessageNoGps()

                    }
                }
            }
        }
    }

    /**
     * Before a delivery order is placed, compares the current position with the saved address and
     * asks for confirmation when they are far apart.
     */
    private fun getLastLocationAndPay() {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val isGPSEnabled = locationManager
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
                // With GPS off, the settings prompt starts but the single location request below
                // is made right away as well, without waiting for the prompt.
                if (!isGPSEnabled)
                {
                    enableGPS()
                }

        // SingleShotLocationProvider is a project helper; ordering continues only from its
        // callback, so the confirm button stays disabled until a location arrives.
        SingleShotLocationProvider.requestSingleUpdate(requireActivity(), object :
                SingleShotLocationProvider.MyLocationCallback {

            override fun onNewLocationAvailable(location: SingleShotLocationProvider.GPSCoordinates) {
                Log.d("Location", "my location is $location")

                val locationM= Location("myChosenLocation")
                // A missing saved coordinate becomes 0.0, so an address without coordinates is
                // measured against 0,0 and almost always exceeds the limit.
                locationM.latitude = (user?.address?.latitude?.toDouble()?:0.0)
                locationM.longitude = (user?.address?.longitude?.toDouble()?:0.0)

                val locationC= Location("myCurrentLocation")
                locationC.latitude = (location.latitude)
                locationC.longitude = (location.longitude)

                // distanceTo returns meters, e.g. two points about 0.005 degrees of latitude apart
                // are roughly 556 m apart and trigger the dialog.
                val distance: Float = locationM.distanceTo(locationC)

                // Ask for confirmation when the current position is more than 300 m from the chosen address
                if(distance>300){

                    activity?.let {
                        // OrderAndPayFarFromAddress and EnableConfirmOrder are passed as the
                        // dialog's two callbacks, each built with this fragment.
                        it.confirmationDialog(root.findViewById<Button>(R.id.confirm_order),"",resources.getString(R.string.Current_Location_Is_Far_From_Chosen_Location),
                            OrderAndPayFarFromAddress(this@BasketConfirmationFragment),EnableConfirmOrder(this@BasketConfirmationFragment))
                    }
                }
                else{
                    // Within 300 m the order goes ahead without asking.
                    orderAndPay()
                }

            }
        })

    }

    /**
     * Fallback when the location dialog cannot be used: "yes" opens the system location settings
     * and then calls the finish extension, and "no" only closes the alert.
     */
    private fun buildAlertMessageNoGps(){
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        // Not cancelable, so the user has to answer yes or no.
        alertDialogBuilder.setMessage(resources.getString(R.string.location_message))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
                startActivity(
                    Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                )
                finish()
            }
            .setNegativeButton(resources.getString(R.string.no)) { dialog, _ -> dialog.cancel() }
        val alert = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * Reloads the stored user, e.g. after an e-mail was added in ProfileActivity, and rebinds the
     * screen with the current data.
     */
    private fun refreshData()
    {
        user = getUser()
        initView()
    }

    /**
     * Runs on the first show as well, before the first cart response has arrived, and again on
     * each return to this screen.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }


}
