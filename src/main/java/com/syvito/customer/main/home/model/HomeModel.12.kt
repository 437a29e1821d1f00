/*
 * Defines a nested, all-nullable data model: a top-level object with a status flag, a data payload
 * holding one optional recent order, and a title, where the order carries price, discount and
 * restaurant fields. Below the order, Dishe, Dish, SideDishe, Value and Restaurant implement
 * Parcelable by hand so they can be written into an Android Parcel and rebuilt from it. Each
 * writeToParcel writes its fields in a fixed sequence, and the matching Creator reads them back in
 * that same sequence, passing them positionally to the constructor. Nullable objects and lists are
 * preceded by an int presence marker (0 absent, 1 present), lists then carry a size and a marker
 * per element, and nullable booleans travel as a marker followed by 1 or 0. Writing a Dishe
 * recurses through the nested writeToParcel calls and reading it recurses through the nested
 * CREATORs, so a whole subtree round-trips in one pass; HomeModel, Data and RecentOrder themselves
 * are not Parcelable.
 */
package com.syvito.customer.main.home.model

import android.os.Parcel
import android.os.Parcelable
import com.syvito.customer.main.orders.model.OrderListResult

/**
 * Every property is nullable, so any of them may be null and callers must check before use; this
 * outer class does not implement Parcelable, so only the Dishe subtree inside it can be put into a
 * Parcel.
 */
