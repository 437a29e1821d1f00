/*
 * Wraps one global error message as text, nested in QrModel.
 */
package com.syvito.customer.main.qrMenu

data class Errors(
    val global: String
)
