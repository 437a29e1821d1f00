package com.syvito.customer.main.home

import com.orhanobut.hawk.Hawk

internal object HomeFragmentGetCompleteProfileClosure1x2 : () -> Unit {
    override fun invoke() {
        Hawk.put("completeProfileOneTime", "false")
    }
}
