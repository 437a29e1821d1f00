/*
 * Builds and refreshes the customer home screen. onViewCreated styles the market/restaurant
 * switch, wires the expandable layout's listener and binds adapters to lists the fragment owns.
 * Each onResume calls getData, which saves the returned address on the stored user and refills
 * those lists in place. A successful load can then open one-time prompts, each gated by a Hawk
 * flag; a failed load shows an offline panel whose reload unlocks after a countdown. App.market
 * chooses the wording, meal adapter and destination screens, and every navigation goes through
 * mainActivity.addFragment followed by an update of currentFragment.
 */
package com.syvito.customer.main.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.appUpdateType
import com.syvito.customer.firstTime
import com.syvito.customer.firstTimeHome
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.MainActivity.Companion.currentFragment
import com.syvito.customer.main.addresses.MyAddressesFragment
import com.syvito.customer.main.home.adapter.MealsMarketSectionAdapter
import com.syvito.customer.main.home.adapter.TypeRestaurantsAdapter
import com.syvito.customer.main.home.mealsSections.MealsSectionAdapter
import com.syvito.customer.main.home.model.HomeModel
import com.syvito.customer.main.home.popular.KitchensAdapter
import com.syvito.customer.main.markets.AllMarketsFragment
import com.syvito.customer.main.orders.OrderDetailsFragment
import com.syvito.customer.main.orders.previous.PreviousDetailsBasketAdapterNew
import com.syvito.customer.main.orders.previous.PreviousOrdersFragment
import com.syvito.customer.main.profile.MyAccountFragment
import com.syvito.customer.main.restaurants.RestaurantsNewFragment
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.main.restaurants.restaurant.about.writeReview.WriteReviewActivity
import com.syvito.customer.main.services.ServicesActivity
import com.syvito.customer.main.suggest.SuggestRestaurantFragment
import com.syvito.customer.notification.model.SendNotificationModel
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.popupDialog
import com.syvito.customer.utils.colorStateList
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.SaveUser
import com.syvito.customer.utils.setStatusBarColor
import com.syvito.customer.utils.showLogIn
import com.syvito.customer.utils.showToast
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.smarteist.autoimageslider.SliderAnimations
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlinx.android.synthetic.main.dialog_address_error.view.confirm
import kotlinx.android.synthetic.main.dialog_register.view.*
import kotlinx.android.synthetic.main.fragment_home.view.*

class HomeFragment : Fragment() {
    // Set in onCreateView; every synthetic view lookup below goes through it, so no method
    // touching views may run before onCreateView.
    private lateinit var root: View
    // Latest successful home response, null until the first one; initViews and the click listeners
    // read counts and ids from it.
    private var homeModel: HomeModel? = null
    private var myAccountFragment: MyAccountFragment? = null
    private var previousOrdersFragment: PreviousOrdersFragment? = null
    private var allRestaurantsFragment: RestaurantsNewFragment? = null
    private var mAdapterKitchens: KitchensAdapter? = null
    // The adapter keeps this exact list instance, so getData must clear and refill it rather than
    // assign a new list, then notify the adapter.
    private val dataKitchens : MutableList<HomeModel.Data.NearbyRestaurant> = mutableListOf()
    private var mAdapterTypeRestaurant: TypeRestaurantsAdapter? = null
    // Same in-place refill contract as dataKitchens, for the food-type row.
    private val dataTypeRestaurant : MutableList<HomeModel.Data.FoodType> = mutableListOf()
    private var mAdapterMealsSection: MealsSectionAdapter? = null
    private var mAdapterMealsMarketSection: MealsMarketSectionAdapter? = null
    // Shared by whichever meal adapter initPopularRecycler builds; after a refill getData rebuilds
    // the adapter instead of notifying it.
    private val dataMealsSection : MutableList<HomeModel.Data.Dishe.Dishe_2> = mutableListOf()
    private var allMarketFragment: AllMarketsFragment? = null
    private var suggestRestaurantFragment: SuggestRestaurantFragment? = null
    private var myAddressesFragment: MyAddressesFragment? = null
    // Assigned in onViewCreated by casting the host activity, so the fragment only works inside
    // MainActivity; any other host throws ClassCastException.
    lateinit var mainActivity: MainActivity
    // Cached copy of the stored user, reloaded from getUser by getAddress and getData before use.
    private var user: ActivationResult.Data.User? = null
    // Set to false just before the incomplete-address dialog opens and back to true on its
    // confirm, so repeated reloads do not stack copies of that dialog.
    private var isShow = true
    // Tracks whether the slider is cycling so stopSlide can flip it; the slider click listeners
    // stop cycling without updating this flag.
    private var isAutoCycle = true
    // Holds the subscription from the most recent getData call so onDestroyView can dispose it.
    private var homeDisposable: Disposable? = null

