/*
 * Shows the wallet transactions as a paged list, with a loading overlay and an empty-state label.
 * onViewCreated reads the type argument, starts the first page request and then attaches the
 * adapter, which shares the dataTransactions list. Each successful response appends to that list,
 * sets canLoadMore and toggles the empty view. The scroll listener then bumps currentPage to fetch
 * the next page. The running request is kept in App.disposable so onDestroy can dispose it.
 */
package com.syvito.customer.main.loyalty.rewardPoints.pointsDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PointsDetailsFragment : Fragment() {

    private lateinit var root: View
    private var mAdapterTransactions: TransactionsAdapter? = null
    /**
     * The adapter holds this same list, so rows appended here appear after notifyDataSetChanged;
     * nothing shown here ever clears it.
     */
    private var dataTransactions: MutableList<TransactionsModel.Data.Transaction> = mutableListOf()
    private var type: String? = null
    /**
     * This is the 1-based page sent as the page query parameter, and scrolling to the end advances
     * it.
     */
    private var currentPage = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.fragment_points_details, container, false)
        return root.rootView
    }

    /**
     * Stores type under the "type" key in a new fragment's arguments, where onViewCreated and
     * refresh read it back.
     */
    fun newInstance(type: String?): PointsDetailsFragment {
        val f = PointsDetailsFragment()
        val args = Bundle()
        args.putString("type", type)
        f.arguments = args
        return f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives "" when the key is absent, and null when there are no arguments at all.
        type = arguments?.getString("type", "")
        // The request starts before the adapter exists, but its result is posted to the main
        // thread and so runs after this method has set the adapter.
        getTransactions()
        initTransactionsRecycler()
        initViews()
    }

    /**
     * Stays false until a successful response, so scrolling before then loads nothing.
     */
    private var canLoadMore: Boolean = false

    private fun initTransactionsRecycler() {
        // The type is passed to the adapter, which receives the list by reference rather than as a
        // copy.
        mAdapterTransactions = TransactionsAdapter(dataTransactions, requireActivity(), type)
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        root.findViewById<RecyclerView>(R.id.rv_fpd_transactions).layoutManager = linearLayoutManager
        root.findViewById<RecyclerView>(R.id.rv_fpd_transactions).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.rv_fpd_transactions).adapter = mAdapterTransactions
        // Loads the next page when the list is scrolled to its end
        root.findViewById<RecyclerView>(R.id.rv_fpd_transactions).pagination(linearLayoutManager) {
            // For example, page 1 answers with more_available "1", and reaching the end of the
            // list then requests page=2.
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
        var request: Disposable? = null
        // The request runs on the io scheduler and delivers its callbacks on the main thread.
        request = ApiService.create2().getTransactions(BaseApi.url2 + "v1/wallet/transactions?page=$currentPage")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({ response ->
                request?.dispose()

                if (response.status == true) {
                    response.data?.transactions?.let { dataTransactions.addAll(it) }
                    mAdapterTransactions?.notifyDataSetChanged()
                    // Only the exact string "1" allows more pages, and any other value or null
                    // stops paging.
                    canLoadMore = response.data?.more_available == "1"
                    // The check uses the accumulated list, so an empty later page keeps the
                    // earlier rows visible.
                    if (dataTransactions.isEmpty()) {
                        root.findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                        root.findViewById<RecyclerView>(R.id.rv_fpd_transactions).visibility = View.GONE
                    } else {
                        root.findViewById<TextView>(R.id.no_data).visibility = View.GONE
                        root.findViewById<RecyclerView>(R.id.rv_fpd_transactions).visibility = View.VISIBLE
                    }
                } else {
                    // Session and account errors log the user out
                    when (response.errors?.global) {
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
                            // Any unlisted error shows the response title, and a null title
                            // becomes the text "null".
                            requireActivity().showToast(response.title.toString())
                        }
                    }
                }
                // Reached after both the success and the error-status branches.
                dismissLoading()
            }, { throwable ->
                request?.dispose()
                dismissLoading()
                // Any error from the stream is shown as the no-internet message.
                requireActivity().showToast(resources.getString(R.string.noInternet))
            })
        // Each call overwrites this shared field, so only the latest request is disposed in
        // onDestroy.
        App.disposable = request
    }

    override fun onDestroy() {
        super.onDestroy()
        App.disposable?.dispose()
    }

    private fun showLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        // INVISIBLE hides the overlay but keeps its layout space.
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.INVISIBLE
    }

    /**
     * Acts only when nothing has loaded yet: it resets to page 1, re-reads the type and fetches
     * again.
     */
    fun refresh() {
        if (dataTransactions.isEmpty()) {
            dismissLoading()
            currentPage = 1
            type = arguments?.getString("type", "")
            getTransactions()
        }

    }
}
