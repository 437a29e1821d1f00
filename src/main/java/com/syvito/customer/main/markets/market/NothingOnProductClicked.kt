/*
 * A shared no-op () -> Unit for callers that must supply a click handler.
 */
package com.syvito.customer.main.markets.market

internal object NothingOnProductClicked : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
