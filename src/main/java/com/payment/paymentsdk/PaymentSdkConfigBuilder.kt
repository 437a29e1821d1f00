/*
 * Collects a payment's settings fluently. The five values every payment needs come through the
 * constructor, and the rest come through setters that return the builder via apply, so calls
 * chain. build copies the current values into a new PaymentSdkConfigurationDetails. The builder
 * keeps its values, so later setters and builds start from the same state.
 */
package com.payment.paymentsdk

import android.graphics.drawable.Drawable
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenFormat
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType

class PaymentSdkConfigBuilder(
    private val profileId: String,
    private val serverKey: String,
    private val clientKey: String,
    private val amount: Double,
    private val currencyCode: String
) {
    /**
     * Optional settings stay null until set, and CreditCardRepository then sends null for them.
     */
    private var tokeniseType: PaymentSdkTokenise? = null
    private var tokenFormat: PaymentSdkTokenFormat? = null
    private var cartDescription: String? = null
    private var languageCode: PaymentSdkLanguageCode? = null
    private var cartId: String? = null
    private var merchantIcon: Drawable? = null
    private var billingDetails: PaymentSdkBillingDetails? = null
    private var merchantCountryCode: String? = null
    private var shippingDetails: PaymentSdkShippingDetails? = null
    private var transactionType: PaymentSdkTransactionType? = null
    /**
     * The three display flags default to false.
     */
    private var showBillingInfo = false
    private var showShippingInfo = false
    private var forceShippingInfo = false
    private var screenTitle: String? = null

    /**
     * Token type and token format can only be set together, so a tokenise choice always comes with
     * its format.
     */
    fun setTokenise(tokeniseType: PaymentSdkTokenise, tokenFormat: PaymentSdkTokenFormat) = apply {
        this.tokeniseType = tokeniseType
        this.tokenFormat = tokenFormat
    }

    fun setCartDescription(cartDescription: String) = apply { this.cartDescription = cartDescription }

    fun setLanguageCode(languageCode: PaymentSdkLanguageCode) = apply { this.languageCode = languageCode }

    fun setCartId(cartId: String) = apply { this.cartId = cartId }

    /**
     * Unlike the other setters, this one accepts null, which clears an icon set earlier.
     * PaymentSdkActivity shows whatever drawable is stored.
     */
    fun setMerchantIcon(merchantIcon: Drawable?) = apply { this.merchantIcon = merchantIcon }

    fun setBillingData(billingDetails: PaymentSdkBillingDetails) = apply { this.billingDetails = billingDetails }

    fun setMerchantCountryCode(merchantCountryCode: String) = apply { this.merchantCountryCode = merchantCountryCode }

    fun setShippingData(shippingDetails: PaymentSdkShippingDetails) = apply { this.shippingDetails = shippingDetails }

    fun setTransactionType(transactionType: PaymentSdkTransactionType) = apply { this.transactionType = transactionType }

    fun showBillingInfo(show: Boolean) = apply { showBillingInfo = show }

    fun showShippingInfo(show: Boolean) = apply { showShippingInfo = show }

    fun forceShippingInfo(force: Boolean) = apply { forceShippingInfo = force }

    fun setScreenTitle(screenTitle: String) = apply { this.screenTitle = screenTitle }

    /**
     * Arguments are positional and must follow the constructor order of
     * PaymentSdkConfigurationDetails. Swapping two values of the same type, such as two Boolean
     * flags, would still compile.
     */
    fun build() = PaymentSdkConfigurationDetails(
        profileId, serverKey, clientKey, amount, currencyCode, tokeniseType, tokenFormat, cartDescription,
        languageCode, cartId, merchantIcon, billingDetails, merchantCountryCode, shippingDetails, transactionType,
        showBillingInfo, showShippingInfo, forceShippingInfo, screenTitle
    )
}
