/*
 * Shared String callback that ignores its argument and does nothing.
 */
package com.syvito.customer.main.orders

internal object IgnoreDishAction : Function1<String, Unit> {
    override fun invoke(p1: String) {

    }

}
