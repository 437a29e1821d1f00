/*
 * Shows the details of one order fetched from the server. A caller builds the fragment with
 * newInstance, which stores the order id in the arguments, and onViewCreated reads it back and
 * passes it to getData. getData requests the order with Rx on an io thread and delivers the result
 * on the main thread. On success, initView fills the layout, wires the click handlers and builds
 * the dish list through initRecycler; on a failed response, the error codes either log the user
 * out or show a toast. One disposable holds the request and is disposed in onDestroyView, and
 * every completion path hides the loading section.
 */
package com.syvito.customer.main.orders

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.orders.model.OrderListResult
import com.syvito.customer.main.orders.previous.PreviousDetailsBasketAdapter
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.utils.Log_OrderCompleted
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.loadImage
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.openBrowser
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showToast
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_orders_details.view.*

class OrdersDetailsFragment: Fragment() {


    // Holds the inflated layout that every view lookup goes through, so onCreateView must set it
    // before any other method here runs.
    private lateinit var root: View
    // Holds the current request's subscription so it can be disposed when the view is destroyed;
    // each result callback also disposes it.
    private var disposable : Disposable? = null
    private var orderId : String? = null
    // Set in onViewCreated by casting the host, so hosting this fragment in any other activity
    // type throws there; every method below depends on it.
    private lateinit var activity: MainActivity

