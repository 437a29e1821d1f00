/*
 * Models the reply to cancelling an order. Every property is nullable, so readers must handle
 * absent values.
 */
package com.syvito.customer.main.orders.model

import com.syvito.customer.api.base.ValidationError

data class CancelOrderResult(
    val data: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code:String?
) {
    /**
     * Reuses the order-list order type for the cancelled order.
     */
    data class Data(
        val order: OrderListResult.Data.Order?,
        val result: String?,
        val status: String?
    )

    data class Errors(
        val global: String?
    )
}
