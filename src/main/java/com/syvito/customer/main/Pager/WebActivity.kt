/*
 * Opens the page given by the "url" extra under the "title" extra, with mixed content turned off
 * and this activity as the web view's listener. The page load waits one second. The loading
 * overlay is removed half a second after loadUrl is called, not when the page finishes. Lifecycle
 * and activity-result calls are forwarded to the web view, and every listener callback is empty.
 */
package com.syvito.customer.main.Pager

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syvito.customer.R
import im.delight.android.webview.AdvancedWebView

class WebActivity : AppCompatActivity(),AdvancedWebView.Listener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val url = intent.getStringExtra("url")
        findViewById<TextView>(R.id.titleName).text=intent.getStringExtra("title")
        // The activity is passed both as the owner and as the listener that receives page events.
        findViewById<AdvancedWebView>(R.id.webview).setListener(this, this)
        findViewById<AdvancedWebView>(R.id.webview).setMixedContentAllowed(false)
        // Both delays run on the main looper. The inner 500 ms timer starts only after loadUrl, so
        // the overlay goes about 1.5 s after onCreate, whatever the page's progress.
        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<AdvancedWebView>(R.id.webview).loadUrl(url.toString())
            Handler(Looper.getMainLooper()).postDelayed({
                findViewById<RelativeLayout>(R.id.loadingSection).visibility=View.GONE
            },500)
        },1000)
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
                super.onResume()
        findViewById<AdvancedWebView>(R.id.webview).onResume()

    }

    override fun onPause() {
        // The web view is paused and, below, destroyed before super, while in onResume it resumes
        // after super.
        findViewById<AdvancedWebView>(R.id.webview).onPause()
        super.onPause()
    }

    override fun onDestroy() {
        findViewById<AdvancedWebView>(R.id.webview).onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The result reaches the web view after the activity's own handling.
        findViewById<AdvancedWebView>(R.id.webview).onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * These callbacks are empty, so page starts, finishes, errors, downloads and external page
     * requests get no handling here.
     */
    override fun onPageStarted(url: String?, favicon: Bitmap?) {

    }

    override fun onPageFinished(url: String?) {
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun onExternalPageRequest(url: String?) {
    }
}
