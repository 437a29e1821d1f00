/*
 * Provides Activity and View extension functions and top-level helpers shared across screens:
 * marker bitmaps rendered from an inflated layout plus a Glide image, a set of AlertDialog popups,
 * fragment stack handling for MainActivity, reorder and cart-clearing API calls, and a language
 * switch that re-registers the device and restarts the app. Every dialog except the loading one
 * inflates its own layout, gives its window a transparent background, and passes show, close and
 * back-key events to revealShow, which expands the dialog's root with a circular reveal and
 * collapses it before dismissing. The top-level alertDialog holds whichever loading or login
 * dialog was created last, so dissmisLoading closes that one; alertDialog3 holds the image viewer
 * separately. Session values (Token, User, Lang, Intro, FCMTOKEN) are read and written through
 * Hawk.
 */
package com.syvito.customer.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings.Secure
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.account.AccountActivity
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.MainActivity.Companion.currentFragment
import com.syvito.customer.main.basket.BasketFragment
import com.syvito.customer.main.coupons.OffersFragment
import com.syvito.customer.main.home.HomeFragment
import com.syvito.customer.main.markets.market.MarketFragment
import com.syvito.customer.main.markets.searchMarket.SearchProductMarketFragment
import com.syvito.customer.main.profile.MyAccountFragment
import com.syvito.customer.notification.model.SendNotificationModel
import com.syvito.customer.splash.SplashActivity
import com.syvito.customer.splash.introSlider.IntroSliderActivity
import com.syvito.customer.utils.component.spinner.NamaaSpinnerAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.hypot

/**
 * Builds a marker bitmap asynchronously: the marker layout is inflated off-screen, Glide loads the
 * image, and when the image arrives it is placed in the layout and the whole view is drawn into a
 * new bitmap that is handed to funResult.
 */
fun Activity.createCustomMarker(url: String, funResult: ((Bitmap) -> Unit)) {

    val mInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val mMarkerView = mInflater.inflate(R.layout.custom_marker, null)
    // The view is never attached to a window, so it has to be measured and laid out by hand at its
    // natural size; otherwise its width and height stay 0 and Bitmap.createBitmap would reject the
    // zero size.
    mMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    mMarkerView.layout(0, 0, mMarkerView.measuredWidth, mMarkerView.measuredHeight)
    val target = object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {

            // The image is set after layout has already run, so the marker keeps the size measured
            // from the layout's own dimensions rather than the loaded bitmap's.
            val mIconImageView = mMarkerView.findViewById<RoundedImageView>(R.id.image)
            mIconImageView.setImageBitmap(resource)
            mMarkerView.buildDrawingCache()
            // The output bitmap matches the measured marker size and uses ARGB_8888, so
            // transparent corners of the layout stay transparent.
            val returnedBitmap = Bitmap.createBitmap(
                mMarkerView.measuredWidth, mMarkerView.measuredHeight,

                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(returnedBitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)

            val drawable = mMarkerView.background
            drawable?.draw(canvas)

            mMarkerView.draw(canvas)

            funResult(returnedBitmap)
        }
    }

    // Glide is bound to this Activity's lifecycle, so the target only receives the image while the
    // activity is alive; an empty url loads the bundled avatar drawable instead.
    Glide
        .with(this)
        .asBitmap()
        .load(
            if (url.isEmpty()) R.drawable.avatar
            else url
        )
        .into(target)
}


/**
 * Same rendering path as createCustomMarker; the only difference is the drawable loaded when url
 * is empty.
 */
fun Activity.createCustomMarker2(url: String, funResult: ((Bitmap) -> Unit)) {

    val mInflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val mMarkerView = mInflater.inflate(R.layout.custom_marker, null)
    mMarkerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    mMarkerView.layout(0, 0, mMarkerView.measuredWidth, mMarkerView.measuredHeight)
    val target = object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {

            val mIconImageView = mMarkerView.findViewById<RoundedImageView>(R.id.image)
            mIconImageView.setImageBitmap(resource)
            mMarkerView.buildDrawingCache()
            val returnedBitmap = Bitmap.createBitmap(
                mMarkerView.measuredWidth, mMarkerView.measuredHeight,

                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(returnedBitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)

            val drawable = mMarkerView.background
            drawable?.draw(canvas)

            mMarkerView.draw(canvas)

            funResult(returnedBitmap)
        }
    }

    Glide
        .with(this)
        .asBitmap()
        .load(
            if (url.isEmpty()) R.drawable.c9
            else url
        )
        .into(target)
}


/**
 * Shared slot for the loading and login dialogs; showLoading and showLogIn overwrite it and
 * dissmisLoading dismisses whatever it currently holds.
 */
