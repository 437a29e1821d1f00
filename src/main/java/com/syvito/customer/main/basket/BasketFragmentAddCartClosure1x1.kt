package com.syvito.customer.main.basket

internal class BasketFragmentAddCartClosure1x1(private val fragment: BasketFragment) : () -> Unit {
    override fun invoke() {
        fragment.deleteCart("all")
    }
}
