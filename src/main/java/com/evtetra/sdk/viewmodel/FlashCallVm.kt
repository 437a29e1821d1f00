/*
 * View model for a flash-call verification screen. It loads three localized labels, asks the OTP
 * repository to check a flash call, runs SDK initialisation and counts down remaining seconds.
 * Each public method launches a coroutine on the IO dispatcher in viewModelScope, returns its Job,
 * and hands results to observers through postValue on the LiveData fields. The two network methods
 * set loadingState to true first and back to false on both Success and Error.
 */
package com.evtetra.sdk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evtetra.sdk.base.EvteTraError
import com.evtetra.sdk.core.model.response.check.CheckValidationResult
import com.evtetra.sdk.core.model.response.init.InitResult
import com.evtetra.sdk.core.network.Resource
import com.evtetra.sdk.utils.SingleLiveEvent
import com.evtetra.sdk.utils.postText

import com.evtetra.sdk.core.di.RepositoryModule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FlashCallVm : VkBaseViewModel() {
    private val localizationRepository by lazy { RepositoryModule.getLocalizationRepository() }
    private val otpRepository by lazy { RepositoryModule.getOtpRepository() }
    private val initRepository by lazy { RepositoryModule.getInitRepository() }
    private val logRepository by lazy { RepositoryModule.getLogRepository() }

    val title = MutableLiveData<String>()
    val waitForCall = MutableLiveData<String>()
    val cancel = MutableLiveData<String>()

    val validationCheckResult = SingleLiveEvent<CheckValidationResult>()
    val validationError = MutableLiveData<EvteTraError>()
    val remainingTime = MutableLiveData<Int>()
    val initError = SingleLiveEvent<EvteTraError>()
    val initResult = SingleLiveEvent<InitResult>()

    fun showTexts() = viewModelScope.launch(Dispatchers.IO) {
        localizationRepository.postText("android.validation.call.descFirst", title)
        localizationRepository.postText("android.validation.call.descSecond", waitForCall)
        localizationRepository.postText("android.validation.otpCode.cancel", cancel)
    }

    fun verifyCall(phoneNumber: String?, countryCode: String?) = viewModelScope.launch(Dispatchers.IO) {
        loadingState.postValue(true)
        // A null phone number is sent as an empty string, while a null country code is passed on
        // unchanged.
        val result = otpRepository.checkFlashCall(phoneNumber.orEmpty(), countryCode)
        when (result) {
            is Resource.Success -> {
                loadingState.postValue(false)
                val validationResult = result.data.result
                // Only sessionId and validationStatus are copied from the response into the event
                // that observers receive.
                CheckValidationResult(
                    sessionId = validationResult.sessionId,
                    validationStatus = validationResult.validationStatus
                ).let {
                    validationCheckResult.postValue(it)
                }

            }

            is Resource.Error -> {
                loadingState.postValue(false)
                validationError.postValue(result.error)
            }
        }
    }

    fun initEvteTra() = viewModelScope.launch(Dispatchers.IO) {
        loadingState.postValue(true)
        val response = initRepository.init()
        when (response) {
            is Resource.Success -> {
                loadingState.postValue(false)
                initResult.postValue(response.data.result)
            }

            is Resource.Error -> {
                loadingState.postValue(false)
                initError.postValue(response.error)
                // Only init failures are also sent to the log repository, while verifyCall errors
                // are just posted.
                logRepository.sendLog(response.error.message)
            }
        }
    }

    /**
     * Each call starts an independent counter, so calling it again while one is running makes two
     * loops post to remainingTime in turn.
     */
    fun startCountdown(timeout: Int?) = viewModelScope.launch(Dispatchers.IO) {
        // A null timeout falls back to 60. The count includes 0, so a timeout of 3 posts 3, 2, 1,
        // 0 one second apart. A negative timeout posts nothing.
        var countValue = timeout ?: 60
        while (countValue >= 0) {
            remainingTime.postValue(countValue)
            delay(1000)
            countValue--
        }
    }
}
