/*
 * A callback taking a String that ignores it.
 */
package com.syvito.customer.main.orders.previous

internal object IgnoreDishAction : (String) -> Unit {
    override fun invoke(p1: String) {

    }

}
