/*
 * Drives the phone-number entry screen of an OTP flow. It binds view-model texts and country data
 * into the layout, sends the typed number for validation, and navigates according to the result.
 * onCreateView asks the view model to load texts and countries and to start validation, then
 * subscribes to its LiveData. A selected country makes the view model choose a validation method,
 * which switches between the default description and the inbound SMS instructions. An OTP result
 * either opens an SMS composer for inbound validation or moves to code entry. A flash-call result
 * opens the flash-call screen. After an inbound SMS is started, onResume asks for a validation
 * check, whose outcome shows success or validates the number again.
 */
package com.evtetra.sdk.ui.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.evtetra.sdk.base.BaseFragment
import com.evtetra.sdk.core.def.ValidationMethod
import com.evtetra.sdk.core.model.MessageDialogModel
import com.evtetra.sdk.core.model.response.otp.InboundModel
import com.evtetra.sdk.databinding.VkFragNumberValidationBinding
import com.evtetra.sdk.ui.country.CountrySelectionFragment
import com.evtetra.sdk.ui.country.OnCountrySelectedListener
import com.evtetra.sdk.ui.flashcall.FlashCallFragment
import com.evtetra.sdk.ui.uimodel.CountryUiModel
import com.evtetra.sdk.utils.isFlashCallPermissionsGranted
import com.evtetra.sdk.utils.observeNotNull
import com.evtetra.sdk.utils.bindHint
import com.evtetra.sdk.utils.bindSpannable
import com.evtetra.sdk.utils.bindText
import com.evtetra.sdk.utils.replace
import com.evtetra.sdk.utils.startIfExist
import com.evtetra.sdk.utils.toSmsIntent
import com.evtetra.sdk.viewmodel.NumberValidationVm

class NumberValidationFragment : BaseFragment<NumberValidationVm, VkFragNumberValidationBinding>() {

  override val viewModelClass: Class<NumberValidationVm> = NumberValidationVm::class.java

  /**
   * Lazy, so the arguments are read only when first needed. It is null when newInstance got no
   * method, and it is passed to chooseValidation on every country change.
   */
  private val selectedValidationByUser by lazy {
    arguments?.getSerializable(KEY_SELECTED_VALIDATION_METHOD) as ValidationMethod?
  }

  /**
   * Held as a field so every country-selection screen opened gets the same listener. A choice
   * updates the view model's selected country, which in turn fires subscribeSelectedCountry.
   */
  private val onCountrySelectedListener = object : OnCountrySelectedListener {
    override fun onSelected(selectedCountry: CountryUiModel) {
      viewModel.updateSelectedCountry(selectedCountry)
    }
  }

  private fun showInboundInstructions(showInstructions: Boolean) {
    // Inbound mode shows the three inbound texts and hides the description; any other mode does
    // the reverse.
    val inboundVisibility = if (showInstructions) View.VISIBLE else View.GONE
    val defaultVisibility = if (showInstructions) View.GONE else View.VISIBLE

    binding.tvInboundCharge.visibility = inboundVisibility
    binding.tvInboundRedirectMessage.visibility = inboundVisibility
    binding.tvInboundPressSend.visibility = inboundVisibility

    binding.tvDescription.visibility = defaultVisibility
  }

