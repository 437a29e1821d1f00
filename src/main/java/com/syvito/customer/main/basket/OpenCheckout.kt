/*
 * Callback that builds a confirmation fragment from the order's cart and adds it to the activity's
 * content frame.
 */
package com.syvito.customer.main.basket

import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.utils.addFragment

internal class OpenCheckout(private val fragment: BasketFragment, private val data: BasketOrderModel.Data) : () -> Unit {
    override fun invoke() {
        // Throws if cart or restaurant is null, so callers must pass data with both set.
        fragment.basketConfirmationFragment = BasketConfirmationFragment().newInstance(
            data.cart?.subtotal, data.cart?.total,
            data.cart?.restaurant!!.is_a_supporting_bank_card,
            data.cart?.restaurant!!.id.toString()
        )
        fragment.mainActivity.addFragment(R.id.content_frame, fragment.basketConfirmationFragment!!, "SuggestRestaurantFragment")
        // Records the same stored instance as the shared current fragment.
        MainActivity.currentFragment = fragment.basketConfirmationFragment
    }
}
