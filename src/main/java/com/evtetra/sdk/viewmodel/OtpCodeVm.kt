/*
 * Backs an OTP code screen by loading localized texts into LiveData, sending and checking OTP
 * codes through the OTP repository on the IO dispatcher, and running a countdown. Each network
 * call sets loadingState to true before the request and to false after it, and outcomes go out as
 * LiveData values or single events. remainingTimeWithSuffix follows remainingTime, so startCounter
 * drives both. Both repositories are fetched lazily from RepositoryModule on first use.
 */
package com.evtetra.sdk.viewmodel

import android.text.SpannableString
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtetra.sdk.base.EvteTraError
import com.evtetra.sdk.core.di.RepositoryModule
import com.evtetra.sdk.core.model.MessageDialogModel
import com.evtetra.sdk.core.model.response.check.CheckValidationResult
import com.evtetra.sdk.core.repository.localization.LocalizationRepository
import com.evtetra.sdk.core.repository.otp.OtpRepository
import com.evtetra.sdk.core.util.onErrorResource
import com.evtetra.sdk.core.util.onSuccessResource
import com.evtetra.sdk.utils.SingleLiveEvent
import com.evtetra.sdk.utils.postText
import com.evtetra.sdk.utils.replaceSpannable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OtpCodeVm : VkBaseViewModel() {
    private val localizationRepository: LocalizationRepository by lazy { RepositoryModule.getLocalizationRepository() }
    private val otpRepository: OtpRepository by lazy { RepositoryModule.getOtpRepository() }

    val confirmNumberText = MutableLiveData<String>()
    val checkSmsText = MutableLiveData<SpannableString>()
    val smsNotReceivedText = MutableLiveData<String>()
    val retryButtonText = MutableLiveData<String>()
    val continueButtonText = MutableLiveData<String?>()

    val otpCheckError = SingleLiveEvent<EvteTraError>()
    val validationResult = SingleLiveEvent<CheckValidationResult>()
    val remainingTime = MutableLiveData<Int>()

    /**
     * Each value posted to remainingTime is posted again with the localized seconds suffix
     * appended, so 42 becomes "42 " followed by that suffix.
     */
    val remainingTimeWithSuffix: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(remainingTime) { remainingTime ->
            postValue(
                "$remainingTime ${
                    localizationRepository.getString("android.validation.otpCode.secondsSuffix")
                }"
            )
        }
    }

    val errorDialogModel = SingleLiveEvent<MessageDialogModel>()


    fun showTexts(phoneNumber: String?) = viewModelScope.launch(Dispatchers.IO) {
        localizationRepository.apply {
            postText("android.validation.otpPhone.title", confirmNumberText)
            postText("android.validation.otpCode.didntGetCode", smsNotReceivedText)
            postText("android.validation.otpCode.sendAgain", retryButtonText)
            postText(
                "android.validation.otpCode.descriptionContinueText",
                continueButtonText
            )
            // The %@ placeholder, the phone number and the colour #adbecf are passed to
            // replaceSpannable to build the styled SMS description.
            val text = getString("android.validation.otpCode.weSendSmsWithNumber")
                .replaceSpannable("%@", phoneNumber, "#adbecf")
            checkSmsText.postValue(text)
        }
    }

    fun verifyCode(otpCode: String, phoneNumber: String?, countryCode: String) =
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            // A null phone number is sent as an empty string. On success, a CheckValidationResult
            // is built from the session id and the validation status; on failure, the error goes
            // to otpCheckError.
            otpRepository.checkOtp(number = phoneNumber ?: "", code = otpCode, countryCode = countryCode)
                .onSuccessResource {
                    val result = CheckValidationResult(it.result.sessionId, it.result.validationStatus)
                    validationResult.postValue(result)
                }.onErrorResource {
                    otpCheckError.postValue(it)
                }
            // loadingState is cleared after either outcome of the check.
            loadingState.postValue(false)
        }

    fun sendOtp(phoneNumber: String, countryCode: String) = viewModelScope.launch(Dispatchers.IO) {
        loadingState.postValue(true)
        // Only failures are surfaced, as an error dialog; a successful send just ends loading.
        otpRepository.sendOtp(countryCode, phoneNumber).onErrorResource {
            showValidationError(it)
        }
        loadingState.postValue(false)
    }

    /**
     * Falls back to the localized invalid-phone message when the error carries no message of its
     * own.
     */
    private fun showValidationError(error: EvteTraError) {
        val message = error.message
            ?: localizationRepository.getString("android.alert.invalidPhone.message")
        errorDialogModel.postValue(
            MessageDialogModel(
                message = message,
                positiveButtonText = "android.alert.general.title"
            )
        )
    }

    /**
     * Counts down from timeout, or from 300 when it is null, posting once per second down to and
     * including 0. So 300 yields 301 posts. Each call launches its own loop without stopping an
     * earlier one.
     */
    fun startCounter(timeout: Int?) = viewModelScope.launch(Dispatchers.Default) {
        var time = timeout ?: 300
        while(time >= 0) {
            remainingTime.postValue(time)
            time -= 1
            delay(1000)
        }
    }



}
