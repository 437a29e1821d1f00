/*
 * Describes what a transaction is related to; the adapter loads its icon.
 */
package com.syvito.customer.main.loyalty.wallet.model

data class Related(
    val icon: String?,
    val name: String?,
    val type: String?
)
