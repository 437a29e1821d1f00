/*
 * Models a response carrying one dish, using the dish class nested in DealsList, with nullable
 * status, message, title, code and validation errors.
 */
package com.syvito.customer.main.restaurants.restaurant.deals.model

import com.syvito.customer.api.base.ValidationError

data class DishesDetails(
    val `data`: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    data class Data(
        val dish: DealsList.Data.Dishe?,
        val result: String?
    )
}
