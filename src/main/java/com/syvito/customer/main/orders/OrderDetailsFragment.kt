/*
 * Shows the full details of one order fetched by its id. newInstance puts the id in the arguments;
 * once the view exists the fragment colours the toolbar and requests the order from the orders
 * details endpoint. A successful response stores the order in data and calls initViews. initViews
 * first runs changeOrderStatus for the four-step progress tracker, then applies the order-type,
 * price, address, notes, restaurant and basket data, so the type-specific visibility settings
 * override those chosen by status. Error responses are mapped to logout or toasts, and the pending
 * request is disposed when the view is destroyed.
 */
package com.syvito.customer.main.orders

import android.content.Intent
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
import com.syvito.customer.main.Pager.WebActivity
import com.syvito.customer.main.orders.model.OrderListResult
import com.syvito.customer.main.orders.previous.PreviousDetailsBasketAdapter
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.Log_OrderCompleted
import com.syvito.customer.utils.Log_ProductReviewed
import com.syvito.customer.utils.loadImage
import com.syvito.customer.utils.loadResourceImage
import com.syvito.customer.utils.openBrowser
import com.syvito.customer.utils.openCall
import com.syvito.customer.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_order_details.view.*

/**
 * Show passed order full details
 *
 * @constructor Create empty Order details fragment
 */
