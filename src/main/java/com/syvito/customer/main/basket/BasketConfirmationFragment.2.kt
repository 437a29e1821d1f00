package com.syvito.customer.main.basket

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.utils.colorStateList
import com.syvito.customer.utils.loadResourceImage
import com.syvito.customer.utils.loadResourceImage2
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.orhanobut.hawk.Hawk
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

class BasketConfirmationFragment : Fragment(), CallbackPaymentInterface {

    lateinit var root : View
    lateinit var mainActivity: MainActivity

    private var data: BasketOrderModel.Data? = null
    private var user: ActivationResult.Data.User? = null
    private var id_2: String? = null
    private var supporting: Boolean? = null

    var orderDeliveryType = ""
    var note = ""
    var total: String? = null

    @SuppressLint("SetTextI18n")
    private fun initView(){

        root.findViewById<AppCompatRadioButton>(R.id.checkedRestaurant_Delivery)
            .colorStateList(mainActivity)
        root.findViewById<AppCompatRadioButton>(R.id.checkedEasy_take_Delivery)
            .colorStateList(mainActivity)
        root.findViewById<AppCompatRadioButton>(R.id.checkedOnline_Payment)
            .colorStateList(mainActivity)
        root.findViewById<AppCompatRadioButton>(R.id.checkedCash)
            .colorStateList(mainActivity)
        root.findViewById<AppCompatRadioButton>(R.id.checkedPoints)
            .colorStateList(mainActivity)


        data?.cart?.total?.toDouble()?.let {
            startOnlinePaymentFlow(
                it, true
            )
        }

        root.findViewById<AppCompatRadioButton>(R.id.checkedCash)
            .setOnClickListener(::onCashClick)

        root.findViewById<LinearLayout>(R.id.ll_abc_cash)
            .setOnClickListener(::onCashLayoutClick)

        root.findViewById<LinearLayout>(R.id.ll_abc_bank_card)
            .setOnClickListener(::onBankCardLayoutClick)

        val enablePoints = data?.cart?.payment_using_points_is_allowed ?: false

        if (enablePoints) {
            root.findViewById<AppCompatRadioButton>(R.id.checkedPoints).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_points_title).text =
                "${resources.getString(R.string.Use_Points_Payment)} (${data?.cart?.total_in_points})"

            root.findViewById<TextView>(R.id.tv_points_title).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlack))

            DrawableCompat.setTint(
                DrawableCompat.wrap(
                    root.findViewById<ImageView>(R.id.iv_points_icon).drawable
                ),
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )


            root.findViewById<LinearLayout>(R.id.ll_points_availability_container).visibility =
                View.GONE

            root.findViewById<LinearLayout>(R.id.ll_abc_points).setOnClickListener(::onPointsClick)
        } else {
            root.findViewById<AppCompatRadioButton>(R.id.checkedPoints).visibility = View.INVISIBLE

            root.findViewById<TextView>(R.id.tv_points_title).text =
                resources.getString(R.string.Use_Points_Payment).toString()

            root.findViewById<TextView>(R.id.tv_points_title).setTextColor(
                ContextCompat.getColor(requireContext(), R.color.coin_color_gray))

            DrawableCompat.setTint(
                DrawableCompat.wrap(
                    root.findViewById<ImageView>(R.id.iv_points_icon).drawable
                ),
                ContextCompat.getColor(requireContext(), R.color.coin_color_gray)
            )

            root.findViewById<LinearLayout>(R.id.ll_points_availability_container).visibility =
                View.VISIBLE

            root.findViewById<LinearLayout>(R.id.ll_abc_points).setOnClickListener(::onPointsUnavailableClick)
        }

        root.findViewById<AppCompatRadioButton>(R.id.checkedBankCard)
            .setOnClickListener(::onBankCardClick)

        root.findViewById<AppCompatRadioButton>(R.id.checkedOnline_Payment)
            .setOnClickListener(::onOnlinePaymentClick)

        root.findViewById<AppCompatRadioButton>(R.id.checkedPoints)
            .setOnClickListener(::onPointsRadioClick)

        root.findViewById<LinearLayout>(R.id.ll_abc_online_payment)
            .setOnClickListener(::onOnlinePaymentLayoutClick)

        root.findViewById<AppCompatRadioButton>(R.id.checkedRestaurant_Delivery)
            .setOnClickListener(::onRestaurantDeliveryClick)

        root.findViewById<LinearLayout>(R.id.restDelArea2)
            .setOnClickListener(::onRestaurantDeliveryAreaClick)

        if (data?.cart?.order_delivery_type == "APP_DELIVERY") {
            orderDeliveryType = "APP_DELIVERY"
            root.findViewById<AppCompatRadioButton>(R.id.checkedEasy_take_Delivery).isChecked = true
            root.findViewById<AppCompatRadioButton>(R.id.checkedRestaurant_Delivery).isChecked = false

            if (data?.cart?.delivery_fee == "0" ) {
                root.findViewById<TextView>(R.id.delivery_fee).text =
                    activity?.resources?.getString(R.string.free_delivery)
            } else {
                root.findViewById<TextView>(R.id.delivery_fee).text =
                    "${resources.getString(R.string.currency)} ${data?.cart?.delivery_fee}"
            }
        }
        else {
            orderDeliveryType = "APP_DELIVERY"
            root.findViewById<AppCompatRadioButton>(R.id.checkedRestaurant_Delivery).isChecked = true
            root.findViewById<AppCompatRadioButton>(R.id.checkedEasy_take_Delivery).isChecked = false

            if (data?.cart?.delivery_fee == "0" ) {
                root.findViewById<TextView>(R.id.delivery_fee).text =
                    activity?.resources?.getString(R.string.free_delivery)
            } else {
                root.findViewById<TextView>(R.id.delivery_fee).text =
                    "${resources.getString(R.string.currency)} ${data?.cart?.delivery_fee}"
            }
        }

        root.findViewById<AppCompatRadioButton>(R.id.checkedEasy_take_Delivery)
            .setOnClickListener(::onSyviToDeliveryClick)

        root.findViewById<LinearLayout>(R.id.appDelArea2)
            .setOnClickListener(::onAppDeliveryAreaClick)

        root.findViewById<TextView>(R.id.textView128)
            .setOnClickListener(::onTextView128Click)

        root.findViewById<Button>(R.id.confirm_order)
            .setOnClickListener(::onConfirmOrderClick)

        root.findViewById<ImageView>(R.id.back)
            .setOnClickListener(::onBackClick)

        root.findViewById<TextView>(R.id.neighborhood_text).text =
            "${user?.address?.municipality} (${user?.address?.neighborhood})"

        root.findViewById<TextView>(R.id.type_address_text).text = user?.address?.title

        root.findViewById<TextView>(R.id.Subtotal).text =
            "${resources.getString(R.string.currency)} ${data?.cart?.subtotal_without_delivery_fee}"
        root.findViewById<TextView>(R.id.Saved).text =
            "${resources.getString(R.string.currency)} ${data?.cart?.discount}"
        root.findViewById<TextView>(R.id.Charge_Amount).text =
            "${resources.getString(R.string.currency)} ${data?.cart?.total}"
        root.findViewById<TextView>(R.id.totalUnDiscount).text =
            "${resources.getString(R.string.currency)} ${data?.cart?.total}"

        root.findViewById<TextView>(R.id.textMinimunOrder).text = "${activity?.resources?.getString(R.string.currency)} ${data?.cart?.restaurant?.order_delivery_types?.get(1)?.minimun_order}"
        root.findViewById<TextView>(R.id.resTextMinimunOrder).text = "${activity?.resources?.getString(R.string.currency)} ${data?.cart?.restaurant?.order_delivery_types?.get(0)?.minimun_order}"

        root.findViewById<TextView>(R.id.resTextDeliveryTime).text = data?.cart?.restaurant?.order_delivery_types?.get(0)?.time
        root.findViewById<TextView>(R.id.textDeliveryTime).text = data?.cart?.restaurant?.order_delivery_types?.get(1)?.time

        if (data?.cart?.restaurant?.order_delivery_types?.get(0)?.fee == "0") {
            root.findViewById<TextView>(R.id.res_deliver_fee).text = activity?.resources?.getString(R.string.free_delivery)
            root.findViewById<TextView>(R.id.res_deliver_fee).setTextColor(ContextCompat.getColor(requireActivity(), R.color.newGreenColor))
        }
        else {
            root.findViewById<TextView>(R.id.res_deliver_fee).text =
                "${activity?.resources?.getString(R.string.delivery_fee)} ${resources.getString(R.string.currency)} ${data?.cart?.restaurant?.order_delivery_types?.get(1)?.fee}"
            root.findViewById<TextView>(R.id.res_deliver_fee).setTextColor(ContextCompat.getColor(requireActivity(), R.color.hintColor))
        }
        if (data?.cart?.restaurant?.order_delivery_types?.get(0)?.selectable ==false){
            root.findViewById<LinearLayout>(R.id.appDelArea2).visibility = View.GONE
            root.findViewById<TextView>(R.id.textView52).visibility = View.GONE
            if (data?.cart?.order_delivery_type == "APP_DELIVERY") {
                root.findViewById<LinearLayout>(R.id.restDelArea2).callOnClick()
            }else{
                root.findViewById<LinearLayout>(R.id.restDelArea2).visibility = View.VISIBLE
            }
        }
        if (data?.cart?.restaurant?.order_delivery_types?.get(1)?.selectable ==false){
            root.findViewById<LinearLayout>(R.id.restDelArea2).visibility = View.GONE
            root.findViewById<TextView>(R.id.textView52).visibility = View.GONE
            if (data?.cart?.order_delivery_type == "REST_DELIVERY") {
                root.findViewById<LinearLayout>(R.id.appDelArea2).callOnClick()
            }else{
                root.findViewById<LinearLayout>(R.id.appDelArea2).visibility = View.VISIBLE
            }
        }

        if (data?.cart?.restaurant?.order_delivery_types?.get(1)?.fee == "0") {
            root.findViewById<TextView>(R.id.deliver_fee).text = activity?.resources?.getString(R.string.free_delivery)
            root.findViewById<TextView>(R.id.deliver_fee).setTextColor(ContextCompat.getColor(requireActivity(), R.color.newGreenColor))
        }
        else {
            root.findViewById<TextView>(R.id.deliver_fee).text =
                "${activity?.resources?.getString(R.string.delivery_fee)} ${resources.getString(R.string.currency)} ${data?.cart?.restaurant?.order_delivery_types?.get(1)?.fee}"
            root.findViewById<TextView>(R.id.deliver_fee).setTextColor(ContextCompat.getColor(requireActivity(), R.color.hintColor))
        }
        // For id 677 the charity association delivers, so cash and online payment are hidden
        if (id_2 == "677") {
            root.findViewById<LinearLayout>(R.id.ll_abc_cash).visibility = View.GONE
            root.findViewById<LinearLayout>(R.id.ll_abc_online_payment).visibility = View.GONE
            root.findViewById<TextView>(R.id.tv_fbc_title).visibility = View.GONE

            root.findViewById<ImageView>(R.id.imageAddresses).visibility = View.GONE

            root.findViewById<CardView>(R.id.cv_fbc_con).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.type_address_text).text =
                this.resources.getText(R.string.Wejdan_Charity_Association_will_deliverMsg)

            root.findViewById<TextView>(R.id.neighborhood_text).visibility = View.GONE
        } else {
            root.findViewById<LinearLayout>(R.id.ll_abc_cash).visibility = View.VISIBLE
            root.findViewById<LinearLayout>(R.id.ll_abc_online_payment).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_fbc_title).visibility = View.VISIBLE

            root.findViewById<CardView>(R.id.cv_fbc_con).visibility = View.GONE
            root.findViewById<ImageView>(R.id.imageAddresses).visibility = View.VISIBLE

            root.findViewById<TextView>(R.id.neighborhood_text).visibility = View.VISIBLE
        }
        if(supporting != true || id_2=="677"){
            root.findViewById<LinearLayout>(R.id.ll_abc_bank_card).visibility = View.GONE
            root.findViewById<TextView>(R.id.textView136).visibility = View.GONE
        }
        if (data?.cart?.restaurant?.free_delivery_limit != "0" && data?.cart?.restaurant?.free_delivery_limit != ""){
            root.findViewById<LinearLayout>(R.id.ll_fb_free_delivery_over).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.textView133).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tv_fb_delivery_limit2).text =
                "${resources.getString(R.string.currency)} ${data?.cart?.restaurant?.free_delivery_limit}"
        }else{
            root.findViewById<LinearLayout>(R.id.ll_fb_free_delivery_over).visibility = View.GONE
            root.findViewById<TextView>(R.id.textView133).visibility = View.GONE
        }
        when(user?.address?.type){
            "HOME" -> loadResourceImage(root.findViewById(R.id.imageAddresses),R.drawable.home)
            "WORK" -> loadResourceImage(root.findViewById(R.id.imageAddresses),R.drawable.work)
            "OTHER" -> loadResourceImage(root.findViewById(R.id.imageAddresses),R.drawable.other)
            "UNIVERSITY" -> loadResourceImage(root.findViewById(R.id.imageAddresses), R.drawable.university)
        }





        root.findViewById<ConstraintLayout>(R.id.noClick)
            .setOnClickListener(::onNoClick)


        root.findViewById<EditText>(R.id.notes)
            .addTextChangedListener(object : KoiTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    note = s.toString()
                }
            })

        root.findViewById<TextView>(R.id.tv_fbc_page)
            .setOnClickListener(::onFbcPageClick)


        if (data?.cart?.coupon == null){
            root.findViewById<ConstraintLayout>(R.id.exclamation2)
                .setOnClickListener(::onExclamationClick)

            root.findViewById<TextView>(R.id.textTitleDescription).text = resources.getString(R.string.Choose_the_right_coupon)
            root.findViewById<TextView>(R.id.textView41).text = resources.getString(R.string.Add_coupon)

            loadResourceImage2(root.findViewById(R.id.imageCoupon), R.drawable.coupon3)

            root.findViewById<LinearLayout>(R.id.ll_Saved).visibility = View.GONE
            root.findViewById<TextView>(R.id.textView124).visibility = View.GONE
            root.findViewById<LinearLayout>(R.id.ll_Subtotal).visibility = View.GONE
            root.findViewById<TextView>(R.id.textView19).visibility = View.GONE

        }else{
            root.findViewById<ConstraintLayout>(R.id.exclamation2)
                .setOnClickListener(::onCouponExclamationClick)

            root.findViewById<TextView>(R.id.textTitleDescription).text =
                "${resources.getString(R.string.I_got_a_discount)} ${data?.cart?.discount} SR ${resources.getString(R.string.From_Coupon)} ${data?.cart?.coupon!!.title}"
            root.findViewById<TextView>(R.id.textView41).text = resources.getString(R.string.Delete_the_coupon)

            loadResourceImage2(root.findViewById(R.id.imageCoupon), R.drawable.check_3)

            root.findViewById<LinearLayout>(R.id.ll_Saved).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.textView124).visibility = View.VISIBLE
            root.findViewById<LinearLayout>(R.id.ll_Subtotal).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.textView19).visibility = View.VISIBLE
        }

        root.findViewById<LinearLayout>(R.id.ll_fbc_copy)
            .setOnClickListener(::onFbcCopyClick)

        root.findViewById<LinearLayout>(R.id.ll_fbc_copy2)
            .setOnClickListener(::onFbcCopy2Click)


        when(data?.cart?.cart?.delivery_type){
            "TAKEAWAY" -> {
                root.findViewById<LinearLayout>(R.id.mapRes).visibility = View.VISIBLE
                root.findViewById<ImageView>(R.id.imageAddresses).visibility = View.GONE
                root.findViewById<TextView>(R.id.type_address_text).text = resources.getString(R.string.TAKEAWAY2)
                if (Hawk.get(
                        "Application-Filter",
                        ""
                    ) == "e_menu"
                ) {
                    root.findViewById<LinearLayout>(R.id.ll_fbc_container_delivery_fee).visibility = View.GONE
                    root.findViewById<TextView>(R.id.type_address_text).text =
                        resources.getString(R.string.Order_on_the_table)
                    root.findViewById<TextView>(R.id.mapResText).text = data?.cart?.table_name
                } else {

                    root.findViewById<LinearLayout>(R.id.mapRes)
                        .setOnClickListener(::onMapResClick)

                    root.findViewById<TextView>(R.id.mapResText).text = getString(R.string.Show_Map)
                }
                root.findViewById<TextView>(R.id.neighborhood_text).text = data?.cart?.restaurant?.address
                root.findViewById<LinearLayout>(R.id.ll_fbc_title2).visibility = View.GONE
                root.findViewById<TextView>(R.id.tv_fbc_title2).visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.ll_abc_online_payment).callOnClick()
                root.findViewById<LinearLayout>(R.id.ll_abc_bank_card).visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.ll_abc_cash).visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.ll_fbc_container_delivery_fee).visibility = View.GONE
                root.findViewById<TextView>(R.id.textView136).visibility = View.GONE
                root.findViewById<TextView>(R.id.textView5).visibility = View.GONE
            }
            "APP_DELIVERY" -> {
                root.findViewById<LinearLayout>(R.id.ll_abc_cash).visibility = View.VISIBLE
                root.findViewById<LinearLayout>(R.id.ll_fbc_container_delivery_fee).visibility = View.VISIBLE
                root.findViewById<TextView>(R.id.textView5).visibility = View.VISIBLE
            }
            "DELIVERY" -> {
                root.findViewById<LinearLayout>(R.id.ll_abc_cash).visibility = View.VISIBLE
                root.findViewById<LinearLayout>(R.id.ll_fbc_container_delivery_fee).visibility = View.VISIBLE
                root.findViewById<TextView>(R.id.textView5).visibility = View.VISIBLE
            }
            "E_MENU" -> {
                root.findViewById<LinearLayout>(R.id.mapRes).visibility = View.VISIBLE
                root.findViewById<ImageView>(R.id.imageAddresses).visibility = View.GONE
                root.findViewById<TextView>(R.id.type_address_text).text = resources.getString(R.string.TAKEAWAY2)

                root.findViewById<LinearLayout>(R.id.ll_fbc_container_delivery_fee).visibility = View.GONE
                root.findViewById<TextView>(R.id.type_address_text).text =
                    resources.getString(R.string.Order_on_the_table)
                root.findViewById<TextView>(R.id.mapResText).text = data?.cart?.table_name
                root.findViewById<TextView>(R.id.neighborhood_text).text = data?.cart?.restaurant?.address
                root.findViewById<LinearLayout>(R.id.ll_fbc_title2).visibility = View.GONE
                root.findViewById<TextView>(R.id.tv_fbc_title2).visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.ll_abc_bank_card).visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.ll_abc_cash).visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.ll_fbc_container_delivery_fee).visibility = View.GONE
                root.findViewById<TextView>(R.id.textView136).visibility = View.GONE
                root.findViewById<TextView>(R.id.textView5).visibility = View.GONE
            }
        }


        if (data?.cart?.restaurant?.order_delivery_types?.get(1)?.minimun_order == "0") {
            root.findViewById<TextView>(R.id.resTextMinimunOrder).visibility = View.GONE
            root.findViewById<TextView>(R.id.resMin_order_name).visibility = View.GONE
            root.findViewById<TextView>(R.id.resMin_order_point).visibility = View.GONE
            root.findViewById<TextView>(R.id.resMin_order_divider).visibility = View.GONE
        } else {
            root.findViewById<TextView>(R.id.resTextMinimunOrder).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.resMin_order_name).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.resMin_order_point).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.resMin_order_divider).visibility = View.VISIBLE
        }

        if (data?.cart?.restaurant?.order_delivery_types?.get(0)?.minimun_order == "0") {
            root.findViewById<TextView>(R.id.textMinimunOrder).visibility = View.GONE
            root.findViewById<TextView>(R.id.min_order_name).visibility = View.GONE
            root.findViewById<TextView>(R.id.min_order_point).visibility = View.GONE
            root.findViewById<TextView>(R.id.min_order_divider).visibility = View.GONE
        } else {
            root.findViewById<TextView>(R.id.textMinimunOrder).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.min_order_name).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.min_order_point).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.min_order_divider).visibility = View.VISIBLE
        }
    }

}
