/*
 * Response model for a page request: nullable status, title, code and message at the top, with
 * optional Data holding Content fields and a result, and Errors holding a global text.
 */
package com.syvito.customer.main.Pager.model

data class PageReply(

    val `data`: Data?,
    val errors: Errors?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    data class Data(

        val content: Content?,
        val result: String?
    ) {
        data class Content(
            val body: String?,
            val created_at: String?,
            val description: String?,
            val id: Int?,
            val image: String?,
            val title: String?
        )
    }

    data class Errors(
        val global: String?
    )
}
