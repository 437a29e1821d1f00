/*
 * Typed shape of an order response: an envelope with status, title, message, code and validation
 * errors around Data. Data holds a single order, a page of orders or both, plus a more-available
 * marker. Nested classes follow the response's nesting from order to branch, restaurant, address,
 * driver and dishes. Only restaurant categories and dish options are Parcelable, so only they can
 * be written to a Parcel as they are.
 */
package com.syvito.customer.main.orders.model

import android.os.Parcel
import android.os.Parcelable
import com.syvito.customer.api.base.ValidationError

data class OrderListResult(
    val data: Data?,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    /**
     * order and orders are separate nullable fields, so a reader checks the one it needs;
     * more_available is a string, not a flag.
     */
    data class Data(
        val order: Order?,
        val orders: Orders?,
        val more_available: String?
    ) {
        /**
         * The list sits one level deeper, under data, so orders are reached as data.orders.data.
         */
        data class Orders(
            val data: List<Order>?
        )

        /**
         * Prices, dates, counts and ratings all arrive as strings and must be parsed by callers;
         * orderable is the only non-null field, and coupon has no fixed type.
         */
        data class Order(
            val id: String?,
            val code: String?,
            val status: String?,
            val status_translated: String?,
            val order_type: String?,
            val created_at: String?,
            val created_date: String?,
            val due_date: String?,
            val payment_method: String?,
            val cost: String?,
            val price: String?,
            val price_with_discount: String?,
            val price_with_coupon: String?,
            val coupon: Any?,
            val discount: String?,
            val discount_method_amount: String?,
            val delivery_fee: String?,
            val calculated_delivery_time_range: String?,
            val time_to_prepare: String?,
            val customer_notes: String?,
            val restaurant_notes: String?,
            val rating: String?,
            val rating_count: String?,
            val orderable: Boolean,
            val branch_id: String?,
            val branch_title: String?,
            val branch_logo: String?,
            val branch: Branch?,
            val restaurant: Restaurant?,
            val address: Address?,
            val driver: Driver?,
            val tookan_delivery_link: String?,
            val tax_invoice_link: String?,
            val dishes: List<Dishe>?
        ) {
            data class Branch(
                val branch_id: String?
            )

            data class Restaurant(
                val id: String?,
                val title: String?,
                val logo: String?,
                val categories: List<Category?>?,
                val food_rating: String?,
                val service_rating: String?,
                val speed_rating: String?
            ) {
                data class Category(
                    val id: String?,
                    val title: String?
                ) : Parcelable {
                    /**
                     * Reads fields in the order writeToParcel writes them, id then title; changing
                     * one side alone would swap the two fields.
                     */
                    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(id)
                        parcel.writeString(title)
                    }

                    /**
                     * Zero: nothing here is a file descriptor.
                     */
                    override fun describeContents(): Int = 0

                    /**
                     * Android rebuilds Parcelable objects through a static field named CREATOR,
                     * which this companion provides.
                     */
                    companion object CREATOR : Parcelable.Creator<Category> {
                        override fun createFromParcel(parcel: Parcel) = Category(parcel)
                        /**
                         * newArray only allocates an all-null array of the requested size.
                         */
                        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
                    }
                }
            }

            data class Address(
                val address: String?,
                val address_description: String?
            )

            data class Driver(
                val name: String?,
                val phone_number: String?,
                val tawseel_carTypeName: String?,
                val tawseel_carNumber: String?
            )

            /**
             * Quantity is a string beside the dish it counts.
             */
            data class Dishe(
                val quantity: String?,
                val dish: Dish?
            ) {
                data class Dish(
                    val id: String?,
                    val title: String?,
                    val total_cost: String?,
                    val narrative: String?,
                    val options: List<Option>?
                )

                data class Option(
                    val text: String?,
                    val status: Boolean?
                ) : Parcelable {
                    /**
                     * writeValue and readValue keep a type tag, so a null status comes back null
                     * instead of false.
                     */
                    constructor(parcel: Parcel) : this(
                        parcel.readString(),
                        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
                    )

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(text)
                        parcel.writeValue(status)
                    }

                    override fun describeContents(): Int = 0

                    companion object CREATOR : Parcelable.Creator<Option> {
                        override fun createFromParcel(parcel: Parcel) = Option(parcel)
                        override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
