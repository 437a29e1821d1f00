/*
 * Shows the user's favourite branches in a paged list, fetching each page from the favourites
 * endpoint and appending it to one list that the recycler adapter reads directly. onViewCreated
 * starts the first fetch and then installs the adapter, so the asynchronous result, delivered
 * later on the main thread, finds the adapter already in place. Scrolling to the end requests the
 * next page only while the last response said more were available. Returning to the screen with
 * the stored refresh flag set clears the list and reloads from page one.
 */
package com.syvito.customer.main.favourite.restaurants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.favourite.model.FavoriteRestaurantModel
import com.syvito.customer.main.home.popular.PopularRestaurantsAdapter
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.showToast
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FavouriteRestaurantsFragment : Fragment() {

    private lateinit var activity: MainActivity
    private lateinit var root: View

    // Rx variables
    private var disposable: Disposable? = null

    // arrayLists
    private val data: MutableList<RestaurantList.Data.Restaurant> = ArrayList()

    // variables
    private var currentPage = 1
    /**
     * Set only from a successful response's more_available, and false until then, so pagination
     * does nothing before the first page arrives.
     */
    private var canLoadMore = false
    /**
     * Recomputed on each read, so every request carries the current value of currentPage.
     */
    private val url: String
        get() = BaseApi.url2 + "v1/favorites/list?type=BRANCH&page=" + currentPage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        root = inflater.inflate(R.layout.fragment_favourite_restaurants, container, false)

        // With attachToRoot false the inflated view has no parent, so rootView is the inflated
        // view itself.
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // activity reference
        activity = getActivity() as MainActivity

        // get data for first time
        getData()

        // init recycler view
        initRecycler()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle after the base class has written into it, so no saved state reaches a
        // recreated fragment.
        outState.clear()
    }

    override fun onDestroyView() {
        // Cancels a request still in flight so its callback cannot touch the destroyed view.
        disposable?.dispose()
        super.onDestroyView()
    }

    private fun getData() {
        // An empty list means a fresh load, so the page is forced back to 1 whatever the counter
        // held.
        if (data.isEmpty()) {
            currentPage = 1
        }

        requireActivity().hideKeyboard()
        showLoading()
        disposable = ApiService.Factory.create2().getfavorite(
            url
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                { res ->
                    when (res.isSuccessful) {
                        true -> {
                            // This local shadows the list field, which is reached as this.data
                            // below.
                            val data = Gson().fromJson(
                                res.body()?.string(),
                                FavoriteRestaurantModel::class.java
                            )

                            if (data.status == true) {
                                // Only the exact string "1" enables further paging; anything else,
                                // or a missing value, stops it.
                                canLoadMore = data.data?.more_available == "1"

                                // get new items & add its to data
                                val newItemIndex = this.data.size
                                data.data?.favorites?.let { this.data.addAll(it) }

                                // refresh recycler view
                                if (newItemIndex == 0) {
                                    // The list was empty before this page, so the whole adapter is
                                    // refreshed.
                                    root.findViewById<RecyclerView>(R.id.recycler).adapter?.notifyDataSetChanged()
                                } else {
                                    // The start index is the old size: with 10 rows shown and 5
                                    // received, rows 10 to 14 are inserted.
                                    root.findViewById<RecyclerView>(R.id.recycler).adapter?.notifyItemRangeInserted(
                                        newItemIndex,
                                        data.data?.favorites?.size ?: 0
                                    )
                                }
                            } else {
                                requireActivity().showToast(
                                    message = data.title.toString()
                                )
                            }

                            dismissLoading()

                            // Visibility is decided from this response's item count, not from the
                            // whole list.
                            if ((data.data?.favorites?.size ?: 0) < 1) root.findViewById<TextView>(
                                R.id.no_data
                            ).visibility = View.VISIBLE
                            else root.findViewById<TextView>(R.id.no_data).visibility = View.GONE
                        }
                        else -> {
                            // The error body is parsed with the same model, and its message is
                            // shown, or an empty text when it is absent.
                            val data = Gson().fromJson(
                                res.errorBody()!!.string(),
                                FavoriteRestaurantModel::class.java
                            )
                            dismissLoading()
                            requireActivity().showToast(
                                message = data?.message ?: ""
                            )
                        }
                    }
                    // Each request is one-shot, so the subscription is released once its result is
                    // handled.
                    disposable?.dispose()
                },
                { throwable ->
                    disposable?.dispose()
                    dismissLoading()
                    // Any failure, whatever its cause, is reported with the no-internet text.
                    requireActivity().showToast(resources.getString(R.string.noInternet))
                })
    }

    private fun initRecycler() {

        // The adapter gets the same list instance that getData fills, so later pages only need a
        // notify call.
        val recyclerAdapter = PopularRestaurantsAdapter(
            data = data,
            activity = activity,
            takeaway = false,
            status = "Other"
        )
        val layoutManager = LinearLayoutManager(activity)

        root.findViewById<RecyclerView>(R.id.recycler).layoutManager = layoutManager
        // With no item animator, inserted pages appear without animation.
        root.findViewById<RecyclerView>(R.id.recycler).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.recycler).adapter = recyclerAdapter

        // pagination
        root.findViewById<RecyclerView>(R.id.recycler).pagination(layoutManager = layoutManager, callback = {
            if (canLoadMore) {
                // The url getter picks up the incremented page on the next request.
                currentPage += 1
                getData()
            }
        })
    }

    private fun showLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        // INVISIBLE rather than GONE keeps the overlay's space in the layout.
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()

        // The flag is a stored string and is reset before reloading, so one refresh request causes
        // one reload.
        if (Hawk.get("refreshFavoriteRestaurants", "") == "true") {
            Hawk.put("refreshFavoriteRestaurants","false")
            currentPage = 1
            // Clearing makes the next result take the full-refresh branch in getData.
            data.clear()
            getData()
        }
    }
}
