/*
 * Shows a restaurant search screen whose rows come from the dishes index endpoint, filtered by
 * typed text or by a category passed in the arguments. Each query resets the shared result list
 * and page counter, then calls getDishesByRestaurants, which appends the server's restaurants to
 * that list and refreshes the adapter. Scrolling to the end requests the next page only while the
 * server reports more results and no request is running. Tapping a row opens a product screen for
 * that restaurant, carrying the current category and search text.
 */
package com.syvito.customer.main.markets.searchMarket

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.markets.adapter.MarketSearchAdapter
import com.syvito.customer.main.markets.searchMarket.model.DishesByRestaurants
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showKeyboard
import com.syvito.customer.utils.showToast
import com.google.gson.Gson
import com.mcxiaoke.koi.ext.KoiTextWatcher

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder

class SearchMarketFragment : Fragment() {

    private lateinit var root: View
    private lateinit var mainActivity: MainActivity

    /**
     * Result list shared by reference with the adapter, so clear and addAll here change what it
     * shows after a notify.
     */
    private var dataMarketSearch: MutableList<DishesByRestaurants.Data.Restaurant>? = mutableListOf()
    private lateinit var mAdapterMarketSearch: MarketSearchAdapter
    private var disposable: Disposable? = null

    /**
     * Page number is 1-based; every new query or reset sets it back to 1 before fetching.
     */
    private var currentPage: Int = 1
    private var categoryId: String? = ""
    private var searchText: String = ""

    private var searchProductMarketFragment: SearchProductMarketFragment? = null
    /**
     * Stays false until a successful response reports more_available as "1", so pagination does
     * nothing before the first page arrives.
     */
    private var canLoadMore: Boolean = false
    private var branchId: String? = ""

