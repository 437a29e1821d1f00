/*
 * Runs the phone-number entry screen and offers two ways in: typed numbers and a verification SDK
 * session. A typed number is checked for length and prefixed with "(+966) ". It is then handed to
 * ActivationActivity and also sent to the backend together with the app's signature hash. A
 * completed EvteTra session id is verified against the backend instead, and on success the user
 * and a Bearer token are stored in Hawk before the task is restarted on MainActivity. Both network
 * calls share one disposable field, and each response callback disposes it once it has been
 * handled.
 */
package com.syvito.customer.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvito.customer.R
import com.syvito.customer.account.activation.ActivationActivity
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.account.activation.model.LoginModel
import com.syvito.customer.account.activation.model.LoginResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.Pager.PageActivity
import com.syvito.customer.main.services.ServicesActivity
import com.syvito.customer.utils.AppSignatureHelper
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.Log_LogIn
import com.syvito.customer.utils.Log_Register
import com.syvito.customer.utils.SaveUser
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.changeLanguage
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logCompleteRegistrationEvent
import com.syvito.customer.utils.onDone
import com.syvito.customer.utils.onFocus
import com.syvito.customer.utils.setStatusBarColor
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.HintRequest
import com.orhanobut.hawk.Hawk
import com.evtetra.sdk.VerifyCompleteListener
import com.evtetra.sdk.EvteTra
import com.evtetra.sdk.base.EvteTraError
import com.zoho.livechat.android.MbedableComponent
import com.zoho.livechat.android.ZohoLiveChat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_account.*

class AccountActivity : AppCompatActivity() {
    // Request code that ties the hint picker started in requestHint to the branch in
    // onActivityResult that fills the phone field.
    private val CREDENTIAL__PHONE_PICKER_REQUEST = 101
    // Holds whichever subscription was started last by evteTra(String) or enterPhone, so a new
    // call replaces the previous reference.
    private var disposable: Disposable? = null
    // Only written by enterPhone, from the field's raw text.
    private var phoneNumber: String = ""


    // Wires every click, focus and done handler; layout must be set before the synthetic view
    // references are used.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account)
        setStatusBarColor(android.R.color.black)

        initViews()

        // Hides the live chat component while this screen is shown.
        ZohoLiveChat.Chat.setVisibility(MbedableComponent.CHAT, false)

        privacy.setOnClickListener {
            val bundle = Bundle()
            // PageActivity reads the page to show from the "PageId" extra; the terms link below
            // uses the same pattern with a different id.
            bundle.putString("PageId" , "3")
            val navigate = Intent(this, PageActivity::class.java)
            navigate.flags = 0
            navigate.putExtras(bundle)
            startActivity(navigate)
        }

        // Gaining focus opens the phone-number hint picker, so the picker appears each time the
        // field is focused.
        phone2.onFocus({
            requestHint()
        }, NothingOnPhoneUnfocus)

