package com.syvito.customer.main.basket

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.logInitiateCheckoutEvent
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.ToastableType
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicReference

class BasketFragment : Fragment() {

    lateinit var mainActivity: MainActivity
    private lateinit var root: View
    var basketConfirmationFragment: BasketConfirmationFragment? = null
    private var dataOrder: MutableList<BasketOrderModel.Data.Cart.Dishe?> = ArrayList()

    private var deliveryType2 = true

    private var tableFlag = "0"

    /* Requests the cart details for the given delivery type, discount method and special flag */
    private fun cart(
        delivery_type: String = "",
        discount_method_type: String = "",
        special_flag: String = ""
    ) {
        val cartDisposable = AtomicReference<Disposable?>()
        try {
            cartDisposable.set(ApiService.create2().cart(
                BaseApi.url2 + "v1/cart/details?" + "delivery_type=" + delivery_type + "&" +
                        "discount_method_type=" + discount_method_type + "&" +
                        "discount_method_id=" +
                        "&special_flag=" + special_flag +
                        "&table_flag=" + tableFlag+"&table_id="+ Hawk.get<String>("tableId","")
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged().subscribe({onCartLoaded(cartDisposable,this,it)},{
                    onCartFailed(this,cartDisposable,it)

                }))
        } catch (e: Throwable) {
            Log.e("Error:", Log.getStackTraceString(e))
        }
    }

    private fun initViews(view: View, data: BasketOrderModel.Data?) {


        view.findViewById<Button>(R.id.confirm_order).setOnClickListener {
            var available = true
            for (i in dataOrder) {
                if (i?.available == false)
                    available = false
            }
            if (!available) {
                showToast(
                    mainActivity,
                    resources.getString(R.string.not_available_please_change_or_delete),
                    ToastableType.Warning
                )
                return@setOnClickListener
            }
            if (deliveryType2) {
                if (data?.cart?.restaurant?.open == "1") {
                    if (((if (data!!.cart?.restaurant?.minimun_order == null) 0.00 else data.cart?.restaurant?.minimun_order!!.toDouble())!! <= (if (data.cart?.subtotal == null) 0.00 else data.cart?.subtotal!!.toDouble())!!)) {

         logInitiateCheckoutEvent(mainActivity, Gson().toJson(data.cart),"","check_out", data.cart?.dishes?.size ?: 0, true,"TRY",data.cart?.total?.toDouble() ?: 0.0)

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
                                    BasketFragmentInitViewsClosure12x2(this, data)
                                )
                                return@setOnClickListener
                            }
                        }
                        basketConfirmationFragment = BasketConfirmationFragment().newInstance(
                            data.cart?.subtotal,
                            data.cart?.total,
                            data.cart?.restaurant?.is_a_supporting_bank_card,
                            data.cart?.restaurant?.id.toString()
                        )
                        addFragment(
                            mainActivity,
                            R.id.frame,
                            basketConfirmationFragment!!,
                            "SuggestRestaurantFragment"
                        )
                        MainActivity.setCurrentFragment(basketConfirmationFragment)
                    } else {
                        showToast(
                            mainActivity,
                            resources.getString(R.string.you_have_not_reach_to_minimum_order_from)
                        )
                    }
                } else
                    showToast(mainActivity, resources.getString(R.string.restaurant_is_closed))
            } else {
                showToast(
                    mainActivity, mainActivity.resources.getString(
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
        object : CountDownTimer(clockSeconds * 1000 + 1000, 1000) {
            override fun onTick(millisLeft: Long) {
                val seconds = (millisLeft / 1000).toInt()
                val minutes = seconds / 60
                val secondsOfMinute = seconds % 60
            }

            override fun onFinish() {
                try {
                    root.findViewById<ImageView>(R.id.iv_fr_congratulation).visibility = View.GONE
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    /* Slides the basket list out to the right */
    private fun countDownTimer() {
        val anim =
            AnimationUtils.loadAnimation(mainActivity, R.anim.slide_out_right)
        root.findViewById<RecyclerView>(R.id.recycler).startAnimation(anim)

    }

    private fun confirmOrderDialog(body: String, title: String, callBack: () -> Unit) {
        val dialogBuilder =
            AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_delete_confirmation, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCancelable(false)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialog_icon = dialogView.findViewById<TextView>(R.id.title)
        dialog_icon.text = title

        val message = dialogView.findViewById<TextView>(R.id.body)
        message.text = body

        val positiveBtn = dialogView.findViewById<Button>(R.id.confirm)
        positiveBtn.setOnClickListener {
            revealShow(
                mainActivity,
                root.findViewById<Button>(R.id.confirm_order),
                dialogView,
                false,
                (alertDialog as Dialog)
            )
            callBack()
        }
        val cancel = dialogView.findViewById<Button>(R.id.ignore)
        cancel.setOnClickListener {
            revealShow(
                mainActivity,
                root.findViewById<Button>(R.id.confirm_order),
                dialogView,
                false,
                (alertDialog as Dialog)
            )
        }
        alertDialog.setOnShowListener {
            revealShow(
                mainActivity,
                root.findViewById<Button>(R.id.confirm_order),
                dialogView,
                true,
                null
            )
        }
        alertDialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                revealShow(
                    mainActivity,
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

}
