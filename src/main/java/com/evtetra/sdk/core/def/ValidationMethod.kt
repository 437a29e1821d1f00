package com.evtetra.sdk.core.def

/**
 * Gson writes and reads these by constant name, so renaming one changes the JSON.
 */
enum class ValidationMethod {
    OTP,
    FLASH_CALL,
    INBOUND,

    // Messaging apps, validated through a deep link (their app must be installed)
    WHATSAPP,
    TELEGRAM,
    VIBER,
}
