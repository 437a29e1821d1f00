package com.syvito.customer.main.home.model

import com.syvito.customer.main.addresses.model.AddressesList

// Response wrapper and nested data holders for the home screen.
data class HomeModel(
    val `data`: Data?,
    val errors: Errors?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    data class Errors(
        val global: String?
    )

    data class Data(
        val cities: List<City>?,
        val dishes: Dishe?,
        val food_types: List<FoodType>?,
        val nearby_restaurants: List<NearbyRestaurant>?,
        val force_update: Boolean?,
        val recent_orders: List<RecentOrder>?,
        val result: String?,
        val address: AddressesList.Data.Addresse,
        val current_orders_count: Int?,
        val slides: List<Slide>?,
        val current_order_id: Int?
    ) {
        data class City(
            val id: String?,
            val name: String?
        )

        data class Dishe(
            val description: String?,
            val list: List<Dishe_2>?,
            val title: String?
        ) {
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
