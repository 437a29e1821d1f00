/*
 * Toast kinds, each mapped by showToast to one Toasty style.
 */
package com.syvito.customer.utils

enum class ToastableType {
    Error,
    Info,
    Success,
    Warning
}
