package com.syvito.customer.main.basket

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.Fragment
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.Pager.PageActivity
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.main.coupons.OffersFragment
import com.syvito.customer.utils.Log_PaymentInfoEntered
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.openBrowser
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.ToastableType
import com.orhanobut.hawk.Hawk
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

class BasketConfirmationFragment : Fragment(), CallbackPaymentInterface {
    internal lateinit var mainActivity: MainActivity
    internal lateinit var root: View
    private var paymentMethod = "BANKCARD"
    private var total: String? = null
    private var data: BasketOrderModel.Data? = null
    private var payOnline = true
    private var orderDeliveryType = ""
    private var offersFragment : OffersFragment? = null




    private fun clickCashRow(v: View) {
        val llAbcCash : LinearLayout = root.findViewById(R.id.ll_abc_cash)
        llAbcCash.callOnClick()
    }

    private fun selectCash(v: View) {
        val checkedCash: AppCompatRadioButton = root.findViewById(R.id.checkedCash)
        val onlinePayment: AppCompatRadioButton = root.findViewById(R.id.checkedOnline_Payment)
        val bankCard: AppCompatRadioButton = root.findViewById(R.id.checkedBankCard)
        val points: AppCompatRadioButton = root.findViewById(R.id.checkedPoints)

        checkedCash.isChecked = true
        onlinePayment.isChecked = false
        bankCard.isChecked = false
        points.isChecked = false
        paymentMethod = "CASH" // (*) To Offline Payment (Cash)
        Log_PaymentInfoEntered(mainActivity, "", "SR", paymentMethod, total?.toDouble() ?: 0.0)
    }

    private fun selectBankCard(v: View) {
        val bankCard: AppCompatRadioButton = root.findViewById(R.id.checkedBankCard)
        val checkedCash: AppCompatRadioButton = root.findViewById(R.id.checkedCash)
        val onlinePayment: AppCompatRadioButton = root.findViewById(R.id.checkedOnline_Payment)
        val points: AppCompatRadioButton = root.findViewById(R.id.checkedPoints)

        bankCard.isChecked = true
        checkedCash.isChecked = false
        onlinePayment.isChecked = false
        points.isChecked = false
        paymentMethod = "BANKCARD" // (*) To Offline Payment (Bank Card)
        payOnline = false
        Log_PaymentInfoEntered(mainActivity, "", "SR", paymentMethod, total?.toDouble() ?: 0.0)
    }

    private fun selectPoints(v: View) {
        val checkedPoints: AppCompatRadioButton = root.findViewById(R.id.checkedPoints)
        val bankCard: AppCompatRadioButton = root.findViewById(R.id.checkedBankCard)
        val checkedCash: AppCompatRadioButton = root.findViewById(R.id.checkedCash)
        val onlinePayment: AppCompatRadioButton = root.findViewById(R.id.checkedOnline_Payment)

        checkedPoints.isChecked = true
        bankCard.isChecked = false
        checkedCash.isChecked = false
        onlinePayment.isChecked = false
        paymentMethod = "WALLET"
        Log_PaymentInfoEntered(mainActivity, "", "ETP", paymentMethod, total?.toDouble() ?: 0.0)
    }


    private fun clickBankCardRow(v: View) {
        val llAbcBankCard : LinearLayout = root.findViewById(R.id.ll_abc_bank_card)
        llAbcBankCard.callOnClick()
    }

    private fun clickOnlinePaymentRow(v: View) {
        val llAbcBankCard : LinearLayout = root.findViewById(R.id.ll_abc_online_payment)
        llAbcBankCard.callOnClick()
    }

    private fun clickPointsRow(v: View) {
        val llAbcPoints : LinearLayout = root.findViewById(R.id.ll_abc_points)
        llAbcPoints.callOnClick()
    }

    private fun selectOnlinePayment(v: View) {
        val onlinePayment: AppCompatRadioButton = root.findViewById(R.id.checkedOnline_Payment)
        val checkedCash: AppCompatRadioButton = root.findViewById(R.id.checkedCash)
        val checkedBankCard: AppCompatRadioButton = root.findViewById(R.id.checkedBankCard)
        val checkedPoints: AppCompatRadioButton = root.findViewById(R.id.checkedPoints)

        checkedCash.isChecked = false
        onlinePayment.isChecked = true
        checkedBankCard.isChecked = false
        checkedPoints.isChecked = false
        payOnline = true
        data?.let { dataStateFull ->
            dataStateFull.cart?.let { cartStateFull ->
                cartStateFull.total?.let { totalStateFull ->
                    startOnlinePaymentFlow(totalStateFull.toDouble(), true)
                }
            }
        }
        paymentMethod = "BANKCARD" // (*) To Online Payment
        Log_PaymentInfoEntered(mainActivity, "", "TRY", paymentMethod, total?.toDouble() ?: 0.0)
    }

