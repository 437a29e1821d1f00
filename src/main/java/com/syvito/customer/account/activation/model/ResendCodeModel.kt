/*
 * Holds phone numbers and a confirmation type, defaulting to "account_verification".
 */
package com.syvito.customer.account.activation.model

data class ResendCodeModel(
 val phone_number: String?,
 val new_phone_number: String?,
 val confirmation_type:String?="account_verification"
)
