package com.syvito.customer.main.home.model

import com.syvito.customer.main.addresses.model.AddressesList

class HomeModel(
    private val errors: Errors?,
    private val status: Boolean?,
) {
    data class Data(
        private val address: AddressesList.Data.Addresse?,
    ) {
        data class Slide(
            private val branch_id: String?,
            private val created_at: String?,
            private val description: String?,
            private val id: String?,
        ) {
            data class RelatedObj(
                private val accept_bankcard: Int?,
                private val added_by: Int?,
                private val address: String?,
                private val air_conditioning: Int?,
                private val city_id: Int?,
                private val conclusion: String?,
                private val contact_email: Any?,
                private val contact_name: String?,
                private val contact_phone_1: String?,
                private val contact_phone_2: Any?,
                private val country_id: Int?,
                private val covered_area_diameter: String?,
                private val created_at: String?,
                private val deleted_at: Any?,
                private val delivery_fee: Int?,
                private val delivery_service: Int?,
                private val delivery_time: Int?,
                private val description: String?,
                private val id: Int?,
                private val internet_service: Int?,
                private val is_featured: Int?,
                private val latitude: String?,
                private val locale: String?,
                private val longitude: String?,
                private val maximum_order_capacity: Int?,
                private val minimun_order: Int?,
                private val municipality_id: Int?,
                private val neighborhood_id: Int?,
                private val online: Int?,
                private val phone_number: String?,
                private val price_per_person_high: Any?,
                private val price_per_person_low: Any?,
                private val rating: String?,
                private val rating_count: Int?,
                private val reservation_service: Int?,
                private val restaurant_id: Int?,
                private val smoking_zone: Int?,
                private val status: String?,
                private val title_suffex: String?,
                private val translations: List<Translation>?,
                private val updated_at: String?,
                private val workiom_id: String?,
                private val coupon_id:Int?,
                private val coupon_code:String?
            ) {
                data class Translation(
                    val branch_id: Int?,
                    val description: String?,
                    val id: Int?,
                    val locale: String?,
                    val title_suffex: String?
                )
            }
        }
    }

    data class Errors(
        val global: String?,
    )
}
