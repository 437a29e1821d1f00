/*
 * Nullable response model for a resend-code request, with status, message, title, validation
 * errors and a nested data payload.
 */
package com.syvito.customer.account.activation.model

import com.syvito.customer.api.base.ValidationError

data class ResendCodeResult(
    val `data`: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code:String?
) {
    /**
     * Unlike its nullable siblings, cart_dish is declared non-null.
     */
    data class Data(
        val code: Int?,
        val result: String?,
        val cart_dish: CartDish
    ) {
        class CartDish(
            val id: String?,
            val quantity: String?
        )
    }
}
