package com.syvito.customer.main.restaurants

import android.view.View
import android.widget.LinearLayout
import com.syvito.customer.R

internal class RestaurantsTakeawayFragmentInitViewsClosure4x1(private val fragment: RestaurantsTakeawayFragment) : () -> Unit {
    override fun invoke() {
        hideExclamation()
   }

    fun hideExclamation() {
        fragment.root.findViewById<LinearLayout>(R.id.exclamation).visibility = View.GONE
    }
}
