/*
 * Shows the signed-in user's notification and language settings and sends changes to the server.
 * When the view is created, the fragment tints the toolbar and reads the cached user JSON from
 * Hawk under "User". initViews then starts a user fetch on the io thread and binds the views from
 * whatever user is held at that moment. When the fetch succeeds, the fresh user is written back to
 * Hawk and initViews(false) binds the views again without fetching. Checkbox and radio changes
 * update receiveNotifications and notificationMode and call updateOptions, which posts both
 * values. The disposable field holds the latest request so onDestroy can dispose it.
 */
package com.syvito.customer.main.settings

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.RegisterResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.MainActivity
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.changeLanguage
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_settings.view.*
import kotlin.random.Random

class SettingsFragment : Fragment() {

    private lateinit var root: View
    /**
     * Starts from the Hawk cache and is replaced by the user returned from getUser or
     * updateOptions.
     */
    private var user: RegisterResult.Data.User? = null
    private lateinit var mainActivity: MainActivity
    /**
     * Sent as "1" or "0", and defaults to "1" when the user has no value.
     */
    private var receiveNotifications = "1"
    /**
     * One of "DEFAULT", "JO3AAN" or "SILENT", matching the three radio buttons in
     * rg_notifyPattern.
     */
    private var notificationMode = "DEFAULT"

