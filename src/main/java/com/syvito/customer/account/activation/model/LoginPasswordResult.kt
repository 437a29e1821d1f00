/*
 * Models a password login response. Every field is nullable, so any value the response omits stays
 * null.
 */
package com.syvito.customer.account.activation.model

import com.syvito.customer.api.base.ValidationError

data class LoginPasswordResult(
    val `data`: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    /**
     * The user reuses the nested user type from RegisterResult.
     */
    data class Data(
        val result: String?,
        val user: RegisterResult.Data.User?
    )
}
