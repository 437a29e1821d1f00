/*
 * Tokenisation choice; its name goes unchanged to the gateway as tokenise.
 */
package com.payment.paymentsdk.integrationmodels

enum class PaymentSdkTokenise {
    USER_OPTIONAL
}
