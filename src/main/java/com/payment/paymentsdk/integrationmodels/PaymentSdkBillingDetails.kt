package com.payment.paymentsdk.integrationmodels

/**
 * Billing details of the customer, sent to the gateway as its customer details.
 */
class PaymentSdkBillingDetails(
    val city: String?,
    val country: String?,
    val email: String?,
    val name: String?,
    val phone: String?,
    val state: String?,
    val street1: String?,
    val zip: String?
)
