/*
 * Models a login response. All fields are nullable, and the nested data adds a registration type
 * and a code.
 */
package com.syvito.customer.account.activation.model

import com.syvito.customer.api.base.ValidationError

data class LoginResult(
    val `data`: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    /**
     * This code is a separate field from the top-level code.
     */
    data class Data(
        val result: String?,
        val registration_type: String?,
        val user: RegisterResult.Data.User?,
        val code: String?
    )
}
