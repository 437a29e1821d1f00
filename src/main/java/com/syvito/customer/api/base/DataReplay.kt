/*
 * Models the data object nested in MainReplay, and Gson fills its fields by matching JSON keys to
 * the property names as written.
 */
package com.syvito.customer.api.base

import com.syvito.customer.main.orders.model.OrderListResult

class DataReplay(
    val result: String?,
    val order_id: Int?,

    val rating: Boolean?,

    val cart_dish: CartDish,

    val need_online_payment: Boolean?,

    val order: OrderListResult.Data.Order?
) {
    class CartDish(

        var id: String?,

        var quantity: String?



        )
}
