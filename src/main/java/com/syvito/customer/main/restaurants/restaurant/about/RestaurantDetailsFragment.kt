/*
 * Shows one restaurant's details as two swipeable tabs, about and comments. newInstance stores the
 * restaurant as JSON plus a comment flag in the arguments, and onViewCreated parses them back. If
 * parsing fails, the fragment removes itself before any view is wired. initViews then fills the
 * pager, links the tab strip to it, and opens the comments tab when the flag is set. initViews
 * relies on root, mainActivity and data having been set by the earlier callbacks.
 */
package com.syvito.customer.main.restaurants.restaurant.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.booking.rtlviewpager.RtlViewPager
import com.syvito.customer.PagerNewAdapter
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.main.restaurants.restaurant.about.about.AboutFragment
import com.syvito.customer.main.restaurants.restaurant.about.reviews.ReviewsFragment
import com.syvito.customer.utils.removeFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

class RestaurantDetailsFragment : Fragment() {

    private lateinit var root: View
    private lateinit var mainActivity: MainActivity
    private lateinit var data: RestaurantList.Data.Restaurant
    private var comment:Boolean =false
    /**
     * Called on a throwaway instance and returns a new fragment; a null restaurant is written as
     * the JSON text "null".
     */
    fun newInstance(data: RestaurantList.Data.Restaurant?,comment:Boolean): RestaurantDetailsFragment {
        val fragment = RestaurantDetailsFragment()
        val args = Bundle()
        args.putString("data", Gson().toJson(data, RestaurantList.Data.Restaurant::class.java))
        args.putBoolean("comment", comment)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_restaurant_details, container, false)
        // The view is inflated without attaching, so its rootView is the inflated view itself.
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        try {
            val gson = Gson()
            // A missing argument becomes the string "null", which Gson parses to null; the
            // non-null cast below then throws, leading to removal.
            val json: String = arguments?.getString("data").toString()
            data =
                gson.fromJson(
                    json,
                    RestaurantList.Data.Restaurant::class.java
                ) as RestaurantList.Data.Restaurant
            comment = arguments?.getBoolean("comment") ?: false
        }catch (e:Exception){
            // Returning here keeps initViews from touching the uninitialized data.
            mainActivity.removeFragment(this)
            return
        }

        initViews()
    }

    private fun initViews() {
        val adapter = PagerNewAdapter(childFragmentManager)
        root.findViewById<ImageView>(R.id.back).setOnClickListener { mainActivity.removeFragment(this) }
        adapter.addFragment(
            AboutFragment().newInstance(data),
            resources.getString(R.string.about)
        )
        // Comments are added second, at tab index 1, which the selection at the end depends on.
        adapter.addFragment(
            ReviewsFragment().newInstance(data.id),
            resources.getString(R.string.Comments)
        )

        val pager = root.findViewById<RtlViewPager>(R.id.vp_frd_view_pager)
        if (pager != null) {

            pager.adapter = adapter
        }

        val tabLayout = root.findViewById<TabLayout>(R.id.tl_frd_tab_layout)
        if (tabLayout != null) {

            tabLayout.setupWithViewPager(root.findViewById<RtlViewPager>(R.id.vp_frd_view_pager))
        }
        // An empty listener makes this layout clickable, so taps on it are consumed here.
        root.findViewById<ConstraintLayout>(R.id.ID_OF).setOnClickListener {  }
        if (comment){
            // Index 1 is the comments tab; the !! throws if the tab strip has no such tab.
            root.findViewById<TabLayout>(R.id.tl_frd_tab_layout)?.getTabAt(1)!!.select()
        }

    }
}
