/*
 * Shows the basket confirmation screen. It loads cart details from the server, fills the price,
 * tip, delivery and product views from the response, and wires list and checkbox callbacks back
 * into more requests. cart() is the central path: each response replaces data, recomputes the
 * totals and rebuilds the product adapter. Toggling the faster-delivery checkbox calls cart()
 * again with a different delivery type. Requests are collected in disposables, which onDestroyView
 * clears so no response is handled after the view is gone. Helper methods colour the toolbar, show
 * a confirmation dialog with a reveal animation and start the in-app review flow.
 */
package com.syvito.customer.main.basket

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.showLoading
import com.google.android.play.core.review.ReviewManagerFactory
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class BasketConfirmationFragment : Fragment(), CallbackPaymentInterface {

    /**
     * Latest cart response. It is replaced on every successful cart() call and read later by the
     * directions lambda and the product adapter, so both see the most recent basket.
     */
    private var data: BasketOrderModel.Data? = null
    lateinit var mainActivity: MainActivity
    lateinit var root: View
    /**
     * Holds every cart subscription so that onDestroyView can cancel them all at once.
     */
    private val disposables = CompositeDisposable()

    // Opens map directions to the restaurant's location.
    private val _openDirections: (view: View) -> Unit = { view: View ->
        val uri = Uri.parse(
            "http://maps.google.com/maps?daddr=" + data?.cart?.restaurant?.latitude + "," + data?.cart?.restaurant?.longitude
        )
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Shows a modal dialog whose opening and closing are animated by revealShow from the
     * confirm_order button. callBack runs only when the user confirms; cancel and back only
     * animate the dialog closed.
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
        // The dialog is not cancelable, so outside taps do nothing and back is handled by the key
        // listener below, which keeps the closing animation on every exit path.
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the inflated layout's own shape show during the
        // reveal animation.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val _titleTextView = dialogLayout.findViewById<TextView>(R.id.title)
        _titleTextView.text = title
        val _bodyTextView = dialogLayout.findViewById<TextView>(R.id.body)
        _bodyTextView.text = body
        dialogLayout.findViewById<Button>(R.id.confirm)!!.setOnClickListener {
            // On the closing paths revealShow is given the dialog and false. On the show path it
            // gets true and null, because there is nothing to dismiss yet.
            revealShow(
                mainActivity,
                root.findViewById<Button>(R.id.confirm_order),
                dialogLayout,
                false,
                dialog
            )
            // The callback runs after the closing animation has started, not after it finishes.
            callBack.invoke()
        }
        dialogLayout.findViewById<Button>(R.id.cancel)!!.setOnClickListener {
            revealShow(
                mainActivity,
                root.findViewById<Button>(R.id.confirm_order),
                dialogLayout,
                false,
                dialog
            )
        }
        dialog.setOnShowListener {
            revealShow(
                mainActivity,
                root.findViewById<Button>(R.id.confirm_order),
                dialogLayout,
                true,
                null
            )
        }
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                revealShow(
                    mainActivity,
                    root.findViewById<Button>(R.id.confirm_order),
                    dialogLayout,
                    false,
                    dialog
                )
                // Returning true consumes the back key so the default dismiss does not skip the
                // animation; other keys return false and keep normal handling.
                return@setOnKeyListener true
            }
            false
        }
        dialog.show()
    }

    /**
     * Picks the toolbar colour from the App.market flag: the market colour when it is set,
     * otherwise colorPrimary.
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
     * Starts the in-app review flow. A review is launched only if requesting ReviewInfo succeeds;
     * failures are ignored silently.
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
     * Requests cart details with the given query values. Empty defaults leave those parameters
     * blank, and discount_method_id is always sent empty. A loading indicator is shown first, and
     * both the success and error handlers hide it.
     */
    fun cart(delivery_type: String = "", discount_method_type: String = "", special_flag: String = "", order_delivery_type: String = "") {
        mainActivity.showLoading()

        // The disposable is held in a Ref so the subscription can be assigned and then added to
        // disposables once the chain is built.
        val disposable = Ref.ObjectRef<Disposable>()
        try {
            disposable.element = ApiService
                .Factory_2
                .create2()
                .cart(BaseApi.url2 + "v1/cart/details?delivery_type=${delivery_type}&discount_method_type=${discount_method_type}&discount_method_id=&order_delivery_type=${order_delivery_type}&special_flag=${special_flag}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({
                    data = it.data
                    created_order_id = it.order_id
                    // Delivery price is shown only when origin_price is non-null and non-zero. For
                    // example, 0.0 or null hides the row, and 2.5 shows "2.5₼".
                    if (it.data.cart.origin_price != null && it.data.cart.origin_price != 0.0) {
                        delivery_price = it.data.cart.origin_price
                        delivery_price_layout.visibility = View.VISIBLE
                        delivery_price_text.text = "$delivery_price₼"
                    } else {
                        delivery_price_layout.visibility = View.GONE
                    }
                    part_sum = it.data.cart.total_amount.toDouble()

                    // The displayed total is the cart total plus mainActivity.taxes. For example,
                    // 18.0 plus 1.5 gives 19.5.
                    basket_total = part_sum.plus(mainActivity.taxes)

                    total.text = "${(basket_total).format(2)}₼"
                    // total_sum is parsed back from the same formatted string shown in total, so
                    // the stored value matches the displayed one.
                    total_sum = (basket_total).format(2).toDouble()

                    // The checkbox state is set before this response's listener is attached. It is
                    // checked when the server's delivery_type equals the usual_delivery string.
                    faster_delivery_checkbox.isChecked =

                        it.data.cart.delivery_type == mainActivity.getString(R.string.usual_delivery)

                    // Toggling reloads the cart: checked sends usual_delivery and unchecked sends
                    // asap. Both use the service discount type and "delivery", and both pass the
                    // current special_flag through.
                    faster_delivery_checkbox.setOnCheckedChangeListener { view, isChecked ->
                        if (isChecked) {
                            cart(mainActivity.getString(R.string.usual_delivery),
                                mainActivity.getString(
                                    R.string.service_discount_method_type
                                ),order_delivery_type = "delivery", special_flag = special_flag)
                        } else {
                            cart(mainActivity.getString(R.string.asap),
                                mainActivity.getString(
                                    R.string.service_discount_method_type
                                ),order_delivery_type = "delivery", special_flag = special_flag)
                        }
                    }

                    // A cart with no delivery date (null, empty or blank) counts as a regular
                    // order and shows the delivery, tip, payment and total controls. A dated cart
                    // hides the checkbox, payment box and total title.
                    is_not_it_reservation =
                        it.data.cart.delivery_date.isNullOrEmpty() || it.data.cart.delivery_date.isNullOrBlank()
                    if (is_not_it_reservation) {
                        faster_delivery_checkbox.visibility = View.VISIBLE
                        tip_title.visibility = View.VISIBLE
                        payment_box.visibility = View.VISIBLE
                        total_title.visibility = View.VISIBLE
                    } else {
                        faster_delivery_checkbox.visibility = View.GONE
                        payment_box.visibility = View.GONE
                        total_title.visibility = View.GONE
                    }
                    tips =
                        if (it.data.cart?.shopper_tips == null) 0.0 else it.data.cart.shopper_tips.toDouble()
                    val tipsArray = resources.getStringArray(R.array.tips)
                    // The tip amount's whole-number part is used as an index into the tips string
                    // array and as the seekbar position. For example, 2.0 shows tipsArray[2] and
                    // sets progress to 2.
                    tip_text.text = "${tipsArray[tips.toInt()]}₼"
                    tip_seekbar!!.progress = tips.toInt()

                    // A new adapter is built on every response. Its callbacks forward delete, buy,
                    // extras and count changes to the fragment's own methods, which can trigger
                    // further requests.
                    val adapter = ProductAdapter(
                        data?.cart?.cart_details,
                        object : ProductAdapter.OnLoadMoreListener {
                            override fun delete(cartDetailId: Any) {
                                delete_product(cartDetailId)
                            }

                            override fun buy(product: BasketOrderModel.CartDetail) {
                                buy_another(product)
                            }

                            override fun extras(cartDetails: MutableList<BasketOrderModel.CartDetailExtra>, id: Long?, extra_service_id: Long) {
                                // Opening a product's extras replaces extras_list's adapter. Its
                                // delete and plus/minus callbacks go through the same fragment
                                // methods as top-level products.
                                val adapter = ExtrasAdapter(cartDetails, id, extra_service_id = extra_service_id, object : ExtrasAdapter.OnLoadMoreListener {
                                    override fun delete(id: Long) {
                                        delete_product(id)
                                    }

                                    override fun plus(id: Long?, amount: Int, count: Int,urun_tipi_id:Long,urun_id:Long) {
                                        product_count_plus(id, amount, count,urun_tipi_id,urun_id)

                                    }

                                    override fun minus(id: Long?, amount: Int, count: Int,urun_tipi_id:Long,urun_id:Long) {
                                        product_count_minus(id, amount, count,urun_tipi_id,urun_id)
                                    }

                                })
                                extras_list!!.adapter = adapter
                                extras_list!!.layoutManager = LinearLayoutManager(mainActivity)
                                adapter.notifyDataSetChanged()

                            }

                            override fun plus(id: Long?, amount: Int, count: Int,urun_tipi_id:Long,urun_id:Long) {
                                product_count_plus(id, amount, count,urun_tipi_id,urun_id)
                            }

                            override fun minus(id: Long?, amount: Int, count: Int,urun_tipi_id:Long,urun_id:Long) {
                                product_count_minus(id, amount, count,urun_tipi_id,urun_id)
                            }

                        })
                    products_list!!.adapter = adapter
                    products_list!!.layoutManager = LinearLayoutManager(mainActivity)
                    adapter.notifyDataSetChanged()
                    hideLoading()

                }, {
                    hideLoading()
                    // Any failure shows the internet error toast, whatever the cause, and logs the
                    // stack trace.
                    mainActivity.makeToast(mainActivity.getString(R.string.internet_error))
                    Log.e("Error:", it.stackTrace.toString())
                })
            disposables.add(disposable.element)
        } catch (e: Throwable) {
            Log.e("Error:", e.stackTrace.toString())
        }
    }

    override fun onDestroyView() {
        // clear() disposes pending requests but keeps the container usable, so a later cart() call
        // after the view is recreated can still add to it.
        disposables.clear()
        super.onDestroyView()
    }
}