    /**
     * Stores only the category under "category_id", which onViewCreated reads back; a null or
     * missing value becomes the no-category path in initView.
     */
    fun newInstance(category_id: String?): SearchMarketFragment {
        val searchMarketFragment = SearchMarketFragment()
        val bundle = Bundle()
        bundle.putString("category_id", category_id)
        searchMarketFragment.arguments = bundle
        return searchMarketFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        root = inflater.inflate(R.layout.fragment_search_market, container, false)
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity

        categoryId = arguments?.getString("category_id", "")
        branchId = arguments?.getString("branch_id", "")

        initView()
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    private fun initView() {
        initMarketSearchRecycler()

        // No category means there is nothing to load yet, so the loading overlay is hidden and the
        // keyboard is raised for typing; otherwise the category's first page loads at once.
        if (categoryId == "") {
            dismissLoading()
            mainActivity.showKeyboard()
            root.findViewById<EditText>(R.id.et_fsm_search).requestFocus()
        } else {
            getDishesByRestaurants()
        }
        // Consumes clicks so they don't reach the views underneath
        root.findViewById<ConstraintLayout>(R.id.cl_fsm_no_click).setOnClickListener { }
        root.findViewById<ImageView>(R.id.iv_fsm_back).setOnClickListener {
            mainActivity.removeFragment(this)
        }

        val searchView = root.findViewById<EditText>(R.id.et_fsm_search)
        searchView.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only non-blank text starts a search, so erasing the field by hand keeps the old
                // results; the cancel button is what resets the list.
                if (s.trim().isNotEmpty()) {
                    searchText = s.trim().toString()
                    dataMarketSearch?.clear()
                    // Typing drops the category filter. For example, typing " pizza " sends
                    // search=pizza with an empty category_id, page 1.
                    categoryId = ""
                    currentPage = 1

                    getDishesByRestaurants()
                }
            }
        })

        root.findViewById<ImageView>(R.id.iv_fsm_cancel_search).setOnClickListener {
            dataMarketSearch?.clear()
            categoryId = ""

            root.findViewById<ImageView>(R.id.iv_fsm_cancel_search).visibility = View.GONE
            root.findViewById<EditText>(R.id.et_fsm_search).setText("")

            searchText = ""
            currentPage = 1
            getDishesByRestaurants()
        }
    }

    /**
     * Called for the first page and for every later page; it relies on the caller having set
     * searchText, categoryId and currentPage.
     */
    private fun getDishesByRestaurants() {
        try {
            // Disposing the previous request first stops an older, slower response from appending
            // to a list that was just reset.
            disposable?.dispose()
            // Only the search text is URL-encoded as UTF-8; categoryId is appended as is, and
            // parent_category_id is always sent empty.
            disposable = ApiService.Factory.create2().dishesByRestaurants(BaseApi.url2 + "v1/dishes/index?search=" + URLEncoder.encode(searchText, "UTF-8") + "&category_id=" + categoryId + "&parent_category_id=" + "&page=" + currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({
                    // Disposing on completion marks the request as finished, which is what the
                    // pagination guard checks before loading another page.
                    disposable?.dispose()

                    if (it.status == true) {
                        canLoadMore = it.data?.more_available == "1"
                        // Pages are appended rather than replaced; a null restaurant list adds
                        // nothing, and null entries are dropped.
                        dataMarketSearch?.addAll(it.data?.restaurants?.filterNotNull() ?: arrayListOf())
                        mAdapterMarketSearch.notifyDataSetChanged()
                    } else {
                        // Token and account errors, whether top-level or inside an exception, log
                        // the user out; validation errors show a fixed message; anything else
                        // shows the response title.
                        when (it.errors?.global) {
                            "exception_occurred" -> {
                                when (it.errors?.exception?.message) {
                                    "token_not_provided", "token_invalid", "user_not_defined", "this_account_does_not_exist", "token_expired" -> {
                                        mainActivity.logout()
                                    }
                                    "validation_error" -> mainActivity.showToast(resources.getString(R.string.validation_error))
                                    else -> mainActivity.showToast(it.title.toString())
                                }
                            }
                            "validation_error" -> mainActivity.showToast(resources.getString(R.string.validation_error))
                            "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> mainActivity.logout()
                            else -> mainActivity.showToast(it.title.toString())
                        }
                    }

                    dismissLoading()
                }, {
                    // Any stream error, not only a network one, shows the no-internet message and
                    // hides the overlay.
                    disposable?.dispose()
                    dismissLoading()
                    mainActivity.showToast(resources.getString(R.string.noInternet))
                })

        } catch (e: Throwable) {
            Log.e("Error:", e.stackTrace.toString())
        }
    }

    private fun initMarketSearchRecycler() {
        // The click callback receives a row position; the restaurant at that position is
        // serialized to JSON and handed to the product screen with the current category and search
        // text.
        mAdapterMarketSearch = MarketSearchAdapter(dataMarketSearch, mainActivity) { i ->
            dataMarketSearch?.get(i)?.let {
                searchProductMarketFragment = SearchProductMarketFragment().newInstance(this.categoryId.toString(), Gson().toJson(it), searchText)
                mainActivity.addFragment(R.id.content_frame, searchProductMarketFragment!!, "MarketFragment")
                MainActivity.currentFragment = searchProductMarketFragment
            }
        }

        val linearLayoutManager = LinearLayoutManager(mainActivity.applicationContext, RecyclerView.VERTICAL, false)

        root.findViewById<RecyclerView>(R.id.rv_fsm_market_search)?.layoutManager = linearLayoutManager
        // With no item animator, rows are not animated after each full notifyDataSetChanged.
        root.findViewById<RecyclerView>(R.id.rv_fsm_market_search)?.itemAnimator = null
        root.findViewById<RecyclerView>(R.id.rv_fsm_market_search)?.adapter = mAdapterMarketSearch

        root.findViewById<RecyclerView>(R.id.rv_fsm_market_search).pagination(linearLayoutManager) {
            // The check passes when disposable is null or disposed, meaning no request is in
            // flight; this stops repeated scroll callbacks from requesting the same next page
            // twice.
            if (canLoadMore && disposable?.isDisposed != false) {
                currentPage++
                getDishesByRestaurants()
            }
        }
    }

    /**
     * Runs after every response or error and on the no-category start, so the overlay never stays
     * up after a request ends.
     */
    private fun dismissLoading() {
        root.findViewById<RelativeLayout>(R.id.loadingSection).visibility = View.GONE
    }
}
