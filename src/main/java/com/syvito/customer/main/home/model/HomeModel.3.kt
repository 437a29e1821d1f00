package com.syvito.customer.main.home.model

import com.syvito.customer.main.addresses.model.AddressesList

class HomeModel(private val title: String) {
    class Data(private val address: AddressesList.Data.Addresse) {
        class Dishe {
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
                val type: String?,
            ) {
                // Printed under the name "Dishe" rather than the class name
                override fun toString(): String =
                    "Dishe(accept_bankcard=$accept_bankcard, address=$address, air_conditioning=$air_conditioning" +
                        ", available=$available, branch_description=$branch_description, branch_id=$branch_id" +
                        ", branch_status=$branch_status, branch_title=$branch_title, calories=$calories" +
                        ", carbs=$carbs, city_id=$city_id, has_app_delivery_service=$has_app_delivery_service" +
                        ", has_delivery_service=$has_delivery_service, cost=$cost, country_id=$country_id" +
                        ", covered_area_diameter=$covered_area_diameter, currency=$currency" +
                        ", delivery_fee=$delivery_fee, delivery_service=$delivery_service" +
                        ", delivery_time=$delivery_time, discount=$discount, discount_deadline=$discount_deadline" +
                        ", discount_type=$discount_type, dish_description=$dish_description, dish_id=$dish_id" +
                        ", dish_image=$dish_image, dish_status=$dish_status, dish_title=$dish_title" +
                        ", distance=$distance, estimated_time_to_prepare=$estimated_time_to_prepare, fats=$fats" +
                        ", internet_service=$internet_service, latitude=$latitude, longitude=$longitude" +
                        ", minimun_order=$minimun_order, app_delivery_fee=$app_delivery_fee" +
                        ", app_delivery_minimun_order=$app_delivery_minimun_order" +
                        ", app_delivery_time=$app_delivery_time, municipality_id=$municipality_id" +
                        ", neighborhood_id=$neighborhood_id, open=$open, orders_count=$orders_count" +
                        ", out_of_municipality=$out_of_municipality, price=$price" +
                        ", price_per_person_high=$price_per_person_high" +
                        ", price_per_person_low=$price_per_person_low, prots=$prots, rating=$rating" +
                        ", rating_count=$rating_count, reservation_service=$reservation_service" +
                        ", restaurant_id=$restaurant_id, restaurant_logo=$restaurant_logo" +
                        ", restaurant_title=$restaurant_title, smoking_zone=$smoking_zone, type=$type)"
            }
        }

    data class FoodType(
        val branches_count: Int?,
        val description: String?,
        val id: String?,
        val image: String?,
        val out_of_municipality: Boolean?,
        val title: String?,
    )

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
