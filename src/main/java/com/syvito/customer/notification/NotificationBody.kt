/*
 * Holds one notification's data as plain strings: status, sender and recipient details, display
 * text, sound and vibration settings, the linked entity, badge, image and update time.
 */
package com.syvito.customer.notification

/**
 * Every field is a non-null String, so an absent value must still be passed as some string.
 */
data class NotificationBody(
        val status: String,
        val by_user_id: String,
    val by_user_name : String,
    val by_user_image : String,
    val to_user_id  : String,
    val to_user_name : String,
    val to_user_image : String,
        val title: String,
        val content_title: String,
        val body: String,
        val icon: String,
        val vibrate: String,
        val sound: String,
        val notId : String ,
        val notify_type : String ,
        val sub_type : String,
        val entity_id : String ,
        val entity_type : String,
        val badge : String,
        val image : String,
        val update_at : String
)
