/*
 * Hosts the verification flow: it starts the view model's initialisation, shows the start fragment
 * chosen from the init result, and returns an outcome to the caller through setResult before
 * finishing. Three LiveData streams drive the screen: loading toggles the progress state, an init
 * result replaces the fragment, and an init error returns through the exception path. A close
 * request in the launch intent, or in a later one, ends the activity with a reply that marks it
 * closed.
 */
package com.evtetra.sdk.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evtetra.sdk.R
import com.evtetra.sdk.EvteTra
import com.evtetra.sdk.base.BaseVerificationActivity
import com.evtetra.sdk.core.model.response.check.CheckValidationResult
import com.evtetra.sdk.core.util.Logger
import com.evtetra.sdk.utils.chooseStartScreen
import com.evtetra.sdk.utils.observeNotNull
import com.evtetra.sdk.utils.replace
import com.evtetra.sdk.viewmodel.VerificationActVm

internal class VerificationActivity : BaseVerificationActivity() {

    override val getLayoutId: Int = R.layout.vk_activity_verification

    /**
     * ViewModelProvider keeps the same instance while the activity is recreated on configuration
     * changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(VerificationActVm::class.java)
    }

    /**
     * Both views are looked up on first use and asserted non-null, so they must not be read before
     * the layout is set; their first read is after super.onCreate.
     */
    private val toolbar by lazy { findViewById<TextView>(R.id.toolbar)!! }
    private val backBtn by lazy { findViewById<ImageView>(R.id.iv_back_btn)!! }

    companion object {
        internal const val VALIDATION_EXCEPTION = "VALIDATION_EXCEPTION"
        internal const val VALIDATION_STATUS = "VALIDATION_STATUS"
        internal const val SESSION_ID = "SESSION_ID"
        internal const val REQ_CODE = 2101
        internal const val CLOSE_VERIFY_KIT = "CLOSE_VERIFY_KIT"

        fun start(context: Context) {
            val stepperIntent = Intent(context, VerificationActivity::class.java)
            context.startActivity(stepperIntent)
        }

        /**
         * The flag is added unchanged to the launch intent.
         */
        fun start(context: Context, flag: Int) {
            val stepperIntent = Intent(context, VerificationActivity::class.java)
            stepperIntent.addFlags(flag)
            context.startActivity(stepperIntent)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The close check runs before super.onCreate. finish() does not return from this method,
        // so the setup below still runs.
        finishEvteTraIfRequired(intent)
        super.onCreate(savedInstanceState)
        Logger.setEnabled(EvteTra.isLogEnabled())
        // This runs on every onCreate, including recreations.
        viewModel.initVk()

        customizeToolbar(toolbar)
        backBtn.setOnClickListener { onBackPressed() }
        subscribeLoading()
        subscribeInitResult()
        subscribeInitError()
    }

    private fun subscribeLoading() {
        viewModel.loadingState.observeNotNull(this@VerificationActivity) { toggleLoading(it) }
    }

    private fun subscribeInitError() {
        viewModel.initError.observeNotNull(this@VerificationActivity) {
            returnToAppViaException(it)
        }
    }

    private fun subscribeInitResult() {
        viewModel.initResult.observeNotNull(this@VerificationActivity) {
            val fragment = it.chooseStartScreen(packageManager)
            supportFragmentManager.replace(
                fragment,
                false
            )
        }
    }

    private fun finishEvteTraIfRequired(intent: Intent?) {
        val extras = intent?.extras
        // This matches only when the string extra under CLOSE_VERIFY_KIT equals that same text.
        // The reply then carries VALIDATION_STATUS false and CLOSE_VERIFY_KIT as boolean true.
        if (extras?.getString(CLOSE_VERIFY_KIT) == CLOSE_VERIFY_KIT) {
            val intentResult = Intent().apply {
                putExtra(VALIDATION_STATUS, false)
                putExtra(CLOSE_VERIFY_KIT, true)
            }
            setResult(RESULT_OK, intentResult)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This handles a close request sent to an instance that is already running.
        finishEvteTraIfRequired(intent)
    }

    /**
     * On success the reply carries the session id and the validation status with RESULT_OK.
     */
    internal fun returnToApp(response: CheckValidationResult) {
        Logger.debug("Status: ${response.validationStatus}  AND Session ID: ${response.sessionId}")
        val intent = Intent()
        intent.putExtra(SESSION_ID, response.sessionId)
        intent.putExtra(VALIDATION_STATUS, response.validationStatus)
        setResult(RESULT_OK, intent)
        finish()
    }
}
