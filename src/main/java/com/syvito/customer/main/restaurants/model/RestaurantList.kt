/*
 * Models a restaurant listing response as nested data classes. RestaurantList holds status fields
 * and an optional Data payload. Data holds a banner, several restaurant lists, categories and
 * sorting options. Each Restaurant carries its details and a Schedules object split into four
 * service kinds. Almost every property is nullable, so callers must null-check at each level
 * before going deeper, and all these classes get equals, hashCode, copy and componentN from their
 * primary constructors.
 */
package com.syvito.customer.main.restaurants.model

import com.syvito.customer.api.base.ValidationError
import com.syvito.customer.main.home.model.HomeModel

/**
 * The top-level values are all nullable, so status being absent is a separate case from status
 * being false.
 */
data class RestaurantList(
    val `data`: Data? ,
    val errors: ValidationError?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    /**
     * Elements of restaurants and branch are declared nullable, but elements of
     * sponsored_restaurants and has_offers_restaurants are not. Only the first two need
     * per-element null checks. Flags and counts such as more_available are Strings, not Booleans
     * or numbers, so callers must parse or compare them as text.
     */
    data class Data(
        val more_available: String?,
        val banner: Banner?,
        val restaurants: List<Restaurant?>?,
        val sponsored_restaurants: List<Restaurant>?,
        val has_offers_restaurants: List<Restaurant>?,
        val categories_data: List<Categories?>?,
        val sorting_options: List<SortingOption?>?,
        val result: String?,
        val branch: List<Restaurant?>?
    ) {

        /**
         * Reuses the related-object type nested in HomeModel, so a banner's related_obj is the
         * same type as the one on a home-screen slide.
         */
        data class Banner(
            val body: String?,
            val branch_id: String?,
            val city_name: String?,
            val created_at: String?,
            val description: String?,
            val dish_id: String?,
            val id: String?,
            val image: String?,
            val municipality_name: String?,
            val neighborhood_name: String?,
            val out_of_municipality: Boolean?,
            val related_obj: HomeModel.Data.Slide.RelatedObj?,
            val related_type: String?,
            val title: String?
        )
        /**
         * selected is a var and takes part in the generated equals and hashCode. Changing it while
         * the option sits in a hash-based set or map breaks lookups there.
         */
        data class SortingOption(
            val key: String?,
            var selected: Boolean?,
            val title: String?
        )
        /**
         * Times, fees, ratings and coordinates are all Strings, so sorting or arithmetic needs
         * explicit parsing. Like selected in SortingOption, the var properties favorite, id,
         * latitude, longitude, area_delivery and card can be changed after construction, and each
         * change alters equality and hashCode. online is the only non-null String and has no
         * default, so every direct construction must supply it. card defaults to false when it is
         * omitted.
         */
        data class Restaurant(
            val accept_bankcard: String?,
            val address: String?,
            val air_conditioning: String?,
            val categories: List<Category?>?,
            val city: String?,
            val country: String?,
            val cover_image: String?,
            val covered_area_diameter: String?,
            val currency: String?,
            val delivery_fee: String?,
            val offers_amount: String?,
            val delivery_service: String?,
            val is_new: Boolean?,
            val delivery_time: String?,
            val has_app_delivery_service: Boolean?,
            val has_delivery_service: Boolean?,
            val app_delivery_fee: String?,
            val app_delivery_minimun_order: String?,
            val app_delivery_time: String?,
            val distance: String?,
            var favorite: String?,
            val fri_closing_time: String?,
            val fri_opening_time: String?,
            var id: String?,
            val internet_service: String?,
            var latitude: String?,
            val logo: String?,
            val big_logo: String?,
            var longitude: String?,
            val minimun_order: String?,
            val mon_closing_time: String?,
            val mon_opening_time: String?,
            val open: String?,
            val price_per_person_high: String?,
            val price_per_person_low: String?,
            val rating: String?,
            val rating_count: String?,
            val reservation_service: String?,
            val sat_closing_time: String?,
            val sat_opening_time: String?,
            val smoking_zone: String?,
            val sun_closing_time: String?,
            val sun_opening_time: String?,
            val thu_closing_time: String?,
            val thu_opening_time: String?,
            val title: String?,
            val speed_rating: String?,
            val service_rating: String?,
            val food_rating: String?,
            val tue_closing_time: String?,
            val tue_opening_time: String?,
            val total_reviews: String?,
            val wed_closing_time: String?,
            val wed_opening_time: String?,
            val description: String?,
            val short_description: String?,
            var area_delivery: Boolean?,
            var card: Boolean = false,
            val schedules: Schedules?,
            val sun: String?,
            val mon: String?,
            val tue: String?,
            val wed: String?,
            val thu: String?,
            val fri: String?,
            val sat: String?,
            val online: String,
            val `is_open`: String?,
            val loyalty_points: String?


        ) {
            // A restaurant's category entry, made only of a nullable id and title.
            data class Category(
                val id: String?,
                val title: String?
            )

            // Each service kind has its own class with the same day-plus-hours shape. The nested
            // Hour types are distinct, so hours from one schedule cannot be assigned to another
            // without mapping.
            data class Schedules(
                val DELIVERY: List<DELIVERY_RS?>?,
                val E_MENU: List<EMENU?>?,
                val TABLE_BOOKING: List<TABLEBOOKING?>?,
                val TAKEAWAY: List<TAKEAWAY_RS?>?
            ) {
                data class DELIVERY_RS(
                    val day: String?,
                    val hours: List<Hour?>?
                ) {
                    /**
                     * key holds the hour slot as text, and selected is nullable, so a missing
                     * value differs from false.
                     */
                    data class Hour(
                        val key: String?,
                        val selected: Boolean?
                    )
                }

                data class EMENU(
                    val day: String?,
                    val hours: List<Hour?>?
                ) {
                    /**
                     * Same shape as the delivery Hour but a separate type.
                     */
                    data class Hour(
                        val key: String?,
                        val selected: Boolean?
                    )
                }

                data class TABLEBOOKING(
                    val day: String?,
                    val hours: List<Hour?>?
                ) {
                    /**
                     * Same shape as the delivery Hour but a separate type.
                     */
                    data class Hour(
                        val key: String?,
                        val selected: Boolean?
                    )
                }

                data class TAKEAWAY_RS(
                    val day: String?,
                    val hours: List<Hour?>?
                ) {
                    /**
                     * Same shape as the delivery Hour but a separate type.
                     */
                    data class Hour(
                        val key: String?,
                        val selected: Boolean?
                    )
                }
            }
        }
    }
}
