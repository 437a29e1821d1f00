/*
 * Shows a paged list of restaurants and a horizontal row of categories, both loaded from the
 * restaurants index endpoint using the stored user's address and the latitude and longitude kept
 * in Hawk. onViewCreated builds both recyclers over two shared mutable lists and then has getData
 * request the first page. Each successful reply appends to those lists and notifies both adapters.
 * Scrolling the market list requests the next page while the last reply reported more results.
 * Error codes either log the user out or show a toast, and both loading indicators are hidden
 * after every reply or failure.
 */
package com.syvito.customer.main.markets

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.markets.adapter.BestSellerAdapter
import com.syvito.customer.main.markets.adapter.MarketAdapter
import com.syvito.customer.main.markets.searchMarket.SearchMarketFragment
import com.syvito.customer.main.restaurants.model.Categories
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.main.suggest.SuggestRestaurantFragment
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.Log_CategoryViewed
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.showToast
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MarketsFragment : Fragment() {

    private lateinit var root: View
    private var disposable: Disposable? = null
    private lateinit var mainActivity: MainActivity
    private var user: ActivationResult.Data.User? = null
    /**
     * Base query: onViewCreated appends address_id once, and getData adds paging and location to
     * each request without storing them back here.
     */
    private var url: String = "${BaseApi.url2}v1/restaurants/index?"
    /**
     * 1-based page sent to the API; it is raised by the pagination callback and reset to 1 by
     * getData whenever data is still empty.
     */
    private var currentPage: Int = 1
    /**
     * True only when the last successful reply had more_available equal to the string "1"; null or
     * any other value stops further paging.
     */
    private var canLoadMore = false

    private var mAdapterBestSeller: BestSellerAdapter? = null
    private var mAdapterMarket: MarketAdapter? = null
    /**
     * These list instances are passed to the adapters, so they are only changed in place;
     * assigning a new list would leave the adapters showing the old one.
     */
    private var data: MutableList<RestaurantList.Data.Restaurant> = arrayListOf()
    private var dataCategories: MutableList<Categories> = arrayListOf()
    private var searchMarketFragment : SearchMarketFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_markets, container, false)
        // root is not attached to a parent yet, so rootView is the inflated layout itself.
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if this fragment is hosted by any activity other than MainActivity.
        mainActivity = activity as MainActivity
        user = getUser()

        if (user != null) {
            // url already ends in "?", so with address id 5 it becomes "...index?&address_id=5".
            url += "&address_id=${user?.address?.id}"
            mainActivity.Log_CategoryViewed(user?.address?.neighborhood.toString(),user?.address?.id.toString())
        }

        // The adapters are created before the request so the notifyDataSetChanged calls in the
        // reply reach them.
        initBestSellerRecycler()
        initMarketRecycler()
        getData()
        initView()
    }

    private fun initView() {

        // btn suggest restaurant
        root.findViewById<Button>(R.id.btn_fm_suggest_rest).setOnClickListener {
            val fragment = SuggestRestaurantFragment()
            mainActivity.addFragment(R.id.content_frame, fragment, "SuggestRestaurantFragment")
            MainActivity.currentFragment = fragment
        }

        // btn find in other area
        root.findViewById<Button>(R.id.btn_fm_find_in_other_area).setOnClickListener {
            // Requires AllMarketsFragment.tabLayout to be set and to have a second tab; otherwise
            // the !! throws.
            AllMarketsFragment.tabLayout?.getTabAt(1)!!.select()
        }
    }

    private fun getData() {
        try {
            // If a first load returned no restaurants but more_available was "1", scrolling raises
            // currentPage to 2, and this check sends page 1 instead.
            if(data.isEmpty()){
                currentPage = 1
            }
            // A request for page 2 looks like
            // "...index?&address_id=5&delivery_service=1&page=2&latitude=..&longitude=..", with
            // empty coordinates when Hawk has none stored.
            disposable = ApiService.Factory.create2().restaurants(
                url + "&delivery_service=1&page=$currentPage&latitude=${Hawk.get<String>("Latitude", "")}&longitude=${Hawk.get<String>("Longitude", "")}"
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe({ response ->
                disposable?.dispose()
                // Only an explicit true counts as success; a null status goes to the error-code
                // branch.
                if (response.status == true) {
                    val more = response.data?.more_available
                    canLoadMore = more == "1"
                    // Each page is appended to the earlier ones, with null entries and missing
                    // lists dropped, and categories from every page are added the same way.
                    data.addAll(response.data?.restaurants?.filterNotNull() ?: arrayListOf())
                    dataCategories.addAll(response.data?.categories_data?.filterNotNull() ?: arrayListOf())

                    // The title above the category row shows only once at least one category has
                    // been collected.
                    if (dataCategories.size == 0) root.findViewById<TextView>(R.id.tv_fm_title).visibility = View.GONE
                    else root.findViewById<TextView>(R.id.tv_fm_title).visibility = View.VISIBLE

                    // The empty-state view depends on the total collected so far, so an empty
                    // later page keeps earlier results visible.
                    if (data.size == 0) root.findViewById<ScrollView>(R.id.no_data).visibility = View.VISIBLE
                    else root.findViewById<ScrollView>(R.id.no_data).visibility = View.GONE

                    mAdapterBestSeller?.notifyDataSetChanged()
                    mAdapterMarket?.notifyDataSetChanged()
                } else when (response.errors?.global) {
                    "token_invalid" -> mainActivity.logout()
                    "this_account_does_not_exist" -> mainActivity.logout()
                    "validation_error" -> mainActivity.showToast(resources.getString(R.string.validation_error))
                    "token_not_provided" -> mainActivity.logout()
                    "token_expired" -> mainActivity.logout()
                    "user_not_defined" -> mainActivity.logout()
                    "exception_occurred" -> when (response.errors?.exception?.message) {
                        "token_invalid" -> mainActivity.logout()
                        "this_account_does_not_exist" -> mainActivity.logout()
                        "validation_error" -> mainActivity.showToast(resources.getString(R.string.validation_error))
                        "token_not_provided" -> mainActivity.logout()
                        "token_expired" -> mainActivity.logout()
                        "user_not_defined" -> mainActivity.logout()
                        else -> mainActivity.showToast(response.title.toString())
                    }
                    else -> mainActivity.showToast(response.title.toString())
                }
                // Both indicators are hidden whatever the status, so a failed page also clears the
                // bottom spinner.
                dismissLoadingMor()
                dismissLoading()
            }, {
                // Any request or parsing error takes this path and shows the no-internet message,
                // whatever the actual cause.
                disposable?.dispose()
                dismissLoadingMor()
                dismissLoading()
                mainActivity.showToast(resources.getString(R.string.noInternet))
            })
        } catch (t: Throwable) {
            // Only catches exceptions thrown while building and subscribing the request; errors
            // during the request reach the error callback instead.
            Log.e("Error:", Log.getStackTraceString(t))
        }
    }

    private fun initBestSellerRecycler() {
        try {
            // Tapping a category opens SearchMarketFragment for that item in content_frame and
            // records it as the current fragment.
            mAdapterBestSeller = BestSellerAdapter(dataCategories, mainActivity) {
                searchMarketFragment = SearchMarketFragment().newInstance(it)
                mainActivity.addFragment(R.id.content_frame, searchMarketFragment!!, "SearchMarketFragment")
                MainActivity.currentFragment = searchMarketFragment
            }
            val manager = LinearLayoutManager(mainActivity.applicationContext, RecyclerView.HORIZONTAL, false)
            root.findViewById<RecyclerView>(R.id.rv_fm_best_seller)?.layoutManager = manager
            // Animations are off, so the whole-list notifyDataSetChanged calls redraw without
            // change animations.
            root.findViewById<RecyclerView>(R.id.rv_fm_best_seller)?.itemAnimator = null
            root.findViewById<RecyclerView>(R.id.rv_fm_best_seller)?.adapter = mAdapterBestSeller
        } catch (t: Throwable) {
            Log.e("Error", t.message.toString())
        }
    }

    private fun initMarketRecycler() {
        try {
            mAdapterMarket = MarketAdapter(data, mainActivity)
            val manager = LinearLayoutManager(mainActivity.applicationContext, RecyclerView.VERTICAL, false)
            root.findViewById<RecyclerView>(R.id.rv_fm_market)?.layoutManager = manager
            root.findViewById<RecyclerView>(R.id.rv_fm_market)?.itemAnimator = null
            root.findViewById<RecyclerView>(R.id.rv_fm_market)?.adapter = mAdapterMarket

            // The page is raised and the bottom spinner shown only while canLoadMore is true;
            // getData then appends the new page to data.
            root.findViewById<RecyclerView>(R.id.rv_fm_market)?.pagination(manager) {
                if (canLoadMore) {
                    currentPage += 1
                    showLoadingMor()
                    getData()
                }
            }

        } catch (t: Throwable) {
            Log.e("Error", t.message.toString())
        }
    }

    override fun onAttach(context: Context) {
        // The context is wrapped by LocaleManager so this fragment's resources use that locale.
        super.onAttach(LocaleManager.setLocale(context))
    }

    override fun onDestroyView() {
        // Disposes of any pending request so its callbacks do not touch root after the view is
        // destroyed.
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears the bundle after the superclass has filled it, so no saved state is restored from
        // it.
        outState.clear()
    }

    private fun dismissLoading() {
        // Full-screen loader for the first load; it stays hidden after the first reply.
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.GONE
    }

    private fun dismissLoadingMor() {
        // Bottom spinner shown only while a further page is loading.
        root.findViewById<ProgressBar>(R.id.loading_image11).visibility = View.GONE
    }

    private fun showLoadingMor() {
        root.findViewById<ProgressBar>(R.id.loading_image11).visibility = View.VISIBLE
    }
}
