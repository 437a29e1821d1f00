/*
 * Shows and edits the signed-in customer's profile. getData fetches the user from ApiService and
 * caches it as JSON in Hawk under "User", then initViews fills the fields and wires their
 * listeners. Text watchers and the gender and date pickers write edits into user, emailString,
 * genderString and birthdayString. updateProfile validates these, posts them as a multipart form,
 * and caches the returned user and token. A phone change goes through a dialog, a sendCode request
 * and ActivationActivity, whose OK result runs getData again. The three requests share the
 * disposable field and dispose it when they finish or when the activity is destroyed.
 */
package com.syvito.customer.main.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.account.activation.ActivationActivity
import com.syvito.customer.account.activation.model.RegisterResult
import com.syvito.customer.account.activation.model.ResendCodeModel
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.profile.adapter.ContentsAdapter
import com.syvito.customer.main.profile.model.Content
import com.syvito.customer.main.profile.model.ProfileModel
import com.syvito.customer.splash.SplashActivity
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.loadImage
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.onFocus
import com.syvito.customer.utils.onlyLetters
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.getUser as activityUser
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.trimAllWhitespace
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_profile.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Screen state lives in the fields below. initViews must run only after getData has set user,
 * because every field it fills reads from user.
 */
class ProfileActivity : AppCompatActivity() {
    /**
     * getString calls in this activity resolve through the context that LocaleManager.setLocale
     * returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    /**
     * Holds only the most recently started request. Each of the three requests overwrites it and
     * disposes it in its own callbacks.
     */
    private var disposable: Disposable? = null
    private var mAdapterContents: ContentsAdapter? = null


    /**
     * Working copy of the profile. getData sets it, the name and phone watchers change it in
     * place, and updateProfile reads it for validation and for the name form part.
     */
    private var user: RegisterResult.Data.User? = null
    /**
     * A refresh clears it, and each initViews run appends 15 empty strings to it, since the range
     * 0..14 is inclusive.
     */
    private val data = ArrayList<String>()

