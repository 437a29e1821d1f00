/*
 * Holds an id with optional name, native name and code.
 */
package com.syvito.customer.main.profile.model

data class Content(
    val id: String,
    val name: String?,
    val native_name: String?,
    val code: String?
)
