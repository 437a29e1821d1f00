/*
 * Shows the signed-in user's past orders or table reservations in one paged list, choosing the
 * mode from the Hawk key "Application-Filter": only the value "table_booking" selects
 * reservations. onViewCreated installs the adapter for that mode. onResume and swipe-to-refresh
 * clear both lists and fetch page 1 again. Scrolling to the bottom fetches the next page while the
 * server reports more_available "1". getData and getBookData share currentPage, canLoadMore,
 * disposable and the two loading indicators, and they append to the lists the adapters hold, then
 * notify the RecyclerView.
 */
package com.syvito.customer.main.orders.previous

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.RegisterResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.orders.model.OrderBookListResult
import com.syvito.customer.main.orders.model.OrderListResult
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showToast
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PreviousOrdersFragment : Fragment() {

    /**
     * Built in initRecycler around orderData itself, so appending to that list and notifying is
     * how new rows reach the screen.
     */
    private var mAdapter: PreviousOrdersAdapter? = null
    /**
     * Built in initRecycler2 around orderBookData; unlike mAdapter it takes no callback.
     */
    private var mAdapter2: PreviousBookOrdersAdapter? = null
    /**
     * Holds only the most recently started request; onDestroy disposes it so a late result does
     * not reach a destroyed view.
     */
    private var disposable: Disposable? = null
    /**
     * Page sent as "?page=" in the request URL; the scroll listeners increment it, and a fetch
     * resets it to 1 whenever the target list is empty.
     */
    private var currentPage = 1
    /**
     * Set only from a successful response (more_available == "1"); anything else, including null,
     * stops paging.
     */
    private var canLoadMore = false
    private lateinit var root: View
    private lateinit var mainActivity: MainActivity
    private var user: RegisterResult.Data.User? = null

    /**
     * Shared by reference with PreviousOrdersAdapter; entries may be null because the response
     * type allows them.
     */
    private val orderData: MutableList<OrderListResult.Data.Order?> = ArrayList()
    private val orderBookData: MutableList<OrderBookListResult.Data.Reservation> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept so every later method can look up views; onViewCreated and all helpers depend on it
        // being assigned here first.
        root = inflater.inflate(R.layout.fragment_previous_orders, container, false)

        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if this fragment is hosted by any activity other than MainActivity.
        mainActivity = activity as MainActivity
        // Must run after root and mainActivity are assigned, since it reads both.
        market()

        val gson = Gson()
        user = gson.fromJson(
            Hawk.get("User", ""), RegisterResult.Data.User::class.java
        )

        orderData.clear()
        orderBookData.clear()
        initViews()
        // Only the exact value "table_booking" selects reservations; a missing key falls back to
        // "delivery" and the order list.
        if (Hawk.get(
                "Application-Filter",
                "delivery"
            ) == "table_booking"
        ) {
            initRecycler2()
        } else {
            initRecycler()
        }

        // Back button asks MainActivity to remove this fragment.
        root.findViewById<ImageView>(R.id.back).setOnClickListener {
            mainActivity.removeFragment(this
            )
        }
        // Swallow clicks while the loading overlay is shown
        root.findViewById<RelativeLayout>(R.id.loading_section)
            .setOnClickListener { }
    }

    /**
     * Tints the toolbar with the market color when App.market is set, otherwise with the primary
     * color.
     */
    private fun market() {
        if (App.market) {
            root.findViewById<Toolbar>(
                R.id.toolbar
            )
                .setBackgroundColor(
                    ContextCompat.getColor(
                        mainActivity,
                        R.color.market
                    )
                )
        } else {
            root.findViewById<Toolbar>(
                R.id.toolbar
            )
                .setBackgroundColor(
                    ContextCompat.getColor(
                        mainActivity,
                        R.color.colorPrimary
                    )
                )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * Each resume reloads from scratch: both lists are emptied and the adapter notified before the
     * fetch, so no stale rows stay visible, and because the list is then empty the fetch restarts
     * at page 1.
     */
    override fun onResume() {
        super.onResume()
        // Full-screen overlay; both the result and the error callbacks hide it again.
        showLoading()
        orderData.clear()
        orderBookData.clear()
        root.findViewById<RecyclerView>(
            R.id.recycler
        ).adapter?.notifyDataSetChanged()
        if (Hawk.get(
                "Application-Filter",
                "delivery"
            ) == "table_booking"
        ) {
            getBookData()
        } else {
            getData()
        }
    }

    /**
     * Loads one page of orders and appends it to orderData; it serves the first load, refreshes,
     * and next-page requests from the scroll listener.
     */
    private fun getData() {
        // An empty list means a fresh load; otherwise currentPage keeps the value the scroll
        // listener set.
        if (orderData.isEmpty()) {
            currentPage = 1
        }
        // Small progress bar shown for every page request, first page included.
        showLoadingMor()
        activity?.hideKeyboard()
        Log.d("currentPage", currentPage.toString())
        // Runs on the IO scheduler and delivers on the main thread, so the callbacks below may
        // touch views.
        disposable = ApiService.Factory.create2().orders(
            BaseApi.url2 + "v1/orders/index?page=" + currentPage
        )
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
            .distinctUntilChanged().subscribe({ result ->
                disposable?.dispose()
                // A status that is not true, including null, goes to the error mapping below.
                if (result.status == true) {
                    canLoadMore = result.data?.more_available == "1"
                    // Size before appending, used as the start index of the insert notification.
                    val oldFragmentsListSize = orderData.size
                    // A missing orders payload appends nothing.
                    orderData.addAll(
                        result.data?.orders?.data
                            ?: ArrayList()
                    )
                    // The empty-state text depends on the whole accumulated list, so an empty
                    // later page keeps the earlier rows and hides the text.
                    if (orderData.size == 0) {
                        root.findViewById<TextView>(R.id.tv_fpo_no_data)
                            .visibility =
                            View.VISIBLE
                    } else {
                        root.findViewById<TextView>(R.id.tv_fpo_no_data)
                            .visibility =
                            View.GONE
                    }
                    root.findViewById<RecyclerView>(
                        R.id.recycler
                    ).adapter?.apply {
                        // First page gives a full refresh; later pages insert only the new range,
                        // e.g. 10 existing rows plus 8 new gives notifyItemRangeInserted(10, 8).
                        if (oldFragmentsListSize == 0) {
                            notifyDataSetChanged()
                        } else {
                            notifyItemRangeInserted(
                                oldFragmentsListSize,
                                result.data?.orders?.data?.size
                                    ?: 0
                            )
                        }
                    }
                } else {
                    // Server errors map to actions: account or token codes log the user out,
                    // validation errors show a localized toast, "exception_occurred" checks the
                    // nested exception message against the same codes, and anything else shows
                    // result.title.
                    when (result.errors?.global) {
                        "validation_error" ->
                            mainActivity.showToast(
                                resources.getString(
                                    R.string.validation_error
                                )
                            )
                        "exception_occurred" ->
                            when (result.errors?.exception?.message) {
                                "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> mainActivity.logout()
                                "validation_error" -> mainActivity.showToast(
                                    resources.getString(
                                        R.string.validation_error
                                    )
                                )
                                else -> mainActivity.showToast(result.title.toString())
                            }
                        "this_account_does_not_exist", "token_expired" -> mainActivity.logout()
                        "user_not_defined", "token_not_provided", "token_invalid" -> mainActivity.logout()
                        else -> mainActivity.showToast(result.title.toString())
                    }
                }
                // Both indicators are hidden after success and after a server error.
                dismissLoading()
                dismissLoadingMor()
            }, {
                // Network or parsing failure: currentPage keeps its incremented value and
                // canLoadMore stays false, so paging resumes only after a refresh or resume clears
                // the list.
                disposable?.dispose()
                dismissLoading()
                dismissLoadingMor()
                mainActivity.showToast(
                    resources.getString(R.string.noInternet)
                )
            })
    }

    /**
     * Same flow as getData for reservations, read from data.reservations and appended to
     * orderBookData.
     */
    private fun getBookData() {
        if (orderBookData.isEmpty()) {
            currentPage = 1
        }
        showLoadingMor()
        activity?.hideKeyboard()
        Log.d("currentPage", currentPage.toString())
        // Built the same way as the orders request, with the page appended to the reservations
        // path.
        disposable = ApiService.Factory.create2()
            .reservations(
                BaseApi.url2 + "v1/reservations?page=" + currentPage
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ result ->
                disposable?.dispose()
                if (result.status == true) {
                    // Same paging rule as getData: only "1" allows another page.
                    canLoadMore = result.data?.more_available == "1"
                    val oldFragmentsListSize = orderData.size
                    orderBookData.addAll(
                        result.data
                            ?.reservations ?:
                        ArrayList()
                    )
                    // The empty-state text depends on the whole accumulated reservation list.
                    if (orderBookData.size == 0) {
                        root.findViewById<TextView>(R.id.tv_fpo_no_data)
                            .visibility =
                            View.VISIBLE
                    } else {
                        root.findViewById<TextView>(R.id.tv_fpo_no_data)
                            .visibility =
                            View.GONE
                    }
                    root.findViewById<RecyclerView>(
                        R.id.recycler
                    )
                        .adapter?.apply {
                            if (oldFragmentsListSize == 0) {
                                notifyDataSetChanged()
                            } else {
                                notifyItemRangeInserted(
                                    oldFragmentsListSize,
                                    result.data?.reservations?.size
                                        ?: 0
                                )
                            }
                        }
                } else {
                    // Same error mapping as getData, with the same logout codes.
                    when (result.errors?.global) {
                        "validation_error" ->
                            mainActivity.showToast(
                                resources.getString(
                                    R.string.validation_error
                                )
                            )
                        "exception_occurred" ->
                            when (result.errors?.exception?.message) {
                                "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> mainActivity.logout()
                                "validation_error" -> mainActivity.showToast(
                                    resources.getString(
                                        R.string.validation_error
                                    )
                                )
                                else -> mainActivity.showToast(result.title.toString())
                            }
                        "this_account_does_not_exist", "token_expired" -> mainActivity.logout()
                        "user_not_defined", "token_not_provided", "token_invalid" -> mainActivity.logout()
                        else -> mainActivity.showToast(result.title.toString())
                    }
                }
                // Both indicators are hidden for success and for server errors alike.
                dismissLoading()
                dismissLoadingMor()
            }, {
                // On failure the page counter is not rolled back, as in getData.
                disposable?.dispose()
                dismissLoading()
                dismissLoadingMor()
                mainActivity.showToast(
                    resources.getString(R.string.noInternet)
                )
            })
    }

    /**
     * Wires pull-to-refresh to the same reset-and-reload steps as onResume.
     */
    private fun initViews() {
        root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                showLoading()
                orderData.clear()
                orderBookData.clear()
                root.findViewById<RecyclerView>(
                    R.id.recycler
                ).adapter?.notifyDataSetChanged()
                if (Hawk.get(
                        "Application-Filter",
                        "delivery"
                    ) == "table_booking"
                ) {
                    getBookData()
                } else {
                    getData()
                }
                // The pull spinner stops at once; the loading_section overlay shows progress until
                // the fetch ends.
                root.findViewById<SwipeRefreshLayout>(
                    R.id.swipeRefreshLayout
                )
                    .isRefreshing = false
            }
    }

    /**
     * Sets up the order list: adapter, layout manager, and a scroll listener that loads the next
     * page at the bottom.
     */
    private fun initRecycler() {
        activity?.also { activity ->
            mAdapter =
                PreviousOrdersAdapter(
                    orderData, mainActivity, false
                ) {
                    // The adapter can request a reload by passing "refresh"; the list then
                    // restarts from page 1 and is cleared before fetching.
                    if (it == "refresh") {
                        currentPage = 1
                        orderData.clear()
                        mAdapter?.notifyDataSetChanged()
                        getData()
                    }
                }
            // Kept in a local so the scroll listener can ask for the first fully visible position.
            val layoutManager = LinearLayoutManager(activity.applicationContext)
            root.findViewById<RecyclerView>(
                R.id.recycler
            ).layoutManager =
                layoutManager
            // With no item animator, inserts and full refreshes appear without animation.
            root.findViewById<RecyclerView>(
                R.id.recycler
            ).setItemAnimator(null)
            root.findViewById<RecyclerView>(
                R.id.recycler
            ).adapter =
                mAdapter
            root.findViewById<RecyclerView>(
                R.id.recycler
            ).addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView, newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // canScrollVertically(1) is false once the list cannot scroll further down,
                    // i.e. at the bottom.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (canLoadMore) {
                            // Cleared before the request so further scroll events during the fetch
                            // cannot start a second request for the same page; the response sets
                            // it again.
                            canLoadMore = false
                            currentPage++
                            if (Hawk.get(
                                    "Application-Filter",
                                    "delivery"
                                ) == "table_booking"
                            ) {
                                getBookData()
                            } else {
                                getData()
                            }
                        }
                    }
                    // Pull-to-refresh is enabled only while the first item is fully visible, so it
                    // works only at the top of the list.
                    root.findViewById<SwipeRefreshLayout>(
                        R.id.swipeRefreshLayout
                    ).isEnabled =
                        layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                }
            })
        }
    }

    /**
     * Same setup as initRecycler for reservations, using PreviousBookOrdersAdapter without a
     * refresh callback.
     */
    private fun initRecycler2() {
        activity?.also { activity ->
            mAdapter2 =
                PreviousBookOrdersAdapter(
                    orderBookData, mainActivity, false
                )
            val layoutManager = LinearLayoutManager(activity.applicationContext)
            root.findViewById<RecyclerView>(
                R.id.recycler
            ).layoutManager =
                layoutManager
            root.findViewById<RecyclerView>(
                R.id.recycler
            ).setItemAnimator(null)
            root.findViewById<RecyclerView>(
                R.id.recycler
            ).adapter =
                mAdapter2
            root.findViewById<RecyclerView>(
                R.id.recycler
            ).addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView, newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Same bottom-of-list check and paging guard as in initRecycler.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (canLoadMore) {
                            canLoadMore = false
                            currentPage++
                            if (Hawk.get(
                                    "Application-Filter",
                                    "delivery"
                                ) == "table_booking"
                            ) {
                                getBookData()
                            } else {
                                getData()
                            }
                        }
                    }
                    // Pull-to-refresh is enabled only while the first reservation is fully
                    // visible.
                    root.findViewById<SwipeRefreshLayout>(
                        R.id.swipeRefreshLayout
                    ).isEnabled =
                        layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                }
            })
        }
    }

    /**
     * Disposes only the last request; earlier ones already disposed themselves in their callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Shows the overlay whose empty click listener, set in onViewCreated, absorbs taps while it is
     * visible.
     */
    private fun showLoading() {
        root.findViewById<RelativeLayout>(
            R.id.loading_section
        ).visibility =
            View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE, so the overlay keeps its place in the layout.
     */
    private fun dismissLoading() {
        root.findViewById<RelativeLayout>(
            R.id.loading_section
        ).visibility =
            View.INVISIBLE
    }

    /**
     * Progress bar for page loads, separate from the full-screen overlay.
     */
    private fun showLoadingMor() {
        root.findViewById<ProgressBar>(R.id.loading_image8).visibility = View.VISIBLE
    }

    /**
     * Hidden with INVISIBLE, so its space stays reserved in the layout.
     */
    private fun dismissLoadingMor() {
        root.findViewById<ProgressBar>(R.id.loading_image8).visibility = View.INVISIBLE
    }
}
