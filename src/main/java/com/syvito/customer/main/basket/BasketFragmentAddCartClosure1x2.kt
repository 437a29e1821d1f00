package com.syvito.customer.main.basket

internal class BasketFragmentAddCartClosure1x2(private val fragment: BasketFragment) : () -> Unit {
    override fun invoke() {
        fragment.deleteCart("all")
    }
}
