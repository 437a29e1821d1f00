package com.syvito.customer.main.orders.order

internal class OrderActivityAddCartClosure1x1(private val activity: OrderActivity) : () -> Unit {
    override operator fun invoke() { activity.deleteCart() }
}
