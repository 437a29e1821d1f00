/*
 * Holds push token and device fields; locale defaults to stored "Lang", else "ar".
 */
package com.syvito.customer.notification.model

import com.orhanobut.hawk.Hawk

data class SendNotificationModel(
    var token: String?,
    var device_type: String?,
    var device_id: String?,
    var locale: String? = Hawk.get("Lang", "ar")
)
