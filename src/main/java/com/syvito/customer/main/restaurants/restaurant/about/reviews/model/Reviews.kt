/*
 * Holds a parsed reviews response: top-level status, message, title and code, an Errors block, and
 * a Data block whose reviews list nests each Review's ratings, texts and images. Nearly every
 * field is nullable, so the adapters read it through safe calls.
 */
package com.syvito.customer.main.restaurants.restaurant.about.reviews.model

import com.syvito.customer.api.base.errors.Exception
import com.syvito.customer.api.base.errors.InvalidField

data class Reviews(

    val `data`: Data?,
    val errors: Errors?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    data class Errors(
        var global: String?,
        val exception: Exception?,

        val invalid_fields: List<InvalidField>
    )

    data class Data(

        val result: String?,
        var more_available: String?,
        val reviews: List<Review>?
    ) {
        data class Review(

            val comment: String?,
            val food_rating: Int?,
            val id: Int?,
            val images: List<Image>?,
            val rating: Int?,
            val review_by: String?,
            val review_by_hidden: String?,
            val service_rating: Int?,
            val created_at: String?,
            val speed_rating: Int?

        ) {
            /**
             * Each Image carries both an image string and a path, and the adapters read only
             * image.
             */
            data class Image(
                val id: Int?,
                val image: String?,
                val path: String?
            )
        }

    }
}
