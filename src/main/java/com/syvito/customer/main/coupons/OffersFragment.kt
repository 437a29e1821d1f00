/*
 * Shows a two-tab screen, offers first and coupons second, in a right-to-left aware view pager
 * hosted by the main activity. newInstance packs the cart, slider and code arguments, and
 * onViewCreated reads them back. onViewCreated then stores the tab bar, add-coupon icon and code
 * field in companion fields and calls initViews. initViews builds the pager, tints the bars and
 * may jump to the coupons tab. The companion fields are shared by every instance and hold the
 * views of whichever instance last ran onViewCreated.
 */
package com.syvito.customer.main.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.booking.rtlviewpager.RtlViewPager
import com.syvito.customer.App
import com.syvito.customer.PagerNewAdapter
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.utils.removeFragment

class OffersFragment : androidx.fragment.app.Fragment() {

    private lateinit var root: View
    private var cart: Boolean? = false
    private var slider: Boolean? = false
    private var code: String? = null
    private lateinit var mainActivity: MainActivity

    /**
     * This is an instance method, so callers need an existing OffersFragment to build a configured
     * one; cart is stored under the "data" key.
     */
    fun newInstance(
        cart: Boolean = false,
        slider: Boolean = false,
        code: String?
    ): OffersFragment {
        val myFragment = OffersFragment()
        val args = Bundle()
        args.putBoolean("data", cart)
        args.putBoolean("slider", slider)
        args.putString("code", code)
        myFragment.arguments = args
        return myFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_offers, container, false)
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the hosting activity is not MainActivity.
        mainActivity = activity as MainActivity


        // If no arguments were set, these stay null, and the later checks against true treat null
        // as false.
        cart = arguments?.getBoolean("data", false)
        slider = arguments?.getBoolean("slider", false)
        code = arguments?.getString("code", "")
        // These must be assigned before initViews, which tints and wires the tab bar through them.
        tab_layout_new = root.findViewById(R.id.tl_fo_tab_layout)
        add_coupon_new = root.findViewById(R.id.add_coupon)
        code_new = root.findViewById(R.id.code)
        initViews()
    }

    /**
     * With App.market set, it recolours the toolbar, tab indicator and selected tab text;
     * otherwise only the toolbar gets the primary colour.
     */
    private fun market() {
        if (App.market) {
            val toolbar: Toolbar = root.findViewById(R.id.toolbar)
            toolbar.setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.market))
            tab_layout_new?.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.market
                )
            )
            tab_layout_new?.setTabTextColors(
                ContextCompat.getColor(mainActivity, R.color.hintColor),
                ContextCompat.getColor(mainActivity, R.color.market)
            )
        } else {
            val toolbar: Toolbar = root.findViewById(R.id.toolbar)
            toolbar.setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary))
        }
    }

    private fun initViews() {

        // The child manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        val fragmentManager: FragmentManager = childFragmentManager
        val adapter = PagerNewAdapter(fragmentManager)

        root.findViewById<ImageView>(R.id.back).setOnClickListener {
            mainActivity.removeFragment(this)
        }

        // Adding order fixes tab positions, offers at 0 and coupons at 1, which the tab selection
        // below relies on.
        adapter.addFragment(OfferFragment(), resources.getString(R.string.Offers))
        adapter.addFragment(
            CouponsFragment().newInstance(cart, slider, code),
            resources.getString(R.string.coupons)
        )
        val viewPager: RtlViewPager? = root.findViewById(R.id.vp_fo_view_pager)
        viewPager?.adapter = adapter
        tab_layout_new?.setupWithViewPager(root.findViewById<RtlViewPager>(R.id.vp_fo_view_pager))

        market()
        root.findViewById<ConstraintLayout>(R.id.ID_OF).setOnClickListener {
            // Consumes clicks on the container
        }
        // For example, cart=true with slider=false selects index 1, the coupons tab.
        if (cart == true || slider == true) {
            tab_layout_new?.getTabAt(1)!!.select()

        }

    }

    companion object {
        /**
         * These are written in onViewCreated and stay set after this fragment's view is gone.
         */
        var tab_layout_new: com.google.android.material.tabs.TabLayout? = null
        var add_coupon_new: ImageView? = null
        var code_new: EditText? = null
    }


}
