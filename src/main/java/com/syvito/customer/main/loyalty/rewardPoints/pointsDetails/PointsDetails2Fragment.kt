/*
 * Shows a paged list of wallet transactions fetched from the server. onViewCreated reads the
 * "type" argument, requests the current page and builds the recycler. Scroll-driven pagination
 * then requests the next page while the last response reported more available. Each successful
 * response appends rows to a list shared with the adapter and switches between the list and the
 * empty view. Session error codes log the user out and other failures show a toast. Pending
 * requests are held in a CompositeDisposable that is cleared in onDestroy.
 */
package com.syvito.customer.main.loyalty.rewardPoints.pointsDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.loyalty.wallet.adapter.TransactionsAdapter
import com.syvito.customer.main.loyalty.wallet.model.TransactionsModel
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.showToast

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_points_details2.view.*

class PointsDetails2Fragment : Fragment() {
    private lateinit var root: View
    // This list is handed to the adapter and grown in place, and each append is followed by
    // notifyDataSetChanged.
    private var dataTransactions: MutableList<TransactionsModel.Data.Transaction> = mutableListOf()
    private var mAdapterTransactions : TransactionsAdapter? = null
    // Stays false until a response arrives, so scrolling before the first page loads requests
    // nothing.
    private var canLoadMore = false
    // One-based page number placed in the request's query string.
    private var currentPage = 1
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.fragment_points_details2, container, false)
        // root was inflated without a parent, so its rootView is root itself.
        return root.rootView
    }

    private var type: String? = null
    // Although it is called on an instance, it builds and returns a separate fragment whose only
    // state is the "type" argument.
    fun newInstance(type: String?): PointsDetails2Fragment {
        val fragment = PointsDetails2Fragment()
        val args = Bundle()
        args.putString("type", type)
        fragment.arguments = args
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default also applies when the stored value is null, so a fragment made with
        // newInstance(null) gets "".
        type = arguments?.getString("type", "")

        // The response is delivered on the main thread after this method returns, so by then the
        // adapter below already exists.
        getTransactions()
        initTransactionsRecycler()
        initViews()
    }

    private fun initTransactionsRecycler() {
        mAdapterTransactions =
            TransactionsAdapter(dataTransactions, requireActivity(),type)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        root.rvFpdTransactions.layoutManager = layoutManager
        root.rvFpdTransactions.itemAnimator = null
        root.rvFpdTransactions.adapter = mAdapterTransactions
        // Example: page 1 returns more_available "1", so canLoadMore becomes true, and scrolling
        // to the end requests page=2.
        root.rvFpdTransactions.pagination(layoutManager) {
            if (canLoadMore) {
                currentPage += 1
                getTransactions()
            }
        }

    }


    private fun getData() {
    }

    private fun initViews() {
    }

    private fun getTransactions() {
        requireActivity().hideKeyboard()
        showLoading()

        disposables.add(ApiService.create2()
            .getTransactions(BaseApi.url2+"v1/wallet/transactions?page=$currentPage")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                // A null status is treated like false and falls through to the error branches.
                if (it.status == true) {
                    it.data?.transactions?.let { it1 ->
                        dataTransactions.addAll(it1)
                    }
                    mAdapterTransactions?.notifyDataSetChanged()
                    // Only the exact string "1" keeps paging on; "0" or a missing value stops it.
                    canLoadMore = it.data?.more_available == "1"
                    // The check runs after the append, so the empty view shows only when no page
                    // has delivered any rows.
                    if (dataTransactions.isEmpty()) {
                        root.no_data.visibility = VISIBLE
                        root.rvFpdTransactions.visibility = GONE
                    } else {
                        root.no_data.visibility = GONE
                        root.rvFpdTransactions.visibility = VISIBLE
                    }
                } else if (it.errors?.global != null) {
                    // Session-related errors log the user out
                    when (it.errors.global) {
                        "user_not_defined" -> {
                            requireActivity().logout()
                        }
                        "token_not_provided" -> {
                            requireActivity().logout()
                        }
                        "token_invalid" -> {
                            requireActivity().logout()
                        }
                        "this_account_does_not_exist" -> {
                            requireActivity().logout()
                        }
                        "token_expired" -> {
                            requireActivity().logout()
                        }
                        "validation_error" -> {
                            requireActivity().showToast(resources.getString(R.string.validation_error))
                        }
                        else -> {
                            requireActivity().showToast(it.title.toString())
                        }
                    }
                } else {
                    requireActivity().showToast(it.title.toString())
                }
                // Loading is dismissed on every outcome of a response, both success and error.
                dismissLoading()
            }, {
                // Besides network failures, RxJava routes any exception thrown in the success
                // lambda here, so it also ends with this toast.
                dismissLoading()
                requireActivity().showToast(resources.getString(R.string.noInternet))
            }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes in-flight requests so their callbacks no longer run against this fragment's
        // views.
        disposables.clear()
    }

    private fun showLoading() {
        root.loading_section.visibility = VISIBLE
    }

    private fun dismissLoading() {
        // INVISIBLE keeps the loading section's space in the layout, unlike GONE.
        root.loading_section.visibility = INVISIBLE
    }
    fun refresh() {
        // Reloads only when nothing has been loaded yet: it restarts from page 1 and re-reads type
        // before requesting again.
        if (dataTransactions.isNullOrEmpty()) {
            dismissLoading()
            currentPage = 1
            type = arguments?.getString("type", "")
            getTransactions()
        }
    }

}
