/*
 * Relative service paths used by the repositories. POST paths go through ApiClient.post, while
 * CountryRepository joins the countries path to BASE_URL itself.
 */
package com.evtetra.sdk.core

// Paths of the verification service, relative to NetworkConstants.BASE_URL
object Endpoint {
    const val INIT = "init"
    const val COUNTRIES = "countries"
    const val SEND_OTP = "otp/send"
    const val CHECK_OTP = "otp/check"
    const val SEND_CALL = "call/send"
    const val CHECK_CALL = "call/check"
    const val START_VALIDATION = "validation/start"
    const val CHECK_VALIDATION = "validation/check"
    const val LOG = "log"
}
