/*
 * Shows a paged list of restaurants, with an optional banner, a sponsored section and an offers
 * section, filtered by the categories passed in its arguments and by the user's saved address and
 * location. onViewCreated builds the base query URL, wires up the three lists and the scroll
 * listener, then starts the first load. getData is the single request path: it adds the search
 * text, page and coordinates, and merges the response into lists that the adapters read directly.
 * The disposable field holds the running request and also acts as the busy flag for paging. A
 * search box in the enclosing AllRestaurantsFragment resets to page 1 and reloads on certain
 * lengths of typed text.
 */
package com.syvito.customer.main.restaurants

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.coupons.OffersFragment
import com.syvito.customer.main.home.popular.PopularRestaurantsAdapter
import com.syvito.customer.main.markets.marketRankings.MarketRankingsFragment
import com.syvito.customer.main.orders.order.OrderActivity
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.main.suggest.SuggestRestaurantFragment
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.Log_CategoryViewed
import com.syvito.customer.utils.TouchDetectableScrollView
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.textChangedListener
import com.syvito.customer.utils.getUser
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder

class RestaurantsFragment : Fragment() {

    /**
     * Puts the list under the "categoryId" key, which onViewCreated reads back; a null list leaves
     * the URL without category filters.
     */
    fun newInstance(categoryId: ArrayList<String>?): RestaurantsFragment {
        val fragment = RestaurantsFragment()
        val args = Bundle()
        args.putStringArrayList("categoryId", categoryId)
        fragment.arguments = args
        return fragment
    }

    /**
     * Category ids from the arguments; each one becomes a repeated category_id[] query parameter.
     */
    private var categoryId: ArrayList<String>? = null
    /**
     * Set whenever the search text changes, and cleared once the delayed reset in the search
     * listener has run, so that reset happens at most once per round of typing.
     */
    private var cleanSearch = false
    /**
     * Holds the current request; getData disposes it at the end of both callbacks, so isDisposed
     * being true (or the field being null) means no load is running.
     */
    private var disposable: Disposable? = null
    private lateinit var mainActivity: MainActivity
    private lateinit var root: View
    /**
     * Banner from the last page-1 response; the banner click handler reads its related_type and
     * ids.
     */
    private var dataBanner: RestaurantList.Data.Banner? = null
    /**
     * These three lists are handed to their adapters as the same instances, so adding to or
     * clearing them and then calling notifyDataSetChanged is how each list updates.
     */
    private var dataOther: MutableList<RestaurantList.Data.Restaurant> = mutableListOf()
    private var dataAd: MutableList<RestaurantList.Data.Restaurant> = mutableListOf()
    private var dataOffers: MutableList<RestaurantList.Data.Restaurant> = mutableListOf()
    /**
     * Taken from more_available in each successful response; onBottomReached only requests another
     * page while it is true.
     */
    private var canLoadMore: Boolean = false
    /**
     * 1-based page index; page 1 replaces the main list and sets up the banner and sections, while
     * higher pages only append.
     */
    private var currentPage = 1
    /**
     * Rebuilt in onViewCreated, so category and address parameters are not added twice when the
     * view is recreated.
     */
    private var url: String = BaseApi.url2 + "v1/restaurants/index?"

