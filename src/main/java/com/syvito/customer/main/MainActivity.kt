/*
 * Runs the customer app's main screen: a content frame whose fragments are swapped by a bottom
 * bar, plus a static pointer to the fragment treated as on top. Startup reads the stored user,
 * builds the bar and home fragment in initViews, replays a pending push notification through
 * onNewIntent, routes deferred app links, and registers the push token with the backend and chat
 * services. Taps, notifications and links all navigate the same way: they add a fragment to
 * content_frame, assign currentFragment, and recolor the bar through changeActiveIcon. Play in-app
 * updates, the cart and offers summary from getNav, and back handling also read or write that
 * shared pointer.
 */
package com.syvito.customer.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.MainReplay
import com.syvito.customer.appUpdateType
import com.syvito.customer.main.basket.BasketFragment
import com.syvito.customer.main.coupons.CouponsFragment
import com.syvito.customer.main.coupons.OffersFragment
import com.syvito.customer.main.home.HomeFragment
import com.syvito.customer.main.home.model.Nav
import com.syvito.customer.main.markets.marketRankings.MarketRankingsFragment
import com.syvito.customer.main.orders.order.OrderActivity
import com.syvito.customer.main.profile.MyAccountFragment
import com.syvito.customer.main.restaurants.RestaurantsFragment
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.main.services.ServicesActivity
import com.syvito.customer.main.settings.SettingsFragment
import com.syvito.customer.notification.model.SendNotificationModel
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.removeAllFragment
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showLogIn
import com.syvito.customer.utils.showToast
import com.facebook.applinks.AppLinkData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import com.zoho.livechat.android.MbedableComponent
import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.listeners.SalesIQChatListener
import io.intercom.android.sdk.push.IntercomPushClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Static, so it outlives this instance. onResume and onBackPressed read it to pick the
         * highlighted tab and the fragment to pop, and every navigation path here assigns it after
         * adding a fragment.
         */
        var currentFragment: Fragment? = null
    }

    // Tab fragments are kept so the click handlers, app links and notification routing can reach
    // an instance; several are rebuilt on each tab tap.
    private var basketFragment: BasketFragment? = null
    private var restaurantsFragment: RestaurantsFragment? = null
    private var homeFragment: HomeFragment? = null
    private var couponsFragment: CouponsFragment? = null
    private var offersFragment: OffersFragment? = null
    private var settingsFragment: SettingsFragment? = null
    // Logged-in user, read once in onCreate. Null means signed out, and the cart and offers tabs
    // then show the login prompt instead of a fragment.
    private var user: ActivationResult.Data.User? = null
    private var disposable: Disposable? = null

    private var appUpdateManager: AppUpdateManager? = null
    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    // Passed to startUpdateFlowForResult and matched in onActivityResult to spot an update flow
    // that came back without RESULT_OK.
    private var myRequestCode = 500
    private val PERMISSION_REQUEST_CODE = 112
    // Registered in initUpdate and removed in onStop; once a download finishes it installs it with
    // completeUpdate.
    private val listener = InstallStateUpdatedListener { state: InstallState ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager?.completeUpdate()
        }
    }

    // Order matters here: currentDisplayedActivity and user are set before initViews and the
    // manual onNewIntent call, because the bar handlers and notification routing read them, and
    // initViews must create restaurantsFragment before a BRANCH_LIST notification is replayed.
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.clear()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Created first because onResume and initUpdate reach it only through safe calls and would
        // silently skip update handling if it were null.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        hideKeyboard()
        // Set before onNewIntent so the GROCERY branch can walk this activity's fragments.
        App.currentDisplayedActivity = this
        user = com.syvito.customer.utils.getUser()
        homeFragment = HomeFragment()
        initViews()
        settingsFragment = SettingsFragment()
        // initViews replaced homeFragment twice, so this now points at the instance actually added
        // to content_frame.
        currentFragment = homeFragment
        couponsFragment = CouponsFragment()
        // Called by hand so a notification tapped while the app was closed is routed on a cold
        // start; the routing data comes from Hawk, not from the intent.
        onNewIntent(intent)
        // For a deferred link, its target URI is set on a copy of the launch intent; with none,
        // the launch intent itself goes to handleAppLink, so ordinary deep links still route.
        // runOnUiThread keeps the fragment work on the main thread.
        AppLinkData.fetchDeferredAppLinkData(
            this,
            getString(R.string.facebook_app_id)
        ) { appLinkData ->
            val targetUri = appLinkData?.targetUri
            runOnUiThread { handleAppLink(if (targetUri != null) Intent(intent).setData(targetUri) else intent) }
        }
        ZohoLiveChat.Chat.setVisibility(MbedableComponent.CHAT, false)
        bottomNavigation.setOnClickListener {

        }
        // An empty stored token means a first run or that the backend already accepted the last
        // one, because sendNotification empties it on success; either way a fresh token is fetched
        // from Firebase.
        if (Hawk.get("FCMTOKEN", "").isNullOrEmpty()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.d("FCM Token", "Failed")
                    // Nothing is stored on failure, so the fetch is tried again on the next
                    // onCreate.
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result
                Hawk.put("FCMTOKEN", token)
                // The new token is handed to live chat push, to Intercom and then to the backend,
                // in that order.
                ZohoLiveChat.Notification.enablePush(token, false)
                val intercomPushClient = IntercomPushClient()
                intercomPushClient.sendTokenToIntercom(application, token.toString())
                sendNotification(token.toString())
            })
        } else {
            // A non-empty stored token means the previous backend registration did not report
            // success, so it is sent again.
            sendNotification(Hawk.get("FCMTOKEN", ""))
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33, that is SDK_INT above 32.
        if (Build.VERSION.SDK_INT > 32) {
            if (!shouldShowRequestPermissionRationale(PERMISSION_REQUEST_CODE.toString())) {
                getNotificationPermission()
            }
        }
    }

    // Asks for the notification permission on API 33 and up; any exception from the request is
    // swallowed so startup continues.
    private fun getNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT > 32) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_REQUEST_CODE
                )
            }
        } catch (e: Exception) {
        }
    }

    // Routes a pending notification whose type and entity ids were stored in Hawk. A null or empty
    // type returns at once. Types with empty branches navigate nowhere but still reach the
    // clearing below. Example: Notify_type "BRANCH" with ENTITY_ID "42" highlights home, adds a
    // RestaurantFragment for "42" and makes it current.
    override fun onNewIntent(intent: Intent?) {
        if (Hawk.get<String>("Notify_type", null).isNullOrEmpty()) {
            return
        }
        when (Hawk.get<String>("Notify_type", null)) {
            "ORDER_UPDATED" -> {
            }
            "NEW_ORDER_CREATED" -> {
            }
            "ORDER_CANCELED" -> {
            }

            "ORDERS_READY_TO_START_TRIP" -> {
            }

            "DISH" -> {
                val bundle = Bundle()
                // OrderActivity gets the ids under "id" and "BranchId"; the /share/dish link in
                // handleAppLink uses the same keys.
                bundle.putString("id", Hawk.get("ENTITY_ID"))
                bundle.putString("BranchId", Hawk.get("ENTITY_ID2"))
                val intent = Intent(this, OrderActivity::class.java)
                intent.flags = 0
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "GENERAL" -> {
            }
            "GROCERY" -> {
                // Flips market mode, which changes the bar colors and cart icon in
                // changeActiveIcon and which summary pill getNav fills.
                App.market = !App.market
                Hawk.put("Grocery", "grocery")
                // Reloads every HomeFragment in the displayed activity so it reflects the new mode
                // before the rankings fragment opens on top of it.
                for (mainInstanceFragment in App.currentDisplayedActivity.supportFragmentManager.fragments) {
                    if (mainInstanceFragment is HomeFragment) {
                        mainInstanceFragment.getData()
                    }
                }
                val rankingFragment = MarketRankingsFragment().newInstance(Hawk.get("ENTITY_ID"))
                addFragment(R.id.content_frame, rankingFragment, "MarketFragment")
                currentFragment = rankingFragment
            }
            "BRANCH_LIST" -> {
                // restaurantsFragment is built in initViews, which onCreate runs before this call,
                // so the non-null assertion holds on that path.
                changeActiveIcon("0")
                addFragment(
                    findViewById<RelativeLayout>(R.id.content_frame).id,
                    restaurantsFragment!!,
                    "RestaurantsFragment"
                )
                currentFragment = restaurantsFragment
            }

            "ORDER_NOT_DELIVERED" -> {
            }

            "ORDER_DELIVERED" -> {
            }

            "BRANCH" -> {
                changeActiveIcon("0")
                val branchId = Hawk.get<String>("ENTITY_ID")
                val restaurantFragment = RestaurantFragment().newInstance(branchId)
                addFragment(
                    findViewById<RelativeLayout>(R.id.content_frame).id,
                    restaurantFragment,
                    "RestaurantFragment"
                )
                currentFragment = restaurantFragment
            }

            "COUPON" -> {
            }
        }
        // Clearing the type and ids makes routing one-shot: a later onNewIntent stops at the empty
        // check instead of navigating again.
        Hawk.put("Notify_type", null)

        Hawk.put("ENTITY_ID", null)
        Hawk.put("ENTITY_TYPE", null)
        super.onNewIntent(intent)
    }

    // Wrapping the base context here, before resources are loaded, makes strings and layout follow
    // the language LocaleManager applies.
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    // Asks Play Core for update info; when an update is available and the type in appUpdateType is
    // allowed, it starts the flow with myRequestCode. The install listener is registered so a
    // finished download triggers completeUpdate.
    fun initUpdate() {
        appUpdateInfoTask = appUpdateManager?.appUpdateInfo

        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(appUpdateType)
            ) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    appUpdateType,
                    this,
                    myRequestCode
                )
            }
        }
        appUpdateManager?.registerListener(listener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When an immediate update comes back without RESULT_OK, initUpdate runs again and reopens
        // the update screen, so backing out does not skip it; other update types are left alone.
        if (requestCode == myRequestCode) {
            if (resultCode != Activity.RESULT_OK) {
                if (appUpdateType == AppUpdateType.IMMEDIATE) {
                    initUpdate()
                }
            }
        }
    }

    override fun onStop() {
        // Pairs with registerListener in initUpdate so the install listener does not stay attached
        // while the activity is stopped.
        appUpdateManager?.unregisterListener(listener)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        // Restores the tab highlight after returning from another activity; for example, a
        // BasketFragment still current recolors tab "2". A fragment of any other type leaves the
        // colors as they were.
        if (currentFragment is HomeFragment)
            changeActiveIcon("0")
        else if (currentFragment is MyAccountFragment)
            changeActiveIcon("1")
        else if (currentFragment is BasketFragment)
            changeActiveIcon("2")
        else if (currentFragment is OffersFragment)
            changeActiveIcon("3")

        // Installs a download that finished while the app was in the background, and reopens an
        // update flow the app had already started so the user lands back in it.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager?.completeUpdate()
            }
            if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    appUpdateType,
                    this,
                    myRequestCode
                )
            }
        }
    }

    // Wires chat callbacks, builds the tab fragments, registers a signed-in user with live chat,
    // shows the home fragment and attaches the bar click handlers; it reads user, so onCreate sets
    // that first.
    private fun initViews() {


        ZohoLiveChat.Chat.setListener(object : SalesIQChatListener {
            override fun handleChatViewOpen(p0: String?) {

            }

            // Closing the chat view moves the highlight back to home, since tab "4" has no
            // fragment behind it.
            override fun handleChatViewClose(p0: String?) {
                changeActiveIcon("0")
            }

            override fun handleChatOpened(p0: VisitorChat?) {

            }

            override fun handleChatReOpened(p0: VisitorChat?) {

            }

            override fun handleChatAttended(p0: VisitorChat?) {

            }

            override fun handleFeedback(p0: VisitorChat?) {

            }

            override fun handleChatMissed(chat: VisitorChat?) {
                // An unread count of zero hides the badge on the chat tab; any other count is
                // written into it and shown.
                if (chat?.unreadCount == 0) {
                    findViewById<TextView>(R.id.textCall).visibility = View.GONE
                    findViewById<TextView>(R.id.textCall).text = (0).toString()
                } else {
                    findViewById<TextView>(R.id.textCall).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textCall).text = chat?.unreadCount.toString()
                }
            }

            override fun handleChatClosed(p0: VisitorChat?) {
                changeActiveIcon("0")
            }

            override fun handleRating(p0: VisitorChat?) {

            }

        })
        // Built up front so a BRANCH_LIST notification and the /share/branchlist link can add it
        // without creating it.
        restaurantsFragment = RestaurantsFragment().newInstance(null)
        homeFragment = HomeFragment()
        basketFragment = BasketFragment()

        if (user != null) {

            // Only a signed-in user is registered as a chat visitor, with id, email, name and
            // phone attached.
            ZohoLiveChat.registerVisitor(user?.id)
            ZohoLiveChat.Visitor.setEmail(user?.email)
            ZohoLiveChat.Visitor.setName(user?.name)
            ZohoLiveChat.Visitor.setContactNumber(user?.phone_number)
        }
        // Chat language follows the stored "Lang", defaulting to "ar" like the backend call in
        // sendNotification.
        ZohoLiveChat.Chat.setLanguage(Hawk.get("Lang","ar"))
        // Each chat notification refreshes the chat-tab badge from the SDK badge count; zero or
        // less hides it.
        ZohoLiveChat.Notification.setListener { _ ->
            if (ZohoLiveChat.Notification.getBadgeCount() > 0){
                findViewById<TextView>(R.id.textCall).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textCall).text = ZohoLiveChat.Notification.getBadgeCount().toString()
            }else {
                findViewById<TextView>(R.id.textCall).visibility = View.GONE
                findViewById<TextView>(R.id.textCall).text = (0).toString()
            }
        }
        homeFragment = HomeFragment()
        // Home is the first fragment in content_frame; onBackPressed finishes the activity
        // whenever it is on top.
        addFragment(
            findViewById<RelativeLayout>(R.id.content_frame).id,
            homeFragment!!,
            "HomeFragment"
        )
        currentFragment = homeFragment


        image_home.setOnClickListener {
            // Tapping home while it is current does nothing; otherwise every fragment is removed
            // and a fresh HomeFragment becomes the only one.
            if (checkFragment(0)) {
                changeActiveIcon("0")
                removeAllFragment()
                homeFragment = HomeFragment()
                this@MainActivity.addFragment(
                    findViewById<RelativeLayout>(R.id.content_frame).id,
                    homeFragment!!, "HomeFragment"
                )
                currentFragment = homeFragment
            }
        }
        image_account.setOnClickListener {
            // This tab opens ServicesActivity and finishes this activity, so no tab fragment is
            // shown for it here.
            val intent = Intent(this, ServicesActivity::class.java)
            startActivity(intent)
            finish()
        }
        image_cart.setOnClickListener {
            // Acts only when the basket is not already current; a signed-out user then gets the
            // login prompt instead of the fragment.
            if (checkFragment(2))
                if (user != null) {
                    basketFragment = BasketFragment()
                    changeActiveIcon("2")
                    addFragment(
                        R.id.content_frame,
                        basketFragment!!, "BasketFragment"
                    )
                    currentFragment = basketFragment
                } else {
                    this@MainActivity.showLogIn(image_basket)
                }
        }
        // This tab opens OffersFragment and maps to index "3"; sign-in is checked before the
        // current-fragment test.
        image_basket.setOnClickListener {
            if (user != null) {
                if (checkFragment(3)) {
                    offersFragment = OffersFragment()
                    changeActiveIcon("3")
                    addFragment(
                        R.id.content_frame,
                        offersFragment!!, "offersFragment"
                    )
                    currentFragment = offersFragment
                }
            } else {
                this@MainActivity.showLogIn(image_basket)
            }
        }
        image_call.setOnClickListener {
            // Chat opens over the activity without touching currentFragment, so back and onResume
            // still map to the fragment underneath; the badge is reset because the messages are
            // now being read.
            ZohoLiveChat.Chat.open()
            findViewById<TextView>(R.id.textCall).visibility = View.GONE
            findViewById<TextView>(R.id.textCall).text = (0).toString()
            changeActiveIcon("4")
        }

    }

    // Returns true when tab i's fragment is not already current, so the handlers skip adding a
    // duplicate. Example: with a BasketFragment current, checkFragment(2) is false and
    // checkFragment(0) is true; 4 is always true and any other number false.
    private fun checkFragment(i: Int): Boolean {
        when (i) {

            0 -> {
                return !(currentFragment is HomeFragment)
            }
            1 -> {
                return !(currentFragment is MyAccountFragment)
            }
            2 -> {
                return !(currentFragment is BasketFragment)
            }
            3 -> {
                return !(currentFragment is OffersFragment)
            }
            4 -> {
                return true
            }
        }
        return false
    }

    // When a touch starts outside the focused EditText's visible rectangle, focus is dropped and
    // the keyboard hidden before normal dispatch.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    hideKeyboard()
                }
            }
        }

        // An exception from normal dispatch is swallowed and the event reported as unhandled.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    // With home on top, or with the Glide request-manager fragment last and at most two fragments
    // in total, back leaves the activity. Otherwise the current fragment is removed, the last
    // listed fragment becomes current and its tab is highlighted. With no fragments, or a current
    // fragment the manager does not hold, nothing happens.
    override fun onBackPressed() {
        if (supportFragmentManager.fragments.isNotEmpty()) {
            if (supportFragmentManager.fragments.last() is HomeFragment
                || (supportFragmentManager.fragments.last() is SupportRequestManagerFragment
                        && supportFragmentManager.fragments.size <= 2)
            ) {
                finish()
                super.onBackPressed()
                // Reset so a later instance does not start with a fragment from this finished one.
                currentFragment = null
                supportFragmentManager.fragments.clear()
            } else {
                if (currentFragment != null && supportFragmentManager.fragments.contains(
                        currentFragment!!
                    )
                ) {
                    removeFragment(currentFragment!!)
                    currentFragment =
                        supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
                    if (currentFragment is HomeFragment)
                        changeActiveIcon("0")
                    else if (currentFragment is MyAccountFragment)
                        changeActiveIcon("1")
                    else if (currentFragment is BasketFragment)
                        changeActiveIcon("2")
                    else if (currentFragment is OffersFragment)
                        changeActiveIcon("3")
                }
            }
        }

    }

    // Highlights one bar tab by index string: "0" home, "1" profile label, "2" cart, "3" offers,
    // "4" chat. The chosen tab gets the market color in market mode and backgroundButtons
    // otherwise; the rest get newVictor icons and zambezi labels. Every branch also swaps the cart
    // icon between shopping bag and cart by mode. Unknown strings change nothing.
    fun changeActiveIcon(num: String) {

        when (num) {
            "0" -> {
                if (App.market) {
                    image_home.setColorFilter(ContextCompat.getColor(this, R.color.market))
                    textHome.setTextColor(ContextCompat.getColor(this, R.color.market))
                    image_cart.setImageResource(R.drawable.ic_shopping_bag)

                } else {
                    image_home.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.backgroundButtons
                        )
                    )
                    textHome.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.backgroundButtons
                        )
                    )
                    image_cart.setImageResource(R.drawable.ic_cart)
                }
                image_cart.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                image_basket.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                image_call.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                textEditYourProfile.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textBasket.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textOrders.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textCustomerSupport.setTextColor(ContextCompat.getColor(this, R.color.zambezi))

            }
            "1" -> {

                // For "1" only the label is tinted; no icon takes the highlight color.
                if (App.market) {
                    textEditYourProfile.setTextColor(ContextCompat.getColor(this, R.color.market))
                    image_cart.setImageResource(R.drawable.ic_shopping_bag)

                } else {
                    textEditYourProfile.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.backgroundButtons
                        )
                    )
                    image_cart.setImageResource(R.drawable.ic_cart)
                }
                image_home.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                image_cart.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                image_basket.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                image_call.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                textHome.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textBasket.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textOrders.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textCustomerSupport.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
            }
            "2" -> {
                // Cart tab: both its icon tint and label take the highlight.
                if (App.market) {
                    image_cart.setColorFilter(ContextCompat.getColor(this, R.color.market))
                    textBasket.setTextColor(ContextCompat.getColor(this, R.color.market))
                    image_cart.setImageResource(R.drawable.ic_shopping_bag)

                } else {
                    image_cart.setColorFilter(ContextCompat.getColor(this, R.color.backgroundButtons))
                    textBasket.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.backgroundButtons
                        )
                    )
                    image_cart.setImageResource(R.drawable.ic_cart)
                }
                image_home.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                image_basket.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                image_call.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                textHome.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textEditYourProfile.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textOrders.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textCustomerSupport.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
            }
            "3" -> {
                // Offers tab uses image_basket and the textOrders label.
                if (App.market) {
                    image_basket.setColorFilter(ContextCompat.getColor(this, R.color.market))
                    textOrders.setTextColor(ContextCompat.getColor(this, R.color.market))
                    image_cart.setImageResource(R.drawable.ic_shopping_bag)

                } else {
                    image_basket.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.backgroundButtons
                        )
                    )
                    textOrders.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.backgroundButtons
                        )
                    )
                    image_cart.setImageResource(R.drawable.ic_cart)
                }
                image_home.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                image_cart.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                image_call.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                textHome.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textEditYourProfile.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textBasket.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textCustomerSupport.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
            }
            "4" -> {
                // Chat tab; the chat listeners and the call button select this one.
                if (App.market) {
                    image_call.setColorFilter(ContextCompat.getColor(this, R.color.market))
                    textCustomerSupport.setTextColor(ContextCompat.getColor(this, R.color.market))
                    image_cart.setImageResource(R.drawable.ic_shopping_bag)

                } else {
                    image_call.setColorFilter(ContextCompat.getColor(this, R.color.backgroundButtons))
                    textCustomerSupport.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.backgroundButtons
                        )
                    )
                    image_cart.setImageResource(R.drawable.ic_cart)
                }

                image_home.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                image_cart.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                image_basket.setColorFilter(ContextCompat.getColor(this, R.color.newVictor))
                textHome.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textEditYourProfile.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textBasket.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
                textOrders.setTextColor(ContextCompat.getColor(this, R.color.zambezi))
            }
        }

    }

    override fun onDestroy() {
        // Disposes the activity-level subscription; the network calls below dispose their own
        // local ones.
        disposable?.dispose()
        super.onDestroy()
    }


    // Registers the push token with the backend together with platform "ANDROID", the device
    // ANDROID_ID (also stored in Hawk) and the language. On status true the stored token is
    // emptied, so the next onCreate fetches and registers a fresh one; on a false status or error
    // it stays and is resent at the next launch. Every path disposes the subscription.
    private fun sendNotification(refreshedToken: String) {
        // Kept local so the callbacks can dispose it; results are delivered on the main thread
        // after subscribe has returned, so it is assigned by the time they read it.
        var disposable: Disposable? = null

        val androidId = Settings.Secure.getString(applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID)
        Hawk.put("androidId",androidId)
        disposable = ApiService.create2()
            .setToken(SendNotificationModel(refreshedToken,"ANDROID",androidId ,Hawk.get("Lang","ar"))).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).distinctUntilChanged().subscribe({ mainReplay: MainReplay ->
                if (mainReplay.status == true){
                    Hawk.put("FCMTOKEN", "")
                }else
                    disposable?.dispose()
                disposable?.dispose()

            }, {
                disposable?.dispose()
            })
    }

    // Routes an app link by URI path: /share/basket, /share/branch, /share/coupon, /share/dish and
    // /share/branchlist each open the matching screen, and any other path is tested as a table
    // redirect. A null intent, data or path is compared as "Not Found" and matches none.
    private fun handleAppLink(intent: Intent?) {
        val appLinkData: Uri? = intent?.data

        Log.e("AppLink", appLinkData?.path.toString())
        // The elvis binds tighter than ==, so the comparison is between the path, or "Not Found",
        // and the literal.
        if (appLinkData?.path ?: "Not Found" == "/share/basket") {
            // basketFragment is built in initViews, which onCreate runs before it starts the
            // deferred link lookup.
            addFragment(R.id.content_frame, basketFragment!!, "BasketFragment")
            currentFragment = basketFragment

        } else if (appLinkData?.path ?: "Not Found" == "/share/branch") {
            // A missing branch_id query parameter is passed on as null.
            val branchId = appLinkData?.getQueryParameter("branch_id")
            val restaurantFragment = RestaurantFragment().newInstance(branchId)
            addFragment(R.id.content_frame, restaurantFragment, "RestaurantFragment")
            currentFragment = restaurantFragment

        } else if (appLinkData?.path ?: "Not Found" == "/share/coupon") {
            val couponCode = appLinkData?.getQueryParameter("coupon_code")
            offersFragment = OffersFragment().newInstance(false, true, couponCode)
            currentFragment = offersFragment
            addFragment(
                R.id.content_frame,
                offersFragment!!, "offersFragment"
            )
        } else if (appLinkData?.path ?: "Not Found" == "/share/dish") {
            // Same extras keys as the DISH notification so OrderActivity handles both alike.
            val branchId = appLinkData?.getQueryParameter("branch_id")
            val dishId = appLinkData?.getQueryParameter("dish_id")
            val bundle = Bundle()
            bundle.putString("id", dishId)
            bundle.putString("BranchId", branchId)
            val intent = Intent(this, OrderActivity::class.java)
            intent.flags = 0
            intent.putExtras(bundle)
            startActivity(intent)
        } else if (appLinkData?.path ?: "Not Found" == "/share/branchlist") {
            addFragment(
                findViewById<RelativeLayout>(R.id.content_frame).id,
                restaurantsFragment!!,
                "RestaurantsFragment"
            )
            currentFragment = restaurantsFragment
        } else {
            // Strips "/api/", "/table_id" and "branch_id=" and keeps the text before the first
            // '='. Example: "/api/redirect_link/table_id=5/branch_id=9" becomes
            // "redirect_link=5/9", then "redirect_link".
            val splitPath =
                appLinkData?.path?.replace("/api/", "")?.replace("/table_id", "")?.replace("branch_id=", "")?.substringBefore('=')
            if (splitPath == "redirect_link") {
                // A redirect stores an e_menu filter together with the table and branch ids for
                // later screens.
                Hawk.put("Application-Filter", "e_menu")
                // For the example path this leaves "5/branch_id=9", and the part before '/' gives
                // table id "5".
                val tableId = appLinkData!!.path!!.replace("/api/redirect_link/table_id=", "")
                    .substringBefore('/')
                Log.e("tableId", tableId)
                Hawk.put("tableId", tableId)

                // what remains is the table id followed by the branch id
                val branchId = appLinkData!!.path!!.replace("/branch_id=", "")
                    .replace("/api/redirect_link/table_id=", "")
                    .removePrefix(tableId)
                // For the example, removing "/branch_id=" and the prefix gives "59", and dropping
                // the table id "5" leaves branch id "9".
                Log.e("branchId", branchId)
                Hawk.put("branchId", branchId)
            }
        }


    }

    // Fetches the bar summary and shows the cart subtotal pill, in its market or regular variant
    // with the other hidden, plus the offers badge; a failed status maps token and account errors
    // to logout and others to toasts. Disposal works as in sendNotification.
    fun getNav() {
        var disposable: Disposable? = null

        disposable = ApiService.create2().getNav()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ nav: Nav ->
                if (nav.status == true) {
                    if (App.market) {
                        // The pill shows only for a non-null cart whose subtotal is neither "SR 0"
                        // nor "0". Example: a null cart makes the subtotal null, which passes both
                        // string tests and is then hidden by the null check.
                        if (nav.data?.cart?.subtotal_without_delivery_fee != "SR 0"){
                            if (nav.data?.cart?.subtotal_without_delivery_fee != "0")
                                if (nav.data?.cart != null) {
                                    findViewById<LinearLayout>(R.id.ll_am_container_market).visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.tv_am_price_market).text =
                                        nav.data?.cart?.subtotal_without_delivery_fee_with_currency.toString()
                                } else {
                                    findViewById<LinearLayout>(R.id.ll_am_container_market).visibility =
                                        View.GONE
                                }
                            else {
                                findViewById<LinearLayout>(R.id.ll_am_container_market).visibility =
                                    View.GONE
                            }
                        }else {
                            findViewById<LinearLayout>(R.id.ll_am_container_market).visibility =
                                View.GONE
                        }
                        // Only one pill is visible at a time, chosen by market mode.
                        findViewById<LinearLayout>(R.id.ll_am_container).visibility =
                            View.GONE
                    } else {
                        if (nav.data?.cart?.subtotal_without_delivery_fee != "SR 0"){
                            if (nav.data?.cart?.subtotal_without_delivery_fee != "0")
                                if (nav.data?.cart != null) {
                                    findViewById<LinearLayout>(R.id.ll_am_container).visibility =
                                        View.VISIBLE
                                    findViewById<TextView>(R.id.tv_am_price).text =
                                        nav.data?.cart?.subtotal_without_delivery_fee_with_currency.toString()
                                } else {
                                    findViewById<LinearLayout>(R.id.ll_am_container).visibility =
                                        View.GONE
                                }
                            else {
                                findViewById<LinearLayout>(R.id.ll_am_container).visibility =
                                    View.GONE
                            }
                        }else {
                            findViewById<LinearLayout>(R.id.ll_am_container).visibility =
                                View.GONE
                        }
                        findViewById<LinearLayout>(R.id.ll_am_container_market).visibility =
                            View.GONE
                    }

                    // The offers badge shows a non-zero count and hides for null or zero.
                    if (nav.data?.cart?.offers_count != null && nav.data?.cart?.offers_count != 0) {
                        findViewById<TextView>(R.id.navOffer).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.navOffer).text =
                            nav.data?.cart?.offers_count.toString()
                    } else {
                        findViewById<TextView>(R.id.navOffer).visibility = View.GONE
                    }

                } else {
                    // Missing, absent or invalid tokens log out. "exception_occurred" is resolved
                    // by its exception message, where token problems, a missing account or expiry
                    // also log out. Validation errors show a localized string; anything else
                    // toasts the response title.
                    if (nav.errors?.global != null) {
                        when {
                            nav.errors?.global == "user_not_defined" ||
                                    nav.errors?.global == "token_not_provided" ||
                                    nav.errors?.global == "token_invalid" -> {
                                logout()
                            }

                            nav.errors?.global == "exception_occurred" -> {
                                when {
                                    nav.errors?.exception?.message == "user_not_defined" ||
                                            nav.errors?.exception?.message == "token_not_provided" ||
                                            nav.errors?.exception?.message == "token_invalid" ||
                                            nav.errors?.exception?.message == "this_account_does_not_exist" ||
                                            nav.errors?.exception?.message == "token_expired" -> {
                                        logout()
                                    }
                                    nav.errors?.exception?.message == "validation_error" -> {
                                        showToast(
                                            this.getString(R.string.validation_error)
                                        )
                                    }
                                    else -> {
                                        showToast(nav.title.toString())
                                    }
                                }

                            }
                            nav.errors?.global == "this_account_does_not_exist" ||
                                    nav.errors?.global == "token_expired" ->
                                logout()

                            nav.errors?.global == "validation_error" -> {
                                showToast(this.getString(R.string.validation_error))

                            }
                            else -> {
                                showToast(nav.title.toString(), ToastableType.Warning)

                            }
                        }
                    } else {
                        // With no global error code the response title is shown as a warning.
                        showToast(nav.title.toString(), ToastableType.Warning)
                    }
                }
                disposable?.dispose()
            }, {
                disposable?.dispose()
            })
    }
}
