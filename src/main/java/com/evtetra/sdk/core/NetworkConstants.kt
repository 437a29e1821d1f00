package com.evtetra.sdk.core

object NetworkConstants {
    // The verification service's address: a setting, pointed at the local stand-in (stubserver.VerificationService)
    @JvmField
    var BASE_URL = "http://127.0.0.1:8080/evtetra/"

    // Set from the init response
    var BASE_URL_COUNTRY_FLAG = ""
    /**
     * Both empty until then, so a flag URL built earlier is just the lowercase country code.
     */
    var COUNTRY_FLAG_EXT = ""

    // Error codes in the meta object of the service's error responses
    const val ERROR_NUMBER_PARSE = "NUMBER_PARSE"
    const val ERROR_OTP_INVALID = "OTP_INVALID"
    const val ERROR_NO_WAITING_OTP = "NO_WAITING_OTP"
    const val ERROR_NOT_FOUND_SUCCESS_VALIDATION = "NOT_FOUND_SUCCESS_VALIDATION"
    const val ERROR_SESSION_NOT_FOUND = "SESSION_NOT_FOUND"
}