  override fun onResume() {
    super.onResume()
    // Refreshed on each resume; without an attached context it falls back to false.
    viewModel.isFlashCallPermissionsGranted = context?.isFlashCallPermissionsGranted() ?: false
    // The flag is set by sendSms once the SMS intent is launched, so coming back to this screen
    // asks the view model whether inbound validation has completed.
    if (viewModel.isInboundStarted) {
      viewModel.checkValidation()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding =
      VkFragNumberValidationBinding.inflate(inflater, container, false)
    binding.btnChooseCountry.root.setOnClickListener {
      openCountrySelection()
    }
    binding.btnSend.setOnClickListener {
      applyForm()
    }
    // These requests start before the observers below are registered. LiveData hands an observer
    // the latest value when it subscribes, so values posted in the meantime are still received.
    viewModel.showTexts()
    viewModel.loadCountryList()
    viewModel.startValidation()
    subscribeTexts()
    subscribeSelectedCountry()
    subscribeOtpValidationResult()
    subscribeValidationCheck()
    subscribeValidationMethod()
    subscribeFlashCallValidationResult()
    subscribeError()
    return binding.root
  }

  private fun subscribeValidationMethod() {
    viewModel.selectedValidationMethod.observeNotNull(viewLifecycleOwner) { selectedMethod ->
      showInboundInstructions(selectedMethod == ValidationMethod.INBOUND)
    }
  }

  private fun subscribeTexts() {
    viewModel.title.bindText(viewLifecycleOwner, binding.tvTitle)
    viewModel.descriptionText.bindSpannable(viewLifecycleOwner, binding.tvDescription)
    viewModel.countryCodeHeader.bindText(viewLifecycleOwner, binding.tvCountryCodeHeader)
    viewModel.sendButtonText.bindText(viewLifecycleOwner, binding.btnSend)
    viewModel.yourPhoneNumberText.bindHint(viewLifecycleOwner, binding.edtPhoneNumber)
    viewModel.redirectText.bindText(viewLifecycleOwner, binding.tvInboundRedirectMessage)
    viewModel.smsDescription.bindSpannable(viewLifecycleOwner, binding.tvInboundPressSend)
    viewModel.chargeDescription.bindText(viewLifecycleOwner, binding.tvInboundCharge)
  }

  private fun subscribeValidationCheck() {
    viewModel.validationCheckResult.observeNotNull(viewLifecycleOwner) { result ->
      when (result.validationStatus) {
        true -> {
          viewModel.loadingState.postValue(false)
          replaceFragment(OtpSuccessFragment.newInstance(result))
        }
        false -> {
          viewModel.validate(binding.edtPhoneNumber.text.toString())
        }
        null -> {
          //ignore
        }
      }
    }
  }

  private fun subscribeOtpValidationResult() {
    viewModel.otpValidationResult.observeNotNull(viewLifecycleOwner) { result ->
      val inboundModel = result.inboundModel
      // A non-null inbound model means the user must send an SMS themselves. Otherwise the
      // code-entry screen opens with the selected country code, and the inbound flag is cleared.
      if (inboundModel != null) {
        sendSms(inboundModel)
      } else {
        replaceFragment(OtpCodeFragment.newInstance(result, viewModel.selectedCountryCode))
        viewModel.isInboundStarted = false
      }
    }
  }

  private fun subscribeFlashCallValidationResult() {
    viewModel.flashCallValidationResult.observeNotNull(viewLifecycleOwner) { result ->
      fragmentManager?.replace(
        FlashCallFragment.newInstance(
          result,
          viewModel.selectedCountry.value
        )
      )
    }
  }

  private fun subscribeError() {
    viewModel.errorDialogModel.observeNotNull(viewLifecycleOwner) { messageDialog ->
      showMessageDialog(messageDialog)
    }
  }

  private fun subscribeSelectedCountry() {
    // Each country change chooses the validation method again, using the method preset by the
    // caller, then shows that country's code, name and flag.
    viewModel.selectedCountry.observeNotNull(viewLifecycleOwner) { selectedCountry ->
      viewModel.chooseValidation(
        selectedCountry, selectedValidationByUser
      )
      binding.tvCountryCode.text = selectedCountry.phoneCode
      binding.btnChooseCountry.tvCountryName.text = selectedCountry.title
      binding.btnChooseCountry.ivFlag.load(selectedCountry.flagImageUrl)
    }
  }

  private fun openCountrySelection() {
    // Does nothing until the country list has loaded.
    viewModel.countryList.value?.let { countries ->
      addFragment(
        CountrySelectionFragment.newInstance(countries)
          .apply {
            setOnCountrySelectedListener(onCountrySelectedListener)
          }
      )
    }
  }

  private fun sendSms(inboundModel: InboundModel) {
    startIfExist(inboundModel.toSmsIntent(), requireContext())
    // Marks the inbound flow as started, so onResume will run a validation check on return.
    viewModel.isInboundStarted = true
  }

  private fun applyForm() {
    // Only an empty field is rejected here; any other text is passed to validate as typed.
    if (binding.edtPhoneNumber.text.toString().isNotEmpty()) {
      viewModel.validate(binding.edtPhoneNumber.text.toString())
    } else {
      showDialog(
        MessageDialogModel(
          title = "android.alert.general.title",
          message = "android.alert.invalidPhone.message"
        )
      )
    }
  }

  companion object {

    private val KEY_SELECTED_VALIDATION_METHOD = "KEY_SELECTED_VALIDATION_METHOD"

    /**
     * With no argument a null method is stored, so selectedValidationByUser reads as null.
     */
    fun newInstance(selectedValidationMethod: ValidationMethod? = null) =
      NumberValidationFragment().apply {
        arguments = Bundle().apply {
          putSerializable(KEY_SELECTED_VALIDATION_METHOD, selectedValidationMethod)
        }
      }
  }
}
