/*
 * Connects the host app to the verification screen. init keeps the application context and
 * options. startVerification stores the listener and launches VerificationActivity for a result,
 * which the host's onActivityResult passes back here. deliver turns that result into one onSuccess
 * or onFail call. A result that finds no listener stays in interruptedResult until
 * checkInterruptedSession supplies one.
 */
package com.evtetra.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evtetra.sdk.base.EvteTraError
import com.evtetra.sdk.ui.VerificationActivity

object EvteTra {

    /**
     * Read by the repositories for device data and the bundleId header; reading it before init
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var context: Context
    private var options: EvteTraOptions? = null
    private var listener: VerifyCompleteListener? = null

    // A result that came back while no listener was waiting (the app's process was restarted meanwhile)
    private var interruptedResult: Pair<Int, Intent?>? = null

    internal val theme: EvteTraTheme?
        get() = options?.theme

    fun init(context: Context, options: EvteTraOptions) {
        this.context = context.applicationContext
        this.options = options
    }

    fun isLogEnabled(): Boolean = options?.isLogEnabled ?: false

    fun startVerification(activity: Activity, listener: VerifyCompleteListener) {
        this.listener = listener
        activity.startActivityForResult(
            Intent(activity, VerificationActivity::class.java),
            VerificationActivity.REQ_CODE
        )
    }

    fun checkInterruptedSession(listener: VerifyCompleteListener) {
        val result = interruptedResult ?: return
        interruptedResult = null
        deliver(result.first, result.second, listener)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != VerificationActivity.REQ_CODE) return
        val listener = listener
        // After a process restart no listener is set, so the result is kept; a later result
        // overwrites it.
        if (listener == null) {
            interruptedResult = resultCode to data
            return
        }
        // Cleared first so this listener is not called again by a later result.
        this.listener = null
        deliver(resultCode, data, listener)
    }

    private fun deliver(resultCode: Int, data: Intent?, listener: VerifyCompleteListener) {
        // The error extra is checked first because keepError returns it with RESULT_OK. For
        // example, RESULT_CANCELED with no intent gives ProcessCancelledByUserException.
        val error = data?.getParcelableExtra<EvteTraError>(VerificationActivity.VALIDATION_EXCEPTION)
        when {
            error != null -> listener.onFail(error)
            resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra(VerificationActivity.VALIDATION_STATUS, false) ->
                data.getStringExtra(VerificationActivity.SESSION_ID)?.let(listener::onSuccess)
                    ?: listener.onFail(EvteTraError.NotFoundSessionIdException())
            else -> listener.onFail(EvteTraError.ProcessCancelledByUserException())
        }
    }
}
