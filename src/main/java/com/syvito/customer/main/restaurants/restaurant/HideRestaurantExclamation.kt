/*
 * Function object that hides the exclamation constraint layout in the fragment's root view by
 * setting it to GONE.
 */
package com.syvito.customer.main.restaurants.restaurant

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvito.customer.R

internal class HideRestaurantExclamation(val fragment:RestaurantFragment):()->Unit
{
    override fun invoke() {
        fragment.root.findViewById<ConstraintLayout>(R.id.exclamation).visibility = View.GONE
    }
}
