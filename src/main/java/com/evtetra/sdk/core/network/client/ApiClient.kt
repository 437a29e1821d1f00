/*
 * Performs HTTP calls and turns each outcome into a Resource. post and get only build the Request.
 * execute sends it on the IO dispatcher, parses a 2xx body with Gson into the requested class, and
 * maps any other status through toError. Exceptions while building, sending or parsing become
 * UnknowException, so these failures reach callers as an Error.
 */
package com.evtetra.sdk.core.network.client

import com.evtetra.sdk.base.EvteTraError
import com.evtetra.sdk.core.NetworkConstants
import com.evtetra.sdk.core.model.response.ErrorResponse
import com.evtetra.sdk.core.network.Resource
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ApiClient(private val gson: Gson) {

    /**
     * One OkHttpClient serves all calls, so they share its connection pool.
     */
    private val client = OkHttpClient()

    suspend fun <T> post(body: Any, endpoint: String, type: Class<T>, headers: Map<String, String>): Resource<T> =
        execute(type) {
            // The relative endpoint is appended to BASE_URL, for example "otp/send"; the body is
            // serialized with Gson and sent as JSON.
            Request.Builder()
                .url(NetworkConstants.BASE_URL + endpoint)
                .headers(headers.toHeaders())
                .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
                .build()
        }

    suspend fun <T> get(url: String, type: Class<T>): Resource<T> =
        execute(type) { Request.Builder().url(url).build() }

    private suspend fun <T> execute(type: Class<T>, request: () -> Request): Resource<T> =
        withContext(Dispatchers.IO) {
            try {
                // request() runs inside the try, so a malformed URL or header also becomes an
                // Error; use closes the response afterwards.
                client.newCall(request()).execute().use { response ->
                    val body = response.body?.string()
                    if (response.isSuccessful) Resource.Success(gson.fromJson(body, type))
                    else Resource.Error(toError(response.code, body))
                }
            } catch (e: Exception) {
                Resource.Error(EvteTraError.UnknowException(e.message))
            }
        }

    private fun toError(httpCode: Int, body: String?): EvteTraError {
        // A null, empty or non-JSON body leaves no meta and gives NotFoundMetaException.
        val meta = runCatching { gson.fromJson(body, ErrorResponse::class.java)?.meta }.getOrNull()
            ?: return EvteTraError.NotFoundMetaException()
        // A missing message wins over the code. For example, a 403 with errorCode OTP_INVALID but
        // no errorMessage gives NotFoundMetaMessageException(403).
        val message = meta.errorMessage ?: return EvteTraError.NotFoundMetaMessageException(httpCode)
        return when (meta.errorCode) {
            null -> EvteTraError.NotFoundErrorCodeException()
            NetworkConstants.ERROR_NUMBER_PARSE -> EvteTraError.NotFoundNumberParseException(message)
            NetworkConstants.ERROR_OTP_INVALID -> EvteTraError.ForbiddenOtpPasswordInvalidException(message)
            NetworkConstants.ERROR_NO_WAITING_OTP -> EvteTraError.ForbiddenNoWaitingOtpValidationException(message)
            NetworkConstants.ERROR_NOT_FOUND_SUCCESS_VALIDATION ->
                EvteTraError.ForbiddenNotFoundSuccessValidationException(message)
            NetworkConstants.ERROR_SESSION_NOT_FOUND -> EvteTraError.NotFoundSessionIdException()
            else -> EvteTraError.NotFoundNetworkConstantException()
        }
    }
}
