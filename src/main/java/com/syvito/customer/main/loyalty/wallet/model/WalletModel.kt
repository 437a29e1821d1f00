/*
 * Immutable data classes for a wallet response: an envelope with status, message and error fields
 * that nests the wallet's balances and profile-completion details.
 */
package com.syvito.customer.main.loyalty.wallet.model

import com.syvito.customer.api.base.errors.Exception
import com.syvito.customer.api.base.errors.InvalidField

/**
 * Every top-level field is nullable, so callers must check data or errors before using them.
 */
data class WalletModel(
    val data: Data?,
    val errors: Errors?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    /**
     * Unlike the envelope's fields, result and wallet are non-null here.
     */
    data class Data(
        val result: String,
        val wallet: Wallet
    ) {
        /**
         * Balances and points are held as strings, so any arithmetic needs parsing first.
         */
        data class Wallet(
            val balance: String?,
            val code: String?,
            val currency: String?,
            val equivalent_balance: String?,
            val equivalent_currency: String?,
            val formatted_balance: String?,
            val formatted_equivalent_balance: String?,
            val id: String?,
            val equivalent_point_message: String?,
            val expired_at: String?,
            val profile_is_completed: Boolean?,
            val completed_profile_points: String?,
        )
    }

    /**
     * invalid_fields is a non-null list, while global and exception may be null.
     */
    data class Errors(
        val global: String?,
        val exception: Exception?,
        val invalid_fields: List<InvalidField>
    )
}
