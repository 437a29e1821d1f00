/*
 * Shows one market's header details and a grid of its product categories, loaded from the server
 * by two chained requests. onViewCreated reads the "id" argument, builds the grid adapter over the
 * category list, then requests the restaurant for that branch. On success, the first restaurant
 * fills the header through initView, and its id drives the categories request, whose results are
 * appended to the list and redrawn in the grid. Both requests share one disposable field, the same
 * loading overlay and the same error handling: auth error codes log the user out, and other errors
 * show a toast. Taps on the all-products link, search and a category each open another fragment in
 * content_frame and record it as MainActivity.currentFragment.
 */
package com.syvito.customer.main.markets.marketRankings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.markets.market.MarketFragment
import com.syvito.customer.main.markets.marketRankings.adapter.MarketRankingsAdapter
import com.syvito.customer.main.markets.searchMarket.SearchProductMarketFragment
import com.syvito.customer.main.restaurants.model.Categories
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.utils.Log_ProductListViewed
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.logViewContentEvent
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showToast
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MarketRankingsFragment : Fragment() {
    private lateinit var root: View
    private lateinit var mainActivity: MainActivity
    /**
     * Read once in onViewCreated; its address id becomes the address_id query parameter.
     */
    private var user: ActivationResult.Data.User? = null
    /**
     * Holds whichever request is currently running; both getData and getCategories overwrite it.
     */
    private var disposable: Disposable? = null
    private var marketFragment: MarketFragment? = null
    private var searchProductMarketFragment: SearchProductMarketFragment? = null
    /**
     * Restaurant taken from the first element of the getData response; stays null if the response
     * list is empty or the request fails.
     */
    private var data: RestaurantList.Data.Restaurant? = null
    private var mAdapter: MarketRankingsAdapter? = null
    /**
     * Handed to the adapter in initGridView and filled later by getCategories, so the grid starts
     * empty.
     */
    private val dataCategories: MutableList<Categories> = mutableListOf()

    private var marketId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_market_rankings, container, false)
        // The view was inflated without attaching, so it has no parent and its root view is the
        // inflated view itself.
        return root.rootView
    }

    /**
     * Builds a separate fragment rather than configuring this one; the id is stored under "id",
     * the key onViewCreated reads back.
     */
    fun newInstance(id: String?): MarketRankingsFragment {
        val fragment = MarketRankingsFragment()
        val bundle = Bundle()
        bundle.putString("id", id)
        fragment.arguments = bundle
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first, because initGridView, getData and the logging call below all use
        // mainActivity.
        mainActivity = (activity as MainActivity)
        marketId = arguments?.getString("id", null)
        user = getUser()

        // The adapter is created before the request starts, so it exists by the time categories
        // arrive and notifyDataSetChanged has a target.
        initGridView()
        getData(marketId)
        mainActivity.logViewContentEvent(
            "restaurant",
            "",
            marketId,
            "TRY",
            0.0
        )

    }

    /**
     * Runs only after getData succeeds, so every read of data here sees the loaded restaurant, or
     * null if the list was empty.
     */
    private fun initView() {
        // Setting any listener makes the view clickable, so taps on it are consumed here instead
        // of reaching views behind it.
        root.findViewById<ConstraintLayout>(R.id.cl_frm_no_click).setOnClickListener {
        }
        root.findViewById<TextView>(R.id.tv_fmr_all_market).setOnClickListener {
            // Opens the full market using the restaurant id from the response and an empty second
            // argument, unlike category taps, which pass marketId and the tapped value.
            marketFragment = MarketFragment().newInstance(data?.id, "")
            mainActivity.addFragment(R.id.content_frame, marketFragment!!, "MarketFragment")
            MainActivity.currentFragment = marketFragment!!
        }
        root.findViewById<ImageView>(R.id.iv_frm_back).setOnClickListener {
            mainActivity.removeFragment(this)
        }
        root.findViewById<TextView>(R.id.et_frm_search).setOnClickListener {
            searchProductMarketFragment = SearchProductMarketFragment()
            // The whole restaurant object travels to the search screen as a JSON string.
            val dataGson = Gson().toJson(data)
            searchProductMarketFragment = searchProductMarketFragment?.newInstance("", dataGson, "")
            mainActivity.addFragment(
                R.id.content_frame,
                searchProductMarketFragment!!,
                "MarketFragment"
            )
            MainActivity.currentFragment = searchProductMarketFragment!!
        }
        // toString on a null title or id yields the text "null", so the event is logged even
        // without data.
        mainActivity.Log_ProductListViewed(data?.title.toString(), data?.id.toString())
        val ivFmrMarketImage =
            root.findViewById<ImageView>(R.id.iv_fmr_market_image)
        ivFmrMarketImage.loadLocalImage2(data?.logo)

        root.findViewById<TextView>(R.id.restaurantName).text = data?.title
        // Category titles are joined with " - ", so ["A", "B"] becomes "A - B"; a null title
        // appears as "null".
        root.findViewById<TextView>(R.id.categories).text = data?.categories?.map { it?.title }?.joinToString(" - ")
        // Only the exact string "0.0" shows a dash. "8.5" shows "8.5 / 10", "0" shows "0 / 10" and
        // a null rating shows "null / 10".
        if (data?.rating == "0.0") {
            root.findViewById<TextView>(R.id.textRating).text = "  - / 10"
        } else {
            root.findViewById<TextView>(R.id.textRating).text = data?.rating + " / 10"
        }
        // Only "1" counts as open; any other value, including null, shows the closed text, red
        // colour and d5 background.
        if (data?.is_open == "1") {
            root.findViewById<TextView>(R.id.textOpen).text = mainActivity.getString(R.string.open)
            root.findViewById<TextView>(R.id.textOpen).setTextColor(ContextCompat.getColor(mainActivity, R.color.newGreenColor))
            root.findViewById<TextView>(R.id.textOpen).setBackgroundResource(R.drawable.e1)
        } else {
            root.findViewById<TextView>(R.id.textOpen).text = mainActivity.getString(R.string.closed)
            root.findViewById<TextView>(R.id.textOpen).setTextColor(ContextCompat.getColor(mainActivity, R.color.redColor))
            root.findViewById<TextView>(R.id.textOpen).setBackgroundResource(R.drawable.d5)
        }
    }

    private fun getData(marketId: String?) {
        mainActivity.hideKeyboard()
        showLoading()
        val api = ApiService.Factory.create2()
        // Values are concatenated unencoded, so a null marketId or address id is sent as the
        // literal text "null".
        disposable = api.restaurants(BaseApi.url2 + "v1/restaurants/index?branch_id=" + marketId + "&address_id=" + user?.address?.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({
                    // The first response ends the subscription. The field is already set by then,
                    // because the callback is delivered on the main thread after subscribe has
                    // returned.
                    disposable?.dispose()
                    if (it.status == true) {
                        // An empty or missing list leaves data unchanged, and initView still runs
                        // with it.
                        if ((it.data?.restaurants?.size ?: 0) > 0) {
                            data = it.data?.restaurants?.get(0)
                        }
                        initView()
                        // Chains the categories request; with no restaurant it asks for id "0".
                        getCategories(data?.id ?: "0")
                    } else {
                        // Auth-related codes log the user out. "exception_occurred" is resolved by
                        // checking the nested exception message against the same codes. Any other
                        // code shows the response title as a toast.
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
                                        mainActivity.showToast(it.title.toString())
                                    }
                                }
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
                    dismissLoading()
                }, {
                    // Every failure, including a parse error, shows the no-internet message.
                    disposable?.dispose()
                    dismissLoading()
                    mainActivity.showToast(resources.getString(R.string.noInternet))
                })
    }

    private fun getCategories(restaurantId: String) {
        mainActivity.hideKeyboard()
        showLoading()
        val api = ApiService.Factory.create2()
        // Replacing the field is safe to do here because getData's subscription was disposed
        // before this call.
        disposable = api.dishesCategories(restaurantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({
                    disposable?.dispose()
                    if (it.status == true) {
                        // Appends without clearing, so each successful response adds its
                        // categories to whatever is already listed; a null list adds nothing.
                        dataCategories.addAll(it.data?.categories ?: mutableListOf())
                        (mAdapter)?.notifyDataSetChanged()
                    } else {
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
                                        mainActivity.showToast(it.title.toString())
                                    }
                                }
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
                    dismissLoading()
                }, {
                    disposable?.dispose()
                    dismissLoading()
                    mainActivity.showToast(resources.getString(R.string.noInternet))
                })
    }

    private fun initGridView() {
        mAdapter = MarketRankingsAdapter(
            mainActivity,
            dataCategories
        ) {
            // The tapped category's value goes to MarketFragment together with the branch id from
            // the arguments, not the restaurant id.
            marketFragment = MarketFragment().newInstance(marketId, it)
            mainActivity.addFragment(R.id.content_frame, marketFragment!!, "MarketFragment")
            MainActivity.currentFragment = marketFragment!!
        }
        val gridView = root.findViewById<GridView>(R.id.gv_frm_market_rankings)
        gridView.adapter = mAdapter
    }

    /**
     * Both requests toggle this one overlay, so whichever call runs last decides whether it is
     * visible.
     */
    private fun showLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        // GONE, unlike INVISIBLE, also removes the overlay from layout.
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.GONE
    }

    override fun onDestroyView() {
        // Stops a pending response from running its callback against views that no longer exist.
        disposable?.dispose()
        super.onDestroyView()
    }
}
