/*
 * Response to a settings update: nullable status, title, code, message and validation errors, plus
 * data holding a result string and the user record.
 */
package com.syvito.customer.main.settings.model

import com.syvito.customer.account.activation.model.RegisterResult
import com.syvito.customer.api.base.ValidationError

data class UpdateSettingsResult(
    val data: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title : String?,
    val code : String?

)
{
    data class Data(
        val result: String?,
        val user: RegisterResult.Data.User?
    )
}