var alertDialog: AlertDialog? = null
/**
 * Shows a confirm-or-leave dialog with only a body text: confirm collapses the dialog and runs
 * callBack, while the back button collapses it and finishes the host activity.
 */
fun Activity.dialogPermissions(view: View, body: String, callBack: () -> Unit) {

    val dialogBuilder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
    val inflater = this.layoutInflater
    val dialogView = inflater.inflate(R.layout.dialog_delete_confirmation, null)
    dialogBuilder.setView(dialogView)
    // This local val shadows the top-level alertDialog, so dissmisLoading never reaches this
    // dialog; it is dismissed only through revealShow.
    val alertDialog = dialogBuilder.create()
    // Not cancelable, so a tap outside does nothing and the back key is handled only by the key
    // listener below.
    alertDialog.setCancelable(false)
    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialogView.findViewById<TextView>(R.id.title).visibility = View.GONE
    dialogView.findViewById<TextView>(R.id.body).text = body

    dialogView.findViewById<Button>(R.id.confirm).setOnClickListener {

        // callBack runs immediately while the collapse animation is still playing; the dialog
        // itself is dismissed only when that animation ends.
        revealShow(view, dialogView, false, alertDialog)
        callBack()
    }

    dialogView.findViewById<Button>(R.id.back).setOnClickListener {

        revealShow(view, dialogView, false, alertDialog)
        finish()
    }

    // The reveal has to start from the show listener because before the dialog is shown its root
    // view has no size to compute the radius from.
    alertDialog.setOnShowListener {
        revealShow(view, dialogView, true, null)
    }

    // Consumes the back key so the dialog closes through the collapse animation instead of the
    // system's immediate dismissal.
    alertDialog.setOnKeyListener { _, keyCode, event ->

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            revealShow(view, dialogView, false, alertDialog)
            return@setOnKeyListener true
        }
        false
    }

    alertDialog.show()
}


/**
 * Clears the stored token and user, closes every activity in this task's affinity, then opens the
 * account screen.
 */
fun Activity.logout() {

    Hawk.put("Token", null)
    Hawk.put("User", null)
    // finishAffinity comes before startActivity so that the account screen is the only activity
    // left standing once it starts.
    finishAffinity()
    startActivity(Intent(this, AccountActivity::class.java))
}


/**
 * color is a color resource id resolved through ContextCompat, not an ARGB value; below API 21 the
 * call does nothing.
 */
fun Activity.setStatusBarColor(color: Int) {

    if (Build.VERSION.SDK_INT >= 21) {
        val window: Window = this.window
        window.statusBarColor = ContextCompat.getColor(
            this,
            color
        )
    }
}


/**
 * Returns null when no user has been saved, because Gson maps a null JSON string to null.
 */
fun getUser(): ActivationResult.Data.User? {

    val json = Hawk.get<String>("User")
    return Gson().fromJson(json, ActivationResult.Data.User::class.java)
}


/**
 * Walks the fragments of App.currentDisplayedActivity rather than the receiver's own manager and
 * refreshes each MarketFragment; with none present nothing happens.
 */
fun Activity.refresh() {

    for (item in App.currentDisplayedActivity.supportFragmentManager.fragments) {

        if (item is MarketFragment) {

            item.refresh()
        }
    }
}


/**
 * Same walk as refresh, but it reloads dishes on each SearchProductMarketFragment found.
 */
fun Activity.refreshDishes() {

    for (item in App.currentDisplayedActivity.supportFragmentManager.fragments) {

        if (item is SearchProductMarketFragment) {

            item.refreshGetDishes()
        }
    }
}


/**
 * A null user is stored as the JSON text "null", which getUser reads back as null.
 */
fun SaveUser(user: ActivationResult.Data.User?) {

    Hawk.put("User", Gson().toJson(user))
}


/**
 * Opens this app's store page through the market scheme first and falls back to the web store
 * page.
 */
fun Activity.openInPlay() {

    val appPackageName = this.packageName
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            )
        )
    } catch (anfe: Throwable) {
        // Reached when no app handles the market scheme (the start call throws), so the browser
        // opens the same listing.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            )
        )
    }
}


/**
 * Shows a login prompt: the log-in button opens the account screen and the back button only closes
 * the prompt.
 */
