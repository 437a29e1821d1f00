/*
 * Fills the texts of the dialog for one provider. Three keys are built from the provider's
 * validation method, and the other four are the same for every provider. The work runs on the IO
 * dispatcher, so each LiveData is filled through postText.
 */
package com.evtetra.sdk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtetra.sdk.core.di.RepositoryModule
import com.evtetra.sdk.core.model.response.init.ProviderListItem
import com.evtetra.sdk.utils.postText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Texts of the dialog that offers a messaging app instead of the SMS or the call the user picked
class SmsAlternativeVm : VkBaseViewModel() {
    private val localizationRepository by lazy { RepositoryModule.getLocalizationRepository() }

    val titleText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    val continueButtonText = MutableLiveData<String>()
    val continueWithCallText = MutableLiveData<String>()
    val continueWithSmsText = MutableLiveData<String>()
    val smsTime = MutableLiveData<String>()
    val providerTime = MutableLiveData<String>()

    fun showTexts(provider: ProviderListItem) = viewModelScope.launch(Dispatchers.IO) {
        // The keys name the app as "Whatsapp", "Telegram", "Viber"
        val app = provider.validationMethod.name.lowercase().replaceFirstChar { it.uppercase() }
        localizationRepository.apply {
            postText("android.otpDialog.titleFor$app", titleText)
            postText("android.otpDialog.descFor$app", descriptionText)
            postText("android.otpDialog.btnTitleFor$app", continueButtonText)
            // The call, SMS and duration texts don't depend on the provider.
            postText("android.callDialog.continueWithCall", continueWithCallText)
            postText("android.otpDialog.continueWithSms", continueWithSmsText)
            postText("android.otpDialog.durationForSms", smsTime)
            postText("android.otpDialog.btnDesc", providerTime)
        }
    }
}
