package com.syvito.customer.main.home.model

import android.os.Parcelable
import com.syvito.customer.main.addresses.model.AddressesList
import com.syvito.customer.main.orders.model.OrderListResult
import kotlinx.parcelize.Parcelize

data class HomeModel(
    private val title: String?
) {

    class Data(
        private val address: AddressesList.Data.Addresse?
    ) {

        data class RecentOrder(
            private val address: Address?,
            private val cost: String?,
            private val delivery_fee: String?,
            private val discount: String?,
            private val id: String?,
            private val price: String?,
            private val rating: String?,
            private val rating_count: String?,
            private val restaurant: Restaurant?,
            private var logo: String?,
        ) {

            @Parcelize
            data class Dishe(
                private val cost: String?,
                private val options: List<OrderListResult.Data.Order.Dishe.Option?>?,
                private val side_dishes: List<SideDishe?>?,
            ): Parcelable {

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
                    val narrative: String?
                ):Parcelable{

                    @Parcelize
                    data class DishCategory(
                        val id:String?,
                        val title:String?
                    ):Parcelable

                    @Parcelize
                    class Restaurant(
                        val accept_bankcard: String?,
                        val address: String?,
                        val air_conditioning: String?,
                        val before_closing_time: Boolean?,
                        val categories: List<Category?>?,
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
                        val kitchen_categories: List<KitchenCategory?>?,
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
                        val wed_opening_time: String?,
                    ): Parcelable
                }
            }
        }
    }
}
