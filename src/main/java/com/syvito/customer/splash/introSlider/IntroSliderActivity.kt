/*
 * Hosts the four-page intro slider and records in Hawk that the intro has been shown. initViews
 * runs the language step only the first time, wires the skip button, fills a PagerAdapter with
 * four FragmentFirst pages, and links the pager to the tab dots.
 */
package com.syvito.customer.splash.introSlider

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.syvito.customer.R
import com.syvito.customer.account.AccountActivity
import com.syvito.customer.utils.HawkUtil
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.PagerAdapter
import com.syvito.customer.utils.changeLanguage
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.orhanobut.hawk.Hawk

class IntroSliderActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro_slider)
        initViews()
    }
    private fun initViews(){
        // Written every time this screen is created, unlike Intro2 below, which is read before it
        // is written.
        Hawk.put(HawkUtil.Intro, "1");
        // Intro2 is read here and only set to "1" afterwards, so changeLanguage runs just while
        // the stored value is not yet "1", which means the first pass through this screen.
        if (Hawk.get<String>(HawkUtil.Intro2, "0") != "1") {
            changeLanguage(this, findViewById<ViewPager2>(R.id.pager), false, true)
        }
        Hawk.put(HawkUtil.Intro2, "1");
        findViewById<TextView>(R.id.skip).setOnClickListener {
            startActivity(Intent(this, AccountActivity::class.java))
        }
        val pagerAdapter = PagerAdapter(supportFragmentManager, lifecycle)
        // Each lambda builds its page when asked. The values "1" to "4" select the matching branch
        // in FragmentFirst.initView.
        pagerAdapter.add {
            FragmentFirst().newInstance("1")
        }
        pagerAdapter.add {
            FragmentFirst().newInstance("2")
        }
        pagerAdapter.add {
            FragmentFirst().newInstance("3")
        }
        pagerAdapter.add {
            FragmentFirst().newInstance("4")
        }
        findViewById<ViewPager2>(R.id.pager).adapter = pagerAdapter
        // The range 0..3 covers the four pages added above, so every tab gets the dot icon.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), findViewById<ViewPager2>(R.id.pager)) { tab, position ->
            if (position in 0..3) {

                tab.setIcon(R.drawable.circel_tab)
            }
            // Styling each tab here
        }.attach()
    }
    override fun attachBaseContext(newBase: Context) {
        // The locale is applied to the base context before super, so resources load in the chosen
        // language.
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }
}
