package com.evtetra.sdk.core.model.response

// Body of the service's error responses
data class ErrorResponse(val meta: Meta?) {
    /**
     * Both fields nullable: ApiClient maps each missing one to its own error.
     */
    data class Meta(val errorCode: String?, val errorMessage: String?)
}
