/*
 * Shows a content page whose id comes from the "PageId" extra. onCreate colours the bars, hides
 * the live chat and calls getData. getData shows a loading overlay, requests the page on an IO
 * thread and handles the reply on the main thread. A successful reply fills the title and loads
 * the body into the web view, wrapped in a right-to-left body when the language is "ar"; otherwise
 * a toast shows the reply's title. Either result, or a stream error, hides the overlay, and the
 * subscription is disposed inside each callback.
 */
package com.syvito.customer.main.Pager

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.Pager.model.PageReply
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.setStatusBarColor
import com.syvito.customer.utils.showToast
import com.zoho.livechat.android.MbedableComponent
import com.zoho.livechat.android.ZohoLiveChat
import im.delight.android.webview.AdvancedWebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import android.content.Context

class PageActivity : AppCompatActivity() {
    /**
     * Holds the page request's subscription so each result callback can dispose it once it has
     * fired.
     */
    private var disposable: Disposable ?= null
    private var html: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_page)
        market()
        //Zoho
        ZohoLiveChat.Chat.setVisibility(MbedableComponent.CHAT,false)
        // With no "PageId" extra, getData is never called, so no request and no loading overlay
        // happen.
        intent.getStringExtra("PageId")?.let { getData(it) }
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
    }

    /**
     * In market mode the status bar takes BarColor while the toolbar takes the market colour;
     * otherwise both use colorPrimary.
     */
    private fun market(){
        if (App.market){
            findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this,R.color.market))
            setStatusBarColor(R.color.BarColor)
        }else{
            findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimary))
            setStatusBarColor(R.color.colorPrimary)
        }
    }
    /**
     * A tap outside a focused EditText drops its focus and hides the keyboard. The event still
     * goes to super, so the tapped view reacts as usual.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val v = currentFocus
        if (v is EditText) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // rawX and rawY are screen coordinates, matching the global rect, so for example a
                // touch at y 900 outside a field spanning y 200 to 280 counts as outside.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * The base context is wrapped before onCreate runs, so resources and layouts resolve for the
     * locale LocaleManager picks.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }
    fun getData(pageId:String){
        showLoading()
        hideKeyboard()
        // The request URL is BaseApi.url2 followed by v1/contents/show/ and the id, so id 7 gives
        // url2 plus "v1/contents/show/7".
        disposable = ApiService.Factory.create2().getPage(BaseApi.url2+"v1/contents/show/${pageId}").subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).
        distinctUntilChanged().subscribe({ it: PageReply ->
            disposable?.dispose()
            // Only a status of exactly true fills the page; false or null takes the toast branch.
            if (it.status == true){
                findViewById<TextView>(R.id.titleName).text=it.data?.content?.title
                 // The body tag's rtl direction makes the HTML lay out right to left for "ar";
                 // other languages get the body unchanged.
                 html = if (LocaleManager.getLanguage(this) == "ar"){
                    "<body style=\"direction:rtl\">"+it.data?.content?.body+"</body>"
                }else it.data?.content?.body
                findViewById<AdvancedWebView>(R.id.pageContent).loadHtml(html)
            }else{
                showToast(it.title.toString())
            }
            dismissLoading()
        }, {
            // Every error in the request stream lands here and shows the noInternet string,
            // whatever the cause.
            disposable?.dispose()
            dismissLoading()
            showToast(resources.getString(R.string.noInternet))
        })

    }

    fun showLoading(){
        findViewById<RelativeLayout>(R.id.loading_section).visibility=View.VISIBLE
    }
    fun dismissLoading(){
        // INVISIBLE hides the overlay but keeps its layout space, unlike GONE.
        findViewById<RelativeLayout>(R.id.loading_section).visibility=View.INVISIBLE
    }

}
