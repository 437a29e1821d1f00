package com.syvito.customer.main.markets.market

internal object MarketFragmentInitRecyclerClosure : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
