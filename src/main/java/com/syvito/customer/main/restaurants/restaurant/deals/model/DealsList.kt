/*
 * Typed shape of a deals response: an envelope around a list of dishes, each with its restaurant,
 * included options and groups of side-dish values.
 */
package com.syvito.customer.main.restaurants.restaurant.deals.model

import com.syvito.customer.api.base.ValidationError

data class DealsList(
    val data: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    data class Data(
        val dishes: List<Dishe>?
    ) {
        /**
         * is_favorite is mutable while the other dish fields are fixed; quantity is an Int while
         * the other amounts are strings.
         */
        data class Dishe(
            val id: String?,
            val title: String?,
            val description: String?,
            val image: String?,
            val price: String?,
            val cost: String?,
            val discount: String?,
            val currency: String?,
            val quantity: Int?,
            val dish_maximum_order: String?,
            var is_favorite: String?,
            val is_open: String?,
            val restaurant: Restaurant?,
            val options: List<Option>?,
            val side_dishes: List<SideDishe>?
        ) {
            data class Restaurant(
                val id: String?,
                val title: String?,
                val currency: String?
            )

            /**
             * is_included is a non-null mutable flag, so each option can be switched on the object
             * itself.
             */
            data class Option(
                val id: String?,
                val text: String?,
                var is_included: Boolean
            )

            /**
             * values can be replaced and each Value's status can be toggled, so selections are
             * kept on these objects.
             */
            data class SideDishe(
                val title: String?,
                val type: String?,
                val select_type: String?,
                var values: List<Value>?
            ) {
                data class Value(
                    val id: String?,
                    val title: String?,
                    val price: String?,
                    var status: Boolean
                )
            }
        }
    }
}
