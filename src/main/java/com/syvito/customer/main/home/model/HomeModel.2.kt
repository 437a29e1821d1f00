/*
 * Holds nested data types for a home model: HomeModel only scopes Data, and Data's constructor
 * takes lists of addresses, dishes and restaurants along with search results, chain restaurants,
 * categories, a current order, a csrf string and one address. Dishe only scopes Dishe_2, a flat
 * record that mixes dish fields with restaurant and branch fields.
 */
package com.syvito.customer.main.home.model

import com.syvito.customer.main.addresses.model.AddressesList

class HomeModel {
    /**
     * All properties are private, so only code inside Data can read them. Of the constructor
     * arguments, only restaurants and address are non-nullable, so any caller building a Data must
     * supply both.
     */
    class Data(
        private val addresses: List<AddressesList.Data.Addresse>?,
        private val dishes: List<Dishe>?,
        private val restaurants: List<Restaurant>,
        private val search_results: SearchResults?,
        private val chain_restaurants: ChainRestaurants?,
        private val categories: List<Category>?,
        private val current_order: CurrentOrder?,
        private val csrf: String?,
        private val address: AddressesList.Data.Addresse
    ){
        /**
         * Dishe declares no properties of its own; Dishe_2 is nested inside it.
         */
        class Dishe {
            /**
             * Being a data class, equality, hashCode, toString, copy and componentN cover every
             * constructor field, so two dishes that differ only in distance are not equal. Every
             * field is nullable, so an absent value is stored as null. The two price_per_person
             * fields are typed Any? and accept a value of any type, while cost, price, rating,
             * latitude and longitude are kept as strings.
             */
            data class Dishe_2(
                val accept_bankcard: Int?,
                val address: String?,
                val air_conditioning: Int?,
                val available: String?,
                val branch_description: String?,
                val branch_id: Int?,
                val branch_status: String?,
                val branch_title: String?,
                val calories: Int?,
                val carbs: Int?,
                val city_id: Int?,
                val has_app_delivery_service: Boolean?,
                val has_delivery_service: Boolean?,
                val cost: String?,
                val country_id: Int?,
                val covered_area_diameter: String?,
                val currency: String?,
                val delivery_fee: Int?,
                val delivery_service: Int?,
                val delivery_time: Int?,
                val discount: String?,
                val discount_deadline: String?,
                val discount_type: String?,
                val dish_description: String?,
                val dish_id: Int?,
                val dish_image: String?,
                val dish_status: String?,
                val dish_title: String?,
                val distance: Double?,
                val estimated_time_to_prepare: Int?,
                val fats: Int?,
                val internet_service: Int?,
                val latitude: String?,
                val longitude: String?,
                val minimun_order: Int?,
                val app_delivery_fee: Int?,
                val app_delivery_minimun_order: Int?,
                val app_delivery_time: Int?,
                val municipality_id: Int?,
                val neighborhood_id: Int?,
                val open: String?,
                val orders_count: Int?,
                val out_of_municipality: Boolean?,
                val price: String?,
                val price_per_person_high: Any?,
                val price_per_person_low: Any?,
                val prots: Int?,
                val rating: String?,
                val rating_count: String?,
                val reservation_service: Int?,
                val restaurant_id: Int?,
                val restaurant_logo: String?,
                val restaurant_title: String?,
                val smoking_zone: Int?,
                val type: String?
            )
        }

    }
}
