/*
 * Shows a tab layout over a pager holding two child fragments, delivery markets first and takeaway
 * markets second. Tapping the search field adds a market search fragment over the main content.
 * newInstance puts the takeaway flag into the arguments, and onViewCreated reads it and selects
 * the second tab when the flag is true, after the pager is wired. The tab layout is also stored in
 * a companion field shared by every instance.
 */
package com.syvito.customer.main.markets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.booking.rtlviewpager.RtlViewPager
import com.syvito.customer.PagerNewAdapter
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.markets.searchMarket.SearchMarketFragment
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.removeFragment
import com.google.android.material.tabs.TabLayout

class AllMarketsFragment : Fragment() {
    private var takeaway: Boolean? = false
    private lateinit var mainActivity: MainActivity
    private lateinit var root: View
    private var searchMarketFragment: SearchMarketFragment? = null

    companion object {
        var tabLayout: TabLayout? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.fragment_all_markets, container, false)
        return root.rootView
    }

    /**
     * This is an instance method, so it is called on an existing fragment but returns a new one
     * and leaves the existing one unchanged.
     */
    fun newInstance(takeaway: Boolean = false): AllMarketsFragment {
        val fragment = AllMarketsFragment()
        val args = Bundle()
        args.putBoolean("takeaway", takeaway)
        fragment.arguments = args
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        tabLayout = root.findViewById(R.id.tl_fam_tab_layout)
        // Without arguments this yields null, which the later check treats like false.
        takeaway = arguments?.getBoolean("takeaway", false)
        initView()
    }

    private fun initView() {
        root.findViewById<ConstraintLayout>(R.id.cl_fam_no_click)
            .setOnClickListener {}
        root.findViewById<TextView>(R.id.et_fam_search)
            .setOnClickListener {
                searchMarketFragment = SearchMarketFragment().newInstance("")
                mainActivity.addFragment(R.id.content_frame, searchMarketFragment!!, "MarketFragment")
                MainActivity.currentFragment = searchMarketFragment
            }

        val fragmentManger = childFragmentManager
        // The child fragment manager ties the pager's fragments to this fragment's lifecycle.
        val adapter = PagerNewAdapter(fragmentManger)
        adapter.addFragment(
            MarketsFragment(),
            resources.getString(R.string.DELIVERY2)
        )//fragment and  title
        adapter.addFragment(
            MarketsTakeawayFragment(),
            resources.getString(R.string.TAKEAWAY3)
        )//fragment and  title

        root.findViewById<RtlViewPager>(R.id.pv_fam_view_pager).adapter = adapter
        val layout = root.findViewById<TabLayout>(R.id.tl_fam_tab_layout)
        layout.setupWithViewPager(root.findViewById<RtlViewPager>(R.id.pv_fam_view_pager))

        root.findViewById<ImageView>(R.id.back3).setOnClickListener {
            mainActivity.removeFragment(this)
        }
        if (takeaway == true) {
            // Index 1 is the takeaway tab because it was added second, and this runs after
            // setupWithViewPager has created the tabs.
            root.findViewById<TabLayout>(R.id.tl_fam_tab_layout)?.getTabAt(1)!!.select()
        }


    }
}
