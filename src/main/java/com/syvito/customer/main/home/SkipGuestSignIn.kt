/*
 * Stores "false" under "oneTime", the key OpenSignInForGuest also writes, without navigating.
 */
package com.syvito.customer.main.home

import com.orhanobut.hawk.Hawk

internal object SkipGuestSignIn : () -> Unit {
    override fun invoke() {
        Hawk.put("oneTime", "false")
    }
}
