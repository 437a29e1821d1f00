/*
 * Queries a transaction over Retrofit and turns the outcome into a ResponseWrapper, so callers
 * branch on a result instead of catching exceptions. The transaction reference and secure-forward
 * value are wrapped in a request, serialized to JSON and encrypted before being sent. HTTP errors,
 * I/O failures and any other exception each map to a separate wrapper case.
 */
package com.payment.paymentsdk.d3s.model.repo

import android.util.Log
import com.google.gson.Gson
import com.payment.paymentsdk.d3s.model.responsewrappers.ResponseWrapper
import com.payment.paymentsdk.helper.extensions.toJson2
import com.payment.paymentsdk.helper.retrofit.HttpErrorHelper
import com.payment.paymentsdk.sharedclasses.di.DependencyContainer
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequest
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.remote.TransactionWebService
import com.payment.paymentsdk.sharedclasses.utils.Encryptor
import java.io.IOException
import retrofit2.HttpException

class D3sRepository constructor(private val encryptor: Encryptor) {

    /**
     * The service proxy is created from the shared Retrofit instance in DependencyContainer, once
     * for each repository instance.
     */
    private val webSert = DependencyContainer.retrofit.create(TransactionWebService::class.java)

    suspend fun fetchTransaction(secureForward: String, tranRef: String): ResponseWrapper {
        return try {
            // The argument order changes here: TransactionRequest receives tranRef first and then
            // secureForward.
            val encryptedData = encryptor.encrypt(TransactionRequest(tranRef, secureForward).toJson2())
            val success = webSert.queryTransaction(encryptedData)
            ResponseWrapper.Success(success)
        } catch (error: HttpException) {
            // Parse the server's error body; an unreadable body counts as an unknown error
            val errorString = HttpErrorHelper.getErrorString(error)
            try {
                val errorModel: ErrorResponseBody = Gson().fromJson(errorString, ErrorResponseBody::class.java)
                ResponseWrapper.ApiError(errorModel)
            } catch (e: Exception) {
                ResponseWrapper.UnknownError
            }
        } catch (error: IOException) {
            // Transport-level failures, such as no connectivity or a timeout, surface from
            // Retrofit as IOException and are reported as NetworkError.
            ResponseWrapper.NetworkError
        } catch (error: Exception) {
            Log.e("TAG", error.message.orEmpty())
            ResponseWrapper.UnknownError
        }
    }
}
