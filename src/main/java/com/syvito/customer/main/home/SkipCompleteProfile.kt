/*
 * Stores "false" under "completeProfileOneTime", the key OpenProfileToComplete also writes,
 * without navigating.
 */
package com.syvito.customer.main.home

import com.orhanobut.hawk.Hawk

internal object SkipCompleteProfile : () -> Unit {
    override fun invoke() {
        Hawk.put("completeProfileOneTime", "false")
    }
}