fun Activity.showLogIn(view: View) {

    try {

        // Closes any loading dialog held in the shared slot before the slot is overwritten below;
        // otherwise that dialog could no longer be dismissed through dissmisLoading.
        dissmisLoading()
        val dialogBuilder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_log_in, null)
        dialogBuilder.setView(dialogView)
        alertDialog = dialogBuilder.create()
        alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog?.setCancelable(false)

        dialogView.findViewById<Button>(R.id.log_in).setOnClickListener {

            // The account screen is started before the collapse begins, so it opens while the
            // prompt is still animating closed.
            startActivity(Intent(this, AccountActivity::class.java))
            revealShow(view, dialogView, false, alertDialog)
        }

        dialogView.findViewById<Button>(R.id.back).setOnClickListener {

            revealShow(view, dialogView, false, alertDialog)
        }

        alertDialog?.setOnShowListener {
            revealShow(view, dialogView, true, null)
        }

        alertDialog?.setOnKeyListener { _, keyCode, _ ->

            if (keyCode == KeyEvent.KEYCODE_BACK) {

                revealShow(view, dialogView, false, alertDialog)
                return@setOnKeyListener true
            }
            false
        }

        alertDialog?.show()

    } catch (e: Throwable) {

        // Any failure while building or showing the prompt is only logged, so the caller continues
        // as if no prompt was needed.
        Log.e("Jo3aan : ", Gson().toJson(e))
    }
}


fun Activity.hideKeyboard() {

    // Uses the window token of the content root; if the activity has no content view yet, nothing
    // happens.
    findViewById<View?>(android.R.id.content)?.let { view ->

        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}


/**
 * toggleSoftInput flips the keyboard state, so calling this while the keyboard is already showing
 * hides it.
 */
fun Activity.showKeyboard() {

    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}


/**
 * Slides the view right by its own width while fading it to transparent over 400 ms, then calls
 * callBack; the view's visibility is not changed here.
 */
fun View.animateGone(callBack: () -> Unit) {

    animate()
        .translationX(width.toFloat())
        .alpha(0.0f)
        .setDuration(400)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                callBack()
            }
        })
}


/**
 * Asks the server to copy a past order into the basket; on success it shows a toast and calls
 * getNav, on failure it maps the error code to logout, a toast or a clear-basket confirmation.
 */
