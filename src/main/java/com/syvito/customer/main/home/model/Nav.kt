/*
 * Models a response envelope whose payload holds only a basket cart, with errors split into a
 * global message, an exception and per-field problems.
 */
package com.syvito.customer.main.home.model

import com.syvito.customer.api.base.errors.Exception
import com.syvito.customer.api.base.errors.InvalidField
import com.syvito.customer.main.basket.model.BasketOrderModel

data class Nav(
    val `data`: Data?,
    val errors: Errors?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?,

    ) {
    data class Data(
        val cart:BasketOrderModel.Data.Cart?
    )

    /**
     * invalid_fields is the only non-nullable property in either class, so an absent list cannot
     * be held as null.
     */
    data class Errors(
        val global: String?,
        val exception: Exception?,
        val invalid_fields:List<InvalidField>
    )
}
