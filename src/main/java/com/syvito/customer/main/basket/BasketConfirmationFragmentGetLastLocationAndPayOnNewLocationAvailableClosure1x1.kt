package com.syvito.customer.main.basket

internal class BasketConfirmationFragmentGetLastLocationAndPayOnNewLocationAvailableClosure1x1(private val fragment: BasketConfirmationFragment) : () -> Unit {
    override fun invoke() {
        fragment.orderAndPay()
    }
}
