/*
 * Supplies ViewPager2 with fragments built on demand from a list of builder lambdas, one per page,
 * so the page count is the size of that list.
 */
package com.syvito.customer.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragmentBuilders = mutableListOf<() -> Fragment>()

    fun add(fragmentBuilder: () -> Fragment) {
        fragmentBuilders.add(fragmentBuilder)
    }

    /**
     * Replaces only a position that already exists. Neither this nor add notifies the adapter.
     */
    operator fun set(position: Int, fragmentBuilder: () -> Fragment) {
        fragmentBuilders[position] = fragmentBuilder
    }

    override fun getItemCount(): Int {
        return fragmentBuilders.size
    }

    /**
     * Calls the builder each time ViewPager2 asks, creating a new fragment. A position outside the
     * list throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentBuilders[position].invoke()
    }
}
