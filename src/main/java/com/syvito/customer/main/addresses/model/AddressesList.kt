/*
 * Models an address-list response: status, message, title, code and validation errors wrap a Data
 * payload that holds the addresses and their paging fields. Almost every field is nullable.
 */
package com.syvito.customer.main.addresses.model

import com.syvito.customer.api.base.ValidationError

data class AddressesList(
    val data: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code:String?,
) {
    /**
     * more_available and has_more_data are strings rather than booleans, so callers compare text.
     */
    data class Data(
        val addresses: List<Addresse?>?,
        val more_available: String?,
        val has_more_data: String?,
        val result: String?

    ) {
        /**
         * Every parameter without a default, including the non-null completed and more_details,
         * must be supplied at construction. filled defaults to "0", and isActive and default start
         * as false.
         */
        data class Addresse(
            val address: String?,
            val email: String?,
            val id: String?,
            val latitude: String?,
            val longitude: String?,
            val name: String?,
            val phone_number: String?,
            val postal_code: String?,
            val title: String?,
            val type: String?,
            var isActive: Boolean=false,
            var address_description: String?,
            var default: Boolean=false,
            var country: String?,
            var city: String?,
            var municipality: String?,
            var neighborhood: String?,
            var filled: String? = "0",
            var building: String?,
            var floor: String?,
            var apartment: String?,
            var completed: Boolean,
            var more_details: String
        )

    }
}
