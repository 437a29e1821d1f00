/*
 * Gateway endpoints, relative to DependencyContainer.baseUrl. The request call sends the server
 * key as the authorization header with a JSON map body, and the query call takes a string body.
 */
package com.payment.paymentsdk.sharedclasses.remote

import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TransactionWebService {

    @POST("payment/request")
    suspend fun createTransaction(
        @Header("authorization") serverKey: String?,
        @Body request: Map<String, @JvmSuppressWildcards Any?>
    ): TransactionResponseBody

    @POST("payment/query")
    suspend fun queryTransaction(@Body encryptedData: String): TransactionResponseBody
}
