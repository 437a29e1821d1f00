package com.syvito.customer.main.basket

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment

import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.ToastableType
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class BasketConfirmationFragment : Fragment(), CallbackPaymentInterface {

    private var data: BasketOrderModel.Data? = null
    lateinit var mainActivity: MainActivity
    lateinit var root:View
    private var note  = ""


    companion object {

        private fun onCartResponse(
            disposable: Ref.ObjectRef<Disposable?>,
            basketConfirmationFragment: BasketConfirmationFragment,
            response: BasketOrderModel
        ) {
            disposable.element?.dispose()

            // Stays true when no specific error was handled, so the response title is shown instead
            var cancel = true
            if (response.status != true) {
                dissmisLoading(basketConfirmationFragment.mainActivity as Activity)
                when (response.errors?.global) {
                    "user_not_defined" -> {
                        logout(basketConfirmationFragment.mainActivity as Activity)
                        cancel = false
                    }
                    "token_not_provided" -> {
                        logout(basketConfirmationFragment.mainActivity as Activity)
                        cancel = false
                    }
                    "token_invalid" -> {
                        logout(basketConfirmationFragment.mainActivity as Activity)
                        cancel = false
                    }
                    "token_expired" -> {
                        logout(basketConfirmationFragment.mainActivity as Activity)
                        cancel = false
                    }
                    "validation_error" -> {
                        showToast(basketConfirmationFragment.mainActivity as Context, basketConfirmationFragment.resources.getString(
                            R.string.validation_error
                        ))
                        cancel = false
                    }
                    "this_account_does_not_exist" -> {
                        logout(basketConfirmationFragment.mainActivity as Activity)
                        cancel = false
                    }

                    "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                        dissmisLoading(basketConfirmationFragment.mainActivity as Activity)
                        showToast(basketConfirmationFragment.mainActivity as Context,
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
                        showToast(basketConfirmationFragment.mainActivity as Context, basketConfirmationFragment.mainActivity.resources.getString(
                            R.string.this_coupon_is_either_invalid),
                            ToastableType.Warning)

                        cancel = false
                    }

                    "exception_occurred" -> {
                        when (response.errors?.exception?.message) {
                            "user_not_defined" -> {
                                logout(basketConfirmationFragment.mainActivity as Activity)
                                cancel = false
                            }
                            "token_not_provided" -> {
                                logout(basketConfirmationFragment.mainActivity as Activity)
                                cancel = false
                            }
                            "token_invalid" -> {
                                logout(basketConfirmationFragment.mainActivity as Activity)
                                cancel = false
                            }
                            "token_expired" -> {
                                logout(basketConfirmationFragment.mainActivity as Activity)
                                cancel = false
                            }
                            "validation_error" -> {
                                showToast(basketConfirmationFragment.mainActivity as Context, basketConfirmationFragment.resources.getString(
                                    R.string.validation_error
                                ))
                                cancel = false
                            }
                            "this_account_does_not_exist" -> {
                                logout(basketConfirmationFragment.mainActivity as Activity)
                                cancel = false
                            }

                            "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                                dissmisLoading(basketConfirmationFragment.mainActivity as Activity)
                                showToast(basketConfirmationFragment.mainActivity as Context,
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

                                showToast(basketConfirmationFragment.mainActivity as Context, basketConfirmationFragment.mainActivity.resources.getString(
                                    R.string.this_coupon_is_either_invalid),
                                    ToastableType.Warning)

                                cancel = false
                            }
                        }
                    }
                }

                if (cancel)
                    showToast(
                        basketConfirmationFragment.mainActivity as Context, response.title
                            .toString()
                    )
            }
            else {
                dissmisLoading(basketConfirmationFragment.mainActivity as Activity)
                basketConfirmationFragment.data = response.data
                basketConfirmationFragment.initView()
            }

            dissmisLoading(basketConfirmationFragment.mainActivity as Activity)
        }


        private fun onCartError(
            basketConfirmationFragment: BasketConfirmationFragment,
            disposable: Ref.ObjectRef<Disposable?>,
            error: Throwable
        ) {
            dissmisLoading(basketConfirmationFragment.mainActivity as Activity)
            disposable.element?.dispose()
            showToast(
                basketConfirmationFragment.mainActivity as Context, basketConfirmationFragment.resources
                    .getString(
                        R.string
                            .noInternet
                    )
            )
        }


    }

    private fun ordersCreate(payment_method: String) {
        showLoading(mainActivity as Activity)
        val disposable = Ref.ObjectRef<Disposable?>()
        disposable.element = ApiService.Factory.create2()
            .ordersCreate(payment_method,note,"android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ response ->
                onOrdersCreateResponse(this, disposable, response)
            }) { error -> onOrdersCreateError(disposable, this, error) }
    }

}
