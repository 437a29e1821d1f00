/*
 * Shows a two-tab pager of delivery and takeaway restaurant lists with a collapsible search panel.
 * A caller builds the fragment with newInstance, which stores a category id list, or newInstance2,
 * which stores only the takeaway flag, since each sets a different argument. onViewCreated reads
 * these arguments and then calls initViews, which needs root from onCreateView. With a category
 * id, the delivery tab gets a RestaurantsFragment built from that single id, and a true takeaway
 * flag opens on the second tab. The panel's open and close callbacks swap the search and close
 * icons.
 */
package com.syvito.customer.main.restaurants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.booking.rtlviewpager.RtlViewPager
import com.syvito.customer.PagerNewAdapter
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.utils.removeFragment
import com.github.aakira.expandablelayout.ExpandableLayoutListener
import com.github.aakira.expandablelayout.ExpandableRelativeLayout
import com.google.android.material.tabs.TabLayout

class AllRestaurantsFragment : Fragment() {
    /**
     * The last id in the categoryId argument, or null when the list is missing or empty.
     */
    private  var id_2: String? = null
    private var categoryId: ArrayList<String>?=null

    private lateinit var mainActivity: MainActivity
    /**
     * Becomes null if the fragment has no arguments; later checks compare with true, so null acts
     * like false.
     */
    private var takeaway:Boolean?=false
    lateinit var root: View
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        root =
            inflater.inflate(
                R.layout.fragment_all_restaurants,
                container,
                false
            )
        // The view is inflated without a parent, so rootView here is root itself.
        return root.rootView
    }

    /**
     * An instance method, so it is called on an existing fragment to get a new one carrying the
     * category list.
     */
    fun newInstance(categoryId: java.util.ArrayList<String>?): AllRestaurantsFragment {
        val myFragment = AllRestaurantsFragment()
        val args = Bundle()
        args.putStringArrayList(
            "categoryId",
            categoryId
        )
        myFragment.arguments = args
        return myFragment
    }
    fun newInstance2(takeaway: Boolean = false): AllRestaurantsFragment {
        val myFragment = AllRestaurantsFragment()
        val args = Bundle()
        args.putBoolean(
            "takeaway",
            takeaway
        )
        myFragment.arguments = args
        return myFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity

        takeaway = arguments?.getBoolean("takeaway",false)
         categoryId = this.arguments?.getStringArrayList("categoryId")
        if (categoryId != null) {
            // Only the final element survives the loop: ["3", "7"] leaves id_2 as "7".
            for (i in categoryId!!) {
                id_2 = i
            }
        }
        initViews()
    }

    fun initViews() {
        // Swallows clicks so they don't reach the views underneath
        root.findViewById<ConstraintLayout>(R.id.cl_far_no_click).setOnClickListener()
        {

        }
        val adapter = PagerNewAdapter(childFragmentManager)
        // The search panel starts expanded, with the close icon as the way to collapse it.
        root.findViewById<ExpandableRelativeLayout>(R.id.containerFriesExpandable).expand()
        root.findViewById<ImageView>(R.id.search3).setOnClickListener {
            root.findViewById<ExpandableRelativeLayout>(R.id.containerFriesExpandable).toggle()
        }

        root.findViewById<ImageView>(R.id.close2).setOnClickListener {
            // Clears the query before collapsing so a hidden panel keeps no stale text.
            root.findViewById<EditText>(R.id.search).setText("")
            root.findViewById<ExpandableRelativeLayout>(R.id.containerFriesExpandable).toggle()
        }
        root.findViewById<ImageView>(R.id.back)
            .setOnClickListener {
                mainActivity.removeFragment(this)
            }
        root.findViewById<ExpandableRelativeLayout>(R.id.containerFriesExpandable).setListener( object :
            ExpandableLayoutListener {
            override fun onAnimationStart() {

            }

            override fun onAnimationEnd() {

            }

            override fun onPreOpen() {

            }

            override fun onPreClose() {

            }

            // These callbacks keep exactly one of close2 and search3 visible, matching the panel
            // state.
            override fun onOpened() {
                root.findViewById<ImageView>(R.id.close2).visibility = View.VISIBLE
                root.findViewById<ImageView>(R.id.search3).visibility = View.GONE

            }

            override fun onClosed() {
                root.findViewById<ImageView>(R.id.close2).visibility = View.GONE
                root.findViewById<ImageView>(R.id.search3).visibility = View.VISIBLE
            }
        })
        // Both branches add delivery first and takeaway second, so tab 0 is delivery and tab 1 is
        // takeaway, as the icon and selection code below expects.
        if (id_2==null) {
            adapter.addFragment(
                RestaurantsFragment(),
                resources.getString(R.string.DELIVERY2)
            )
            adapter.addFragment(
                RestaurantsTakeawayFragment(),
                resources.getString(R.string.TAKEAWAY2)
            )
        }else{
            adapter.addFragment(
                RestaurantsFragment().newInstance(arrayListOf(id_2!!)),
                resources.getString(R.string.DELIVERY2)
            )
            adapter.addFragment(
                RestaurantsTakeawayFragment(),
                resources.getString(R.string.TAKEAWAY2)
            )

        }
        root.findViewById<RtlViewPager>(R.id.vp_far_view_pager)?.adapter = adapter
        root.findViewById<TabLayout>(R.id.tl_far_tab_layout)
            .setupWithViewPager(root.findViewById(R.id.vp_far_view_pager))
        // The non-null assertions hold because setupWithViewPager creates one tab for each of the
        // two pages added above.
        root.findViewById<TabLayout>(R.id.tl_far_tab_layout).getTabAt(0)!!
            .setIcon(R.drawable.deliver_tab)
        root.findViewById<TabLayout>(R.id.tl_far_tab_layout).getTabAt(1)!!
            .setIcon(R.drawable.take_away_tab)

        // Tab 0 is selected by default, so only the takeaway case needs an explicit select.
        if (takeaway==true){
            root.findViewById<TabLayout>(R.id.tl_far_tab_layout).getTabAt(1)!!.select()

        }


    }

}
