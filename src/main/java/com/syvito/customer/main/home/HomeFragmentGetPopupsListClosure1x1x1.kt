package com.syvito.customer.main.home

import com.orhanobut.hawk.Hawk

internal object HomeFragmentGetPopupsListClosure1x1x1 : () -> Unit {
    override fun invoke() {
        Hawk.put("isPopupShowed", "true")
    }
}
