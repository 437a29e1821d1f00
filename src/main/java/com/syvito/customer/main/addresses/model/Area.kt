/*
 * Immutable value types for an area lookup response: a status envelope whose Data carries a list
 * of area entries and whose Errors carries failure details.
 */
package com.syvito.customer.main.addresses.model

import com.syvito.customer.api.base.errors.Exception
import com.syvito.customer.api.base.errors.InvalidField

data class Area(
    val data: Data?,
    val errors: Errors?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    data class Data(
        val area_information: List<AreaInformation>?,
        val more_available: String?,
        val result: String?
    ) {

        /**
         * Each entry pairs municipality and neighborhood ids with names; polygons elements are
         * untyped, so callers must cast them.
         */
        data class AreaInformation(
            val municipality_id: Int?,
            val municipality_name: String?,
            val neighborhood_id: Int?,
            val neighborhood_key: Int?,
            val neighborhood_name: String?,
            val polygons: List<Any>?,
            val text: String?
        )
    }
    /**
     * invalid_fields is declared non-null, unlike every other field here.
     */
    data class Errors(
        val global: String?,
        val exception: Exception?,
        val invalid_fields: List<InvalidField>
    )
}
