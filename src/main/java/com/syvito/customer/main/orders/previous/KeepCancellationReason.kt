/*
 * Callback that keeps only the reason id, storing it in the shared atomic reference; the reason
 * text is ignored.
 */
package com.syvito.customer.main.orders.previous

import java.util.concurrent.atomic.AtomicReference

internal class KeepCancellationReason(
    private val reasonId: AtomicReference<String?>
) : (String?, String?) -> Unit {

    override fun invoke(reason: String?, reasonIdParam: String?) {

        // A null id leaves the previously stored id unchanged.
        if (reasonIdParam != null) {
            reasonId.set(reasonIdParam)
        }
    }
}
