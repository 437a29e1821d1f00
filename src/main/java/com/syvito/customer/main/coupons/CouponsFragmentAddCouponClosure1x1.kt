package com.syvito.customer.main.coupons

/**
 * Callback that does nothing.
 */
internal object CouponsFragmentAddCouponClosure1x1 : () -> Unit {

    override fun invoke() {
    }
}
