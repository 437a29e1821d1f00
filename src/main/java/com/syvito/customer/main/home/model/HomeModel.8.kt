package com.syvito.customer.main.home.model

import android.os.Parcelable
import com.syvito.customer.main.orders.model.OrderListResult
import kotlinx.parcelize.Parcelize

data class HomeModel(
    val status: Boolean?,
    val title: String?
) {

    class Data {

        data class RecentOrder(
            val cost: String?,
            val customer: Customer?,
            val discount: String?,
            val id: String?,
            val price: String?,
            val rating: String?,
            val rating_count: String?,
            val restaurant: Restaurant?,
            val status: String?
        ) {

            data class Customer(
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
            )

            @Parcelize
            data class Dishe(
                val cost: String?,
                val dish: Dish?,
                val dish_id: Int?,
                val options: List<OrderListResult.Data.Order.Dishe.Option?>?,
                val quantity: String?,
                val side_dishes: List<SideDishe?>?,
            ) : Parcelable {

                @Parcelize
                data class Dish(
                    val available: String?,
                    val calories: String?,
                    val carbs: String?,
                    val categories: List<OrderListResult.Data.Order.Restaurant.Category?>?,
                    val cost: String?,
                    val description: String?,
                    val discount: String?,
                    val discount_deadline: String?,
                    val discount_type: String?,
                    val dish_category: DishCategory?,
                    val estimated_time_to_prepare: String?,
                    val fats: String?,
                    val id: String?,
                    val image: String?,
                    val options: List<OrderListResult.Data.Order.Dishe.Option?>?,
                    val price: String?,
                    val prots: String?,
                    val rating: String?,
                    val rating_count: String?,
                    val restaurant: Restaurant?,
                    val short_description: String?,
                    val side_dishes: List<SideDishe?>?,
                    val title: String?,
                    val type: String?,
                    val narrative: String?,
                ) : Parcelable
            }
        }
    }
}
