/*
 * Singleton no-op callback: invoke has an empty body and returns Unit.
 */
package com.syvito.customer.account.activation

object NothingAfterCodeResent:  () -> Unit {
    override fun invoke() {

    }

}
