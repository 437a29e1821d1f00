/*
 * Shows a reward points screen: a back button, a sideways challenges list, a vertical redeems list
 * and a tappable points area that opens a tabbed bottom sheet. The views are inflated in
 * onCreateView and cached in root. onViewCreated then stores the host MainActivity and builds both
 * lists before wiring the clicks. Each list gets five empty strings as items. The bottom sheet
 * pages between the favourite restaurants and favourite meals screens, with tabs labelled Earned
 * and Spent.
 */
package com.syvito.customer.main.loyalty.rewardPoints

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.favourite.meals.FavouriteMealsFragment
import com.syvito.customer.main.favourite.restaurants.FavouriteRestaurantsFragment
import com.syvito.customer.main.home.model.HomeModel
import com.syvito.customer.main.loyalty.rewardPoints.adapter.ChallengesAdapter
import com.syvito.customer.main.loyalty.rewardPoints.adapter.RedeemsAdapter
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.PagerAdapter
import com.syvito.customer.utils.removeFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class RewardPointsFragment : Fragment() {

    /**
     * Assigned in onCreateView; every init method finds its views through it, so none of them may
     * run before that.
     */
    private lateinit var root: View
    private lateinit var mAdapterChallenges: ChallengesAdapter
    private lateinit var mAdapterRedeems: RedeemsAdapter
    /**
     * The cast in onViewCreated throws ClassCastException if the host activity is not a
     * MainActivity.
     */
    private lateinit var mainActivity: MainActivity
    /**
     * Replaced by a new dialog on every tap of the points area.
     */
    private var dialog: BottomSheetDialog? = null
    private var dataChallenges: List<HomeModel.Data.NearbyRestaurant> = mutableListOf()
    private var dataRedeems: List<HomeModel.Data.NearbyRestaurant> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_reward_points, container, false)
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the init calls because the adapters, layout managers and back handler all use
        // it.
        mainActivity = (activity as MainActivity)

        market()

        initChallengesRecycler()
        initRedeemsRecycler()
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops everything the base class wrote, so this bundle carries no
        // state back on recreation.
        outState.clear()
    }

    override fun onAttach(newBase: Context) {
        // The context returned by LocaleManager.setLocale is what super.onAttach receives in place
        // of the original one.
        val newContext = LocaleManager.setLocale(newBase)
        super.onAttach(newContext)
    }

    private fun market() {

    }

    private fun initViews() {
        root.findViewById<ImageView>(R.id.back).setOnClickListener {
            // Closes this screen by passing the fragment to the activity's removeFragment.
            mainActivity.removeFragment(this)
        }
        root.findViewById<LinearLayout>(R.id.ll_points_details_container).setOnClickListener {
            showPointsDetails()
        }
    }

    private fun initChallengesRecycler() {
        // Five empty placeholder items
        val arrStringData = mutableListOf(
            "",
            "",
            "",
            "",
            ""
        )
        mAdapterChallenges = ChallengesAdapter(arrStringData, mainActivity)

        // A reverseLayout of false keeps the challenges in list order, from the first item at the
        // start edge onward.
        val layoutManager = LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false)
        root.findViewById<RecyclerView>(R.id.rv_frp_challenges).layoutManager = layoutManager
        // A null itemAnimator turns off item animations for this list.
        root.findViewById<RecyclerView>(R.id.rv_frp_challenges).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.rv_frp_challenges).adapter = mAdapterChallenges
    }

    private fun initRedeemsRecycler() {
        // Five empty placeholder items
        val arrStringData = mutableListOf(
            "",
            "",
            "",
            "",
            ""
        )
        mAdapterRedeems = RedeemsAdapter(arrStringData, mainActivity)

        // Unlike the challenges list, redeems scroll vertically.
        val layoutManager = LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false)
        root.findViewById<RecyclerView>(R.id.rv_frp_redeems).layoutManager = layoutManager
        root.findViewById<RecyclerView>(R.id.rv_frp_redeems).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.rv_frp_redeems).adapter = mAdapterRedeems
    }

    private fun showPointsDetails() {
        // If the fragment has no activity, dialog stays null and every dialog call below is
        // skipped.
        dialog = activity?.let { BottomSheetDialog(it, R.style.AppBottomSheetDialogTheme) }
        val view = layoutInflater.inflate(R.layout.layout_bottom_sheet, null)
        // ADJUST_PAN pans the sheet instead of resizing it when the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog?.setContentView(view)
        dialog?.show()

        val tabLayout = view?.findViewById<TabLayout>(R.id.tl_lbs_tab_layout)
        val viewPager = view?.findViewById<ViewPager2>(R.id.vp_lbs_view_pager)

        // Built on childFragmentManager and this fragment's lifecycle, so the page fragments are
        // children of this fragment; each page comes from a factory lambda.
        val adapter = PagerAdapter(childFragmentManager, lifecycle)
        adapter.add { FavouriteRestaurantsFragment() }
        adapter.add { FavouriteMealsFragment() }
        viewPager?.adapter = adapter

        // Tabs are linked only when both views are found. Positions follow the add order: position
        // 0 is the restaurants page (Earned) and position 1 is the meals page (Spent).
        if (tabLayout != null && viewPager != null) {
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                if (position == 0) {
                    tab.text = resources.getString(R.string.Earned)
                } else if (position == 1) {
                    tab.text = resources.getString(R.string.Spent)
                }
            }.attach()
        }
    }

}
