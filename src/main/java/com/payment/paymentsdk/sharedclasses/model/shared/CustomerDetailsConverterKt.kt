package com.payment.paymentsdk.sharedclasses.model.shared

import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails

/**
 * Maps to the SDK billing details; the IP address is not carried over.
 */
fun CustomerDetails.toBillingDetails(): PaymentSdkBillingDetails {
    // Positional arguments of one type, so the parameter order must match or fields swap silently.
    return PaymentSdkBillingDetails(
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
