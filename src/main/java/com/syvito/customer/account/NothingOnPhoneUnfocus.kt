/*
 * Singleton no-argument function whose invoke does nothing, serving as a no-op callback.
 */
package com.syvito.customer.account

object NothingOnPhoneUnfocus : () -> Unit {
    override fun invoke() {

    }

}
