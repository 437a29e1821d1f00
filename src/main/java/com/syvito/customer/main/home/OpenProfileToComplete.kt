/*
 * Callback that stores the string "false" under "completeProfileOneTime" in Hawk and then starts
 * ProfileActivity from the given HomeFragment's mainActivity.
 */
package com.syvito.customer.main.home

import android.content.Intent
import com.syvito.customer.main.profile.ProfileActivity
import com.orhanobut.hawk.Hawk

internal class OpenProfileToComplete(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        Hawk.put("completeProfileOneTime", "false")
        fragment.mainActivity.startActivity(
            Intent(fragment.mainActivity, ProfileActivity::class.java)
        )
    }
}
