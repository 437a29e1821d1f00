/*
 * Runs the phone-code verification screen: it collects a four-digit SMS code, sends it to the
 * server and routes the user by the outcome. onCreate reads an optional ResendCodeModel passed as
 * JSON plus a phone number, starts SMS consent and a countdown, and wires the four code fields so
 * that typing moves focus and filling the last field submits. Each countdown tick tries to fill
 * the fields from an SMS stored under "SMS" in Hawk and keeps the resend button inert. When the
 * countdown finishes, the resend button requests a new code. confirm either returns RESULT_OK to
 * the caller or saves the user and opens ServicesActivity. One shared disposable holds the current
 * request and is released after each response or in onDestroy.
 */
package com.syvito.customer.account.activation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationModel
import com.syvito.customer.account.activation.model.ResendCodeModel
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.services.ServicesActivity
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logCompleteRegistrationEvent
import com.syvito.customer.utils.Log_LogIn
import com.syvito.customer.utils.SaveUser
import com.syvito.customer.utils.setStatusBarColor
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.textChangedListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.zoho.livechat.android.ZohoLiveChat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_activation.*
import java.util.Locale

class ActivationActivity : AppCompatActivity() {

    /**
     * Holds the per-field digits code_1..code_4, the phone number and the confirmation fields sent
     * to verifyCode. A digit is reset to null when its field is cleared.
     */
    private var model: ActivationModel = ActivationModel()
    /**
     * Non-null only when the "ResendCodeModel" extra is a non-empty JSON string. When it is set,
     * confirm returns a result to the caller instead of logging in, and resend reuses this model
     * instead of building one from the phone number.
     */
    private var resendCodeModel: ResendCodeModel? = null
    /**
     * Wraps the base context through LocaleManager before any resources are loaded, so strings and
     * layouts follow the app's chosen locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activation)

        setStatusBarColor(android.R.color.black)

        // A null or empty extra leaves resendCodeModel null, which selects the plain login or
        // registration flow in confirm and in onFinish.
        val otpVerification = intent.getStringExtra("ResendCodeModel")

        if (otpVerification != null)
            if (otpVerification.isNotEmpty()) {
                resendCodeModel = Gson().fromJson(otpVerification, ResendCodeModel::class.java)
            }
        startSmartUserConsent()
        // This may be null if the extra is missing; in the resend-model flow confirm overwrites it
        // with resendCodeModel's phone number.
        model.phone_number = intent.getStringExtra("Phone")

        // Starting the timer here does two jobs: it shows the countdown, and its ticks poll Hawk
        // for a captured SMS from the start.
        countDownTimer()

        initViews()

        code1.requestFocus()
    }

    /**
     * A null sender lets the consent request match a message from any sender.
     */
    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(this)
        client.startSmsUserConsent(null)
    }

    // Fills the four code fields from the stored SMS; the code starts two characters after the first ':'.
    private fun getOtpFromMessage() {
        // Only a non-empty stored message is read. substring(ind + 2, ind + 6) takes exactly four
        // characters; for example, with ':' at index 4 it reads indices 6 to 9. The entry is
        // deleted right after reading, so each stored message fills the fields only once.
        if (Hawk.get("SMS", "") != "") {
            val message: String = Hawk.get("SMS", "")
            val ind = message.indexOf(':')
            val code = message.substring(ind + 2, ind + 6)
            Hawk.delete("SMS")
            code1.setText(code.substring(0, 1))
            code2.setText(code.substring(1, 2))
            code3.setText(code.substring(2, 3))
            code4.setText(code.substring(3))
        }
    }

    /**
     * Runs every time the activity becomes visible, so consent and the retriever are requested
     * again after returning from the background.
     */
    override fun onStart() {
        super.onStart()
        receiveSMS()
    }

    private fun receiveSMS() {
        val client = SmsRetriever.getClient(this)
        client.startSmsUserConsent(null)
        client.startSmsRetriever()
    }

    private fun initViews() {
        login_or_register.setOnClickListener { confirm() }
        OrContactUs.setOnClickListener {
            ZohoLiveChat.Chat.setLanguage(Hawk.get("Lang", "ar"))
            ZohoLiveChat.Chat.open()
        }
        // This empty listener is replaced by countDownTimer: onTick sets a no-op and onFinish sets
        // the resend action.
        resendCode.setOnClickListener {

        }

        // In each field, the first lambda clears the stored digit (and, from the second field on,
        // moves focus back), and the second lambda stores the digit and moves focus forward.
        // Together they make the four fields behave like one code input.
        code1.textChangedListener(false, {
            model.code_1 = null
        }, {
            model.code_1 = it
            code2.requestFocus()
        })
        code2.textChangedListener(false, {
            code1.requestFocus()
            model.code_2 = null
        }, {
            model.code_2 = it
            code3.requestFocus()
        })
        code3.textChangedListener(false, {
            code2.requestFocus()
            model.code_3 = null
        }, {
            model.code_3 = it
            code4.requestFocus()
        })
        code4.textChangedListener(false, {
            code3.requestFocus()
            model.code_4 = null
        }, {
            model.code_4 = it
            // Submits automatically once the fourth digit arrives and the first three are stored.
            // confirm still checks the visible text of all four fields before sending.
            if (model.code_1 != null && model.code_2 != null && model.code_3 != null) {
                confirm()
            }
        })
        back_tophone.setOnClickListener { finish() }
    }

    /**
     * Posts the model to sendCode. On success it refocuses the first field, runs the callback
     * given by onFinish and restarts the 181-second countdown, which keeps resend inert again
     * until the countdown ends. On failure it maps the global error key, or for
     * "exception_occurred" the exception message, to a string resource, falling back to the
     * server's title.
     */
    private fun resendCode(model: ResendCodeModel, funResult: () -> Unit) {
        showLoading()
        disposable = ApiService.create2().sendCode(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ result ->
                    if (result.status == true) {
                        code1.requestFocus()
                        funResult()
                        countDownTimer()
                    } else {
                        when (result.errors?.global) {
                            "exception_occurred" -> {
                                when (result.errors?.exception?.message) {
                                    "new_phone_number_is_required" -> {
                                        showToast(
                                                resources.getString(R.string.new_phone_number_is_required)
                                        )
                                    }
                                    "phone_number_already_exists" -> {
                                        showToast(
                                                resources.getString(R.string.phone_number_already_exists)
                                        )
                                    }
                                    else -> showToast(result.title.toString())
                                }
                            }
                            "new_phone_number_is_required" -> {
                                showToast(
                                        resources.getString(R.string.new_phone_number_is_required)
                                )
                            }
                            "phone_number_already_exists" -> {
                                showToast(
                                        resources.getString(R.string.phone_number_already_exists)
                                )
                            }
                            else -> showToast(result.title.toString())
                        }
                    }
                    // Whichever branch ran, the loading indicator is dismissed and the request is
                    // disposed once a response arrives.
                    dissmisLoading()
                    disposable?.dispose()
                }, {
                    // A stream error, such as a failed request, ends in the noInternet toast
                    // instead of a server message.
                    dissmisLoading()
                    disposable?.dispose()
                    showToast(resources.getString(R.string.noInternet))
                })
    }

    /**
     * Verifies the entered code. The request shape depends on resendCodeModel, and the response
     * either closes this screen with a result or finishes the task and opens ServicesActivity.
     */
    private fun confirm() {
        hideKeyboard()

        // Checks the field texts rather than the model digits; if any field is empty, only the
        // invalidCode toast is shown and nothing is sent.
        if (code1.text.isNotEmpty() && code2.text.isNotEmpty() && code3.text.isNotEmpty() && code4.text.isNotEmpty()) {
            // Joins the stored digits in field order; for example, "1", "2", "3" and "4" give
            // "1234".
            model.code = model.code_1 + model.code_2 + model.code_3 + model.code_4
            if (resendCodeModel != null) {
                model.phone_number = resendCodeModel?.phone_number
                // "ForgetPassword" and "password_reset" both map to password_reset, and
                // phone_number_update also carries the new number. Any other type leaves
                // confirmation_type at whatever the model already holds.
                resendCodeModel?.confirmation_type?.let {
                    when (it) {
                        "ForgetPassword" -> {
                            model.confirmation_type = "password_reset"
                        }
                        "update_social_account" -> {
                            model.confirmation_type = "update_social_account"
                        }
                        "phone_number_update" -> {
                            model.confirmation_type = "phone_number_update"
                            model.new_phone_number = resendCodeModel?.new_phone_number
                        }
                        "password_reset" -> {
                            model.confirmation_type = "password_reset"
                        }
                    }
                }
            }
            showLoading()

            disposable = ApiService.create2().verifyCode(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .subscribe({ result ->
                        if (result.status == true) {
                            // In the resend-model flow every success returns RESULT_OK with this
                            // activity's intent. For phone_number_update the new number is first
                            // written to the "Phone" extra, so the caller reads it from the
                            // result.
                            if (resendCodeModel != null) {
                                if (resendCodeModel?.confirmation_type != "ForgetPassword") {
                                    if (resendCodeModel?.confirmation_type == "phone_number_update") {
                                        intent.putExtra("Phone", resendCodeModel?.new_phone_number)
                                    }
                                    setResult(RESULT_OK, intent)
                                    finish()
                                } else {
                                    setResult(RESULT_OK, intent)
                                    finish()
                                }
                            } else {
                                // Three success results save the user, store the token prefixed
                                // with "Bearer ", clear the task with finishAffinity and start
                                // ServicesActivity. Only
                                // account_is_now_verified_go_to_register_view skips Log_LogIn; any
                                // other result shows the server title.
                                if (result.data?.result == "logged_in_successfully") {
                                    logCompleteRegistrationEvent("sms")
                                    Log_LogIn("sms")
                                    SaveUser(result.data?.user)
                                    Hawk.put("Token", "Bearer " + result.data?.user?.token)
                                    finishAffinity()
                                    startActivity(
                                            Intent(
                                                    this,
                                                    ServicesActivity::class.java
                                            )
                                    )
                                } else if (result.data?.result == "otp_sent") {
                                    logCompleteRegistrationEvent("sms")
                                    Log_LogIn("sms")
                                    SaveUser(result.data?.user)
                                    Hawk.put("Token", "Bearer " + result.data?.user?.token)
                                    finishAffinity()
                                    startActivity(
                                            Intent(
                                                    this,
                                                    ServicesActivity::class.java
                                            )
                                    )
                                } else if (result.data?.result == "account_is_now_verified_go_to_register_view") {
                                    logCompleteRegistrationEvent("sms")
                                    SaveUser(result.data?.user)
                                    Hawk.put("Token", "Bearer " + result.data?.user?.token)
                                    finishAffinity()
                                    startActivity(
                                            Intent(
                                                    this,
                                                    ServicesActivity::class.java
                                            )
                                    )
                                } else {
                                    showToast(result.title.toString())
                                }
                            }
                        } else {
                            // Failures are keyed first by errors.global. For "exception_occurred"
                            // the nested exception message picks the toast.
                            // "user_needs_to_login_first" also clears the stored Token and User
                            // and finishes every activity in the task.
                            when (result.errors?.global) {
                                "user_not_found" -> {
                                    showToast(
                                            resources.getString(R.string.user_not_found)
                                    )
                                }
                                "exception_occurred" -> {
                                    // Records whether the nested message matched a known case; an
                                    // unmatched message falls back to the server title.
                                    var done = true
                                    when (result.errors?.exception?.message) {
                                        "user_needs_to_login_first" -> {
                                            Hawk.put("Token", null)
                                            Hawk.put("User", null)
                                            finishAffinity()
                                            showToast(
                                                    resources.getString(R.string.user_needs_to_login_first)
                                            )
                                        }
                                        "user_not_found" -> {
                                            showToast(
                                                    resources.getString(R.string.user_not_found)
                                            )
                                        }
                                        "account_is_not_valid_for_this_app" -> {
                                            showToast(
                                                    resources.getString(R.string.you_do_not_have_permission_ro_proceed)
                                            )
                                        }
                                        "code_is_not_correct" -> {
                                            showToast(
                                                    resources.getString(R.string.code_is_not_correct)
                                            )
                                        }
                                        "you_exceeded_the_allowed_number_of_attempts_try_again_later" -> {
                                            showToast(
                                                    resources.getString(R.string.you_exceeded_the_allowed_number_of_attempts_try_again_later)
                                            )
                                        }
                                        else -> done = false
                                    }
                                    if (!done)
                                        showToast(result.title.toString())
                                }
                                "user_needs_to_login_first" -> {
                                    Hawk.put("Token", null)
                                    Hawk.put("User", null)
                                    finishAffinity()
                                    showToast(
                                            resources.getString(R.string.user_needs_to_login_first)
                                    )
                                }
                                "account_is_not_valid_for_this_app" -> {
                                    showToast(
                                            resources.getString(R.string.you_do_not_have_permission_ro_proceed)
                                    )
                                }
                                "code_is_not_correct" -> {
                                    // This is the only branch here that passes ToastableType.Info;
                                    // the others use showToast's default type.
                                    showToast(
                                            resources.getString(R.string.code_is_not_correct),
                                            ToastableType.Info
                                    )
                                }
                                "validation_error" -> {
                                    // Only the first invalid field is inspected. Its server
                                    // message is shown when that field is phone_number or code;
                                    // otherwise the title is shown.
                                    if (result.errors?.invalid_fields?.get(0)?.field == "phone_number") {
                                        showToast(
                                                result.errors?.invalid_fields?.get(0)?.message.toString()
                                        )
                                    } else if (result.errors?.invalid_fields?.get(0)?.field == "code") {
                                        showToast(
                                                result.errors?.invalid_fields?.get(0)?.message.toString()
                                        )
                                    } else {
                                        showToast(result.title.toString())
                                    }
                                }
                                "you_exceeded_the_allowed_number_of_attempts_try_again_later" -> {
                                    showToast(
                                            resources.getString(R.string.you_exceeded_the_allowed_number_of_attempts_try_again_later)
                                    )
                                }
                                else -> showToast(result.title.toString())
                            }
                            // Runs after every failed verification. During the countdown the
                            // resend listener is the no-op set by onTick, so nothing happens.
                            // After onFinish, the same call clears the fields and requests a new
                            // code.
                            resendCode.callOnClick()
                        }
                        dissmisLoading()
                        disposable?.dispose()
                    }, {
                        // Dismisses loading and disposes the request just as the success path
                        // does, then shows the noInternet toast.
                        dissmisLoading()
                        disposable?.dispose()
                        showToast(resources.getString(R.string.noInternet))
                    })
        } else {
            showToast(resources.getString(R.string.invalidCode))
        }
    }

    /**
     * Counts down 181 seconds in one-second ticks. Each tick converts the remaining time to mm:ss
     * with English digits; for example, 125400 ms becomes 125 s, that is 2 minutes and 5 seconds,
     * shown as "02:05". Each call starts a new timer object.
     */
    private fun countDownTimer() {
        object : CountDownTimer(181000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time: Int = (millisUntilFinished / 1000).toInt()
                val minutes = time / 60
                val seconds = time % 60
                timer_text.text =
                        "${String.format(Locale.ENGLISH, "%02d", minutes)}:${String.format(
                                Locale.ENGLISH,
                                "%02d",
                                seconds
                        )}"
                // Resetting the listener on every tick keeps resend inert for the whole countdown,
                // even after a previous onFinish enabled it.
                resendCode.setOnClickListener { }
                // Polling on each tick means a stored SMS fills the fields within about a second
                // of being saved.
                getOtpFromMessage()
            }

            /**
             * Swaps the countdown text for the resend label and enables resending. Clearing the
             * fields first keeps a stale code out of the next attempt.
             */
            override fun onFinish() {
                timer_text.text = resources.getString(R.string.resendCode)
                resendCode.setOnClickListener {
                    code1.setText("")
                    code2.setText("")
                    code3.setText("")
                    code4.setText("")
                    code1.requestFocus()
                    // Without a passed-in model, a new one is built with the phone number in both
                    // constructor arguments and paired with the ShowCodeResent callback. Otherwise
                    // the stored model is reused with NothingAfterCodeResent.
                    if (resendCodeModel == null) {
                        resendCode(
                                ResendCodeModel(model.phone_number, model.phone_number),
                                ShowCodeResent(this@ActivationActivity)
                        )
                    } else {
                        resendCode(resendCodeModel!!, NothingAfterCodeResent)
                    }
                }
            }
        }.start()
    }

    /**
     * Disposes any pending request so its callbacks do not touch views after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Shared by resendCode and confirm. Each new request overwrites the reference, and every
     * completion path disposes whatever it currently holds.
     */
    private var disposable: Disposable? = null
}
