/*
 * Base activity for the verification flow. It sets the layout a subclass names, styles the toolbar
 * from EvteTra.theme, shows a blocking loading dialog on request and records errors as the
 * activity result. keepError only sets the result, while returnToAppViaException also finishes, so
 * EvteTra receives the error right away.
 */
package com.evtetra.sdk.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evtetra.sdk.EvteTra
import com.evtetra.sdk.R
import com.evtetra.sdk.databinding.VkLoadingDialogBinding
import com.evtetra.sdk.ui.VerificationActivity

abstract class BaseVerificationActivity : AppCompatActivity() {

    abstract val getLayoutId: Int

    /**
     * Built on first toggleLoading. It is not cancelable, so the user cannot dismiss it while work
     * runs, and its window background is transparent around the layout.
     */
    private val loadingDialog by lazy {
        Dialog(this).apply {
            setContentView(VkLoadingDialogBinding.inflate(layoutInflater).root)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId)
    }

    fun customizeToolbar(toolbar: TextView) {
        // Without init or options, theme is null and nothing is styled.
        val theme = EvteTra.theme ?: return
        toolbar.text = theme.toolbarTitle
        (toolbar.parent as View).setBackgroundColor(theme.toolbarColor)
        findViewById<ImageView>(R.id.iv_back_btn)?.setColorFilter(theme.buttonColor)
        findViewById<View>(R.id.verification_container)?.setBackgroundColor(theme.backgroundColor)
    }

    fun toggleLoading(show: Boolean) {
        if (show) loadingDialog.show() else loadingDialog.dismiss()
    }

    fun returnToAppViaException(error: EvteTraError) {
        keepError(error)
        finish()
    }

    internal fun keepError(error: EvteTraError) {
        // Uses RESULT_OK with an error extra; EvteTra.deliver checks the extra first, so this
        // still ends in onFail.
        setResult(RESULT_OK, Intent().putExtra(VerificationActivity.VALIDATION_EXCEPTION, error))
    }
}
