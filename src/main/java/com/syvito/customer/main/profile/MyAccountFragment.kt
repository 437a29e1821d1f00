/*
 * Builds the account menu screen: once the view exists, it reads the stored user, tints the
 * toolbar for market or restaurant mode, and wires the menu cards to open a fragment, an activity
 * or an external page. The signed-in user is re-read and the view re-wired in onStart and onResume
 * as well, so labels and the profile card follow sign-in changes made on other screens. Most
 * entries check the cached user and, when it is null, pass the tapped view to showLogIn instead of
 * navigating. Logout goes through confirmationDialog and then logout, which sends the request off
 * the main thread and handles token errors by clearing stored credentials and restarting from the
 * splash screen.
 */
package com.syvito.customer.main.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.account.AccountActivity
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.Pager.PageActivity
import com.syvito.customer.main.addresses.MyAddressesFragment
import com.syvito.customer.main.blog.BlogFragment
import com.syvito.customer.main.favourite.FavouriteFragment
import com.syvito.customer.main.loyalty.referral.ReferralFragment
import com.syvito.customer.main.loyalty.rewardPoints.RewardPointsFragment
import com.syvito.customer.main.loyalty.rewardPoints.RewardsActivity
import com.syvito.customer.main.loyalty.wallet.WalletFragment
import com.syvito.customer.main.notifications.NotificationsFragment
import com.syvito.customer.main.orders.previous.PreviousOrdersFragment
import com.syvito.customer.main.settings.SettingsFragment
import com.syvito.customer.main.suggest.SuggestRestaurantFragment
import com.syvito.customer.splash.SplashActivity
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.showLogIn
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import com.orhanobut.hawk.Hawk
import io.intercom.android.sdk.Intercom
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MyAccountFragment : Fragment() {
    /**
     * Inflated layout used for every later view lookup; it is set in onCreateView and must exist
     * before initView or market run, since both read it.
     */
    private  lateinit var root : View
    /**
     * Holds the logout subscription, which is disposed from inside both the success and the error
     * callback once the reply is handled.
     */
    private var disposable: Disposable? = null
    /**
     * Assigned in onViewCreated by casting the host activity, so this fragment only works inside
     * MainActivity; any other host throws ClassCastException there.
     */
    lateinit var mainActivity: MainActivity
    /**
     * Cached result of getUser(); null means nobody is signed in, which switches labels and sends
     * gated entries to showLogIn.
     */
    private var user: ActivationResult.Data.User? = null
    private var  rewardPointsFragment : RewardPointsFragment? = null
    private var profileFragment: ProfileFragment? = null
    /**
     * Each of these holds the last instance created for its destination; a click replaces it with
     * a fresh fragment, which is also published through MainActivity.currentFragment.
     */
    private var myAddressesFragment: MyAddressesFragment? = null
    private var previousOrdersFragment: PreviousOrdersFragment? = null
    private var notificationsFragment: NotificationsFragment? = null
    private var settingsFragment:SettingsFragment? = null
    private var suggestRestaurantFragment: SuggestRestaurantFragment? = null
    private var favouriteFragment: FavouriteFragment? = null
    private var walletFragment : WalletFragment? = null
    private var referralFragment : ReferralFragment? = null
     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.fragment_my_account, container, false)
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mainActivity and user must be set before market and initView, since both read them.
        mainActivity = activity as MainActivity
        user = getUser()
        market()
        initView()
    }

    override fun onStart() {

        super.onStart()

        // Re-reading the user lets the screen reflect a sign-in or sign-out that happened while it
        // was stopped; initView then replaces the labels and listeners set earlier.
        user=getUser()
        initView()


    }
    /**
     * Refreshes user-dependent text and visibility, then attaches the click listeners; it can run
     * repeatedly because setText, visibility and setOnClickListener overwrite earlier state rather
     * than adding to it. The listeners read the user field when tapped, not when attached, so a
     * later getUser refresh is seen by them.
     */
    private fun initView() {


        // Signed in: name, email and the profile card are shown and the bottom entry reads as
        // logout. Signed out: the card is hidden and the same entry becomes a log-in prompt.
        if ( user != null ){
            root.findViewById<TextView>(R.id.tv_fma_profile_name).text=user?.name
            root.findViewById<TextView>(R.id.tv_fma_email).text=user?.email
            root.findViewById<TextView>(R.id.tv_fma_logout_text).text=getString(R.string.logout)

            root.findViewById<CardView>(R.id.cv_fma_card).visibility=View.VISIBLE
        }else{
            root.findViewById<CardView>(R.id.cv_fma_card).visibility=View.GONE
            root.findViewById<TextView>(R.id.tv_fma_logout_text).text=getString(R.string.log_in)
        }

        // The version label is the resource prefix joined with a fixed literal, not a value read
        // from package info.
        root.findViewById<TextView>(R.id.VERSION_NAME).text = getString(R.string.Version_no) + " 0.5.3"

        // Removes this fragment from the host first; the null check on activity covers the case
        // where the fragment is no longer attached when the keyboard is hidden.
        root.findViewById<ImageView>(R.id.iv_fma_back).setOnClickListener {
            mainActivity.removeFragment(this@MyAccountFragment)
            if (activity!=null)
                activity!!.hideKeyboard()

        }


        //Orders
        root.findViewById<CardView>(R.id.cv_fma_orders).setOnClickListener {
            // Gated entry: a fresh PreviousOrdersFragment is added to content_frame and stored as
            // MainActivity.currentFragment; with no user, showLogIn gets the tapped card.
            if ( user != null) {
                previousOrdersFragment = PreviousOrdersFragment()
                mainActivity.addFragment(R.id.content_frame, previousOrdersFragment!!, "ProfileFragment")
                MainActivity.currentFragment = previousOrdersFragment
            } else {
                mainActivity.showLogIn(root.findViewById(R.id.cv_fma_orders))
            }
        }


        //See Your Profile
        root.findViewById<CardView>(R.id.cv_fma_card).setOnClickListener {
            // The card and the separate cv_fma_card2 image both open ProfileActivity with the same
            // sign-in check.
            if ( user != null) {
                mainActivity.startActivity(Intent(mainActivity, ProfileActivity::class.java))
            } else {
                mainActivity.showLogIn(root.findViewById(R.id.cv_fma_card))
            }
        }

        //See Your Profile
        root.findViewById<ImageView>(R.id.cv_fma_card2).setOnClickListener {
            if ( user != null) {
                mainActivity.startActivity(Intent(mainActivity, ProfileActivity::class.java))
            } else {
                mainActivity.showLogIn(root.findViewById(R.id.cv_fma_card2))
            }
        }

        //My Favourites
        root.findViewById<CardView>(R.id.cv_fma_favourites).setOnClickListener {
            if ( user != null) {
                favouriteFragment=FavouriteFragment()
                mainActivity.addFragment(R.id.content_frame, favouriteFragment!!,"FavouriteFragment")
                MainActivity.currentFragment = favouriteFragment
            } else {
                mainActivity.showLogIn(root.findViewById(R.id.cv_fma_favourites))
            }
        }

        //My Addresses
        root.findViewById<CardView>(R.id.cv_fma_my_addresses).setOnClickListener {
            if ( user != null) {
                // newInstance is called on a throwaway instance with an empty string; only the
                // fragment it returns is added.
                myAddressesFragment = MyAddressesFragment().newInstance("")
                mainActivity.addFragment(R.id.content_frame, myAddressesFragment!!, "MyAddressesFragment")
                MainActivity.currentFragment = myAddressesFragment
            } else {
                mainActivity.showLogIn(root.findViewById(R.id.cv_fma_my_addresses))
            }
        }

        //Settings
        root.findViewById<CardView>(R.id.cv_fma_notifications_and_language).setOnClickListener {
            // Settings, suggest and blog are not gated, so they open without a signed-in user.
            settingsFragment = SettingsFragment()
            mainActivity.addFragment(R.id.content_frame, settingsFragment!!, "SettingsFragment")
            MainActivity.currentFragment = settingsFragment
        }

        //Suggest Restaurant
        root.findViewById<CardView>(R.id.cv_fma_suggest_restaurant).setOnClickListener {
            suggestRestaurantFragment = SuggestRestaurantFragment()
            mainActivity.addFragment(R.id.content_frame, suggestRestaurantFragment!!, "SuggestRestaurantFragment")
            MainActivity.currentFragment = suggestRestaurantFragment
        }

        //Notifications
        root.findViewById<CardView>(R.id.cv_fma_notifications).setOnClickListener {

            if ( user != null) {
                notificationsFragment=NotificationsFragment()
                mainActivity.addFragment(R.id.content_frame, notificationsFragment!!,"NotificationsFragment")
                MainActivity.currentFragment = notificationsFragment
            } else {
                mainActivity.showLogIn(root.findViewById(R.id.cv_fma_notifications))
            }

        }

        //About the App
        root.findViewById<CardView>(R.id.cv_fma_about_app).setOnClickListener {

            //Get Page Data
            val bundle = Bundle()
            // PageActivity learns which page to load from the PageId string extra; the three page
            // entries differ only in this value.
            bundle.putString("PageId" , "2")

            //  Start PageActivity
            val intent = Intent(mainActivity, PageActivity::class.java)
            // Setting flags to 0 clears them, so the activity launches with default task
            // behaviour.
            intent.flags = 0
            intent.putExtras(bundle)
            mainActivity.startActivity(intent)

        }

        //Terms of use
        root.findViewById<CardView>(R.id.cv_fma_terms_of_use).setOnClickListener {

            //Get Page Data
            val bundle = Bundle()
            bundle.putString("PageId" , "10")

            //  Start PageActivity
            val intent = Intent(mainActivity, PageActivity::class.java)
            intent.flags = 0
            intent.putExtras(bundle)
            mainActivity.startActivity(intent)

        }

        //Privacy Policy
        root.findViewById<CardView>(R.id.cv_fma_privacy_policy).setOnClickListener {

            //Get Page Data
            val bundle = Bundle()
            bundle.putString("PageId" , "3")

            //  Start PageActivity
            val intent = Intent(mainActivity, PageActivity::class.java)
            intent.flags = 0
            intent.putExtras(bundle)
            mainActivity.startActivity(intent)

        }

        //Rate the App
        root.findViewById<CardView>(R.id.cv_fma_rate_the_app).setOnClickListener {
            // Tries the store app's market scheme first; if nothing handles it, startActivity
            // throws ActivityNotFoundException, which is caught here, and the web address is
            // opened instead. A failure of that second call is not caught.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mainActivity.packageName)))
            } catch (anfe: Throwable) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.packageName)))
            }

        }

        //Logout
        root.findViewById<CardView>(R.id.cv_fma_logout).setOnClickListener {

            // Signed in: ask for confirmation and pass LogOutToSignIn(this) as the confirm action.
            // Signed out: the entry reads as log in and opens AccountActivity directly.
            if ( user != null) {
                confirmationDialog(root.findViewById(R.id.cv_fma_logout), LogOutToSignIn(this))
            } else {
                mainActivity.startActivity(Intent(mainActivity, AccountActivity::class.java))
            }
        }

        root.findViewById<CardView>(R.id.cv_fma_blog).setOnClickListener {
            val blogFragment=BlogFragment()
            mainActivity.addFragment(R.id.content_frame,blogFragment ,"BlogFragment")
            MainActivity.currentFragment = blogFragment
        }

        root.findViewById<CardView>(R.id.cv_fma_wallet).setOnClickListener {

            if ( user != null) {
                walletFragment=WalletFragment()
                mainActivity.addFragment(R.id.content_frame,walletFragment!!,"WalletFragment")
                MainActivity.currentFragment = walletFragment
            } else {
                mainActivity.showLogIn(root.findViewById(R.id.cv_fma_wallet))
            }
        }

        root.findViewById<CardView>(R.id.cv_fma_referral).setOnClickListener {

            if ( user != null) {
                referralFragment=ReferralFragment()
                mainActivity.addFragment(R.id.content_frame,referralFragment!!,"ReferralFragment")
                MainActivity.currentFragment = referralFragment
            } else {
                mainActivity.showLogIn(root.findViewById(R.id.cv_fma_referral))
            }
        }

        root.findViewById<CardView>(R.id.cv_fma_reward_points).setOnClickListener {

            if ( user != null) {
                mainActivity.startActivity(Intent(mainActivity, RewardsActivity::class.java))
            } else {
                mainActivity.showLogIn(root.findViewById(R.id.cv_fma_reward_points))
            }
        }

        // The social icons open fixed profile pages with ACTION_VIEW for whatever app or browser
        // resolves them; none is gated on sign-in.
        root.findViewById<ImageView>(R.id.iv_fcu_facebook).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sampleshopapp")))
        }

        root.findViewById<ImageView>(R.id.iv_fcu_instagram).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sampleshopapp/")))
        }

        root.findViewById<ImageView>(R.id.iv_fcu_twitter).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/SampleShopApp")))
        }

        root.findViewById<ImageView>(R.id.iv_fcu_youtube).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000")))
        }
    }


    /**
     * App.market selects the theme: the toolbar colour and the wording of the suggest entry switch
     * between market and restaurant resources. Called from onViewCreated and onResume, after root
     * and mainActivity are set.
     */
    private fun market() {
        if (App.market){
            root.findViewById<Toolbar>(R.id.tb_fma_toolbar).setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.market))
            root.findViewById<TextView>(R.id.tv_fma_my_suggest_restaurant_text).text=getString(R.string.suggestMarket)
        }else{
            root.findViewById<Toolbar>(R.id.tb_fma_toolbar).setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary))
            root.findViewById<TextView>(R.id.tv_fma_my_suggest_restaurant_text).text=getString(R.string.suggestRestaurant)
        }
    }


    /**
     * Shows the custom logout dialog with a reveal animation anchored on view; result runs only
     * when confirm is tapped. revealShow is called with true when the dialog appears and with
     * false plus the dialog in each closing path.
     */
    private fun confirmationDialog(view : View , result : () -> Unit) {

        //Inflate Dialog View
        val builder = AlertDialog.Builder(mainActivity , R.style.MyAlertDialogStyle)
        val inflater = layoutInflater
        val alertView = inflater.inflate(R.layout.dialog_logout, null)
        builder.setView(alertView)
        val dialog = builder.create()
        // Not cancelable, so an outside touch does not close it; the back key is taken over by the
        // key listener below so it plays the closing animation.
        dialog.setCancelable(false)
        // The window feature has to be requested before the dialog's content is set, which happens
        // on show, so it is done here right after create.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null)
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //Confirm
        alertView.findViewById<Button>(R.id.confirm).setOnClickListener {

            // The closing animation starts before result runs, so the logout request is sent while
            // the dialog animates away.
            mainActivity.revealShow(view, alertView!!, false, dialog)

            result()

        }

        //Cancel
        alertView.findViewById<Button>(R.id.back).setOnClickListener {
            mainActivity.revealShow(view, alertView!!, false, dialog)
        }

        //Set On Show Listener
        dialog.setOnShowListener {
            mainActivity.revealShow(view, alertView!!, true, null)
        }

        //Set On Key Listener
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mainActivity.revealShow(view, alertView!!, false, dialog)
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        dialog.show()

    }

    /**
     * Sends the logout request on the IO scheduler and handles the reply on the main thread;
     * resultFun runs only when status is true. Loading is shown before the call and dismissed in
     * both callbacks, after which the subscription is disposed.
     */
    fun logout(resultFun:() -> Unit) {

        //Hide Soft Keyboard
        mainActivity.hideKeyboard()

        //Show Loading
        mainActivity.showLoading()

        //Logout Request
        disposable = ApiService.create2().logout()

                .subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread())

                .distinctUntilChanged()

                .subscribe({

                    // status is compared with true, so a null status is handled like false and
                    // goes to the error branches.
                    if ( it.status == true){
                        resultFun()
                    } else {
                        // A missing token, reported either as the global error or as the message
                        // of an exception_occurred error, gets the same handling: the stored token
                        // and user are nulled in Hawk, the Intercom session ends, a toast is
                        // shown, the task's activities are finished and SplashActivity is started.
                        if ( it.errors?.global == "token_not_provided"){
                            Hawk.put("Token", null)
                            Hawk.put("User", null)
                            Intercom.client().logout()
                            mainActivity.showToast(getString(R.string.token_not_provided))

                            // finishAffinity closes this activity and those below it in the task,
                            // then the splash is started from the same context.
                            mainActivity.finishAffinity()
                            val intent = Intent(mainActivity, SplashActivity::class.java)
                            mainActivity.startActivity(intent)

                        } else if ( it.errors?.global == "exception_occurred" ) {

                            // Only this exception message triggers the reset; any other exception
                            // shows the response title.
                            if( it.errors?.exception?.message == "token_not_provided"){
                                Hawk.put("Token", null)
                                Hawk.put("User", null)
                                Intercom.client().logout()
                                mainActivity.showToast(getString(R.string.token_not_provided))

                                mainActivity.finishAffinity()
                                val intent = Intent(mainActivity, SplashActivity::class.java)
                                mainActivity.startActivity(intent)
                            } else {
                                // title.toString() yields the text "null" when title is null, so
                                // the toast always has some text.
                                mainActivity.showToast(it.title.toString())
                            }

                        } else {
                            mainActivity.showToast(it.title.toString())
                        }
                    }

                    // Reached after every branch, including after resultFun, so loading is
                    // dismissed whether or not logout succeeded.
                    mainActivity.dissmisLoading()

                    disposable?.dispose()

                }, {

                    // Network or parsing failures only dismiss the loading; no message is shown
                    // and nothing stored is cleared.
                    mainActivity.dissmisLoading()

                    disposable?.dispose()

                })

    }

    /**
     * Refreshes user, theme and listeners each time the fragment returns to the foreground;
     * onStart has already run initView, and running it again only overwrites the same text and
     * listeners.
     */
    override fun onResume() {
        super.onResume()
        user = getUser()
        market()
        initView()
    }

}
