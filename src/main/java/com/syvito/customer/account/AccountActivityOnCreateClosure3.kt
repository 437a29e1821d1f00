package com.syvito.customer.account

object AccountActivityOnCreateClosure3 : () -> Unit {
    override fun invoke() {

    }

}
