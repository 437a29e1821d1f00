/*
 * Nested model classes, all with nullable fields, describe a home payload: a status, a title, an
 * address and recent orders. Four of them (Dishe, Dish, SideDishe and Value) are Parcelable, so
 * Android components can pass them to each other. Each of these pairs a constructor that reads a
 * Parcel with a writeToParcel that writes one, and the two must agree field by field in the same
 * order, because a Parcel carries no field names. Children are written inline through their own
 * writeToParcel and read back through their CREATOR, so changing a child's layout shifts every
 * field after it in the parent.
 */
package com.syvito.customer.main.home.model

import android.os.Parcel
import android.os.Parcelable

import com.syvito.customer.main.addresses.model.AddressesList
import com.syvito.customer.main.orders.model.OrderListResult

/**
 * Outer holder with a nullable status flag and title; it does not implement Parcelable.
 */
class HomeModel(
	private val status: Boolean? = null,
	private val title: String? = null,
) {
	/**
	 * Wraps an address whose type comes from the addresses model; as a data class, its equals and
	 * hashCode use only that address.
	 */
	data class Data(
		private val address: AddressesList.Data.Addresse? = null,

		) {


		/**
		 * Plain holder for one recent order. Its fields are private, and it is not Parcelable, so
		 * none of it crosses a Parcel.
		 */
		class RecentOrder(
			private val address: Address? = null,
			private val delivery_fee: String? = null,
			private val discount: String? = null,
			private val id: String? = null,
			private val price: String? = null,
			private val rating: String? = null,
			private val rating_count: String? = null,
			private val status: String? = null,

			private var logo: String? = null,

			) {
			/**
			 * One ordered dish line. Only the five public fields and the private dish take part in
			 * the parcel layout below.
			 */
			data class Dishe(
				val cost: String? = null,
				private val dish: Dish? = null,
				val dish_id: Int? = null,
				val options: List<OrderListResult.Data.Order.Dishe.Option?>? = null,
				val quantity: String? = null,
				val side_dishes: List<SideDishe?>? = null,
			) : Parcelable {
				/**
				 * Dish details. Unlike its siblings, this class stores nullable Int and Boolean
				 * fields with writeValue, which tags each value's type itself, so it needs no
				 * separate presence flag.
				 */
				data class Dish(
					val category_id: Int? = null,
					val cover_image: String? = null,
					val currency: String? = null,
					val discount: String? = null,
					val discount_deadline: String? = null,
					val discount_type: String? = null,
					val favorite: Boolean? = null,
					val id: String? = null,
					val instant_offer: Boolean? = null,
					val price: String? = null,
					val title: String? = null,
					val weight: String? = null,
				) : Parcelable {
					/**
					 * Reads in exactly the order of writeToParcel. If a tagged value is not of the
					 * expected type, the safe cast turns it into null instead of throwing.
					 */
					constructor(parcel: Parcel) : this(
						parcel.readValue(Int::class.java.classLoader) as? Int,
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
						parcel.readString(),
						parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
						parcel.readString(),
						parcel.readString(),
						parcel.readString()
					) {
					}

					/**
					 * Twelve writes whose order must match the twelve reads in the constructor
					 * above; strings may be null because writeString accepts null.
					 */
					override fun writeToParcel(parcel: Parcel, flags: Int) {
						parcel.writeValue(category_id)
						parcel.writeString(cover_image)
						parcel.writeString(currency)
						parcel.writeString(discount)
						parcel.writeString(discount_deadline)
						parcel.writeString(discount_type)
						parcel.writeValue(favorite)
						parcel.writeString(id)
						parcel.writeValue(instant_offer)
						parcel.writeString(price)
						parcel.writeString(title)
						parcel.writeString(weight)
					}

					/**
					 * Zero means the content holds no special objects such as file descriptors;
					 * the same holds for every class here.
					 */
					override fun describeContents(): Int {
						return 0
					}

					/**
					 * Android rebuilds instances through a static field named CREATOR, which
					 * naming the companion object this way supplies.
					 */
					companion object CREATOR : Parcelable.Creator<Dish> {
						override fun createFromParcel(parcel: Parcel): Dish {
							return Dish(parcel)
						}

						/**
						 * Parcel uses this to allocate typed arrays; the slots start null and are
						 * filled later.
						 */
						override fun newArray(size: Int): Array<Dish?> {
							return arrayOfNulls(size)
						}
					}
				}

				// Each nullable value and list element is preceded by a presence flag
				constructor(parcel: Parcel) : this(
					parcel.readString(),
					if (parcel.readInt() == 0) null else Dish.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else List(parcel.readInt()) {
						// Per-element flag. For example, options [A, null] were written as 1, 2,
						// 1, A's fields, 0, so this lambda reads A and then null.
						if (parcel.readInt() == 0) null
						else OrderListResult.Data.Order.Dishe.Option.CREATOR.createFromParcel(parcel)
					},
					parcel.readString(),
					if (parcel.readInt() == 0) null else List(parcel.readInt()) {
						// Each side dish is read through SideDishe's own parcel layout, which
						// writes its fields after a flag of 1.
						if (parcel.readInt() == 0) null else SideDishe.CREATOR.createFromParcel(parcel)
					}
				)

				/**
				 * Mirror of the constructor above. Any reordering here without the same change
				 * there corrupts every later field.
				 */
				override fun writeToParcel(parcel: Parcel, flags: Int) {
					parcel.writeString(cost)
					// The flag comes first, so a reader can skip creating a Dish when the value is
					// 0.
					if (dish == null) {
						parcel.writeInt(0)
					} else {
						parcel.writeInt(1)
						dish.writeToParcel(parcel, flags)
					}
					// The Int is written raw after the flag, because writeInt cannot carry null.
					if (dish_id == null) {
						parcel.writeInt(0)
					} else {
						parcel.writeInt(1)
						parcel.writeInt(dish_id)
					}
					// A null list writes only 0; a present list writes 1, its size, then a flag
					// and body per element, so an empty list is 1, 0.
					if (options == null) {
						parcel.writeInt(0)
					} else {
						parcel.writeInt(1)
						parcel.writeInt(options.size)
						for (option in options) {
							if (option == null) {
								parcel.writeInt(0)
							} else {
								parcel.writeInt(1)
								option.writeToParcel(parcel, flags)
							}
						}
					}
					// quantity sits between options and side_dishes, matching its position in the
					// constructor's reads.
					parcel.writeString(quantity)
					if (side_dishes == null) {
						parcel.writeInt(0)
					} else {
						parcel.writeInt(1)
						parcel.writeInt(side_dishes.size)
						for (sideDishe in side_dishes) {
							if (sideDishe == null) {
								parcel.writeInt(0)
							} else {
								parcel.writeInt(1)
								sideDishe.writeToParcel(parcel, flags)
							}
						}
					}
				}

				override fun describeContents(): Int {
					return 0
				}

				/**
				 * Holds option value data. It is not Parcelable, so it can't be placed in the
				 * Dishe parcel as written.
				 */
				class OptionValuer(
					val id: String? = null,
					val image: String? = null,
					val price: String? = null,
					val title: String? = null,
					val type: String? = null,
				)

				/**
				 * One group of side-dish choices. It uses the same flag scheme as Dishe for its
				 * nullable type and its list of values.
				 */
				data class SideDishe(
					val title: String? = null,
					val type: Int? = null,
					val values: List<Value?>? = null,
				) :  Parcelable {
					/**
					 * The order is title, flag plus type, flag plus size, then one flag and Value
					 * body per element.
					 */
					constructor(parcel: Parcel) : this(
						parcel.readString(),
						if (parcel.readInt() == 0) null else parcel.readInt(),
						if (parcel.readInt() == 0) null else List(parcel.readInt()) {
							if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel)
						}
					) {
					}

					/**
					 * The write order must mirror the SideDishe constructor exactly.
					 */
					override fun writeToParcel(parcel: Parcel, flags: Int) {
						parcel.writeString(title)
						if (type == null) {
							parcel.writeInt(0)
						} else {
							parcel.writeInt(1)
							parcel.writeInt(type)
						}
						// For values [V1, V2], this writes 1, 2, then 1 and V1's fields, then 1
						// and V2's fields.
						if (values == null) {
							parcel.writeInt(0)
						} else {
							parcel.writeInt(1)
							parcel.writeInt(values.size)
							for (value in values) {
								if (value == null) {
									parcel.writeInt(0)
								} else {
									parcel.writeInt(1)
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
							return SideDishe(parcel)
						}

						override fun newArray(size: Int): Array<SideDishe?> {
							return arrayOfNulls(size)
						}
					}


					/**
					 * One selectable side-dish value; all fields are strings except the nullable
					 * status Boolean.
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
						 * The status is decoded from two ints. A first int of 0 gives null;
						 * otherwise any nonzero second int gives true.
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
						 * Six strings, the status pair, then two strings, in the same order the
						 * constructor reads them.
						 */
						override fun writeToParcel(parcel: Parcel, flags: Int) {
							parcel.writeString(discount)
							parcel.writeString(discount_deadline)
							parcel.writeString(discount_type)
							parcel.writeString(id)
							parcel.writeString(image)
							parcel.writeString(price)
							// null writes 0, true writes 1 then 1, and false writes 1 then 0,
							// keeping the three states distinct.
							if (status == null) {
								parcel.writeInt(0)
							} else {
								parcel.writeInt(1)
								parcel.writeInt(if (status) 1 else 0)
							}

							parcel.writeString(title)
							parcel.writeString(type)
						}

						override fun describeContents(): Int {
							return 0
						}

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

				/**
				 * Entry point used when a Dishe is read from a Parcel, for example from an Intent
				 * extra.
				 */
				companion object CREATOR : Parcelable.Creator<Dishe> {
					override fun createFromParcel(parcel: Parcel): Dishe {
						return Dishe(parcel)
					}

					override fun newArray(size: Int): Array<Dishe?> {
						return arrayOfNulls(size)
					}
				}
			}

			/**
			 * Plain restaurant data holder; all fields are nullable, and many numeric-looking
			 * values are kept as strings. It is not Parcelable.
			 */
			class Restaurant(
				val accept_bankcard: String? = null,
				val address: String? = null,

				val air_conditioning: String? = null,
				val before_closing_time: Boolean? = null,
				val categories: List<Category?>? = null,
				val city: String? = null,
				val closing_time: String? = null,
				val country: String? = null,
				val cover_image: String? = null,
				val covered_area_diameter: String? = null,
				val currency: String? = null,
				val delivery_fee: String? = null,
				val delivery_service: String? = null,
				val delivery_time: String? = null,
				val description: String? = null,
				val distance: String? = null,
				val favorite: String? = null,
				val fri_closing_time: String? = null,
				val fri_opening_time: String? = null,
				val id: String? = null,
				val internet_service: String? = null,
				val kitchen_categories: List<KitchenCategory?>? = null,
				val latitude: String? = null,
				val logo: String? = null,
				val longitude: String? = null,
				val food_rating: String? = null,
				val service_rating: String? = null,
				val speed_rating: String? = null,
				val maximum_order_capacity: String? = null,
				val minimun_order: String? = null,
				val mon_closing_time: String? = null,
				val mon_opening_time: String? = null,
				val online: String? = null,
				val open: String? = null,
				val opening_time: String? = null,
				val passed_opening_time: Boolean? = null,
				val phone_number: String? = null,
				val price_per_person_high: String? = null,
				val price_per_person_low: String? = null,
				val rating: String? = null,
				val rating_count: String? = null,
				val reservation_service: String? = null,
				val sat_closing_time: String? = null,
				val sat_opening_time: String? = null,
				val short_description: String? = null,
				val smoking_zone: String? = null,
				val sun_closing_time: String? = null,
				val sun_opening_time: String? = null,
				val thu_closing_time: String? = null,
				val thu_opening_time: String? = null,
				val time_now: String? = null,
				val title: String? = null,
				val tue_closing_time: String? = null,
				val tue_opening_time: String? = null,
				val wed_closing_time: String? = null,
				val wed_opening_time: String? = null,
			)
		}

	}

}