fun MainActivity.reorder(order_id: String, view: View) {

    var disposable: Disposable? = null
    // The disposable is captured by the callbacks so each one can release the subscription once a
    // result arrives; results come through the main-thread scheduler, so by then the assignment
    // has been made.
    disposable = ApiService.create2()
        .getReorder(BaseApi.url2 + "v1/orders/reorder?order_id=" + order_id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .distinctUntilChanged()
        .subscribe(
            {
                // status is compared with true so a null status counts as failure.
                if (it.status == true) {

                    showToast(
                        resources.getString(R.string.Add_to_basket_success),
                        ToastableType.Success
                    )
                    getNav()
                } else {

                    // The server can put the code either in errors.global or, when global is
                    // exception_occurred, in errors.exception.message; both levels map the same
                    // codes to the same actions.
                    when (it.errors.global) {

                        "exception_occurred" -> {

                            when (it.errors.exception?.message) {

                                "user_not_defined" -> logout()
                                "token_not_provided" -> logout()
                                "token_invalid" -> logout()
                                "this_account_does_not_exist" -> logout()
                                "token_expired" -> logout()
                                "you_have_existing_items_in_cart" -> confirmOrderDialog(view) {
                                    // Confirming clears the whole basket with order_id passed
                                    // along, and deleteCart calls reorder again on success, so the
                                    // order is retried into an empty basket.
                                    deleteCart("all", null, order_id, view)
                                }
                                "validation_error" -> showToast(resources.getString(R.string.validation_error))
                                else -> showToast(it.title.toString())
                            }
                        }

                        "token_not_provided" -> logout()
                        "token_invalid" -> logout()
                        "this_account_does_not_exist" -> logout()
                        "token_expired" -> logout()
                        "you_have_existing_items_in_cart" -> confirmOrderDialog(view) {
                            deleteCart("all", null, order_id, view)
                        }
                        "validation_error" -> showToast(resources.getString(R.string.validation_error))
                        "user_not_defined" -> logout()

                        else -> showToast(it.title.toString())
                    }
                }

                // Runs for every success response, closing the loading dialog held in the shared
                // slot and releasing the subscription.
                dissmisLoading()
                disposable?.dispose()
            },
            {
                // A network or parse error only releases the subscription and closes the loading
                // dialog; no message is shown.
                disposable?.dispose()
                it.message
                dissmisLoading()
            }
        )
}


/**
 * Deletes basket items (delete_type and cart_dish_id are sent as given) and, on success, refreshes
 * the navigation and retries reorder for order_id, completing the clear-then-reorder loop started
 * from reorder.
 */
fun MainActivity.deleteCart(
    delete_type: String = "",
    cart_dish_id: String? = "",
    order_id: String,
    view: View
) {

    // false is passed as cancellable, and the loading dialog goes into the shared slot so
    // dissmisLoading below can close it.
    showLoading(false)

    // Api's Call
    var disposable: Disposable? = null
    try {
        disposable = ApiService.create2()
            .deleteCart(delete_type, cart_dish_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                {
                    // Released first so the subscription is freed even if the handling below
                    // throws.
                    disposable?.dispose()

                    // status true
                    if (it.status == true) {
                        getNav()
                        // Triggers the reorder retry; if the basket is still not empty the server
                        // can answer with the existing-items code again and reopen the
                        // confirmation.
                        reorder(order_id, view)
                    }

                    // status false
                    else {

                        when (it.errors.global) {

                            "exception_occurred" -> {

                                // The "does not deliver to your location" code is deliberately
                                // handled with an empty branch, so it neither logs out nor shows a
                                // toast, at this level or at the global level.
                                when (it.errors?.exception?.message) {

                                    "validation_error" -> {

                                        showToast(resources.getString(R.string.validation_error))
                                    }
                                    "user_not_defined" -> logout()
                                    "token_not_provided" -> logout()
                                    "token_invalid" -> logout()
                                    "this_account_does_not_exist" -> logout()
                                    "token_expired" -> logout()
                                    "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                                    }

                                    else -> showToast(it.title.toString())
                                }
                            }

                            "validation_error" -> {

                                showToast(resources.getString(R.string.validation_error))
                            }
                            "token_not_provided" -> logout()
                            "token_invalid" -> logout()
                            "this_account_does_not_exist" -> logout()
                            "token_expired" -> logout()
                            "user_not_defined" -> logout()
                            "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                            }

                            else -> showToast(it.title.toString())
                        }
                    }

                    dissmisLoading()
                },
                {
                    // Any error from the stream, not only a connectivity one, ends here and shows
                    // the no-internet message.
                    dissmisLoading()
                    disposable?.dispose()
                    showToast(resources.getString(R.string.noInternet))
                }
            )
    } catch (e: Throwable) {
        // Catches failures while building the request; the loading dialog shown above stays open
        // in that case.
        Log.e("Error:", e.stackTrace.toString())
    }
}


/**
 * Warns that the basket already holds items; confirm collapses the dialog and runs callBack, while
 * the back button and back key only close it.
 */
fun MainActivity.confirmOrderDialog(view: View, callBack: () -> Unit) {

    val dialogBuilder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
    val inflater = this.layoutInflater
    val dialogView = inflater.inflate(R.layout.dialog_delete_confirmation, null)
    dialogBuilder.setView(dialogView)

    val alertDialog = dialogBuilder.create()
    alertDialog.setCancelable(false)
    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // Fills the shared delete-confirmation layout with the warning title and message instead of
    // leaving the caller's text.
    dialogView.findViewById<TextView>(R.id.title).text = resources.getString(R.string.Warning)
    dialogView.findViewById<TextView>(R.id.body).text = resources.getString(R.string.WarningMsg2)

    dialogView.findViewById<Button>(R.id.confirm).setOnClickListener {

        revealShow(view, dialogView, false, alertDialog)
        callBack()
    }

    dialogView.findViewById<Button>(R.id.back).setOnClickListener {

        revealShow(view, dialogView, false, alertDialog)
    }

    alertDialog.setOnShowListener {

        revealShow(view, dialogView, true, null)
    }

    alertDialog.setOnKeyListener { _, keyCode, _ ->

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            revealShow(view, dialogView, false, alertDialog)
            return@setOnKeyListener true
        }
        false
    }

    alertDialog.show()
}


/**
 * Adds fragment to idContainer on a back-stack transaction and runs it at once; a fragment that is
 * already added is removed first so that it is re-added on top.
 */
fun MainActivity.addFragment(idContainer: Int, fragment: Fragment, tag: String) {

    if (fragment.isAdded) {

        // removeFragment runs its removal synchronously, so the fragment is detached before the
        // add below; adding a fragment that is already added would throw.
        removeFragment(fragment)
        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(idContainer, fragment)
            .commitAllowingStateLoss()
        // Executing pending transactions makes the fragment present in the manager as soon as this
        // call returns, which code that reads the fragment list next depends on.
        supportFragmentManager.executePendingTransactions()
    } else {

        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .add(idContainer, fragment)
            .commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }
}


/**
 * Removes the last fragment in the manager's list with a direction-aware slide and returns the
 * commit result, which is negative because the transaction is not added to the back stack.
 */
