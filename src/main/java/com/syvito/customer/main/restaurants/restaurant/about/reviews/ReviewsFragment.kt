/*
 * Shows a branch's reviews in a paged list, fetching each page from the server and appending it to
 * one list that the adapter displays. onViewCreated reads the branch id, sets up the list and
 * requests page 1. Scrolling to the end requests the next page, but only while the last response
 * reported more reviews. Each response either appends reviews and toggles the empty-state text, or
 * turns a server error code into a logout or a toast, and then hides both loading indicators. The
 * scroll callback and the response handlers share the page counter, the review list and the
 * more-available flag.
 */
package com.syvito.customer.main.restaurants.restaurant.about.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.restaurants.restaurant.about.reviews.adapter.ReviewsAdapter
import com.syvito.customer.main.restaurants.restaurant.about.reviews.model.Reviews
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ReviewsFragment : Fragment() {

    private lateinit var mainActivity: MainActivity
    private lateinit var root: View
    private var mAdapter: ReviewsAdapter? = null
    private var disposable: Disposable? = null
    private var currentPage = 1
    private var canLoadMore = false
    private var data: MutableList<Reviews.Data.Review> = ArrayList()
    private var branchId: String = ""

    /**
     * Builds a new fragment and stores the branch id under "branchId", the key onViewCreated reads
     * back.
     */
    fun newInstance(branchId: String?): ReviewsFragment {
        val fragment = ReviewsFragment()
        val args = Bundle()
        args.putString("branchId", branchId)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_reviews, container, false)
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        // If the argument is absent, calling toString on the null value yields the text "null",
        // and that text goes into the request URL.
        branchId = arguments?.getString("branchId").toString()
        // The adapter is created before the first request, so the list is ready when the first
        // response calls notifyDataSetChanged.
        initRecycler()
        getData()
    }

    private fun getData() {

        // The URL carries the branch id and the current page, e.g. branch "7" on page 2 gives
        // "v1/branches/reviews?branch_id=7&page=2". The request runs on the io scheduler, and
        // results come back on the main thread because the handlers touch views.
        disposable = ApiService.Factory.create2().getBranchReviews(
            BaseApi.url2 + "v1/branches/reviews?branch_id=" + branchId + "&page=" + currentPage
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ res ->
                disposable?.dispose()
                if (res.status == true) {
                    // Paging stays enabled only when more_available is exactly "1". Any other
                    // value, or missing data, stops further page requests.
                    canLoadMore = res.data?.more_available == "1"

                    val moreData = res.data?.reviews ?: arrayListOf()

                    // Pages are appended rather than replacing earlier ones, so page 2's reviews
                    // follow page 1's.
                    data.addAll(moreData)

                    mAdapter?.notifyDataSetChanged()

                    // Only the accumulated list is checked, so an empty later page does not bring
                    // back the no-data text once earlier reviews are shown.
                    if (data.size == 0) {
                        root.findViewById<TextView>(R.id.tv_fr_no_data).visibility = View.VISIBLE
                    } else {
                        root.findViewById<TextView>(R.id.tv_fr_no_data).visibility = View.GONE
                    }

                } else {
                    // Several authentication-related codes log the user out. For
                    // "exception_occurred", the nested exception message is mapped instead.
                    // Unmatched codes show the response title as a toast.
                    when (res.errors?.global) {
                        "user_not_defined" -> {
                            mainActivity.logout()
                        }
                        "token_not_provided" -> {
                            mainActivity.logout()
                        }
                        "token_invalid" -> {
                            mainActivity.logout()
                        }
                        "token_expired" -> {
                            mainActivity.logout()
                        }
                        "exception_occurred" -> {
                            when (res.errors?.exception?.message) {
                                "validation_error" -> {
                                    mainActivity.showToast(
                                        resources.getString(R.string.validation_error)
                                    )
                                }
                                "this_account_does_not_exist" -> {
                                    mainActivity.logout()
                                }
                                "user_not_defined" -> {
                                    mainActivity.logout()
                                }
                                "token_invalid" -> {
                                    mainActivity.logout()
                                }
                                "token_not_provided" -> {
                                    mainActivity.logout()
                                }
                                "token_expired" -> {
                                    mainActivity.logout()
                                }
                                else -> mainActivity.showToast(res.title.toString())
                            }
                        }
                        "validation_error" -> {
                            mainActivity.showToast(
                                resources.getString(R.string.validation_error)
                            )
                        }
                        "this_account_does_not_exist" -> {
                            mainActivity.logout()
                        }
                        else -> mainActivity.showToast(res.title.toString())
                    }
                }
                // Both indicators are hidden whether the response succeeded or carried an error.
                dismissLoading()
                dismissLoadingMor()
            }, {
                disposable?.dispose()
                // On failure the counter steps back so the next scroll retries the same page. For
                // example, a failed page 3 resets the counter to 2, and the next scroll raises it
                // to 3 again. Page 1 never drops below 1.
                if (currentPage > 1) currentPage -= 1
                dismissLoading()
                dismissLoadingMor()
                mainActivity.showToast(resources.getString(R.string.noInternet))
            })

    }

    private fun initRecycler() {
        // The adapter is given the same data list that getData appends to.
        mAdapter = ReviewsAdapter(data, mainActivity)
        val layoutManager = LinearLayoutManager(mainActivity)
        root.findViewById<RecyclerView>(R.id.rv_fr_comments).layoutManager = layoutManager
        root.findViewById<RecyclerView>(R.id.rv_fr_comments).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.rv_fr_comments).adapter = mAdapter

        // Load the next page when the list is scrolled to its end
        root.findViewById<RecyclerView>(R.id.rv_fr_comments)
            .pagination(layoutManager) {
                // The counter is raised before getData runs, so the request asks for the next
                // page.
                if (canLoadMore) {
                    currentPage += 1
                    showLoadingMor()
                    getData()
                }
            }
    }

    private fun dismissLoading() {
        // INVISIBLE hides the initial loading section while keeping its layout space.
        root.findViewById<RelativeLayout>(R.id.loadingSection).visibility = View.INVISIBLE
    }

    private fun showLoadingMor() {
        root.findViewById<ProgressBar>(R.id.loading_image5).visibility = View.VISIBLE
    }

    private fun dismissLoadingMor() {
        root.findViewById<ProgressBar>(R.id.loading_image5).visibility = View.GONE
    }

    override fun onDestroyView() {
        // Disposing the pending request stops its callbacks from reaching views after the view
        // hierarchy is gone.
        disposable?.dispose()
        super.onDestroyView()
    }

}