    /**
     * Holds the fetch from initViews, or the most recent updateOptions request, so that onDestroy
     * can cancel it.
     */
    private var disposable: Disposable? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_settings, container, false)
        // The layout is inflated without being attached, so rootView has no parent to climb to and
        // resolves to root itself.
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = (activity as MainActivity)
        market()
        // Hawk returns null when nothing is stored, and Gson turns a null string into a null user,
        // so the first binding falls back to the defaults.
        val data = Hawk.get<String>("User")
        user = Gson().fromJson(data, RegisterResult.Data.User::class.java)
        initViews()
    }

    private fun market(){
        // Uses the market color when App.market is set and the primary color otherwise.
        if (App.market){
            root.toolbar.setBackgroundColor(
                ContextCompat.getColor(mainActivity, R.color.market)
            )
        } else {
            root.toolbar.setBackgroundColor(
                ContextCompat.getColor(mainActivity, R.color.colorPrimary)
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super has written its state, so the bundle is emptied and nothing is kept for
        // restoration.
        outState.clear()
    }


    /**
     * Passing fetch = false skips both the loading indicator and the network call and only rebinds
     * the views. The success handler uses this to avoid a second request.
     */
    private fun initViews(fetch: Boolean = true) {
        activity?.hideKeyboard()
        if (fetch) activity?.showLoading()
        if (fetch) disposable = ApiService.Factory.create().getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
            .subscribe({
                if (it?.status == true) {
                    user = it?.data?.user
                    // A non-null address from the local getUser helper replaces the server's
                    // address, so the stored user keeps it.
                    if (com.syvito.customer.utils.getUser()?.address != null) {
                        user?.address = com.syvito.customer.utils.getUser()?.address
                    }
                    Hawk.put("User", Gson().toJson(user))
                    // The result arrives asynchronously, so the views are rebound here with the
                    // fresh user.
                    initViews(false)

                } else {
                    // "token_not_provided" gets no message at all. The other global codes either
                    // call logout, show a toast, or, for "exception_occurred", are resolved by the
                    // nested exception message. For example, a global "exception_occurred" with
                    // the message "token_expired" calls logout.
                    if (it?.errors?.global != "token_not_provided") {
                        when (it.errors?.global) {
                            "user_not_defined" -> logout()
                            "token_invalid" -> logout()
                            "token_expired" -> logout()
                            "this_account_does_not_exist" -> logout()
                            "exception_occurred" -> {
                                when (it.errors?.exception?.message) {
                                    "user_not_defined" -> logout()
                                    "token_invalid" -> logout()
                                    "token_expired" -> logout()
                                    "this_account_does_not_exist" -> logout()
                                    "validation_error" -> activity?.showToast(
                                        resources.getString(R.string.validation_error)
                                    )
                                    else ->activity?.showToast(it.title.toString())
                                }
                            }
                            "validation_error" -> activity?.showToast(
                                resources.getString(R.string.validation_error)
                            )
                            "you_exceeded_the_allowed_number_of_attempts_try_again_later" -> activity?.showToast(
                                it.title.toString(), ToastableType.Warning
                            )
                            else -> activity?.showToast(
                                it.title.toString()
                            )
                        }
                    }
                }
                // The success path and the error path both hide the loading indicator and dispose
                // the subscription.
                activity?.dissmisLoading()
                disposable?.dispose()
            }, {
                activity?.dissmisLoading()
                disposable?.dispose()
            })
        // Binding uses whatever user is held when this line runs. On the first call that is the
        // cached user, because the fetch has not returned yet.
        notificationMode = user?.notification_mode ?: "DEFAULT"
        receiveNotifications = user?.receive_notifications ?: "1"

        // Only the exact string "1" checks the box.
        root.chk_allowNotification.isChecked = receiveNotifications == "1"
        // Any unknown mode shows the normal pattern.
        when (notificationMode) {
            "DEFAULT" -> root.rb_normalPattern.isChecked = true
            "JO3AAN" -> root.rb_jo3anPattern.isChecked = true
            "SILENT" -> root.rb_silentPattern.isChecked = true
            else -> root.rb_normalPattern.isChecked = true
        }

        // A language code other than ar, en or tr leaves the label text as the layout set it.
        when (LocaleManager.getLanguage(mainActivity)) {
            "ar" -> root.tvSelectedLanguage.text = resources.getString(R.string.arabic)
            "en" -> root.tvSelectedLanguage.text = resources.getString(R.string.english)
            "tr" -> root.tvSelectedLanguage.text = resources.getString(R.string.turk)
        }
        root.btnTestPattern.setOnClickListener {
            val random = Random
            // nextInt(13) returns 0 to 12, so rand is 1 to 13, and each value picks the raw clip
            // with the same number. For example, 5 plays s005.
            val rand = random.nextInt(13) + 1
            val rawID = when (rand) {
                1 -> R.raw.s001
                2 -> R.raw.s002
                3 -> R.raw.s003
                4 -> R.raw.s004
                5 -> R.raw.s005
                6 -> R.raw.s006
                7 -> R.raw.s007
                8 -> R.raw.s008
                9 -> R.raw.s009
                10 -> R.raw.s010
                11 -> R.raw.s011
                12 -> R.raw.s012
                13 -> R.raw.s013
                else -> R.raw.s014
            }
            // Creates a new player for each tap and starts it straight away.
            val mp = MediaPlayer.create(mainActivity, rawID)
            mp.start()
        }
        // Only the checked button is read, and the pattern is saved to the server at once.
        root.rg_notifyPattern.setOnCheckedChangeListener { group, _ ->
            when (group.checkedRadioButtonId) {
                R.id.rb_silentPattern -> notificationMode = "SILENT"
                R.id.rb_normalPattern -> notificationMode = "DEFAULT"
                R.id.rb_jo3anPattern -> notificationMode = "JO3AAN"
            }
            updateOptions()
        }
        // Maps the checkbox to "1" or "0" and saves it at once.
        root.chk_allowNotification.setOnCheckedChangeListener { _, isChecked ->
            receiveNotifications = if (isChecked) "1"
            else "0"
            updateOptions()
        }
        root.back.setOnClickListener {
            // Removes this fragment through the activity's helper and then closes the keyboard.
            mainActivity.removeFragment(this@SettingsFragment)
            activity?.hideKeyboard()
        }
        root.changeLanguage.setOnClickListener {
            // The helper receives the activity and the clicked view.
            changeLanguage(mainActivity, root.changeLanguage)
        }
    }

    private fun logout() {
    }

    /**
     * Sends the current receiveNotifications and notificationMode with the stored androidId and
     * language. The language defaults to "ar" when none is saved. On success the returned user
     * replaces the cached one, keeping the local address as initViews does, and a success toast is
     * shown.
     */
    private fun updateOptions() {
        // Declared first so that the callbacks can refer to the same variable and dispose the
        // request.
        var request: Disposable? = null
        request = ApiService.Factory.create().updateOptions(
            Hawk.get("androidId", ""), Hawk.get("Lang", "ar"), receiveNotifications, notificationMode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
            .subscribe({
                if (it?.status == true) {
                    user = it?.data?.user
                    if (com.syvito.customer.utils.getUser()?.address != null) {
                        user?.address = com.syvito.customer.utils.getUser()?.address
                    }
                    Hawk.put("User", Gson().toJson(user))
                    mainActivity.showToast(
                        resources.getString(R.string.update_success), ToastableType.Success
                    )
                } else {
                    // Error codes are handled as in initViews, except that there is no separate
                    // warning for too many attempts.
                    if (it?.errors?.global != "token_not_provided") {
                        when (it.errors?.global) {
                            "user_not_defined" -> logout()
                            "token_invalid" -> logout()
                            "token_expired" -> logout()
                            "this_account_does_not_exist" -> logout()
                            "exception_occurred" -> {
                                when (it.errors?.exception?.message) {
                                    "user_not_defined" -> logout()
                                    "token_invalid" -> logout()
                                    "token_expired" -> logout()
                                    "this_account_does_not_exist" -> logout()
                                    "validation_error" -> activity?.showToast(
                                        resources.getString(R.string.validation_error)
                                    )
                                    else ->activity?.showToast(it.title.toString())
                                }
                            }
                            "validation_error" -> activity?.showToast(
                                resources.getString(R.string.validation_error)
                            )
                            else -> activity?.showToast(
                                it.title.toString()
                            )
                        }
                    }
                }
                activity?.dissmisLoading()
                request?.dispose()
            }, {
                activity?.dissmisLoading()
                request?.dispose()
                // Only the error path, such as a network failure, shows the no-internet message.
                activity?.showToast(resources.getString(R.string.noInternet))
            })
        // Replaces the stored reference, so onDestroy cancels the latest request only.
        disposable = request
    }


    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
