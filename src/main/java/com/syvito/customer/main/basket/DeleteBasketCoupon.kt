/*
 * Callback that shows loading, then calls the basket fragment's cart with an empty string and
 * "NONE".
 */
package com.syvito.customer.main.basket

import com.syvito.customer.utils.showLoading

internal class DeleteBasketCoupon(private val fragment: BasketFragment) : () -> Unit {
    override fun invoke() {
        fragment.mainActivity.showLoading()
        fragment.cart("", "NONE")
    }
}
