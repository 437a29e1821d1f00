/*
 * Describes a notifications response as nested data classes: an outer envelope with status,
 * message and validation errors wraps Data, which holds one page of Notification items, each
 * optionally naming the ByUser behind it. Every property is nullable, so callers must null-check
 * at each level.
 */
package com.syvito.customer.main.notifications.model

import com.syvito.customer.api.base.ValidationError
import com.syvito.customer.main.orders.model.Link

data class Notifications(

    val data: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    /**
     * Inside Data, the name Notifications resolves to the nested page class below, not to the
     * enclosing envelope, because the nested class shadows the outer name.
     */
    data class Data(

        val more_available: String?,
        val notifications: Notifications,
        val result: String?

    ) {
        /**
         * Unlike the other classes, these fields are var, so a page object can be changed after it
         * is built, for example by reassigning data.
         */
        data class Notifications(
            var current_page: Int?,
            var data: List<Notification>?,
            var first_page_url: String?,
            var from: Int?,
            var last_page: Int?,
            var last_page_url: String?,
            var links: List<Link>?,
            var next_page_url: String?,
            var path: String?,
            var per_page: Int?,
            var prev_page_url: String?,
            var to: Int?,
            var total: Int?
        ) {}
        data class Notification(
            val badge: String?,
            val body: String?,
            val by_user: ByUser?,
            val by_user_id: String?,
            val created_at: String?,
            val entity_id: String?,
            val entity_type: String?,
            val id: String?,
            val sound: String?,
            val sub_type: String?,
            val title: String?,
            val type: String?,
            val vibrate: String?,
            val image: String?
        ) {
            /**
             * Flags such as online and receive_notifications are Strings, not Booleans, so checks
             * must compare their text.
             */
            data class ByUser(
                val birth_date: String?,
                val city: String?,
                val country: String?,
                val email: String?,
                val id: String?,
                val image: String?,
                val name: String?,
                val notification_mode: String?,
                val online: String?,
                val phone_number: String?,
                val rating: String?,
                val raw_email: String?,
                val receive_notifications: String?,
                val registration_type: String?,
                val sex: String?,
                val status: String?,
                val token: String?,
                val type: String?
            ) {}
        }
    }
}
