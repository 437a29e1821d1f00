/*
 * Callback that asks the basket fragment to delete its cart, passing "all".
 */
package com.syvito.customer.main.basket

internal class EmptyBasket(private val fragment: BasketFragment) : () -> Unit {
    override fun invoke() {
        fragment.deleteCart("all")
    }
}