fun AppCompatActivity.removeLastFragment(): Int {

    val inAnim: Int
    val outAnim: Int
    // For Arabic (right-to-left) the slide directions are mirrored; any other or unset language
    // uses the left-to-right pair.
    if (LocaleManager.getLanguage(this) == "ar") {

        inAnim = R.anim.slide_in_right
        outAnim = R.anim.slide_out_left
    } else {

        inAnim = R.anim.slide_in_left
        outAnim = R.anim.slide_out_right
    }

    val manager = supportFragmentManager
    val trans = manager.beginTransaction().setCustomAnimations(inAnim, outAnim)
    val fragmentList = manager.fragments
    // last() throws NoSuchElementException when the manager holds no fragments, so at least one
    // must be present.
    val fragment = fragmentList.last()
    return trans.remove(fragment).commitAllowingStateLoss()
}


/**
 * Removes fragment with a direction-aware slide, then makes the new top fragment current and
 * highlights its bottom-navigation icon.
 */
@SuppressLint("CommitTransaction")
fun MainActivity.removeFragment(fragment: Fragment) {

    val inAnim: Int
    val outAnim: Int
    if (LocaleManager.getLanguage(this) == "ar") {

        inAnim = R.anim.slide_in_right
        outAnim = R.anim.slide_out_left
    } else {

        inAnim = R.anim.slide_in_left
        outAnim = R.anim.slide_out_right2
    }

    supportFragmentManager.beginTransaction()
        .setCustomAnimations(inAnim, outAnim)
        .remove(fragment)
        .commitAllowingStateLoss()

    // Running the removal now ensures the fragment list read below no longer contains the removed
    // fragment.
    supportFragmentManager.executePendingTransactions()

    val manager = supportFragmentManager.fragments
    // At least one fragment has to remain after the removal, otherwise last() throws.
    currentFragment = manager.last()

    // Icon index per screen type: Home 0, MyAccount 1, Basket 2, Offers 3; any other fragment
    // falls back to the Home icon.
    when (currentFragment) {
        is HomeFragment -> changeActiveIcon("0")
        is MyAccountFragment -> changeActiveIcon("1")
        is BasketFragment -> changeActiveIcon("2")
        is OffersFragment -> changeActiveIcon("3")
        else -> changeActiveIcon("0")
    }
}


/**
 * Commits a separate removal transaction for each fragment, none on the back stack, so the back
 * stack entries remain even after their fragments are removed.
 */
fun AppCompatActivity.removeAllFragment() {

    val manager = supportFragmentManager.fragments

    for (item in manager) {

        supportFragmentManager.beginTransaction()
            .remove(item)
            .commitAllowingStateLoss()
    }
}


/**
 * Pops the back stack down to number entries and resets the highlighted icon to Home.
 */
fun MainActivity.removeAllFragmentExceptTheBasicFragment(number: Int = 1) {

    val fragments = supportFragmentManager
    // Each popBackStack call queues one asynchronous pop; for example with 4 entries and number 1
    // the loop queues 3 pops, and with fewer than number+1 entries it queues none.
    for (i in 0 until fragments.backStackEntryCount - number) {
        fragments.popBackStack()
    }
    changeActiveIcon("0")
}


/**
 * Scales by the screen's horizontal dpi over the 160-dpi baseline and rounds; for example 10 dp on
 * a 320 xdpi screen gives 10 * 2 = 20 px.
 */
