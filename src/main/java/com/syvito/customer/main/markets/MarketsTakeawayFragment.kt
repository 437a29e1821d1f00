/*
 * Shows a paged list of takeaway places and a horizontal row of categories, both loaded from the
 * restaurants endpoint. onViewCreated builds the query url, clears both lists, sets up the two
 * RecyclerViews with adapters built over those same lists, then calls getData for page 1. getData
 * appends each response to the lists and tells both adapters to refresh. When the vertical list
 * reaches its next page, the pagination callback raises currentPage and calls getData again while
 * canLoadMore is true. Error codes in a response lead either to logout or to a toast.
 */
package com.syvito.customer.main.markets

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
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.markets.adapter.BestSellerAdapter
import com.syvito.customer.main.markets.adapter.MarketAdapter
import com.syvito.customer.main.markets.searchMarket.SearchMarketFragment
import com.syvito.customer.main.restaurants.model.Categories
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.main.suggest.SuggestRestaurantFragment
import com.syvito.customer.utils.Log_CategoryViewed
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.showToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MarketsTakeawayFragment : Fragment() {
    private lateinit var root: View
    private lateinit var mainActivity: MainActivity
    /**
     * Holds the category screen most recently opened from the best seller callback.
     */
    private var searchMarketFragment: SearchMarketFragment? = null
    /**
     * Each getData call replaces this with the newest request, so onDestroyView disposes only that
     * one.
     */
    private var disposable: Disposable? = null
    private var mAdapterBestSeller: BestSellerAdapter? = null
    private var mAdapterMarket: MarketAdapter? = null
    /**
     * Set from each response's more_available flag and checked by the pagination callback before
     * it requests another page.
     */
    private var canLoadMore = false
    /**
     * One-based page number sent as the page parameter; getData resets it to 1 whenever data is
     * empty.
     */
    private var currentPage = 1
    private val data = mutableListOf<RestaurantList.Data.Restaurant>()
    private var url = BaseApi.url2 + "v1/restaurants/index?"
    private val dataCategories = mutableListOf<Categories>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root =
            inflater.inflate(R.layout.fragment_markets_takeaway, container, false)
        // The view is not yet attached, so its rootView is the inflated layout itself.
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity

        // With a signed-in user, the address id is appended, e.g. an id of 12 adds
        // "&address_id=12". The category log receives the neighborhood and id as strings, so a
        // missing value arrives as "null".
        if (getUser() != null) {
            url = url + "&address_id=" + getUser()?.address?.id
            mainActivity.Log_CategoryViewed(getUser()?.address?.neighborhood.toString(),getUser()?.address?.id.toString())
        } else {
            // Without a user, url goes back to the bare base query.
            url = BaseApi.url2 + "v1/restaurants/index?"
        }
        // These fields outlive the view, so they are cleared here; otherwise a recreated view
        // would show old rows and getData would not restart at page 1.
        data.clear()
        dataCategories.clear()
        // The adapters are created before the first request so that the refresh calls in the
        // response reach them.
        initBestSellerRecycler()
        initMarketRecycler()
        getData()
        initView()
    }

    private fun initView(){
        // The suggest button adds SuggestRestaurantFragment to content_frame and records it as
        // MainActivity.currentFragment.
        root.findViewById<Button>(R.id.btn_fmt_suggest_rest).setOnClickListener {
            val suggestRestaurantFragment=SuggestRestaurantFragment()
            mainActivity.addFragment(
                    R.id.content_frame,
                    suggestRestaurantFragment,
                    "SuggestRestaurantFragment"
            )
            MainActivity.currentFragment = suggestRestaurantFragment
        }
    }
    private fun getData() {
        try {
            // An empty list means a fresh load, so the page restarts at 1. During pagination
            // currentPage has already been raised by the scroll callback.
            if (data.isEmpty()) {
                currentPage = 1
            }
            // For page 2 the request ends with "&search=&takeaway_service=1&page=2", appended to
            // url.
            disposable = ApiService.Factory.create2().restaurants(url = "${this.url}&search=&takeaway_service=1&page=${this.currentPage}")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .subscribe({
                        // Releases the subscription once the response has arrived.
                        disposable?.dispose()
                        when (it.status == true) {
                            true -> {
                                // Only the string "1" allows more pages. Any other value, or a
                                // missing one, stops pagination.
                                canLoadMore = it.data?.more_available == "1"
                                // Results are appended, so pages build up in one list; null
                                // entries and missing lists add nothing.
                                data.addAll(it.data?.restaurants?.filterNotNull() ?: listOf())
                                dataCategories.addAll(it.data?.categories_data?.filterNotNull() ?: listOf())

                                // The category title shows only when at least one category has
                                // been loaded.
                                if (dataCategories.size==0)
                                    root.findViewById<TextView>(R.id.tv_fmt_title).visibility=View.GONE
                                else
                                    root.findViewById<TextView>(R.id.tv_fmt_title).visibility=View.VISIBLE

                                // The no_data view shows only when, after this page is appended,
                                // there are still no places at all.
                                if (data.size==0)
                                    root.findViewById<ScrollView>(R.id.no_data).visibility=View.VISIBLE
                                else
                                    root.findViewById<ScrollView>(R.id.no_data).visibility=View.GONE


                                mAdapterBestSeller?.notifyDataSetChanged()
                                mAdapterMarket?.notifyDataSetChanged()
                            }
                            false -> {
                                // The global error code decides the outcome. Session codes log the
                                // user out, validation_error shows the localized message, and
                                // anything else shows the response title.
                                when (it.errors?.global) {
                                    "user_not_defined" -> {
                                        mainActivity.logout()
                                    }
                                    "token_not_provided" -> {
                                        mainActivity.logout()
                                    }
                                    "token_invalid" -> {
                                        mainActivity.logout()
                                    }
                                    "exception_occurred" -> {
                                        // For exception_occurred, the nested exception message is
                                        // checked against the same codes.
                                        when (it.errors?.exception?.message) {
                                            "user_not_defined" -> {
                                                mainActivity.logout()
                                            }
                                            "token_not_provided" -> {
                                                mainActivity.logout()
                                            }
                                            "token_invalid" -> {
                                                mainActivity.logout()
                                            }
                                            "this_account_does_not_exist" -> {
                                                mainActivity.logout()
                                            }
                                            "token_expired" -> {
                                                mainActivity.logout()
                                            }
                                            "validation_error" -> {
                                                mainActivity.showToast(
                                                        resources.getString(R.string.validation_error)
                                                )
                                            }
                                            else -> {
                                                mainActivity.showToast(it.title.toString())
                                            }
                                        }
                                    }
                                    "this_account_does_not_exist" -> {
                                        mainActivity.logout()
                                    }
                                    "token_expired" -> {
                                        mainActivity.logout()
                                    }
                                    "validation_error" -> {
                                        mainActivity.showToast(
                                                resources.getString(R.string.validation_error)
                                        )
                                    }
                                    else -> {
                                        mainActivity.showToast(it.title.toString())
                                    }
                                }
                            }
                        }
                        // Both loaders are hidden on every response, whatever its status.
                        dismissLoadingMor()
                        dismissLoading()
                    }, {
                        // Any error from the stream, such as a failed request, hides the loaders
                        // and shows the no internet message.
                        disposable?.dispose()
                        dismissLoadingMor()
                        dismissLoading()
                        mainActivity.showToast(resources.getString(R.string.noInternet))
                    })
        } catch (t: Throwable) {
            // Catches only what is thrown while the request is being built and subscribed; results
            // arrive through the callbacks above.
            Log.e("Error:", t.stackTrace.toString())
        }
    }

    private fun initBestSellerRecycler() {
        try {
            // A category tap passes its id to SearchMarketFragment.newInstance, adds that fragment
            // to content_frame and records it as the current fragment.
            mAdapterBestSeller = BestSellerAdapter(dataCategories, mainActivity,
                    callback = { id ->
                        searchMarketFragment =
                                SearchMarketFragment().newInstance(id)
                        mainActivity.addFragment(R.id.content_frame, searchMarketFragment!!, "MarketFragment")
                        MainActivity.currentFragment = searchMarketFragment


                    })
            // Categories scroll sideways. With itemAnimator set to null, no item animations run
            // when the data refreshes.
            val mManager = LinearLayoutManager(mainActivity.applicationContext, LinearLayoutManager.HORIZONTAL, false)
            root.findViewById<RecyclerView>(R.id.rv_fmt_best_seller).let {
                it?.layoutManager = mManager
                it?.itemAnimator = null
                it?.adapter = mAdapterBestSeller
            }
        } catch (t: Throwable) {
            Log.e("Error", t.message.toString())
        }

    }

    private fun initMarketRecycler() {
        try {
            // The market adapter receives the same data list that getData fills.
            mAdapterMarket = MarketAdapter(data, mainActivity, takeaway = true)
            val mManager = LinearLayoutManager(mainActivity.applicationContext, RecyclerView.VERTICAL, false)
            root.findViewById<RecyclerView>(R.id.rv_fmt_market).let {
                it?.layoutManager = mManager
                it?.itemAnimator = null
                it?.adapter = mAdapterMarket
            }
            // After a response with more_available "1", the next pagination callback moves to page
            // 2, shows the footer spinner and fetches again. Once canLoadMore is false, callbacks
            // do nothing.
            root.findViewById<RecyclerView>(R.id.rv_fmt_market)?.pagination(mManager) {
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


    override fun onDestroyView() {
        // Disposing the latest request stops its callbacks from running after the view is gone.
        disposable?.dispose()
        super.onDestroyView()
    }

    private fun dismissLoading() {
        // The full-screen loader is shown only until the first response or error. Later pages use
        // the smaller loading_image12 spinner instead.
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.GONE
    }

    private fun showLoadingMor() {
        // Shown before each next-page request and hidden again by both getData callbacks.
        root.findViewById<ProgressBar>(R.id.loading_image12).visibility = View.VISIBLE
    }

    private fun dismissLoadingMor() {
        root.findViewById<ProgressBar>(R.id.loading_image12).visibility = View.GONE
    }
}
