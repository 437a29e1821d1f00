/*
 * A callable object that, when invoked, sets the fragment root's exclamation view to GONE.
 */
package com.syvito.customer.main.markets.market

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvito.customer.R

internal class HideMarketExclamation(
    private val fragment: MarketFragment
) : () -> Unit {
    override fun invoke() {
        fragment.root.findViewById<ConstraintLayout>(R.id.exclamation).visibility = View.GONE
    }
}
