/*
 * Holds the branch id, result and table id of one reply.
 */
package com.syvito.customer.main.qrMenu

data class Data(
    val branch_id: String,
    val result: String,
    val table_id: String
)
