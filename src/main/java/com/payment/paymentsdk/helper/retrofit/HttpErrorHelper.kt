/*
 * Gives a failed response's body as text, or null when there is none.
 */
package com.payment.paymentsdk.helper.retrofit

import retrofit2.HttpException

object HttpErrorHelper {

    fun getErrorString(error: HttpException): String? = error.response()?.errorBody()?.string()
}
