/*
 * Callback that re-enables the confirm_order button found in the confirmation fragment's root
 * view.
 */
package com.syvito.customer.main.basket

import android.widget.Button
import com.syvito.customer.R

internal class EnableConfirmOrder(private val fragment: BasketConfirmationFragment) : () -> Unit {
    override fun invoke() {
        fragment.root.findViewById<Button>(R.id.confirm_order).isEnabled = true
    }
}
