/*
 * Logout action: in the block handed to fragment.logout it clears the stored token and user,
 * finishes every activity in the task and opens the account screen.
 */
package com.syvito.customer.main.profile

import android.content.Intent

import com.syvito.customer.account.AccountActivity
import com.orhanobut.hawk.Hawk

internal class LogOutToSignIn(
    private val fragment: MyAccountFragment
) : () -> Unit {

    override fun invoke() {
        fragment.logout {
            Hawk.put("Token", null)
            Hawk.put("User", null)
            fragment.mainActivity.finishAffinity()
            fragment.mainActivity.startActivity(Intent(fragment.mainActivity, AccountActivity::class.java))
        }
    }
}
