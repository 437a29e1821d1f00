package com.syvito.customer.main.home

internal object HomeFragmentInitPopularRestaurantsClosure : () -> Unit {
    // Does nothing.
    override fun invoke() {}
}
