/*
 * Supplies the two texts of the failure screen and reports failures to the log repository, both on
 * the IO dispatcher in viewModelScope.
 */
package com.evtetra.sdk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtetra.sdk.core.def.FailType
import com.evtetra.sdk.core.di.RepositoryModule
import com.evtetra.sdk.core.model.event.OtpExpireEvent
import com.evtetra.sdk.utils.postText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VkFailVm : VkBaseViewModel() {
    private val localizationRepository by lazy { RepositoryModule.getLocalizationRepository() }
    private val logRepository by lazy { RepositoryModule.getLogRepository() }

    val failText = MutableLiveData<String>()
    val restartText = MutableLiveData<String>()

    fun showTexts() = viewModelScope.launch(Dispatchers.IO) {
        localizationRepository.postText("android.validation.result.fail", failText)
        localizationRepository.postText("android.validation.result.startAgain", restartText)
    }

    // Tells the service why the verification failed
    fun sendEvent(failType: FailType, event: OtpExpireEvent) = viewModelScope.launch(Dispatchers.IO) {
        // The log line is the string form of failType and the string form of event, joined by ":
        // ".
        logRepository.sendLog("$failType: $event")
    }
}
