/*
 * Holds the typed shape of the home screen's JSON response, from the top-level status wrapper down
 * to cities, dish groups, nearby restaurants, recent orders and slides. With Gson's default
 * naming, JSON keys are matched to property names, so the snake_case names are the wire format;
 * renaming a property without an @SerializedName leaves it unfilled. Nearly every property is
 * nullable, so a missing key reads as null rather than failing the parse. The recent-order dish
 * branch also implements Parcelable, partly through @Parcelize and partly by hand. The
 * hand-written writers and readers there must stay in the same field order.
 */
package com.syvito.customer.main.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.syvito.customer.main.addresses.model.AddressesList
import com.syvito.customer.main.orders.model.OrderListResult
import kotlinx.parcelize.Parcelize

// Response wrapper and nested data holders for the home screen.
data class HomeModel(
    val `data`: Data?,
    val errors: Errors?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    /**
     * Carries a single message under the key global; HomeModel.errors stays null when the response
     * has no errors object.
     */
    data class Errors(
        val global: String?
    )

    /**
     * Payload under the data key. A list whose key is missing stays null rather than becoming
     * empty, so callers must treat null and empty alike. address is the only non-null property
     * here. It is typed with the addresses model, so it can be handed straight to code written for
     * that type, but Kotlin callers read it without a null check.
     */
    data class Data(
        val cities: List<City>?,
        val dishes: Dishe?,
        val food_types: List<FoodType>?,
        val nearby_restaurants: List<NearbyRestaurant>?,
        val force_update: Boolean?,
        val recent_orders: List<RecentOrder>?,
        val result: String?,
        val address: AddressesList.Data.Addresse,
        val current_orders_count: Int?,
        val slides: List<Slide>?,
        val current_order_id: Int?
    ) {
        /**
         * id is a String here, while Dishe_2.city_id and RelatedObj.city_id are Int, so matching a
         * city against those needs a conversion first.
         */
        data class City(
            val id: String?,
            val name: String?
        )

        /**
         * A titled, described group whose list holds Dishe_2 rows. Inside RecentOrder the same
         * simple name Dishe resolves to RecentOrder.Dishe instead, because a nested class shadows
         * this outer one there.
         */
        data class Dishe(
            val description: String?,
            val list: List<Dishe_2>?,
            val title: String?
        ) {
            /**
             * One flat row mixing dish_, branch_ and restaurant_ fields. delivery_fee,
             * delivery_time, minimun_order and the service flags are Int here but String in
             * NearbyRestaurant, so values under the same keys cannot be copied across without
             * conversion. distance is the only Double. The price_per_person fields are Any?, so
             * their runtime type depends on the JSON. Because toString is overridden, the
             * generated data-class version is replaced, and a property added to the constructor is
             * not printed until it is added to that string too.
             */
            data class Dishe_2(
                val accept_bankcard: Int?,
                val address: String?,
                val air_conditioning: Int?,
                val available: String?,
                val branch_description: String?,
                val branch_id: Int?,
                val branch_status: String?,
                val branch_title: String?,
                val calories: Int?,
                val carbs: Int?,
                val city_id: Int?,
                val has_app_delivery_service: Boolean?,
                val has_delivery_service: Boolean?,
                val cost: String?,
                val country_id: Int?,
                val covered_area_diameter: String?,
                val currency: String?,
                val delivery_fee: Int?,
                val delivery_service: Int?,
                val delivery_time: Int?,
                val discount: String?,
                val discount_deadline: String?,
                val discount_type: String?,
                val dish_description: String?,
                val dish_id: Int?,
                val dish_image: String?,
                val dish_status: String?,
                val dish_title: String?,
                val distance: Double?,
                val estimated_time_to_prepare: Int?,
                val fats: Int?,
                val internet_service: Int?,
                val latitude: String?,
                val longitude: String?,
                val minimun_order: Int?,
                val app_delivery_fee: Int?,
                val app_delivery_minimun_order: Int?,
                val app_delivery_time: Int?,
                val municipality_id: Int?,
                val neighborhood_id: Int?,
                val open: String?,
                val orders_count: Int?,
                val out_of_municipality: Boolean?,
                val price: String?,
                val price_per_person_high: Any?,
                val price_per_person_low: Any?,
                val prots: Int?,
                val rating: String?,
                val rating_count: String?,
                val reservation_service: Int?,
                val restaurant_id: Int?,
                val restaurant_logo: String?,
                val restaurant_title: String?,
                val smoking_zone: Int?,
                val type: String?
            ) {
                // Printed under the name "Dishe" rather than the class name
                override fun toString(): String =
                    "Dishe(accept_bankcard=$accept_bankcard, address=$address, air_conditioning=$air_conditioning" +
                        ", available=$available, branch_description=$branch_description, branch_id=$branch_id" +
                        ", branch_status=$branch_status, branch_title=$branch_title, calories=$calories" +
                        ", carbs=$carbs, city_id=$city_id, has_app_delivery_service=$has_app_delivery_service" +
                        ", has_delivery_service=$has_delivery_service, cost=$cost, country_id=$country_id" +
                        ", covered_area_diameter=$covered_area_diameter, currency=$currency" +
                        ", delivery_fee=$delivery_fee, delivery_service=$delivery_service" +
                        ", delivery_time=$delivery_time, discount=$discount, discount_deadline=$discount_deadline" +
                        ", discount_type=$discount_type, dish_description=$dish_description, dish_id=$dish_id" +
                        ", dish_image=$dish_image, dish_status=$dish_status, dish_title=$dish_title" +
                        ", distance=$distance, estimated_time_to_prepare=$estimated_time_to_prepare, fats=$fats" +
                        ", internet_service=$internet_service, latitude=$latitude, longitude=$longitude" +
                        ", minimun_order=$minimun_order, app_delivery_fee=$app_delivery_fee" +
                        ", app_delivery_minimun_order=$app_delivery_minimun_order" +
                        ", app_delivery_time=$app_delivery_time, municipality_id=$municipality_id" +
                        ", neighborhood_id=$neighborhood_id, open=$open, orders_count=$orders_count" +
                        ", out_of_municipality=$out_of_municipality, price=$price" +
                        ", price_per_person_high=$price_per_person_high" +
                        ", price_per_person_low=$price_per_person_low, prots=$prots, rating=$rating" +
                        ", rating_count=$rating_count, reservation_service=$reservation_service" +
                        ", restaurant_id=$restaurant_id, restaurant_logo=$restaurant_logo" +
                        ", restaurant_title=$restaurant_title, smoking_zone=$smoking_zone, type=$type)"
            }
        }

        /**
         * out_of_municipality is Boolean? here, as on NearbyRestaurant, Dishe_2 and Slide, so a
         * missing key reads as null, not false. Code that branches on it must decide how null
         * counts.
         */
        data class FoodType(
            val branches_count: Int?,
            val description: String?,
            val id: String?,
            val image: String?,
            val out_of_municipality: Boolean?,
            val title: String?,
        )

        /**
         * Used by NearbyRestaurant, RecentOrder.Restaurant and Banner.Restaurant, which find it by
         * name from the enclosing Data scope. Dish.Restaurant declares its own Parcelable Category
         * with the same two fields, and that one shadows this one inside it.
         */
        data class Category(
            val id: String?,
            val title: String?
        )

        /**
         * Same shape as Category but a separate type, so a list of one cannot be assigned to a
         * property typed with the other. Dish.Restaurant shadows it with a Parcelable copy.
         */
        data class KitchenCategory(
            val id: String?,
            val title: String?
        )

        /**
         * Opening and closing times come as one generic pair plus a pair per weekday, all raw
         * strings next to time_now. Any open-now check must parse them itself, while
         * before_closing_time and passed_opening_time already arrive as Booleans. Flags such as
         * accept_bankcard, delivery_service and smoking_zone are String here, where Dishe_2 uses
         * Int for the same keys.
         */
        data class NearbyRestaurant(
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
            val has_app_delivery_service: Boolean?,
            val has_delivery_service: Boolean?,
            val app_delivery_fee: String?,
            val app_delivery_time: String?,
            val app_delivery_minimun_order: String?,
            val mon_closing_time: String?,
            val mon_opening_time: String?,
            val online: String?,
            val open: String?,
            val is_new: Boolean?,
            val opening_time: String?,
            val orders_count: Int?,
            val out_of_municipality: Boolean?,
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
        )

        /**
         * One order entry with nested address, branch, customer, dish lines and restaurant. Inside
         * this class the names Dishe and Restaurant resolve to the nested classes below, not to
         * Data.Dishe. Properties declared var can be reassigned after parsing. Since a data
         * class's equals and hashCode cover every constructor property, changing one changes
         * equality and can strand the order in a hash-based collection. driver is Any?, so its
         * runtime type depends on the JSON.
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
            val title: String?,
            var total_dish_quantity: String?
            ) {
            // Only branch_id is read from the nested branch object. RecentOrder also has its own
            // branch_id, and nothing here keeps the two in step.
            data class Branch(
                val branch_id: String?
            )

            // The address object nested inside an order, a separate type from Data.address, which
            // uses the addresses model. Coordinates and distance are strings, and default is
            // Boolean?.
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
                val distance: String?,
                val type: String?
            )

            // Customer record embedded in the order. Every field, including id, status, online and
            // receive_notifications, is a String?, so flag-like values must be compared as text.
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

            // One dish line of an order. @Parcelize generates writeToParcel and CREATOR from the
            // primary-constructor properties, so every property type must itself be writable to a
            // Parcel. Dish is @Parcelize, SideDishe is written by hand, and options reuses the
            // Option type of the orders-list model. quantity and cost are strings.
            @Parcelize
            data class Dishe(
                val cost: String?,
                val dish: Dish?,
                val dish_id: Int?,
                val options: List<OrderListResult.Data.Order.Dishe.Option?>?,
                val quantity: String?,
                val side_dishes: List<SideDishe?>?,
            ) : Parcelable {

                // The full dish definition behind an order line, also @Parcelize. Here restaurant
                // resolves to the nested Dish.Restaurant, not RecentOrder.Restaurant, and
                // side_dishes resolves to Dishe.SideDishe. Nutrition values such as calories and
                // carbs are String here, while Dishe_2 holds them as Int.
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
                ) : Parcelable {
                    /**
                     * Generated Parcel code writes and reads id and title as two strings in
                     * declaration order.
                     */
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
                    ): Parcelable {
                        // Hand-written Parcelable rather than @Parcelize. writeToParcel and
                        // Creator.createFromParcel must keep the same field order, id then title,
                        // or the values come back swapped.
                        data class Category(
                            val id: String?,
                            val title: String?
                        ): Parcelable
                        {
                            // writeString also accepts null, and readString returns it as null, so
                            // absent fields survive the round trip without an extra flag.
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(id)
                                parcel.writeString(title)
                            }

                            // 0 tells the parcel framework the flattened object holds no file
                            // descriptors.
                            override fun describeContents(): Int {
                                return 0
                            }

                            // A separate named factory class; the CREATOR field below holds one
                            // instance of it, and that static field is where the Parcelable
                            // contract looks for the factory.
                            class Creator : Parcelable.Creator<Category> {
                                override fun createFromParcel(parcel: Parcel): Category {
                                    // Consumes two strings in write order. For example,
                                    // Category("7", "Grill") is written as "7" then "Grill", and
                                    // this call rebuilds an equal Category("7", "Grill").
                                    return Category(parcel.readString(), parcel.readString())
                                }

                                override fun newArray(size: Int): Array<Category?> {
                                    // Only allocates a null-filled array of the requested size,
                                    // for the parcel framework to fill.
                                    return arrayOfNulls(size)
                                }
                            }

                            companion object {
                                @JvmField
                                val CREATOR: Parcelable.Creator<Category> = Category.Creator()
                            }
                        }

                        // Same hand-written layout as Category, id then title, kept as a distinct
                        // type so it cannot be mixed into a categories list.
                        data class KitchenCategory(
                            val id: String?,
                            val title: String?
                        ): Parcelable
                        {
                            // Write order must mirror the readString calls in
                            // Creator.createFromParcel below.
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(id)
                                parcel.writeString(title)
                            }

                            override fun describeContents(): Int {
                                return 0
                            }

                            class Creator : Parcelable.Creator<KitchenCategory> {
                                override fun createFromParcel(parcel: Parcel): KitchenCategory {
                                    // Each readString consumes the next string in the parcel, so
                                    // swapping these two calls would exchange id and title on
                                    // every read.
                                    return KitchenCategory(parcel.readString(), parcel.readString())
                                }

                                override fun newArray(size: Int): Array<KitchenCategory?> {
                                    return arrayOfNulls(size)
                                }
                            }

                            companion object {
                                /**
                                 * Static CREATOR field for KitchenCategory, exposed the same way
                                 * as Category's.
                                 */
                                @JvmField
                                val CREATOR: Parcelable.Creator<KitchenCategory> = KitchenCategory.Creator()
                            }
                        }
                    }
                }

                // A plain class, not a data class, so two instances with equal values are not
                // equal and toString prints no fields. Every parameter defaults to null, which
                // also allows a no-argument call.
                class OptionValuer(
                    val id: String? = null,
                    val image: String? = null,
                    val price: String? = null,
                    val title: String? = null,
                    val type: String? = null,
                )

                // A side-dish group with a title, an Int type and its selectable values, flattened
                // by hand. Parcel layout: the title string, then a presence flag for type followed
                // by its value, then a presence flag for values followed by the size and, for each
                // element, its own flag and fields. All-null defaults also give a no-argument
                // constructor.
                data class SideDishe(
                    val title: String? = null,
                    val type: Int? = null,
                    val values: List<Value?>? = null,
                ) :  Parcelable {
                    /**
                     * Kotlin evaluates these arguments left to right, which keeps the reads in
                     * write order. For title "Sauces", type 2 and values [null, v], the parcel
                     * holds "Sauces", 1, 2, 1, 2, 0, 1 and then v's fields. Reading sees flag 1
                     * and type 2, flag 1 and size 2, then element flag 0 giving null and flag 1
                     * giving a copy of v.
                     */
                    constructor(parcel: Parcel) : this(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                            // List(n) runs this block once per index in order. Each run consumes
                            // one presence flag and, when that flag is nonzero, one Value's
                            // fields.
                            if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel)
                        }
                    ) {
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(title)
                        // A presence flag precedes the nullable Int. Writing the Int alone would
                        // make null indistinguishable from any number.
                        if (type == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(type)
                        }
                        // A null list is written as a single 0 with no size, while an empty list
                        // is written as 1 then 0, so the two read back differently.
                        if (values == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            // The size goes before the elements so the reader knows how many
                            // element flags follow.
                            parcel.writeInt(values.size)
                            for (value in values) {
                                // Null elements are kept as flag 0 so positions in the list
                                // survive the round trip.
                                if (value == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    // Value writes its fields inline with no class marker,
                                    // matching the direct Value.CREATOR.createFromParcel call on
                                    // the read side.
                                    value.writeToParcel(parcel, flags)
                                }
                            }
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<SideDishe> {
                        override fun createFromParcel(parcel: Parcel): SideDishe {
                            // Delegates to the secondary constructor, so all read order lives in
                            // one place.
                            return SideDishe(parcel)
                        }

                        override fun newArray(size: Int): Array<SideDishe?> {
                            return arrayOfNulls(size)
                        }
                    }


                    /**
                     * One selectable side-dish value. discount, discount_deadline, discount_type
                     * and price are strings, and status is Boolean?. Every parameter defaults to
                     * null.
                     */
                    data class Value(
                        val discount: String? = null,
                        val discount_deadline: String? = null,
                        val discount_type: String? = null,
                        val id: String? = null,
                        val image: String? = null,
                        val price: String? = null,
                        val status: Boolean? = null,
                        val title: String? = null,
                        val type: String? = null,
                    ) :  Parcelable {
                        /**
                         * The arguments are evaluated left to right, so reads follow the write
                         * order: six strings, the two status ints, then title and type.
                         */
                        constructor(parcel: Parcel) : this(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            parcel.readString(),
                            parcel.readString()
                        ) {
                        }

                        /**
                         * The first six strings are written in constructor order. Any reordering
                         * here must be mirrored in the secondary constructor.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(discount)
                            parcel.writeString(discount_deadline)
                            parcel.writeString(discount_type)
                            parcel.writeString(id)
                            parcel.writeString(image)
                            parcel.writeString(price)
                            // status needs two ints, a presence flag and then 1 or 0. For
                            // status=false the parcel gets 1 then 0, and the reader sees flag 1,
                            // reads 0 and yields false. For null only 0 is written, and nothing
                            // more is read for it.
                            if (status == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(if (status) 1 else 0)
                            }

                            // title and type follow status, so the reader must consume the status
                            // ints before reaching these strings.
                            parcel.writeString(title)
                            parcel.writeString(type)
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        /**
                         * The named companion supplies the static CREATOR field, and SideDishe's
                         * constructor calls it directly for each non-null element.
                         */
                        companion object CREATOR : Parcelable.Creator<Value> {
                            override fun createFromParcel(parcel: Parcel): Value {
                                return Value(parcel)
                            }

                            override fun newArray(size: Int): Array<Value?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }
            }

            // Restaurant snapshot on an order. Unlike NearbyRestaurant it adds food_rating,
            // service_rating and speed_rating, and it lacks the app-delivery, is_new, orders_count
            // and out_of_municipality fields. It does not implement Parcelable, so unlike
            // RecentOrder.Dishe it cannot be written into a Parcel.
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
                val food_rating: String?,
                val service_rating: String?,
                val speed_rating: String?,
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
                val wed_opening_time: String?)
            {
            }
        }

        /**
         * Wraps a single restaurant. Unlike most classes here, every property of Banner and of its
         * Restaurant is non-null.
         */
        data class Banner(
            val restaurant: Restaurant
        ) {
            /**
             * Non-null types let Kotlin code read these without null checks. categories and
             * kitchen_categories resolve to Data.Category and Data.KitchenCategory.
             */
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

        /**
         * A flat card with non-null String fields. It links to a restaurant only through the
         * restaurant_id value, and rating and rating_count are strings.
         */
        data class Carousel(
            val banner: String,
            val id: String,
            val logo: String,
            val rating: String,
            val rating_count: String,
            val restaurant_id: String,
            val title: String
        )

        /**
         * A group of coupons under an id and title. Inside this class the name Coupon resolves to
         * the nested class below, so coupons holds single coupons, not further groups.
         */
        data class Coupon(
            val coupons: List<Coupon>,
            val id: String,
            val title: String
        ) {
            /**
             * A single coupon. amount, min_subtotal_amount, start_time, end_time and
             * allow_multiple all arrive as strings, so any comparison or arithmetic on them needs
             * parsing first.
             */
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
                /**
                 * A restaurant the coupon lists, reduced to its id and title.
                 */
                data class CouponRestaurant(
                    val id: String,
                    val title: String
                )
            }
        }

        data class Slide(
            @SerializedName("body")
            val body: String?,
            @SerializedName("branch_id")
            val branch_id: String?,
            @SerializedName("created_at")
            val created_at: String?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("dish_id")
            val dish_id: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("image")
            val image: String?,
            @SerializedName("out_of_municipality")
            val out_of_municipality: Boolean?,
            @SerializedName("related_obj")
            val related_obj: RelatedObj?,
            @SerializedName("related_type")
            val related_type: String?,
            @SerializedName("title")
            val title: String?
        ) {
            /**
             * Numeric columns are Int here, unlike their String forms in NearbyRestaurant.
             * contact_email, contact_phone_2, deleted_at and the two price_per_person fields are
             * Any?. Gson fills such a field with whatever JSON value arrives: a Double for a
             * number, a String for text, or a map for an object. Readers must therefore check the
             * runtime type. coupon_id and coupon_code sit beside the restaurant-like fields in the
             * same object.
             */
            data class RelatedObj(
                @SerializedName("accept_bankcard")
                val accept_bankcard: Int?,
                @SerializedName("added_by")
                val added_by: Int?,
                @SerializedName("address")
                val address: String?,
                @SerializedName("air_conditioning")
                val air_conditioning: Int?,
                @SerializedName("city_id")
                val city_id: Int?,
                @SerializedName("conclusion")
                val conclusion: String?,
                @SerializedName("contact_email")
                val contact_email: Any?,
                @SerializedName("contact_name")
                val contact_name: String?,
                @SerializedName("contact_phone_1")
                val contact_phone_1: String?,
                @SerializedName("contact_phone_2")
                val contact_phone_2: Any?,
                @SerializedName("country_id")
                val country_id: Int?,
                @SerializedName("covered_area_diameter")
                val covered_area_diameter: String?,
                @SerializedName("created_at")
                val created_at: String?,
                @SerializedName("deleted_at")
                val deleted_at: Any?,
                @SerializedName("delivery_fee")
                val delivery_fee: Int?,
                @SerializedName("delivery_service")
                val delivery_service: Int?,
                @SerializedName("delivery_time")
                val delivery_time: Int?,
                @SerializedName("description")
                val description: String?,
                @SerializedName("id")
                val id: Int?,
                @SerializedName("internet_service")
                val internet_service: Int?,
                @SerializedName("is_featured")
                val is_featured: Int?,
                @SerializedName("latitude")
                val latitude: String?,
                @SerializedName("locale")
                val locale: String?,
                @SerializedName("longitude")
                val longitude: String?,
                @SerializedName("maximum_order_capacity")
                val maximum_order_capacity: Int?,
                @SerializedName("minimun_order")
                val minimun_order: Int?,
                @SerializedName("municipality_id")
                val municipality_id: Int?,
                @SerializedName("neighborhood_id")
                val neighborhood_id: Int?,
                @SerializedName("online")
                val online: Int?,
                @SerializedName("phone_number")
                val phone_number: String?,
                @SerializedName("price_per_person_high")
                val price_per_person_high: Any?,
                @SerializedName("price_per_person_low")
                val price_per_person_low: Any?,
                @SerializedName("rating")
                val rating: String?,
                @SerializedName("rating_count")
                val rating_count: Int?,
                @SerializedName("reservation_service")
                val reservation_service: Int?,
                @SerializedName("restaurant_id")
                val restaurant_id: Int?,
                @SerializedName("smoking_zone")
                val smoking_zone: Int?,
                @SerializedName("status")
                val status: String?,
                @SerializedName("title_suffex")
                val title_suffex: String?,
                @SerializedName("translations")
                val translations: List<Translation>?,
                @SerializedName("updated_at")
                val updated_at: String?,
                @SerializedName("workiom_id")
                val workiom_id: String?,
                @SerializedName("coupon_id")
                val coupon_id: Int?,
                @SerializedName("coupon_code")
                val coupon_code: String?
            ) {
                // Per-locale entries, each with its own id, branch_id, description and
                // title_suffex. No @SerializedName is used here, so with Gson's default naming the
                // property names themselves are the JSON keys.
                data class Translation(
                    val branch_id: Int?,
                    val description: String?,
                    val id: Int?,
                    val locale: String?,
                    val title_suffex: String?
                )
            }
        }
    }

}
