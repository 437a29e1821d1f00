package com.syvito.customer.main.basket

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.MainActivity
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.refresh
import com.syvito.customer.utils.refreshDishes
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

class BasketFragment : Fragment() {


    lateinit var mainActivity: MainActivity
    private lateinit var root: View

    // Error handler of the cart request: hides loading and shows the no-internet view
    private fun onCartError(countDownFlag: Ref.ObjectRef<Disposable>, it: Throwable) {
        dismissLoading()
        mainActivity.dissmisLoading()
        countDownFlag.element?.dispose()
        mainActivity.showToast(resources.getString(R.string.noInternet))
        root.findViewById<LinearLayout>(R.id.no_internet_linearlayout).visibility = View.VISIBLE
    }


    fun deleteCart(delete_type:String="",cart_dish_id:String="") {
        mainActivity.showLoading()
        val countDownFlag = Ref.ObjectRef<Disposable>()
        try {
            countDownFlag.element = run {
                ApiService.Factory.create2().deleteCart(delete_type,cart_dish_id).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).distinctUntilChanged().subscribe({
                    countDownFlag.element?.dispose()
                    if(it.status==true){
                        if(delete_type=="all"){
                            mainActivity.removeFragment(this)
                            mainActivity.nav
                        }else
                            cart()
                        mainActivity.refresh()
                        mainActivity.refreshDishes()

                    }else{
                        when(it.errors.global){
                            "token_not_provided" -> mainActivity.logout()
                            "token_invalid" -> mainActivity.logout()
                            "user_not_defined" -> mainActivity.logout()
                            "token_expired"->{mainActivity.logout()}
                            "this_account_does_not_exist"->{mainActivity.logout()}
                            "validation_error"->mainActivity.showToast(resources.getString(R.string.validation_error))
                            "the_selected_restaurant_does_not_deliver_to_your_location"->{}
                            "exception_occurred" ->{
                                when(it.errors.exception?.message){
                                    "token_not_provided" -> mainActivity.logout()
                                    "token_invalid" -> mainActivity.logout()
                                    "user_not_defined" -> mainActivity.logout()
                                    "token_expired"->{mainActivity.logout()}
                                    "this_account_does_not_exist"->{mainActivity.logout()}
                                    "validation_error"->mainActivity.showToast(resources.getString(R.string.validation_error))
                                    "the_selected_restaurant_does_not_deliver_to_your_location"->{}
                                    else->{mainActivity.showToast(it.title.toString())
                                    }}
                            }
                            else->{mainActivity.showToast(it.title.toString())}

                        }

                    }
                    mainActivity.dissmisLoading()
                }) {
                    mainActivity.dissmisLoading()
                    countDownFlag.element?.dispose()
                    mainActivity.showToast(resources.getString(R.string.noInternet))
                }
            }
        } catch (e:Throwable){
            Log.e("Error:",Log.getStackTraceString(e))
        }
    }

    private fun changeQuantity(quantity:String="",cart_dish_id:String="") {
        mainActivity.showLoading()
        val countDownFlag = Ref.ObjectRef<Disposable>()
        try {
            countDownFlag.element = run {
                ApiService.Factory.create2().changeQuantity(quantity,cart_dish_id).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).distinctUntilChanged().subscribe({
                    countDownFlag.element?.dispose()
                    if(it.status==true){
                        cart()
                        mainActivity.refresh()
                        mainActivity.refreshDishes()

                    }else{
                        when(it.errors.global){
                            "token_not_provided" -> mainActivity.logout()
                            "token_invalid" -> mainActivity.logout()
                            "user_not_defined" -> mainActivity.logout()
                            "token_expired"->{mainActivity.logout()}
                            "this_account_does_not_exist"->{mainActivity.logout()}
                            "validation_error"->mainActivity.showToast(resources.getString(R.string.validation_error))
                            "the_selected_restaurant_does_not_deliver_to_your_location"->{}
                            "exception_occurred" ->{
                                when(it.errors.exception?.message){
                                    "token_not_provided" -> mainActivity.logout()
                                    "token_invalid" -> mainActivity.logout()
                                    "user_not_defined" -> mainActivity.logout()
                                    "token_expired"->{mainActivity.logout()}
                                    "this_account_does_not_exist"->{mainActivity.logout()}
                                    "validation_error"->mainActivity.showToast(resources.getString(R.string.validation_error))
                                    "the_selected_restaurant_does_not_deliver_to_your_location"->{}
                                    else->{mainActivity.showToast(it.title.toString())
                                    }}
                            }
                            else->{mainActivity.showToast(it.title.toString())}

                        }

                    }
                    mainActivity.dissmisLoading()
                }) {
                    mainActivity.dissmisLoading()
                    countDownFlag.element?.dispose()
                    mainActivity.showToast(resources.getString(R.string.noInternet))
                }
            }
        } catch (e:Throwable){
            Log.e("Error:",Log.getStackTraceString(e))
        }
    }

}