    private fun clickRestDeliveryRow(v: View) {
        val restDelArea: LinearLayout = root.findViewById(R.id.restDelArea2)
        restDelArea.callOnClick()
    }

    private fun selectRestaurantDelivery(v: View) {
        val appDelivery: AppCompatRadioButton = root.findViewById(R.id.checkedEasy_take_Delivery)
        val restDelivery: AppCompatRadioButton = root.findViewById(R.id.checkedRestaurant_Delivery)
        val restDelArea: LinearLayout = root.findViewById(R.id.restDelArea2)
        appDelivery.isChecked = false
        restDelivery.isChecked = true
        restDelArea.visibility = View.VISIBLE
        orderDeliveryType = "APP_DELIVERY"
        Log_PaymentInfoEntered(mainActivity, "", "TRY", paymentMethod, total?.toDouble() ?: 0.0)
        cart(
            deliveryType = orderDeliveryType
        )

    }

    private fun clickAppDeliveryRow(v: View) {
        val appDelArea: LinearLayout = root.findViewById(R.id.appDelArea2)
        appDelArea.callOnClick()
    }

    private fun selectSyviToDelivery(v: View) {
        val appDelivery: AppCompatRadioButton = root.findViewById(R.id.checkedEasy_take_Delivery)
        val restDelivery: AppCompatRadioButton = root.findViewById(R.id.checkedRestaurant_Delivery)
        val appDelArea: LinearLayout = root.findViewById(R.id.appDelArea2)
        appDelivery.isChecked = true
        restDelivery.isChecked = false
        appDelArea.visibility = View.VISIBLE
        orderDeliveryType = "APP_DELIVERY"
        Log_PaymentInfoEntered(mainActivity, "", "TRY", paymentMethod, total?.toDouble() ?: 0.0)

        cart(
            deliveryType = orderDeliveryType
        )

    }

    private fun openPage14(v: View) {
        mainActivity.startActivity(
            Intent(mainActivity, PageActivity::class.java)
                .setFlags(0)
                .putExtras(Bundle().apply { putString("PageId", "14") })
        )
    }

    private fun confirmOrder(v: View) {
        var checkBox: CheckBox = root.findViewById(R.id.checkBox)
        if (!checkBox.isChecked){
            showToast(mainActivity,resources.getString(R.string.Please_agree_Pre_Disclosure_Form_and_Distance_Sales_Agreement),ToastableType.Warning)
        }
        else{
            root.findViewById<Button>(R.id.confirm_order).isEnabled = false
            if (Hawk.get("Application-Filter", "delivery") != "delivery") {
                orderAndPay()
            } else {
                getLastLocationAndPay()
            }
        }

    }

    private fun closeFragment(v: View) {
        removeFragment(mainActivity, this)
    }

    private fun openDonationSite(v: View) {
        openBrowser(mainActivity, "https://sample-foundation.example")
    }

    private fun openOffers(v: View) {
        offersFragment = OffersFragment()
            .newInstance(
                fromBasketConfirmation = true,
                forPreOrder = false,
                preOrderToken = ""
            )
        addFragment(
            mainActivity,
            R.id.fullScreen,
            offersFragment!!,
            "offersFragment"
        )
        MainActivity.currentFragment = offersFragment as Fragment

    }

    private fun deleteCoupon(view: View) {
        confirmOrderDialog(
            body = resources.getString(R.string.Do_you_want_to_delete_the_coupon),
            title = resources.getString(R.string.delete),
            callBack = deleteCouponCallback(this)
        )
    }

    private fun copyAlbarakaIban(v: View)
    {
        var clipboard: ClipboardManager = mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var clip: ClipData = ClipData.newPlainText("text","AlBaraka Türk Katılım Bankası \n Sample Foundation \n TR00 0000 0000 0000 0000 0000 01")
        clipboard.setPrimaryClip(clip)
        showToast(mainActivity,resources.getString(R.string.The_information_has_been_copied),ToastableType.Success)
    }

    private fun copyZiraatIban(v: View)
    {
        var clipboard: ClipboardManager = mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var clip: ClipData = ClipData.newPlainText("text","Ziraat Katılım Bankası \n Sample Foundation \n TR00 0000 0000 0000 0000 0000 02")
        clipboard.setPrimaryClip(clip)
        showToast(mainActivity,resources.getString(R.string.The_information_has_been_copied),ToastableType.Success)
    }
}
