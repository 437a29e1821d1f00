package com.syvito.customer.main.home

import com.orhanobut.hawk.Hawk

internal object HomeFragmentGetGuestUserMessageClosure1x2 : () -> Unit {
    override fun invoke() {
        Hawk.put("oneTime", "false")
    }
}
