/*
 * Runs the SDK's init request on the IO dispatcher. loadingState is posted true, the repository's
 * outcome goes to initResult or initError, and then loadingState is posted false. initRepository
 * is created from RepositoryModule on the first call of initVk.
 */
package com.evtetra.sdk.viewmodel

import androidx.lifecycle.viewModelScope
import com.evtetra.sdk.base.EvteTraError
import com.evtetra.sdk.core.di.RepositoryModule
import com.evtetra.sdk.core.model.response.init.InitResult
import com.evtetra.sdk.core.util.onErrorResource
import com.evtetra.sdk.core.util.onSuccessResource
import com.evtetra.sdk.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VerificationActVm : VkBaseViewModel() {
    private val initRepository by lazy { RepositoryModule.getInitRepository() }

    val initResult = SingleLiveEvent<InitResult>()
    val initError = SingleLiveEvent<EvteTraError>()

    fun initVk() = viewModelScope.launch(Dispatchers.IO) {
        loadingState.postValue(true)
        initRepository.init()
            .onSuccessResource { initResult.postValue(it.result) }
            .onErrorResource { initError.postValue(it) }
        loadingState.postValue(false)
    }
}
