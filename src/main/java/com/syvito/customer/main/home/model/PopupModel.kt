/*
 * Models a popup response whose payload holds a notification, a message of the same Notification
 * shape and a result string; every property may be null.
 */
package com.syvito.customer.main.home.model

data class PopupModel(
    val code: String?,
    val `data`: Data?,
    val errors: Errors?,
    val message: String?,
    val status: Boolean?,
    val title: String?
) {
    data class Data(
        val notification: Notification?,
        val message: Notification?,
        val result: String?
    )

    /**
     * Timestamps stay raw strings; nothing here parses them.
     */
    data class Notification(
        val body: String?,
        val created_at: String?,
        val end_datetime: String?,
        val id: String?,
        val image: String?,
        val title: String?
    )

    data class Errors(
        val global: String?
    )
}