    /**
     * Values that updateProfile sends. The email and birthday watchers overwrite them only with
     * non-empty text, so clearing a field keeps the last value.
     */
    private var emailString = ""
    private var birthdayString = ""
    private var genderString = ""
    /**
     * Local file path of a picked image. It stays empty until the picker returns RESULT_OK, and
     * updateProfile adds an image part only when it holds a path.
     */
    private var image: String? = ""
    /**
     * Rebuilt with three gender entries each time selectGender opens, and passed to
     * ContentsAdapter.
     */
    private val dataLanguagesList: MutableList<Content> = mutableListOf()
    private var datePickerDialog: DatePickerDialog? = null
    private var dialogView: View? = null
    private var alertDialog: AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_profile)

        back.setOnClickListener {
            hideKeyboard()
            finish()
        }

        // The swipe spinner stops at once because getData shows its own loading indicator.
        swipe.setOnRefreshListener {
            data.clear()
            swipe.isRefreshing = false
            getData()
        }

        getData()

    }

    private fun getData() {

        hideKeyboard()
        showLoading()

        // The request runs on the io scheduler, and the result is handled on the main thread,
        // where views may be touched.
        disposable = ApiService.create().getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                if (it.status == true) {
                    user = it.data?.user
                    // Keeps the address from the locally stored user and replaces whatever address
                    // the response carried, so a fresh fetch does not drop it.
                    if (activityUser() != null && activityUser()?.address != null) {
                        user?.address = activityUser()?.address
                    }
                    Hawk.put("User", Gson().toJson(it.data?.user ?: null))
                    initViews()
                } else if (it.errors?.global == "token_not_provided") {
                    Hawk.put("Token", null)
                    Hawk.put("User", null)
                    showToast(resources.getString(R.string.token_not_provided))
                    finishAffinity()
                    startActivity(Intent(this, SplashActivity::class.java))
                } else if (it.errors?.global == "user_not_defined") {
                    logout()
                } else if (it.errors?.global == "token_invalid") {
                    logout()
                } else if (it.errors?.global == "exception_occurred") {
                    if (it.errors?.exception?.message == "user_not_defined") {
                        logout()
                    } else if (it.errors?.exception?.message == "token_invalid") {
                        logout()
                    } else if (it.errors?.exception?.message == "token_expired") {
                        logout()
                    } else if (it.errors?.exception?.message == "this_account_does_not_exist") {
                        logout()
                    } else if (it.errors?.exception?.message == "validation_error") {
                        val message = resources.getString(R.string.validation_error)
                        showToast(message)
                    } else {
                        showToast(it.title.toString())
                    }
                } else if (it.errors?.global == "this_account_does_not_exist") {
                    logout()
                } else if (it.errors?.global == "token_expired") {
                    logout()
                } else if (it.errors?.global == "you_exceeded_the_allowed_number_of_attempts_try_again_later") {
                    // The attempt-limit error is the only case here shown as a warning toast.
                    showToast(it.title.toString(), ToastableType.Warning)
                } else if (it.errors?.global == "validation_error") {
                    val message = resources.getString(R.string.validation_error)
                    showToast(message)
                } else {
                    showToast(it.title.toString())
                }
                // Runs after every branch of the success handler, including the logout paths. The
                // error handler below also ends the loading indicator but shows no message.
                dissmisLoading()
                disposable?.dispose()
            }, {
                dissmisLoading()
                disposable?.dispose()
            })
    }

    /**
     * SimpleDateFormat is given Locale.US explicitly, so the stored date uses ASCII digits
     * whatever the app locale is.
     */
    @SuppressLint("SimpleDateFormat")
    private fun initViews() {
        iv_fp_choose_image.setOnClickListener { selectImage() }

        val myCalendar = Calendar.getInstance()
        // Months arrive zero-based, as Calendar expects. Picking 5 January 1990 gives month 0 and
        // formats to 1990-01-05, which goes to both the field and birthdayString.
        val datePicker = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, month)
            myCalendar.set(Calendar.DAY_OF_MONTH, day)
            val dateFormat = "yyyy-MM-dd"
            val sdf = SimpleDateFormat(dateFormat, Locale.US)
            birthday_editing.setText(sdf.format(myCalendar.time))
            birthdayString = sdf.format(myCalendar.time)
        }
        // The dialog opens on the date held by myCalendar, which is the current date when
        // initViews runs.
        datePickerDialog = DatePickerDialog(
            this, R.style.DialogTheme, datePicker, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Caps the picker at the current time, so no future birthday can be chosen.
        datePickerDialog?.datePicker?.maxDate = System.currentTimeMillis()
        L5.setOnClickListener {
            datePickerDialog?.show()
            // The dialog's buttons exist only after show(), so the colors are set after that call.
            // Before it, getButton returns null and the safe calls skip.
            datePickerDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            datePickerDialog?.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        }
        L4.setOnClickListener { selectGender() }

        // Tapping either text field forwards to its container's click handler, so the field opens
        // the same picker as the container.
        gender_editing.setOnClickListener {
            L4.callOnClick()
        }

        birthday_editing.setOnClickListener {
            L5.callOnClick()
        }

        name.text = user?.name

        full_name.setText(user?.name)
        phone.setText(user?.phone_number)

        iv_fp_image.loadImage(user?.image)
        // The phone cannot be typed here. It changes only through the change_phone_number dialog
        // and activation.
        phone.isEnabled = false

        full_name.onFocus({
            L1.setBackgroundResource(R.drawable.rounded_addresses_gold)
        }, {
            L1.setBackgroundResource(R.drawable.rounded_addresses)
        })

        phone.onFocus({
            L3.setBackgroundResource(R.drawable.rounded_addresses_gold)
        }, {
            L3.setBackgroundResource(R.drawable.rounded_addresses)
        })

        email_editing.onFocus({
            L2.setBackgroundResource(R.drawable.rounded_addresses_gold)
        }, {
            L2.setBackgroundResource(R.drawable.rounded_addresses)
        })

        // Focusing the gender or birthday field also opens its picker, in addition to the
        // highlight.
        gender_editing.onFocus({
            L4.setBackgroundResource(R.drawable.rounded_addresses_gold)
            L4.callOnClick()
        }, {
            L4.setBackgroundResource(R.drawable.rounded_addresses)
        })

        birthday_editing.onFocus({
            L5.setBackgroundResource(R.drawable.rounded_addresses_gold)
            L5.callOnClick()
        }, {
            L5.setBackgroundResource(R.drawable.rounded_addresses)
        })

        referral_editing.onFocus({
            L6.setBackgroundResource(R.drawable.rounded_addresses_gold)
        }, {
            L6.setBackgroundResource(R.drawable.rounded_addresses)
        })

        // Emails from social sign-in are stored with a provider prefix. The header shows the
        // address with that prefix and its underscore removed.
        if (user?.email?.startsWith("FACEBOOK_") == true) {
            email.text = user?.email?.replace("FACEBOOK_", "")
        } else if (user?.email?.startsWith("TWITTER_") == true) {
            email.text = user?.email?.replace("TWITTER_", "")
        } else if (user?.email?.startsWith("GOOGLE_") == true) {
            email.text = user?.email?.replace("GOOGLE_", "")
        } else {
            email.text = user?.email
        }

        change_phone_number.setOnClickListener { changePhone() }

        // Applies the same stripping to the editable field. emailString is then seeded from this
        // field, so a save without edits sends the stripped address, which updateProfile prefixes
        // again.
        if (user?.email?.startsWith("FACEBOOK_") == true) {
            email.text = user?.email?.replace("FACEBOOK_", "")
            email_editing.setText(user?.email?.replace("FACEBOOK_", ""))
        } else if (user?.email?.startsWith("TWITTER_") == true) {
            email.text = user?.email?.replace("TWITTER_", "")
            email_editing.setText(user?.email?.replace("TWITTER_", ""))
        } else if (user?.email?.startsWith("GOOGLE_") == true) {
            email.text = user?.email?.replace("GOOGLE_", "")
            email_editing.setText(user?.email?.replace("GOOGLE_", ""))
        } else {
            email.text = user?.email
            email_editing.setText(user?.email)
        }
        gender_editing.setText(user?.sex)
        birthday_editing.setText(user?.birth_date)
        referral_editing.setText(user?.referral_code)
        emailString = email_editing.text.toString().trim()
        // Gender and birthday start as the raw server values, so saving without touching them
        // resends what was loaded. genderString holds a code such as MALE, not the translated
        // text.
        genderString = user?.sex ?: ""
        birthdayString = user?.birth_date ?: ""


        // Each watcher ignores text that trims to empty. Clearing the name leaves user.name at its
        // last non-empty value, so the length check in updateProfile sees the old name. The name
        // is stored untrimmed, while the email, phone and birthday values are trimmed.
        full_name.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence.trim().isNotEmpty()) {
                    user?.name = charSequence.toString()
                }
            }
        })
        email_editing.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence.trim().isNotEmpty()) {
                    emailString = charSequence.toString().trim()
                }
            }
        })

        phone.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence.trim().isNotEmpty()) {
                    user?.phone_number = charSequence.toString().trim()
                }
            }
        })

        birthday_editing.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence.trim().isNotEmpty()) {
                    birthdayString = charSequence.toString().trim()
                }
            }
        })

        edit.setOnClickListener { updateProfile() }

        for (i in 0..14) {
            data.add("")
        }
    }

    /**
     * Becomes true once updateAccount reports success.
     */
    private var isProfileUpdated: Boolean? = false
    /**
     * Validates the name, then posts name, email, sex, birth_date and, if one was picked, the
     * image to updateAccount. On success, the returned user replaces the cached one and the
     * activity closes.
     */
    private fun updateProfile() {
        // Social accounts keep their provider prefix on the stored email
        if (user?.email?.startsWith("FACEBOOK_") == true) {
            emailString = "FACEBOOK_${emailString.removePrefix("FACEBOOK_")}"
        } else if (user?.email?.startsWith("TWITTER_") == true) {
            emailString = "TWITTER_${emailString.removePrefix("TWITTER_")}"
        } else if (user?.email?.startsWith("GOOGLE_") == true) {
            emailString = "GOOGLE_${emailString.removePrefix("GOOGLE_")}"
        }



        // Length is measured on user.name after trimAllWhitespace and must lie within 3..30. A
        // null name counts as 0 and stops here, which also keeps user?.name.toString() below from
        // ever sending the text "null".
        if ((user?.name?.trimAllWhitespace()?.length ?: 0) < 3) {
            val message = resources.getString(R.string.NAME_SHORT)
            showToast(message, ToastableType.Warning)
            return
        }
        if ((user?.name?.trimAllWhitespace()?.length ?: 0) > 30) {
            val message = resources.getString(R.string.NAME_LONG)
            showToast(message, ToastableType.Warning)
            return
        }

        // For a null name, let yields null, which does not equal false, so this check alone would
        // pass. The length check above has already rejected that case.
        if (user?.name?.trimAllWhitespace()?.let { it.onlyLetters() } == false) {
            val message = resources.getString(R.string.name_only_letters)
            showToast(message, ToastableType.Warning)
            return
        }

        hideKeyboard()
        showLoading()

        val commentInfo = ProfileModel(
            user?.name,
            emailString,
            genderString,
            birthdayString,
            image)

        // FORM sends the body as multipart/form-data. The four text parts are always included,
        // even when their values are unchanged.
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("name", user?.name.toString())
        builder.addFormDataPart("email", emailString)
        builder.addFormDataPart("sex", genderString)
        builder.addFormDataPart("birth_date", birthdayString)
        // Only a newly picked image is uploaded. While image is still empty, no image part is
        // added.
        if (!image.isNullOrEmpty()) {
            val file = File(image.toString())
            // The part's filename is the last segment of the picked path, and the body is read
            // from that file.
            builder.addFormDataPart("image", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        }
        val requestBody = builder.build()
        disposable = ApiService.create().updateAccount(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                if (it.status == true) {
                    isProfileUpdated = true
                    // This local val shadows the user field, so the edited field is left as it is.
                    // The returned user, with the stored address carried over, is what gets
                    // cached.
                    val user = it.data?.user
                    if (activityUser() != null) {
                        if (activityUser()?.address != null && user != null) {
                            user.address = activityUser()?.address
                        }
                    }
                    Hawk.put("User", Gson().toJson(user))
                    // The token is cached with "Bearer " placed in front of the returned value.
                    Hawk.put("Token", "Bearer " + it.data?.user?.token)
                    showToast(resources.getString(R.string.profileEditSuccessflly), ToastableType.Success)
                    finish()
                    hideKeyboard()
                    supportFragmentManager.fragments?.clear()
                    MainActivity.currentFragment = null
                    supportFragmentManager.executePendingTransactions()
                    finish()
                } else if (it.errors?.global == "token_not_provided") {
                    Hawk.put("Token", null)
                    Hawk.put("User", null)
                    showToast(resources.getString(R.string.token_not_provided))
                    finishAffinity()
                    startActivity(Intent(this, SplashActivity::class.java))
                } else if (it.errors?.global == "exception_occurred") {
                    if (it.errors?.exception?.message == "user_not_defined") {
                        logout()
                    } else if (it.errors?.exception?.message == "token_invalid") {
                        logout()
                    } else if (it.errors?.exception?.message == "token_expired") {
                        logout()
                    } else if (it.errors?.exception?.message == "token_not_provided") {
                        logout()
                    } else if (it.errors?.exception?.message == "email_is_not_valid") {
                        val message = resources.getString(R.string.email_is_not_valid)
                        showToast(message)
                    } else if (it.errors?.exception?.message == "email_exists") {
                        val message = resources.getString(R.string.email_exists)
                        showToast(message)
                    } else if (it.errors?.exception?.message == "image_size_too_big") {
                        val message = resources.getString(R.string.image_size_too_big)
                        showToast(message)
                    } else {
                        showToast(it.title.toString())
                    }
                } else if (it.errors?.global == "user_not_defined") {
                    logout()
                } else if (it.errors?.global == "token_invalid") {
                    logout()
                } else if (it.errors?.global == "token_expired") {
                    logout()
                } else if (it.errors?.global == "token_not_provided") {
                    logout()
                } else if (it.errors?.email == "email_is_not_valid") {
                    val message = resources.getString(R.string.email_is_not_valid)
                    showToast(message)
                } else if (it.errors?.email == "email_exists") {
                    val message = resources.getString(R.string.email_exists)
                    showToast(message)
                } else if (it.errors?.email == "image_size_too_big") {
                    val message = resources.getString(R.string.image_size_too_big)
                    showToast(message)
                } else {
                    showToast(it.title.toString())
                }
                disposable?.dispose()
                dissmisLoading()
            }, {
                disposable?.dispose()
                dissmisLoading()
                showToast(resources.getString(R.string.noInternet))
            })
    }

    /**
     * Limits the picker to square crops at most 800x800 with compress(1024), and to PNG and JPEG
     * gallery files. The intent the picker builds is launched through the registered launcher
     * below.
     */
    private fun selectImage() {
        ImagePicker.with(this)
            .crop(1f, 1f)
            .compress(1024)
            .maxResultSize(800, 800)
            .galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
            .createIntent { intent ->
                startForProfileImageResult.launch(intent)
            }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it reaches STARTED, as registerForActivityResult requires.
     */
    private val startForProfileImageResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        val data = result.data

        when (resultCode) {
            Activity.RESULT_OK -> {
                // Stores the Uri's path, which updateProfile later opens as a File. A cancelled
                // pick matches neither branch and keeps the previous image.
                image = data?.data?.path
                iv_fp_image.loadImage(data?.data?.path)
            }
            ImagePicker.RESULT_ERROR -> {
                // ImagePicker.getError reads the picker's error message from the result intent.
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes whichever request disposable holds at the moment of destruction.
        disposable?.dispose()
    }

    companion object {
        /**
         * Request code for the ActivationActivity launch in changePhone, checked in
         * onActivityResult.
         */
        const val ChangePhoneNumberCode = 102
    }

    /**
     * Reloads the profile only when activation returns RESULT_OK for this request code, so the new
     * number is shown. Every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ChangePhoneNumberCode && resultCode == RESULT_OK) getData()
    }


    /**
     * Asks the server to send a code. funResult runs only when status is true, and every failure
     * is reported here, so the caller supplies just the success step.
     */
    private fun sendCodeWithConfirmation(resendCodeModel: ResendCodeModel, funResult: () -> Unit) {
        showLoading()
        disposable = ApiService.create().sendCode(resendCodeModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
            .subscribe({

                if (it.status == true) {
                    funResult()
                } else if (it.errors?.global == "exception_occurred") {
                    if (it.errors?.exception?.message == "user_not_defined") {
                        logout()
                    } else if (it.errors?.exception?.message == "token_invalid") {
                        logout()
                    } else if (it.errors?.exception?.message == "token_expired") {
                        logout()
                    } else if (it.errors?.exception?.message == "token_not_provided") {
                        logout()
                    } else if (it.errors?.exception?.message == "phone_number_already_exists") {
                        val message = resources.getString(R.string.phone_number_already_exists)
                        showToast(message)
                    } else if (it.errors?.exception?.message == "new_phone_number_is_required") {
                        val message = resources.getString(R.string.new_phone_number_is_required)
                        showToast(message)
                    } else if (it.errors?.exception?.message == "phone_number_already_exists") {
                        val message = resources.getString(R.string.phone_number_already_exists)
                        showToast(message)
                    } else {
                        showToast(it.title.toString())
                    }
                } else if (it.errors?.global == "user_not_defined") {
                    logout()
                } else if (it.errors?.global == "token_invalid") {
                    logout()
                } else if (it.errors?.global == "token_expired") {
                    logout()
                } else if (it.errors?.global == "token_not_provided") {
                    logout()
                } else if (it.errors?.global == "phone_number_already_exists") {
                    val message = resources.getString(R.string.phone_number_already_exists)
                    showToast(message)
                } else if (it.errors?.global == "new_phone_number_is_required") {
                    val message = resources.getString(R.string.new_phone_number_is_required)
                    showToast(message)
                } else if (it.errors?.new_phone_number == "phone_number_already_exists") {
                    val message = resources.getString(R.string.phone_number_already_exists)
                    showToast(message)
                } else {
                    showToast(it.title.toString())
                }
                dissmisLoading()
                disposable?.dispose()
            }, {
                dissmisLoading()
                disposable?.dispose()
                showToast(resources.getString(R.string.noInternet))
            })
    }

    /**
     * Builds a new non-cancelable phone-change dialog on every call. dialogView and alertDialog
     * are overwritten each time, so the listeners act on the newest dialog.
     */
    private fun changePhone() {
        val inflater = this.layoutInflater
        dialogView = inflater.inflate(R.layout.dialog_change_phone, null)
        alertDialog = object : AlertDialog(this) {}
        alertDialog?.setView(dialogView)
        alertDialog?.setCancelable(false)
        // The title is removed and the background made transparent, so only the inflated layout is
        // visible.
        alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val confirm = dialogView?.findViewById<Button>(R.id.confirm)
        confirm?.setOnClickListener {

            val mobile = dialogView?.findViewById<EditText>(R.id.mobile)?.text?.toString()
            val countryCode = dialogView?.findViewById<EditText>(R.id.countryCode)?.text?.toString()

            this@ProfileActivity.hideKeyboard()

            // Both fields must be non-empty, and an empty mobile is reported before an empty
            // country code. After these checks both values are smart-cast to non-null for the
            // trims below.
            if (mobile.isNullOrEmpty()) {
                val message = resources.getString(R.string.phoneIsReq)
                this@ProfileActivity.showToast(message, ToastableType.Warning)
                return@setOnClickListener
            } else if (countryCode.isNullOrEmpty()) {
                val message = resources.getString(R.string.countryCodeIsReq)
                this@ProfileActivity.showToast(message, ToastableType.Warning)
                return@setOnClickListener
            }

            // Passes the old number first, then the new one formatted as "(code) mobile". Country
            // code " 1 " and mobile "5550100" give "(1) 5550100"; outer spaces are trimmed, inner
            // ones are kept.
            val resendCodeModel = ResendCodeModel(user?.phone_number, "(${countryCode.trim()}) ${mobile.trim()}", "phone_number_update")
            sendCodeWithConfirmation(
                resendCodeModel
            ) {
                alertDialog?.dismiss()
                // ActivationActivity receives the request as JSON plus the current number. Its
                // result returns to onActivityResult under ChangePhoneNumberCode.
                startActivityForResult(Intent(this, ActivationActivity::class.java).putExtra("ResendCodeModel", Gson().toJson(resendCodeModel))
                    .putExtra("Phone", user?.phone_number), ChangePhoneNumberCode)
            }
        }
        // Cancel and the back key close the dialog by calling revealShow with false and the
        // dialog. The show listener calls it with true and no dialog.
        val cancel = dialogView?.findViewById<Button>(R.id.back)
        cancel?.setOnClickListener {
            revealShow(change_phone_number, dialogView!!, false, alertDialog)
        }

        alertDialog?.setOnShowListener {
            revealShow(edit, dialogView!!, true, null)
        }

        // The dialog is not cancelable, so back would otherwise leave it open. This handler
        // consumes the back key and closes the dialog the same way cancel does.
        alertDialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialogg, keyCode, _ ->
            return@OnKeyListener when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    revealShow(edit, dialogView!!, false, alertDialog)
                    true
                }
                else -> false
            }
        })
        alertDialog?.show()
    }

    /**
     * Shows a bottom sheet listing three genders. Picking one goes through the adapter callback
     * set up in initPreferredLanguage.
     */
    private fun selectGender() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_spinner_contents, null)
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()

        val rvLanguages = view.findViewById<RecyclerView>(R.id.rv_bsc_cc)
        val tv_cs_title = view.findViewById<TextView>(R.id.tv_bsc_title)

        // Cleared first, so reopening the sheet does not repeat the entries.
        dataLanguagesList.clear()
        dataLanguagesList.add(
            Content(
                "MALE",
                resources.getString(R.string.MALE),
                "",
                ""
            )
        )
        dataLanguagesList.add(
            Content(
                "FEMALE",
                resources.getString(R.string.FEMALE),
                "",
                ""
            )
        )
        dataLanguagesList.add(
            Content(
                "NOT_SPECIFIED",
                resources.getString(R.string.NOT_SPECIFIED),
                "",
                ""
            )
        )

        tv_cs_title.text = getString(R.string.Gender)
        initPreferredLanguage(rvLanguages, bottomSheetDialog)

        bottomSheetDialog.setOnKeyListener(DialogInterface.OnKeyListener { di, keyCode, _ ->
            return@OnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                di.dismiss()
                true
            } else false
        })
    }

    /**
     * Shows dataLanguagesList as a vertical list in the sheet. A tap stores the entry's id in
     * genderString, shows its title in gender_editing, and dismisses the sheet.
     */
    private fun initPreferredLanguage(rvLanguages: RecyclerView, bottomSheetDialog: BottomSheetDialog) {
        mAdapterContents = ContentsAdapter(
            this,
            dataLanguagesList
        ) { title: String?, id: String, _: String? ->
            genderString = id
            gender_editing.setText(title)
            bottomSheetDialog.dismiss()
        }
        rvLanguages.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        // With no item animator, list changes are applied without animation.
        rvLanguages.itemAnimator = null
        rvLanguages.adapter = mAdapterContents
    }
}