class OrderDetailsFragment : Fragment() {
    // Inflated layout, set in onCreateView; every view lookup in this class goes through it, so
    // nothing here may run before onCreateView.
    private lateinit var root: View
    private lateinit var mainActivity: MainActivity
    // The loaded order, assigned only when a successful response carries one; initViews, the click
    // listeners it installs and onActivityResult all read it, and reading it before that
    // assignment throws.
    private lateinit var data: OrderListResult.Data.Order
    private var isSchedule = false
    // Fragment-owned reference to the details request, copied from the shared App.disposable so
    // onDestroyView can cancel this request regardless of later writes to that shared slot.
    private var detailsDisposable: Disposable? = null
    // Builds and returns a new fragment rather than configuring this one; the argument keys
    // written here must match the ones read in onViewCreated.
    fun newInstance(
        orderId: String? = null,
        is_sheduale: Boolean = false,
        isFirst: Boolean = false
    ): OrderDetailsFragment {
        val frag = OrderDetailsFragment()
        val bundle = Bundle()
        bundle.putBoolean("is_sheduale", is_sheduale)
        bundle.putBoolean("isFirst", isFirst)
        bundle.putString("orderId", orderId)
        frag.arguments = bundle
        return frag
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_order_details, container, false)
        // A view inflated with attachToRoot false has no parent, so rootView is the inflated view
        // itself.
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be MainActivity; any other host makes this cast throw.
        mainActivity = activity as MainActivity
        // The toolbar colour depends only on App.market, so it is applied before any order data
        // arrives: the market colour when the flag is set, colorPrimary otherwise.
        market()
        // Missing arguments fall back to false.
        isSchedule = arguments?.getBoolean("is_sheduale") ?: false
        getData(arguments?.getString("orderId"))
    }
    private fun market() {
        if (App.market) root.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mainActivity,
                R.color.market
            )
        ) else root.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mainActivity,
                R.color.colorPrimary
            )
        )
    }

    override fun onDestroyView() {
        // Disposing the in-flight request stops its callbacks from reaching root or data after the
        // view is gone.
        detailsDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops everything written to the bundle, including what the
        // superclass saved, so nothing from this fragment is restored on recreation.
        outState.clear()
    }

    /**
     * Change the order status views;
     * the status defines the image of the order and the state of the order status steps.
     *
     * @param status the order status
     */
    private fun changeOrderStatus(status: String?) {
        when (status) {
            "ON_THE_WAY" -> {
                root.ivStatusImage.visibility = View.VISIBLE
                root.ivStatusImage.loadResourceImage(
                    R.drawable.on_the_way_new
                )
                root.llFodEstimatingContainer.visibility = View.VISIBLE
                // The driver card appears only when a driver is assigned; initViews may change it
                // again by order type.
                if (data.driver != null)
                    root.clDriverContainer.visibility = View.VISIBLE
                else
                    root.clDriverContainer.visibility = View.GONE
                root.btnOdfTrackDriver.visibility = View.VISIBLE
                // Tracking opens WebActivity with the delivery link and a translated title as the
                // url and title extras; flags of 0 means no launch flags.
                root.btnOdfTrackDriver.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("url", data.tookan_delivery_link)
                    bundle.putString("title", mainActivity.getString(R.string.Order_tracking))
                    val intent = Intent(
                        mainActivity,
                        WebActivity::class.java
                    )
                    intent.flags = 0
                    intent.putExtras(bundle)
                    mainActivity.startActivity(intent)
                }

                root.waiting1.setImageResource(R.drawable.ic_status_on)
                root.preparingLine1.setBackgroundResource(R.color.colorPrimary)

                root.preparing2.setImageResource(R.drawable.ic_status_on)
                root.onTheWayLine2.setBackgroundResource(R.color.colorPrimary)

                root.onTheWay3.setImageResource(R.drawable.ic_status_on)
                root.deliveredLine3.setBackgroundResource(R.color.colorLiteGray)

                root.delivered4.setImageResource(R.drawable.ic_status_off)
            }
            "PENDING" -> {
                root.ivStatusImage.visibility = View.VISIBLE
                root.ivStatusImage.loadResourceImage(
                    R.drawable.waiting
                )
                // INVISIBLE rather than GONE keeps the estimate block's space in the layout.
                root.llFodEstimatingContainer.visibility = View.INVISIBLE
                root.clDriverContainer.visibility = View.GONE
                root.btnOdfTrackDriver.visibility = View.GONE

                root.waiting1.setImageResource(R.drawable.ic_status_on)
                root.preparingLine1.setBackgroundResource(R.color.colorLiteGray)

                root.preparing2.setImageResource(R.drawable.ic_status_off)
                root.onTheWayLine2.setBackgroundResource(R.color.colorLiteGray)

                root.onTheWay3.setImageResource(R.drawable.ic_status_off)
                root.deliveredLine3.setBackgroundResource(R.color.colorLiteGray)

                root.delivered4.setImageResource(R.drawable.ic_status_off)
            }
            "PREPARING" -> {
                root.ivStatusImage.visibility = View.VISIBLE
                root.ivStatusImage.loadResourceImage(
                    R.drawable.preparing_new
                )
                root.llFodEstimatingContainer.visibility = View.VISIBLE
                if (data.driver != null)
                    root.clDriverContainer.visibility = View.VISIBLE
                else
                    root.clDriverContainer.visibility = View.GONE
                root.btnOdfTrackDriver.visibility = View.GONE

                root.waiting1.setImageResource(R.drawable.ic_status_on)
                root.preparingLine1.setBackgroundResource(R.color.colorPrimary)

                root.preparing2.setImageResource(R.drawable.ic_status_on)
                root.onTheWayLine2.setBackgroundResource(R.color.colorLiteGray)

                root.onTheWay3.setImageResource(R.drawable.ic_status_off)
                root.deliveredLine3.setBackgroundResource(R.color.colorLiteGray)

                root.delivered4.setImageResource(R.drawable.ic_status_off)
            }
            "DELIVERED" -> {
                root.ivStatusImage.visibility = View.VISIBLE
                root.ivStatusImage.loadResourceImage(
                    R.drawable.delivered
                )
                root.llFodEstimatingContainer.visibility = View.INVISIBLE
                root.clDriverContainer.visibility = View.GONE
                // dueDate is overwritten only with a non-empty value; otherwise its existing text
                // stays.
                if (!data.due_date.isNullOrEmpty())
                    root.dueDate.text = data.due_date
                root.btnOdfTrackDriver.visibility = View.GONE

                root.waiting1.setImageResource(R.drawable.ic_status_on)
                root.preparingLine1.setBackgroundResource(R.color.colorPrimary)

                root.preparing2.setImageResource(R.drawable.ic_status_on)
                root.onTheWayLine2.setBackgroundResource(R.color.colorPrimary)

                root.onTheWay3.setImageResource(R.drawable.ic_status_on)
                root.deliveredLine3.setBackgroundResource(R.color.colorPrimary)

                root.delivered4.setImageResource(R.drawable.ic_status_on)
            }
            else -> {
                // Null and unlisted statuses switch every step off and load no status image, so
                // ivStatusImage keeps whatever image the layout or an earlier call gave it.
                root.ivStatusImage.visibility = View.VISIBLE
                root.llFodEstimatingContainer.visibility = View.INVISIBLE
                root.clDriverContainer.visibility = View.GONE
                root.btnOdfTrackDriver.visibility = View.GONE

                root.waiting1.setImageResource(R.drawable.ic_status_off)
                root.preparingLine1.setBackgroundResource(R.color.colorLiteGray)

                root.preparing2.setImageResource(R.drawable.ic_status_off)
                root.onTheWayLine2.setBackgroundResource(R.color.colorLiteGray)

                root.onTheWay3.setImageResource(R.drawable.ic_status_off)
                root.deliveredLine3.setBackgroundResource(R.color.colorLiteGray)

                root.delivered4.setImageResource(R.drawable.ic_status_off)
            }
        }
    }

    private fun initViews() {

        // Status goes first because the order-type block below sets some of the same views (driver
        // card, on-the-way step), and its choices are the ones that remain.
        changeOrderStatus(data.status)
        root.tvFodOrderStatus.text = data.status_translated
        root.tvFodsSubtotal.text =
            mainActivity.resources.getString(R.string.currency) + " " + data.price_with_discount

        // The savings row appears only for orders with a coupon.
        if (data.coupon != null) {
            root.llFodsSaveCost.visibility = View.VISIBLE
            root.tvFodsSave.text =
                mainActivity.resources.getString(R.string.currency) + " " + data.price_with_coupon
        } else
            root.llFodsSaveCost.visibility = View.GONE

        root.ivFodDriverImage.loadResourceImage(
            R.drawable.driver_image
        )
        // Placeholder name; when a driver exists it is replaced below, and only then is the phone
        // listener installed.
        root.tvFodDriverName.text =
            mainActivity.resources.getString(R.string.Driver) + " : -"
        if (data.driver != null) {
            root.tvFodVehicleDetails.text =
                data.driver?.tawseel_carTypeName + ", " + data.driver?.tawseel_carNumber
            root.tvFodDriverName.text =
                mainActivity.resources.getString(R.string.Driver) + " : " + data.driver?.name
            root.ivFodDriverPhone.setOnClickListener {
                mainActivity.openCall(data.driver?.phone_number)
            }
        }

        root.orderNumber.text = data.code
        root.orderDate.text = data.created_at
        root.deliveryDate.text = data.due_date
        root.paymentMethod.text = data.payment_method

        // DELIVERY shows the delivery fee and the computed time range. If a driver exists, the
        // card is shown even where changeOrderStatus hid it, as for a PENDING order.
        if (data.order_type == "DELIVERY"){ //In case of DELIVERY type

            root.orderType.text = resources.getString(R.string.DELIVERY)

            root.llFodsShippingCost.visibility = View.VISIBLE
            root.tvFodsDeliveryFee.text = mainActivity.resources.getString(R.string.currency) + " " + data.delivery_fee

            root.estimatingTimeRange.text = data.calculated_delivery_time_range
            root.estimatingTimeTitle.text =mainActivity.resources.getString(R.string.Your_food_will_arrive_in)

            root.onTheWayLine2.visibility =View.VISIBLE
            root.onTheWay3.visibility = View.VISIBLE

          if (data.driver != null){
              root.clDriverContainer.visibility = View.VISIBLE
          }else
              root.clDriverContainer.visibility = View.GONE

        }else if (data.order_type == "TAKEAWAY"){ //In case of TAKEAWAY type

            root.orderType.text = resources.getString(R.string.TAKEAWAY)

            root.llFodsShippingCost.visibility = View.GONE

            // For takeaway the estimate is the preparation time, e.g. time_to_prepare 15 yields
            // 15, a space, then the translated minute word.
            root.estimatingTimeRange.text = data.time_to_prepare.toString() + " " + mainActivity.resources.getString(R.string.minute)
            root.estimatingTimeTitle.text =mainActivity.resources.getString(R.string.Your_order_will_be_ready_in)

            // With no delivery leg, the on-the-way dot and the line leading to it are hidden, so
            // the tracker runs from preparing straight to delivered.
            root.onTheWayLine2.visibility =View.GONE
            root.onTheWay3.visibility = View.GONE
            root.clDriverContainer.visibility = View.GONE

        }else{ //Any other order type
            // Other types only hide the fee row and blank the type text; the estimate texts and
            // tracker keep what the layout and status gave them.
            root.llFodsShippingCost.visibility = View.GONE
            root.orderType.text = ""
        }

        // A missing address hides the whole section; otherwise the address and its description are
        // joined with two spaces.
        if (data.address == null)
            root.address_section.visibility = View.GONE
        else
            root.address.text =
                data.address?.address + "  " + data.address?.address_description

        // Restaurant notes only overwrite the view when non-empty, so the layout text stays
        // otherwise.
        if (!data.restaurant_notes.isNullOrEmpty())
            root.restaurantRemark.text = data.restaurant_notes

        if (data.customer_notes.isNullOrEmpty())
            root.user_remark_section.visibility = View.GONE
        else
            root.userRemark.text = data.customer_notes

        root.cost.text = mainActivity.resources.getString(R.string.currency) + " " + data.cost

        root.back.setOnClickListener { mainActivity.removeFragment(this) }

        // Null dishes are shown as an empty list.
        initRecycler(root.detailsBasketRecycler, data.dishes ?: arrayListOf())
        root.restLogo.loadImage(
            data.restaurant?.logo,
            R.drawable.d9
        )
        root.restName.text = data.restaurant?.title
        root.restLogo.setOnClickListener {
            // The logo and the restaurant row both open a RestaurantFragment for this restaurant's
            // id, add it to content_frame under a fixed tag and record it as
            // MainActivity.currentFragment.
            val fragment = RestaurantFragment().newInstance(
                data.restaurant?.id
            )
            mainActivity.addFragment(R.id.content_frame,
                fragment, "RestaurantFragment"
            )
            MainActivity.currentFragment = fragment
        }

        root.restaurant.setOnClickListener {
            val fragment = RestaurantFragment().newInstance(
                data.restaurant?.id
            )
            mainActivity.addFragment(R.id.content_frame,
                fragment, "RestaurantFragment"
            )
            MainActivity.currentFragment = fragment
        }

        root.VATInvoice.setOnClickListener {
            openBrowser(mainActivity,  data.tax_invoice_link.toString())
        }
    }

    private fun getData(order_id: String?) {
        mainActivity.hideKeyboard()
        // The request is stored in the shared App.disposable slot. Each callback disposes whatever
        // that slot holds when it runs, and the same reference is copied to detailsDisposable
        // below for onDestroyView.
        App.disposable = ApiService.create2()
            .orders(
                BaseApi.url2 + "v1/orders/details/" + order_id
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ it ->
                App.disposable?.dispose()
                // The success path needs both a true status and a non-null order; a true status
                // without an order leaves the screen unfilled and shows no message.
                if (it.status == true) {
                    it.data?.order?.let {
                        // data is set before initViews because initViews and the listeners it
                        // installs read it.
                        data = it
                        initViews()
                        mainActivity.Log_OrderCompleted(it)
                    }
                } else if (it.errors?.global != null) {
                    // The five session codes log the user out, validation_error shows a fixed
                    // message, and exception_occurred repeats that mapping on the nested exception
                    // message. Any other code shows the response title.
                    when (it.errors?.global) {
                        "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> mainActivity.logout()
                        "validation_error" -> mainActivity.showToast(
                            resources.getString(R.string.validation_error)
                        )
                        "exception_occurred" -> {
                            when (it.errors?.exception?.message) {
                                "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> {
                                    mainActivity.logout()
                                }
                                "validation_error" -> {
                                    mainActivity.showToast(
                                        resources.getString(R.string.validation_error)
                                    )
                                }
                                else -> {
                                    mainActivity.showToast(it.title.toString())
                                }
                            }
                        }
                        else -> mainActivity.showToast(it.title.toString())
                    }
                } else
                    mainActivity.showToast(it.title.toString())

            }, {
                // Any stream error, not only a connectivity failure, shows the no-internet
                // message.
                App.disposable?.dispose()
                mainActivity.showToast(resources.getString(R.string.noInternet))
            })
        // Assigned after subscribe returns.
        detailsDisposable = App.disposable
    }

    private fun dismissLoading() {
        // INVISIBLE hides the loading section but keeps its space in the layout.
        root.findViewById<View>(R.id.loading_section).visibility = View.INVISIBLE
    }

    private fun initRecycler(
        recyclerView: RecyclerView,
        data__: List<OrderListResult.Data.Order.Dishe>
    ) {
        // The adapter gets an empty string and a no-op item callback.
        val mAdapter = PreviousDetailsBasketAdapter(
            data__, mainActivity, ""
        ) { }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Without an item animator, the notifyDataSetChanged in onActivityResult redraws rows
        // without change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = mAdapter
    }

    // Only request code 1140 is handled, whatever the result code or returned intent. The order
    // logged is the data field, not the intent parameter data__, so it must already be loaded.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data__: Intent?) {
        when (requestCode) {
            1140 -> {
                mainActivity.Log_ProductReviewed(data)
                // Rebinds the basket list after the result returns.
                root.detailsBasketRecycler.adapter?.notifyDataSetChanged()
            }
        }
    }
}
