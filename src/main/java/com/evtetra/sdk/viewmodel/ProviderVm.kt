/*
 * Feeds the screen that offers third-party apps for validation. showTexts fills the screen's text
 * fields from the localization repository, showAlternativeValidation exposes the fallback method,
 * and startValidation and checkValidation call the validation repository. Each outcome goes to a
 * result event or an error event. Repository work runs in viewModelScope on the IO dispatcher, so
 * LiveData there is posted rather than set. The inherited loadingState is posted true before each
 * request and false after it.
 */
package com.evtetra.sdk.viewmodel

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtetra.sdk.base.EvteTraError
import com.evtetra.sdk.core.def.ValidationMethod
import com.evtetra.sdk.core.di.RepositoryModule
import com.evtetra.sdk.core.model.response.check.CheckValidationResult
import com.evtetra.sdk.core.model.response.init.ProviderListItem
import com.evtetra.sdk.core.model.response.validation.StartValidationResult
import com.evtetra.sdk.core.util.onErrorResource
import com.evtetra.sdk.core.util.onSuccessResource
import com.evtetra.sdk.utils.SingleLiveEvent
import com.evtetra.sdk.utils.postText
import com.evtetra.sdk.utils.replaceSpannable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProviderVm : VkBaseViewModel() {
    /**
     * Both repositories come from RepositoryModule on their first use, not when the view model is
     * created.
     */
    private val localizationRepository by lazy { RepositoryModule.getLocalizationRepository() }
    private val validationRepository by lazy { RepositoryModule.getValidationRepository() }

    val titleText = MutableLiveData<String>()
    val dontUseText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    val seeOtherMethodText = MutableLiveData<String>()
    val privacyInfoText = MutableLiveData<SpannableString>()

    val alternativeValidationVisibility = MutableLiveData<Boolean>()
    val alternativeProvider = MutableLiveData<ProviderListItem>()

    val startValidationResult = SingleLiveEvent<StartValidationResult>()
    val startValidationError = SingleLiveEvent<EvteTraError>()
    val checkValidationResult = SingleLiveEvent<CheckValidationResult>()
    val checkValidationError = SingleLiveEvent<EvteTraError>()

    /**
     * Runs on the IO dispatcher, so every field is filled through postValue, because setting a
     * LiveData value off the main thread throws.
     */
    fun showTexts() = viewModelScope.launch(Dispatchers.IO) {
        localizationRepository.apply {
            postText("android.validation.3rdparty.title", titleText)
            postText("android.validation.3rdparty.otp.text", dontUseText)
            postText("android.validation.3rdparty.chooseAppText", descriptionText)
            postText("android.validation.init.seeOtherMethods", seeOtherMethodText)
            val terms = getString("android.vk.terms") + " %@"
            privacyInfoText.postValue(terms.replaceSpannable("%@", getString("android.vk.link"), "#adbecf"))
        }
    }

    // The other methods (the first one is offered) for users without the listed apps
    fun showAlternativeValidation(alternativeProviders: List<ProviderListItem>) {
        // Sets values directly, so it must be called on the main thread. An empty list hides the
        // alternative and leaves alternativeProvider as it was.
        alternativeValidationVisibility.value = alternativeProviders.isNotEmpty()
        alternativeProviders.firstOrNull()?.let { alternativeProvider.value = it }
    }

    fun startValidation(method: ValidationMethod) = viewModelScope.launch(Dispatchers.IO) {
        // Posted from the IO thread: if the request ends before the main thread runs, observers
        // receive only the last posted loading value, false.
        loadingState.postValue(true)
        validationRepository.startValidation(method)
            .onSuccessResource { startValidationResult.postValue(it.result) }
            .onErrorResource { startValidationError.postValue(it) }
        loadingState.postValue(false)
    }

    /**
     * Same pattern as startValidation, with the reference passed through to the repository.
     */
    fun checkValidation(reference: String) = viewModelScope.launch(Dispatchers.IO) {
        loadingState.postValue(true)
        validationRepository.checkValidation(reference)
            .onSuccessResource { checkValidationResult.postValue(it.result) }
            .onErrorResource { checkValidationError.postValue(it) }
        loadingState.postValue(false)
    }
}
