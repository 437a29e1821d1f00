package com.syvito.customer.main.home.model

import com.syvito.customer.main.addresses.model.AddressesList

data class HomeModel(val title: String) {

    data class Data(
        val address: AddressesList.Data.Addresse
    ) {

        data class NearbyRestaurant(
            val accept_bankcard: String?,
            val address: String?,
            val air_conditioning: String?,
            val before_closing_time: Boolean?,
            val categories: List<Category>?,
            val city: String?,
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
            val fri_closing_time: String?,
            val fri_opening_time: String?,
            val id: String?,
            val internet_service: String?,
            val kitchen_categories: List<KitchenCategory>?,
            val latitude: String?,
            val logo: String?,
            val longitude: String?,
            val maximum_order_capacity: String?,
            val minimun_order: String?,
            val has_app_delivery_service: Boolean?,
            val has_delivery_service: Boolean?,
            val app_delivery_fee: String?,
            val app_delivery_time: String?,
            val app_delivery_minimun_order: String?,
            val mon_closing_time: String?,
            val mon_opening_time: String?,
            val online: String?,
            val open: String?,
            val is_new: Boolean?,
            val opening_time: String?,
            val orders_count: Int?,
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
            val wed_opening_time: String?
        )
    }

}
