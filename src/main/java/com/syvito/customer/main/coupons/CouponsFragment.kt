/*
 * Shows a paged list of the user's coupons, or of coupons that suit the cart when the "data"
 * argument is true, and lets the user redeem a code typed into OffersFragment's field or passed in
 * through the arguments. onViewCreated reads the arguments, picks the endpoint, wires the views
 * and the recycler, then loads page one. getData appends each response to the list the adapter
 * shares and toggles the empty-state text. Redeeming a code clears that list, resets the page to 1
 * and calls getData again, while authentication error codes log the user out.
 */
package com.syvito.customer.main.coupons

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.coupons.adapter.CouponsAdapter
import com.syvito.customer.main.coupons.model.CouponModel
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.Log_CouponDenied
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Fragment that must be hosted by MainActivity, since onViewCreated casts its activity to that
 * type.
 */
class CouponsFragment : Fragment() {
    private lateinit var mainActivity: MainActivity
    private lateinit var root:View
    /**
     * Nullable flags read from the arguments; in this file only a value of true changes behaviour,
     * so null and false act alike.
     */
    private var cart: Boolean? = false
    private var slider: Boolean? = false
    /**
     * Coupon code from the arguments, redeemed by addCoupon when slider is true.
     */
    private var code: String? = null
    /**
     * Handle of the latest list request; each getData call overwrites it, and it is disposed when
     * a response or error arrives, or in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Holds the redeem-code requests so onDestroy can dispose any that are still running.
     */
    private val couponDisposables = CompositeDisposable()
    /**
     * The same list instance the adapter receives in initRecycler, so appending to it or clearing
     * it and then notifying the adapter is how the screen updates.
     */
    private val data = mutableListOf<CouponModel.Data.Coupon?>()
    /**
     * 1-based page sent to the server; the pagination block raises it, and it is reset to 1 on
     * refresh or after a redemption.
     */
    private var currentPage = 1
    /**
     * True only while the last successful response had more_available equal to "1".
     */
    private var canLoadMore = false
    /**
     * Ends in "?page" with no value; getData appends "=" and the page number, so page 2 gives
     * ".../v1/coupons/index?page=2".
     */
    private var url = BaseApi.url2+"v1/coupons/index?page"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):View? {
        val view = inflater.inflate(R.layout.fragment_coupons, container, false)
        root = view
        // The view was inflated with attachToRoot false and has no parent yet, so rootView returns
        // the inflated view itself.
        return root.rootView
    }

    /**
     * Builds a new fragment rather than configuring this one. The cart flag is stored under the
     * key "data", which onViewCreated reads back as cart, and null flags are stored as false.
     */
    fun newInstance(cart:Boolean?=false,slider:Boolean?=false,code:String?): CouponsFragment {
        val fragment = CouponsFragment()
        val bundle = Bundle()
        bundle.putBoolean("data", cart ?: false)
        bundle.putBoolean("slider", slider ?: false)
        bundle.putString("code", code)
        fragment.arguments = bundle
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast fails unless the host is MainActivity; every later call reaches the activity
        // through this field.
        mainActivity = (activity as MainActivity)
        cart = arguments?.getBoolean("data", false)
        slider = arguments?.getBoolean("slider", false)
        code = arguments?.getString("code", "")
        // The url must be switched before getData runs, so that the first page already comes from
        // the cart endpoint, for example ".../v1/cart/suitable_coupons?page=1".
        if (cart == true) url = BaseApi.url2+"v1/cart/suitable_coupons?page"
        // initViews may start addCoupon, and initRecycler attaches the adapter before getData
        // notifies it of the first page.
        initViews()
        initRecycler(cart)
        getData()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super discards whatever super wrote, so this fragment saves an empty
        // bundle.
        outState.clear()
    }
    override fun onAttach(context: Context) {
        // super receives the context returned by LocaleManager.setLocale instead of the original
        // one.
        super.onAttach(LocaleManager.setLocale(context))
    }

    private fun getData() {
       // An empty list means a fresh load, so the page is forced back to 1. For example, after
       // pages 1 to 3 have loaded and a swipe refresh clears data, currentPage goes from 3 back to
       // 1.
       if (data.isEmpty())currentPage = 1
        mainActivity.hideKeyboard()
        // The query is url plus "=" plus the page. The request runs on the io scheduler and
        // results arrive on the main thread, where the views are touched.
        disposable = ApiService.create2().getCoupons("$url=$currentPage")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                disposable?.dispose()
                // Any status other than true is matched on errors.global. Authentication codes,
                // given either directly or as the exception message under "exception_occurred",
                // call logout; other codes show a toast built from a string resource or from the
                // response title.
                when {
                    it?.status == true -> {
                        // A missing flag or any value other than "1" stops pagination, so "0" or
                        // null gives false.
                        canLoadMore = it?.data?.more_available == "1"
                        val size = data.size
                        // A null coupon list appends nothing, so the list stays as it was.
                        data.addAll(it?.data?.coupons?.data ?: mutableListOf())
                        if (size == 0) root.findViewById<RecyclerView>(R.id.recycler).adapter?.notifyDataSetChanged()
                        else root.findViewById<RecyclerView>(R.id.recycler).adapter?.notifyDataSetChanged()

                    }
                    else -> when (it?.errors?.global) {
                        "user_not_defined" -> mainActivity.logout()
                        "token_not_provided" -> mainActivity.logout()
                        "token_invalid" -> mainActivity.logout()
                        "exception_occurred" -> when (it?.errors?.exception?.message) {
                            "user_not_defined" -> mainActivity.logout()
                            "token_not_provided" -> mainActivity.logout()
                            "token_invalid" -> mainActivity.logout()
                            "this_account_does_not_exist" -> mainActivity.logout()
                            "token_expired" -> mainActivity.logout()
                            "you_have_no_coupons" ->
                                mainActivity.showToast(resources.getString(R.string.you_have_no_coupons), ToastableType.Warning)
                            "validation_error" -> activity?.showToast(resources.getString(R.string.validation_error))
                            else -> activity?.showToast(it.title.toString())
                        }
                        "this_account_does_not_exist" -> mainActivity.logout()
                        "token_expired" -> mainActivity.logout()
                        "you_have_no_coupons" ->
                            if (data.size != 0)root.findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                        "validation_error" -> activity?.showToast(resources.getString(R.string.validation_error))
                        else -> activity?.showToast(it?.title.toString())
                    }
                }
                // Both spinners are hidden after every response, whether it held the first page or
                // a later one.
                dismissLoadingMor()
                dismissLoading()
                // The empty-state text follows the list size after the response, so it is visible
                // only while nothing has been loaded.
                if (data.size == 0) root.findViewById<TextView>(R.id.no_data).visibility = View.VISIBLE
                else root.findViewById<TextView>(R.id.no_data).visibility = View.GONE
            }, {
                // On a request error, both spinners are hidden and the noInternet message is
                // shown; data and currentPage keep their current values.
                disposable?.dispose()
                dismissLoadingMor()
                dismissLoading()
                mainActivity.showToast(resources.getString(R.string.noInternet))
            })
    }
    private fun initViews() {
        // A swipe clears the list before getData runs, so getData resets the page to 1.
        // isRefreshing is turned off at once, and loading_section shows the progress instead.
        root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            showLoading()
            data.clear()
            root.findViewById<RecyclerView>(R.id.recycler).adapter?.notifyDataSetChanged()
            getData()
            root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        }
        // The button and the text field are OffersFragment's shared properties; if the button is
        // null, no listener is set.
        OffersFragment.add_coupon_new?.setOnClickListener {
            mainActivity.hideKeyboard()
            // Surrounding whitespace is trimmed, so a field holding only spaces counts as empty.
            val code = OffersFragment.code_new?.text?.trim().toString()
            if (code.isNullOrEmpty()) mainActivity.showToast(resources.getString(R.string.enter_coupon_code))
            else {
                showLoading()
                // Declared before it is assigned so that the callbacks can dispose their own
                // subscription.
                var cDisposable: Disposable?=null
                cDisposable = ApiService.create2().getNewCoupons(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .subscribe({
                        dismissLoading()
                        // On success, the list is emptied and the page reset before getData runs,
                        // so coupons reload from page 1; the tab at index 1 is selected as well.
                        if (it?.status == true) {
                            mainActivity.showToast(resources.getString(R.string.coupons_added_success), ToastableType.Success)
                            currentPage = 1
                            data.clear()
                            OffersFragment.code_new?.text?.clear()
                            OffersFragment.tab_layout_new?.getTabAt(1)!!.select()
                            getData()
                        } else {
                            // Uses the same code mapping as getData, plus the two coupon-specific
                            // warnings.
                            when (it.errors.global) {
                                "user_not_defined" -> mainActivity.logout()
                                "token_not_provided" -> mainActivity.logout()
                                "token_invalid" -> mainActivity.logout()
                                "exception_occurred" -> when (it?.errors?.exception?.message) {
                                    "user_not_defined" -> mainActivity.logout()
                                    "token_not_provided" -> mainActivity.logout()
                                    "token_invalid" -> mainActivity.logout()
                                    "this_account_does_not_exist" -> mainActivity.logout()
                                    "token_expired" -> mainActivity.logout()
                                    "this_coupon_is_either_invalid_or_no_longer_available" ->
                                        mainActivity.showToast(resources.getString(R.string.this_coupon_is_either_invalid_or_no_longer_available), ToastableType.Warning)
                                    "you_already_have_this_coupon" ->
                                        mainActivity.showToast(resources.getString(R.string.you_already_have_this_coupon), ToastableType.Warning)
                                    "validation_error" -> activity?.showToast(resources.getString(R.string.validation_error))
                                    else -> mainActivity.showToast(it.title.toString() ?: resources.getString(R.string.someError))
                                }
                                "this_account_does_not_exist" -> mainActivity.logout()
                                "token_expired" -> mainActivity.logout()
                                "this_coupon_is_either_invalid_or_no_longer_available" ->
                                    mainActivity.showToast(resources.getString(R.string.this_coupon_is_either_invalid_or_no_longer_available), ToastableType.Warning)
                                "you_already_have_this_coupon" ->
                                    mainActivity.showToast(resources.getString(R.string.you_already_have_this_coupon), ToastableType.Warning)
                                "validation_error" -> activity?.showToast(resources.getString(R.string.validation_error))
                                else -> this@CouponsFragment.mainActivity.showToast(it?.title.toString())
                            }
                            // Every rejected code, whatever the error, is passed to
                            // Log_CouponDenied together with 0.0 and an empty string.
                            mainActivity.Log_CouponDenied(code, 0.0, "")

                        }
                        cDisposable?.dispose()
                    }, {
                        cDisposable?.dispose()
                        dismissLoading()
                        this.mainActivity.showToast(resources.getString(R.string.noInternet))
                    })
                // Added to the composite so onDestroy can dispose a request that is still in
                // flight; the callbacks dispose it themselves once it finishes.
                cDisposable?.let { couponDisposables.add(it) }
            }
        }
        // When the fragment is opened with slider true, the code from the arguments is redeemed
        // right away.
        if (slider == true)addCoupon()
    }

    /**
     * Redeems the argument code without reading the text field. It calls dismissLoading but not
     * showLoading, and on success it shows the confirmation dialog and reloads page 1 without
     * switching tabs.
     */
    private fun addCoupon() {
        var cDisposable: Disposable?=null
        cDisposable = ApiService.create2().getNewCoupons(code.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                dismissLoading()
                if (it?.status == true) {
                    // confirmCouponDialog only builds and shows the dialog, so the reload below
                    // runs without waiting for the user.
                    confirmCouponDialog(NothingAfterCouponAdded)
                    currentPage = 1
                    data.clear()
                    OffersFragment.code_new?.text?.clear()
                    getData()
                } else {
                    when (it.errors.global) {
                        "user_not_defined" -> mainActivity.logout()
                        "token_not_provided" -> mainActivity.logout()
                        "token_invalid" -> mainActivity.logout()
                        "this_account_does_not_exist" -> mainActivity.logout()
                        "token_expired" -> mainActivity.logout()
                        "this_coupon_is_either_invalid_or_no_longer_available" ->
                            mainActivity.showToast(resources.getString(R.string.this_coupon_is_either_invalid_or_no_longer_available), ToastableType.Warning)
                        "you_already_have_this_coupon" ->
                            mainActivity.showToast(resources.getString(R.string.you_already_have_this_coupon), ToastableType.Warning)
                        "validation_error" -> activity?.showToast(resources.getString(R.string.validation_error))
                        else -> this@CouponsFragment.mainActivity.showToast(it?.title.toString())
                    }
                    // code.toString() is logged, the same value that was sent in the request.
                    mainActivity.Log_CouponDenied(code.toString(), 0.0, "")

                }
                cDisposable?.dispose()
            }, {
                cDisposable?.dispose()
                dismissLoading()
                this.mainActivity.showToast(resources.getString(R.string.noInternet))
            })
        cDisposable?.let { couponDisposables.add(it) }
    }

    private fun initRecycler(cart: Boolean?) {
        // The adapter receives the very list that getData fills, along with the cart flag.
        val adapter = CouponsAdapter(data,mainActivity,cart)
        val manager = LinearLayoutManager(mainActivity)
        root.findViewById<RecyclerView>(R.id.recycler).layoutManager = manager
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        root.findViewById<RecyclerView>(R.id.recycler).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // The block handed to pagination loads the next page only when the last response allowed
        // more. It raises currentPage first so that getData requests the following page, for
        // example 1 becomes 2.
        root.findViewById<RecyclerView>(R.id.recycler).pagination(manager) {
            if (canLoadMore) {
                currentPage++
                showLoadingMor()
                getData()
            }
        }
    }
    /**
     * Reuses the dialog_logout layout with its cancel button hidden and its text replaced by the
     * coupon success message; callBack runs after revealShow when confirm is pressed.
     */
    private fun confirmCouponDialog(callBack: () -> Unit) {
        val builder = AlertDialog.Builder(mainActivity, R.style.MyAlertDialogStyle)
        val view = layoutInflater.inflate(R.layout.dialog_logout, null)
        builder.setView(view)
        val dialog = builder.create()
        // The dialog is not cancelable, so a touch outside it does nothing; the key listener below
        // handles the back key.
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val button = view.findViewById<Button>(R.id.confirm)
        view.findViewById<TextView>(R.id.title).text = resources.getString(R.string.coupons)
        view.findViewById<TextView>(R.id.body).text = resources.getString(R.string.coupons_added_success)
        button.text = resources.getString(R.string.continueLogin)
        button.setOnClickListener {
            this.mainActivity.revealShow(root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout),view, false, dialog)
            callBack()
        }
        view.findViewById<Button>(R.id.cancel).visibility = View.GONE
        dialog.setOnShowListener {
            // revealShow gets true and no dialog when the dialog is shown, and false with the
            // dialog when it is closed by confirm or back.
            this.mainActivity .revealShow(root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout),view, true, null)
        }
        dialog.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back is consumed by returning true after revealShow; any other key falls through
                // with false.
                this.mainActivity.revealShow(root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout),view, false, dialog)
                true
            } else false
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing both the list request and any redeem requests stops their callbacks from
        // reaching the views after the fragment is destroyed.
        disposable?.dispose()
        couponDisposables.dispose()
    }

    private fun showLoading() {
        // loading_section covers full-screen loads and is hidden with INVISIBLE.
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.VISIBLE
    }
    private fun dismissLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.INVISIBLE
    }

    private fun showLoadingMor() {
        // loading_image9 marks a next-page load and is hidden with GONE.
        root.findViewById<ProgressBar>(R.id.loading_image9).visibility = View.VISIBLE
    }

    private fun dismissLoadingMor() {
        root.findViewById<ProgressBar>(R.id.loading_image9).visibility = View.GONE
    }
}