    private var searchText = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.fragment_restaurants, container, false)

        // The view is inflated with no parent, so rootView is the inflated layout itself.
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mainActivity and root must be set before the init methods below, because those are
        // lateinit and every helper goes through them.
        mainActivity = activity as MainActivity
        categoryId = arguments?.getStringArrayList("categoryId")
        mainActivity.hideKeyboard()
        // Example: categoryId ["4","7"] gives base + "category_id[]=4&category_id[]=7", since only
        // the first id follows the bare "?".
        url = BaseApi.url2 + "v1/restaurants/index?"

        categoryId?.forEach {
            url += (if (url.endsWith("?")) "" else "&") + "category_id[]=$it"
        }
        // The address id is appended only for a logged-in user, and the category-viewed event is
        // logged with that user's neighborhood and address id.
        if (getUser() != null) {
            url += "&address_id=" + getUser()?.address?.id
            mainActivity.Log_CategoryViewed(
                getUser()?.address?.neighborhood.toString(),
                getUser()?.address?.id.toString()
            )

        }

        // Adapters are attached before the first request, so the response callback always has an
        // adapter to notify.
        initOtherRecycler()
        initOffersRecycler()
        initAdRecycler()
        getData()
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle after the superclass has written to it, so nothing saved here carries
        // over into re-creation.
        outState.clear()
    }

    override fun onAttach(context: Context) {
        // The superclass receives the context returned by LocaleManager.setLocale rather than the
        // raw one.
        super.onAttach(LocaleManager.setLocale(context))
    }

    private fun getData() {
        try {
            // An empty main list forces page 1, so the response clears the list and redoes the
            // banner and section setup.
            if (dataOther.isEmpty())
                currentPage = 1
            // Only one request is kept running; starting a new load drops the previous one, so its
            // result is never merged.
            disposable?.dispose()
            // The search text is URL-encoded as UTF-8, so "pizza hut" is sent as "pizza+hut";
            // latitude and longitude fall back to "" when Hawk has no stored value.
            disposable = ApiService.Factory
                .create2()
                .restaurants(
                    url +
                            "&search=" + URLEncoder.encode(searchText, "UTF-8") +
                            "&delivery_service=1" +
                            "&page=" + currentPage +
                            "&latitude=" + Hawk.get("Latitude","") +
                            "&longitude=" + Hawk.get("Longitude","")

                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(
                    {


                        if (it.status == true) {
                            // The banner is only considered on page 1; a null banner hides both
                            // banner views and clears dataBanner, so the click handler then
                            // matches no case.
                            if (it.data?.banner == null && currentPage == 1) {
                                root.findViewById<TextView>(R.id.tv_fr_banner).visibility =
                                    View.GONE
                                root.findViewById<ImageView>(R.id.iv_fr_banner).visibility =
                                    View.GONE
                                dataBanner = it.data?.banner
                            } else if (currentPage == 1){
                                dataBanner = it.data?.banner
                                root.findViewById<TextView>(R.id.tv_fr_banner).visibility =
                                    View.VISIBLE
                                root.findViewById<ImageView>(R.id.iv_fr_banner).visibility =
                                    View.VISIBLE
                                root.findViewById<ImageView>(R.id.iv_fr_banner).loadLocalImage2(
                                    it.data?.banner?.image
                                )
                            }
                            // The flag is compared as a string, so only the exact value "1" allows
                            // more pages.
                            canLoadMore = it.data?.more_available == "1"
                            if (currentPage == 1) {
                                dataOther.clear()
                            }
                            // Null entries in the restaurant list are dropped before they reach
                            // the adapter.
                            dataOther.addAll(it.data?.restaurants?.filterNotNull() ?: mutableListOf())
                            root.findViewById<RecyclerView>(R.id.rv_fr_other)?.adapter?.notifyDataSetChanged()
                            if (currentPage == 1) {
                                // A missing list gives a null size, which is not 0, so the section
                                // keeps whatever visibility it already had.
                                if (it.data?.sponsored_restaurants?.size == 0) {
                                    root.findViewById<LinearLayout>(R.id.ll_fr_ad).visibility =
                                        View.GONE
                                    root.findViewById<RecyclerView>(R.id.rv_fr_ad).visibility =
                                        View.GONE
                                }
                                if (it.data?.has_offers_restaurants?.size == 0) {
                                    root.findViewById<LinearLayout>(R.id.ll_fr_Offers).visibility =
                                        View.GONE
                                    root.findViewById<RecyclerView>(R.id.rv_fr_offers).visibility =
                                        View.GONE
                                }
                            }
                            // The sponsored and offers lists are only filled while still empty, so
                            // the first response that carries items sets them, and later pages or
                            // searches do not change them.
                            if (dataAd.size == 0) {
                                dataAd.addAll(it.data?.sponsored_restaurants ?: mutableListOf())
                                root.findViewById<RecyclerView>(R.id.rv_fr_ad)?.adapter?.notifyDataSetChanged()
                            }
                            if (dataOffers.size == 0) {
                                dataOffers.addAll(it.data?.has_offers_restaurants ?: mutableListOf())
                                root.findViewById<RecyclerView>(R.id.rv_fr_offers)?.adapter?.notifyDataSetChanged()
                            }
                        } else {
                            // Error codes tied to the session log the user out;
                            // "exception_occurred" repeats the same check against the nested
                            // exception message.
                            when (it.errors?.global) {
                                "user_not_defined",
                                "token_not_provided",
                                "token_invalid",
                                "this_account_does_not_exist",
                                "token_expired" -> {
                                    mainActivity.logout()
                                }
                                "exception_occurred" -> {
                                    when (it.errors?.exception?.message) {
                                        "user_not_defined",
                                        "token_not_provided",
                                        "token_invalid",
                                        "this_account_does_not_exist",
                                        "token_expired" -> {
                                            mainActivity.logout()
                                        }
                                        "validation_error" -> {
                                            mainActivity.showToast(
                                                resources.getString(R.string.validation_error)
                                            )
                                        }
                                        else -> {
                                            mainActivity.showToast(
                                                it.title.toString()
                                            )
                                        }
                                    }
                                }
                                "validation_error" -> {
                                    mainActivity.showToast(
                                        resources.getString(R.string.validation_error)
                                    )
                                }
                                else -> {
                                    mainActivity.showToast(
                                        it.title.toString()
                                    )
                                }
                            }
                        }

                        // Disposing here marks the load as finished, which is what lets
                        // onBottomReached ask for the next page.
                        disposable?.dispose()
                        dismissLoadingMor()
                        dismissLoading()
                        // With nothing to show, the no_data view is made visible, or a toast is
                        // shown if this layout has no such view; otherwise that view is hidden
                        // again.
                        if (dataOther.size < 1)
                            if (root.findViewById<ScrollView>(R.id.no_data) == null)
                                mainActivity.showToast(
                                    resources.getString(R.string.no_data)
                                )
                            else
                                root.findViewById<ScrollView>(R.id.no_data).visibility =
                                    View.VISIBLE
                        else
                            if (root.findViewById<ScrollView>(R.id.no_data) != null)
                                root.findViewById<ScrollView>(R.id.no_data).visibility =
                                    View.GONE
                    },
                    {
                        // Every error reaching this callback gets the same cleanup and the
                        // no-internet message, whatever the cause.
                        disposable?.dispose()
                        dismissLoadingMor()
                        dismissLoading()
                        mainActivity.showToast(
                            resources.getString(R.string.noInternet)
                        )
                    }
                )
        } catch (t: Throwable) {
            // Only exceptions thrown while building or subscribing the request land here; they are
            // logged and the screen is left as it was.
            Log.e("Error:", t.stackTrace.toString())
        }
    }


    private fun initViews() {
        // The search box belongs to AllRestaurantsFragment, so that fragment must already be in
        // the current activity with its view created when this runs.
        val fragments = App.currentDisplayedActivity.supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is AllRestaurantsFragment) {
                fragment.root.findViewById<android.widget.EditText>(R.id.search).textChangedListener(
                    false,
                    {
                        // After 500 ms it clears the search, shows the full-screen loading
                        // overlay, reloads page 1 and shows the sponsored and offers sections
                        // again.
                        if (cleanSearch) {
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                showLoading()
                                searchText = ""
                                currentPage = 1
                                getData()

                                root.findViewById<LinearLayout>(R.id.ll_fr_ad).visibility =
                                    View.VISIBLE
                                root.findViewById<RecyclerView>(R.id.rv_fr_ad).visibility =
                                    View.VISIBLE

                                root.findViewById<LinearLayout>(R.id.ll_fr_Offers).visibility =
                                    View.VISIBLE
                                root.findViewById<RecyclerView>(R.id.rv_fr_offers).visibility =
                                    View.VISIBLE
                                cleanSearch = false
                            }, 500)
                        }
                    },
                    {
                        val typedText = it.trim().toString()
                        // Any text change arms the reset in the other callback.
                        cleanSearch = true
                        // Search is sent only at 3, 6 and 9 characters
                        if (typedText.length == 3 || typedText.length == 6 || typedText.length == 9){
                            searchText = typedText
                            // The sponsored and offers sections are hidden while a search is
                            // active, so only matching restaurants are shown.
                            root.findViewById<LinearLayout>(R.id.ll_fr_ad).visibility =
                                View.GONE
                            root.findViewById<RecyclerView>(R.id.rv_fr_ad).visibility =
                                View.GONE

                            root.findViewById<LinearLayout>(R.id.ll_fr_Offers).visibility =
                                View.GONE
                            root.findViewById<RecyclerView>(R.id.rv_fr_offers).visibility =
                                View.GONE
                            // Resetting to page 1 makes the response replace the main list instead
                            // of adding to it.
                            currentPage = 1
                            getData()
                        }

                    }
                )
            }
        }
        root.findViewById<Button>(R.id.btn_frs_suggest_rest).setOnClickListener {
            val fragment = SuggestRestaurantFragment()
            mainActivity.addFragment(R.id.content_frame, fragment, "SuggestRestaurantFragment")
            // Each screen opened from here is also stored in MainActivity.currentFragment.
            MainActivity.currentFragment = fragment
        }
        root.findViewById<Button>(R.id.btn_frs_find_in_other_area).setOnClickListener {
            val fragments = App.currentDisplayedActivity.supportFragmentManager.fragments
            for (fragment in fragments) {
                if (fragment is AllRestaurantsFragment) {
                    // Switches the enclosing fragment to its second tab; getTabAt(1) must exist,
                    // or the !! throws.
                    fragment.root.findViewById<TabLayout>(R.id.tl_far_tab_layout).getTabAt(1)!!
                        .select()
                }
            }
        }

        root.findViewById<ImageView>(R.id.iv_fr_banner).setOnClickListener {
            // Opens the screen that matches the banner's related_type; a null or unknown type does
            // nothing.
            when (dataBanner?.related_type) {
                "BRANCH" -> {
                    val fragment = RestaurantFragment()
                    val fragmentStack = fragment.newInstance(dataBanner?.branch_id)
                    mainActivity.addFragment(R.id.content_frame, fragmentStack, "RestaurantFragment"
                    )
                    MainActivity.currentFragment = fragmentStack
                }
                "RESTAURANT" -> {
                    // For a restaurant banner, App.market chooses between the market rankings
                    // screen and the restaurant screen, and both get the banner's branch_id.
                    if (App.market) {
                        val fragment = MarketRankingsFragment()
                        val fragmentStack = fragment.newInstance(dataBanner?.branch_id)

                        mainActivity.addFragment(
                            R.id.content_frame,
                            fragmentStack,
                            "MarketFragment"
                        )
                        MainActivity.currentFragment = fragmentStack
                    } else {
                        val fragment = RestaurantFragment()
                        val fragmentStack = fragment.newInstance(dataBanner?.branch_id)

                        mainActivity.addFragment(
                            R.id.content_frame,
                            fragmentStack,
                            "RestaurantFragment"
                        )
                        MainActivity.currentFragment = fragmentStack
                    }

                }
                "DISH" -> {
                    // The dish banner opens OrderActivity with the dish id under "id" and the
                    // branch under "BranchId".
                    val intent = Intent(context, OrderActivity::class.java)
                    intent.putExtra("id", dataBanner?.dish_id)
                    intent.putExtra("BranchId", dataBanner?.branch_id)
                    mainActivity.startActivity(intent)
                }
                "COUPON" -> {
                    val fragment = OffersFragment()
                    // The banner's coupon code is passed to the offers screen along with the two
                    // boolean flags.
                    val fragmentStack = fragment.newInstance(false,true,dataBanner?.related_obj?.coupon_code)

                    mainActivity.addFragment(R.id.content_frame, fragmentStack, "offersFragment")
                    MainActivity.currentFragment = fragmentStack
                }
            }
        }

    }

    private fun initOtherRecycler() {
        try {
            val adapter = PopularRestaurantsAdapter(
                dataOther,
                mainActivity, false, "Other"
            )
            val llm = LinearLayoutManager(mainActivity)
            root.findViewById<RecyclerView>(R.id.rv_fr_other)?.layoutManager = llm
            // Item animations are turned off, so the full-list notifyDataSetChanged calls redraw
            // without animation.
            root.findViewById<RecyclerView>(R.id.rv_fr_other)?.itemAnimator = null
            root.findViewById<RecyclerView>(R.id.rv_fr_other)?.adapter = adapter
            // Paging is driven by the scroll view that holds all the lists rather than by the
            // RecyclerView.
            root.findViewById<TouchDetectableScrollView>(R.id.ts_fr_scroll_view).setMyScrollChangeListener(

                object : TouchDetectableScrollView.OnMyScrollChangeListener {
                    override fun onBottomReached() {
                        // The page only advances when the server reports more and no request is
                        // running; the null check also lets through the case where no request has
                        // been made yet.
                        if (canLoadMore && disposable?.isDisposed != false) {
                            currentPage += 1
                            // The small bottom spinner is used for paging, so the list stays
                            // visible while the next page loads.
                            showLoadingMor()
                            getData()
                        }
                    }

                    override fun onScrollUp() {
                    }

                    override fun onScrollDown() {
                    }
                }
            )
        } catch (e: Throwable) {
            android.util.Log.e("Error", e.message.toString())
        }
    }
    private fun initOffersRecycler() {
        try {

            val adapter = PopularRestaurantsAdapter(
                dataOffers,
                mainActivity, false, "Offers"
            )
            val llm = LinearLayoutManager(mainActivity)
            root.findViewById<RecyclerView>(R.id.rv_fr_offers)?.layoutManager = llm
            root.findViewById<RecyclerView>(R.id.rv_fr_offers)?.itemAnimator = null
            root.findViewById<RecyclerView>(R.id.rv_fr_offers)?.adapter = adapter
        } catch (e: Throwable) {
            android.util.Log.e("Error", e.message.toString())
        }
    }

    private fun initAdRecycler() {
        try {

            val adapter = PopularRestaurantsAdapter(
                dataAd,
                mainActivity, false, "Ad"
            )
            val llm = LinearLayoutManager(mainActivity)
            root.findViewById<RecyclerView>(R.id.rv_fr_ad)?.layoutManager = llm
            root.findViewById<RecyclerView>(R.id.rv_fr_ad)?.itemAnimator = null
            root.findViewById<RecyclerView>(R.id.rv_fr_ad)?.adapter = adapter
        } catch (e: Throwable) {
            android.util.Log.e("Error", e.message.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a pending response from reaching the callbacks, which would touch
        // root and mainActivity after the fragment is gone.
        disposable?.dispose()
    }

    /**
     * Full-screen loading overlay; it is shown again only by the delayed search reset, and hidden
     * after every response.
     */
    private fun dismissLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.GONE
    }

    private fun showLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.VISIBLE
    }

    /**
     * Bottom progress bar used only while loading the next page.
     */
    private fun showLoadingMor() {
        root.findViewById<ProgressBar>(R.id.loading_image6).visibility = View.VISIBLE
    }

    private fun dismissLoadingMor() {
        root.findViewById<ProgressBar>(R.id.loading_image6).visibility = View.GONE
    }
}
