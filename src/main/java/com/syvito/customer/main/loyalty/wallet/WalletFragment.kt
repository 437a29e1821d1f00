/*
 * Shows the loyalty wallet screen. On view creation it builds the transactions list, then fetches
 * the wallet summary, and only after a successful summary does it fetch the first page of
 * transactions. Scrolling to the end of the list loads further pages only while canLoadMore (the
 * server's more_available flag) and canDoingSearch (cleared while a page request is pending) are
 * both true. Each request stores its subscription in App.disposable and in this fragment's
 * disposable field. Error responses with account or token codes log the user out, and other
 * failures show a toast.
 */
package com.syvito.customer.main.loyalty.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.loyalty.wallet.adapter.TransactionsAdapter
import com.syvito.customer.main.loyalty.wallet.model.TransactionsModel
import com.syvito.customer.main.loyalty.wallet.model.WalletModel
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.pagination2
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_wallet.view.*

class WalletFragment : Fragment() {
    // Built once over dataTransactions, so it shows every page that is later appended to that same
    // list.
    private var mAdapterTransactions: TransactionsAdapter? = null
    private lateinit var mainActivity: MainActivity
    // Wallet summary from the last successful getWallet; initViews reads it through safe calls.
    private var data: WalletModel.Data.Wallet? = null
    private lateinit var root: View
    // Shared with the adapter; pages are appended and never cleared, so page 2 follows page 1 in
    // order.
    private var dataTransactions: MutableList<TransactionsModel.Data.Transaction> = mutableListOf()
    // Page number sent in the transactions URL; raised before a scroll-triggered request and
    // lowered again if that request fails.
    private var currentPage = 1
    // False until a page response reports more_available equal to "1", so scrolling cannot request
    // pages before the first one arrives.
    private var canLoadMore = false
    private var type: String = ""
    // Turned off by showLoading2 and back on by dismissLoading2, which blocks a second page
    // request while one is in flight.
    private var canDoingSearch = true
    // Copy of the latest request subscription, disposed in onDestroyView.
    private var disposable: Disposable? = null

    @SuppressLint("InflateParams", "BatteryLife")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in root because initViews and the loading helpers reach views through it.
        root = inflater.inflate(R.layout.fragment_wallet, container, false)
        return root.rootView
    }

    @SuppressLint("NewApi", "SetTextI18n", "SourceLockedOrientationActivity")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity is not a MainActivity.
        mainActivity = activity as MainActivity
        market()
        // The adapter must exist before getWallet runs, because its success path fetches
        // transactions and notifies the adapter.
        initTransactionsRecycler()
        getWallet()
    }

    private fun initTransactionsRecycler() {
        mAdapterTransactions = TransactionsAdapter(
            dataTransactions,
            requireActivity(),
            type
        )
        val llm = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        root.rv_fw_transactions.layoutManager = llm
        root.rv_fw_transactions.itemAnimator = null
        root.rv_fw_transactions.adapter = mAdapterTransactions
        // Loads the next page when the list is scrolled to its end
        root.rv_fw_transactions.pagination2 {
            // For example, with currentPage 1 and more_available "1", reaching the end sets the
            // page to 2 and requests page=2. While a page is still loading, nothing happens.
            if (canLoadMore && canDoingSearch) {
                currentPage++
                getTransactions()
            }
        }

    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle after super keeps any saved state from being carried over.
        outState.clear()
    }

    override fun onAttach(newBase: Context) {
        // Attaches with the context returned by LocaleManager.setLocale.
        super.onAttach(LocaleManager.setLocale(newBase))
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        root.back.setOnClickListener { mainActivity.removeFragment(this) }
        // A null data or field renders as the text "null" in these templates.
        root.tv_fw_saudi_riyal.text = "${data?.equivalent_point_message}"
        root.tv_fw_your_points.text = "${data?.balance}"
        root.tv_fw_your_balance.text = "${data?.equivalent_currency} ${data?.equivalent_balance}"


    }

    private fun getWallet() {
        mainActivity.hideKeyboard()
        showLoading()
        App.disposable = ApiService.create2()
            .getWallet()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                App.disposable?.dispose()
                // status is nullable, and only an exact true counts as success.
                if (it.status == true) {
                    data = it.data?.wallet
                    initViews()
                    getTransactions()
                } else {
                    when (it.errors?.global) {
                        "user_not_defined",
                        "token_not_provided",
                        "token_invalid",
                        "this_account_does_not_exist",
                        "token_expired" -> {
                            mainActivity.logout()
                        }
                        "validation_error" -> {
                            mainActivity.showToast(resources.getString(R.string.validation_error))
                        }
                        else -> mainActivity.showToast(it.title.toString())
                    }
                }
                // On success, getTransactions has already shown the second loader before this
                // first one is hidden.
                dismissLoading()
            }, {
                App.disposable?.dispose()
                dismissLoading()
                mainActivity.showToast(resources.getString(R.string.noInternet))
            })
        disposable = App.disposable
    }
    private fun getTransactions() {
        mainActivity.hideKeyboard()
        showLoading2()
        App.disposable = ApiService.create2()
            .getTransactions(url = BaseApi.url2 + "v1/wallet/transactions?" +
                    "page=$currentPage")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                App.disposable?.dispose()
                if (it.status == true) {
                    // A null transactions list leaves the list unchanged, but the adapter is still
                    // notified.
                    it.data?.transactions?.let { it1 -> dataTransactions.addAll(it1) }
                    mAdapterTransactions?.notifyDataSetChanged()
                    // Any other value, including null, stops further paging.
                    canLoadMore = it.data?.more_available == "1"
                } else {
                    when (it.errors?.global) {
                        "user_not_defined",
                        "token_not_provided",
                        "token_invalid",
                        "this_account_does_not_exist",
                        "token_expired" -> {
                            mainActivity.logout()
                        }
                        "validation_error" -> {
                            mainActivity.showToast(resources.getString(R.string.validation_error))
                        }
                        else -> mainActivity.showToast(it.title.toString())
                    }
                }
                dismissLoading2()
            }, {
                App.disposable?.dispose()
                // Undoes the scroll listener's increment so the same page is requested again. For
                // example, a failed page 3 restores currentPage to 2, and the next scroll asks for
                // page 3 again.
                if (currentPage > 1) currentPage--
                dismissLoading2()
                mainActivity.showToast(resources.getString(R.string.noInternet))
            })
        disposable = App.disposable
    }

    private fun showLoading() {
        root.loadingSection.visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        root.loadingSection.visibility = View.INVISIBLE
    }

    private fun showLoading2() {
        root.loadingSection2.visibility = View.VISIBLE
        // This is what blocks the pagination callback during a request.
        canDoingSearch = false
    }

    private fun dismissLoading2() {
        root.loadingSection2.visibility = View.INVISIBLE
        canDoingSearch = true
    }


    // Has no body; it is called first in onViewCreated.
    private fun market() {
    }


}
