package com.payment.paymentsdk.integrationmodels

/**
 * Format of the card token the gateway returns when the card is tokenised.
 */
sealed class PaymentSdkTokenFormat(internal val value: String) {
    /**
     * Sent as "token_format" with the value "hex32"; each use needs a new instance.
     */
    class Hex32Format : PaymentSdkTokenFormat("hex32")
}
