package com.evtetra.sdk.core.repository.validation

import com.evtetra.sdk.core.Endpoint
import com.evtetra.sdk.core.def.ValidationMethod
import com.evtetra.sdk.core.model.response.check.CheckValidationResponse
import com.evtetra.sdk.core.model.response.validation.StartValidationResponse
import com.evtetra.sdk.core.network.Resource
import com.evtetra.sdk.core.network.client.ApiClient
import com.evtetra.sdk.core.repository.BaseRepository

class ValidationRepository(private val api: ApiClient) : BaseRepository() {

    // A validation through a messaging app: the deep link to open it and the reference to check afterwards
    suspend fun startValidation(method: ValidationMethod): Resource<StartValidationResponse> =
        api.post(
            mapOf("validationMethod" to method),
            Endpoint.START_VALIDATION,
            StartValidationResponse::class.java,
            getDefaultHeader()
        )

    // The result of the session with this reference
    suspend fun checkValidation(reference: String): Resource<CheckValidationResponse> =
        api.post(
            mapOf("reference" to reference),
            Endpoint.CHECK_VALIDATION,
            CheckValidationResponse::class.java,
            getDefaultHeader()
        )
}
