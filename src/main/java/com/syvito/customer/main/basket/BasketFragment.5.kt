package com.syvito.customer.main.basket

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.adapter.BasketAdapter
import com.syvito.customer.main.basket.adapter.SuggestionAdapter
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.log_CartViewed
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.showToast
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class BasketFragment : Fragment() {

    private var dataOrder = mutableListOf<BasketOrderModel.Data.Cart.Dishe>()
    private var suggestionsdata = mutableListOf<BasketOrderModel.Data.suggested_side>()



    private lateinit var root: View
    private var deliveryType2=true

    private lateinit var mainActivity: MainActivity
    private var mAdapter: BasketAdapter? = null
    private var mAdapter2: SuggestionAdapter? = null
    companion object {

        // Handles the cart response: refreshes the lists and views, or reacts to the returned error.
        private fun cartResponse(disposable: Ref.ObjectRef<Disposable>, fragment: BasketFragment, model: BasketOrderModel) {


            disposable.element?.dispose()
          if (model.status==true) {


              fragment.mainActivity.dissmisLoading()
              fragment.mainActivity.getNav()
              fragment.dataOrder.clear()
              fragment.suggestionsdata.clear()
              fragment.dataOrder.addAll(
                  model.data?.cart?.cart?.dishes ?: arrayListOf()
              )
              fragment.suggestionsdata.addAll(
                  model.data?.cart?.suggested_side_dishes ?: arrayListOf()
              )
              if (fragment.dataOrder.size==0){
                  fragment.root.findViewById<LinearLayout>(R.id.empty).visibility=View.GONE
                  fragment.root.findViewById<ConstraintLayout>(R.id.main_layout).visibility=View.VISIBLE
                  fragment.root.findViewById<ImageView>(R.id.clear_basket).visibility=View.VISIBLE
              }
              if (model.data?.cart==null){
                  fragment.root.findViewById<LinearLayout>(R.id.empty).visibility=View.VISIBLE
                  fragment.root.findViewById<ConstraintLayout>(R.id.main_layout).visibility=View.GONE
                  fragment.root.findViewById<ImageView>(R.id.clear_basket).visibility=View.GONE
                   fragment.root.findViewById<TextView>(R.id.coupons).visibility=View.GONE
                  fragment.mainActivity.getNav()
              }

              fragment.initViews(model.data)
              for (i in fragment.dataOrder){
                  log_CartViewed(
                      fragment.mainActivity,
                      fragment.dataOrder,
                      model.data?.cart?.restaurant?.title
                  )
              }
              fragment.mAdapter?.notifyDataSetChanged()
              fragment.mAdapter2?.notifyDataSetChanged()
          }
         else{
              fragment.mainActivity.dissmisLoading()

              when {
                  model.errors?.global == "the_provided_coupon_is_not_valid" -> {

                      fragment.mainActivity.showToast(
                          fragment.mainActivity.resources.getString(R.string.this_coupon_is_either_invalid),
                          type = ToastableType.Warning
                      )
                  }

                  (model.errors?.global == "user_not_defined") -> {
                      fragment.mainActivity.logout()
                  }
                  (model.errors?.global == "token_not_provided") -> {
                      fragment.mainActivity.logout()
                  }
                  (model.errors?.global == "token_invalid") -> {
                      fragment.mainActivity.logout()

                  }

                  model.errors?.global == "exception_occurred" -> {

                      when {
                          (model.errors?.exception?.message == "the_provided_coupon_is_not_valid") -> {

                              fragment.mainActivity.showToast(
                                  fragment.mainActivity.resources.getString(R.string.this_coupon_is_either_invalid),
                                  type = ToastableType.Warning

                              )
                          }

                          (model.errors?.exception?.message == "user_not_defined") -> {
                              fragment.mainActivity.logout()
                          }

                          (model.errors?.exception?.message == "token_not_provided") -> {
                              fragment.mainActivity.logout()
                          }

                          (model.errors?.exception?.message == "token_invalid") -> {
                              fragment.mainActivity.logout()

                          }

                          (model.errors?.exception?.message == "this_account_does_not_exist") -> {
                              fragment.mainActivity.logout()
                          }

                          (model.errors?.exception?.message == "the_selected_restaurant_does_not_deliver_to_your_location") -> {
                              fragment.mainActivity.dissmisLoading()
                              fragment.deliveryType2=false
                              fragment.mainActivity.showToast(
                                  fragment.mainActivity.resources.getString(
                                      if (App.market)
                                          R.string.market_not_deliver_in_your_area
                                      else
                                          R.string.restaurant_not_deliver_in_your_area
                                  ),
                                  type = ToastableType.Warning
                              )
                              fragment.root.findViewById<AppCompatRadioButton>(R.id.checked2).isChecked=false
                              fragment.root.findViewById<AppCompatRadioButton>(R.id.checked3).isChecked=true
                              fragment.root.findViewById<LinearLayout>(R.id.appDelArea).setBackgroundResource(R.drawable.rounded_addresses)
                              fragment.root.findViewById<LinearLayout>(R.id.restDelArea).setBackgroundResource(
                                  R.drawable.rounded_addresses_gold
                              )

                          }

                          (model.errors?.exception?.message == "token_expired") -> {
                              fragment.mainActivity.logout()
                          }

                          (model.errors?.exception?.message == "cart_is_empty") -> {

                              fragment.root.findViewById<LinearLayout>(R.id.empty).visibility=View.VISIBLE
                              fragment.root.findViewById<ConstraintLayout>(R.id.main_layout).visibility=View.GONE
                              fragment.root.findViewById<ImageView>(R.id.clear_basket).visibility=View.GONE
                              fragment.root.findViewById<TextView>(R.id.coupons).visibility=View.GONE
                              fragment.mainActivity.getNav()

                          }
                          (model.errors?.exception?.message == "validation_error") -> {

                              fragment.mainActivity.showToast(
                                  fragment.resources.getString(R.string.validation_error)
                              )

                          }

                          else -> {
                              fragment.mainActivity.showToast(model.title.toString())

                      }

                  }}
                  (model.errors?.global == "this_account_does_not_exist") -> {
                      fragment.mainActivity.logout()
                  }
                  (model.errors?.global == "the_selected_restaurant_does_not_deliver_to_your_location") -> {

                      fragment.mainActivity.dissmisLoading()
                      fragment.deliveryType2=false
                      fragment.mainActivity.showToast(
                          fragment.mainActivity.resources.getString(if (App.market) R.string.market_not_deliver_in_your_area else R.string.restaurant_not_deliver_in_your_area),
                          type = ToastableType.Warning
                      )
                      fragment.root.findViewById<AppCompatRadioButton>(R.id.checked2).isChecked=false
                      fragment.root.findViewById<AppCompatRadioButton>(R.id.checked3).isChecked=true
                      fragment.root.findViewById<LinearLayout>(R.id.appDelArea).setBackgroundResource(R.drawable.rounded_addresses)
                      fragment.root.findViewById<LinearLayout>(R.id.restDelArea).setBackgroundResource(
                          R.drawable.rounded_addresses_gold
                      )

                  }
                  (model.errors?.global == "token_expired") -> {
                      fragment.mainActivity.logout()
                  }

                  (model.errors?.global == "cart_is_empty") -> {
                      fragment.root.findViewById<LinearLayout>(R.id.empty).visibility=View.VISIBLE
                      fragment.root.findViewById<ConstraintLayout>(R.id.main_layout).visibility=View.GONE
                      fragment.root.findViewById<ImageView>(R.id.clear_basket).visibility=View.GONE
                      fragment.root.findViewById<TextView>(R.id.coupons).visibility=View.GONE
                      fragment.mainActivity.getNav()

                  }
                  (model.errors?.global == "validation_error") -> {

                      fragment.mainActivity.showToast(
                          fragment.resources.getString(R.string.validation_error)
                      )

                  }

                  else -> {
                      fragment.mainActivity.showToast(model.title.toString())

              }
          }}
            fragment.root.findViewById<LinearLayout>(R.id.no_internet_linearlayout).visibility=View.GONE

            fragment. dismissLoading()

        }




    }


}
