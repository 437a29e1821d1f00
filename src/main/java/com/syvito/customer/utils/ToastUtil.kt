/*
 * Shows Toasty toasts in four styles; initToastable sets shared Toasty defaults (tinted icons, an
 * asset font, text size 11, queueing) used by showToast calls made after it.
 */
package com.syvito.customer.utils

import android.content.Context
import android.graphics.Typeface
import android.widget.Toast
import es.dmoral.toasty.Toasty

fun Context.showToast(message: String, toastType: ToastableType = ToastableType.Error) {
    when (toastType) {
        // Error is the default type and the only one shown for the short duration.
        ToastableType.Error -> Toasty.error(this, message, Toast.LENGTH_SHORT, true).show()
        ToastableType.Info -> Toasty.info(this, message, Toast.LENGTH_LONG, true).show()
        ToastableType.Success -> Toasty.success(this, message, Toast.LENGTH_LONG, true).show()
        ToastableType.Warning -> Toasty.warning(this, message, Toast.LENGTH_LONG, true).show()
    }
}

fun Context.initToastable() {
    Toasty.Config.getInstance()
        .tintIcon(true)
        .setToastTypeface(Typeface.createFromAsset(assets, "font/effra_std.ttf"))
        .setTextSize(11)
        .allowQueue(true)
        .apply()
}
