/*
 * Models a dish-list response: an optional Data payload plus status, message, title, code and
 * validation errors. DishesListResult wraps Data, Data holds DishType groups, each DishType holds
 * Dishe records, and a Dishe may carry a CartDish.
 */
package com.syvito.customer.main.restaurants.restaurant.deals.model

import com.syvito.customer.api.base.ValidationError

/**
 * Every field is nullable, so reading data or status must handle null.
 */
data class DishesListResult(
    val data: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?

)
{
    /**
     * Both dishes and dish_types hold DishType entries, so individual dishes sit one level down in
     * each DishType's dishes list.
     */
    data class Data(
        val dishes: List<DishType?>?,
        val dish_types: List<DishType>?,
        val more_available: String?,
        val result: String?,

    )
    {
        /**
         * When omitted, is_open defaults to "1" and choose to false. Choose is the only var here,
         * so it can change after construction. Loyalty_points is neither nullable nor defaulted,
         * so every construction must supply it. Values such as price, cost and rating are strings,
         * and both price_per_person fields are Any?.
         */
        data class Dishe(
            val branch_description: String?,
            val branch_title: String?,
            val options: String?,
            val restaurant_title: String?,
            val is_open: String = "1" ,
            var choose: Boolean = false,

            val accept_bankcard: Int?,
            val address: String?,
            val air_conditioning: Int?,
            val available: String?,
            val branch_id: Int?,
            val branch_status: String?,
            val calories: String?,
            val carbs: String?,
            val city_id: Int?,
            val cost: String?,
            val covered_area_diameter: String?,
            val currency: String?,
            val delivery_fee: Int?,
            val delivery_service: Int?,
            val delivery_time: Int?,
            val discount: String?,
            val discount_deadline: String?,
            val discount_type: String?,
            val dish_category: String?,
            val dish_category_id: Int?,
            val dish_description: String?,
            val dish_id: Int?,
            val dish_image: String?,
            val dish_maximum_order: String?,
            val dish_minimum_order: String?,
            val dish_order: String?,
            val dish_status: String?,
            val dish_title: String?,
            val estimated_time_to_prepare: Int?,
            val fats: String?,
            val internet_service: Int?,
            val latitude: String?,
            val longitude: String?,
            val minimun_order: Int?,
            val municipality_id: Int?,
            val neighborhood_id: Int?,
            val out_of_municipality: Boolean?,
            val parent_category_id: Int?,
            val parent_category_title: String?,
            val price: String?,
            val price_per_person_high: Any?,
            val price_per_person_low: Any?,
            val prots: String?,
            val rating: String?,
            val rating_count: Int?,
            val reservation_service: Int?,
            val restaurant_id: Int?,
            val smoking_zone: Int?,
            val sort_order: Int?,
            val stock: String?,
            val cart_dish: CartDish?,
            val translated_dish_image: String?,
            val type: String?,
            val loyalty_points: String

        ){
            // CartDish is a plain class, so it gets no generated equals, copy or toString; id and
            // quantity stay mutable.
            class CartDish(
                var id: String?,
                var quantity: String?

            )
        }
        /**
         * Checked is a var and can be set after construction, while dishes is a read-only list.
         */
        data class DishType(
            var checked: Boolean?,
            val type: String?,
            val id : String?,
            val dishes: List<Dishe?>?
        )
        {

        }
    }

}
