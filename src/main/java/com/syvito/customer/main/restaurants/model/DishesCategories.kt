/*
 * Wrapper for a category response: status, message, code and validation errors around a Data block
 * holding the category list, with every field nullable.
 */
package com.syvito.customer.main.restaurants.model

import com.syvito.customer.api.base.ValidationError

data class DishesCategories(
    val `data`: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    data class Data(
        val categories: List<Categories>?,
        val result: String?
    )
}
