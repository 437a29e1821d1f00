/*
 * Implements a no-argument function so it can be passed as a callback. When invoked, it sends the
 * coupon's code, id, max discount and description to Log_CouponApplied, then calls revealShow,
 * both on the adapter's activity cast to Activity.
 */
package com.syvito.customer.main.coupons.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.syvito.customer.main.coupons.model.CouponModel
import com.syvito.customer.utils.Log_CouponApplied
import com.syvito.customer.utils.revealShow

internal class CloseAppliedCouponDialog(
    private val adapter: CouponsAdapter,
    private val coupon: CouponModel.Data.Coupon?,
    private val v: View,
    private val dialogView: View?,
    private val alertDialog: AlertDialog,
):()->Unit{
    override fun invoke() {
        (adapter.activity as Activity).Log_CouponApplied(coupon?.code, coupon?.id,coupon?.max_allowed_discount,coupon?.description)
        (adapter.activity as Activity).revealShow(v, dialogView!!, false, alertDialog)
    }
}
