/*
 * Models the home screen data as nested Kotlin data classes, and writes Parcelable support by hand
 * for the innermost dish, restaurant and category types so they can travel through Android
 * Parcels. HomeModel, Data and RecentOrder only hold nullable values and do not implement
 * Parcelable. Dishe and Dish share one seven-field layout whose category list goes through
 * Parcel.writeList and readArrayList. Restaurant writes its strings directly, encodes its nullable
 * booleans and two category lists by hand, and hands each list element to Category or
 * KitchenCategory. In every type, the reading side must consume values in exactly the order
 * writeToParcel produced them, because a Parcel carries no field names.
 */
package com.syvito.customer.main.home.model

import android.os.Parcel
import android.os.Parcelable
import com.syvito.customer.main.addresses.model.AddressesList
import com.syvito.customer.main.orders.model.OrderListResult

// Home screen model: the recent order with its dishes and restaurant, and their categories.
data class HomeModel(
    val title: String?
) {
     /**
      * Holds one nullable address whose type comes from the addresses model. None of the nested
      * types below read or write this field.
      */
     data class Data(
        val address: AddressesList.Data.Addresse?
    ) {
        /**
         * Plain holder for a recent order's summary values. It has no Parcelable support, so it
         * cannot be put in a Bundle or Intent as a Parcelable. logo is the only var, so it can be
         * reassigned after construction, and the generated equals and hashCode follow its current
         * value.
         */
        data class RecentOrder(
            val address: Address?,
            val delivery_fee: String?,
            val id: String?,
            val rating: String?,
            val rating_count: String?,
            var logo: String?
        ) {
            /**
             * Parcelable dish with a list of order-model categories followed by six strings. Its
             * byte layout matches Dish field for field.
             */
            data class Dishe(
                val categories: List<OrderListResult.Data.Order.Restaurant.Category?>?,
                val description: String?,
                val id: String?,
                val rating: String?,
                val rating_count: String?,
                val short_description: String?,
                val title: String?
            ): Parcelable
            {
                // Reads the values in the same order writeToParcel writes them: the list first,
                // then description, id, rating, rating_count, short_description, title.
                // readArrayList returns null when writeList was given null. Otherwise it rebuilds
                // each element through the given class loader. The cast to a typed list is
                // unchecked, so element types are not verified here.
                constructor(parcel: Parcel) : this(
                    parcel.readArrayList(OrderListResult.Data.Order.Restaurant.Category::class.java.classLoader) as List<OrderListResult.Data.Order.Restaurant.Category?>?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()) {
                }

                // writeList records a length, or -1 for a null list, and then passes each element
                // to Parcel.writeValue. Each category element therefore has to be a type that
                // writeValue can marshal, or this call throws at runtime.
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeList(categories)
                    parcel.writeString(description)
                    parcel.writeString(id)
                    parcel.writeString(rating)
                    parcel.writeString(rating_count)
                    parcel.writeString(short_description)
                    parcel.writeString(title)
                }

                // Returns 0 because no value written here is a file descriptor.
                override fun describeContents(): Int {
                    return 0
                }

                // Factory that Android uses to rebuild Dishe instances and typed arrays of them
                // from a Parcel.
                class Creator : Parcelable.Creator<Dishe> {
                    override fun createFromParcel(parcel: Parcel): Dishe {
                        return Dishe(parcel)
                    }

                    /**
                     * Parcel calls this to size a Dishe array before filling it. The slots start
                     * as null.
                     */
                    override fun newArray(size: Int): Array<Dishe?> {
                        return arrayOfNulls(size)
                    }
                }

                // @JvmField exposes CREATOR as a static field on the JVM class. Android finds the
                // Creator of a Parcelable class by looking up a static field with that exact name.
                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Dishe> = Dishe.Creator()
                }

                // Second Parcelable dish type, nested in Dishe, with the same seven fields. It
                // reads and writes them in the same order and encoding as Dishe, so the two
                // produce identical parcel contents for equal values.
                data class Dish(
                    val categories: List<OrderListResult.Data.Order.Restaurant.Category?>?,
                    val description: String?,
                    val id: String?,
                    val rating: String?,
                    val rating_count: String?,
                    val short_description: String?,
                    val title: String?
                ): Parcelable
                {
                    // Must stay in step with the writeToParcel below. If a read is added, removed
                    // or moved, every later field receives the wrong value, or the read fails.
                    constructor(parcel: Parcel) : this(
                        parcel.readArrayList(OrderListResult.Data.Order.Restaurant.Category::class.java.classLoader) as List<OrderListResult.Data.Order.Restaurant.Category?>?,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()) {
                    }

                    // Writes the category list first, with a length or -1 prefix, and then the six
                    // strings. writeString handles null itself, so the strings need no extra
                    // presence flag.
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeList(categories)
                        parcel.writeString(description)
                        parcel.writeString(id)
                        parcel.writeString(rating)
                        parcel.writeString(rating_count)
                        parcel.writeString(short_description)
                        parcel.writeString(title)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    // Creator that the CREATOR field below returns. createFromParcel delegates to
                    // the Parcel constructor above.
                    class Creator : Parcelable.Creator<Dish> {
                        override fun createFromParcel(parcel: Parcel): Dish {
                            return Dish(parcel)
                        }

                        override fun newArray(size: Int): Array<Dish?> {
                            return arrayOfNulls(size)
                        }
                    }

                    // Static CREATOR lookup point for Dish, needed for the same reason as in
                    // Dishe.
                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<Dish> = Dish.Creator()
                    }

                    // Nullable booleans and lists are written with a leading 0/1 presence flag.
                    data class Restaurant(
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
                        val wed_opening_time: String?
                    ): Parcelable
                    {
                        // Kotlin evaluates constructor arguments from left to right, so these
                        // reads run in parameter order. That order must match the writes in
                        // writeToParcel, field for field. A boolean uses two ints: a presence int,
                        // then 1 or 0 for the value.
                        constructor(parcel: Parcel) : this(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                                // Called once for each index by List(size), so elements are read
                                // in list order. An element whose presence int is 0 becomes null,
                                // and no Category fields are read for it.
                                if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel)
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
                            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                                // Same scheme as for categories. For example, the ints 1, 2, 1,
                                // then the two KitchenCategory strings, then 0 decode to a list of
                                // two elements whose second element is null.
                                if (parcel.readInt() == 0) null else KitchenCategory.CREATOR.createFromParcel(parcel)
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
                            parcel.readString()) {
                        }

                        // The write order here fixes the parcel layout, and the constructor above
                        // reads it back. Any field change must be made in both places at the same
                        // position.
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(accept_bankcard)
                            parcel.writeString(address)
                            parcel.writeString(air_conditioning)
                            // Encoding example: null writes 0; true writes 1 then 1; false writes
                            // 1 then 0. The reading side tells null apart from false by the first
                            // int alone.
                            if (before_closing_time == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(if (before_closing_time) 1 else 0)
                            }
                            // Writes a presence int, and then, only for a non-null list, its size.
                            // An empty list writes 1, 0, which reads back as an empty list and not
                            // as null.
                            if (categories == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                // The size has to come before the elements so that List(size) on
                                // the reading side knows how many element entries follow.
                                parcel.writeInt(categories.size)
                                for (category in categories) {
                                    // A null element is written as a single 0 and skips the write
                                    // of its fields. The reader then yields null without consuming
                                    // any strings.
                                    if (category == null) {
                                        parcel.writeInt(0)
                                        continue
                                    }
                                    parcel.writeInt(1)
                                    // Writes 1 before the element's id and title. The caller's
                                    // flags are passed on unchanged to the nested writer.
                                    category.writeToParcel(parcel, flags)
                                }
                            }
                            parcel.writeString(city)
                            parcel.writeString(closing_time)
                            parcel.writeString(country)
                            parcel.writeString(cover_image)
                            parcel.writeString(covered_area_diameter)
                            parcel.writeString(currency)
                            parcel.writeString(delivery_fee)
                            parcel.writeString(delivery_service)
                            parcel.writeString(delivery_time)
                            parcel.writeString(description)
                            parcel.writeString(distance)
                            parcel.writeString(favorite)
                            parcel.writeString(fri_closing_time)
                            parcel.writeString(fri_opening_time)
                            parcel.writeString(id)
                            parcel.writeString(internet_service)
                            // Uses the same presence, size and per-element presence scheme as
                            // categories, and it must match the read at the kitchen_categories
                            // argument.
                            if (kitchen_categories == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(kitchen_categories.size)
                                for (category in kitchen_categories) {
                                    if (category == null) {
                                        parcel.writeInt(0)
                                        continue
                                    }
                                    parcel.writeInt(1)
                                    category.writeToParcel(parcel, flags)
                                }
                            }
                            parcel.writeString(latitude)
                            parcel.writeString(logo)
                            parcel.writeString(longitude)
                            parcel.writeString(maximum_order_capacity)
                            parcel.writeString(minimun_order)
                            parcel.writeString(mon_closing_time)
                            parcel.writeString(mon_opening_time)
                            parcel.writeString(online)
                            parcel.writeString(open)
                            parcel.writeString(opening_time)
                            // Second nullable boolean, encoded like before_closing_time. It sits
                            // after opening_time in both the write and read sequences.
                            if (passed_opening_time == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(if (passed_opening_time) 1 else 0)
                            }
                            // Every remaining field is a string, written in the same order as the
                            // trailing readString calls in the constructor.
                            parcel.writeString(phone_number)
                            parcel.writeString(price_per_person_high)
                            parcel.writeString(price_per_person_low)
                            parcel.writeString(rating)
                            parcel.writeString(rating_count)
                            parcel.writeString(reservation_service)
                            parcel.writeString(sat_closing_time)
                            parcel.writeString(sat_opening_time)
                            parcel.writeString(short_description)
                            parcel.writeString(smoking_zone)
                            parcel.writeString(sun_closing_time)
                            parcel.writeString(sun_opening_time)
                            parcel.writeString(thu_closing_time)
                            parcel.writeString(thu_opening_time)
                            parcel.writeString(time_now)
                            parcel.writeString(title)
                            parcel.writeString(tue_closing_time)
                            parcel.writeString(tue_opening_time)
                            parcel.writeString(wed_closing_time)
                            parcel.writeString(wed_opening_time)
                        }

                        // Returns 0 because no value written here is a file descriptor.
                        override fun describeContents(): Int {
                            return 0
                        }

                        // Rebuilds a Restaurant by calling its Parcel constructor. newArray
                        // supplies a null-filled array of the requested size.
                        class Creator : Parcelable.Creator<Restaurant> {
                            override fun createFromParcel(parcel: Parcel): Restaurant {
                                return Restaurant(parcel)
                            }

                            override fun newArray(size: Int): Array<Restaurant?> {
                                return arrayOfNulls(size)
                            }
                        }

                        // Restaurant's static CREATOR. Android needs it to unparcel a Restaurant
                        // directly. The nested category readers call the CREATOR of Category and
                        // KitchenCategory instead.
                        companion object {
                            @JvmField
                            val CREATOR: Parcelable.Creator<Restaurant> = Restaurant.Creator()
                        }

                        // Two-string Parcelable. It has no Parcel constructor, because its Creator
                        // reads the two strings in place. Restaurant calls its writer and CREATOR
                        // directly for each non-null list element.
                        data class Category(
                            val id: String?,
                            val title: String?
                        ): Parcelable
                        {
                            // Writes id before title. Both Creator.createFromParcel and the
                            // element read in Restaurant's constructor rely on this order.
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(id)
                                parcel.writeString(title)
                            }

                            override fun describeContents(): Int {
                                return 0
                            }

                            class Creator : Parcelable.Creator<Category> {
                                override fun createFromParcel(parcel: Parcel): Category {
                                    // Kotlin evaluates the arguments from left to right, so the
                                    // first readString fills id and the second fills title. This
                                    // mirrors writeToParcel.
                                    return Category(parcel.readString(), parcel.readString())
                                }

                                override fun newArray(size: Int): Array<Category?> {
                                    return arrayOfNulls(size)
                                }
                            }

                            // Restaurant's constructor reaches this CREATOR for every category
                            // element whose presence int is 1.
                            companion object {
                                @JvmField
                                val CREATOR: Parcelable.Creator<Category> = Category.Creator()
                            }
                        }

                        // Same two-string layout as Category, kept as a separate type for the
                        // kitchen_categories list.
                        data class KitchenCategory(
                            val id: String?,
                            val title: String?
                        ): Parcelable
                        {
                            // Writes id then title, and must match the reads in the Creator below.
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(id)
                                parcel.writeString(title)
                            }

                            override fun describeContents(): Int {
                                return 0
                            }

                            class Creator : Parcelable.Creator<KitchenCategory> {
                                override fun createFromParcel(parcel: Parcel): KitchenCategory {
                                    // Reads id then title, using left-to-right argument
                                    // evaluation, as Category does.
                                    return KitchenCategory(parcel.readString(), parcel.readString())
                                }

                                override fun newArray(size: Int): Array<KitchenCategory?> {
                                    return arrayOfNulls(size)
                                }
                            }

                            // Restaurant's constructor reaches this CREATOR for every kitchen
                            // category element whose presence int is 1.
                            companion object {
                                @JvmField
                                val CREATOR: Parcelable.Creator<KitchenCategory> = KitchenCategory.Creator()
                            }
                        }
                    }
                }
            }
        }
    }
}
