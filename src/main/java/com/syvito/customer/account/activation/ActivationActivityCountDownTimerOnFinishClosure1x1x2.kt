package com.syvito.customer.account.activation

object ActivationActivityCountDownTimerOnFinishClosure1x1x2:  () -> Unit {
    override fun invoke() {

    }

}
