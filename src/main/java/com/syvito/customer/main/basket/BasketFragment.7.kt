package com.syvito.customer.main.basket

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.MainReplay
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.adapter.BasketAdapter
import com.syvito.customer.main.basket.adapter.SuggestionAdapter
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.main.orders.model.OrderCartResult
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.refresh
import com.syvito.customer.utils.refreshDishes
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class BasketFragment : Fragment() {

    private lateinit var root: View
    private var mAdapter: BasketAdapter? = null
    private var mAdapter2: SuggestionAdapter? = null
    private var dataOrder: MutableList<BasketOrderModel.Data.Cart.Dishe> = ArrayList()
    private var suggestionsdata: MutableList<BasketOrderModel.Data.suggested_side> = ArrayList()
    private var deliveryType: String = ""
    private var branchId: String = ""
    internal lateinit var mainActivity: MainActivity

    private fun initRecycler() {
        mAdapter = BasketAdapter(dataOrder, mainActivity, {
            deleteCart("single", it)
        }, { quantity, cartDishId ->
            changeQuantity(quantity.toString(), cartDishId)
        })
        val mLayoutManager = LinearLayoutManager(mainActivity.applicationContext)
        root.findViewById<RecyclerView>(R.id.recycler).layoutManager = mLayoutManager
        root.findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter
    }

    private fun initSuggestionsRecycler() {
        if (suggestionsdata.size == 0) {
            root.findViewById<LinearLayout>(R.id.suggestionsLinear).visibility = View.GONE
            root.findViewById<TextView>(R.id.tv_fb_suggestionsLinear).visibility = View.GONE
        } else {
            root.findViewById<LinearLayout>(R.id.suggestionsLinear).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_fb_suggestionsLinear).visibility = View.VISIBLE
        }
        mAdapter2 = SuggestionAdapter(suggestionsdata, mainActivity) {
            addCart(it)
        }
        val mLayoutManager = LinearLayoutManager(activity?.applicationContext, RecyclerView.HORIZONTAL, false)
        root.findViewById<RecyclerView>(R.id.suggestionsRecycler).layoutManager = mLayoutManager
        root.findViewById<RecyclerView>(R.id.suggestionsRecycler).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.suggestionsRecycler).adapter = mAdapter2
    }

    private fun onChangeQuantityError(fragment: BasketFragment, disposable: Ref.ObjectRef<Disposable?>, error: Throwable) {
        fragment.mainActivity.dissmisLoading()
        disposable.element?.dispose()
        fragment.mainActivity.showToast(fragment.resources.getString(R.string.noInternet))
    }

    private fun onChangeQuantityResult(disposable: Ref.ObjectRef<Disposable?>, fragment: BasketFragment, result: MainReplay) {
        disposable.element?.dispose()
        if (result.status == true) {
            fragment.cart()
            fragment.mainActivity.refresh()
            fragment.mainActivity.refreshDishes()
        } else {
            when (result.errors.global) {
                "validation_error" -> {
                    fragment.mainActivity.showToast(fragment.resources.getString(R.string.validation_error))
                }
                "this_account_does_not_exist" -> {
                    fragment.mainActivity.logout()
                }
                "exceeded_the_dish_maximum_order" -> {
                    fragment.mainActivity.showToast(fragment.mainActivity.resources.getString(R.string.Maximum_order_exceeded))
                    fragment.mainActivity.dissmisLoading()
                }
                "token_not_provided" -> {
                    fragment.mainActivity.logout()
                }
                "token_expired" -> {
                    fragment.mainActivity.logout()
                }
                "token_invalid" -> {
                    fragment.mainActivity.logout()
                }
                "user_not_defined" -> {
                    fragment.mainActivity.logout()
                }
                "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                    fragment.mainActivity.dissmisLoading()
                }
                "exception_occurred" -> {
                    when (result.errors?.exception?.message) {
                        "validation_error" -> {
                            fragment.mainActivity.showToast(fragment.resources.getString(R.string.validation_error))
                        }
                        "this_account_does_not_exist" -> {
                            fragment.mainActivity.logout()
                        }
                        "exceeded_the_dish_maximum_order" -> {
                            fragment.mainActivity.showToast(fragment.mainActivity.resources.getString(R.string.Maximum_order_exceeded))
                            fragment.mainActivity.dissmisLoading()
                        }
                        "token_not_provided" -> {
                            fragment.mainActivity.logout()
                        }
                        "token_invalid" -> {
                            fragment.mainActivity.logout()
                        }
                        "token_expired" -> {
                            fragment.mainActivity.logout()
                        }
                        "user_not_defined" -> {
                            fragment.mainActivity.logout()
                        }
                        "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                            fragment.mainActivity.dissmisLoading()
                        }
                        else -> {
                            fragment.mainActivity.showToast(result.title.toString())
                        }
                    }
                }
                else -> {
                    fragment.mainActivity.showToast(result.title.toString())
                }
            }
        }
    }

    private fun addCart(dishesId: String) {
        mainActivity.showLoading()
        val disposable = Ref.ObjectRef<Disposable>()
        var isEMenu = "0"
        var tableId = ""
        // Orders placed from an e-menu carry the table they come from
        if (Hawk.get("Application-Filter", "") == "e_menu") {
            tableId = Hawk.get("tableId", "")
            isEMenu = "1"
        }
        disposable.element = ApiService.Factory_2.create2()
            .addToCart(OrderCartResult(dishesId, ArrayList(), ArrayList(), 1, branchId, deliveryType, isEMenu, tableId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result -> onAddCartResult(this, disposable, result) },
                { error -> onAddCartError(disposable, this, error) })
    }

}