fun Activity.convertDpToPx(dp: Int): Int {

    val px = Math.round(dp * (resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    return px
}


// Spinner
fun Activity.getDefaultSpinnerAdapter(hint: String, data: MutableList<String>): NamaaSpinnerAdapter {

    // Inserts the hint as the first item directly into the caller's list only when it holds fewer
    // than 5 items: 3 items become 4 with the hint at index 0, while 5 or more are left unchanged.
    if (data.size < 5) data.add(0, hint)

    return NamaaSpinnerAdapter(this, R.layout.item_spinner_default, data, R.id.spinnerItemDefault)
}


/**
 * Yes/no dialog with caller-supplied title and body; yes runs result, while the no button and the
 * back key both run cancel, each after starting the collapse.
 */
fun Activity.confirmationDialog(
    view: View,
    title1: String?,
    title2: String?,
    result: () -> Unit,
    cancel: () -> Unit
) {

    // Dialog
    val dialogBuilder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
    val inflater = this.layoutInflater
    val dialogView = inflater.inflate(R.layout.dialog_logout, null)
    dialogBuilder.setView(dialogView)

    val alertDialog = dialogBuilder.create()
    alertDialog.setCancelable(false)
    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // Title
    dialogView.findViewById<TextView>(R.id.title).text = title1
    dialogView.findViewById<TextView>(R.id.body).text = title2

    // Yes
    val yesBtn = dialogView.findViewById<Button>(R.id.confirm)
    yesBtn.setOnClickListener {

        revealShow(view, dialogView, false, alertDialog)
        result()
    }

    // No
    dialogView.findViewById<Button>(R.id.back).setOnClickListener {

        revealShow(view, dialogView, false, alertDialog)
        cancel()
    }

    alertDialog.setOnShowListener {

        revealShow(view, dialogView, true, null)
    }

    alertDialog.setOnKeyListener { _, keyCode, _ ->

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            revealShow(view, dialogView, false, alertDialog)
            // Unlike the other dialogs, the back key here also runs cancel, so callers see a back
            // press as a "no".
            cancel()
            return@setOnKeyListener true
        }
        false
    }

    // Show Dialog
    try {
        // show throws BadTokenException when the activity's window is no longer valid, for example
        // when it is finishing; the dialog is then silently skipped.
        alertDialog.show()
    } catch (e: WindowManager.BadTokenException) {
    }
}


/**
 * Replaces whatever dialog the shared slot holds with a transparent loading dialog; dissmisLoading
 * is the only way to close it from code.
 */
fun Activity.showLoading(cancellable: Boolean = true) {

    try {

        // The previous dialog in the slot is closed before being overwritten, so no loading dialog
        // is left open without a reference.
        dissmisLoading()
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_loading, null)
        dialogBuilder.setView(dialogView)

        alertDialog = dialogBuilder.create()
        alertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog?.setCancelable(!cancellable)
        alertDialog?.show()

    } catch (e: Throwable) {
        Log.e("Jo3aan : ", Gson().toJson(e))
    }
}


/**
 * Dismisses whatever the shared slot currently holds (loading or login dialog) and ignores any
 * exception; the slot is not cleared, so later calls dismiss the same dialog again.
 */
fun Activity.dissmisLoading() {

    try {
        alertDialog?.dismiss()
    } catch (e: Throwable) {
    }
}


/**
 * Runs the circular reveal on the view with id dialog inside dialogView: isShowing expands it from
 * radius 0, otherwise it collapses it to 0 and then dismisses dialog and hides the view; below
 * Lollipop it only dismisses on close.
 */
fun Activity.revealShow(viewStartAnim: View?, dialogView: View?, isShowing: Boolean, dialog: Dialog?) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

        // The animation target is the inner view with id dialog, so every layout shown through
        // here needs a view with that id.
        val view : View? = dialogView?.findViewById<View>(R.id.dialog)
        val revealX : Int? = view?.width
        val revealY : Int? = view?.height
        // The radius is the target's diagonal so the circle covers every corner; for example a 300
        // x 400 view gives hypot(300, 400) = 500.
        val radius = hypot(revealX?.toDouble() ?: 0.0, revealY?.toDouble() ?: 0.0).toInt()
        val position : IntArray = intArrayOf(0, 0)

        if (viewStartAnim != null) viewStartAnim.getLocationInWindow(position)

        // The centre is the horizontal middle of viewStartAnim and 56 px below its bottom edge, in
        // window coordinates; a start view at x 100 with width 80 and height 40 at y 200 gives
        // (140, 296).
        val centerX = position[0] + viewStartAnim!!.width / 2
        val centerY = position[1] + viewStartAnim.height + 56

        if (isShowing) {

            // If the layout lacks the dialog view, nothing animates; failures from
            // createCircularReveal, such as a detached view, are ignored.
            view?.let {
                try {
                    val anim =
                        ViewAnimationUtils.createCircularReveal(
                            it,
                            centerX,
                            centerY,
                            0F,
                            radius.toFloat()
                        )
                    // The view is made visible only after the animator exists, so it appears as
                    // the circle starts growing from radius 0.
                    it.visibility = View.VISIBLE
                    anim.duration = 500
                    anim.start()
                } catch (e: Throwable) {
                }
            }
        } else {

            try {
                val anim =
                    view?.let {
                        ViewAnimationUtils.createCircularReveal(
                            it,
                            centerX,
                            centerY,
                            radius.toFloat(),
                            0f
                        )
                    }
                // Dismissal waits for the collapse to end; if the animator could not be created
                // (no target view, or an exception), the dialog is not dismissed here.
                anim?.addListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {

                        super.onAnimationEnd(animation)
                        dialog?.dismiss()
                        view?.visibility = View.INVISIBLE
                    }
                })
                anim?.duration = 500
                anim?.start()
            } catch (e: Throwable) {
            }
        }
    } else {

        // Pre-Lollipop devices get no animation: showing needs nothing more, and closing dismisses
        // at once.
        if (!isShowing) dialog?.dismiss()
    }
}


