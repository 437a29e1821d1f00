/*
 * Lists coupons in a RecyclerView and opens a details dialog when a row is tapped; from that
 * dialog a coupon can be applied to the basket. onBindViewHolder fills each row and routes taps to
 * detailDialog. detailDialog builds the dialog and passes cart() a CloseAppliedCouponDialog, made
 * from the dialog and its views, as the callback to run afterward. cart() picks a delivery type
 * from the Hawk "Application-Filter" value and sends the cart-details request off the main thread.
 * On success it refreshes any BasketConfirmationFragment, removes any OffersFragment and runs the
 * callback; on failure it maps error codes to toasts or logout.
 */
package com.syvito.customer.main.coupons.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.BasketConfirmationFragment
import com.syvito.customer.main.coupons.OffersFragment
import com.syvito.customer.main.coupons.model.CouponModel
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.showToast
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Adapter over a nullable list whose items may also be null. The cart flag switches between a
 * plain listing and basket-apply mode; it is only compared with == true, so both null and false
 * mean plain listing.
 */
class CouponsAdapter(
    val data: List<CouponModel.Data.Coupon?>?,
    val activity: MainActivity,
    val cart:Boolean?=false
) :
    RecyclerView.Adapter<CouponsAdapter.CouponsViewHolder>() {
    /**
     * Looks up each row's child views once per inflated item, so later bindings reuse them without
     * calling findViewById again.
     */
    class CouponsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: CardView = view.findViewById(R.id.container)
        val title: TextView = view.findViewById(R.id.title)
        val description: TextView = view.findViewById(R.id.description)
        val usedTV: TextView = view.findViewById(R.id.usedTV)
        val view5: View = view.findViewById(R.id.view5)

    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position in that
        // case.
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: CouponsViewHolder, position: Int) {
        // The item itself may be null, in which case every text below is set to null and the row
        // still gets a click listener.
        val couponModel = data?.get(position)
        // In cart mode view5 is shown for any coupon whose suitable flag is not true, including
        // null. Outside cart mode its visibility is left as the layout defines it.
        if (cart ==true){
            if (couponModel?.suitable == true){
                holder.view5.visibility = View.GONE
            }else{
                holder.view5.visibility = View.VISIBLE
            }
        }
        holder.container.setOnClickListener { detailDialog(it, couponModel) }
        holder.title.text = couponModel?.title
        // The description view shows the coupon_code field, not the description field, which
        // appears only in the dialog.
        holder.description.text = couponModel?.coupon_code
        if (LocaleManager.getLanguage(activity) == "ar"){
            holder.description.gravity = Gravity.END
        }
        // use_stage goes through toString(), so a null stage becomes "null" and falls to the empty
        // string. Always assigning a value clears the label left on a recycled row.
        holder.usedTV.text = if (couponModel?.use_stage.toString() == "CONSUMED") activity.resources.getString(R.string.consumed) else ""

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_coupon, parent, false)
        return CouponsViewHolder(view)
    }

    /**
     * Builds and shows a new dialog on every tap. The tapped row view is kept only as the origin
     * for the revealShow animation.
     */
    private fun detailDialog(view: View, couponModel: CouponModel.Data.Coupon?) {
        val mBuilder = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val mInflater = activity.layoutInflater.inflate(R.layout.dialog_coupon_details, null)
        mBuilder.setView(mInflater)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.setCancelable(true)
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val addToBasket3 = mInflater.findViewById<Button>(R.id.addToBasket3)
        // Button visibility cases: cart true with suitable true gives VISIBLE; cart true with
        // suitable false or null leaves the layout's own visibility; cart false or null gives
        // GONE.
        if (cart == true){
            if (couponModel?.suitable == true){
                addToBasket3.visibility = View.VISIBLE
            }
        }else{
            addToBasket3.visibility = View.GONE
        }

        // Sends the coupon id to cart() together with the callback it runs on success or when the
        // minimum order has not been reached.
        addToBasket3.setOnClickListener {
            cart(couponModel?.id, CloseAppliedCouponDialog(this, couponModel, view, mInflater, mAlertDialog))
        }

        mInflater.findViewById<TextView>(R.id.couponCode).text = couponModel?.title
        mInflater.findViewById<TextView>(R.id.code).text = couponModel?.code
        // Tapping the code text copies the coupon's code to the clipboard under the label "text"
        // and shows a success toast.
        mInflater.findViewById<TextView>(R.id.code).setOnClickListener {
            val code = couponModel?.code
            val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("text", code)
            clipboardManager.setPrimaryClip(clipData)
            activity.showToast(activity.resources.getString(R.string.copy_code) , ToastableType.Success)
        }

        // The copy icon does the same as tapping the code text.
        mInflater.findViewById<ImageView>(R.id.copyImageView).setOnClickListener {
            val code = couponModel?.code
            val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("text", code)
            clipboardManager.setPrimaryClip(clipData)
            activity.showToast(activity.resources.getString(R.string.copy_code) , ToastableType.Success)
        }
        mInflater.findViewById<TextView>(R.id.type).text = couponModel?.type
        mInflater.findViewById<TextView>(R.id.discount_type).text = couponModel?.discount_type
        // An "AMOUNT" discount of 10 shows as the currency string, a space and 10; any other
        // discount_type, for example 15, shows as "15%".
        mInflater.findViewById<TextView>(R.id.discount).text = if (couponModel?.discount_type == "AMOUNT") activity.resources.getString(R.string.currency)+" "+ "${couponModel?.discount}" else "${couponModel?.discount}%"
        mInflater.findViewById<TextView>(R.id.max_allowed_discount).text = activity.resources.getString(R.string.currency)+" "+ couponModel?.max_allowed_discount.toString()
        // The valid_from view receives the minimum order amount with the currency prefix.
        mInflater.findViewById<TextView>(R.id.valid_from).text = activity.resources.getString(R.string.currency)+" "+ couponModel?.minimum_order.toString()
        mInflater.findViewById<TextView>(R.id.valid_to).text = couponModel?.valid_to
        mInflater.findViewById<TextView>(R.id.description).text = couponModel?.description
        // Both sections are hidden, so the type and discount_type texts set above are not visible.
        mInflater.findViewById<LinearLayout>(R.id.type_section).visibility = View.GONE
        mInflater.findViewById<LinearLayout>(R.id.discount_type_section).visibility = View.GONE
        // Opening runs revealShow in its showing mode with no dialog. The back key runs it in
        // hiding mode with the dialog passed in.
        mAlertDialog.setOnShowListener {
            activity.revealShow(view, mInflater, true, null)
        }
        mAlertDialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity.revealShow(view, mInflater, false, mAlertDialog)
                // Returning true consumes the back key, so the dialog's default back handling does
                // not run. Other keys return false and are handled normally.
                true
            } else false
        }
        mAlertDialog.show()
    }

    /**
     * Asks the server for cart details with this coupon applied. With no stored filter, Hawk
     * returns "delivery", so type becomes DELIVERY; an unknown filter sends an empty
     * delivery_type.
     */
    fun cart(discount_method_id: String?,revealShow: () -> Unit) {
        // Declared before the chain so both result lambdas can capture it and dispose the
        // subscription once a result or error arrives.
        var disposable: Disposable? = null
        // e_menu falls back to TAKEAWAY, any other filter sends an empty type
        val type = if (Hawk.get("Application-Filter", "delivery") == "takeaway") "TAKEAWAY"
        else if (Hawk.get("Application-Filter", "delivery") == "delivery") "DELIVERY"
        else if (Hawk.get("Application-Filter", "delivery") == "e_menu") "TAKEAWAY"
        else ""
        try {
            // The request runs on the io scheduler and its results are observed on the main
            // thread, so the toasts, fragment changes and callback all happen there.
            disposable = ApiService.create2().cart(BaseApi.url2 + "v1/cart/details?delivery_type=${type}&discount_method_type=COUPON&discount_method_id=${discount_method_id}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ response ->
                    disposable?.dispose()
                    // Only status == true counts as success; false or null goes to the error
                    // mapping below.
                    if (response.status == true) {

                        // Searches the fragment manager of App.currentDisplayedActivity, not the
                        // adapter's activity, and calls cart() on every BasketConfirmationFragment
                        // it finds so the basket reloads with the coupon.
                        App.currentDisplayedActivity.supportFragmentManager.fragments.forEach {
                            if (it is BasketConfirmationFragment){
                                it.cart()
                            }
                        }
                        // Every OffersFragment found there is removed through the adapter's
                        // activity.
                        App.currentDisplayedActivity.supportFragmentManager.fragments.forEach {
                            if (it is OffersFragment){
                                activity.removeFragment(it)
                            }
                        }
                        revealShow()
                    } else {
                        // Maps the global error code. The minimum-order case shows a toast and
                        // still runs the callback. Account and token errors log the user out. The
                        // delivery-area error returns without any feedback. Any unknown code,
                        // including null, shows the response title.
                        when(response.errors?.global) {
                            "the_provided_coupon_is_not_valid" -> {
                                activity.showToast(activity.resources.getString(R.string.this_coupon_is_either_invalid) , ToastableType.Warning)
                                return@subscribe
                            }
                            "did_not_reach_the_minimum_order" -> {
                                activity.showToast(activity.resources.getString(R.string.you_have_not_reach_to_minimum_order_from))
                                revealShow()
                                return@subscribe
                            }
                            "validation_error" -> {
                                activity.showToast(activity.resources.getString(R.string.validation_error))
                                return@subscribe
                            }
                            "this_account_does_not_exist" -> {
                                activity.logout()
                                return@subscribe
                            }
                            "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                                return@subscribe
                            }
                            "user_not_defined" -> {
                                activity.logout()
                                return@subscribe
                            }
                            "token_not_provided" -> {
                                activity.logout()
                                return@subscribe
                            }
                            "token_invalid" -> {
                                activity.logout()
                                return@subscribe
                            }
                            "token_expired" -> {
                                activity.logout()
                                return@subscribe
                            }
                            "exception_occurred" -> {
                                // When the server reports an exception, its message is mapped the
                                // same way as the global codes. An unknown or null message falls
                                // back to the response title.
                                when(response.errors?.exception?.message) {
                                    "the_provided_coupon_is_not_valid" -> {
                                        activity.showToast(activity.resources.getString(R.string.this_coupon_is_either_invalid) , ToastableType.Warning)
                                        return@subscribe
                                    }
                                    "did_not_reach_the_minimum_order" -> {
                                        activity.showToast(activity.resources.getString(R.string.you_have_not_reach_to_minimum_order_from))
                                        revealShow()
                                        return@subscribe
                                    }
                                    "validation_error" -> {
                                        activity.showToast(activity.resources.getString(R.string.validation_error))
                                        return@subscribe
                                    }
                                    "this_account_does_not_exist" -> {
                                        activity.logout()
                                        return@subscribe
                                    }
                                    "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                                        return@subscribe
                                    }
                                    "user_not_defined" -> {
                                        activity.logout()
                                        return@subscribe
                                    }
                                    "token_not_provided" -> {
                                        activity.logout()
                                        return@subscribe
                                    }
                                    "token_invalid" -> {
                                        activity.logout()
                                        return@subscribe
                                    }
                                    "token_expired" -> {
                                        activity.logout()
                                        return@subscribe
                                    }
                                    else -> {
                                        activity.showToast(response.title.toString())
                                        return@subscribe
                                    }
                                }
                            }
                            else -> {
                                activity.showToast(response.title.toString())
                                return@subscribe
                            }
                        }
                    }
                },
                    {
                        // Any error signalled by the stream, not only a network failure, disposes
                        // the subscription and shows the no-internet toast.
                        disposable?.dispose()
                        activity.showToast(activity.resources.getString(R.string.noInternet))
                    })
        }catch (e: Throwable){
            // Catches only exceptions thrown while building the request or subscribing, such as
            // from ApiService.create2(). Errors that happen after subscribing go to the error
            // lambda above.
            Log.e("Error:",e.stackTrace.toString())
        }
    }

}
