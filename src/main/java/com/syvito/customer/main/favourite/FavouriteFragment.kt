/*
 * Shows the user's favourites as two tabs, restaurants and meals, in a swipeable pager with a back
 * button. When the view is created, market() sets the colours and the two tab titles from
 * App.market, and only then does initViews() build the pager from those titles. Each tab holds its
 * own child fragment, managed through childFragmentManager. The host activity must be
 * MainActivity, which also removes this fragment when back is tapped.
 */
package com.syvito.customer.main.favourite

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.booking.rtlviewpager.RtlViewPager
import com.syvito.customer.App
import com.syvito.customer.PagerNewAdapter
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.favourite.meals.FavouriteMealsFragment
import com.syvito.customer.main.favourite.restaurants.FavouriteRestaurantsFragment
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.LocaleManager
import com.google.android.material.tabs.TabLayout

@Suppress("DEPRECATION")
class FavouriteFragment : Fragment() {

    private lateinit var mainActivity: MainActivity
    private var titleRestaurants: String = ""
    private var titleMeals: String = ""
    private var adapter: PagerNewAdapter? = null
    private lateinit var root: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field because market(), initPager() and the back button all look up views from
        // it later.
        root = inflater.inflate(R.layout.fragment_favourite, container, false)
        // The view is inflated with attachToRoot false, so it has no parent yet and rootView is
        // that same view.
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host is not a MainActivity, this cast throws a ClassCastException.
        mainActivity = activity as MainActivity
        // market() must run before initViews(), because initPager() reads the titles it sets. In
        // the other order, both tabs would get empty titles.
        market()
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Emptying the bundle after super means none of the state written into it is kept for
        // recreation.
        outState.clear()
    }

    override fun onAttach(newBase: Context) {
        // The context passed on to super is the one returned by LocaleManager.setLocale, not the
        // raw one.
        super.onAttach(LocaleManager.setLocale(newBase))
    }

    /**
     * In market mode the tab indicator and tab text are tinted too. Otherwise only the toolbar
     * changes, and the tabs keep their layout colours.
     */
    private fun market() {
        if (App.market) {
            root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.market
                )
            )
            root.findViewById<TabLayout>(R.id.tl_ff_tab_layout)?.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    mainActivity, R.color.market
                )
            )
            // The first colour is for unselected tabs and the second for the selected tab.
            root.findViewById<TabLayout>(R.id.tl_ff_tab_layout)?.setTabTextColors(
                ContextCompat.getColor(
                    mainActivity, R.color.hintColor
                ),
                ContextCompat.getColor(mainActivity, R.color.market)
            )
            titleRestaurants = resources.getString(R.string.Favorite_market)
            titleMeals = resources.getString(R.string.Favorite_products)

        } else {
            root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.colorPrimary
                )
            )
            titleRestaurants = resources.getString(R.string.favoriteRestaurants)
            titleMeals = resources.getString(R.string.favoriteMeals)
        }
    }

    private fun initViews() {
        initPager()
        root.findViewById<ImageView>(R.id.back).setOnClickListener { mainActivity.removeFragment(this) }
    }

    private fun initPager() {
        adapter = PagerNewAdapter(childFragmentManager)
        // The order of adding sets the tab positions: restaurants at 0 and meals at 1.
        // refreshData() relies on restaurants being at 0.
        adapter?.addFragment(FavouriteRestaurantsFragment(), titleRestaurants)
        adapter?.addFragment(FavouriteMealsFragment(), titleMeals)
        root.findViewById<RtlViewPager>(R.id.vp_ff_view_pager).adapter = adapter
        // setupWithViewPager fills the tabs from the adapter's pages, so the titles given above
        // appear as the tab labels.
        root.findViewById<TabLayout>(R.id.tl_ff_tab_layout)
            ?.setupWithViewPager(root.findViewById<RtlViewPager>(R.id.vp_ff_view_pager))
    }

    fun refreshData() {
        // Calls onResume() directly on the fragment the adapter returns for position 0, the
        // restaurants tab. Before the pager is built, adapter is null and nothing happens.
        adapter?.getItem(0)?.onResume()
    }
}
