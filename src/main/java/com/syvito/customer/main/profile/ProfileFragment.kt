/*
 * Loads the signed-in user's profile from the server, shows it in editable fields, and sends edits
 * back as a multipart form that can include a new avatar. onViewCreated tints the toolbar and
 * calls getData. Only a successful fetch calls initViews, which fills the fields and wires the
 * listeners, so the edit button does nothing until the profile has loaded. Text watchers, the
 * gender sheet, the date picker and the image picker write into user and the emailString,
 * birthdayString, genderString and image fields, which updateProfile then reads. The three network
 * calls share one disposable slot, and successful responses refresh the "User" and "Token" entries
 * in Hawk.
 */
package com.syvito.customer.main.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.RegisterResult
import com.syvito.customer.account.activation.model.ResendCodeModel
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.profile.adapter.ContentsAdapter
import com.syvito.customer.main.profile.model.Content
import com.syvito.customer.main.profile.model.ProfileModel
import com.syvito.customer.splash.SplashActivity
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.loadImage
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.onFocus
import com.syvito.customer.utils.onlyLetters
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.trimAllWhitespace
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_profile.view.*
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Every view is reached through root with synthetic accessors, and dialog and toast calls go
 * through mainActivity. Both lateinit fields are set before any listener can fire.
 */
