/*
 * Rewards screen. The back button closes it, and a horizontal list of challenge cards and a
 * vertical list of redeem items are filled once in onCreate. Tapping the points-details area opens
 * a bottom sheet whose two tabs page between an earned-points fragment and a spent-points
 * fragment. The sheet and its pager adapter are built anew on every tap.
 */
package com.syvito.customer.main.loyalty.rewardPoints

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.syvito.customer.R
import com.syvito.customer.databinding.FragmentRewardsBinding
import com.syvito.customer.main.loyalty.rewardPoints.adapter.ChallengesAdapter
import com.syvito.customer.main.loyalty.rewardPoints.adapter.RedeemsAdapter
import com.syvito.customer.main.loyalty.rewardPoints.pointsDetails.PointsDetails2Fragment
import com.syvito.customer.main.loyalty.rewardPoints.pointsDetails.PointsDetailsFragment
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.PagerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class RewardsActivity : AppCompatActivity() {

    private lateinit var binding: FragmentRewardsBinding

    /**
     * Passes a LocaleManager-wrapped context to the framework so strings load in the chosen
     * locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentRewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }
        binding.llPointsDetailsContainer.setOnClickListener { showPointsDetails() }

        // the same five placeholders as RewardPointsFragment: no API serves challenges or redeems
        binding.rvFrpChallenges.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFrpChallenges.adapter = ChallengesAdapter(mutableListOf("", "", "", "", ""), this)
        binding.rvFrpRedeems.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvFrpRedeems.adapter = RedeemsAdapter(mutableListOf("", "", "", "", ""), this)
    }

    private fun showPointsDetails() {
        // A new dialog, view and pager adapter are created on each call, so nothing is kept
        // between openings.
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val view = layoutInflater.inflate(R.layout.layout_bottom_sheet, null)
        // With adjust-pan the keyboard shifts the sheet rather than resizing it.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog.setContentView(view)
        dialog.show()

        val tabLayout = view.findViewById<TabLayout>(R.id.tl_lbs_tab_layout)
        val viewPager = view.findViewById<ViewPager2>(R.id.vp_lbs_view_pager)
        val adapter = PagerAdapter(supportFragmentManager, lifecycle)
        adapter.add { PointsDetailsFragment().newInstance("errand") }
        adapter.add { PointsDetails2Fragment().newInstance("spent") }
        viewPager.adapter = adapter
        // Tab titles follow the order pages were added: position 0 is the earned page, and any
        // other position is the spent page.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = resources.getString(if (position == 0) R.string.Earned else R.string.Spent)
        }.attach()
    }
}