/**
 * Language picker: the current language's radio is pre-checked, and choosing a different one saves
 * it, optionally resets the intro flag and re-registers the device through setToken, which
 * restarts the app on success.
 */
fun changeLanguage(mainActivity: Activity, startView: View, isLogin: Boolean = false, intro: Boolean = false) {

    val dialogBuilder = AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle)
    val inflater = mainActivity.layoutInflater
    val dialogView = inflater.inflate(R.layout.dialog_change_language, null)
    dialogBuilder.setView(dialogView)
    val alertDialog = dialogBuilder.create()
    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val arabic = dialogView.findViewById<RadioButton>(R.id.arabic)
    val english = dialogView.findViewById<RadioButton>(R.id.english)
    val turk = dialogView.findViewById<RadioButton>(R.id.turk)

    // An empty stored language is treated as English; a value other than ar, en or tr leaves every
    // option unchecked.
    when (LocaleManager.getLanguage(mainActivity).ifEmpty { "en" }) {

        "ar" -> {

            arabic.isChecked = true
            arabic.setTextColor(ContextCompat.getColor(mainActivity, R.color.colorPrimaryDark))
        }

        "en" -> {

            english.isChecked = true
            english.setTextColor(ContextCompat.getColor(mainActivity, R.color.colorPrimaryDark))
        }

        "tr" -> {

            turk.isChecked = true
            turk.setTextColor(ContextCompat.getColor(mainActivity, R.color.colorPrimaryDark))
        }
    }

    // Picking the language already in use only stores it again and closes the dialog, so no
    // network call or restart happens.
    arabic.setOnClickListener {

        if (LocaleManager.getLanguage(mainActivity) != "ar") {

            mainActivity.revealShow(startView, dialogView, false, alertDialog)
            Hawk.put("Lang", "ar")
            // With intro set, the Intro flag is reset to "0" before the restart that opens the
            // intro slider.
            if (intro) Hawk.put("Intro", "0")
            setToken(mainActivity, "ar", isLogin, intro)
        } else {

            Hawk.put("Lang", "ar")
            mainActivity.revealShow(startView, dialogView, false, alertDialog)
        }
    }

    english.setOnClickListener {

        if (LocaleManager.getLanguage(mainActivity) != "en") {

            mainActivity.revealShow(startView, dialogView, false, alertDialog)
            Hawk.put("Lang", "en")
            if (intro) Hawk.put("Intro", "0")
            setToken(mainActivity, "en", isLogin, intro)
        } else {

            Hawk.put("Lang", "en")
            mainActivity.revealShow(startView, dialogView, false, alertDialog)
        }
    }

    turk.setOnClickListener {

        if (LocaleManager.getLanguage(mainActivity) != "tr") {

            mainActivity.revealShow(startView, dialogView, false, alertDialog)
            Hawk.put("Lang", "tr")
            if (intro) Hawk.put("Intro", "0")
            setToken(mainActivity, "tr", isLogin, intro)
        } else {

            Hawk.put("Lang", "tr")
            mainActivity.revealShow(startView, dialogView, false, alertDialog)
        }
    }

    // Unlike the other dialogs this one stays cancelable, so an outside tap dismisses it without
    // the collapse animation.
    alertDialog.setOnShowListener {
        mainActivity.revealShow(startView, dialogView, true, null)
    }

    alertDialog.setOnKeyListener { _, keyCode, _ ->

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            mainActivity.revealShow(startView, dialogView, false, alertDialog)
            return@setOnKeyListener true
        }
        false
    }

    alertDialog.show()
}


/**
 * Registers the device for notifications and restarts the app in locale: first the messaging token
 * is fetched, then, inside that callback, the server call is made, and a successful reply triggers
 * restartApp.
 */
fun setToken(context: Context, locale: String, isLogin: Boolean = false, intro: Boolean = false) {

    // Disposable
    var disposable: Disposable? = null

    // ** Set User Device, Language, Fcm Token in Api Call
    val deviceId =
        Secure.getString(context.contentResolver, Secure.ANDROID_ID) // Push To Api's

    var refreshedToken: String? = null
    // The server call is made inside this listener, so it always runs after the token fetch ends;
    // on a failed fetch the value sent is the last token stored in Hawk, or an empty string.
    FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->

        if (task.isSuccessful) {

            refreshedToken = task.result

            // Save Token To Hawk
            Hawk.put("FCMTOKEN", refreshedToken)
        }

    // Sends the stored token, the fixed platform name, the device's ANDROID_ID and the stored
    // language (defaulting to ar); only a success response restarts the app with the context
    // returned by LocaleManager.setNewLocale.
    disposable = ApiService.create2()
        .setToken(
            // Send Api's
            SendNotificationModel(
                Hawk.get("FCMTOKEN", ""),
                "ANDROID",
                deviceId,
                Hawk.get("Lang", "ar")
            )
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .distinctUntilChanged()
        .subscribe(
            {
                // Reset App Language
                restartApp(LocaleManager.setNewLocale(context, locale), isLogin, intro)

                disposable?.dispose()
            },
            {
                // On error the subscription is released and the app is not restarted, although the
                // caller has already saved the new Lang value.
                disposable?.dispose()
            }
        )
    })
}


