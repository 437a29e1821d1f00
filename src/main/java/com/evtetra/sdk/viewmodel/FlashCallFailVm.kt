/*
 * Provides localized title, retry and cancel texts and reruns the init request. Both jobs run on
 * the IO dispatcher and publish through postValue. The init outcome goes to one of two events,
 * initResult on success or initError on failure, with loadingState set to true first and cleared
 * before either is posted; failures are also reported to the log repository.
 */
package com.evtetra.sdk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evtetra.sdk.base.EvteTraError
import com.evtetra.sdk.core.di.RepositoryModule
import com.evtetra.sdk.core.model.response.init.InitResult
import com.evtetra.sdk.core.network.Resource
import com.evtetra.sdk.utils.SingleLiveEvent
import com.evtetra.sdk.utils.postText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlashCallFailVm : VkBaseViewModel() {

    private val localizationRepository by lazy { RepositoryModule.getLocalizationRepository() }
    private val initRepository by lazy { RepositoryModule.getInitRepository() }
    private val logRepository by lazy { RepositoryModule.getLogRepository() }

    val title = MutableLiveData<String>()
    val retryButtonText = MutableLiveData<String>()
    val cancel = MutableLiveData<String>()

    val initResult = SingleLiveEvent<InitResult>()
    val initError = SingleLiveEvent<EvteTraError>()

    fun showTexts() = viewModelScope.launch(Dispatchers.IO) {
        localizationRepository.apply {
            // Qualified so title resolves to this ViewModel's field inside the repository's apply
            // scope.
            postText("android.validation.call.failed", this@FlashCallFailVm.title)
            postText("android.validation.call.callAgain", retryButtonText)
            postText("android.validation.otpCode.cancel", cancel)
        }
    }

    fun initEvteTra() = viewModelScope.launch(Dispatchers.IO) {
        loadingState.postValue(true)
        val result = initRepository.init()
        if (result is Resource.Success) {
            loadingState.postValue(false)
            initResult.postValue(result.data.result)
        } else if (result is Resource.Error) {
            loadingState.postValue(false)
            // Observers get the error first, then its message is sent to the log repository.
            initError.postValue(result.error)
            logRepository.sendLog(result.error.message)
        }
    }
}
