/*
 * Carries the outcome of creating an address, with every field nullable; the created address and a
 * result string sit in nested Data.
 */
package com.syvito.customer.main.addresses.model

import com.syvito.customer.api.base.ValidationError

data class CreateAddressResult(
    val data: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {

    data class Data(
        val address: com.syvito.customer.main.addresses.model.AddressesList.Data.Addresse?,
        val result: String?
    )
}
