/*
 * Callback that EvteTra.deliver calls once per result, with either a session id or an error.
 */
package com.evtetra.sdk

import com.evtetra.sdk.base.EvteTraError

interface VerifyCompleteListener {
    fun onSuccess(sessionId: String)

    fun onFail(error: EvteTraError)
}
