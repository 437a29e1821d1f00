/*
 * Shows the user's favourite dishes in a paged list loaded from the favorites endpoint with type
 * DISH. getData builds the page URL from currentPage and requests it off the main thread. It
 * parses the JSON with Gson and appends the dishes to the data list that initRecycler handed to
 * the adapter, then notifies the adapter of the change. Scrolling loads the next page only while
 * the last response said more were available, and onResume reloads from page one when a stored
 * refresh flag is set.
 */
package com.syvito.customer.main.favourite.meals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.favourite.model.FavoriteMealsModel
import com.syvito.customer.main.restaurants.restaurant.deals.model.DealsList
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.showToast
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_favourite_meals.view.*
import okhttp3.ResponseBody

class FavouriteMealsFragment : Fragment() {
    /**
     * Set from the last response's more_available flag, and checked before the scroll callback
     * fetches the next page.
     */
    private var canLoadMore = false
    private var disposable: Disposable? = null
    private lateinit var root: View
    /**
     * The adapter is given this same list, so pages are appended here and the adapter is notified;
     * replacing the list would disconnect it from the adapter.
     */
    private var data: MutableList<DealsList.Data.Dishe> = arrayListOf()
    private var currentPage = 1
    private var url = BaseApi.url2 + "v1/favorites/list?type=DISH&page=" + currentPage

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root =
            inflater.inflate(R.layout.fragment_favourite_meals, container, false)
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
        initRecycler()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }


    private fun getData() {
        // An empty list means nothing has loaded yet, so the request starts again from page 1.
        if (data.isEmpty()) {
            currentPage = 1
        }
        url = BaseApi.url2 + "v1/favorites/list?type=DISH&page=" + currentPage
        activity?.let { it.hideKeyboard() }
        showLoading()
        disposable =
            ApiService.Factory.create2().getfavorite(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ res ->
                    if (!res.isSuccessful) {
                        val gson = Gson()
                        val model =
                            gson.fromJson(
                                (res.errorBody() as ResponseBody).string(),
                                FavoriteMealsModel::class.java
                            )

                        activity?.let { activity ->
                            activity.showToast(model?.message ?: "")
                        }
                        dismissLoading()
                    } else {
                        val gson = Gson()
                        val model =
                            gson.fromJson(res.body()?.string(), FavoriteMealsModel::class.java)
                        if (model.status == true) {
                            // The server sends the flag as a string, and only exactly "1" allows
                            // another page.
                            canLoadMore = model.data?.more_available == "1"
                            val positionStart = data.size

                            data.addAll(model.data?.favorites ?: arrayListOf())
                            // The first page fills an empty list, so the whole adapter is
                            // refreshed. A later page is reported as an inserted range, e.g. 20
                            // new items at position 20.
                            if (positionStart == 0) {
                                root.recycler.adapter?.notifyDataSetChanged()
                            } else {

                                root.recycler.adapter?.notifyItemRangeInserted(
                                    positionStart,
                                    model.data?.favorites?.size ?: 0
                                )
                            }

                        } else {
                            activity?.let { activity ->
                                activity.showToast(
                                    model.title.toString()
                                )
                            }

                        }

                        dismissLoading()
                        // Visibility follows the size of the page just received, not of the whole
                        // list.
                        if ((model.data?.favorites?.size ?: 0) < 1) {

                            root.no_data.visibility = View.VISIBLE
                        } else {
                            root.no_data.visibility = View.GONE
                        }


                    }

                    // The request is disposed once its response has been handled.
                    disposable?.dispose()

                }, {

                    disposable?.dispose()
                    dismissLoading()
                    activity?.showToast(
                        resources.getString(R.string.noInternet)
                    )
                })
    }

    //recycler list
    private fun initRecycler() {
        val adapter = activity?.let { FavouriteMealsAdapter(data, it) }
        val layoutManager =
            LinearLayoutManager(activity)
        root.recycler.layoutManager = layoutManager
        root.recycler.itemAnimator = null
        root.recycler.adapter = adapter

        // Each time the end of the list is reached, currentPage is advanced before fetching, so
        // getData builds its URL with the new page number.
        root.recycler.pagination(layoutManager) {
            if (canLoadMore) {
                currentPage = currentPage.plus(1)
                getData()

            }
        }

    }


    private fun showLoading() {
        root.loading_section.visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        // INVISIBLE keeps the overlay's space in the layout.
        root.loading_section.visibility = View.INVISIBLE
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Other code can set this stored string to "true". It is reset before reloading, so the
        // list is rebuilt once for each time the flag is set.
        if (Hawk.get<String>("refreshFavoriteMeals", "") == "true") {
            Hawk.put("refreshFavoriteMeals", "false")
            currentPage = 1
            data.clear()
            getData()
        }
    }

}
