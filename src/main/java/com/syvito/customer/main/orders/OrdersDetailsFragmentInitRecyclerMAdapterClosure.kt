package com.syvito.customer.main.orders

internal object OrdersDetailsFragmentInitRecyclerMAdapterClosure : Function1<String, Unit> {
    override fun invoke(p1: String) {

    }

}
