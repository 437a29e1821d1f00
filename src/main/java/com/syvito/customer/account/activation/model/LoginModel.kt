/*
 * Pairs a phone number with a hash code; neither may be null.
 */
package com.syvito.customer.account.activation.model

data class LoginModel(
    var phone_number: String,
    var hash_code: String,
)
