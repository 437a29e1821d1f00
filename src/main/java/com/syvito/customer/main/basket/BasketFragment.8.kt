package com.syvito.customer.main.basket

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ResendCodeResult
import com.syvito.customer.main.MainActivity
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.ToastableType
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

class BasketFragment : Fragment() {

    private lateinit var root: View
    lateinit var mainActivity: MainActivity

    fun showLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.VISIBLE
    }

    fun dismissLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.GONE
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
                    logout(mainActivity)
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
                    logout(mainActivity)
                }
                "token_invalid" -> {
                    logout(mainActivity)
                }
                "user_has_no_addresses" -> {
                    mainActivity?.showToast(
                        resources.getString(R.string.pleaseSelectAddress)
                    )
                }
                "exception_occurred" -> {
                    when (result.errors?.exception?.message) {
                        "user_not_defined" -> {
                            logout(mainActivity)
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
                            logout(mainActivity)
                        }
                        "token_invalid" -> {
                            logout(mainActivity)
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
                            logout(mainActivity)
                        }
                        "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                            mainActivity?.showToast(resources.getString(if (App.market) R.string.market_not_deliver_in_your_area else R.string.restaurant_not_deliver_in_your_area))
                        }
                        "token_expired" -> {
                            logout(mainActivity)
                        }
                        "cart_already_has_dishes_from_another_restaurant" -> {
                            val body = resources.getString(R.string.do_you_want_to_empty_basket)
                            val title = resources.getString(R.string.delete)
                            confirmOrderDialog(
                                body,
                                title,
                                BasketFragmentAddCartClosure1x1(this)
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
                    logout(mainActivity)
                }
                "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                    mainActivity?.showToast(resources.getString(if (App.market) R.string.market_not_deliver_in_your_area else R.string.restaurant_not_deliver_in_your_area))
                }
                "token_expired" -> {
                    logout(mainActivity)
                }
                "cart_already_has_dishes_from_another_restaurant" -> {
                    val body = resources.getString(R.string.do_you_want_to_empty_basket)
                    val title = resources.getString(R.string.delete)
                    confirmOrderDialog(body, title, BasketFragmentAddCartClosure1x2(this))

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
        disposable.get()?.dispose()
    }

    private var timer = true

}
