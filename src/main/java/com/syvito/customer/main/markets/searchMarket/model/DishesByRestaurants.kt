/*
 * Models a search result that lists restaurants, each with its dishes and categories, along with a
 * set of category entries. Every property is nullable and has no default. Code reading it must
 * therefore check for null at each level, including null entries inside the lists.
 */
package com.syvito.customer.main.markets.searchMarket.model

import com.syvito.customer.api.base.ValidationError

/**
 * Carries the payload in data, with status, message, title, code and ValidationError errors beside
 * it. Kotlin generates equality, copy and toString from these constructor properties, so adding a
 * field changes all of them.
 */
data class DishesByRestaurants(
    val `data`: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    /**
     * Each list is typed List<T?>?, so the list itself and every element in it may be null.
     * more_available and result are Strings, not Booleans.
     */
    data class Data(
        val categories_data: List<CategoriesData?>?,
        val more_available: String?,
        val restaurants: List<Restaurant?>?,
        val result: String?
    ) {
        /**
         * id is an Int here, while every id in Restaurant and its nested types is a String, so
         * matching them needs a conversion.
         */
        data class CategoriesData(
            val id: Int?,
            val image: String?,
            val title: String?
        )

        /**
         * Most numeric and flag values arrive as String: latitude, delivery_fee, rating, open,
         * is_open and favorite. Only area_delivery, before_closing_time, out_of_municipality and
         * passed_opening_time are Boolean. Hours are stored per weekday, plus one general
         * opening_time and closing_time pair.
         */
        data class Restaurant(
            val accept_bankcard: String?,
            val address: String?,
            val air_conditioning: String?,
            val area_delivery: Boolean?,
            val before_closing_time: Boolean?,
            val big_logo: String?,
            val categories: List<Category?>?,
            val city: String?,
            val city_id: String?,
            val closing_time: String?,
            val country: String?,
            val cover_image: String?,
            val covered_area_diameter: String?,
            val currency: String?,
            val delivery_fee: String?,
            val delivery_service: String?,
            val delivery_time: String?,
            val description: String?,
            val dishes: List<Dishe?>?,
            val distance: String?,
            val favorite: String?,
            val fri_closing_time: String?,
            val fri_opening_time: String?,
            val id: String?,
            val internet_service: String?,
            val kitchen_categories: List<KitchenCategory?>?,
            val latitude: String?,
            val logo: String?,
            val longitude: String?,
            val maximum_order_capacity: String?,
            val minimun_order: String?,
            val mon_closing_time: String?,
            val mon_opening_time: String?,
            val online: String?,
            val open: String?,
            val opening_time: String?,
            val out_of_municipality: Boolean?,
            val passed_opening_time: Boolean?,
            val phone_number: String?,
            val price_per_person_high: String?,
            val price_per_person_low: String?,
            val rating: String?,
            val rating_count: String?,
            val reservation_service: String?,
            val sat_closing_time: String?,
            val sat_opening_time: String?,
            val short_description: String?,
            val slug: String?,
            val smoking_zone: String?,
            val sun_closing_time: String?,
            val sun_opening_time: String?,
            val thu_closing_time: String?,
            val thu_opening_time: String?,
            val time_now: String?,
            val title: String?,
            val tue_closing_time: String?,
            val tue_opening_time: String?,
            val wed_closing_time: String?,
            val wed_opening_time: String?,
            val is_open: String?
        ) {
            // Category has the same shape as KitchenCategory but is a separate type. A value of
            // one cannot be passed where the other is expected.
            data class Category(
                val id: String?,
                val title: String?
            )

            // price, cost and discount are raw Strings, and nothing here applies discount_type or
            // discount_deadline to work out a final price.
            data class Dishe(
                val cost: String?,
                val description: String?,
                val discount: String?,
                val discount_deadline: String?,
                val discount_type: String?,
                val estimated_time_to_prepare: String?,
                val id: String?,
                val image: String?,
                val price: String?,
                val rating: String?,
                val rating_count: String?,
                val short_description: String?,
                val title: String?,
                val type: String?
            )

            // Holds one of the kitchen tags in kitchen_categories, with a String id.
            data class KitchenCategory(
                val id: String?,
                val title: String?
            )
        }
    }
}
