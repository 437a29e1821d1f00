package com.syvito.customer.main.home.model

import com.syvito.customer.main.addresses.model.AddressesList
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeModel {

    @SerializedName("status")
    @Expose
    val status: Boolean? = null

    @SerializedName("title")
    @Expose
    val title: String? = null


    data class Data(
        @SerializedName("address",alternate = ["address"])
        @Expose
        val address: AddressesList.Data.Addresse? = null,

        )
    {
        data class Slide(
            @SerializedName("body")
            val body: String?,
            @SerializedName("branch_id")
            val branch_id: String?,
            @SerializedName("created_at")
            val created_at: String?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("dish_id")
            val dish_id: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("image")
            val image: String?,
            @SerializedName("out_of_municipality")
            val out_of_municipality: Boolean?,
            @SerializedName("related_obj")
            val related_obj: RelatedObj?,
            @SerializedName("related_type")
            val related_type: String?,
            @SerializedName("title")
            val title: String?
        ) {
            data class RelatedObj(
                @SerializedName("accept_bankcard")
                val accept_bankcard: Int?,
                @SerializedName("added_by")
                val added_by: Int?,
                @SerializedName("address")
                val address: String?,
                @SerializedName("air_conditioning")
                val air_conditioning: Int?,
                @SerializedName("city_id")
                val city_id: Int?,
                @SerializedName("conclusion")
                val conclusion: String?,
                @SerializedName("contact_email")
                val contact_email: Any?,
                @SerializedName("contact_name")
                val contact_name: String?,
                @SerializedName("contact_phone_1")
                val contact_phone_1: String?,
                @SerializedName("contact_phone_2")
                val contact_phone_2: Any?,
                @SerializedName("country_id")
                val country_id: Int?,
                @SerializedName("covered_area_diameter")
                val covered_area_diameter: String?,
                @SerializedName("created_at")
                val created_at: String?,
                @SerializedName("deleted_at")
                val deleted_at: Any?,
                @SerializedName("delivery_fee")
                val delivery_fee: Int?,
                @SerializedName("delivery_service")
                val delivery_service: Int?,
                @SerializedName("delivery_time")
                val delivery_time: Int?,
                @SerializedName("description")
                val description: String?,
                @SerializedName("id")
                val id: Int?,
                @SerializedName("internet_service")
                val internet_service: Int?,
                @SerializedName("is_featured")
                val is_featured: Int?,
                @SerializedName("latitude")
                val latitude: String?,
                @SerializedName("locale")
                val locale: String?,
                @SerializedName("longitude")
                val longitude: String?,
                @SerializedName("maximum_order_capacity")
                val maximum_order_capacity: Int?,
                @SerializedName("minimun_order")
                val minimun_order: Int?,
                @SerializedName("municipality_id")
                val municipality_id: Int?,
                @SerializedName("neighborhood_id")
                val neighborhood_id: Int?,
                @SerializedName("online")
                val online: Int?,
                @SerializedName("phone_number")
                val phone_number: String?,
                @SerializedName("price_per_person_high")
                val price_per_person_high: Any?,
                @SerializedName("price_per_person_low")
                val price_per_person_low: Any?,
                @SerializedName("rating")
                val rating: String?,
                @SerializedName("rating_count")
                val rating_count: Int?,
                @SerializedName("reservation_service")
                val reservation_service: Int?,
                @SerializedName("restaurant_id")
                val restaurant_id: Int?,
                @SerializedName("smoking_zone")
                val smoking_zone: Int?,
                @SerializedName("status")
                val status: String?,
                @SerializedName("title_suffex")
                val title_suffex: String?,
                @SerializedName("translations")
                val translations: List<Translation>?,
                @SerializedName("updated_at")
                val updated_at: String?,
                @SerializedName("workiom_id")
                val workiom_id: String?,
                @SerializedName("coupon_id")
                val coupon_id: Int?,
                @SerializedName("coupon_code")
                val coupon_code: String?
            )

        }
    }

}
