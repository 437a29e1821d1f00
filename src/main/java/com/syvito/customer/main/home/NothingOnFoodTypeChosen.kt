/*
 * Zero-argument callback with an empty body, for slots that require a () -> Unit handler.
 */
package com.syvito.customer.main.home

internal object NothingOnFoodTypeChosen : () -> Unit {
    // Does nothing.
    override fun invoke() {}
}
