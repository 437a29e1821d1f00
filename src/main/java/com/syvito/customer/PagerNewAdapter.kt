/*
 * Keeps fragments and their titles in two lists that addFragment always grows together, so one
 * position indexes both lists and the count is the number of added pages.
 */
package com.syvito.customer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** ViewPager pages: the fragments added with their tab titles, in order. */
@Suppress("DEPRECATION")
class PagerNewAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Pages added after the adapter is set on a ViewPager need notifyDataSetChanged before the
     * ViewPager shows them.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
