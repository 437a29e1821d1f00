/*
 * View model for a screen reached when no validation kit is available. showTexts looks up three
 * localized keys on the IO dispatcher and passes each one, with its target LiveData, to postText
 * for the view to observe.
 */
package com.evtetra.sdk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evtetra.sdk.core.di.RepositoryModule
import com.evtetra.sdk.utils.postText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoProviderVm : VkBaseViewModel() {
    private val localizationRepository by lazy { RepositoryModule.getLocalizationRepository() }
    val title = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val closeButtonText = MutableLiveData<String>()

    fun showTexts() = viewModelScope.launch(Dispatchers.IO) {
        localizationRepository.postText("android.validation.emptyKit.title", title)
        localizationRepository.postText("android.validation.emptyKit.description", message)
        localizationRepository.postText("android.alert.general.btnpositive", closeButtonText)
    }
}
