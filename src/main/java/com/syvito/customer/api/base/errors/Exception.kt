/*
 * Carries a nullable file name, line number and message together.
 */
package com.syvito.customer.api.base.errors

data class Exception(
    val file : String?,
    val line : Int?,
    val message : String?
)
