/*
 * Zero-argument callback that runs the given basket fragment's orderAndPay.
 */
package com.syvito.customer.main.basket

internal class OrderAndPayFarFromAddress(private val fragment: BasketConfirmationFragment) : () -> Unit {
    override fun invoke() {
        fragment.orderAndPay()
    }
}
