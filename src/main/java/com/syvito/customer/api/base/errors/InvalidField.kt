/*
 * Pairs a nullable field name with a nullable message text.
 */
package com.syvito.customer.api.base.errors

data class InvalidField(
    val field : String?,
    val message : String?
)
