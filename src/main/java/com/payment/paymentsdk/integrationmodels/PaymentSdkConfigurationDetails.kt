package com.payment.paymentsdk.integrationmodels

import android.graphics.drawable.Drawable

/**
 * A payment's settings, made by PaymentSdkConfigBuilder.
 */
class PaymentSdkConfigurationDetails(
    val profileId: String,
    val serverKey: String,
    val clientKey: String,
    val amount: Double,
    val currencyCode: String,
    val tokeniseType: PaymentSdkTokenise?,
    val tokenFormat: PaymentSdkTokenFormat?,
    val cartDescription: String?,
    val languageCode: PaymentSdkLanguageCode?,
    val cartId: String?,
    val merchantIcon: Drawable?,
    val billingDetails: PaymentSdkBillingDetails?,
    val merchantCountryCode: String?,
    val shippingDetails: PaymentSdkShippingDetails?,
    val transactionType: PaymentSdkTransactionType?,
    val showBillingInfo: Boolean,
    val showShippingInfo: Boolean,
    val forceShippingInfo: Boolean,
    val screenTitle: String?
)
