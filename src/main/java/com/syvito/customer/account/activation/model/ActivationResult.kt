/*
 * Models an account activation response: an outer envelope with status, message, title, code and
 * validation errors wraps a Data part holding a result string and a user record. Every property is
 * nullable, so any level may be absent.
 */
package com.syvito.customer.account.activation.model

import com.syvito.customer.api.base.ValidationError
import com.syvito.customer.main.addresses.model.AddressesList

data class ActivationResult(
        val `data`: Data?,
        val errors: ValidationError?,
        val message: String?,
        val status: Boolean?,
        val title: String?,
        val code: String?
) {
    data class Data(
            val result: String?,
            val user: User?
    ) {
        /**
         * Most properties are mutable. Flags are held as strings, and omitted arguments default
         * notification_mode to "DEFAULT", receive_notifications to "1" and has_address to "0".
         * Only profile_is_completed is read-only and typed Boolean.
         */
        data class User(
                var city: String? = null,
                var country: String? = null,
                var email: String? = null,
                var id: String? = null,
                var image: String? = null,
                var name: String? = null,
                var online: String? = null,
                var notification_mode: String? = "DEFAULT",
                var receive_notifications: String? = "1",
                var phone_number: String? = null,
                var token: String? = null,
                var type: String? = null,
                var has_address: String? = "0",
                var address: AddressesList.Data.Addresse? = null,
                var count_of_purchased_orders: String? = null,
                var last_order_date: String? = null,
                var paid_status: String? = null,
                var paid_type: String? = null,
                var restaurant_available: String? = null,
                var sign_up_date: String? = null,
                var sex: String? = null,
                var birth_date: String? = null,
                var referral_code: String? = null,
                val profile_is_completed: Boolean? = null
        )
    }
}
