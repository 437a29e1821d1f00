/*
 * Declares value-only data classes with no logic of their own: a top-level holder of status, title
 * and code, and a nested Data type grouping nullable lists of addresses, restaurants, categories,
 * items and orders. Every property and every list element is nullable, so an absent field or a
 * null entry can be stored without failing, and readers must handle null at each level. The
 * classes only hold values; the generated equals, hashCode, toString and copy are the only
 * behaviour.
 */
package com.syvito.customer.main.home.model

import com.syvito.customer.main.addresses.model.AddressesList

/**
 * All three properties are private, so other code cannot read them by name, yet the generated
 * toString, equals and copy still include them. Data is not stored in this class's constructor.
 */
data class HomeModel(
    private val status: Boolean?,
    private val title: String?,
    private val code: String?
) {
    /**
     * Nested rather than inner, so a Data instance is built on its own without a HomeModel. Its
     * constructor properties are private as well.
     */
    data class Data(
        private val addresses: List<AddressesList.Data.Addresse?>?,
        private val nearby_restaurants: List<NearbyRestaurant?>?,
        private val categories: List<Category?>?,
        private val new_items: List<NewItem?>?,
        private val most_popular: List<MostPopular?>?,
        private val populer_dish: List<PopularDish?>?,
        private val recent_orders: List<RecentOrder?>?,
        private val dishes: Dishe?,
        private val address: AddressesList.Data.Addresse?
    ) {
        /**
         * Most fields are String, but minimum_prepare_time and maximum_prepare_time are Int, so
         * they need no parsing before arithmetic. The trailing comma after info_flag is legal
         * Kotlin.
         */
        data class NearbyRestaurant(
            private val id: String?,
            private val title: String?,
            private val logo: String?,
            private val description: String?,
            private val images: List<Image?>?,
            private val slug: String?,
            private val minimum_order: String?,
            private val delivery_fee: String?,
            private val delivery_time: String?,
            private val currency: String?,
            private val content: String?,
            private val schedule_orders: String?,
            private val opening_hours: String?,
            private val clossing_hours: String?,
            private val opening_days: String?,
            private val order_duration: String?,
            private val gurantees: String?,
            private val minimum_prepare_time: Int?,
            private val maximum_prepare_time: Int?,
            private val location: String?,
            private val is_package: String?,
            private val rating: String?,
            private val rating_count: String?,
            private val categories: List<KitchenCategory?>?,
            private val kitchen_menu: String?,
            private val is_open: String?,
            private val is_fav: String?,
            private val due_date: String?,
            private val is_close: String?,
            private val max_preparation_time_minutes: String?,
            private val info_flag: String?,
        ) {
            /**
             * Same shape as KitchenCategory, but data class equality also checks the class, so a
             * Category never equals a KitchenCategory with the same id and title.
             */
            data class Category(
                val id: String?,
                val title: String?
            )

            data class KitchenCategory(
                val id: String?,
                val title: String?
            )
        }

        /**
         * Unlike the other classes, its properties are public and some are var. Because equals and
         * hashCode cover the var fields too, changing one such as time_to_prepare after the object
         * is put in a hash-based set or map key can make it unfindable. driver is typed Any, so it
         * can hold any type.
         */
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
            val dishes: List<Dishe?>?,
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
        )
    }
}
