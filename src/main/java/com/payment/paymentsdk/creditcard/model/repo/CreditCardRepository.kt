/*
 * Sends a card payment to the gateway and turns each outcome into a ResponseWrapper, so exceptions
 * from the request reach callers as wrapper cases. The card fields go as one encrypted JSON
 * string, and the other settings travel as plain entries of the same request map.
 */
package com.payment.paymentsdk.creditcard.model.repo

import android.util.Log
import com.google.gson.Gson
import com.payment.paymentsdk.d3s.model.responsewrappers.ResponseWrapper
import com.payment.paymentsdk.helper.extensions.toJson2
import com.payment.paymentsdk.helper.retrofit.HttpErrorHelper
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.di.DependencyContainer
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.remote.TransactionWebService
import com.payment.paymentsdk.sharedclasses.utils.Encryptor
import java.io.IOException
import retrofit2.HttpException

class CreditCardRepository constructor(private val encryptor: Encryptor) {

    /**
     * DependencyContainer.retrofit builds a new Retrofit on each read, so this repository uses the
     * base URL in effect when it is created.
     */
    private val webSert = DependencyContainer.retrofit.create(TransactionWebService::class.java)

    // Sends the card and the payment's settings to the gateway, which answers with the transaction to verify
    suspend fun createTransaction(
        details: PaymentSdkConfigurationDetails?,
        cardNumber: String,
        expiry: String,
        cvv: String
    ): ResponseWrapper {
        return try {
            // Serialized to {"number":…,"expiry":…,"cvv":…} and encrypted inside the try, so a
            // failure to encrypt ends as UnknownError.
            val card = mapOf("number" to cardNumber, "expiry" to expiry, "cvv" to cvv)
            val request = mapOf(
                "profile_id" to details?.profileId,
                "tran_type" to details?.transactionType?.name?.lowercase(),
                "cart_id" to details?.cartId,
                "cart_description" to details?.cartDescription,
                "cart_currency" to details?.currencyCode,
                "cart_amount" to details?.amount,
                "customer_details" to details?.billingDetails,
                "shipping_details" to details?.shippingDetails,
                "merchant_country_code" to details?.merchantCountryCode,
                "tokenise" to details?.tokeniseType?.name,
                "token_format" to details?.tokenFormat?.value,
                "paypage_lang" to details?.languageCode?.name?.lowercase(),
                "card_details" to encryptor.encrypt(card.toJson2())
            )
            ResponseWrapper.Success(webSert.createTransaction(details?.serverKey, request))
        } catch (error: HttpException) {
            try {
                ResponseWrapper.ApiError(Gson().fromJson(HttpErrorHelper.getErrorString(error), ErrorResponseBody::class.java))
            } catch (e: Exception) {
                ResponseWrapper.UnknownError
            }
        } catch (error: IOException) {
            ResponseWrapper.NetworkError
        } catch (error: Exception) {
            Log.e("TAG", error.message.orEmpty())
            ResponseWrapper.UnknownError
        }
    }
}
