/*
 * Pay page languages, sent lowercased as paypage_lang, so EN goes as en.
 */
package com.payment.paymentsdk.integrationmodels

enum class PaymentSdkLanguageCode {
    AR, EN
}
