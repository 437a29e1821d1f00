package com.syvito.customer.main.qrMenu

/**
 * Groups a status flag, Data ids, Errors and message texts.
 */
data class QrModel(
    val code: String,
    val data: Data,
    val errors: Errors,
    val message: String,
    val status: Boolean,
    val title: String
)
