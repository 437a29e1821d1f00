/*
 * Posts phone numbers to the service to send and check one-time codes and calls. Every body starts
 * from phone(), a map with countryCode and phoneNumber, and every request carries the bundleId
 * header. Results come back as a Resource from ApiClient.
 */
package com.evtetra.sdk.core.repository.otp

import com.evtetra.sdk.core.Endpoint
import com.evtetra.sdk.core.model.response.call.SendCallResponse
import com.evtetra.sdk.core.model.response.check.CheckValidationResponse
import com.evtetra.sdk.core.model.response.otp.SendOtpResponse
import com.evtetra.sdk.core.network.Resource
import com.evtetra.sdk.core.network.client.ApiClient
import com.evtetra.sdk.core.repository.BaseRepository

class OtpRepository(private val api: ApiClient) : BaseRepository() {

    suspend fun sendOtp(countryCode: String, phoneNumber: String): Resource<SendOtpResponse> =
        api.post(phone(countryCode, phoneNumber), Endpoint.SEND_OTP, SendOtpResponse::class.java, getDefaultHeader())

    /**
     * Argument order differs from sendOtp: number first, then code, then country code. The body
     * holds countryCode, phoneNumber and an added code entry.
     */
    suspend fun checkOtp(number: String, code: String, countryCode: String): Resource<CheckValidationResponse> =
        api.post(
            phone(countryCode, number) + ("code" to code),
            Endpoint.CHECK_OTP,
            CheckValidationResponse::class.java,
            getDefaultHeader()
        )

    suspend fun sendCall(countryCode: String, phoneNumber: String): Resource<SendCallResponse> =
        api.post(phone(countryCode, phoneNumber), Endpoint.SEND_CALL, SendCallResponse::class.java, getDefaultHeader())

    /**
     * The country code may be null here; it is passed to phone() as it is.
     */
    suspend fun checkFlashCall(phoneNumber: String, countryCode: String?): Resource<CheckValidationResponse> =
        api.post(
            phone(countryCode, phoneNumber),
            Endpoint.CHECK_CALL,
            CheckValidationResponse::class.java,
            getDefaultHeader()
        )

    private fun phone(countryCode: String?, phoneNumber: String) =
        mapOf("countryCode" to countryCode, "phoneNumber" to phoneNumber)
}
