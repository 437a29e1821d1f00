package com.syvito.customer.main.basket

import androidx.fragment.app.Fragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.base.MainReplay
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.main.home.HomeFragment
import com.syvito.customer.main.orders.OrdersDetailsFragment
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.removeAllFragment
import com.syvito.customer.utils.logPurchseEvent
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.ToastableType
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.util.Currency
import kotlin.jvm.internal.Ref
import android.widget.Button
import android.view.View

class BasketConfirmationFragment : Fragment(), CallbackPaymentInterface {

    lateinit var root: View
    private var total: String? = null
    lateinit var mainActivity: MainActivity
    private var ordersHomeFragment: HomeFragment? = null
    private var data: BasketOrderModel.Data? = null
    private var ordersDetailsFragment: OrdersDetailsFragment? = null
    private var orderId = ""

    // Handles the response to creating an order: online payment, success or an error message,
    // then hides the loading, disposes the request and re-enables the confirm button.
    private fun onOrdersCreated(
        myFragment: BasketConfirmationFragment,
        orderDisposable: Ref.ObjectRef<Disposable?>,
        it: MainReplay
    ) {
        if (it.status == true) {
            myFragment.orderId = it.data?.order?.id.toString()

            if (it.data?.need_online_payment == true) {
                if (myFragment.data?.cart?.total != null) {
                    myFragment.startOnlinePaymentFlow(myFragment.data?.cart?.total?.toDouble()!!, false)
                }
            } else {
                showToast(
                    mainActivity,
                    resources.getString(R.string.addOrderSuccessfully),
                    ToastableType.Success
                )

                myFragment.openOrderDetailsSummaryFragment(myFragment.orderId)
            }
        } else {
            when (it.errors.global) {
                "user_not_defined" -> {
                    logout(mainActivity)
                }
                "this_dish_is_not_currently_available" -> {
                    showToast(
                        mainActivity,
                        resources.getString(R.string.sorry_this_meal_is_no_longer_available)
                    )
                }
                "token_not_provided" -> {
                    logout(mainActivity)
                }
                "token_invalid" -> {
                    logout(mainActivity)
                }
                "user_has_no_addresses" -> {
                    showToast(mainActivity, resources.getString(R.string.pleaseSelectAddress))
                }
                "exception_occurred" -> {
                    when (it.errors?.exception?.message) {
                        "user_not_defined" -> {
                            logout(mainActivity)
                        }
                        "this_dish_is_not_currently_available" -> {
                            showToast(
                                mainActivity,
                                resources.getString(R.string.sorry_this_meal_is_no_longer_available)
                            )
                        }
                        "token_not_provided" -> {
                            logout(mainActivity)
                        }
                        "token_invalid" -> {
                            logout(mainActivity)
                        }
                        "user_has_no_addresses" -> {
                            showToast(
                                mainActivity,
                                resources.getString(R.string.pleaseSelectAddress)
                            )
                        }
                        "the_selected_restaurant_is_not_currently_available_please_try_again_later_or_choose_a_different_one" -> {
                            showToast(
                                mainActivity,
                                resources.getString(R.string.this_restaurant_is_closed_at_this_time_of_the_day)
                            )
                        }
                        "did_not_reach_the_minimum_order" -> {
                            showToast(
                                mainActivity,
                                resources.getString(R.string.you_have_not_reach_to_minimum_order_from)
                            )
                        }
                        "this_account_does_not_exist" -> {
                            logout(mainActivity)
                        }
                        "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                            showToast(
                                mainActivity,
                                resources.getString(R.string.restaurant_not_deliver_in_your_area)
                            )
                        }
                        "token_expired" -> {
                            logout(mainActivity)
                        }
                        "cart_already_has_dishes_from_another_restaurant" -> {
                            showToast(
                                mainActivity,
                                resources.getString(R.string.cart_already_has_dishes_from_another_restaurant)
                            )
                        }
                        "validation_error" -> {
                            showToast(
                                mainActivity,
                                resources.getString(R.string.validation_error)
                            )
                        }
                        else -> showToast(mainActivity, it.title.toString())
                    }
                }
                "the_selected_restaurant_is_not_currently_available_please_try_again_later_or_choose_a_different_one" -> {
                    showToast(
                        mainActivity,
                        resources.getString(R.string.this_restaurant_is_closed_at_this_time_of_the_day)
                    )
                }
                "did_not_reach_the_minimum_order" -> {
                    showToast(
                        mainActivity,
                        resources.getString(R.string.you_have_not_reach_to_minimum_order_from)
                    )
                }
                "this_account_does_not_exist" -> {
                    logout(mainActivity)
                }
                "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                    showToast(
                        mainActivity,
                        resources.getString(R.string.restaurant_not_deliver_in_your_area)
                    )
                }
                "token_expired" -> {
                    logout(mainActivity)
                }
                "cart_already_has_dishes_from_another_restaurant" -> {
                    showToast(
                        mainActivity,
                        resources.getString(R.string.cart_already_has_dishes_from_another_restaurant)
                    )
                }
                "validation_error" -> {
                    showToast(
                        mainActivity,
                        resources.getString(R.string.validation_error)
                    )
                }
                else -> showToast(mainActivity, it.title.toString())
            }

        }
        dissmisLoading(mainActivity)
        orderDisposable.element?.dispose()
        root.findViewById<Button>(R.id.confirm_order).isEnabled = true

    }

    private fun onOrdersCreateError(
        myFragment: BasketConfirmationFragment,
        orderDisposable: Ref.ObjectRef<Disposable?>,
        it: Throwable
    ) {
        orderDisposable.element?.dispose()

        dissmisLoading(mainActivity)
        showToast(mainActivity, it.message.toString())
        root.findViewById<Button>(R.id.confirm_order).isEnabled = true

    }

    private fun openOrderDetailsSummaryFragment(orderId: String) {

        logPurchseEvent(mainActivity, BigDecimal(total!!), Currency.getInstance("TRY"))

        removeAllFragment(mainActivity)
        for (fr in App.currentDisplayedActivity.supportFragmentManager.fragments) {
            if (fr is HomeFragment) {
                fr.getData()
            }
        }
        mainActivity.getNav()

        ordersHomeFragment = HomeFragment()
        ordersHomeFragment?.let {
            mainActivity.addFragment(
                R.id.nav,
                it,
                "offersFragment"
            )
        }
        ordersDetailsFragment = OrdersDetailsFragment().newInstance(orderId)
        mainActivity.addFragment(R.id.nav, ordersDetailsFragment!!, "offersFragment")

        MainActivity.setCurrentFragment(ordersDetailsFragment)
    }


}
