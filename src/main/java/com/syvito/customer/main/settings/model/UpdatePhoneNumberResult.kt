/*
 * Response to a phone number update, holding optional result text, validation errors and a
 * message.
 */
package com.syvito.customer.main.settings.model

import com.syvito.customer.api.base.ValidationError

data class UpdatePhoneNumberResult(
    val data: Data?,
    val errors: ValidationError?,
    val message: String?
) {
    data class Data(
        val result: String?
    )
}
