/*
 * Closed set of outcomes for a transaction query: a success payload, a parsed server error body, a
 * network failure or an unknown failure.
 */
package com.payment.paymentsdk.d3s.model.responsewrappers

import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody

sealed class ResponseWrapper {
    class ApiError(val errorBody: ErrorResponseBody) : ResponseWrapper()
    object NetworkError : ResponseWrapper()
    object UnknownError : ResponseWrapper()
    class Success(val data: Any?) : ResponseWrapper()
}