        terms.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("PageId" , "10")
            val navigate = Intent(this, PageActivity::class.java)
            navigate.flags = 0
            navigate.putExtras(bundle)
            startActivity(navigate)
        }

        // A blank field warns that the phone is required, and a raw value under nine characters
        // warns that it is invalid; for example "51234567" (eight characters) is rejected while
        // "512345678" proceeds to enterPhone.
        phone2.onDone {
            if(phone2.text?.trim().isNullOrEmpty()){
                showToast(resources.getString(R.string.phone_is_require) , ToastableType.Warning)
            }else if(phone2.rawText.length < 9){
                showToast(resources.getString(R.string.invalidPhone) , ToastableType.Warning)

            }else {
                enterPhone()
            }
        }

        // Starts the SDK verification flow; its session id reaches the backend through the
        // evteTra(String) overload.
        cardView4.setOnClickListener {
            evteTra()
        }

        cardView8.setOnClickListener {
        }

        // Applies the same two checks as the keyboard done action before calling enterPhone.
        clAaSend.setOnClickListener {
            if(phone2.text?.trim().isNullOrEmpty()){
                showToast(resources.getString(R.string.phone_is_require) , ToastableType.Warning)
            }else{
                if(phone2.rawText.length < 9){
                    showToast(resources.getString(R.string.invalidPhone) , ToastableType.Warning)
                }else{
                    enterPhone()
                }
            }
        }

        textView31.setOnClickListener {
            startActivity(Intent(this , ServicesActivity::class.java))
        }
    }

    // A successful verification forwards the session id to evteTra(String); a failure is not
    // reported to the user.
    private fun evteTra() {
        EvteTra.startVerification(this, object : VerifyCompleteListener {
            override fun onSuccess(sessionId : String) {
                evteTra(sessionId)
            }
            override fun onFail(error : EvteTraError) {
            }
        })
        // Also checks for an interrupted verification session, passing an
        // IgnoredInterruptedSession instance as the handler.
        EvteTra.checkInterruptedSession(IgnoredInterruptedSession())
    }

    // Asks the platform credentials API for a phone-number hint; the picked credential comes back
    // through onActivityResult with CREDENTIAL__PHONE_PICKER_REQUEST.
    private fun requestHint() {
        val hintRequest = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()
        val credentialsClient: CredentialsClient = Credentials.getClient(this)
        val intent = credentialsClient.getHintPickerIntent(hintRequest)
        startIntentSenderForResult(
            intent.intentSender,
            CREDENTIAL__PHONE_PICKER_REQUEST, null, 0, 0, 0
        )
    }

    // Sends the SDK session id to the backend and handles the reply on the main thread; the
    // loading indicator shown here is dismissed in both callbacks.
    private fun evteTra(session_id:String) {
        showLoading()
        val apiService: ApiService = ApiService.create()
        disposable = apiService.verifyEvteTra(
            session_id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                { activationResult: ActivationResult ->
                    if(activationResult.message == "success"){
                        // Both accepted results save the user and store the token with a "Bearer "
                        // prefix, so a token "abc" is kept as "Bearer abc". finishAffinity then
                        // clears the task before MainActivity starts.
                        if(activationResult.data?.result == "logged_in_successfully"){
                            this.logCompleteRegistrationEvent("social_communication")
                            Log_LogIn("social_communication")
                            SaveUser(activationResult.data!!.user)
                            Hawk.put("Token", "Bearer " + activationResult.data!!.user?.token)

                            finishAffinity()
                            startActivity(Intent(this, MainActivity::class.java))
                        }else if(activationResult.data?.result == "account_is_now_verified_go_to_register_view"){
                            this.logCompleteRegistrationEvent("social_communication")
                            Log_Register("social_communication")
                            SaveUser(activationResult.data!!.user)
                            Hawk.put("Token", "Bearer " + activationResult.data!!.user?.token)

                            finishAffinity()
                            startActivity(Intent(this, MainActivity::class.java))
                        }else{
                            // A success message with any other result falls back to the
                            // server-supplied title.
                            showToast(activationResult.title.toString())
                        }

                    }else if(activationResult.errors?.global == "user_not_found"){
                        showToast(resources.getString(R.string.user_not_found))

                    }else if(activationResult.errors?.global == "user_needs_to_login_first"){
                        // Clears the stored token and user before closing the task's activities.
                        Hawk.put("Token", null)
                        Hawk.put("User", null)

                        finishAffinity()
                        showToast(resources.getString(R.string.user_needs_to_login_first))

                    }else if(activationResult.errors?.global == "account_is_not_valid_for_this_app"){
                        showToast(resources.getString(R.string.you_do_not_have_permission_ro_proceed))

                    }else if(activationResult.errors?.global == "your_phone_could_not_be_verified"){
                        showToast(resources.getString(R.string.your_phone_could_not_be_verified))

                    }else if(activationResult.errors?.global == "code_is_not_correct"){
                        showToast(resources.getString(R.string.code_is_not_correct))

                    }else if(activationResult.errors?.global == "you_exceeded_the_allowed_number_of_attempts_try_again_later"){
                        showToast(resources.getString(R.string.you_exceeded_the_allowed_number_of_attempts_try_again_later))

                    }else{
                        showToast(activationResult.title.toString())
                    }


                    // Runs after every branch of a parsed reply, so loading is dismissed and the
                    // subscription released whatever the outcome.
                    dissmisLoading()
                    disposable?.dispose()
                }
                , { throwable: Throwable ->
                    dissmisLoading()
                    disposable?.dispose()
                    // Any throwable, not only a connectivity failure, is shown as the no-internet
                    // message.
                    showToast(resources.getString(R.string.noInternet))

                })
    }
    // Navigation to ActivationActivity happens before the request is sent, so that screen opens
    // whatever the server answers.
    private fun enterPhone() {
        hideKeyboard()

        phoneNumber = phone2.rawText

        val bundle = Bundle()
        // The raw digits are given a fixed prefix; raw text "512345678" becomes "(+966)
        // 512345678". The same string is also sent in LoginModel below.
        bundle.putString("Phone", "(+966) " + phoneNumber)

        val navigate = Intent(this, ActivationActivity::class.java)
        navigate.flags = 0
        navigate.putExtras(bundle)
        startActivity(navigate)

        val appSignatureHashHelper = AppSignatureHelper(this)
        val signature = appSignatureHashHelper.appSignatures
        // Only the first signature hash from AppSignatureHelper is sent with the number.
        val hashKey = signature[0]

        val apiService: ApiService = ApiService.create2()
        disposable = apiService.enterPhoneNumber(
                LoginModel("(+966) " + phoneNumber,hashKey)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ logInResult: LoginResult ->
                    if(logInResult.status == true){
                        if((logInResult.data?.result == "code_sent_successfully")||(logInResult.data?.result == "otp_sent")){

                            val activity = ActivationActivity()
                            activity.finish()
                        }else if(logInResult.data?.result == "account_not_verified_go_to_submit_code_view"){
                        }else{
                            // A successful status with an unrecognised result shows the
                            // server-supplied title.
                            showToast(logInResult.title.toString())
                        }
                    }else{
                        // With a failed status, only the listed error keys produce a toast; any
                        // other error key leaves the screen silent.
                        if(logInResult.errors?.global == "account_not_verified_go_to_submit_code_view"){
                        }else if(logInResult.errors?.global == "account_is_not_valid_for_this_app"){
                            showToast(resources.getString(R.string.you_do_not_have_permission_ro_proceed))
                        }else if(logInResult.errors?.global == "account_is_blocked_by_admin_please_try_again_later"){
                            showToast(resources.getString(R.string.account_is_blocked_by_admin_please_try_again_later))

                        }else if(logInResult.errors?.phone_number == "phone_number_is_required"){
                            showToast(resources.getString(R.string.phone_number_is_required))

                        }
                    }

                        // Loading is dismissed and the subscription disposed after any parsed
                        // reply; the error callback below does the same without showing a message.
                        dissmisLoading()
                        disposable?.dispose()
                    }
                    , { throwable: Throwable ->
                        dissmisLoading()
                        disposable?.dispose()
                    })

    }

    // Binds the language switch; changeLanguage receives the view itself plus two boolean flags.
    private fun initViews() {
        changeLanguage.setOnClickListener {
            changeLanguage(this, changeLanguage , true, false)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, also finishes every activity below this one in the
        // task.
        finishAffinity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the SDK before the hint-picker branch, so the SDK can pick up
        // its own request codes.
        EvteTra.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker delivers no data, so the field is only filled when an intent comes
        // back.
        if (requestCode == CREDENTIAL__PHONE_PICKER_REQUEST && data != null) {
            var credential: Credential? = data!!.getParcelableExtra(Credential.EXTRA_KEY)
            try {
                // Keep the ten digits following the first '0' of the picked number
                val pp = credential?.id?.indexOf('0')
                // If the id has no '0', indexOf gives -1 and the first ten characters are taken.
                // For example, "00555123456" gives pp 0 and the text "0555123456". An id too short
                // for the range throws, and the empty catch leaves the field unchanged.
                val num = credential?.id?.substring(pp?.plus(1)!!, pp.plus(11)!!)
                phone2.setText(num)
            }catch (ex:Exception){
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context in the one returned by LocaleManager.setLocale, so resources for
        // this activity are resolved through it.
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }
}
