/*
 * Mirrors a transactions response: a status wrapper with optional data or errors. Data holds
 * more_available and result strings plus the Transaction rows the adapter binds. Amounts and dates
 * stay strings, so the adapter shows them unformatted.
 */
package com.syvito.customer.main.loyalty.wallet.model

import com.syvito.customer.api.base.errors.Exception
import com.syvito.customer.api.base.errors.InvalidField

data class TransactionsModel(
    val `data`: Data?,
    val errors: Errors?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?,
) {
    data class Errors(
        val global: String?,
        val exception: Exception?,
        val invalid_fields: List<InvalidField>
    )

    data class Data(
        val more_available: String,
        val result: String,
        val transactions: List<Transaction>
    ) {
        /**
         * The adapter reads trx_type to pick the sign and colour ("DR" gets a minus) and shows
         * note, not note_ar or note_en.
         */
        data class Transaction(
            val amount: String,
            val code: String,
            val currency: String,
            val formatted_amount: String,
            val id: String,
            val note: String,
            val note_ar: String,
            val note_en: String,
            val trx_type: String,
            val trx_created_at: String,
            val related: Related?
        )
    }
}
