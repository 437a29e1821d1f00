/*
 * Holds a basket or cart result as nested, immutable-by-default data classes: the outer model
 * wraps an optional Data payload and an optional Errors block. Data leads to a Cart, whose dishes,
 * coupon, restaurant and suggested side dishes hang off it. Amounts, fees, limits and points are
 * kept as String, so any arithmetic needs parsing first.
 */
package com.syvito.customer.main.basket.model

import com.syvito.customer.api.base.errors.Exception
import com.syvito.customer.api.base.errors.InvalidField

/**
 * All six fields are nullable, so an instance may carry data, errors, both or neither; being data
 * classes, every level gets value equality and copy().
 */
data class BasketOrderModel(
    val data: Data?,
    val errors: Errors?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    data class Data(
        val cart: Cart?,
        val result: String?
    ) {
        data class suggested_side(
            val side_dish_id: String?,
            val title: String?,
            val image: String?,
            val price: String?,
            val discount: String?,
            val cost: String?
        )

        /**
         * Cart nests an optional Cart of its own type, so instances can chain. cart_total is the
         * only non-null field here. delivery_type and order_delivery_type are var, so they can be
         * changed on an existing instance, while the other fields can only change through copy().
         */
        data class Cart(
            var delivery_type:String?,
            var order_delivery_type:String?,
            val special_flag: Int?,
            val cart_id: String?,
            val table_name: String?,
            val dishes: List<Dishe>?,
            val cart: Cart?,
            val coupon: Coupon?,
            val discount: String?,
            val restaurant: Restaurant?,
            val result: String?,
            val subtotal: String?,
            val delivery_fee: String?,
            val special_flag_text: String?,
            val total: String?,
            val subtotal_without_delivery_fee: String?,
            val total_without_delivery_fee: String?,
            val suggested_side_dishes: List<suggested_side>?,
            val subtotal_without_delivery_fee_with_currency: String?,
            val cart_items_count: Int?,
            val offers_count: Int?,
            val cart_total: String,
            val customer_wallet_balance: String?,
            val payment_using_points_is_allowed: Boolean?,
            val total_in_points:String?,
            val loyalty_points:String?
        ) {
            /**
             * quantity is var and can be updated in place. loyalty_points is non-null, unlike the
             * same field on Cart and Restaurant.
             */
            data class Dishe(
                val cart_dish_id: String?,
                val item_total: String?,
                val narrative: String?,
                var quantity: Int?,
                val dish_maximum_order: String?,
                val dish_minimum_order: String?,
                val available: Boolean?,
                val title: String?,
                val loyalty_points:String
            )
        }

        data class Coupon(
            val coupon_id: String?,
            val title: String?,
            val code: String?
        )

        /**
         * Delivery options come from two lists, types and order_delivery_types. Each entry has a
         * fee, a key and a selectable flag.
         */
        data class Restaurant(
            val delivery_time: String?,
            val min_order: String?,
            val restaurant_id: String?,
            val title: String?,
            val logo: String?,
            val latitude: String?,
            val address: String?,
            val longitude: String?,
            val free_delivery_limit: String?,
            val open: String?,
            val types: List<Type>?,
            val order_delivery_types: List<OrderDeliveryType>?,
            val delivers_to_location: Boolean?,
            val is_a_supporting_bank_card: Boolean?,
            val id: String?,
            val minimun_order: String?,
            val loyalty_points:String?


        ) {


            data class Type(
                val fee: String?,
                val key: String?,
                val selectable: Boolean?
            )

            data class OrderDeliveryType(
                val fee: String?,
                val key: String?,
                val minimun_order: String?,
                val selectable: Boolean?,
                val time: String?
            )
        }

    }


    /**
     * invalid_fields is a non-null list, so it must be given even when global and exception are
     * null.
     */
    data class Errors(
        val global: String?,
        val exception: Exception?,
        val invalid_fields: List<InvalidField>
    )
}
