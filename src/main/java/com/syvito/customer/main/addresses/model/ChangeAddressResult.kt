/*
 * Immutable response envelope for an address change, with the same outer fields and Errors shape
 * as Area.
 */
package com.syvito.customer.main.addresses.model

import com.syvito.customer.api.base.errors.Exception
import com.syvito.customer.api.base.errors.InvalidField

data class ChangeAddressResult(
    val data: Data?,
    val errors: Errors?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    /**
     * Reuses the address entry type nested in AddressesList.Data.
     */
    data class Data(
        val address: AddressesList.Data.Addresse?,
        val result: String?
    )
    data class Errors(
        val global: String?,
        val exception: Exception?,
        val invalid_fields: List<InvalidField>
    )
}
