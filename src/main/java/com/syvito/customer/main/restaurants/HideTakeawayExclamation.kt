/*
 * Function object that, when invoked, hides the takeaway fragment's exclamation layout; that
 * fragment's root view must already exist.
 */
package com.syvito.customer.main.restaurants

import android.view.View
import android.widget.LinearLayout
import com.syvito.customer.R

internal class HideTakeawayExclamation(private val fragment: RestaurantsTakeawayFragment) : () -> Unit {
    override fun invoke() {
        hideExclamation()
   }

    fun hideExclamation() {
        fragment.root.findViewById<LinearLayout>(R.id.exclamation).visibility = View.GONE
    }
}
