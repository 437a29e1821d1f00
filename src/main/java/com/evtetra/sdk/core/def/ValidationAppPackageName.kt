package com.evtetra.sdk.core.def

// The messaging apps of ValidationMethod (same names) and their packages
enum class ValidationAppPackageName(val packageName: String) {
    WHATSAPP("com.whatsapp"),
    TELEGRAM("org.telegram.messenger"),
    VIBER("com.viber.voip"),
}
