/*
 * Holds one offers response as nested immutable data classes. The outer model carries status,
 * message, title, code and validation errors beside a Data payload. That payload lists offers, and
 * each offer may point to a related object. Every property is nullable, so callers must handle any
 * field being absent, including an empty or missing offers list.
 */
package com.syvito.customer.main.coupons.model

import com.syvito.customer.api.base.ValidationError

data class OfferModel(
    val data: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    data class Data(
        val offers: List<Offer>?,
        val result: String?
    ) {
        /**
         * Dates, ids and coordinates are strings here, while RelatedObj holds branch and dish ids
         * as Int, so comparing them needs a conversion.
         */
        data class Offer(
            val body: String?,
            val branch_id: String?,
            val city_name: String?,
            val created_at: String?,
            val description: String?,
            val dish_id: String?,
            val id: String?,
            val image: String?,
            val municipality_name: String?,
            val neighborhood_name: String?,
            val out_of_municipality: Boolean?,
            val related_obj: RelatedObj?,
            val related_type: String?,
            val title: String?,
            val valid_from: String?,
            val valid_to: String?
        ) {
            /**
             * Adds a Double distance and coupon fields, and repeats the city, municipality and
             * neighborhood names found on the offer.
             */
            data class RelatedObj(
                val branch_id: Int?,
                val city_name: String?,
                val dish_id: Int?,
                val distance: Double?,
                val latitude: String?,
                val longitude: String?,
                val municipality_id: Int?,
                val municipality_name: String?,
                val neighborhood_name: String?,
                val status: String?,
                val type: String?,
                val coupon_id: Int?,
                val coupon_code: String?
            )
        }
    }
}
