package com.syvito.customer.main.coupons

/**
 * Callback that does nothing.
 */
internal object NothingAfterCouponAdded : () -> Unit {

    /**
     * A singleton, so every caller shares it; it keeps no state.
     */
    override fun invoke() {
    }
}