/**
 * Picks the start screen by priority: intro first, then Splash when isLogin is false, else the
 * account screen; the flags clear the whole task so the chosen screen becomes its only activity.
 */
fun restartApp(mainActivity: Context?, isLogin: Boolean, intro: Boolean) {

    val intent: Intent = if (intro) Intent(mainActivity, IntroSliderActivity::class.java)
    else if (!isLogin) Intent(mainActivity, SplashActivity::class.java)
    else Intent(mainActivity, AccountActivity::class.java)

    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    // NEW_TASK is needed because the context may not be an Activity, and together with CLEAR_TASK
    // it removes every existing activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    mainActivity?.startActivity(intent)
}

/**
 * Separate slot for the image viewer, so a dissmisLoading call does not close an open image
 * dialog.
 */
var alertDialog3: AlertDialog? = null
/**
 * Shows the image at url in a full dialog; tapping the image or the dialog area closes it with the
 * collapse animation.
 */
fun Activity.showImage(view: View, url: String?) {

    try {

        // Closes the dialog in the shared loading slot before the viewer opens, so a pending
        // loading dialog does not stay on top.
        dissmisLoading()
        val dialogBuilder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_image_view, null)
        dialogBuilder.setView(dialogView)
        alertDialog3 = dialogBuilder.create()
        alertDialog3?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog3?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog3?.setCancelable(false)

        val image = dialogView.findViewById<ImageView>(R.id.image_viewer)
        image.loadImageDialog(url)

        image.setOnClickListener {

            revealShow(view, dialogView, false, alertDialog3)
        }

        // The root view with id dialog is also the reveal target, so tapping anywhere on the
        // dialog collapses it.
        dialogView.findViewById<RelativeLayout>(R.id.dialog).setOnClickListener {

            revealShow(view, dialogView, false, alertDialog3)
        }

        alertDialog3?.setOnShowListener {
            revealShow(view, dialogView, true, null)
        }

        alertDialog3?.setOnKeyListener { _, keyCode, _ ->

            if (keyCode == KeyEvent.KEYCODE_BACK) {

                revealShow(view, dialogView, false, alertDialog3)
                return@setOnKeyListener true
            }
            false
        }

        alertDialog3?.show()

    } catch (e: Throwable) {

        // Any failure while building or showing the viewer is only logged.
        Log.e("Jo3aan : ", Gson().toJson(e))
    }
}

/**
 * Shows a popup with an image, title and body; OK collapses it and runs result, while the back
 * image and the back key only close it.
 */
fun Activity.popupDialog(
    view: View,
    image: String,
    title1: String?,
    title2: String?,
    result: () -> Unit
) {

    // Dialog
    val dialogBuilder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
    val inflater = this.layoutInflater
    val dialogView = inflater.inflate(R.layout.dialog_congratulations, null)
    dialogBuilder.setView(dialogView)

    val alertDialog = dialogBuilder.create()
    alertDialog.setCancelable(false)
    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    dialogView.findViewById<TextView>(R.id.popup_title).text = title1
    dialogView.findViewById<TextView>(R.id.popup_body).text = title2

    val popup_image = dialogView.findViewById<ImageView>(R.id.popup_image)
    popup_image.loadImage(image)

    dialogView.findViewById<Button>(R.id.popup_ok).setOnClickListener {

        revealShow(view, dialogView, false, alertDialog)
        result()
    }

    dialogView.findViewById<ImageView>(R.id.popup_back).setOnClickListener {

        revealShow(view, dialogView, false, alertDialog)
    }

    alertDialog.setOnShowListener {

        revealShow(view, dialogView, true, null)
    }

    alertDialog.setOnKeyListener { _, keyCode, _ ->

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            revealShow(view, dialogView, false, alertDialog)
            return@setOnKeyListener true
        }
        false
    }

    // Show Dialog
    try {
        // As in confirmationDialog, a BadTokenException from an invalid activity window is ignored
        // and the popup is not shown.
        alertDialog.show()
    } catch (e: WindowManager.BadTokenException) {
    }
}
