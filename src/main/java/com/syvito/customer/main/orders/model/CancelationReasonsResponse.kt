/*
 * Models a reply listing cancellation reasons. Its top-level fields are non-null, while the
 * payload's fields are nullable.
 */
package com.syvito.customer.main.orders.model

data class CancelationReasonsResponse(
    val code: String,
    val `data`: Data,
    val errors: Errors,
    val message: String,
    val status: Boolean,
    val title: String
) {
    data class Data(
        val contents: List<Content>?,
        val more_available: String?,
        val result: String?
    )

    data class Errors(
        val global: String?
    )

    /**
     * isSelected is the only mutable property and defaults to false, so each reason starts
     * unselected and can be toggled in place.
     */
    data class Content(
        val base_title: String?,
        val body: String?,
        val created_at: String?,
        val description: String?,
        val id: String?,
        val image: String?,
        val seo_url: String?,
        val title: String?,
        var isSelected: Boolean = false
    )
}
