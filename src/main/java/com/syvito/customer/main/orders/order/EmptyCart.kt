/*
 * A callable that empties the cart by handing the call to the activity's deleteCart.
 */
package com.syvito.customer.main.orders.order

internal class EmptyCart(private val activity: OrderActivity) : () -> Unit {
    override operator fun invoke() { activity.deleteCart() }
}
