/*
 * Models a trending-searches response: status, message, title, code and validation errors wrapped
 * around keywords with counts, each holding a mutable choose flag used for selection.
 */
package com.syvito.customer.main.home.search.model

import com.syvito.customer.api.base.ValidationError

data class TrendingModel(
    val data: Data?,
    val errors: ValidationError?,
    val message: String,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    data class Data(
        val keywords: List<Keyword>?,
        val result: String?
    ) {
        data class Keyword(
            val count: Int?,
            val keyword: String?,
            var choose: Boolean = false
        )
    }
}
