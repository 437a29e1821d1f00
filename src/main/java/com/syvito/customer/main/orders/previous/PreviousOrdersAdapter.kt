/*
 * Binds a list of past or scheduled orders into cards and runs the order-cancellation flow from
 * those cards. onBindViewHolder fills each card from the shared data list; in non-schedule mode it
 * also sets the cost, a status badge, rating or rate button, and a cancel button for PENDING
 * orders. Cancelling moves through three steps: showCancellationReasons loads reasons into a
 * bottom sheet, confirmOrderDialog asks for confirmation, and cancelOrder calls the API.
 * cancelOrder then writes the returned order back into data at the bound position and invokes
 * result("refresh"). Taps on a card, including taps inside its basket list, share one
 * lastClickTime debounce before the details fragment opens.
 */
package com.syvito.customer.main.orders.previous

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.Pager.WebActivity
import com.syvito.customer.main.orders.OrderDetailsFragment
import com.syvito.customer.main.orders.model.CancelationReasonsResponse
import com.syvito.customer.main.orders.model.OrderListResult
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.main.restaurants.restaurant.about.writeReview.WriteReviewActivity
import com.syvito.customer.utils.Log_OrderCancelled
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.loadResourceImage2
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.reorder
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PreviousOrdersAdapter(
    private var data: MutableList<OrderListResult.Data.Order?>,
    val activity: MainActivity,
    val isSchedule: Boolean,
    var result: (String) -> Unit
) :
    RecyclerView.Adapter<PreviousOrdersAdapter.PreviousOrdersViewHolder>() {


    /**
     * Timestamp of the last accepted card tap, shared by every row, so an accepted tap on one card
     * also blocks taps on any other card for the next 500 ms.
     */
    private var lastClickTime = 0L
    private val throttleTime = 1000L

    /**
     * Holds the views of one item_previous_order_new card, looked up once at creation so rebinding
     * a recycled holder needs no further findViewById calls.
     */
    class PreviousOrdersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val detailsBasketRecycler: RecyclerView = view.findViewById(R.id.detailsBasketRecycler)
        val ratingBackground: LinearLayout = view.findViewById(R.id.ratingBackground)
        val orderStatusBackground: LinearLayout = view.findViewById(R.id.orderStatusBackground)
        val rating: TextView = view.findViewById(R.id.rating)
        val price: TextView = view.findViewById(R.id.price)
        val unDelivered: LinearLayout = view.findViewById(R.id.unDelivered)
        val delivered: LinearLayout = view.findViewById(R.id.Delivered)
        val imageStatus: ImageView = view.findViewById(R.id.imageStatus)
        val orderStatus: TextView = view.findViewById(R.id.orderStatus)
        val cost: TextView = view.findViewById(R.id.cost)
        val priceCost: TextView = view.findViewById(R.id.priceCost)
        val unCostConst: ConstraintLayout = view.findViewById(R.id.unCostConst)
        val costConst: ConstraintLayout = view.findViewById(R.id.costConst)
        val restLogo: ImageView = view.findViewById(R.id.restLogo)
        val restName: TextView = view.findViewById(R.id.restName)
        val orderDetails: LinearLayout = view.findViewById(R.id.restaurant)
        val reOrder: ImageView = view.findViewById(R.id.reOrder)
        val mainDate: TextView = view.findViewById(R.id.main_date)
        val timeSection: LinearLayout = view.findViewById(R.id.time_section)
        val timeExcepted: TextView = view.findViewById(R.id.time_excepted)
        val cancelOrder: TextView = view.findViewById(R.id.cancel_order)
        val container: ConstraintLayout = view.findViewById(R.id.cl_ipon_order_container)

    }

    /**
     * Holders are recycled, so each branch below resets the visibility, text and listeners it
     * owns. Any Throwable thrown while binding is caught and dropped, which leaves the rest of
     * that card as it was last bound.
     */
    override fun onBindViewHolder(holder: PreviousOrdersViewHolder, position: Int) {

        try {
            val order = data[position]

            // The time section is hidden for every row, whatever its mode or status.
            holder.timeSection.visibility = View.GONE

            // The cost, status badge, rating and cancel controls are set only outside schedule
            // mode. Scheduled rows get just the date, basket, logo, name and tap handlers below.
            if (!isSchedule) {
                // A no-op listener makes the name clickable, so taps on it are consumed there
                // instead of reaching the container's details handler.
                holder.restName.setOnClickListener {  }


                holder.costConst.visibility = View.VISIBLE
                holder.unCostConst.visibility = View.GONE
                // Shows the currency label, a space and the raw cost, e.g. cost 12.5 becomes
                // "<currency> 12.5".
                holder.cost.text = activity.resources.getString(R.string.currency) + " " + order?.cost

                if (order?.status == "DELIVERED") {
                    holder.unDelivered.visibility = View.GONE
                    holder.delivered.visibility = View.VISIBLE
                    // In market mode the rating area is hidden, although the lines below still set
                    // its background and listener.
                    if (App.market)
                        holder.ratingBackground.visibility = View.GONE
                    // The elvis binds tighter than ==, so a null rating_count counts as 1. A count
                    // of 0 shows the rate button, while a null or non-zero count shows the stored
                    // rating.
                    if (order.rating_count?.toInt() ?: 1 == 0) {
                        holder.ratingBackground.setBackgroundResource(R.drawable.rounded_g2)
                        holder.rating.text = activity.getString(R.string.Rate_order)
                        holder.ratingBackground.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("Restaurant", Gson().toJson(order?.restaurant))
                            bundle.putString("id", order?.id)
                            // Opens the review screen with the restaurant as JSON and the order
                            // id, using request code 1133 so the activity can tell this result
                            // apart from others.
                            activity.startActivityForResult(
                                Intent(activity, WriteReviewActivity::class.java).setFlags(0)
                                    .putExtras(bundle), 1133
                            )
                        }
                    } else {
                        holder.ratingBackground.setBackgroundResource(R.drawable.rounded_g)
                        // Shows the rating out of ten, e.g. rating 8 gives "8 / 10".
                        holder.rating.text = "${order?.rating} / 10"
                        // Replaces the rate handler a recycled holder may still carry, so a rated
                        // order cannot open the review screen.
                        holder.ratingBackground.setOnClickListener { }
                    }
                } else if (order?.status == "DECLINED") {

                    // DECLINED and CANCELED share one look: the undelivered badge, the refused
                    // icon and red status text.
                    holder.unDelivered.visibility = View.VISIBLE
                    holder.delivered.visibility = View.GONE
                    holder.orderStatus.text = order.status_translated
                    holder.imageStatus.loadResourceImage2(R.drawable.refused)
                    holder.orderStatus.setTextColor(ContextCompat.getColor(activity, R.color.redColor))

                } else if (order?.status == "CANCELED") {
                    holder.unDelivered.visibility = View.VISIBLE
                    holder.delivered.visibility = View.GONE
                    holder.orderStatus.text = order.status_translated
                    holder.imageStatus.loadResourceImage2(R.drawable.refused)
                    holder.orderStatus.setTextColor(ContextCompat.getColor(activity, R.color.redColor))
                } else if (order?.status == "PENDING") {
                    // PENDING shows the time icon in the button color; its cancel button is set up
                    // after this chain.
                    holder.unDelivered.visibility = View.VISIBLE
                    holder.delivered.visibility = View.GONE
                    holder.orderStatus.text = order.status_translated
                    holder.imageStatus.loadResourceImage2(R.drawable.time_icon)
                    holder.orderStatus.setTextColor(ContextCompat.getColor(activity, R.color.backgroundButtons))
                } else {
                    // equals on a nullable String returns false for null, so orders with no type
                    // go to the delivery branch. For takeaway orders, only PREPARING changes the
                    // badge here.
                    if (order?.order_type.equals("TAKEAWAY")) {

                        if (order?.status == "PREPARING") {
                            holder.unDelivered.visibility = View.VISIBLE
                            holder.delivered.visibility = View.GONE
                            holder.orderStatusBackground.setOnClickListener { }
                            holder.imageStatus.loadResourceImage2(R.drawable.preparing)
                            holder.orderStatus.text = order.status_translated
                            holder.orderStatus.setTextColor(ContextCompat.getColor(activity, R.color.backgroundButtons))
                        }
                    } else {
                        // Delivery-type orders first clear the badge's tap handler. Only
                        // ON_THE_WAY installs a new handler, so a recycled holder never keeps a
                        // tracking link from another order.
                        holder.unDelivered.visibility = View.VISIBLE
                        holder.delivered.visibility = View.GONE
                        holder.orderStatusBackground.setOnClickListener { }
                        // DELIVERED was handled by the first branch, so its arm here never changes
                        // anything.
                        when (order?.status) {
                            "DELIVERED" ->{}
                            "ON_THE_WAY" -> {
                                holder.imageStatus.loadResourceImage2(R.drawable.on_the_way)
                                holder.orderStatus.text = order.status_translated
                                holder.orderStatus.setTextColor(ContextCompat.getColor(activity, R.color.backgroundButtons))
                                // Tapping the badge opens the courier tracking link in
                                // WebActivity, with a localized title.
                                holder.orderStatusBackground.setOnClickListener {
                                    val bundle = Bundle()
                                    bundle.putString("url", order?.tookan_delivery_link)
                                    bundle.putString(
                                        "title",
                                        activity.getString(R.string.Order_tracking)
                                    )
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            WebActivity::class.java
                                        ).setFlags(0).putExtras(bundle)
                                    )
                                }
                            }
                            "PENDING" -> {
                                holder.imageStatus.loadResourceImage2(R.drawable.time_icon)
                                holder.orderStatus.setTextColor(ContextCompat.getColor(activity, R.color.backgroundButtons))
                                holder.orderStatus.text = order.status_translated

                            }
                            "NOT_DELIVERED" -> {
                                // NOT_DELIVERED hides the status icon instead of loading one.
                                holder.imageStatus.visibility = View.GONE
                                holder.orderStatus.text = order.status_translated
                                holder.orderStatus.setTextColor(ContextCompat.getColor(activity, R.color.backgroundButtons))

                            }
                            "PREPARING" -> {
                                holder.imageStatus.loadResourceImage2(R.drawable.preparing)
                                holder.orderStatus.text = order.status_translated
                                holder.orderStatus.setTextColor(ContextCompat.getColor(activity, R.color.backgroundButtons))

                            }
                        }
                    }


                }
                // Only PENDING orders can be cancelled. The listener captures this bind's
                // position, and cancelOrder later reads and overwrites data at that index.
                if (order?.status == "PENDING") {
                    holder.cancelOrder.visibility = View.VISIBLE
                    holder.unDelivered.visibility = View.VISIBLE
                    holder.cancelOrder.setOnClickListener {
                        showCancellationReasons(holder.cancelOrder, position)
                    }
                } else holder.cancelOrder.visibility = View.GONE
            }

            // The creation date is shown exactly as the API sends it, with no formatting.
            holder.mainDate.text = order?.created_at

            // A null dishes list is passed as an empty list. Each bind creates a new basket
            // adapter.
            initRecycler(
                holder.detailsBasketRecycler,
                order?.dishes ?: mutableListOf(),
                holder.container
            )

                // Loads the branch logo, with R.drawable.d9 given as the image resource to use
                // alongside it.
                holder.restLogo.loadLocalImage2(order?.branch_logo, R.drawable.d9)
            holder.restName.text = order?.branch_title
            // Tapping the logo opens that branch's restaurant screen in content_frame and records
            // it as MainActivity.currentFragment.
            holder.restLogo.setOnClickListener {
                val fragment = RestaurantFragment().newInstance(order?.branch_id)
                activity.addFragment(R.id.content_frame, fragment, "RestaurantFragment")
                MainActivity.currentFragment = fragment
            }

            // Debounces taps with the shared lastClickTime. For example, taps at 1000 ms and 1300
            // ms are 300 ms apart, so the second is ignored, while a tap at 1600 ms is accepted.
            holder.container.setOnClickListener {
                // Ignore repeated taps within half a second
                if (System.currentTimeMillis() - lastClickTime >= 500L) {
                    lastClickTime = System.currentTimeMillis()

                    // A Gson round trip gives a detached copy of the order. If order is null,
                    // toJson gives "null" and fromJson returns null, so the handler returns
                    // without navigating.
                    val order1 = Gson().fromJson(
                        Gson().toJson(order),
                        OrderListResult.Data.Order::class.java
                    ) ?: return@setOnClickListener

                    // Details always open with is_sheduale = true and isFirst = false, whatever
                    // this adapter's isSchedule is.
                    val orderDetailsFragment = OrderDetailsFragment().newInstance(
                        order1.id,
                        is_sheduale = true,
                        isFirst = false
                    )
                    activity.addFragment(
                        R.id.content_frame,
                        orderDetailsFragment,
                        "OrderDetailsFragment"
                    )
                    MainActivity.currentFragment = orderDetailsFragment
                }
            }



            // The reorder icon appears only when orderable is exactly true; null or false hides
            // it.
            if (order?.orderable == true)
                holder.reOrder.visibility = View.VISIBLE
            else holder.reOrder.visibility = View.GONE



            // Shows the loading overlay, then hands the order id and the icon to the activity's
            // reorder helper.
            holder.reOrder.setOnClickListener {
                activity.showLoading()
                activity.reorder("${order?.id}", holder.reOrder)
            }
        } catch (e: Throwable) {
        }


    }

    /**
     * Sends the cancel request for data[position] on the IO scheduler and handles the reply on the
     * main thread. On success it logs the event, replaces the list entry with the server's order
     * and calls result("refresh"); on failure it maps error codes to logout or a toast. The
     * loading overlay is shown at the start and dismissed on both the success and error paths.
     */
    @SuppressLint("CheckResult")
    private fun cancelOrder(position: Int, reasonId: String) {
        activity.hideKeyboard()
        activity.showLoading()
        // Declared before assignment so both callbacks can dispose the subscription once the
        // single reply arrives.
        var disposable: Disposable? = null
        disposable = ApiService.create().cancelOrder(
            data[position]?.id,
            reasonId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                disposable?.dispose()
                if (it.status == true) {
                    // Logs the cancellation with the order's dishes, type and cost, read before
                    // the entry is replaced below.
                    activity?.Log_OrderCancelled(
                        "TRY",
                        data[position]?.dishes,
                        "",
                        "${data[position]?.order_type}",
                        "${data[position]?.cost}"
                    )
                    // The entry becomes whatever order the server returned, or null if the reply
                    // has none. Re-rendering is left to the result callback.
                    data[position] = it.data?.order
                    result("refresh")
                } else {
                    // Session codes (token_not_provided, token_invalid, token_expired,
                    // this_account_does_not_exist, user_not_defined) log the user out.
                    // this_order_can_no_longer_be_canceled and validation_error show localized
                    // toasts, and any other case shows the reply's title.
                    if (it.errors?.global != null) {
                        it.errors?.global?.let { global ->
                            when (global) {
                                "token_not_provided" -> activity.logout()
                                "token_invalid" -> activity.logout()
                                "token_expired" -> activity.logout()
                                "this_account_does_not_exist" -> activity.logout()
                                "user_not_defined" -> activity.logout()
                                "this_order_can_no_longer_be_canceled" -> activity.showToast(activity.resources.getString(
                                    R.string.this_order_can_no_longer_be_canceled))
                                "validation_error" -> activity.showToast(activity.resources.getString(
                                    R.string.validation_error))
                                "exception_occurred" -> {
                                    // For exception_occurred, the exception message is checked
                                    // against the same code table, falling back to the title when
                                    // the message is null or unknown.
                                    it.errors?.exception?.message?.let { message ->
                                        when (message) {
                                            "token_not_provided" -> activity.logout()
                                            "token_invalid" -> activity.logout()
                                            "token_expired" -> activity.logout()
                                            "this_account_does_not_exist" -> activity.logout()
                                            "user_not_defined" -> activity.logout()
                                            "this_order_can_no_longer_be_canceled" -> activity.showToast(activity.resources.getString(
                                                R.string.this_order_can_no_longer_be_canceled))
                                            "validation_error" -> activity.showToast(activity.resources.getString(
                                                R.string.validation_error))
                                            else -> activity.showToast("${it.title}")
                                        }
                                    } ?: activity.showToast("${it.title}")
                                }
                                else -> activity.showToast("${it.title}")
                            }
                        } ?: activity.showToast("${it.title}")
                    } else {
                        activity.showToast("${it.title}")
                    }
                }
                activity.dissmisLoading()
            }, {
                disposable?.dispose()
                activity.dissmisLoading()
            })
    }

    /**
     * Opens a bottom sheet that shows a loader while cancellation reasons load from the API.
     * Choosing a reason updates the local reasonId through the reasons adapter callback. Continue
     * proceeds to the confirmation dialog only once a non-empty id has been chosen.
     */
    @SuppressLint("InflateParams", "CheckResult")
    private fun showCancellationReasons(view: View, position: Int) {
        val bottomSheetDialog =
            BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
        val bottomSheetView = activity.layoutInflater.inflate(
            R.layout.layout_reasons_bottom_sheet, null
        )

        // Pan mode moves the sheet content up instead of resizing it when the soft keyboard opens.
        bottomSheetDialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
        val nested_scrollview = bottomSheetView?.findViewById<NestedScrollView>(R.id.nestedScrollView77)
        // A no-op listener makes the scroll area consume taps.
        nested_scrollview?.setOnClickListener { }

        val rv_reasons = bottomSheetView.findViewById<RecyclerView>(R.id.rv_lfbs_reasons)
        val continue_ok = bottomSheetView.findViewById<Button>(R.id.continue_ok)

        // Captured and changed by the adapter callback and the Continue listener, so both lambdas
        // see the latest choice.
        var reasonId = ""

        continue_ok.setOnClickListener {
            if (reasonId.isNotEmpty()) {
                bottomSheetDialog.dismiss()
                // The sheet is dismissed before the confirmation dialog opens, carrying the chosen
                // reason and the card's position.
                confirmOrderDialog(view, position, reasonId)
            } else {
                activity.showToast(
                    activity.resources.getString(
                        R.string.choose_cancelation_reason
                    ), ToastableType.Warning
                )
            }
        }

        // The reasons adapter receives this same list instance, which is later filled in place and
        // followed by notifyDataSetChanged so the adapter shows the new contents.
        var dataContents: MutableList<CancelationReasonsResponse.Content> = mutableListOf()

        // The callback's first argument is ignored; only the reason id is kept.
        val mAdapterContents = PreviousCancelationReasonsAdapter(
            activity, dataContents
        ) { _, reasonIdd ->

            reasonId = reasonIdd
        }

        rv_reasons.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rv_reasons.itemAnimator = null
        rv_reasons.adapter = mAdapterContents

        val frameLayoutReasons = bottomSheetView.findViewById<RelativeLayout>(
            R.id.frameLayoutReasons
        )
        // The loader is visible and the reasons list hidden until the request finishes.
        frameLayoutReasons.visibility = View.VISIBLE
        nested_scrollview?.visibility = View.GONE

        var disposable: Disposable? = null
        disposable = ApiService.create().getCancellationReasons()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                if (it.status == true) {
                    if (it.data?.contents != null) {
                        // The list is cleared only when the reply carries contents, so a reply
                        // with null contents leaves it as it was.
                        dataContents.clear()
                        dataContents.addAll(it.data?.contents!!)
                        mAdapterContents.notifyDataSetChanged()
                    }
                } else {
                    activity.showToast(it.title.toString())
                }
                // On any reply, even one with status false, the loader is hidden and the list area
                // shown.
                disposable?.dispose()
                frameLayoutReasons.visibility = View.GONE
                nested_scrollview?.visibility = View.VISIBLE
            }, {
                // On a failed request the loader is hidden but the list area stays hidden, and the
                // error message is shown as a toast.
                disposable?.dispose()
                frameLayoutReasons.visibility = View.GONE
                activity.showToast("${it.message}")
            })
    }

    /**
     * Builds a custom, non-cancelable confirmation dialog anchored to the cancel button passed as
     * view2. Confirm, Back and the hardware back key each call revealShow with isShowing false and
     * the dialog. Confirm also starts cancelOrder with the chosen reason, and on show revealShow
     * runs with isShowing true and no dialog.
     */
    @SuppressLint("InflateParams")
    private fun confirmOrderDialog(
        view2: View,
        position: Int,
        reasonId: String
    ) {
        val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.dialog_delete_confirmation, null)
        builder.setView(view)
        val dialog = builder.create()
        // Turning off cancelation stops outside taps and the default back handling from closing
        // the dialog, so the key listener below handles back.
        dialog.setCancelable(false)
        // requestWindowFeature is called before show, as Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        view.findViewById<TextView>(R.id.title).text =
            activity.resources.getString(R.string.cancel_order)
        view.findViewById<TextView>(R.id.body).text =
            activity.resources.getString(R.string.cancel_order_message)

        view.findViewById<Button>(R.id.confirm).setOnClickListener {
            activity.revealShow(view2, view, false, dialog)
            // The cancel request starts right after revealShow is called, without waiting on it.
            cancelOrder(position, reasonId)
        }
        view.findViewById<Button>(R.id.back).setOnClickListener {
            activity.revealShow(view2, view, false, dialog)
        }

        dialog.setOnShowListener {
            activity.revealShow(view2, view, isShowing = true, dialog = null)
        }
        // Consumes the back key after starting the reveal; other keys return false so default
        // handling continues.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity.revealShow(view2, view, false, dialog)
                return@setOnKeyListener true
            }
            false
        }

        dialog.show()
    }

    /**
     * Inflates with the parent for layout params but attachToRoot false, since RecyclerView
     * attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviousOrdersViewHolder {
        return PreviousOrdersViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_previous_order_new, parent, false)
        )
    }

    /**
     * Sets up a card's basket list with a new PreviousDetailsBasketAdapter in "list" mode. The
     * adapter's callback calls container.callOnClick, so taps inside the basket go through the
     * same debounced details navigation.
     */
    private fun initRecycler(
        recycler: RecyclerView,
        detailsData: List<OrderListResult.Data.Order.Dishe>,
        container: ConstraintLayout
    ) {
        val mAdapter = PreviousDetailsBasketAdapter(detailsData, activity, "list") {
            container.callOnClick()
        }
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.itemAnimator = null
        recycler.adapter = mAdapter
    }

    /**
     * Counts every slot in data, including null entries; those bind through the null-safe reads
     * above.
     */
    override fun getItemCount(): Int {
        return data.size
    }
}
