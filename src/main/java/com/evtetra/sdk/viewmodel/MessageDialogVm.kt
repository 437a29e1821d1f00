/*
 * Looks up the dialog's title, message and button texts in the localization repository on an IO
 * coroutine and posts them to LiveData.
 */
package com.evtetra.sdk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtetra.sdk.core.di.RepositoryModule
import com.evtetra.sdk.core.model.MessageDialogModel
import com.evtetra.sdk.utils.postText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageDialogVm : VkBaseViewModel() {
    private val localizationRepository by lazy { RepositoryModule.getLocalizationRepository() }

    val titleText = MutableLiveData<String>()
    val messageText = MutableLiveData<String>()
    val positiveButtonText = MutableLiveData<String>()

    fun showTexts(model: MessageDialogModel) = viewModelScope.launch(Dispatchers.IO) {
        localizationRepository.apply {
            // A key, when given, wins over the plain text, and whichever is chosen is what gets
            // looked up.
            postText(model.titleKey ?: model.title.orEmpty(), titleText)
            postText(model.messageKey ?: model.message.orEmpty(), messageText)
            // For the button, positiveButtonText is tried before positiveButtonKey, and a general
            // default key is used when both are null.
            postText(
                model.positiveButtonText ?: model.positiveButtonKey ?: "android.alert.general.btnpositive",
                positiveButtonText
            )
        }
    }
}
