/*
 * Posts a log message as a JSON object with a message key. The response is read as a plain Map,
 * and the Resource is discarded.
 */
package com.evtetra.sdk.core.repository.log

import com.evtetra.sdk.core.Endpoint
import com.evtetra.sdk.core.network.client.ApiClient
import com.evtetra.sdk.core.repository.BaseRepository

class LogRepository(private val api: ApiClient) : BaseRepository() {
    suspend fun sendLog(message: String?) {
        api.post(mapOf("message" to message), Endpoint.LOG, Map::class.java, getDefaultHeader())
    }
}
