/*
 * Models a dish-list response whose Data holds dish types, parent types and entries that each pair
 * a type with its dishes. Every field is nullable, so readers must null-check each level.
 */
package com.syvito.customer.main.restaurants.restaurant.deals.model

import com.syvito.customer.api.base.ValidationError

data class DishesListResultV2(
    val data: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    data class Data(
        val dish_types: List<DishType>?,
        val dishes: List<DishAll>?,
        val dish_parents_types: List<DishParentsTypes>?,
        val more_available: String?,
        val result: String?
    ) {
        /**
         * Here and in DishParentsTypes, checked is a var, so a selection flag can change without
         * copying the object.
         */
        data class DishType(
            var checked: Boolean?,
            val type: String?,
            val id: Int?,
            val parent_id: Int?
        )

        data class DishParentsTypes(
            var checked: Boolean?,
            val type: String?,
            val id: Int?,
            val index: Int?
        )
        /**
         * Unlike the two type classes, checked is a val here, and the dishes list may itself hold
         * null elements.
         */
        data class DishAll(
            val checked: Boolean?,
            val dishes: List<DishesListResult.Data.Dishe?>?,
            val type: String?,
            val id: Int?,
            val parent_id: Int?
        )
    }
}
