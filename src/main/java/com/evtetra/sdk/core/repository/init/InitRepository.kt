/*
 * Contract for the start-up call: init suspends for the network response wrapped in Resource,
 * while getInitParams returns an InitResult synchronously.
 */
package com.evtetra.sdk.core.repository.init

import com.evtetra.sdk.core.model.response.init.InitResponse
import com.evtetra.sdk.core.model.response.init.InitResult
import com.evtetra.sdk.core.network.Resource

interface InitRepository {
    suspend fun init(): Resource<InitResponse>

    fun getInitParams(): InitResult
}
