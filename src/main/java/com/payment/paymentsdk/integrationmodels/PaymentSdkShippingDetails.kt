package com.payment.paymentsdk.integrationmodels

/**
 * Shipping details of the customer, sent to the gateway as its shipping details.
 */
class PaymentSdkShippingDetails(
    val city: String?,
    val country: String?,
    val email: String?,
    val name: String?,
    val phone: String?,
    val state: String?,
    val street1: String?,
    val zip: String?
)
