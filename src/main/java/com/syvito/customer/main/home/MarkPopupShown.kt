/*
 * Zero-argument callback that stores "true" under "isPopupShowed" in Hawk.
 */
package com.syvito.customer.main.home

import com.orhanobut.hawk.Hawk

internal object MarkPopupShown : () -> Unit {
    override fun invoke() {
        Hawk.put("isPopupShowed", "true")
    }
}
