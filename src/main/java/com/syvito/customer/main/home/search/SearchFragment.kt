/*
 * Runs the search screen, where typed text queries either restaurants or dishes and the results
 * fill two paged lists, with a horizontal row of trending keywords above them. Text changes, tab
 * switches, the clear icon and scrolling near the end all reset or advance the page counters and
 * call getRestData or getMealsData, and each fetch appends its page to the list that the adapter
 * was built on. The first request fetches the trending keywords, and only when it succeeds are the
 * recyclers created and the restaurant search started. showLoading and dismissLoading toggle
 * canDoingSearch, which decides whether clearing the text starts a new search.
 */
package com.syvito.customer.main.home.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.home.popular.PopularRestaurantsAdapter
import com.syvito.customer.main.home.search.adapters.TrendingSearchesAdapter
import com.syvito.customer.main.home.search.model.TrendingModel
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResult
import com.syvito.customer.main.restaurants.restaurant.menu.adapter.RestaurantMealsAdapter
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.Log_ProductsSearched
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.showToast
import com.mcxiaoke.koi.ext.onFocusChange
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder

class SearchFragment : Fragment()
{
    /**
     * Backing list handed directly to the meal adapter, so it is changed in place and never
     * reassigned; after every change the adapter must be notified.
     */
    private val mealData: MutableList<DishesListResult.Data.Dishe> = mutableListOf()
    /**
     * One-based page number sent with the dish query; it goes back to 1 whenever mealData is empty
     * at fetch time.
     */
    private var mealCurrentPage: Int = 1
    private val restData: MutableList<RestaurantList.Data.Restaurant> = mutableListOf()
    private var restCurrentPage: Int = 1
    private var searchText: String = ""
    /**
     * Selects which tab is active, and so whether text changes call getRestData or getMealsData.
     */
    private var isRest: Boolean = true
    private var mealDisposable: Disposable? = null
    private var restDisposable: Disposable? = null
    /**
     * Set from each response's more_available flag, and only a value of "1" counts as true; the
     * scroll callback asks for another page only while this is true.
     */
    private var restCanLoadMore = false
    private var mealCanLoadMore = false
    /**
     * Base query strings ending in "?". onViewCreated appends the location, and each request then
     * appends page and search, giving for example
     * "...v1/restaurants/index?address_id=5&page=1&search=pizza".
     */
    private var url: String = BaseApi.url2 + "v1/restaurants/index?"
    private var url2: String = BaseApi.url2 + "v1/dishes/index?"
    private var mAdapterTrend: TrendingSearchesAdapter? = null
    /**
     * False while a request is loading; it only blocks the search that runs when the text is
     * emptied.
     */
    private var canDoingSearch: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View?
    {
        root = inflater.inflate(R.layout.fragment_search, container, false)
        // The layout is kept in root so that later findViewById calls can reach it; the view
        // returned is the root of the inflated hierarchy.
        return root!!.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        market()
        // getData inside initViews starts the trending request before the location is added to the
        // URLs below. Its callback is delivered on the main thread and runs only after this method
        // returns, so the URLs are already complete when the first search is built.
        initViews()

        // A signed-in user is searched by their saved address id, and anyone else by the
        // coordinates stored in Hawk, which default to empty strings.
        if (getUser() != null)
        {
            url += "address_id=" + getUser()?.address?.id
            url2 += "address_id=" + getUser()?.address?.id
        } else
        {
            url += "latitude=" + Hawk.get("Latitude", "") + "&longitude=" + Hawk.get("Longitude", "")
            url2 += "latitude=" + Hawk.get("Latitude", "") + "&longitude=" + Hawk.get("Longitude", "")
        }
    }

    private lateinit var mainActivity: MainActivity
    private lateinit var root: View