    // Called on a throwaway instance: it returns a new fragment whose arguments hold the id under
    // "order_id", the key onViewCreated reads.
    fun newInstance(order_id : String): OrdersDetailsFragment {
        val f = OrdersDetailsFragment()
        val b = Bundle()
        b.putString("order_id", order_id)
        f.arguments = b
        return f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_orders_details,container,false)
        // The layout is inflated without attaching to container, so rootView is the inflated view
        // itself.
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before market() and getData, which both use activity.
        activity = getActivity() as MainActivity
        market()
        orderId = arguments?.getString("order_id")
        getData(orderId)
    }

    // Colours the toolbar from the global App.market flag: the market colour when true, the
    // primary colour otherwise.
    private fun market() {
        if (App.market){
            root.toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.market))
        }else{
            root.toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary))
        }
    }

    override fun onDestroyView() {
        // Stops a pending request so its callbacks do not touch root after the view is gone.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle after super has filled it, so nothing saved for this fragment is
        // restored later.
        outState.clear()
    }

    // Runs only from getData's success path with a non-null order, binding every field and
    // listener in one pass.
    private fun initView(data: OrderListResult.Data.Order) {
        root.back.setOnClickListener {
            activity.removeFragment(this)
        }

        val restaurant = data.restaurant
        // A restaurant with id "677" shows the cv_fod_con card and hides the remark section and
        // ll_fod_container; any other id, or a null restaurant, gets the opposite visibility. The
        // notes check further down can still hide the remark section again.
        if (restaurant?.id == "677"){
            root.tvFodMsg.text = resources.getString(R.string.God_accepts)
            root.cv_fod_con.visibility = View.VISIBLE
            root.restaurant_remark_section.visibility = View.GONE
            root.ll_fod_container.visibility = View.GONE
        }else{
            root.tvFodMsg.text = resources.getString(R.string.message_success)
            root.cv_fod_con.visibility = View.GONE
            root.restaurant_remark_section.visibility = View.VISIBLE
            root.ll_fod_container.visibility = View.VISIBLE

        }
        // Both copy buttons put a fixed multi-line text on the clipboard and confirm with a
        // success toast; they differ only in the text copied.
        root.ll_fod_copy.setOnClickListener {
            val clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", "AlBaraka Türk Katılım Bankası \n Sample Fund \n TR00 0000 0000 0000 0000 0000 01")
            clipboard.setPrimaryClip(clip)
            val msg = resources.getString(R.string.The_information_has_been_copied)
            activity.showToast(msg,ToastableType.Success)
        }
        root.ll_fod_copy2.setOnClickListener {
            val clipboard: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", "Ziraat Katılım Bankası \n Sample Fund \n TR00 0000 0000 0000 0000 0000 02")
            clipboard.setPrimaryClip(clip)
            val msg = resources.getString(R.string.The_information_has_been_copied)
            activity.showToast(msg,ToastableType.Success)
        }
        root.tvFodPage.setOnClickListener {
            openBrowser(activity, "http://orders.example/campaign/transparency")
        }

        root.button3.setOnClickListener {
            activity.removeFragment(this)
        }

        root.order_number.text = data.code
        root.order_date.text = data.created_at
        root.delivery_date.text = data.due_date

        root.container.setOnClickListener { }

        // Only an exact empty string hides delivery_time, but the minutes text is set in every
        // case, e.g. "15" becomes "15 " followed by the R.string.dk text.
        if (data.time_to_prepare == "") {
            root.delivery_time.visibility = View.GONE
        }else{
            root.delivery_time.visibility = View.VISIBLE
        }
        root.tvFodsDeliveryTime.text = (data.time_to_prepare).toString() + " " + activity.resources.getString(R.string.dk)
        root.payment_method.text = data.payment_method

        // DELIVERY shows the shipping row with the fee after the currency text; TAKEAWAY hides it;
        // any other value also hides it and leaves the type label blank.
        when(data.order_type) {
            "DELIVERY" -> {
                root.order_type.text = resources.getString(R.string.DELIVERY)
                root.ll_fods_shipping_cost.visibility = View.VISIBLE
                root.tvFodsDeliveryFee.text = activity.resources.getString(R.string.currency) + " "+data.delivery_fee
            }
            "TAKEAWAY" -> {
                root.order_type.text = resources.getString(R.string.TAKEAWAY)
                root.ll_fods_shipping_cost.visibility = View.GONE
            }
            else -> {
                root.ll_fods_shipping_cost.visibility = View.GONE
                root.order_type.text = ""
            }
        }

        // A null address hides its section; otherwise the address and its description are joined
        // by two spaces.
        if(data.address==null)
            root.address_section.visibility = View.GONE
        else
            root.address.text = data.address?.address + "  " + data.address?.address_description

        // Notes are hidden only when null or empty; text made only of spaces is still shown.
        if (data.restaurant_notes == null || data.restaurant_notes?.length == 0)
            root.restaurant_remark_section.visibility = View.GONE
        else
            root.restaurant_remark.text = data.restaurant_notes

        if (data.customer_notes == null || data.customer_notes?.length == 0)
            root.user_remark_section.visibility = View.GONE
        else
            root.user_remark.text = data.customer_notes

        // The total is shown as the currency string, a space, then the cost, e.g. the currency
        // text followed by " 25".
        root.cost.text = activity.resources.getString(R.string.currency) + " "+data.cost

        // setOnClickListener replaces the back listener set at the top of this method, so only
        // this one runs; both close the fragment.
        root.back.setOnClickListener {
            activity.removeFragment(this)
        }
        //details
        initRecycler(root.details_basket_recycler, data.dishes ?: ArrayList())

        root.rest_logo.loadImage(restaurant?.logo, R.drawable.d9)
        root.rest_name.text = restaurant?.title

        // Category titles are joined with " - "; a null title appears as "null" in the joined
        // text, and a null restaurant or category list leaves the text null.
        root.categories.text = restaurant?.categories?.map {
            it?.title
        }?.joinToString(" - ")

        // The logo and the restaurant row both open RestaurantFragment for this order's restaurant
        // in content_frame and record it as MainActivity.currentFragment; newInstance runs on a
        // throwaway instance, and apply acts on the fragment it returns.
        root.findViewById<RoundedImageView>(R.id.rest_logo).setOnClickListener {
            val fragment = RestaurantFragment()
            fragment.newInstance(data.restaurant?.id).apply {
                this@OrdersDetailsFragment.activity.addFragment(R.id.content_frame,this,"RestaurantFragment")
                MainActivity.currentFragment = this
            }
        }
        root.restaurant.setOnClickListener {
            val fragment = RestaurantFragment()
            fragment.newInstance(data.restaurant?.id).apply {
                this@OrdersDetailsFragment.activity.addFragment(R.id.content_frame,this,"RestaurantFragment")
                MainActivity.currentFragment = this
            }
        }

        // toString turns a null link into the text "null" before it is opened.
        root.VATInvoice2.setOnClickListener {
            openBrowser(activity, data.tax_invoice_link.toString())
        }


    }

    // The recycler argument supplies only the context; the layout manager, animator and adapter
    // are always set on root.details_basket_recycler, whichever recycler is passed. Clearing the
    // item animator turns off change animations.
    fun initRecycler(recycler: RecyclerView, detailsData: List<OrderListResult.Data.Order.Dishe>) {

        val adapter = PreviousDetailsBasketAdapter(detailsData, activity,"", { })
        val layoutManager = LinearLayoutManager(recycler.context)
        root.details_basket_recycler.layoutManager = layoutManager
        root.details_basket_recycler.itemAnimator = null
        root.details_basket_recycler.adapter = adapter
    }

    // Hides the keyboard, then requests BaseApi.url2 plus "v1/orders/details/" plus the id.
    private fun getData(order_id : String?) {
        activity.hideKeyboard()
        // distinctUntilChanged drops a response equal to the one before it.
        disposable =  ApiService.Factory
            .create2()
            .orders(BaseApi.url2+"v1/orders/details/"+order_id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                // Disposing inside the first result ends the subscription, so at most one response
                // is handled.
                disposable?.dispose()
                // A true status with null data or a null order changes nothing except hiding the
                // loading section.
                if (it.status == true) {
                    val data = it.data
                    if (data != null) {
                        val order = data.order
                        if (order != null) {
                            initView(order)
                            activity.Log_OrderCompleted(order)
                        }
                    }
                } else {
                    val errors = it?.errors
                    // The auth codes log out whether they come directly in global or nested in
                    // exception.message under "exception_occurred"; validation_error shows the
                    // localized message, and any other code shows the response title.
                    when(errors?.global) {
                        "user_not_defined" -> activity.logout()
                        "token_not_provided" -> activity.logout()
                        "token_invalid" -> activity.logout()
                        "this_account_does_not_exist" -> activity.logout()
                        "exception_occurred" -> when(errors?.exception?.message) {
                            "user_not_defined" -> activity.logout()
                            "token_not_provided" -> activity.logout()
                            "token_invalid" -> activity.logout()
                            "this_account_does_not_exist" -> activity.logout()
                            "token_expired" -> activity.logout()
                            "validation_error" -> {
                                val msg = resources.getString(R.string.validation_error)
                                activity.showToast(msg)
                            }
                            else -> activity.showToast(it.title.toString())
                        }
                        "token_expired" -> activity.logout()
                        "validation_error" -> {
                            val msg = resources.getString(R.string.validation_error)
                            activity.showToast(msg)
                        }
                        else -> activity.showToast(it.title.toString())
                    }
                }
                // Runs for both successful and failed server responses, so the loading section is
                // hidden either way.
                dismissLoading()
            },{
                // Any error from the stream ends up here: dispose, hide the loading section, and
                // show the no-internet toast.
                disposable?.dispose()
                dismissLoading()
                val msg = resources.getString(R.string.noInternet)
                activity.showToast(msg)
            })
    }

    // INVISIBLE hides the section but keeps its space in the layout.
    private fun dismissLoading() {
        root.loading_section.visibility = View.INVISIBLE
    }
}
