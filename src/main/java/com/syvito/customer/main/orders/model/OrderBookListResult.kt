/*
 * Holds the parsed result of a reservation list request as nested, behaviour-free data classes.
 * The outer envelope carries a status flag, message, title and code, with the payload in Data and
 * any failure details in Errors. Data holds the reservation list and a more_available marker, and
 * each Reservation embeds its Branch and Customer. Almost every property is nullable, so readers
 * must handle absent values at every level. Most numbers, flags and times are kept as strings and
 * must be converted by the caller.
 */
package com.syvito.customer.main.orders.model

import com.syvito.customer.api.base.errors.Exception
import com.syvito.customer.api.base.errors.InvalidField

/**
 * Data and errors are separate nullable members, so a caller should check status or errors before
 * reading data, because either may be missing.
 */
data class OrderBookListResult(
    val data: Data?,
    val errors: Errors?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    /**
     * The more_available and result values are plain strings rather than a boolean or count, so
     * any paging decision must parse them.
     */
    data class Data(

        val more_available: String?,
        val reservations: List<Reservation>?,
        val result: String?
    ) {

        /**
         * Status is the only var in the whole model, so it can be changed in place on a shared
         * instance. Because it is a data class, changing status also changes equals and hashCode,
         * so an instance should not be mutated while it is a key in a hash-based set or map.
         */
        data class Reservation(
            val approved: String?,
            val branch: Branch?,
            val created_at: String?,
            val customer: Customer?,
            val customer_notes: String?,
            val id: String?,
            val name: String?,
            val number_of_people: String?,
            val phone_number: String?,
            val reservation_time: String?,
            val restaurant_notes: String?,
            var status: String?,
            val table: String?
        ) {


            /**
             * Branch copies the restaurant record inline. Offers_amount is typed Any and periods
             * is a list of Any, so their contents must be checked and cast before use.
             */
            data class Branch(
                val accept_bankcard: String?,
                val address: String?,
                val air_conditioning: String?,
                val app_delivery_fee: String?,
                val app_delivery_minimun_order: String?,
                val app_delivery_time: String?,
                val average_rating: String?,
                val before_closing_time: Boolean?,
                val big_logo: String?,
                val categories: List<Category>?,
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
                val distance: String?,
                val favorite: String?,
                val food_rating: String?,
                val fri_closing_time: String?,
                val fri_opening_time: String?,
                val id: String?,
                val internet_service: String?,
                val is_grocery: String?,
                val is_new: Boolean?,
                val is_open: String?,
                val kitchen_categories: List<KitchenCategory>?,
                val latitude: String?,
                val logo: String?,
                val longitude: String?,
                val maximum_order_capacity: String?,
                val minimun_order: String?,
                val mon_closing_time: String?,
                val mon_opening_time: String?,
                val offers_amount: Any?,
                val online: String?,
                val open: String?,
                val opening_time: String?,
                val passed_opening_time: Boolean?,
                val periods: List<Any>?,
                val phone_number: String?,
                val price_per_person_high: String?,
                val price_per_person_low: String?,
                val rating: String?,
                val rating_count: String?,
                val reservation_service: String?,
                val sat_closing_time: String?,
                val sat_opening_time: String?,
                val service_rating: String?,
                val short_description: String?,
                val slug: String?,
                val smoking_zone: String?,
                val speed_rating: String?,
                val sun_closing_time: String?,
                val sun_opening_time: String?,
                val thu_closing_time: String?,
                val thu_opening_time: String?,
                val time_now: String?,
                val title: String?,
                val total_reviews: String?,
                val tue_closing_time: String?,
                val tue_opening_time: String?,
                val wed_closing_time: String?,
                val wed_opening_time: String?
            ) {
                // Category and KitchenCategory have the same shape but are separate types, so
                // values of one cannot be used where the other is expected.
                data class Category(
                    val id: String?,
                    val title: String?
                )

                data class KitchenCategory(
                    val id: String?,
                    val title: String?
                )
            }

            /**
             * Customer uses an Int for radar and a Boolean for app_driver, while its other fields
             * are strings.
             */
            data class Customer(
                val app_driver: Boolean?,
                val birth_date: String?,
                val city: String?,
                val country: String?,
                val email: String?,
                val id: String?,
                val image: String?,
                val name: String?,
                val notification_mode: String?,
                val online: String?,
                val phone_number: String?,
                val radar: Int?,
                val rating: String?,
                val raw_email: String?,
                val receive_notifications: String?,
                val registration_type: String?,
                val sex: String?,
                val status: String?,
                val token: String?,
                val type: String?,
                val user_locale: String?
            )
        }
    }

    /**
     * Exception here is the imported error type, not Kotlin's built-in Exception. Invalid_fields
     * is the only non-nullable property in this file, so building an Errors needs a list, which
     * may be empty.
     */
    data class Errors(
        val global: String?,
        val exception: Exception?,
        val invalid_fields: List<InvalidField>
    )
}
