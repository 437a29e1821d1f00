package com.syvito.customer.main.home.model

import com.syvito.customer.main.addresses.model.AddressesList

data class HomeModel(val status: Boolean?, val title: String?, val code: String?) {
    data class Data(
        val dishes: Dishe,
        val address: AddressesList.Data.Addresse,
    ) {

        data class RecentOrder(
            val address: Address?,
            val address_id: Int?,
            val branch: Branch?,
            val code: String?,
            val cost: String?,
            val created_at: String?,
            val created_date: String?,
            val created_time: String?,
            val customer: Customer?,
            val customer_notes: String?,
            val delivery_fee: String?,
            val discount: String?,
            val discount_method_amount: String?,
            val dishes: List<Dishe>?,
            val driver: Any?,
            val due_date: String?,
            var time_to_prepare: String?,
            val id: String?,
            val order_type: String?,
            val orderable: Boolean?,
            val tax_invoice_link: String?,
            val payment_method: String?,
            val payment_status: String?,
            val price: String?,
            val rating: String?,
            val rating_count: String?,
            val restaurant: Restaurant?,
            val restaurant_notes: String?,
            val scheduled_date: String?,
            val status: String?,
            var app_delivery: Boolean?,
            var branch_id: String?,
            var branch_title: String?,
            var branch_logo: String?,
            var logo: String?,
            var customer_address_from_rest: String?,
            var customer_mobile_from_rest: String?,
            var customer_name_from_rest: String?,
            var special_flag: String?,
            var table_flag: String?,
            var table_id: String?,
            var table_name: String?,
            var total_dish_quantity: String?
            ) {
            data class Branch(
                val branch_id: String?
            )

            data class Address(
                val address: String?,
                val address_description: String?,
                val apartment: String?,
                val building: String?,
                val city: String?,
                val country: String?,
                val default: Boolean?,
                val email: String?,
                val filled: String?,
                val floor: String?,
                val id: String?,
                val latitude: String?,
                val longitude: String?,
                val municipality: String?,
                val name: String?,
                val neighborhood: String?,
                val phone_number: String?,
                val postal_code: String?,
                val title: String?,
                val type: String?
            )

        }
    }
}
