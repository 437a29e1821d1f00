/*
 * Implements VerifyCompleteListener with empty callbacks, so verification failure and success are
 * both ignored.
 */
package com.syvito.customer.account

import com.evtetra.sdk.VerifyCompleteListener
import com.evtetra.sdk.base.EvteTraError

class IgnoredInterruptedSession: VerifyCompleteListener {
    override fun onFail(error: EvteTraError) {
    }

    override fun onSuccess(sessionId: String) {
    }

}
