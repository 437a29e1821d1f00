package com.payment.paymentsdk.sharedclasses.model.shared

import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails

/**
 * Maps to the SDK shipping details; the IP address is not carried over.
 */
fun ShippingDetails.toShippingDetails(): PaymentSdkShippingDetails {
    // Passed by position; a reordered constructor would swap these Strings without a compile
    // error.
    return PaymentSdkShippingDetails(
        city,
        country,
        email,
        name,
        phone,
        state,
        street1,
        zip
    )
}
