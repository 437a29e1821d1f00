/*
 * Callback that shows loading, then calls the confirmation fragment's cart with an empty string
 * and "NONE".
 */
package com.syvito.customer.main.basket

import com.syvito.customer.utils.showLoading

internal class DeleteCheckoutCoupon(private val fragment: BasketConfirmationFragment) : () -> Unit {
    override fun invoke() {
        fragment.mainActivity.showLoading()
        fragment.cart("", "NONE")
    }
}