    // Inflates without attaching to the container; a detached view's rootView is the view itself,
    // so the value returned is root.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_home, container, false)
        return root.rootView
    }

    // Order matters: mainActivity must be assigned before marketStart, which calls into it, and
    // the adapters must exist before onResume's getData notifies them.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        marketStart()

        market()
        initPopularRecycler()
        initPopularRestaurants()
        initKitchensRecycler()

        // An empty listener makes the container clickable, so taps on blank areas are consumed
        // here and do not pass through to views beneath this fragment.
        root.findViewById<LinearLayout>(R.id.ll_fh_container).setOnClickListener { }

        // sendNotification empties the stored token after the server accepts it, so later view
        // creations skip the request until a new token is stored.
        val fcmToken = Hawk.get<String?>("FCMTOKEN")
        if (!fcmToken.isNullOrEmpty()) {
            sendNotification()
        }
    }

    // Empties the bundle after the superclass has written to it, so a recreated fragment gets
    // nothing back from this bundle.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    // Reloading on every resume refreshes the screen when the user returns from pushed fragments
    // or activities.
    override fun onResume() {
        super.onResume()
        getData()
    }

    // Disposing before the view is torn down keeps a late home response from writing into views
    // that no longer exist.
    override fun onDestroyView() {
        homeDisposable?.dispose()
        super.onDestroyView()
    }


    // Switches the backend between the dev and live servers

    private fun devOrLive() {
        // The non-null assertions throw if this runs before the view exists or after it is
        // destroyed.
        val rb1 = view?.findViewById<AppCompatRadioButton>(R.id.rb_dt_tabLayout)!!
        val rb2 = view?.findViewById<AppCompatRadioButton>(R.id.rb_dt_tabLayout2)!!
        rb1.colorStateList(mainActivity)
        rb2.colorStateList(mainActivity)
        // The checked radio is derived from the current BaseApi.url: the first one only when it
        // equals the dev address, the second for any other value.
        if (BaseApi.url == "https://dev.api-host.example/api/") {
            rb1.isChecked = true
            rb2.isChecked = false
        } else {
            rb1.isChecked = false
            rb2.isChecked = true
        }

        // All four listeners keep the two radios mutually exclusive, set BaseApi.url, then call
        // getAddress and getData so the header and content reload from the chosen server; the two
        // LinearLayout areas mirror the radios as larger tap targets.
        rb1.setOnClickListener {
            rb1.isChecked = true
            rb2.isChecked = false
            BaseApi.url = "https://dev.api-host.example/api/"
            getAddress()
            getData()
        }
        root.findViewById<LinearLayout>(R.id.appDelArea).setOnClickListener {
            rb1.isChecked = true
            rb2.isChecked = false
            BaseApi.url = "https://dev.api-host.example/api/"
            getAddress()
            getData()
        }
        rb2.setOnClickListener {
            rb1.isChecked = false
            rb2.isChecked = true
            BaseApi.url = "https://api-host.example/api/"
            getAddress()
            getData()
        }
        root.findViewById<LinearLayout>(R.id.restDelArea).setOnClickListener {
            rb1.isChecked = false
            rb2.isChecked = true
            BaseApi.url = "https://api-host.example/api/"
            getAddress()
            getData()
        }
    }

    // Refreshes the address header from the stored user; a guest sees the NEIGHBORHOOD value from
    // Hawk (empty by default) and the visitor label.
    private fun getAddress() {
        user = getUser()
        if (user == null) {
            root.neighborhoodText.text = Hawk.get("NEIGHBORHOOD", "")
            root.isComplete.visibility = View.GONE
            root.typeAddressText.text = resources.getString(R.string.vistor)
        } else {
            root.typeAddressText.text = user?.address?.title
            // filled equal to "0" hides both labels and shows the incomplete marker; any other
            // value, including a missing one, shows the labels.
            if (user?.address?.filled != "0") {
                root.isComplete.visibility = View.GONE
                root.neighborhoodText.visibility = View.VISIBLE
                root.typeAddressText.visibility = View.VISIBLE
            } else {
                root.isComplete.visibility = View.VISIBLE
                root.neighborhoodText.visibility = View.GONE
                root.typeAddressText.visibility = View.GONE
            }
            // Only an explicit false counts as incomplete; a null completed flag takes the else
            // branch and shows neighbourhood and municipality, e.g. "Downtown (Central)".
            if (user?.address?.completed == false) {
                root.neighborhoodText.text = mainActivity.resources.getString(R.string.incomplete)
                root.neighborhoodText.setTextColor(ContextCompat.getColor(mainActivity,
                    R.color.redColor))
                // A null name also passes this check; the dialog then opens only while isShow is
                // true, and clearing it first means later resumes do not open it again while it is
                // up.
                if (user?.name != "") {
                    if (isShow) {
                        isShow = false
                        confirmAddressDialog {
                            myAddressesFragment = MyAddressesFragment().newInstance("", true)
                            mainActivity.addFragment(R.id.content_frame, myAddressesFragment!!,
                                "MyAddressesFragment")
                            currentFragment = myAddressesFragment
                        }
                    }
                }
            } else {
                root.neighborhoodText.text =
                    "${user?.address?.neighborhood} (${user?.address?.municipality})"
                root.neighborhoodText.setTextColor(ContextCompat.getColor(mainActivity,
                    R.color.zambezi))
            }
        }
    }

    // Builds a non-cancelable dialog; the callback passed in runs when the user confirms.
    private fun confirmAddressDialog(callBack: () -> Unit) {
        val builder = AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle)
        val view = layoutInflater.inflate(R.layout.dialog_address_error, null)
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Runs callBack before resetting isShow, so if the address is still incomplete on a later
        // getAddress the dialog can be offered again.
        view.confirm.setOnClickListener {
            mainActivity.revealShow(root.neighborhoodText, view, false, dialog)
            callBack()
            isShow = true
        }
        // The reveal animation is anchored on the neighbourhood text: revealShow gets true and no
        // dialog when showing, false and the dialog when closing.
        dialog.setOnShowListener {
            mainActivity.revealShow(root.neighborhoodText, view, true, null)
        }
        // Returns true only for the back key, swallowing it so the dialog can be left only through
        // confirm; other keys pass through.
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        dialog.show()
    }

    // Shows a review prompt for a recent order; s is forwarded as the "id" extra to the review
    // screen.
    private fun reviewDialog(data: HomeModel.Data.RecentOrder?, s: String?) {
        val builder = AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle)
        val view = layoutInflater.inflate(R.layout.dialog_review, null)
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val title2 = view.findViewById<TextView>(R.id.title2)
        val logo = view.findViewById<ImageView>(R.id.iv_dr_logo)
        val speedTitle = view.findViewById<TextView>(R.id.tv_dr_speed_title)
        val speedRating = view.findViewById<TextView>(R.id.tv_dr_speed_number)
        val foodTitle = view.findViewById<TextView>(R.id.tv_dr_taste_title)
        val foodRating = view.findViewById<TextView>(R.id.tv_dr_taste_number)
        val serviceTitle = view.findViewById<TextView>(R.id.tv_dr_service_title)
        val serviceRating = view.findViewById<TextView>(R.id.tv_dr_service_number)
        val recycler = view.findViewById<RecyclerView>(R.id.rv_dr_recycler_view)

        // The basket list shows the order's dishes through PreviousDetailsBasketAdapterNew; the
        // animator is cleared like the fragment's other lists.
        val restaurantData = data?.restaurant
        logo.loadLocalImage2(restaurantData?.logo)
        title2.text = restaurantData?.title
        val previousDetailsBasketAdapter = PreviousDetailsBasketAdapterNew(data?.dishes, mainActivity)
        recycler.layoutManager = LinearLayoutManager(mainActivity)
        recycler.itemAnimator = null
        recycler.adapter = previousDetailsBasketAdapter

        // let is called without a safe call, so the block also runs for null and the null branch
        // can grey the row and show "-".
        restaurantData?.speed_rating.let { speed ->
            if (speed == null) {
                speedTitle.setTextColor(ContextCompat.getColor(mainActivity, R.color.hintColor))
                speedRating.setTextColor(ContextCompat.getColor(mainActivity, R.color.hintColor))
                speedRating.text = "-"
            } else if (speed.toFloat() <= 5f) {
                speedTitle.setTextColor(ContextCompat.getColor(mainActivity, R.color.redColor))
                speedRating.setTextColor(ContextCompat.getColor(mainActivity, R.color.redColor))
            } else if (speed.toFloat() <= 7.9f) {
                speedTitle.setTextColor(ContextCompat.getColor(mainActivity, R.color.backgroundButtons))
                speedRating.setTextColor(ContextCompat.getColor(mainActivity, R.color.backgroundButtons))
            } else {
                speedTitle.setTextColor(ContextCompat.getColor(mainActivity, R.color.newGreenColor))
                speedRating.setTextColor(ContextCompat.getColor(mainActivity, R.color.newGreenColor))
            }
        }
        restaurantData?.service_rating.let { service ->
            if (service == null) {
                serviceTitle.setTextColor(ContextCompat.getColor(mainActivity, R.color.hintColor))
                serviceRating.setTextColor(ContextCompat.getColor(mainActivity, R.color.hintColor))
                serviceRating.text = "-"
            } else if (service.toFloat() <= 5f) {
                serviceTitle.setTextColor(ContextCompat.getColor(mainActivity, R.color.redColor))
                serviceRating.setTextColor(ContextCompat.getColor(mainActivity, R.color.redColor))
            } else if (service.toFloat() <= 7.9f) {
                serviceTitle.setTextColor(ContextCompat.getColor(mainActivity, R.color.backgroundButtons))
                serviceRating.setTextColor(ContextCompat.getColor(mainActivity, R.color.backgroundButtons))
            } else {
                serviceTitle.setTextColor(ContextCompat.getColor(mainActivity, R.color.newGreenColor))
                serviceRating.setTextColor(ContextCompat.getColor(mainActivity, R.color.newGreenColor))
            }
        }
        restaurantData?.food_rating.let { food ->
            if (food == null) {
                foodTitle.setTextColor(ContextCompat.getColor(mainActivity, R.color.hintColor))
                foodRating.setTextColor(ContextCompat.getColor(mainActivity, R.color.hintColor))
                foodRating.text = "-"
            } else if (food.toFloat() <= 5f) {
                foodTitle.setTextColor(ContextCompat.getColor(mainActivity, R.color.redColor))
                foodRating.setTextColor(ContextCompat.getColor(mainActivity, R.color.redColor))
            } else if (food.toFloat() <= 7.9f) {
                foodTitle.setTextColor(ContextCompat.getColor(mainActivity, R.color.backgroundButtons))
                foodRating.setTextColor(ContextCompat.getColor(mainActivity, R.color.backgroundButtons))
            } else {
                foodTitle.setTextColor(ContextCompat.getColor(mainActivity, R.color.newGreenColor))
                foodRating.setTextColor(ContextCompat.getColor(mainActivity, R.color.newGreenColor))
            }
        }

        // Writes the raw rating strings into the number views after the colour blocks above have
        // run.
        serviceRating.text = restaurantData?.service_rating
        foodRating.text = restaurantData?.food_rating
        speedRating.text = restaurantData?.speed_rating

        // Serialises the order's restaurant to JSON with Gson and starts WriteReviewActivity
        // through mainActivity, so the result with request code 1133 is delivered to the activity,
        // not to this fragment.
        view.confirm.setOnClickListener {
            mainActivity.revealShow(root.neighborhoodText, view, false, dialog)
            val bundle = Bundle()
            bundle.putString("Restaurant", Gson().toJson(data?.restaurant))
            bundle.putString("id", s)
            val intent = Intent(mainActivity, WriteReviewActivity::class.java)
            // Replaces any flags on the intent with none.
            intent.flags = 0
            intent.putExtras(bundle)
            mainActivity.startActivityForResult(intent, 1133)
        }
        view.findViewById<Button>(R.id.btn_dr_cancel).setOnClickListener {
            mainActivity.revealShow(root.neighborhoodText, view, false, dialog)
        }

        dialog.setOnShowListener {
            mainActivity.revealShow(root.neighborhoodText, view, true, null)
        }
        // Back closes the dialog through the same reveal path as cancel and is consumed; other
        // keys are left to the dialog.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mainActivity.revealShow(root.neighborhoodText, view, false, dialog)
                true
            } else {
                false
            }
        }
        dialog.show()
    }

    // Registers the stored FCM token together with the "ANDROID" platform label and the device's
    // ANDROID_ID.
    private fun sendNotification() {
        var myApi: Disposable? = null
        val android_id = Settings.Secure.getString(mainActivity.contentResolver, Settings.Secure.ANDROID_ID)
        val sendNotification = ApiService.Factory.create2().setToken(SendNotificationModel(Hawk.get("FCMTOKEN"), "ANDROID", android_id))
        // The callbacks read myApi through the captured var, which is assigned when subscribe
        // returns; the safe call tolerates it still being null. Both outcomes dispose it.
        myApi = sendNotification.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
            .subscribe({
                if (it.status == true) {
                    // Emptying the token makes the isNullOrEmpty check in onViewCreated skip the
                    // next send; on a failed status or an error the token stays and is sent again
                    // next time.
                    Hawk.put("FCMTOKEN", "")
                }
                myApi?.dispose()
            }, {
                myApi?.dispose()
            })
    }

    // Public so other code can trigger a reload; the error path starts the offline countdown.
    @SuppressLint("SetTextI18n")
    fun getData() {

        var myApi: Disposable? = null

        // Query values come from Hawk (latitude and longitude default to empty, auto_address to
        // "false"); string templates render a missing user or address id as the text null.
        val homeGuest = ApiService.Factory.create2().getHome(
            "${BaseApi.url2}v1/home?latitude=${Hawk.get("Latitude", "")}&longitude=${Hawk.get("Longitude", "")}&address_id=${getUser()?.address?.id}&auto_address=${Hawk.get("autoAddress", "false")}"
        )
        myApi = homeGuest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged().subscribe({
                if (it.status == true) {
                    // Resets the flag so later requests send auto_address=false unless something
                    // stores true again.
                    Hawk.put("autoAddress", "false")
                    // firstTime is a process-wide gate: the first response with force_update true
                    // sets appUpdateType 1, false sets 0, and either clears the gate before
                    // initUpdate. A missing force_update does neither and leaves the gate open for
                    // the next load.
                    if (it.data?.force_update == true && firstTime) {
                        appUpdateType = 1
                        firstTime = false
                        mainActivity.initUpdate()
                    } else if (it.data?.force_update == false && firstTime) {
                        appUpdateType = 0
                        firstTime = false
                        mainActivity.initUpdate()
                    }
                    // The address must be stored on the user and saved before getAddress, because
                    // getAddress re-reads the user from storage.
                    homeModel = it
                    user = getUser()
                    user?.address = it.data?.address
                    SaveUser(user)
                    getAddress()
                    // initViews reads homeModel, so it must follow the assignment above.
                    initViews()
                    // Refills the shared lists in place; missing sections become empty lists. The
                    // meal list is not notified because initPopularRecycler builds a new adapter
                    // over it, chosen by the current App.market.
                    dataKitchens.clear()
                    dataTypeRestaurant.clear()
                    dataMealsSection.clear()
                    dataKitchens.addAll(homeModel?.data?.nearby_restaurants?: emptyList())
                    mAdapterKitchens?.notifyDataSetChanged()
                    dataTypeRestaurant.addAll(homeModel?.data?.food_types?: emptyList())
                    mAdapterTypeRestaurant?.notifyDataSetChanged()
                    dataMealsSection.addAll(homeModel?.data?.dishes?.list?: emptyList())
                    initPopularRecycler()

                    root.mainContainer.visibility = View.VISIBLE
                    root.no_internet_linearlayout.visibility = View.GONE

                    // Opens the stored branch's RestaurantFragment on top once per process, when
                    // the filter is "e_menu"; firstTimeHome is cleared first so later reloads skip
                    // it.
                    if (Hawk.get("Application-Filter", "") == "e_menu" && firstTimeHome) {
                        firstTimeHome = false
                        Log.e("firstTime", firstTimeHome.toString())
                        val restaurantFragment = RestaurantFragment().newInstance(Hawk.get("branchId", ""))
                        mainActivity.addFragment(R.id.content_frame,
                            restaurantFragment,
                            "RestaurantFragment")
                        currentFragment = restaurantFragment
                        Hawk.get("Application-Filter", "e_menu")
                        Log.e("tableId", Hawk.get("tableId", "tableId"))
                        Log.e("branchId", Hawk.get("branchId", "branchId"))
                    }

                    // Fires only when the flag is exactly "false"; the default "" never matches,
                    // and getPopupsList stores "true" once a popup arrives.
                    if (Hawk.get("isPopupShowed", "").toString() == "false") {
                        getPopupsList()
                    }
                    // For guests, the default "" passes this check, so the first load asks for the
                    // message; getGuestUserMessage and registerDialog both store "false" to stop
                    // repeats.
                    if (getUser() == null && Hawk.get("oneTime", "").toString() != "false") {
                        getGuestUserMessage()
                    }

                    // Needs a signed-in user whose profile_is_completed is explicitly false and
                    // whose one-time flag has not been set to "false".
                    if (getUser() != null) {
                        if (getUser()?.profile_is_completed == false) {
                            if (Hawk.get("completeProfileOneTime", "").toString() != "false") {
                                getCompleteProfile()
                            }
                        }
                    }

                } else mainActivity.showToast(it.title.toString())
                // Runs for both a good and a bad status, disposing the request and hiding the
                // spinner that the market switch shows.
                myApi?.dispose()
                dismissLoading()
            }, {
                myApi?.dispose()
                // Any error, including no network, swaps to the offline panel and starts the
                // reload countdown.
                root.mainContainer.visibility = View.GONE
                root.no_internet_linearlayout.visibility = View.VISIBLE
                countDownTimer()
                dismissLoading()
            })
        // Assigned after subscribe returns, so onDestroyView can cancel this request.
        homeDisposable = myApi
    }

    // Fetches a server popup; the "true" flag is stored whenever a notification object arrives,
    // but the dialog opens only when it has an image and the fragment is still attached.
    private fun getPopupsList() {
        var disposable: Disposable? = null
        disposable = ApiService.Factory.create2().getPopupsList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                if (it.status == true) {
                    it.data?.notification?.let { notification ->
                        Hawk.put("isPopupShowed", "true")
                        notification.image?.let { image ->
                            activity?.let { act ->
                                act.popupDialog(root.mainContainer, image, notification.title,
                                    notification.body, MarkPopupShown)
                            }
                        }

                    }
                }
                disposable?.dispose()
            }, {
                disposable?.dispose()
            })

    }

    // Marks the prompt as shown before displaying it, so a failed show is not retried;
    // completeProfileDialog stores the same flag again.
    private fun getCompleteProfile() {
        var disposable: Disposable? = null
        disposable = ApiService.Factory.create2().getCompleteProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                if (it.status == true) {
                    it.data?.message?.let { data ->
                        Hawk.put("completeProfileOneTime", "false")
                        completeProfileDialog(root.mainContainer, data.title, data.body,
                            OpenProfileToComplete(this), SkipCompleteProfile)
                    }
                }
                disposable?.dispose()
            }, {
                disposable?.dispose()
            })

    }

    // Same one-shot pattern as getCompleteProfile, for guests, using the oneTime flag.
    private fun getGuestUserMessage() {
        var disposable: Disposable? = null
        disposable = ApiService.Factory.create2().getGuestUserMessage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                if (it.status == true) {
                    it.data?.message?.let { data ->
                        Hawk.put("oneTime", "false")
                        registerDialog(root.mainContainer, data.title, data.body,
                            OpenSignInForGuest(this), SkipGuestSignIn)
                    }
                }
                disposable?.dispose()
            }, {
                disposable?.dispose()
            })

    }


    // Only expansion state 0 triggers work. Because the branch itself calls expand, each pass
    // restyles, stores "grocery" or "restaurant" under Grocery by App.market, reopens the layout,
    // shows the spinner and reloads.
    private fun market() {
        root.elFhMarket.setOnExpansionUpdateListener { _, state ->
            when (state) {
                0 -> {
                    if (App.market) {
                        marketStart()
                        Hawk.put("Grocery", "grocery")
                    } else {
                        marketStart()
                        Hawk.put("Grocery", "restaurant")
                    }
                    root.elFhMarket.expand()
                    showLoading()
                    getData()
                }
            }
        }
    }

    // App.market true means market mode: yellow background, a button offering restaurants, and
    // market wording throughout; false is the reverse with red. Both reset the bottom navigation's
    // active icon to "0" and set the status bar colour.
    private fun marketStart() {
        if (App.market) {
            root.elFhMarket.setBackgroundResource(R.drawable.rounded_yellow)
            root.textMarket.text = resources.getString(R.string.restaurants2)
            root.imageMarket.setImageResource(R.drawable.ic_restaurant)
            root.tvFhNoRest.text = resources.getString(R.string.no_market)
            root.btnFrsSuggestRest.text = resources.getString(R.string.suggest_in_your_area2)
            root.btnFrsFindInOtherArea.text = resources.getString(R.string.search_in_other_area2)
            root.all_restaurants_text.text = resources.getString(R.string.Markets_near_you)
            root.all_restaurants.text = resources.getString(R.string.All_markets)
            mainActivity.changeActiveIcon("0")
            mainActivity.setStatusBarColor(R.color.BarColor)
        } else {
            root.elFhMarket.setBackgroundResource(R.drawable.rounded_red)
            root.imageMarket.setImageResource(R.drawable.ic_shopping)
            root.textMarket.text = resources.getString(R.string.Market)
            root.tvFhNoRest.text = resources.getString(R.string.no_restaurants)
            root.btnFrsSuggestRest.text = resources.getString(R.string.suggest_in_your_area)
            root.btnFrsFindInOtherArea.text = resources.getString(R.string.search_in_other_area)
            root.all_restaurants_text.text = resources.getString(R.string.Restaurants_near_you)
            root.all_restaurants.text = resources.getString(R.string.All_restaurants)
            mainActivity.changeActiveIcon("0")
            mainActivity.setStatusBarColor(R.color.colorPrimary)
        }


    }


    // Re-runs after every successful load, rebinding content and replacing every click listener;
    // since it is called from the main-thread callback, runOnUiThread runs setSliderViews straight
    // away.
    private fun initViews() {
        mainActivity.runOnUiThread {
            setSliderViews()
        }
        root.textDishes.text = homeModel?.data?.dishes?.title

        // The activity's getNav is called only when the address is explicitly complete.
        if (user?.address?.completed == true)
            mainActivity.getNav()

        // Only a count of exactly 0 hides the badge; any other value, including a missing one,
        // shows it with the count placed between the two resource strings.
        if (homeModel?.data?.current_orders_count == 0) {
            root.exclamation.visibility = View.GONE
        } else {
            root.exclamation.visibility = View.VISIBLE
            root.textCurrentOrders.text = "${resources.getString(R.string.You_have)} ${homeModel?.data?.current_orders_count} ${resources.getString(R.string.Requests_in_process)}"
        }

        // Flips the mode first, then toggles the expandable layout; the resulting state change
        // drives market(), which restyles and reloads.
        root.market.setOnClickListener {
            App.market = !App.market
            root.elFhMarket.toggle()
        }

        // A null list makes size null, which is not 0, so the recycler stays visible; the dishes
        // and food-type checks below behave the same way.
        if (homeModel?.data?.nearby_restaurants?.size == 0) {
            root.noData.visibility = View.VISIBLE
            root.kitchensRecycler.visibility = View.GONE
        } else {
            root.noData.visibility = View.GONE
            root.kitchensRecycler.visibility = View.VISIBLE
        }
        // The other-area button is hidden under the "takeaway" and "table_booking" filters.
        if (Hawk.get("Application-Filter", "") == "takeaway" || Hawk.get("Application-Filter", "") == "table_booking") {
            root.btnFrsFindInOtherArea.visibility = View.GONE
        }
        if (homeModel?.data?.dishes?.list?.size == 0) {
            root.mealsSectionsLinear.visibility = View.GONE
            root.textDishes.visibility = View.GONE
        } else {
            root.mealsSectionsLinear.visibility = View.VISIBLE
            root.textDishes.visibility = View.VISIBLE
        }

        root.restaurantSection.visibility =
            if (homeModel?.data?.food_types?.size == 0) View.GONE else View.VISIBLE
        root.tvTypesOfFood.visibility =
            if (homeModel?.data?.food_types?.size == 0) View.GONE else View.VISIBLE

        root.search.setOnClickListener {
            myAccountFragment = MyAccountFragment()
            mainActivity.addFragment(R.id.content_frame, myAccountFragment as MyAccountFragment, "MyAccountFragment")
            currentFragment = myAccountFragment
        }
        // Stops cycling on tap and shows a toast; isAutoCycle is not changed here.
        root.imageSlider.setOnClickListener {
            root.imageSlider.isAutoCycle = false
            Toast.makeText(context, "Stop Test", Toast.LENGTH_LONG).show()
        }

        root.imageSlider.setOnIndicatorClickListener {
            root.imageSlider.isAutoCycle = false
        }

        // Guests are sent to sign-in; a user with an empty name gets MyAddressesFragment with the
        // extra true argument, like the incomplete-address dialog, and everyone else the plain
        // instance.
        root.neighborhood.setOnClickListener {
            if (getUser() == null) {
                mainActivity.showLogIn(root.neighborhood)
            } else {
                if (user?.name == "") {
                    myAddressesFragment = MyAddressesFragment().newInstance("", true)
                    mainActivity.addFragment(R.id.content_frame,
                        myAddressesFragment!!,
                        "MyAddressesFragment")
                    currentFragment = myAddressesFragment
                } else {
                    myAddressesFragment = MyAddressesFragment().newInstance("")
                    mainActivity.addFragment(R.id.content_frame,
                        myAddressesFragment!!,
                        "MyAddressesFragment")
                    currentFragment = myAddressesFragment
                }
            }
        }

        // Opens the current order when the response carries its id, otherwise the previous-orders
        // list, which is registered under the tag "ProfileFragment".
        root.exclamation.setOnClickListener {
            if (homeModel?.data?.current_order_id != null) {
                val orderDetailsFragment =
                    OrderDetailsFragment().newInstance(homeModel?.data?.current_order_id.toString(), true,false)
                mainActivity.addFragment(
                    R.id.content_frame,
                    orderDetailsFragment,
                    "OrderDetailsFragment"
                )
                currentFragment = orderDetailsFragment
            } else {
                previousOrdersFragment = PreviousOrdersFragment()
                mainActivity.addFragment(R.id.content_frame, previousOrdersFragment!!,
                    "ProfileFragment")
                currentFragment = previousOrdersFragment
            }
        }


        root.all_orders.setOnClickListener {
            previousOrdersFragment = PreviousOrdersFragment()
            mainActivity.addFragment(R.id.content_frame, previousOrdersFragment!!, "ProfileFragment")
            currentFragment = previousOrdersFragment
        }

        // The destination follows App.market, matching the labels marketStart set.
        root.all_restaurants.setOnClickListener {
            if (App.market) {
                allMarketFragment = AllMarketsFragment()
                mainActivity.addFragment(R.id.content_frame, allMarketFragment!!, "AllMarketFragment")
                currentFragment = allMarketFragment
            } else {
                allRestaurantsFragment = RestaurantsNewFragment()
                mainActivity.addFragment(R.id.content_frame, allRestaurantsFragment!!,
                    "AllRestaurantsFragment")
                currentFragment = allRestaurantsFragment
            }
        }

        // Market mode opens the market list with the true argument; restaurant mode starts
        // ServicesActivity instead of adding a fragment.
        root.btnFrsFindInOtherArea.setOnClickListener {
            if (App.market) {
                allMarketFragment = AllMarketsFragment().newInstance(true)
                mainActivity.addFragment(R.id.content_frame,
                    allMarketFragment!!,
                    "AllMarketFragment")
                currentFragment = allMarketFragment
            } else {
                activity?.startActivity(Intent(activity, ServicesActivity::class.java))
            }
        }

        root.btnFrsSuggestRest.setOnClickListener {
            suggestRestaurantFragment = SuggestRestaurantFragment()
            mainActivity.addFragment(R.id.content_frame, suggestRestaurantFragment!!, "SuggestRestaurantFragment")
            currentFragment = suggestRestaurantFragment
        }
    }

    // Builds a new slider adapter per load from the response's slides, which may be null; the
    // adapter's callback toggles cycling through stopSlide, and cycling restarts with a 4-second
    // interval.
    private fun setSliderViews() {
        val slides = homeModel?.data?.slides
        val mAdapter = SliderAdapter(mainActivity, slides) {
            stopSlide()
        }

        root.imageSlider.setSliderAdapter(mAdapter)
        root.imageSlider.autoCycleDirection = 2
        root.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        root.imageSlider.scrollTimeInSec = 4
        root.imageSlider.startAutoCycle()
    }

    // Vertical list over dataKitchens; clearing the item animator means notifyDataSetChanged
    // redraws without change animations.
    private fun initKitchensRecycler() {
        mAdapterKitchens = KitchensAdapter(dataKitchens, mainActivity)
        val mLayoutManager = LinearLayoutManager(mainActivity, RecyclerView.VERTICAL, false)
        root.kitchensRecycler.layoutManager = mLayoutManager
        root.kitchensRecycler.itemAnimator = null
        root.kitchensRecycler.adapter = mAdapterKitchens
    }

    // Called at view creation and after every load, so a mode switch gets the matching meal
    // adapter; both adapters share dataMealsSection.
    private fun initPopularRecycler() {
        val mLayoutManager = LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false)
        root.mealsSections.layoutManager = mLayoutManager
        root.mealsSections.itemAnimator = null
        if (App.market) {
            mAdapterMealsMarketSection = MealsMarketSectionAdapter(dataMealsSection, mainActivity)
            root.mealsSections.adapter = mAdapterMealsMarketSection
        } else {
            mAdapterMealsSection = MealsSectionAdapter(dataMealsSection, mainActivity)
            root.mealsSections.adapter = mAdapterMealsSection
        }

    }

    // Horizontal food-type row over dataTypeRestaurant, given NothingOnFoodTypeChosen as its third
    // argument.
    private fun initPopularRestaurants() {
        mAdapterTypeRestaurant = TypeRestaurantsAdapter(mainActivity, dataTypeRestaurant, NothingOnFoodTypeChosen)
        val mLayoutManager = LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false)
        root.popularRestaurants.layoutManager = mLayoutManager
        root.popularRestaurants.itemAnimator = null
        root.popularRestaurants.adapter = mAdapterTypeRestaurant
    }


    // Flips between stopped and cycling, keeping isAutoCycle in step with the slider.
    private fun stopSlide() {
        if (isAutoCycle) {
            root.imageSlider.stopAutoCycle()
            isAutoCycle = false
        } else {
            root.imageSlider.startAutoCycle()
            isAutoCycle = true
        }
    }

    // Counts down 31 seconds in one-second ticks; a tick at 30990 ms gives seconds 30 and minutes
    // 0, shown as "00:30".
    @SuppressLint("SetTextI18n")
    private fun countDownTimer() {
        val timer = object : CountDownTimer(31000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt()
                val minutes = seconds / 60
                root.reload_button.text =
                    "${String.format(Locale.ENGLISH,"%02d", minutes)}:${
                        String.format(Locale.ENGLISH,"%02d", seconds % 60)
                    }"
                // Each tick installs an empty listener, so reload does nothing until the countdown
                // ends.
                root.reload_button.setOnClickListener { }
            }

            override fun onFinish() {
                // When the countdown ends, the button shows the reload text and reload restores
                // the main container and calls getData; the text is null if the fragment is no
                // longer attached.
                root.reload_button.text = activity?.resources?.getString(R.string.reload)
                root.reload_button.setOnClickListener {
                    try {
                        root.mainContainer.visibility = View.VISIBLE
                        root.no_internet_linearlayout.visibility = View.GONE
                        getData()
                    } catch (e: Exception) {
                        Log.e("onFinish", "onFinish ${e.message}")
                    }
                }
            }
        }
        timer.start()
    }

    // Shows the guest registration prompt; view is the anchor for the reveal animation, while
    // result and cancel are the actions for the register and close buttons.
    private fun registerDialog(
        view: View,
        title1: String?,
        title2: String?,
        result: () -> Unit,
        cancel: () -> Unit
    ) {
        val builder = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
        val view2 = layoutInflater.inflate(R.layout.dialog_register, null)
        builder.setView(view2)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        view2.title.text = title1
        view2.body.text = title2
        view2.btn_dt_register.setText(R.string.Register)

        // The flag is stored while the dialog is built, so the prompt is not offered again even if
        // showing it fails.
        Hawk.put("oneTime", "false")

        view2.btn_dt_register.setOnClickListener {
            activity?.let { it1 -> it1.revealShow(view, view2, false, dialog) }
            result()
        }

        view2.iv_dr_cancel.setOnClickListener {
            activity?.let { it1 -> it1.revealShow(view, view2, false, dialog) }
            cancel()
        }

        dialog.setOnShowListener {
            activity?.let { it1 -> it1.revealShow(view, view2, true, null) }
        }
        // Back behaves like the close icon: animate out, run cancel, consume the key.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity?.let { it1 -> it1.revealShow(view, view2, false, dialog) }
                cancel()
                true
            } else {
                false
            }
        }
        // BadTokenException is raised when the host window is no longer valid; it is caught and
        // ignored, and the dialog is simply not shown.
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }


    // Reuses the registration layout with the complete-profile button text, storing
    // completeProfileOneTime instead of oneTime; back and close both run cancel.
    private fun completeProfileDialog(
        view: View,
        title1: String?,
        title2: String?,
        result: () -> Unit,
        cancel: () -> Unit
    ) {
        val builder = AlertDialog.Builder(requireContext(), R.style.MyAlertDialogStyle)
        val view2 = layoutInflater.inflate(R.layout.dialog_register, null)
        builder.setView(view2)
        val dialog: AlertDialog = builder.create()
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        view2.title.text = title1
        view2.body.text = title2

        Hawk.put("completeProfileOneTime", "false")
        view2.btn_dt_register.setText(R.string.Complete_profile)

        view2.btn_dt_register.setOnClickListener {
            activity?.let { it1 -> it1.revealShow(view, view2, false, dialog) }
            result()
        }

        view2.iv_dr_cancel.setOnClickListener {
            activity?.let { it1 -> it1.revealShow(view, view2, false, dialog) }
            cancel()
        }

        dialog.setOnShowListener {
            activity?.let { it1 -> it1.revealShow(view, view2, true, null) }
        }
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity?.let { it1 -> it1.revealShow(view, view2, false, dialog) }
                cancel()
                true
            } else {
                false
            }
        }
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    // Only the market switch shows the spinner; getData hides it on success, failure and bad
    // status alike.
    private fun showLoading() {
        root.loadingSection.visibility = View.VISIBLE
    }

    // INVISIBLE rather than GONE keeps the section's space in the layout.
    private fun dismissLoading() {
        root.loadingSection.visibility = View.INVISIBLE
    }
}
