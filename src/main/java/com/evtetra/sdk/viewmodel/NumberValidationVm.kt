/*
 * View model for the phone number screen. Texts, the country list and the selected country are
 * state in MutableLiveData, while send, check and error outcomes go through SingleLiveEvent so
 * each reaches its observer once. validate depends on the method set earlier by startValidation or
 * chooseValidation, and checkValidation does nothing until a successful sendOtp in validate has
 * stored a reference. Repository work runs on Dispatchers.IO and publishes with postValue, while
 * the setters called from the screen use setValue and must run on the main thread.
 */
package com.evtetra.sdk.viewmodel

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evtetra.sdk.base.EvteTraError
import com.evtetra.sdk.core.def.ValidationMethod
import com.evtetra.sdk.core.di.RepositoryModule
import com.evtetra.sdk.core.mapper.CountryCodeMapper
import com.evtetra.sdk.core.model.MessageDialogModel
import com.evtetra.sdk.core.model.response.call.SendCallResult
import com.evtetra.sdk.core.model.response.check.CheckValidationResult
import com.evtetra.sdk.core.model.response.otp.SendOtpResult
import com.evtetra.sdk.core.util.onErrorResource
import com.evtetra.sdk.core.util.onSuccessResource
import com.evtetra.sdk.ui.uimodel.CountryUiModel
import com.evtetra.sdk.utils.SingleLiveEvent
import com.evtetra.sdk.utils.postText
import com.evtetra.sdk.utils.replaceSpannable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

// Phone number entry: the country, the method (SMS code, SMS sent by the user, or flash call) and its start
class NumberValidationVm : VkBaseViewModel() {
    private val localizationRepository by lazy { RepositoryModule.getLocalizationRepository() }
    private val countryRepository by lazy { RepositoryModule.getCountryRepository() }
    private val otpRepository by lazy { RepositoryModule.getOtpRepository() }
    private val validationRepository by lazy { RepositoryModule.getValidationRepository() }

    val title = MutableLiveData<String>()
    val descriptionText = MutableLiveData<SpannableString>()
    val countryCodeHeader = MutableLiveData<String>()
    val sendButtonText = MutableLiveData<String>()
    val yourPhoneNumberText = MutableLiveData<String>()
    val redirectText = MutableLiveData<String>()
    val smsDescription = MutableLiveData<SpannableString>()
    val chargeDescription = MutableLiveData<String>()

    val countryList = MutableLiveData<List<CountryUiModel>>()
    val selectedCountry = MutableLiveData<CountryUiModel>()
    /**
     * Read by validate to choose between a flash call and an SMS send; while it is null, validate
     * takes the sendOtp branch.
     */
    val selectedValidationMethod = MutableLiveData<ValidationMethod>()

    /**
     * A result is delivered once and not replayed when the screen observes again, for example
     * after rotation.
     */
    val otpValidationResult = SingleLiveEvent<SendOtpResult>()
    val flashCallValidationResult = SingleLiveEvent<SendCallResult>()
    val validationCheckResult = SingleLiveEvent<CheckValidationResult>()
    val errorDialogModel = SingleLiveEvent<MessageDialogModel>()

    /**
     * Starts false, which rules out the flash call in chooseValidation until a caller sets it.
     */
    var isFlashCallPermissionsGranted = false
    var isInboundStarted = false
    /**
     * Set from each successful sendOtp result and read by checkValidation; it stays null while no
     * send has succeeded.
     */
    private var inboundReference: String? = null

    /**
     * An empty string while no country has been selected.
     */
    val selectedCountryCode: String
        get() = selectedCountry.value?.countryCode.orEmpty()

