/*
 * Failure kinds; its one constant marks an expired OTP.
 */
package com.evtetra.sdk.core.def

enum class FailType {
    OTP_EXPIRED,
}
