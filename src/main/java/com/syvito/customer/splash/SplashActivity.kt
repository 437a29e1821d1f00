/*
 * Routes launch to one screen and closes itself: intro until Intro is "1", services if a non-empty
 * Token is stored, else sign-in.
 */
package com.syvito.customer.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvito.customer.account.AccountActivity
import com.syvito.customer.main.services.ServicesActivity
import com.syvito.customer.splash.introSlider.IntroSliderActivity
import com.syvito.customer.utils.HawkUtil
import com.orhanobut.hawk.Hawk

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val next = when {
            // Checked first, so a stored token still leads to the intro until its flag is set.
            Hawk.get<String>(HawkUtil.Intro, "0") != "1" -> IntroSliderActivity::class.java
            !Hawk.get<String>(HawkUtil.Token).isNullOrEmpty() -> ServicesActivity::class.java
            else -> AccountActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }
}
