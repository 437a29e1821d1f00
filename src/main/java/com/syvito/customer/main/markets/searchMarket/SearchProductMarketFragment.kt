/*
 * Shows one market's header and a paged grid of its products, filtered by a search box.
 * onViewCreated reads a category, an initial search text and a JSON-encoded restaurant from the
 * arguments, then initView fills the header, wires the search and cancel controls, builds the grid
 * and starts the first request. Every request goes through getDishes, which builds its query from
 * the shared searchText, restaurantId, mealCurrentPage and categoryId fields and appends the
 * results to mealData, the list the adapter draws. Results are only ever appended, so each new
 * query must first clear mealData and reset the page. The single disposable field cancels an older
 * request and also tells the pagination check whether a request is still running.
 */
package com.syvito.customer.main.markets.searchMarket

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.markets.market.adapter.MarketProductGridLayoutAdapter
import com.syvito.customer.main.markets.marketRankings.MarketRankingsFragment
import com.syvito.customer.main.markets.searchMarket.model.DishesByRestaurants
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResult
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.calculateNoOfColumns
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.refresh
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showToast
import com.google.gson.Gson
import com.mcxiaoke.koi.ext.KoiTextWatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder

class SearchProductMarketFragment : Fragment() {
    private lateinit var root: View
    private lateinit var mainActivity: MainActivity
    private var mAdapterSearchMarketProduct: MarketProductGridLayoutAdapter? = null
    /**
     * One-based page number sent as page; new searches reset it to 1 and pagination increments it.
     */
    private var mealCurrentPage = 1
    /**
     * Taken from the last successful response's more_available being "1"; pagination reads it
     * before asking for the next page.
     */
    private var mealCanLoadMore = false
    /**
     * Sent as parent_category_id; any non-blank text change and the cancel button clear it, so the
     * next search covers the whole branch.
     */
    private var categoryId: String? = ""
    private var text: String? = ""
    private var searchText: String? = ""
    private var data: DishesByRestaurants.Data.Restaurant? = null
    private var restaurantId: String = ""
    /**
     * The adapter holds this same list, so changes show up after notifyDataSetChanged.
     */
    private val mealData: MutableList<DishesListResult.Data.Dishe> = ArrayList()
    private var disposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_search_product_market, container, false)
        return root.rootView
    }

    /**
     * This is a member function, so an existing instance is needed to call it. The data string
     * must be the JSON of a DishesByRestaurants.Data.Restaurant, because onViewCreated parses it
     * back with Gson.
     */
    fun newInstance(category_id: String, data: String, text: String):SearchProductMarketFragment {
        val fragment = SearchProductMarketFragment()
        val bundle = Bundle()
        bundle.putString("category_id", category_id)
        bundle.putString("text", text)
        bundle.putString("data", data)
        fragment.arguments = bundle
        return fragment
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        categoryId = arguments?.getString("category_id", "")
        text = arguments?.getString("text", "")
        val gson = Gson()
        val json = arguments?.getString("data", "")
        data = gson.fromJson(json, DishesByRestaurants.Data.Restaurant::class.java)
        initView(data)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(data: DishesByRestaurants.Data.Restaurant?) {
        root.findViewById<TextView>(R.id.restaurant_name).text = data?.title
        // Category titles are joined with dashes, for example A and B become "A - B".
        val categoriesText = data?.categories?.map { it?.title }?.joinToString(" - ")
        root.findViewById<TextView>(R.id.categories).text = categoriesText
        root.findViewById<ImageView>(R.id.iv_fsp_back)
            .setOnClickListener { mainActivity.removeFragment(this) }
        // consumes clicks so they don't reach the views underneath
        root.findViewById<ConstraintLayout>(R.id.cl_fsp_no_click).setOnClickListener {   }
        val petImage = root.findViewById<ImageView>(R.id.iv_fsp_market_image)
        petImage.loadLocalImage2(data?.logo)
        // Opens the rankings fragment for the same restaurant id and records it as
        // MainActivity.currentFragment.
        root.findViewById<CardView>(R.id.cv_fms_restaurant_container).setOnClickListener {
            val restaurantFragment = MarketRankingsFragment().newInstance(data?.id)
            mainActivity.addFragment(R.id.content_frame, restaurantFragment, "MarketFragment")
            MainActivity.currentFragment = restaurantFragment
        }
        // The rating is compared as text: only exactly "0.0" shows the placeholder, while "7.5"
        // shows "7.5 / 10".
        if (data?.rating == "0.0") {
            root.findViewById<TextView>(R.id.textRating).text = "  - / 10"
        } else {
            root.findViewById<TextView>(R.id.textRating).text = data?.rating + " / 10"
        }

        // Only is_open equal to "1" counts as open; any other value, null included, gets the
        // closed label and colours.
        if (data?.is_open == "1") {
            root.findViewById<TextView>(R.id.text_open).text = mainActivity.getString(R.string.open)
            root.findViewById<TextView>(R.id.text_open)
                .setTextColor(ContextCompat.getColor(mainActivity, R.color.newGreenColor))
            root.findViewById<TextView>(R.id.text_open).setBackgroundResource(R.drawable.e1)

        } else {
            root.findViewById<TextView>(R.id.text_open).text =
                mainActivity.getString(R.string.closed)
            root.findViewById<TextView>(R.id.text_open)
                .setTextColor(ContextCompat.getColor(mainActivity, R.color.redColor))
            root.findViewById<TextView>(R.id.text_open).setBackgroundResource(R.drawable.d5)
        }
        val editTextSearchMarket = root.findViewById<EditText>(R.id.et_fsp_search)
        // Runs on every keystroke. Empty or whitespace-only text is ignored, so erasing the text
        // does not reload; only the cancel button does.
        editTextSearchMarket.addTextChangedListener(object: KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.trim().isNotEmpty()) {
                    searchText=s.trim().toString()
                    mealData.clear()
                    mealCurrentPage = 1
                    categoryId=""
                    root.findViewById<ImageView>(R.id.iv_fsp_cancel_search)
                        .visibility = VISIBLE
                    getDishes()
                }
            }
        })

        // Resets the same state as a new search, but with an empty search text, so the unfiltered
        // list loads again.
        root.findViewById<ImageView>(R.id.iv_fsp_cancel_search).setOnClickListener {
            mealData.clear()
            mealCurrentPage = 1
            categoryId=""
            root.findViewById<ImageView>(R.id.iv_fsp_cancel_search)
                .visibility = GONE
            root.findViewById<EditText>(R.id.et_fsp_search).setText("")
            searchText=""
            getDishes()
        }
        restaurantId = data?.id.toString()
        // The watcher is already attached, so a non-blank initial text triggers a search that
        // clears categoryId. The call below then starts a second request that disposes the first.
        // With blank text the argument's categoryId survives and filters the first load.
        root.findViewById<EditText>(R.id.et_fsp_search).setText(text)
        initProductRecycler()
        getDishes()
    }

    private fun getDishes() {
        // The search text is URL-encoded for the query string, for example "red apple" becomes
        // "red+apple".
        val encodedSearch = URLEncoder.encode(searchText.toString(), "UTF-8")
        // Disposing any running request first means only the latest query can append to mealData.
        disposable?.dispose()
        disposable= ApiService.Factory.create2()
            .dishes("${BaseApi.url2}v1/products/index?branch_id=$restaurantId&search=$encodedSearch&page=${mealCurrentPage}&parent_category_id=$categoryId")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged().subscribe(
                { categoryData: DishesListResult ->
                    disposable?.dispose()
                    // Only the first group's dishes are appended, with nulls dropped; a missing
                    // group appends nothing.
                    if (categoryData.status == true) {
                        mealCanLoadMore = categoryData.data?.more_available == "1"
                        mealData.addAll(categoryData.data?.dishes?.get(0)?.dishes?.filterNotNull() ?: ArrayList())
                        mAdapterSearchMarketProduct?.notifyDataSetChanged()
                    } else {
                        mainActivity.showToast(categoryData.title.toString())
                    }
                    // Hides the loading overlay after a success or a failed status.
                    dismissLoading()
                },
                {
                    // Any error, not just a network one, shows the no-internet toast.
                    disposable?.dispose()
                    dismissLoading()
                    mainActivity.showToast(resources.getString(R.string.noInternet))
                })
    }

    /**
     * Disposing here stops a late response from touching the views once they are gone.
     */
    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * The page number is kept, so this re-requests only the current page: after paging to 3 the
     * list holds page 3's items alone.
     */
    fun refreshGetDishes() {
        mealData.clear()
        getDishes()
    }

    private fun initProductRecycler() {
        // The adapter's callback asks the activity to refresh.
        mAdapterSearchMarketProduct = MarketProductGridLayoutAdapter(mealData, mainActivity) { mainActivity.refresh() }
        val noOfColumns = calculateNoOfColumns(mainActivity, 115F, 5F)
        val gridLayoutManager = GridLayoutManager(mainActivity, noOfColumns)
        root.findViewById<RecyclerView>(R.id.rv_fps_product)?.layoutManager = gridLayoutManager
        // With no item animator, notifyDataSetChanged redraws without change animations.
        root.findViewById<RecyclerView>(R.id.rv_fps_product)?.itemAnimator = null
        root.findViewById<RecyclerView>(R.id.rv_fps_product)?.adapter = mAdapterSearchMarketProduct
        root.findViewById<RecyclerView>(R.id.rv_fps_product).pagination(gridLayoutManager) {
            // isDisposed != false is true when there is no disposable yet or it has been disposed.
            // Both callbacks dispose it, so a new page is requested only when no request is
            // running and the server reported more.
            if (mealCanLoadMore && disposable?.isDisposed != false){
                mealCurrentPage++
                getDishes()}
        }
    }

    /**
     * The overlay is only hidden here; nothing in this class shows it again for later pages.
     */
    private fun dismissLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = GONE
    }
}
