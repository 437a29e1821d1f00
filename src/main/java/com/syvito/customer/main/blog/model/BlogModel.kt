/*
 * Maps a blog API response: a status envelope with message, title and code, an optional Data page
 * of Content entries with a more_available marker, and an Errors block.
 */
package com.syvito.customer.main.blog.model

import com.syvito.customer.api.base.errors.Exception
import com.syvito.customer.api.base.errors.InvalidField

data class BlogModel(
    var data: Data?,
    var errors: Errors?,
    var message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    data class Data(
        var contents: List<Content>?,
        var result: String?,
        var more_available: String?
    ) {
        data class Content(
            var id: String?,
            var created_at: String?,
            var image: String?,
            var title: String?,
            var description: String?,
            var body: String?
        )
    }

    data class Errors(
        var global: String?,
        val exception: Exception?,
        val invalid_fields: List<InvalidField>
    )
}
