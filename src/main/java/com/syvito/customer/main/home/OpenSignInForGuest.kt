/*
 * Callback that starts AccountActivity from the HomeFragment's mainActivity and then stores the
 * string "false" under "oneTime" in Hawk.
 */
package com.syvito.customer.main.home

import android.content.Intent
import com.syvito.customer.account.AccountActivity
import com.orhanobut.hawk.Hawk

internal class OpenSignInForGuest(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.mainActivity.startActivity(
            Intent(fragment.mainActivity, AccountActivity::class.java)
        )
        Hawk.put("oneTime", "false")
    }
}
