/*
 * Models a coupon-list response: an envelope with status, message, title, code and optional error
 * details, wrapping a Data block that holds the coupon list. Coupons and Coupon implement
 * Parcelable, so the list can be written to and rebuilt from an Android Parcel. Coupons writes a
 * presence flag and a count, then hands each entry to Coupon, which writes its fields in
 * declaration order. Each parcel constructor must read values in exactly the order its
 * writeToParcel writes them, so a new Coupon field has to be added at the same position in both.
 */
package com.syvito.customer.main.coupons.model

import android.os.Parcel
import android.os.Parcelable
import com.syvito.customer.api.base.errors.Exception
import com.syvito.customer.api.base.errors.InvalidField

data class CouponModel(
    val data: Data?,
    val errors: Errors?,
    val message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    /**
     * Only the Coupons part of Data is parcelable; result and more_available stay plain nullable
     * strings.
     */
    data class Data(
        val result: String?,
        val coupons: Coupons?,
        val more_available: String?
    ) {
        data class Coupons(
            var data: MutableList<Coupon>?
        ) : Parcelable {
            /**
             * Mirrors writeToParcel: a 0 flag gives null data, otherwise a count follows and then
             * that many coupon records. For example, ints 1 and 2 followed by two records give a
             * two-item list. An empty list is written as 1 then 0, so it reads back as empty, not
             * null.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Coupon>(size)
                    for (index in 0 until size) {
                        // Each coupon is read inline with no per-item flag, so entries are never
                        // null.
                        list.add(Coupon.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Presence flag, then the size and each coupon in order
                val data = data
                if (data == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(data.size)
                    for (coupon in data) {
                        coupon.writeToParcel(parcel, flags)
                    }
                }
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR produces the static CREATOR field that Parcelable
             * lookup expects.
             */
            companion object CREATOR : Parcelable.Creator<Coupons> {
                override fun createFromParcel(parcel: Parcel): Coupons {
                    return Coupons(parcel)
                }

                override fun newArray(size: Int): Array<Coupons?> {
                    return arrayOfNulls(size)
                }
            }


        }

        /**
         * The default of false for suitable applies only when a caller leaves it out. The parcel
         * constructor always passes a value, which can be null.
         */
        data class Coupon(
            val code: String?,
            val coupon_code: String?,
            val description: String?,
            val discount: String?,
            val discount_type: String?,
            val id: String?,
            val max_allowed_discount: String?,
            val minimum_order: String?,
            val period_of_validity: String?,
            val title: String?,
            val type: String?,
            val use_stage: String?,
            val valid_from: String?,
            val valid_to: String?,
            val suitable: Boolean? = false,
            val delivery_type: String?
        ) : Parcelable {
            /**
             * Reads fourteen strings, then suitable, then delivery_type. For suitable, a flag of 0
             * gives null and skips the second int. Flag 1 followed by 0 gives false.
             */
            constructor(parcel: Parcel) : this(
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
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeString(coupon_code)
                parcel.writeString(description)
                parcel.writeString(discount)
                parcel.writeString(discount_type)
                parcel.writeString(id)
                parcel.writeString(max_allowed_discount)
                parcel.writeString(minimum_order)
                parcel.writeString(period_of_validity)
                parcel.writeString(title)
                parcel.writeString(type)
                parcel.writeString(use_stage)
                parcel.writeString(valid_from)
                parcel.writeString(valid_to)
                // Presence flag, then the value for a non-null flag
                if (suitable == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (suitable) 1 else 0)
                }
                // delivery_type is written after suitable's ints, matching the constructor's final
                // read.
                parcel.writeString(delivery_type)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Coupon> {
                override fun createFromParcel(parcel: Parcel): Coupon {
                    return Coupon(parcel)
                }

                override fun newArray(size: Int): Array<Coupon?> {
                    return arrayOfNulls(size)
                }
            }


        }
    }

    /**
     * Unlike the other fields, invalid_fields is non-nullable, so an Errors instance always
     * carries a list.
     */
    data class Errors(
        val global: String?,
        val exception: Exception?,
        val invalid_fields: List<InvalidField>
    )
}