class ProfileFragment : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var root: View
    /**
     * Cast from activity in onViewCreated, so this fragment has to be hosted by MainActivity or
     * the cast throws ClassCastException.
     */
    private lateinit var mainActivity: MainActivity
    private var datePickerDialog: DatePickerDialog? = null
    private var alertDialog: AlertDialog? = null
    private var dialogView: View? = null
    /**
     * Replaced by the fetched user, then changed in place by the name and phone watchers.
     * updateProfile validates and sends its name, and sendCodeWithConfirmation sends its
     * phone_number as the current number.
     */
    var user: RegisterResult.Data.User? = null
    private val data = mutableListOf<String>()
    /**
     * Holds the email without any FACEBOOK_, TWITTER_ or GOOGLE_ prefix; updateProfile adds the
     * prefix back before sending.
     */
    private var emailString = ""
    /**
     * Holds yyyy-MM-dd text, either from the server or from the date picker.
     */
    private var birthdayString = ""
    /**
     * Holds the gender code chosen in the bottom sheet, not the localized label shown in the
     * field.
     */
    private var genderString = ""
    /**
     * Path of the picked avatar; while it is null or empty, updateProfile sends no avatar part.
     */
    private var image: String? = ""
    private var chooseImage = false
    private var isProfileUpdated = false

    /**
     * Cleared and refilled with the three gender options on each selectGender call, and shared
     * with the adapter that shows them.
     */
    private val dataLanguagesList = mutableListOf<Content>()
    private var mAdapterContents: ContentsAdapter? = null

    companion object {
        const val ChangePhoneNumberCode = 102
    }

    /**
     * Only one request is tracked at a time: each call overwrites this field, and onDestroy
     * disposes only the latest one.
     */
    private var disposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the inflated view has no parent yet and its rootView below is
        // the view itself.
        root = inflater.inflate(R.layout.fragment_profile, container, false)
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        // Only the toolbar colour depends on App.market.
        market()
        root.back.setOnClickListener {
            // The fragment is removed first, then the keyboard is hidden in the activity.
            mainActivity.removeFragment(this)
            activity?.hideKeyboard()
        }
        getData()
    }

    private fun market() {
        // App.market chooses between the market colour and colorPrimary.
        if (App.market) {
            root.toolbar.setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.market))
        } else {
            root.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.colorPrimary
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after the superclass has written its entries, so this removes whatever it put in
        // the bundle.
        outState.clear()
    }

    private fun getData() {
        activity?.hideKeyboard()
        activity?.let { it.showLoading() }
        // The request runs on the io scheduler and its result is handled on the main thread. Both
        // the success and error callbacks dismiss the loading overlay that was shown just above.
        disposable = ApiService.create2().getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                if (result.status == true) {
                    // Keeps the server user, but an address in the locally stored user wins. For
                    // example, a cached user with an address overrides the fetched address, while
                    // a null cache or null cached address keeps the server value.
                    user = result.data?.user
                    if (getUser() != null) {
                        if (getUser()?.address != null) {
                            user?.address = getUser()?.address
                        }
                    }
                    // result.data?.user is the same object that user now refers to, so the JSON
                    // stored under "User" already includes the merged address.
                    Hawk.put("User", Gson().toJson(result.data?.user))
                    // Fields and listeners are set up only at this point, after a successful
                    // fetch.
                    initViews()
                } else {
                    // exception_occurred carries its real reason in errors.exception.message;
                    // every other global code is matched directly. Token-type codes log out, known
                    // codes show a localized message, and anything else falls back to the server's
                    // title.
                    when (result.errors?.global) {
                        "exception_occurred" -> when (result.errors?.exception?.message) {
                            "user_not_defined", "token_invalid", "this_account_does_not_exist", "token_expired" -> mainActivity.logout()
                            "validation_error" -> mainActivity.showToast(resources.getString(R.string.validation_error))
                            else -> mainActivity.showToast(result.title.toString())
                        }
                        "user_not_defined",
                        "token_invalid",
                        "this_account_does_not_exist",
                        "token_expired" -> mainActivity.logout()
                        "you_exceeded_the_allowed_number_of_attempts_try_again_later" -> activity?.showToast(
                            result.title.toString(), ToastableType.Warning
                        )
                        "validation_error" -> mainActivity.showToast(resources.getString(R.string.validation_error))
                        "token_not_provided" -> {
                            // Clears both stored keys before leaving, so SplashActivity starts
                            // with no token or user.
                            Hawk.put("Token", null)
                            Hawk.put("User", null)
                            activity?.showToast(resources.getString(R.string.token_not_provided))
                            // finishAffinity closes this task's activities, and the same activity
                            // reference then launches SplashActivity.
                            activity?.finishAffinity()
                            activity?.let {
                                it.startActivity(
                                    Intent(
                                        it,
                                        SplashActivity::class.java
                                    )
                                )
                            }
                        }
                        else -> mainActivity.showToast(result.title.toString())
                    }
                }

                // Runs for both status outcomes, after the branch above has finished.
                mainActivity.dissmisLoading()
                disposable?.dispose()
            }, { throwable ->
                mainActivity.dissmisLoading()
                disposable?.dispose()
            })
    }

    private fun initViews() {
        root.iv_fp_choose_image.setOnClickListener {
            selectImage()
        }

        // Shared by the listener and the dialog constructor, so the picker opens on the current
        // date rather than on the stored birthday.
        val calender = Calendar.getInstance()
        val onDateSetListener =
            DatePickerDialog.OnDateSetListener { _, Year, Month, DayOfMonth ->
                calender.set(Calendar.YEAR, Year)
                // The month from DatePickerDialog and Calendar.MONTH are both zero-based, so the
                // value passes straight through.
                calender.set(Calendar.MONTH, Month)
                calender.set(Calendar.DAY_OF_MONTH, DayOfMonth)
                val myFormat = "yyyy-MM-dd"
                // Picking year 1990, month index 4 and day 9 gives "1990-05-09". Locale.US keeps
                // the digits ASCII, whatever the device locale.
                val sdf = SimpleDateFormat(myFormat, Locale.US)
                birthdayString = sdf.format(calender.time)
                // setText also fires the birthday watcher, which writes the same value into
                // birthdayString again.
                root.birthday_editing.setText(sdf.format(calender.time))
            }

        // If activity is null the dialog stays null, and the click below does nothing.
        datePickerDialog = activity?.let {
            DatePickerDialog(
                it,
                R.style.DialogTheme,
                onDateSetListener,
                calender.get(Calendar.YEAR),
                calender.get(Calendar.MONTH),
                calender.get(Calendar.DAY_OF_MONTH)
            )
        }

        root.L5.setOnClickListener {
            datePickerDialog?.show()
            // The dialog buttons exist only after show(), so they are tinted after it is called.
            datePickerDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
                ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            datePickerDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }

        root.L4.setOnClickListener {
            selectGender()
        }

        root.name.text = user?.name
        root.full_name.setText(user?.name)
        root.phone.setText(user?.phone_number)

        // The phone field is read-only; the number changes only through the changePhone dialog,
        // whose callback sets this text.
        root.phone.isEnabled = false

        // Each field gets two onFocus lambdas that swap its container's background between the
        // gold and the plain rounded drawables.
        root.full_name.onFocus({ root.L1.setBackgroundResource(R.drawable.rounded_addresses_gold) }, {
            root.L1.setBackgroundResource(R.drawable.rounded_addresses)
        })

        root.phone.onFocus({ root.L3.setBackgroundResource(R.drawable.rounded_addresses_gold) }, {
            root.L3.setBackgroundResource(R.drawable.rounded_addresses)
        })

        root.email_editing.onFocus({ root.L2.setBackgroundResource(R.drawable.rounded_addresses_gold) }, {
            root.L2.setBackgroundResource(R.drawable.rounded_addresses)
        })

        root.gender_editing.onFocus({ root.L4.setBackgroundResource(R.drawable.rounded_addresses_gold) }, {
            root.L4.setBackgroundResource(R.drawable.rounded_addresses)
        })

        root.birthday_editing.onFocus({ root.L5.setBackgroundResource(R.drawable.rounded_addresses_gold) }, {
            root.L5.setBackgroundResource(R.drawable.rounded_addresses)
        })

        root.referral_editing.onFocus({ root.L6.setBackgroundResource(R.drawable.rounded_addresses_gold) }, {
            root.L6.setBackgroundResource(R.drawable.rounded_addresses)
        })
        if (user?.email?.startsWith("FACEBOOK_") == true) {
            root.email.text = user?.email?.replace("FACEBOOK_", "")
        } else if (user?.email?.startsWith("TWITTER_") == true) {
            root.email.text = user?.email?.replace("TWITTER_", "")
        } else if (user?.email?.startsWith("GOOGLE_") == true) {
            root.email.text = user?.email?.replace("GOOGLE_", "")
        } else {
            root.email.text = user?.email
        }
        root.change_phone_number.setOnClickListener {
            changePhone()
        }

        // Does the same stripping again and also puts the result in the editable field, so the
        // user never edits the prefix.
        if (user?.email?.startsWith("FACEBOOK_") == true) {
            root.email.text = user?.email?.replace("FACEBOOK_", "")
            root.email_editing.setText(user?.email?.replace("FACEBOOK_", ""))
        } else if (user?.email?.startsWith("TWITTER_") == true) {
            root.email.text = user?.email?.replace("TWITTER_", "")
            root.email_editing.setText(user?.email?.replace("TWITTER_", ""))
        } else if (user?.email?.startsWith("GOOGLE_") == true) {
            root.email.text = user?.email?.replace("GOOGLE_", "")
            root.email_editing.setText(user?.email?.replace("GOOGLE_", ""))
        } else {
            root.email.text = user?.email
            root.email_editing.setText(user?.email)
        }
        // Shows the server's sex value as is. After a pick from the sheet, the field shows the
        // localized label while genderString keeps the code.
        root.gender_editing.setText(user?.sex)
        root.birthday_editing.setText(user?.birth_date)
        root.referral_editing.setText(user?.referral_code)

        // Starting values, so saving an untouched form resends the current email, birthday and
        // gender.
        emailString = root.email_editing.text.toString().trim()
        birthdayString = user?.birth_date ?: ""
        genderString = user?.sex ?: ""

        root.full_name.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(
                char: CharSequence,
                start: Int,
                begin: Int,
                count: Int
            ) {
                // Blank text is ignored, so emptying the field leaves the last non-blank name in
                // user.name. The name is stored untrimmed.
                if (char.trim().isNotEmpty()) {
                    user?.name = char.toString()
                }
            }
        })

        root.email_editing.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(
                char: CharSequence,
                start: Int,
                begin: Int,
                count: Int
            ) {
                // Same blank-skipping rule as the name; the stored email is trimmed.
                if (char.trim().isNotEmpty()) {
                    emailString = char.toString().trim()
                }
            }
        })

        root.phone.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(
                char: CharSequence,
                start: Int,
                begin: Int,
                count: Int
            ) {
                // Fires when the changePhone callback sets the new formatted number. The next
                // change request then sends that number as the current one.
                if (char.trim().isNotEmpty()) {
                    user?.phone_number = char.toString().trim()
                }
            }
        })
        root.birthday_editing.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(
                char: CharSequence,
                start: Int,
                begin: Int,
                count: Int
            ) {
                // Also fires when the date picker writes the field.
                if (char.trim().isNotEmpty()) {
                    birthdayString = char.toString().trim()
                }
            }
        })

        root.edit.setOnClickListener {
            updateProfile()
        }
        // Adds 15 empty strings to data each time initViews runs.
        for (n in 0..14)
            data.add("")
    }

    private fun updateProfile() {
        var emailToSend = emailString
        if (user?.email?.startsWith("FACEBOOK_") == true) {
            emailToSend = "FACEBOOK_$emailString"
        } else if (user?.email?.startsWith("TWITTER_") == true) {
            emailToSend = "TWITTER_$emailString"
        } else if (user?.email?.startsWith("GOOGLE_") == true) {
            emailToSend = "GOOGLE_$emailString"
        }
        // The name, after trimAllWhitespace, must be 3 to 30 characters long. A null name counts
        // as 0 and is rejected here, which is why the onlyLetters check below never sees null.
        if ((user?.name?.trimAllWhitespace()?.length ?: 0) < 3) {
            activity?.showToast(resources.getString(R.string.NAME_SHORT), ToastableType.Warning)
            return
        }

        if ((user?.name?.trimAllWhitespace()?.length ?: 0) > 30) {
            activity?.showToast(resources.getString(R.string.NAME_LONG), ToastableType.Warning)
            return
        }

        // onlyLetters is checked on the same trimmed form. Any validation failure shows a warning
        // and returns before loading is shown.
        if (user?.name?.trimAllWhitespace()?.onlyLetters() == false) {
            activity?.showToast(
                resources.getString(R.string.name_only_letters),
                ToastableType.Warning
            )
            return
        }

        activity?.hideKeyboard()
        activity?.let { it.showLoading() }
        val request = ProfileModel(user?.name, emailToSend, genderString, birthdayString)
        // The form parts carry the name, the prefixed email, the gender code and the birthday.
        // name is non-null by now because validation rejected null.
        val bodyBuilder = MultipartBody.Builder()
        bodyBuilder.setType(MultipartBody.FORM)
        bodyBuilder.addFormDataPart("name", user?.name.toString())
        bodyBuilder.addFormDataPart("email", emailToSend)
        bodyBuilder.addFormDataPart("sex", genderString)
        bodyBuilder.addFormDataPart("birth_date", birthdayString)

        // The avatar part is added only after a successful pick. The file name comes from the
        // path's last segment.
        if (!image.isNullOrEmpty()) {
            val file = File(image.toString())
            bodyBuilder.addFormDataPart(
                "avatar",
                file.name,
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            )
        }

        val body = bodyBuilder.build()

        disposable = ApiService.create2().updateAccount(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                if (result.status == true) {
                    // Set only after a successful save.
                    isProfileUpdated = true
                    // Same address merge as in getData before the user is persisted.
                    var data3 = result.data?.user
                    if (getUser() != null) {
                        if (getUser()?.address != null) {
                            data3?.address = getUser()?.address
                        }
                    }
                    Hawk.put("User", Gson().toJson(data3))
                    // The stored token gets a "Bearer " prefix, so a token "abc" is saved as
                    // "Bearer abc".
                    Hawk.put("Token", "Bearer ${result.data?.user?.token}")
                    activity?.showToast(
                        resources.getString(R.string.profileEditSuccessflly),
                        ToastableType.Success
                    )
                    // On success the fragment closes itself after the toast.
                    mainActivity.removeFragment(this)
                    activity?.hideKeyboard()
                } else if (result.errors?.global == "token_not_provided") {
                    Hawk.put("Token", null)
                    Hawk.put("User", null)
                    activity?.showToast(resources.getString(R.string.token_not_provided))
                    activity?.finishAffinity()
                    activity?.let {
                        it.startActivity(
                            Intent(
                                it,
                                SplashActivity::class.java
                            )
                        )
                    }
                } else {
                    // Failures are matched first on errors.exception.message when the global code
                    // is exception_occurred. Otherwise token codes log out, and errors.email
                    // decides the message, falling back to the server's title.
                    if (result.errors?.global == "exception_occurred") {
                        when (result.errors?.exception?.message) {
                            "user_not_defined", "token_invalid", "token_expired", "token_not_provided" -> mainActivity.logout()
                            "email_is_not_valid" -> mainActivity.showToast(resources.getString(R.string.email_is_not_valid))
                            "email_exists" -> mainActivity.showToast(resources.getString(R.string.email_exists))
                            "image_size_too_big" -> mainActivity.showToast(resources.getString(R.string.image_size_too_big))
                            else -> mainActivity.showToast(result.title.toString())
                        }
                    } else {
                        when (result.errors?.global) {
                            "user_not_defined", "token_invalid", "token_expired", "token_not_provided" -> mainActivity.logout()
                            else -> when (result.errors?.email) {
                                "email_is_not_valid" -> mainActivity.showToast(resources.getString(R.string.email_is_not_valid))
                                "email_exists" -> mainActivity.showToast(resources.getString(R.string.email_exists))
                                "image_size_too_big" -> mainActivity.showToast(resources.getString(R.string.image_size_too_big))
                                else -> mainActivity.showToast(result.title.toString())
                            }
                        }
                    }
                }
                // Disposal and dismissal run for every non-throwing response.
                disposable?.dispose()
                mainActivity.dissmisLoading()
            }, { throwable ->
                disposable?.dispose()
                mainActivity.dissmisLoading()
                // A transport failure dismisses loading and shows the no-internet message.
                mainActivity.showToast(resources.getString(R.string.noInternet))
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only whichever request was assigned last.
        disposable?.dispose()
    }

    /**
     * Sends a verification-code request and calls funResult only when the response status is true;
     * every failure path just shows a message or logs out.
     */
    private fun sendCodeWithConfirmation(
        resendCodeModel: ResendCodeModel,
        funResult: () -> Unit
    ) {
        activity?.let { it.showLoading() }
        disposable = ApiService.create2().sendCode(resendCodeModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                if (result.status == true) {
                    funResult()
                } else {
                    // exception_occurred is matched on the exception message. Other global codes
                    // are matched directly, and the new_phone_number field error is the last
                    // fallback before the server's title.
                    if (result.errors?.global == "exception_occurred") {
                        when (result.errors?.exception?.message) {
                            "user_not_defined", "token_invalid", "token_expired", "token_not_provided" -> mainActivity.logout()
                            "phone_number_already_exists" -> mainActivity.showToast(resources.getString(R.string.phone_number_already_exists))
                            "new_phone_number_is_required" -> mainActivity.showToast(
                                resources.getString(R.string.new_phone_number_is_required)
                            )
                            else -> mainActivity.showToast(result.title.toString())
                        }
                    } else {
                        when (result.errors?.global) {
                            "user_not_defined", "token_invalid", "token_expired", "token_not_provided" -> mainActivity.logout()
                            "phone_number_already_exists" -> mainActivity.showToast(resources.getString(R.string.phone_number_already_exists))
                            "new_phone_number_is_required" -> mainActivity.showToast(
                                resources.getString(R.string.new_phone_number_is_required)
                            )
                            else -> when (result.errors?.new_phone_number) {
                                "phone_number_already_exists" -> mainActivity.showToast(
                                    resources.getString(
                                        R.string.phone_number_already_exists
                                    )
                                )
                                else -> mainActivity.showToast(result.title.toString())
                            }
                        }
                    }
                }
                // Loading is dismissed for every response, including success, after funResult has
                // run.
                mainActivity.dissmisLoading()
                disposable?.dispose()
            }, { throwable ->
                mainActivity.dissmisLoading()
                disposable?.dispose()
                // A transport failure dismisses loading and shows the no-internet message.
                mainActivity.showToast(resources.getString(R.string.noInternet))
            })
    }

    /**
     * Builds a new dialog each time, replacing the dialogView and alertDialog fields; the button
     * listeners read their inputs from that view.
     */
    private fun changePhone() {
        dialogView = layoutInflater.inflate(R.layout.dialog_change_phone, null)
        // The AlertDialog constructor is protected, so an empty anonymous subclass is used to
        // create it.
        alertDialog = object : AlertDialog(mainActivity) {}
        alertDialog?.setView(dialogView)
        alertDialog?.setCancelable(false)
        // Window features have to be requested before the dialog is shown.
        alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout visible.
        alertDialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        dialogView?.findViewById<Button>(R.id.confirm)?.setOnClickListener {
            val phoneNumber = dialogView?.findViewById<EditText>(R.id.phoneNumber)?.text?.toString()
            val countryCode = dialogView?.findViewById<EditText>(R.id.countryCode)?.text?.toString()
            activity?.hideKeyboard()

            // Both inputs are required; an empty one shows a warning and leaves the dialog open.
            if (phoneNumber.isNullOrEmpty()) {
                activity?.showToast(resources.getString(R.string.phoneIsReq), ToastableType.Warning)
                return@setOnClickListener
            }

            if (countryCode.isNullOrEmpty()) {
                activity?.showToast(
                    resources.getString(R.string.countryCodeIsReq),
                    ToastableType.Warning
                )
                return@setOnClickListener
            }

            // Sends the current number, the new number in "(code) number" form and the purpose
            // "phone_number_update". For example, code "+1" and number "5550100" become "(+1)
            // 5550100".
            sendCodeWithConfirmation(
                ResendCodeModel(
                    user?.phone_number,
                    "(${
                        countryCode.trim()
                    }) ${phoneNumber.trim()}",
                    "phone_number_update"
                ),
                {
                    // Runs only on success: it closes the dialog and shows the new number, which
                    // the phone watcher copies into user.
                    alertDialog?.dismiss()
                    root.phone.setText("(${countryCode.trim()}) ${phoneNumber.trim()}")
                }
            )
        }

        dialogView?.findViewById<Button>(R.id.cancel_btn)?.setOnClickListener {
            // Cancel calls revealShow with false, the change_phone_number view and the dialog.
            activity?.revealShow(root.change_phone_number, dialogView!!, false, alertDialog)
        }

        alertDialog?.setOnShowListener {
            // On show, revealShow gets true, the edit view and no dialog.
            activity?.revealShow(root.edit, dialogView!!, true, null)
        }

        // Back is consumed and handled like cancel, but with the edit view as anchor; every other
        // key is passed on.
        alertDialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity?.revealShow(root.edit, dialogView!!, false, alertDialog)
                true
            } else false
        }

        alertDialog?.show()
    }

    /**
     * Shows a bottom sheet listing the three gender options, and the chosen one updates
     * genderString and the gender field.
     */
    private fun selectGender() {
        val dialog = activity?.let { BottomSheetDialog(it, R.style.AppBottomSheetDialogTheme) }
        val view = layoutInflater.inflate(R.layout.bottom_sheet_spinner_contents, null)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog?.setCancelable(true)
        dialog?.setContentView(view)
        dialog?.show()

        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_bsc_cc)
        val title = view.findViewById<TextView>(R.id.tv_bsc_title)
        // Cleared first, so opening the sheet again does not repeat the options.
        dataLanguagesList.clear()
        // Each entry pairs a fixed code with its localized label, and the two trailing fields are
        // empty.
        dataLanguagesList.add(
            Content(
                "MALE",
                activity?.resources?.getString(R.string.MALE).toString(),
                "",
                ""
            )
        )
        dataLanguagesList.add(
            Content(
                "FEMALE",
                activity?.resources?.getString(R.string.FEMALE).toString(),
                "",
                ""
            )
        )
        dataLanguagesList.add(
            Content(
                "NOT_SPECIFIED",
                activity?.resources?.getString(R.string.NOT_SPECIFIED).toString(),
                "",
                ""
            )
        )
        //add title
        title.text = getString(R.string.Gender)
        //init recyclerview
        initPreferredLanguage(recyclerView, dialog!!)

        // Back closes the sheet and is consumed; other keys are passed on.
        dialog.setOnKeyListener { d, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                d.dismiss()
                true
            } else false
        }
    }

    /**
     * The adapter's callback gives a name and an id. The id becomes genderString, the name goes
     * into the field, and the sheet is then dismissed.
     */
    private fun initPreferredLanguage(recyclerView: RecyclerView, dialog: BottomSheetDialog?) {
        mAdapterContents = activity?.let { activity ->
            ContentsAdapter(
                activity,
                dataLanguagesList
            ) { name, id, _ ->
                genderString = id
                root.gender_editing.setText(name)
                dialog?.dismiss()
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Item animations are turned off for this list.
        recyclerView.itemAnimator = null
        recyclerView.adapter = mAdapterContents
    }

    private fun selectImage() {
        // Crops to a 1:1 square, limits the result to 800 by 800, allows only PNG and JPEG from
        // the gallery, and hands the intent to launcher.
        ImagePicker.with(this)
            .crop(1f, 1f)
            .compress(1024)
            .maxResultSize(800, 800)
            .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
            .createIntent { intent ->
                launcher.launch(intent)
            }
    }

    /**
     * Registered in a property initializer, so registration happens when the fragment is created,
     * before it starts, as registerForActivityResult requires.
     */
    private val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                android.app.Activity.RESULT_OK -> {
                    // Only the uri's path is kept; updateProfile later opens it as a File for the
                    // avatar part.
                    image = result.data?.data?.path
                    root.iv_fp_image.loadImage(result.data?.data?.path)
                    root.iv_fp_choose_image.loadImage(result.data?.data?.path)
                }
                // Shows the picker's own error text; any other result code, such as a cancel,
                // changes nothing.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(activity, ImagePicker.getError(result.data), Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {
                }
            }
        }
}
