package com.payment.paymentsdk.sharedclasses.model.shared

import com.google.gson.annotations.SerializedName

/**
 * Customer contact and address details.
 */
data class CustomerDetails(
    /**
     * City of the customer address.
     */
    @SerializedName("city")
    val city: String?,

    /**
     * Country of the customer address.
     */
    @SerializedName("country")
    val country: String?,

    /**
     * Customer email address.
     */
    @SerializedName("email")
    val email: String?,

    /**
     * Customer IP address.
     */
    @SerializedName("ip")
    private val ip: String?,

    /**
     * Full name of the customer.
     */
    @SerializedName("name")
    val name: String?,

    /**
     * Customer phone number.
     */
    @SerializedName("phone")
    val phone: String?,

    /**
     * State or region of the customer address.
     */
    @SerializedName("state")
    val state: String?,

    /**
     * Street address of the customer.
     */
    @SerializedName("street1")
    val street1: String?,

    /**
     * ZIP or postal code of the customer address.
     */
    @SerializedName("zip")
    val zip: String?
)