    fun showTexts() = viewModelScope.launch(Dispatchers.IO) {
        localizationRepository.apply {
            postText("android.validation.otpCode.yourPhoneNumber", title)
            descriptionText.postValue(SpannableString(getString("android.validation.otpCode.description")))
            postText("android.validation.otpCode.countryCode", countryCodeHeader)
            postText("android.validation.otpCode.sendBtn", sendButtonText)
            postText("android.validation.otpCode.phoneNumberPlaceholder", yourPhoneNumberText)
            postText("android.validation.inbound.redirectDescription", redirectText)
            // The first %@ in the SMS description is replaced by the send text, coloured #adbecf
            // by replaceSpannable; without a %@ the description is posted uncoloured.
            smsDescription.postValue(
                getString("android.validation.inbound.smsDescription")
                    .replaceSpannable("%@", getString("android.validation.inbound.smsDescriptionSendText"), "#adbecf")
            )
            postText("android.validation.inbound.chargeDescription", chargeDescription)
        }
    }

    // The device's country is chosen first, else the first one of the list
    fun loadCountryList() = viewModelScope.launch(Dispatchers.IO) {
        // loadingState is set to true before the request and back to false after the success and
        // error handlers.
        loadingState.postValue(true)
        countryRepository.getCountryList()
            .onSuccessResource { response ->
                val countries = response.result.list.map { CountryCodeMapper.toUiModel(it) }
                countryList.postValue(countries)
                (countries.find { it.countryCode == Locale.getDefault().country } ?: countries.firstOrNull())
                    ?.let { selectedCountry.postValue(it) }
            }
            .onErrorResource { showError(it) }
        loadingState.postValue(false)
    }

    // The form starts as an SMS-code validation until the country is known
    fun startValidation() {
        // Uses setValue, so this must be called on the main thread.
        isInboundStarted = false
        selectedValidationMethod.value = ValidationMethod.OTP
    }

    fun updateSelectedCountry(country: CountryUiModel) {
        selectedCountry.value = country
    }

    // A flash call where the user asked for it, the country has it and the app may read the calls;
    // else the user sends an SMS where the country takes those; else an SMS code
    fun chooseValidation(country: CountryUiModel, selectedByUser: ValidationMethod?) {
        selectedValidationMethod.value = when {
            // A user who picked FLASH_CALL without granted permissions gets INBOUND when
            // country.inbound is true, otherwise OTP; a null choice never gives a flash call.
            selectedByUser == ValidationMethod.FLASH_CALL && country.flashCall && isFlashCallPermissionsGranted ->
                ValidationMethod.FLASH_CALL
            country.inbound -> ValidationMethod.INBOUND
            else -> ValidationMethod.OTP
        }
    }

    fun validate(phoneNumber: String) = viewModelScope.launch(Dispatchers.IO) {
        loadingState.postValue(true)
        // Only FLASH_CALL places a call; OTP and INBOUND both go through sendOtp.
        if (selectedValidationMethod.value == ValidationMethod.FLASH_CALL) {
            otpRepository.sendCall(selectedCountryCode, phoneNumber)
                .onSuccessResource { flashCallValidationResult.postValue(it.result) }
                .onErrorResource { showError(it) }
        } else {
            otpRepository.sendOtp(selectedCountryCode, phoneNumber)
                .onSuccessResource {
                    // The reference is kept for both OTP and INBOUND sends, so checkValidation can
                    // use it after the user returns.
                    inboundReference = it.result.reference
                    otpValidationResult.postValue(it.result)
                }
                .onErrorResource { showError(it) }
        }
        loadingState.postValue(false)
    }

    // After the user came back from sending the SMS
    fun checkValidation() = viewModelScope.launch(Dispatchers.IO) {
        // Without a stored reference the call ends at once, without touching loadingState or
        // posting anything.
        val reference = inboundReference ?: return@launch
        loadingState.postValue(true)
        validationRepository.checkValidation(reference)
            .onSuccessResource { validationCheckResult.postValue(it.result) }
            .onErrorResource { showError(it) }
        loadingState.postValue(false)
    }

    private fun showError(error: EvteTraError) {
        // The title is given as a localization key and the error's own message as plain text.
        errorDialogModel.postValue(
            MessageDialogModel(titleKey = "android.alert.general.title", message = error.message)
        )
    }
}
