/*
 * Holds the last saved InitResult in memory; calling get before any save throws
 * UninitializedPropertyAccessException.
 */
package com.evtetra.sdk.core.datasource

import com.evtetra.sdk.core.model.response.init.InitResult

class InitDataSource {
    private lateinit var initResult: InitResult

    fun save(result: InitResult) {
        initResult = result
    }

    fun get(): InitResult = initResult
}
