package com.syvito.customer.main.orders.previous

internal object PreviousBookOrdersAdapterInitRecyclerMAdapterClosure : (String) -> Unit {
    override fun invoke(p1: String) {

    }

}
