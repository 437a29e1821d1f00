package com.syvito.customer.main.basket

internal class BasketFragmentInitViewsClosure8x1(private val fragment: BasketFragment) : () -> Unit {
    override fun invoke() {
        fragment.deleteCart("all")
    }
}