    /**
     * Sets the toolbar colour and the first tab's title depending on whether the app is in market
     * mode; the tab logic itself is the same in both modes.
     */
    private fun market()
    {
        if (App.market)
        {
            root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.market))
            root.findViewById<TextView>(R.id.rest_tab).text = resources.getString(R.string.markets)
        } else
        {
            root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary))
            root.findViewById<TextView>(R.id.rest_tab).text = resources.getString(R.string.restaurants)
        }
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        // Clearing after super discards everything the superclass saved, so no view state is
        // restored for this fragment.
        outState.clear()
    }

    private fun initViews()
    {
        // The empty click handlers consume taps on these containers and do nothing else.
        root.findViewById<RelativeLayout>(R.id.rl_main_search_container).setOnClickListener()
        {

        }
        root.findViewById<TextView>(R.id.rest_tab).setOnClickListener()
        {
            // Switching only happens when the other tab is active, so tapping the current tab does
            // not refetch. Clearing the list makes getRestData reset to page 1 and refresh the
            // whole adapter.
            if (!isRest)
            {
                isRest = true

                restData.clear()

                root.findViewById<TextView>(R.id.rest_tab).setBackgroundColor(ContextCompat.getColor(mainActivity, android.R.color.transparent))
                root.findViewById<TextView>(R.id.rest_tab).setTextColor(ContextCompat.getColor(mainActivity, android.R.color.white))
                root.findViewById<TextView>(R.id.meal_tab).setBackgroundColor(ContextCompat.getColor(mainActivity, android.R.color.white))
                root.findViewById<TextView>(R.id.meal_tab).setTextColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary))

                root.findViewById<RelativeLayout>(R.id.rest_section).visibility = View.VISIBLE
                root.findViewById<RelativeLayout>(R.id.meal_section).visibility = View.INVISIBLE
                getRestData()
            }
        }

        root.findViewById<TextView>(R.id.meal_tab).setOnClickListener()
        {
            if (isRest)
            {
                isRest = false

                mealData.clear()

                root.findViewById<TextView>(R.id.rest_tab).setBackgroundColor(ContextCompat.getColor(mainActivity, android.R.color.white))
                root.findViewById<TextView>(R.id.rest_tab).setTextColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary))
                root.findViewById<TextView>(R.id.meal_tab).setBackgroundColor(ContextCompat.getColor(mainActivity, android.R.color.transparent))
                root.findViewById<TextView>(R.id.meal_tab).setTextColor(ContextCompat.getColor(mainActivity, android.R.color.white))

                root.findViewById<RelativeLayout>(R.id.rest_section).visibility = View.INVISIBLE
                root.findViewById<RelativeLayout>(R.id.meal_section).visibility = View.VISIBLE
                getMealsData()
            }
        }

        root.findViewById<ImageView>(R.id.back).setOnClickListener()
        {
            // Closes the screen through the activity's helper and hides the soft keyboard.
            mainActivity.removeFragment(this@SearchFragment)
            activity?.hideKeyboard()
        }

        root.findViewById<CardView>(R.id.searchCard).setOnClickListener()
        {

        }

        getData()

        root.findViewById<EditText>(R.id.search).addTextChangedListener(object : TextWatcher
        {
            override fun afterTextChanged(s: Editable)
            {
                // Any edit removes the highlight from every trending chip, including edits made by
                // tapping a chip.
                dataTrends.forEach { data ->
                    data?.choose = false
                }
                mAdapterTrend?.notifyDataSetChanged()

                // Text that is not blank searches only when its length is more than 2, and the
                // length counts spaces, so "ab" waits while " ab" searches. Text made only of
                // spaces matches neither branch, so it does nothing.
                if (s.trim().isNotEmpty())
                {
                    if (s.length > 2)
                    {
                        val newValue = s.toString()
                        root.findViewById<ImageView>(R.id.tv_fs_empty).visibility = View.VISIBLE
                        restData.clear()
                        mealData.clear()
                        mealCurrentPage = 1
                        restCurrentPage = 1
                        searchText = newValue
                        // Pending requests are disposed first, so a reply to older text cannot add
                        // items to the lists that were just cleared.
                        restDisposable?.dispose()
                        mealDisposable?.dispose()
                        if (isRest)
                            getRestData()
                        else
                            getMealsData()
                    }
                } else if (s.length < 1)
                {
                    restData.clear()
                    mealData.clear()
                    mealCurrentPage = 1
                    restCurrentPage = 1
                    searchText = s.toString()
                    // Emptying the text reloads the unfiltered results, except while a request is
                    // loading.
                    if (canDoingSearch)
                    {
                        if (isRest)
                            getRestData()
                        else
                            getMealsData()
                    }
                    root.findViewById<ImageView>(R.id.tv_fs_empty).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {

            }
        })

        root.findViewById<ImageView>(R.id.tv_fs_empty).setOnClickListener()
        {
            // canDoingSearch is set first because setText("") runs the watcher's empty-text branch
            // at once, and that branch may start a request. The dispose calls below then cancel
            // that request before the final fetch starts.
            canDoingSearch = true
            root.findViewById<EditText>(R.id.search).setText("")
            root.findViewById<ImageView>(R.id.tv_fs_empty).visibility = View.GONE
            restData.clear()
            mealData.clear()
            mealCurrentPage = 1
            restCurrentPage = 1
            searchText = ""
            canDoingSearch = true
            restDisposable?.dispose()
            mealDisposable?.dispose()
            if (isRest)
                getRestData()
            else
                getMealsData()
            dataTrends.forEach { data ->
                data?.choose = false
            }
            mAdapterTrend?.notifyDataSetChanged()
        }

        // When the field loses focus, the current non-blank term is passed to
        // Log_ProductsSearched.
        root.findViewById<EditText>(R.id.search).onFocusChange { view, hasFocus ->
            if (!hasFocus)
            {
                if (searchText.trim().isNotEmpty())
                    mainActivity.Log_ProductsSearched(searchText)
            }
        }

    }

    /**
     * Fetches one page of restaurants for searchText and appends it to restData. The term is
     * URL-encoded with UTF-8, so "thai food" is sent as "thai+food".
     */
    private fun getRestData()
    {
        if (restData.isEmpty())
            restCurrentPage = 1

        showLoading()

        restDisposable = ApiService.create2().restaurants(
            "$url&page=$restCurrentPage&search=${URLEncoder.encode(searchText, "UTF-8")}"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(

                    {

                        restDisposable?.dispose()

                        // When status is not true, a toast shows the response title and the list
                        // stays unchanged.
                        if (it.status == true)
                        {
                            dismissLoading()
                            restCanLoadMore = it.data?.more_available == "1"
                            val oldItemsCount = restData.size
                            val activeUsers = it.data?.restaurants ?: ArrayList()
                            restData.addAll(activeUsers.filterNotNull())
                            // On the first page the adapter is fully refreshed; on later pages
                            // only the new range is announced, so with 20 items shown and 20 more
                            // listed it calls notifyItemRangeInserted(20, 20).
                            if (oldItemsCount == 0)
                                root.findViewById<RecyclerView>(R.id.search_rest).adapter?.notifyDataSetChanged()
                            else
                                root.findViewById<RecyclerView>(R.id.search_rest).adapter?.notifyItemRangeInserted(oldItemsCount, it.data?.restaurants?.size ?: 0)
                        } else
                        {
                            mainActivity.showToast(it.title.toString())
                        }
                        dismissLoading()
                        // Shows the empty-state panel when no restaurants have been loaded,
                        // whatever the status was.
                        if (restData.size < 1)
                            root.findViewById<LinearLayout>(R.id.no_rest_data).visibility = View.VISIBLE
                        else
                            root.findViewById<LinearLayout>(R.id.no_rest_data).visibility = View.GONE
                    }, {

                    // Any stream error is shown as the no-internet message.
                    restDisposable?.dispose()
                dismissLoading()
                mainActivity.showToast(resources.getString(R.string.noInternet))

            }
            )
    }

    /**
     * Same flow as getRestData, except that the response groups dishes and only the first group's
     * dishes are added to mealData.
     */
    private fun getMealsData()
    {
        if (mealData.isEmpty())
            mealCurrentPage = 1
        showLoading()
        mealDisposable = ApiService.create2().dishes(
            "$url2&search=${URLEncoder.encode(searchText, "UTF-8")}&page=$mealCurrentPage"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(

                    {

                        mealDisposable?.dispose()
                        if (it.status == true)
                        {
                            mealCanLoadMore = it.data?.more_available == "1"
                            val oldItemsCount = mealData.size
                            // Dishes are added unless the group list is present and empty. A
                            // missing group list falls through to an empty ArrayList through the
                            // safe calls.
                            if (!(it.data?.dishes != null && it.data?.dishes!!.isEmpty()))
                            {
                                val activeUsers = it.data?.dishes?.get(0)?.dishes ?: ArrayList()
                                mealData.addAll(activeUsers.filterNotNull())
                            }
                            if (oldItemsCount == 0)
                                root.findViewById<RecyclerView>(R.id.search_meal_recycler).adapter?.notifyDataSetChanged()
                            else
                                root.findViewById<RecyclerView>(R.id.search_meal_recycler).adapter?.notifyItemRangeInserted(oldItemsCount, it.data?.dishes?.firstOrNull()?.dishes?.size ?: 0)
                        } else
                        {
                            mainActivity.showToast(it.title.toString())
                        }
                        dismissLoading()
                        if (mealData.size < 1)
                            root.findViewById<LinearLayout>(R.id.no_meal_data).visibility = View.VISIBLE
                        else
                            root.findViewById<LinearLayout>(R.id.no_meal_data).visibility = View.GONE
                    }, {

                    mealDisposable?.dispose()
                dismissLoading()
                mainActivity.showToast(resources.getString(R.string.noInternet))

            }
            )
    }

    /**
     * The adapter shares restData, so appends made by getRestData appear after the notify calls.
     * Item animations are turned off for this list.
     */
    private fun initRestRecycler()
    {
        val mAdapter = PopularRestaurantsAdapter(restData, mainActivity, true, "Other")

        val mLayoutManager = LinearLayoutManager(mainActivity)

        root.findViewById<RecyclerView>(R.id.search_rest).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.search_rest).adapter = mAdapter
        root.findViewById<RecyclerView>(R.id.search_rest).layoutManager = mLayoutManager

        // The pagination callback runs when scrolling nears the end; it moves to the next page and
        // fetches only while the last response reported more_available as "1".
        root.findViewById<RecyclerView>(R.id.search_rest).pagination(mLayoutManager) {
            if (restCanLoadMore)
            {
                restCurrentPage += 1
                getRestData()
            }
        }
    }

    private fun initMealRecycler()
    {
        // Built on mealData in the same way, so every append made by getMealsData must be followed
        // by a notify call.
        val mAdapter = RestaurantMealsAdapter(mealData, mainActivity, false, "name")

        val mLayoutManager = LinearLayoutManager(mainActivity)

        root.findViewById<RecyclerView>(R.id.search_meal_recycler).layoutManager = mLayoutManager
        root.findViewById<RecyclerView>(R.id.search_meal_recycler).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.search_meal_recycler).adapter = mAdapter

        root.findViewById<RecyclerView>(R.id.search_meal_recycler).pagination(mLayoutManager) {
            if (mealCanLoadMore)
            {
                mealCurrentPage += 1
                getMealsData()
            }
        }
    }

    /**
     * Loads the trending keywords. A successful status starts the restaurant search, creates both
     * result lists and the chip row, and hides the reload button; a bad status or an error shows
     * that button instead.
     */
    private fun getData()
    {
        var disposable: Disposable? = null
        showLoading()
        disposable = ApiService.create2().getTrend().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                {

                    if (it.status == true)
                    {

                        // getRestData is called before the recyclers exist. Its reply arrives
                        // later on the main thread, by which point the adapters it notifies are
                        // set.
                        getRestData()
                        initRestRecycler()
                        initMealRecycler()

                        // Trends are appended on each success and never cleared here.
                        it.data?.keywords?.let { dataTrends.addAll(it) }
                        initTrendingRecycler()
                        root.findViewById<Button>(R.id.reload_button).visibility = View.GONE
                    } else
                    {
                        root.findViewById<Button>(R.id.reload_button).visibility = View.VISIBLE
                    }
                    dismissLoading()
                    disposable?.dispose()
                },
                {
                    root.findViewById<Button>(R.id.reload_button).visibility = View.VISIBLE
                    dismissLoading()
                    disposable?.dispose()
                }
            )
    }

    private val dataTrends: MutableList<TrendingModel.Data.Keyword?> = mutableListOf()
    /**
     * Writing the chosen keyword into the field runs the text watcher, which searches when the
     * keyword is longer than 2 characters.
     */
    private fun trendingClicked(id: String?)
    {
        root.findViewById<EditText>(R.id.search).setText(id)
        activity?.hideKeyboard()
    }

    private fun initTrendingRecycler()
    {
        // Skipped when the fragment is detached, in which case no trending row is built and
        // mAdapterTrend stays null.
        if (activity != null)
        {
            mAdapterTrend = TrendingSearchesAdapter(mainActivity, dataTrends) {
                trendingClicked(it)
            }

            val manager = LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false)
            root.findViewById<RecyclerView>(R.id.trendingRecycler).layoutManager = manager
            root.findViewById<RecyclerView>(R.id.trendingRecycler).itemAnimator = null
            root.findViewById<RecyclerView>(R.id.trendingRecycler).adapter = mAdapterTrend
        }
    }


    override fun onDestroy()
    {
        super.onDestroy()
        // Stops any search still pending when the fragment is destroyed, so its callback does not
        // touch the views.
        mealDisposable?.dispose()
        restDisposable?.dispose()
    }

    /**
     * Shows the loading overlay and blocks the search that runs when the text is emptied, until
     * dismissLoading runs.
     */
    fun showLoading()
    {
        root.findViewById<RelativeLayout>(R.id.loadingSection).visibility = View.VISIBLE
        canDoingSearch = false
    }

    fun dismissLoading()
    {
        root.findViewById<RelativeLayout>(R.id.loadingSection).visibility = View.INVISIBLE
        canDoingSearch = true
    }
}
