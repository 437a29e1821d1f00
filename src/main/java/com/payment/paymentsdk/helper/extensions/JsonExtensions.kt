/*
 * Turns any value into JSON with a new default Gson on each call.
 */
package com.payment.paymentsdk.helper.extensions

import com.google.gson.Gson

fun Any.toJson2(): String = Gson().toJson(this)
