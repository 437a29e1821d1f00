/*
 * Click debouncer: on the "openOrderDetails" event it fires the container's click handler at most
 * once per 500 ms; any other event is ignored.
 */
package com.syvito.customer.main.orders.previous

import androidx.constraintlayout.widget.ConstraintLayout

internal class OpenOrderDetailsOnce(
    private val container: ConstraintLayout
) : (String) -> Unit {

    /**
     * Time of the last forwarded click; starting at 0 lets the first event through.
     */
    private var cTime: Long = 0

    override fun invoke(type: String) {

        if (type == "openOrderDetails") {
            // Ignore repeated taps within 500 ms
            if (System.currentTimeMillis() - cTime >= 500) {
                cTime = System.currentTimeMillis()
                container.callOnClick()
            }
        }
    }
}
