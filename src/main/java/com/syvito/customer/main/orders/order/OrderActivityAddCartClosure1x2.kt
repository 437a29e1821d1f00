package com.syvito.customer.main.orders.order

internal class OrderActivityAddCartClosure1x2(private val activity: OrderActivity) : () -> Unit {
    override operator fun invoke() { activity.deleteCart() }
}
