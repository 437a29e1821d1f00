/*
 * Activity extensions that report shopping and registration events through the Facebook App Events
 * SDK. Each call creates a fresh AppEventsLogger from the Activity, puts the standard parameter
 * keys into a Bundle and logs one standard event. Four of the six functions pass a price as the
 * event's value to sum. Null strings go into the Bundle as they are.
 */
package com.syvito.customer.utils

import android.app.Activity
import android.os.Bundle

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

fun Activity.logAddToCartEvent(
    contentData: String?,
    contentId: String?,
    contentType: String?,
    currency: String?,
    price: Double
) {
    val logger = AppEventsLogger.newLogger(this)
    val params = Bundle()
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData)
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
    params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
    // The price is passed as the value to sum, separately from the Bundle parameters.
    logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, params)
}

fun Activity.logAddToWishlistEvent(
    contentData: String?,
    contentId: String?,
    contentType: String?,
    currency: String?,
    price: Double
) {
    val logger = AppEventsLogger.newLogger(this)
    val params = Bundle()
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData)
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
    params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
    logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, price, params)
}

fun Activity.logCompleteRegistrationEvent(
    registrationMethod: String?
) {
    val logger = AppEventsLogger.newLogger(this)
    val params = Bundle()
    params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod)
    // Uses the logEvent overload without a value to sum, so no amount is logged with this event.
    logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
}

fun Activity.logViewContentEvent(
    contentType: String?,
    contentData: String?,
    contentId: String?,
    currency: String?,
    price: Double
) {
    val logger = AppEventsLogger.newLogger(this)
    val params = Bundle()
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData)
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
    params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
    logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price, params)
}

fun Activity.logInitiateCheckoutEvent(
    contentData: String?,
    contentId: String?,
    contentType: String?,
    numItems: Int,
    paymentInfoAvailable: Boolean,
    currency: String?,
    totalPrice: Double
) {
    val logger = AppEventsLogger.newLogger(this)
    val params = Bundle()
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData)
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
    params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
    params.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems)
    // The boolean is sent as an int flag: true becomes 1 and false becomes 0.
    params.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, if (paymentInfoAvailable) 1 else 0)
    params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
    // totalPrice is the value to sum, while numItems is sent only as a parameter.
    logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, totalPrice, params)
}

fun Activity.logPurchseEvent(
    purchaseAmount: BigDecimal,
    currency: Currency
) {
    // logPurchase takes the amount and Currency directly. No content parameters are sent, because
    // the Bundle is empty.
    AppEventsLogger.newLogger(this).logPurchase(purchaseAmount, currency, Bundle())
}
