/*
 * Request body that carries the new phone number, which may be null.
 */
package com.syvito.customer.main.settings.model

class UpdatePhoneNumber(
    val new_phone_number : String?
) {
}
