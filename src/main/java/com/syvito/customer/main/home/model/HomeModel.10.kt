package com.syvito.customer.main.home.model

import android.os.Parcelable
import com.syvito.customer.main.addresses.model.AddressesList
import com.syvito.customer.main.orders.model.OrderListResult
import kotlinx.parcelize.Parcelize

class HomeModel(
    val title: String?
) {
    data class Data(
        val address: AddressesList.Data.Addresse?
    ) {
        data class Banner(
            val restaurant: Restaurant
        ) {
            data class Restaurant(
                val accept_bankcard: String,
                val address: String,
                val air_conditioning: String,
                val before_closing_time: Boolean,
                val categories: List<Category>,
                val city: String,
                val closing_time: String,
                val country: String,
                val cover_image: String,
                val covered_area_diameter: String,
                val currency: String,
                val delivery_fee: String,
                val delivery_service: String,
                val delivery_time: String,
                val description: String,
                val distance: String,
                val favorite: String,
                val fri_closing_time: String,
                val fri_opening_time: String,
                val id: String,
                val internet_service: String,
                val kitchen_categories: List<KitchenCategory>,
                val latitude: String,
                val logo: String,
                val longitude: String,
                val maximum_order_capacity: String,
                val minimun_order: String,
                val mon_closing_time: String,
                val mon_opening_time: String,
                val online: String,
                val open: String,
                val opening_time: String,
                val passed_opening_time: Boolean,
                val phone_number: String,
                val price_per_person_high: String,
                val price_per_person_low: String,
                val rating: String,
                val rating_count: String,
                val reservation_service: String,
                val sat_closing_time: String,
                val sat_opening_time: String,
                val short_description: String,
                val smoking_zone: String,
                val sun_closing_time: String,
                val sun_opening_time: String,
                val thu_closing_time: String,
                val thu_opening_time: String,
                val time_now: String,
                val title: String,
                val tue_closing_time: String,
                val tue_opening_time: String,
                val wed_closing_time: String,
                val wed_opening_time: String
            )
        }

        data class Carousel(
            val banner: String,
            val id: String,
            val logo: String,
            val rating: String,
            val rating_count: String,
            val restaurant_id: String,
            val title: String
        )

        data class Coupon(
            val coupons: List<Coupon>,
            val id: String,
            val title: String
        ) {
            data class Coupon(
                val allow_multiple: String,
                val amount: String,
                val code: String,
                val coupon_id: String,
                val coupon_images: String,
                val coupon_name: String,
                val coupon_restaurants: List<CouponRestaurant>,
                val end_time: String,
                val id: String,
                val min_subtotal_amount: String,
                val published: String,
                val restaurant_id: String,
                val start_time: String,
                val type: String
            ) {
                data class CouponRestaurant(
                    val id: String,
                    val title: String
                )
            }
        }

        data class RecentOrder(
            val address: Address,
            val delivery_fee: String,
            val dishes: List<Dishe>,
            val id: String,
            var logo: String,
            val rating: String,
            val rating_count: String,
            val title: String
        ) {
            data class Address(
                val address: String,
                val city: String,
                val country: String,
                val distance: String,
                val latitude: String,
                val longitude: String
            )

            @Parcelize
            data class Dishe(
                val dish: Dish
            ) : Parcelable {
                @Parcelize
                data class Dish(
                    val categories: List<OrderListResult.Data.Order.Restaurant.Category>,
                    val description: String,
                    val id: String,
                    val rating: String,
                    val rating_count: String,
                    val short_description: String,
                    val title: String
                ) : Parcelable {
                    @Parcelize
                    data class Restaurant(
                        val accept_bankcard: String?,
                        val address: String?,
                        val air_conditioning: String?,
                        val before_closing_time: Boolean?,
                        val categories: List<Category>?,
                        val city: String?,
                        val closing_time: String?,
                        val country: String?,
                        val cover_image: String?,
                        val covered_area_diameter: String?,
                        val currency: String?,
                        val delivery_fee: String?,
                        val delivery_service: String?,
                        val delivery_time: String?,
                        val description: String?,
                        val distance: String?,
                        val favorite: String?,
                        val fri_closing_time: String?,
                        val fri_opening_time: String?,
                        val id: String?,
                        val internet_service: String?,
                        val kitchen_categories: List<KitchenCategory>?,
                        val latitude: String?,
                        val logo: String?,
                        val longitude: String?,
                        val maximum_order_capacity: String?,
                        val minimun_order: String?,
                        val mon_closing_time: String?,
                        val mon_opening_time: String?,
                        val online: String?,
                        val open: String?,
                        val opening_time: String?,
                        val passed_opening_time: Boolean?,
                        val phone_number: String?,
                        val price_per_person_high: String?,
                        val price_per_person_low: String?,
                        val rating: String?,
                        val rating_count: String?,
                        val reservation_service: String?,
                        val sat_closing_time: String?,
                        val sat_opening_time: String?,
                        val short_description: String?,
                        val smoking_zone: String?,
                        val sun_closing_time: String?,
                        val sun_opening_time: String?,
                        val thu_closing_time: String?,
                        val thu_opening_time: String?,
                        val time_now: String?,
                        val title: String?,
                        val tue_closing_time: String?,
                        val tue_opening_time: String?,
                        val wed_closing_time: String?,
                        val wed_opening_time: String?
                    ) : Parcelable
                }
            }
        }
    }
}
