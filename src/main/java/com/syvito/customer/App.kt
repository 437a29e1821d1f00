/*
 * Sets up process-wide services when the Android application starts: Hawk storage, toasts,
 * app-event logging, a forced light theme, the SalesIQ chat widget with custom fonts and a hidden
 * launcher, and the EvteTra SDK themed with app resource colours. Before onCreate runs,
 * attachBaseContext swaps the base context for the one returned by LocaleManager.setLocale.
 * getUserData fetches the current user off the main thread. On success, registerUser copies the
 * user's fields into Firebase Analytics and an Intercom identified-user registration; on a
 * missing-token error, the stored Token and User are cleared. The companion object holds static
 * state that the rest of the app shares.
 */
package com.syvito.customer

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.syvito.customer.account.activation.model.RegisterResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.addresses.model.AddressesList
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.initToastable
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import com.evtetra.sdk.EvteTra
import com.evtetra.sdk.EvteTraOptions
import com.evtetra.sdk.EvteTraTheme
import com.zoho.commons.InitConfig
import com.zoho.salesiqembed.ZohoSalesIQ

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import com.syvito.customer.R

class App : Application() {

    companion object {
        /**
         * Starts false and is not changed by any code in this class.
         */
        var market = false

        /**
         * Holds the subscription from getUserData so that its own callbacks can dispose of it
         * after handling a result.
         */
        var disposable: Disposable? = null

        /**
         * Reading this before any code assigns it throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        /**
         * Like context, this is lateinit and throws if read before it is assigned.
         */
        lateinit var currentDisplayedActivity: AppCompatActivity
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any Hawk.get or Hawk.put, including the ones in getUserData.
        Hawk.init(applicationContext).build()
        initToastable()

        AppEventsLogger.activateApp(this)

        // Disable dark mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // Font settings must be on this config before it is passed to ZohoSalesIQ.init.
        val config = InitConfig()
        config.setFont(2, "font/effra_std.ttf")
        config.setFont(1, "font/effra_std_rg.ttf")

        ZohoSalesIQ.init(this,
            "YOUR_SALESIQ_APP_KEY",
            "YOUR_SALESIQ_ACCESS_KEY",
            config,
            null
        )
        // The chat widget stays initialised, but its floating launcher is hidden.
        ZohoSalesIQ.showLauncher(false)

        // Colours are resolved from resources here, so they are read only once at startup.
        val theme = EvteTraTheme(
            ContextCompat.getColor(this, R.color.colorLiteGray),
            ContextCompat.getColor(this, R.color.white),
            ContextCompat.getColor(this, R.color.backgroundButtons),
            "Sample Shop",
        )

        EvteTra.init(this, EvteTraOptions(true, theme))
    }

    /**
     * The system calls this before onCreate, so every later use of the application context, Hawk
     * init included, gets the context that LocaleManager returns.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleManager.setLocale(base))
    }

    /**
     * Accepts a null user: each field then reads as null, and null.toString() yields the text
     * "null". For example, a missing city gives the Firebase property City the value "null".
     */
    private fun registerUser(user: RegisterResult.Data.User?) {
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Sets the user ID property.
        mFirebaseAnalytics.setUserId(user?.id)
        mFirebaseAnalytics.setUserProperty("Phone_Number", user?.phone_number.toString())
        mFirebaseAnalytics.setUserProperty("Country", user?.default_address?.country.toString())
        mFirebaseAnalytics.setUserProperty("City", user?.default_address?.city.toString())
        mFirebaseAnalytics.setUserProperty(
            "Municipality",
            user?.default_address?.municipality.toString()
        )
        mFirebaseAnalytics.setUserProperty(
            "Mahale",
            user?.default_address?.neighborhood.toString()
        )
        mFirebaseAnalytics.setUserProperty("User_Type", user?.paid_status.toString())
        mFirebaseAnalytics.setUserProperty("Paid_User_Type", user?.paid_type.toString())
        mFirebaseAnalytics.setUserProperty(
            "Push_Notification_Status",
            user?.receive_notifications.toString()
        )
        mFirebaseAnalytics.setUserProperty(
            "Purchased_Count",
            user?.count_of_purchased_orders.toString()
        )
        mFirebaseAnalytics.setUserProperty(
            "Restaurant_Available",
            user?.restaurant_available.toString()
        )
        mFirebaseAnalytics.setUserProperty(
            "Sign_Up_Date",
            user?.sign_up_date.toString()
        )

        // Intercom .. user tag
        Intercom.client().setUserHash(user?.id)
        // Unlike the Firebase properties, these custom attributes keep their raw values, so
        // missing fields stay null instead of becoming "null" text.
        val registration = Registration.create()
            .withUserAttributes(
                UserAttributes.Builder()
                    .withName(user?.name.toString())
                    .withUserId(user?.id)
                    .withPhone(user?.phone_number.toString())
                    .withCustomAttributes(
                        mutableMapOf(
                            "Country" to user?.default_address?.country,
                            "City" to user?.default_address?.city,
                            "Municipality" to user?.default_address?.municipality,
                            "Mahale" to user?.default_address?.neighborhood,
                            "User_Type" to user?.paid_status,
                            "Paid_User_Type" to user?.paid_type,
                            "Push_Notification_Status" to user?.receive_notifications,
                            "Purchased_Count" to user?.count_of_purchased_orders,
                            "Restaurant_Available" to user?.restaurant_available,
                            "Sign_Up_Date" to user?.sign_up_date,
                        )
                    )
                    .build()
            )
        Intercom.client().registerIdentifiedUser(registration)
    }

    private fun getUserData() {
        // The request runs on the IO scheduler and results arrive on the main thread.
        disposable = ApiService.create2()
            .getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                { response ->
                    if (response.status == true) {
                        registerUser(response.data?.user)
                    }else{
                        // A missing-token error can come back either directly as the global error
                        // or nested as an exception message. Both cases set Token and User to
                        // null.
                        if(response.errors?.global == "token_not_provided"){
                            Hawk.put("Token" , null)
                            Hawk.put("User" , null)
                        }else if(response.errors?.global == "exception_occurred") {
                            if(response.errors?.exception?.message == "token_not_provided"){
                                Hawk.put("Token" , null)
                                Hawk.put("User" , null)
                            }
                        }
                    }
                    // Disposes after any handled response, successful or not, so at most one
                    // result is processed per call.
                    disposable?.dispose()
                },
                { _ ->
                    disposable?.dispose()
                }
            )
    }


}
