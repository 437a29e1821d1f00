package com.syvito.customer.utils

/**
 * Shared constants: a success marker, the language preference key and language codes.
 */
public object ConstValue {
    const val SUCCESS = "success"
    const val LANGUAGE_KEY = "LANGUAGE_KEY"
    const val LANGUAGE_ENGLISH = "en"
    const val LANGUAGE_TURK = "tr"
    const val LANGUAGE_ARABIC = "ar"

}
