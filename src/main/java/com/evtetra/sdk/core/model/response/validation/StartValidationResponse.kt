/*
 * Result of starting a validation: a deep link and a reference, each nullable.
 */
package com.evtetra.sdk.core.model.response.validation

data class StartValidationResponse(val result: StartValidationResult)

data class StartValidationResult(
    val deeplink: String?,
    val reference: String?,
)
