package com.payment.paymentsdk.sharedclasses.model.shared

import com.google.gson.annotations.SerializedName

/**
 * Shipping contact and address details.
 */
data class ShippingDetails(
    /**
     * City of the shipping address.
     */
    @SerializedName("city")
    val city: String?,

    /**
     * Country of the shipping address.
     */
    @SerializedName("country")
    val country: String?,

    /**
     * Contact email address.
     */
    @SerializedName("email")
    val email: String?,

    /**
     * Customer IP address.
     */
    @SerializedName("ip")
    private val ip: String?,

    /**
     * Full name of the recipient.
     */
    @SerializedName("name")
    val name: String?,

    /**
     * Contact phone number.
     */
    @SerializedName("phone")
    val phone: String?,

    /**
     * State or region of the shipping address.
     */
    @SerializedName("state")
    val state: String?,

    /**
     * Street address for shipping.
     */
    @SerializedName("street1")
    val street1: String?,

    /**
     * ZIP or postal code of the shipping address.
     */
    @SerializedName("zip")
    val zip: String?
)