data class HomeModel(
    val status: Boolean?,
    val data: Data?,
    val title: String?
){
    /**
     * Holds at most one order; a null recentOrder and a null data are separate cases a caller has
     * to handle.
     */
    data class Data(
        val recentOrder: RecentOrder?
    ) {
        /**
         * Price and discount are kept as strings here, so any arithmetic on them needs parsing by
         * the caller, and a failed parse has to be handled there; like its parents, this class is
         * not Parcelable.
         */
        data class RecentOrder(
            val id: String?,
            val status: String?,
            val price: String?,
            val discount: String?,
            val restaurant: Restaurant?
        ) {
            /**
             * Line item whose quantity and money values are strings, with an optional nested Dish
             * and an options list; it is the outermost Parcelable in this model, so its
             * writeToParcel and Creator fix the wire sequence for everything nested below it.
             */
            data class Dishe(
                val count: String?,
                val sub_total: String?,
                val discount_price: String?,
                val id: String?,
                val price: String?,
                val type: String?,
                val size: String?,
                val image: String?,
                val dishe: Dish?,
                val instructions: String?,
                val discount_type: String?,
                val options: List<Option?>?,
            ) : Parcelable {
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Dishe> = Creator()
                }

                /**
                 * Full dish record nested in Dishe.dishe; its category and options lists reuse
                 * element types from OrderListResult, so the parcel layout of those elements is
                 * set by those classes' own writeToParcel and CREATOR, and any change there shifts
                 * every field read after them here.
                 */
                data class Dish(
                    val allergens: String?,
                    val available: String?,
                    val calories: String?,
                    val category: List<OrderListResult.Data.Order.Restaurant.Category?>?,
                    val created_at: String?,
                    val description: String?,
                    val discount: String?,
                    val discount_deadline: String?,
                    val discount_type: String?,
                    val dish_category: DishCategory?,
                    val id: String?,
                    val image: String?,
                    val ingredients: String?,
                    val note: String?,
                    val options: List<OrderListResult.Data.Order.Dishe.Option?>?,
                    val popular: String?,
                    val preparation_time: String?,
                    val price: String?,
                    val rating: String?,
                    val restaurant: Restaurant?,
                    val restaurant_id: String?,
                    val side_dishes: List<SideDishe?>?,
                    val size: String?,
                    val title: String?,
                    val type: String?,
                ) : Parcelable {
                    /**
                     * Same static CREATOR requirement as for Dishe, so Dish can be rebuilt on its
                     * own and from within Dishe.Creator.
                     */
                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Dish> = Creator()
                    }

                    /**
                     * Holds only a nullable list of Value choices; the list itself and each
                     * element in it can be null independently.
                     */
                    data class SideDishe(
                        val values: List<Value?>?
                    ) : Parcelable {
                        /**
                         * Static CREATOR used by Dish.Creator to rebuild each non-null side_dishes
                         * element.
                         */
                        companion object {
                            @JvmField
                            val CREATOR: Parcelable.Creator<SideDishe> = Creator()
                        }

                        /**
                         * One side-dish choice made of eight strings and one nullable Boolean;
                         * Parcel has no direct call for a nullable Boolean, so status is sent as
                         * one or two ints.
                         */
                        data class Value(
                            val discount: String?,
                            val discount_deadline: String?,
                            val discount_type: String?,
                            val id: String?,
                            val image: String?,
                            val price: String?,
                            val status: Boolean?,
                            val title: String?,
                            val type: String?,
                        ) : Parcelable {
                            /**
                             * Static CREATOR used by SideDishe.Creator to rebuild each non-null
                             * element of values.
                             */
                            companion object {
                                @JvmField
                                val CREATOR: Parcelable.Creator<Value> = Creator()
                            }

                            /**
                             * Reads a Value in the same field sequence writeToParcel uses; Kotlin
                             * evaluates constructor arguments left to right, so each read consumes
                             * the next field in turn.
                             */
                            class Creator : Parcelable.Creator<Value> {
                                /**
                                 * The seventh argument reads one or two ints. Example: status =
                                 * false was written as 1 then 0, so the first readInt() is 1, the
                                 * else branch runs, the second readInt() is 0 and 0 != 0 gives
                                 * false; status = null was written as a single 0, so only one int
                                 * is read and the following title read stays aligned.
                                 */
                                override fun createFromParcel(parcel: Parcel) = Value(
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    (if (parcel.readInt() == 0 ) null else parcel.readInt() != 0),
                                    parcel.readString(),
                                    parcel.readString())

                                /**
                                 * Returns an array of the requested size filled with nulls, as
                                 * Parcelable.Creator requires for typed array reads.
                                 */
                                override fun newArray(p0: Int) = arrayOfNulls<Value>(p0) 
                            }

                            /**
                             * Zero means the parcel contents include no file descriptors.
                             */
                            override fun describeContents(): Int {
                                return 0
                            }

                            /**
                             * Writes the nine fields in constructor order; adding, removing or
                             * reordering a field must be mirrored in createFromParcel, or every
                             * field after the change is read from the wrong position.
                             */
                            override fun writeToParcel(parcel: Parcel, p1: Int) {
                                parcel.writeString(discount)
                                parcel.writeString(discount_deadline)
                                parcel.writeString(discount_type)
                                parcel.writeString(id)
                                parcel.writeString(image)
                                parcel.writeString(price)
                                // A null status writes one int and a non-null status writes two,
                                // which is why the reader must check the first int before reading
                                // the second.
                                if (status == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    // true is sent as 1 and false as 0; the reader maps any
                                    // nonzero value to true.
                                    parcel.writeInt(if(status) 1 else 0)
                                }
                                // These two strings come after the status ints, so they are read
                                // only after the status marker and its value are consumed.
                                parcel.writeString(title)
                                parcel.writeString(type)
                            }
                        }

                        /**
                         * Reads the list layout produced by SideDishe.writeToParcel: a list
                         * marker, then a count, then a marker and the fields for each element.
                         */
                        class Creator : Parcelable.Creator<SideDishe> {
                            override fun createFromParcel(parcel: Parcel): SideDishe {
                                // Example: a list [v, null] arrives as 1, 2, 1, the fields of v,
                                // 0; the first 1 says the list exists, 2 is the element count,
                                // then each element has its own presence marker.
                                val values =
                                    if (parcel.readInt() == 0) null else ArrayList<Value?>().apply {
                                        // A count of 0 yields an empty, non-null list, which
                                        // differs from the null list signalled by a leading 0.
                                        repeat(parcel.readInt()) { _ ->
                                            add(if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel)) 
                                        }
                                    }
                                // The rebuilt list is an ArrayList, so the result is a fresh list
                                // and not the list that was written.
                                return SideDishe(values)
                            }

                            /**
                             * Array of nulls of the requested size, per the Parcelable.Creator
                             * contract.
                             */
                            override fun newArray(p0: Int) = arrayOfNulls<SideDishe>(p0) 
                        }

                        /**
                         * No file descriptors are written, so the flags are 0.
                         */
                        override fun describeContents(): Int {
                            return 0
                        }

                        /**
                         * Mirror of the Creator: list marker, size, then a per-element marker
                         * followed by that element's fields; the flags p1 are passed unchanged to
                         * each Value.
                         */
                        override fun writeToParcel(parcel: Parcel, p1: Int) {
                            // Binding the property to a lambda parameter gives a local value that
                            // the null check can narrow for the size and loop below.
                            values.let { values ->
                                if (values == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    // The size is written before the elements so the reader knows
                                    // how many marker-plus-element records follow.
                                    parcel.writeInt(values.size)
                                    for (value in values) {
                                        // Null elements are kept as a lone 0 so the element count
                                        // and positions survive the round trip.
                                        if (value == null) {
                                            parcel.writeInt(0)
                                        } else {
                                            parcel.writeInt(1)
                                            value.writeToParcel(parcel, p1)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    /**
                     * Flat record of strings with two nullable booleans (recommend, status) and
                     * two nullable lists (category, kitchen_category); because the Creator passes
                     * every value positionally, the constructor parameter order, the write order
                     * and the read order must all stay identical.
                     */
                    data class Restaurant(
                        val name: String?,
                        val location: String?,
                        val description: String?,
                        val recommend: Boolean?,
                        val category: List<Category?>?,
                        val phone: String?,
                        val phone_code: String?,
                        val zip: String?,
                        val lat: String?,
                        val lng: String?,
                        val distance_miles: String?,
                        val distance_km: String?,
                        val country: String?,
                        val city: String?,
                        val state: String?,
                        val address: String?,
                        val id: String?,
                        val tag: String?,
                        val price: String?,
                        val currency: String?,
                        val image: String?,
                        val kitchen_category: List<KitchenCategory?>?,
                        val paypal_id: String?,
                        val paypal_email: String?,
                        val paypal_secret: String?,
                        val cctype: String?,
                        val ccnumber: String?,
                        val ccv: String?,
                        val ccname: String?,
                        val ccexpire: String?,
                        val golv_id: String?,
                        val glovo_secret: String?,
                        val status: Boolean?,
                        val glovo_key: String?,
                        val ubereats_id: String?,
                        val ubereats_secret: String?,
                        val stripe_api_key: String?,
                        val zopim: String?,
                        val glovo_order_status: String?,
                        val uber_refresh_token: String?,
                        val status_description: String?,
                        val stripe_key: String?,
                        val instruction: String?,
                        val notification_id: String?,
                        val free_delivery: String?,
                        val rating: String?,
                        val mon: String?,
                        val tue: String?,
                        val wed: String?,
                        val thu: String?,
                        val fri: String?,
                        val sat: String?,
                        val sun: String?,
                    ): Parcelable {
                        // Static CREATOR used by Dish.Creator to rebuild the nested restaurant.
                        companion object {
                            @JvmField
                            val CREATOR: Parcelable.Creator<Restaurant> = Creator()
                        }

                        // Builds a Restaurant from one long positional argument list; each run of
                        // readString calls between the boolean and list reads must match the run
                        // of writeString calls in writeToParcel one for one.
                        class Creator : Parcelable.Creator<Restaurant> {
                            override fun createFromParcel(parcel: Parcel): Restaurant {
                                // Sequence read: 3 strings, recommend, category list, 16 strings,
                                // kitchen_category list, 10 strings, status, then 20 strings.
                                val restaurant = Restaurant(
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                    if (parcel.readInt() == 0) null
                                    else ArrayList<Category?>().apply {
                                        // Each category element is preceded by its own presence
                                        // marker; a non-null element's fields are then read by
                                        // Category.CREATOR before the next marker.
                                        repeat(parcel.readInt()) { _ ->
                                          add(if (parcel.readInt() == 0) null
                                              else Category.CREATOR.createFromParcel(parcel)
                                          )
                                        }
                                    },
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    if (parcel.readInt() == 0) null
                                    else ArrayList<KitchenCategory?>().apply {
                                        // Same per-element marker scheme for kitchen_category,
                                        // with KitchenCategory.CREATOR reading each present
                                        // element.
                                        repeat(parcel.readInt()) { _ ->
                                            add(
                                                if (parcel.readInt() == 0) null
                                                else KitchenCategory.CREATOR.createFromParcel(parcel)
                                            )
                                        }
                                    },
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    )
                                // The object is returned only after every argument is read, so a
                                // layout mismatch shows up as wrong field values, not as a partly
                                // built object.
                                return restaurant
                            }

                            /**
                             * Array of nulls of the requested size, per the Parcelable.Creator
                             * contract.
                             */
                            override fun newArray(p0: Int) = arrayOfNulls<Restaurant>(p0) 
                        }

                        // No file descriptors are written, so the flags are 0.
                        override fun describeContents(): Int {
                            return 0
                        }

                        // Writes the same sequence the Creator reads: 3 strings, recommend,
                        // category list, 16 strings, kitchen_category list, 10 strings, status, 20
                        // strings.
                        override fun writeToParcel(parcel: Parcel, p1: Int) {
                            parcel.writeString(name)
                            parcel.writeString(location)
                            parcel.writeString(description)
                            // recommend example: null writes just 0; true writes 1 then 1; false
                            // writes 1 then 0.
                            if (recommend == null) parcel.writeInt(0)
                            else {
                                parcel.writeInt(1)
                                parcel.writeInt(if (recommend) 1 else 0)
                            }
                            // Category list in the shared format: 0 for null, otherwise 1, the
                            // size, then 0 or 1 plus the element's fields for each entry.
                            category.let { category ->
                                if (category == null) parcel.writeInt(0)
                                else {
                                    parcel.writeInt(1)
                                    parcel.writeInt(category.size)
                                    for (item in category) {
                                        if (item == null) parcel.writeInt(0)
                                        else {
                                            parcel.writeInt(1)
                                            item.writeToParcel(parcel, p1)
                                        }
                                    }
                                }
                            }
                            // Sixteen plain strings from phone to image; writeString accepts null,
                            // so these need no presence marker.
                            parcel.writeString(phone)
                            parcel.writeString(phone_code)
                            parcel.writeString(zip)
                            parcel.writeString(lat)
                            parcel.writeString(lng)
                            parcel.writeString(distance_miles)
                            parcel.writeString(distance_km)
                            parcel.writeString(country)
                            parcel.writeString(city)
                            parcel.writeString(state)
                            parcel.writeString(address)
                            parcel.writeString(id)
                            parcel.writeString(tag)
                            parcel.writeString(price)
                            parcel.writeString(currency)
                            parcel.writeString(image)
                            // Kitchen categories use the same list format as category above, each
                            // present element written by its own writeToParcel.
                            kitchen_category.let { kitchenCategory ->
                                if (kitchenCategory == null) parcel.writeInt(0)
                                else {
                                    parcel.writeInt(1)
                                    parcel.writeInt(kitchenCategory.size)
                                    for (item in kitchenCategory) {
                                        if (item == null) parcel.writeInt(0)
                                        else {
                                            parcel.writeInt(1)
                                            item.writeToParcel(parcel, p1)
                                        }
                                    }
                                }
                            }
                            // Ten plain strings from paypal_id to glovo_secret, read back by the
                            // ten readString calls after the kitchen_category list.
                            parcel.writeString(paypal_id)
                            parcel.writeString(paypal_email)
                            parcel.writeString(paypal_secret)
                            parcel.writeString(cctype)
                            parcel.writeString(ccnumber)
                            parcel.writeString(ccv)
                            parcel.writeString(ccname)
                            parcel.writeString(ccexpire)
                            parcel.writeString(golv_id)
                            parcel.writeString(glovo_secret)
                            // status uses the same one-or-two-int encoding as recommend.
                            if (status == null) parcel.writeInt(0)
                            else {
                                parcel.writeInt(1)
                                parcel.writeInt(if (status) 1 else 0)
                            }
                            // The final twenty strings, ending with the seven weekday fields mon
                            // to sun, are read back by the last run of readString calls.
                            parcel.writeString(glovo_key)
                            parcel.writeString(ubereats_id)
                            parcel.writeString(ubereats_secret)
                            parcel.writeString(stripe_api_key)
                            parcel.writeString(zopim)
                            parcel.writeString(glovo_order_status)
                            parcel.writeString(uber_refresh_token)
                            parcel.writeString(status_description)
                            parcel.writeString(stripe_key)
                            parcel.writeString(instruction)
                            parcel.writeString(notification_id)
                            parcel.writeString(free_delivery)
                            parcel.writeString(rating)
                            parcel.writeString(mon)
                            parcel.writeString(tue)
                            parcel.writeString(wed)
                            parcel.writeString(thu)
                            parcel.writeString(fri)
                            parcel.writeString(sat)
                            parcel.writeString(sun)
                        }
                    }
                    /**
                     * Reads a Dish in write order: 3 strings, category list, 5 strings,
                     * dish_category, 4 strings, options list, 4 strings, restaurant, 1 string,
                     * side_dishes list, 3 strings.
                     */
                    class Creator : Parcelable.Creator<Dish> {
                        override fun createFromParcel(parcel: Parcel) = Dish(
                            parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                            if (parcel.readInt() == 0) null
                            else ArrayList<OrderListResult.Data.Order.Restaurant.Category?>().apply {
                                // Each category element is read by OrderListResult's Category
                                // CREATOR, so that class's parcel layout is part of this one.
                                repeat(parcel.readInt()) { _ ->
                                      add(
                                          if (parcel.readInt() == 0) null
                                          else OrderListResult.Data.Order.Restaurant.Category.CREATOR.createFromParcel(parcel)
                                      )
                                }
                            },
                                parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else DishCategory.CREATOR.createFromParcel(parcel),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null
                            else ArrayList<OrderListResult.Data.Order.Dishe.Option?>().apply {
                                // Options reuse OrderListResult's Option CREATOR, with a
                                // per-element marker before each entry.
                                repeat(parcel.readInt()) { _ ->
                                    add(
                                        if (parcel.readInt() == 0) null
                                        else OrderListResult.Data.Order.Dishe.Option.CREATOR.createFromParcel(parcel)
                                    )
                                }
                            },
                                parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else Restaurant.CREATOR.createFromParcel(parcel),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null
                            else ArrayList<SideDishe?>().apply {
                                // Side dishes recurse into SideDishe.CREATOR, which in turn reads
                                // its Value list.
                                repeat(parcel.readInt()) { _ ->
                                    add(
                                        if (parcel.readInt() == 0) null else SideDishe.CREATOR.createFromParcel(parcel)
                                    )
                                }
                            },
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                        )

                        /**
                         * Array of nulls of the requested size, per the Parcelable.Creator
                         * contract.
                         */
                        override fun newArray(p0: Int) = arrayOfNulls<Dish>(p0) 
                    }

                    /**
                     * No file descriptors are written, so the flags are 0.
                     */
                    override fun describeContents(): Int {
                        return 0
                    }

                    /**
                     * Writes the Dish fields in constructor order; nested objects and lists get
                     * the 0/1 marker scheme, so null and empty lists stay distinct after reading.
                     */
                    override fun writeToParcel(parcel: Parcel, p1: Int) {
                        parcel.writeString(allergens)
                        parcel.writeString(available)
                        parcel.writeString(calories)
                        // Category list: marker, size, then a marker and the element's own fields
                        // for each entry.
                        category.let { category ->
                            if (category == null) parcel.writeInt(0)
                            else {
                                parcel.writeInt(1)
                                parcel.writeInt(category.size)
                                for (item in category) {
                                    if (item == null) parcel.writeInt(0)
                                    else {
                                        parcel.writeInt(1)
                                        item.writeToParcel(parcel, p1)
                                    }
                                }
                            }
                        }
                        parcel.writeString(created_at)
                        parcel.writeString(description)
                        parcel.writeString(discount)
                        parcel.writeString(discount_deadline)
                        parcel.writeString(discount_type)
                        // dish_category is a single nullable object: 0 when absent, otherwise 1
                        // followed by its fields.
                        dish_category.let { dishCategory ->
                            if (dishCategory == null) parcel.writeInt(0)
                            else {
                                parcel.writeInt(1)
                                dishCategory.writeToParcel(parcel, p1)
                            }
                        }
                        parcel.writeString(id)
                        parcel.writeString(image)
                        parcel.writeString(ingredients)
                        parcel.writeString(note)
                        // Options written with the same list format that Creator reads with
                        // OrderListResult's Option CREATOR.
                        options.let { options ->
                            if (options == null) parcel.writeInt(0)
                            else {
                                parcel.writeInt(1)
                                parcel.writeInt(options.size)
                                for (option in options) {
                                    if (option == null) parcel.writeInt(0)
                                    else {
                                        parcel.writeInt(1)
                                        option.writeToParcel(parcel, p1)
                                    }
                                }
                            }
                        }
                        parcel.writeString(popular)
                        parcel.writeString(preparation_time)
                        parcel.writeString(price)
                        parcel.writeString(rating)
                        // Writing the restaurant recurses into Restaurant.writeToParcel, which
                        // adds its own lists and booleans to the stream before restaurant_id.
                        restaurant.let { restaurant ->
                            if (restaurant == null) parcel.writeInt(0)
                            else {
                                parcel.writeInt(1)
                                restaurant.writeToParcel(parcel, p1)
                            }
                        }
                        parcel.writeString(restaurant_id)
                        // Side dishes are written element by element, each SideDishe then writing
                        // its own Value list.
                        side_dishes.let { sideDishes ->
                            if (sideDishes == null) parcel.writeInt(0)
                            else {
                                parcel.writeInt(1)
                                parcel.writeInt(sideDishes.size)
                                for (sideDishe in sideDishes) {
                                    if (sideDishe == null) parcel.writeInt(0)
                                    else {
                                        parcel.writeInt(1)
                                        sideDishe.writeToParcel(parcel, p1)
                                    }
                                }
                            }
                        }
                        // The last three strings; they are read back last, so any extra data after
                        // a nested object would shift them.
                        parcel.writeString(size)
                        parcel.writeString(title)
                        parcel.writeString(type)
                    }
                }

                /**
                 * Reads a Dishe in write order: 8 strings, the nested dishe, 2 strings, then the
                 * options list.
                 */
                class Creator : Parcelable.Creator<Dishe> {
                    override fun createFromParcel(parcel: Parcel) =
                        Dishe(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() != 1) null else Dish.CREATOR.createFromParcel(parcel),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 1)
                                ArrayList<Option?>().apply {
                                    // Reads one marker per option and lets Option.CREATOR consume
                                    // a present option's fields before the next marker.
                                    repeat(parcel.readInt()) { _ ->
                                        add(if(parcel.readInt() != 1) null
                                                else Option.CREATOR.createFromParcel(parcel) )
                                    }
                                }
                            else null
                        )

                    /**
                     * Array of nulls of the requested size, per the Parcelable.Creator contract.
                     */
                    override fun newArray(p0: Int): Array<Dishe?> = arrayOfNulls<Dishe>(p0) 
                }

                /**
                 * No file descriptors are written, so the flags are 0.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes 8 strings, the nested dishe, 2 strings and the options list, matching the
                 * Creator's read sequence.
                 */
                override fun writeToParcel(parcel: Parcel, p1: Int) {
                    parcel.writeString(count)
                    parcel.writeString(sub_total)
                    parcel.writeString(discount_price)
                    parcel.writeString(id)
                    parcel.writeString(price)
                    parcel.writeString(type)
                    parcel.writeString(size)
                    parcel.writeString(image)
                    // The lambda parameter named restaurant holds the nested Dish; writing it
                    // recurses through Dish, its Restaurant, SideDishe and Value children, so this
                    // one call serialises the whole subtree.
                    dishe.let { restaurant ->
                        if (restaurant == null) parcel.writeInt(0)
                        else {
                            parcel.writeInt(1)
                            restaurant.writeToParcel(parcel, p1)
                        }
                    }          
                    parcel.writeString(instructions)
                    parcel.writeString(discount_type)
                    // Options list: 0 for null, otherwise 1, the size, then 0 or 1 plus the
                    // option's fields per entry.
                    options.let { options ->
                        if (options == null) parcel.writeInt(0)
                        else {
                            parcel.writeInt(1)
                            parcel.writeInt(options.size)
                            // Each entry is rebound by let so the null check below can narrow it
                            // before writeToParcel is called.
                            for (deserial in options) {
                                deserial.let { option ->
                                    if (option == null) parcel.writeInt(0)
                                    else {
                                        parcel.writeInt(1)
                                        option.writeToParcel(parcel, p1)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
