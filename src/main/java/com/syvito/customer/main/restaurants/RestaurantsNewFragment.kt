/*
 * Shows a restaurant listing screen with three lists (sponsored, with offers, and all other
 * restaurants) that share one paged API call. onViewCreated builds the base query URL from the
 * category ids and the user's address, binds each RecyclerView to its own mutable list, then calls
 * getData. getData appends paging, sort and location parameters, fills the lists on the main
 * thread, and toggles the banner, empty-state and loader views. Scrolling to the bottom or picking
 * a sort option changes currentPage or sortBy and calls getData again. The card/list toggle
 * rewrites each item's card flag and refreshes all three adapters.
 */
package com.syvito.customer.main.restaurants

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.home.popular.PopularRestaurantsAdapter
import com.syvito.customer.main.home.search.SearchFragment
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.main.restaurants.restaurant.adapter.SortAdapter
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.TouchDetectableScrollView
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.Log_CategoryViewed
import com.orhanobut.hawk.Hawk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RestaurantsNewFragment : Fragment() {
    private lateinit var root: View
    private lateinit var mainActivity: MainActivity
    /**
     * Each list is handed by reference to a PopularRestaurantsAdapter, so getData edits it in
     * place and then calls notifyDataSetChanged; replacing the list object would detach it from
     * its adapter.
     */
    private val dataOther: MutableList<RestaurantList.Data.Restaurant?> = mutableListOf()
    private val dataAd: MutableList<RestaurantList.Data.Restaurant?> = mutableListOf()
    private val dataOffers: MutableList<RestaurantList.Data.Restaurant?> = mutableListOf()
    /**
     * Filled once from the first successful response and shared with SortAdapter in the sort
     * dialog.
     */
    private val dataSort: MutableList<RestaurantList.Data.SortingOption?> = mutableListOf()
    /**
     * Page sent with the next request; it is reset to 1 whenever dataOther is empty or a sort
     * option is chosen.
     */
    private var currentPage = 1
    /**
     * True only when the last response had more_available equal to "1"; both paging triggers check
     * it before asking for another page.
     */
    private var canLoadMore = false
    private var categoryId: ArrayList<String>? = null
    private var categoryName: String? = null
    /**
     * Base query without paging or sort; onViewCreated resets it before adding category and
     * address parameters, so a recreated view does not repeat them.
     */
    private var url = BaseApi.url2 + "v1/restaurants/index?"
    private var dataBanner: RestaurantList.Data.Banner? = null
    /**
     * Sent as sort_by; empty until an option is picked in the sort dialog.
     */
    private var sortBy = ""
    /**
     * Remembers the toggle state so items loaded later get the same card flag as the items already
     * shown.
     */
    private var listCard: Boolean = false
    private var mAdapterSortAdapter: SortAdapter? = null
    /**
     * Holds the running request; the bottom-of-scroll check treats null or disposed as "no request
     * in flight".
     */
    private var disposable: Disposable? = null
    private var takeaway: Boolean = false
    private lateinit var searchFragment: SearchFragment
    /**
     * Packs the arguments that onViewCreated reads back; the takeaway value comes from the new
     * instance's own field, which starts as false.
     */
    fun newInstance(categoryId: ArrayList<String>?, categoryName: String): RestaurantsNewFragment {
        val fragment = RestaurantsNewFragment()
        val bundle = Bundle()
        bundle.putStringArrayList("categoryId", categoryId)
        bundle.putString("categoryName", categoryName)
        bundle.putBoolean("takeaway", fragment.takeaway)
        fragment.arguments = bundle
        return fragment
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_restaurants_new, container, false)
        // root was inflated without attaching it to the container, so its rootView is root itself.
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        categoryId  = arguments?.getStringArrayList("categoryId")
        categoryName  = arguments?.getString("categoryName")
        takeaway = arguments?.getBoolean("takeaway") ?: false
        // The title from the layout is kept when no category name, or an empty one, was passed.
        if (categoryName != "" && categoryName != null)
            root.findViewById<TextView>(R.id.title_Other_restaurants).text=categoryName
        mainActivity.hideKeyboard()
        url = BaseApi.url2 + "v1/restaurants/index?"
        // Category ids become repeated array parameters: ids ["3","7"] turn "index?" into
        // "index?category_id[]=3&category_id[]=7", with no "&" before the first.
        if (categoryId != null) {
            for (catId in categoryId!!)
                url += (if (url.endsWith("?")) "" else "&") + "category_id[]="+catId
        }

        // The address id is only added for a logged-in user, and the same address is logged
        // through Log_CategoryViewed.
        if (getUser()!=null) {
            url += "&address_id="+getUser()?.address?.id
            mainActivity.Log_CategoryViewed(getUser()?.address?.neighborhood.toString(),getUser()?.address?.id.toString())
        }
        // The adapters are bound before getData runs, so its notifyDataSetChanged calls reach
        // them.
        initOtherRecycler()
        initOffersRecycler()
        initAdRecycler()
        getData()
        initViews()
    }
    override fun onAttach(context: Context) {
        // The context is passed through LocaleManager so this fragment's resources use the chosen
        // app locale.
        super.onAttach(LocaleManager.setLocale(context))
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the bundle means no state is saved; on recreation the fragment starts again
        // from its arguments.
        outState.clear()
    }
    private fun initViews() {
        root.findViewById<ImageView>(R.id.back).setOnClickListener {
            mainActivity.removeFragment(this)
        }
        // Opens SearchFragment over the content frame and records it as
        // MainActivity.currentFragment.
        root.findViewById<ImageView>(R.id.iv_frn_filter).setOnClickListener {
            searchFragment= SearchFragment()
            mainActivity.addFragment(R.id.content_frame,searchFragment,"SearchFragment")
            MainActivity.currentFragment = searchFragment
        }
        // The icons' alpha doubles as the toggle state: a tap only acts when this icon is dimmed,
        // and it sets the card flag to false on every item in all three lists.
        root.findViewById<ImageView>(R.id.iv_frn_card).setOnClickListener {
            if (root.findViewById<ImageView>(R.id.iv_frn_card).alpha != 1.0f) {
                root.findViewById<ImageView>(R.id.iv_frn_list).alpha = 0.4f
                root.findViewById<ImageView>(R.id.iv_frn_card).alpha = 1f
                for (model in dataOther)
                    model?.card = false
                for (model in dataOffers)
                    model?.card = false
                for (model in dataAd)
                    model?.card = false
                listCard = false
                root.findViewById<RecyclerView>(R.id.rv_fr_offers)?.adapter?.notifyDataSetChanged()
                root.findViewById<RecyclerView>(R.id.rv_fr_ad)?.adapter?.notifyDataSetChanged()
                root.findViewById<RecyclerView>(R.id.rv_fr_other)?.adapter?.notifyDataSetChanged()
            }
        }
        // The mirror of the card handler: it sets the card flag to true everywhere and dims the
        // card icon.
        root.findViewById<ImageView>(R.id.iv_frn_list).setOnClickListener {
            if (root.findViewById<ImageView>(R.id.iv_frn_list).alpha != 1f) {
                root.findViewById<ImageView>(R.id.iv_frn_list).alpha = 1f
                root.findViewById<ImageView>(R.id.iv_frn_card).alpha = 0.4f
                for (model in dataOther)
                    model?.card = true
                for (model in dataOffers)
                    model?.card = true
                for (model in dataAd)
                    model?.card = true
                listCard = true
                root.findViewById<RecyclerView>(R.id.rv_fr_offers)?.adapter?.notifyDataSetChanged()
                root.findViewById<RecyclerView>(R.id.rv_fr_ad)?.adapter?.notifyDataSetChanged()
                root.findViewById<RecyclerView>(R.id.rv_fr_other)?.adapter?.notifyDataSetChanged()
            }
        }

        // Hawk returns "delivery" when no filter is stored, so the sort icon only becomes visible
        // when "takeaway" is saved.
        if (Hawk.get<String>("Application-Filter","delivery") == "takeaway") {
            root.findViewById<ImageView>(R.id.iv_frn_sort).visibility = View.VISIBLE
        }
        root.findViewById<ImageView>(R.id.iv_frn_sort).setOnClickListener {
            sortDialog()
        }
    }
    /**
     * Builds a non-cancelable sort dialog whose content is animated by revealShow from the sort
     * icon when it opens and closes.
     */
    fun sortDialog() {
        val builder: AlertDialog.Builder? = activity?.let { AlertDialog.Builder(it, R.style.MyAlertDialogStyle) }
        val view = layoutInflater.inflate(R.layout.dialog_sort, null)
        builder?.setView(view)
        val dialog = builder?.create()
        dialog?.setCancelable(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The sort list is only set up when the dialog was created, because initSortRecycler needs
        // the dialog to close it after a choice.
        dialog?.let { view.findViewById<RecyclerView>(R.id.rv_ds_sort).also { it1 -> initSortRecycler(it1,view,it) } }
        dialog?.setOnShowListener {
            activity?.let { it1 -> it1.revealShow(root.findViewById<ImageView>(R.id.iv_frn_sort), view, true, null) }
        }
        // Back is consumed here so the closing reveal animation runs; revealShow receives the
        // dialog for the close step.
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(
                    dialogInterface: DialogInterface?, keyCode: Int,
                    event: KeyEvent?
            ): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    activity?.let { it1 -> it1.revealShow(root.findViewById<ImageView>(R.id.iv_frn_sort), view, false, dialog) }
                    return true
                }
                return false
            }
        })
        // show() throws BadTokenException when the activity's window is gone; in that case no
        // dialog is shown.
        try {
            dialog?.show()
        } catch (ignored: WindowManager.BadTokenException) {
        }
    }
    /**
     * Requests one page and merges it into the lists. Page 1 replaces the other list, while later
     * pages are added to its end.
     */
    private fun getData() {
        try {
            // An empty list always means the first page is needed, whatever currentPage says.
            if (dataOther.isEmpty())
                currentPage = 1
            // Example: page 2, sort "rating" and stored services "1" give
            // "...&search=&delivery_service=1&page=2&sort_by=rating&latitude=..&longitude=..".
            // Hawk falls back to "1" and empty coordinates when nothing is stored.
            disposable = ApiService.Factory.create2().restaurants(url+"&search="+"&delivery_service="+Hawk.get("Services","1")+"&page="+currentPage+"&sort_by="+sortBy+"&latitude="+ Hawk.get("Latitude","") +"&longitude="+ Hawk.get("Longitude",""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(
                    { response ->
                        if (response.status == true) {
                            //-- get banner data
                            if (response.data?.banner == null && currentPage == 1) {
                                // The banner is hidden only when page 1 has no banner; banner data
                                // on later pages is not shown.
                                root.findViewById<TextView>(R.id.tv_fr_banner).visibility = View.GONE
                                root.findViewById<ImageView>(R.id.iv_fr_banner).visibility = View.GONE
                                dataBanner = response.data?.banner
                            } else {
                                if (currentPage == 1) {
                                    dataBanner = response.data?.banner
                                    root.findViewById<TextView>(R.id.tv_fr_banner).visibility = View.VISIBLE
                                    root.findViewById<ImageView>(R.id.iv_fr_banner).visibility = View.VISIBLE
                                    root.findViewById<ImageView>(R.id.iv_fr_banner).loadLocalImage2(response.data?.banner?.image)
                                }
                            }
                            // Any other value, including a missing one, stops further paging.
                            canLoadMore = response.data?.more_available == "1"
                            // add other restaurants
                            if (currentPage == 1)
                                // Clearing on page 1 lets a re-sort or reload replace the list
                                // instead of appending to it.
                                dataOther.clear()
                            dataOther.addAll(response.data?.restaurants ?: mutableListOf())
                            // The flag is set again on every item, the new ones included, to match
                            // the current toggle.
                            if (listCard) {
                                for (model in dataOther)
                                    model?.card = true
                            } else {
                                for (model in dataOther)
                                    model?.card = false
                            }
                            root.findViewById<RecyclerView>(R.id.rv_fr_other)?.adapter?.notifyDataSetChanged()
                            //------ add sort
                            if (dataSort.size == 0)
                                // Sort options are taken only while the list is empty, so later
                                // pages do not add duplicates.
                                dataSort.addAll(response.data?.sorting_options ?: mutableListOf())
                            // hide if zero restaurants
                            if (currentPage == 1) {
                                // A section is hidden only when the list is present and empty; a
                                // missing list (null) leaves it visible.
                                if (response.data?.sponsored_restaurants?.size == 0) {
                                    root.findViewById<LinearLayout>(R.id.ll_fr_ad).visibility = View.GONE
                                    root.findViewById<RecyclerView>(R.id.rv_fr_ad).visibility = View.GONE
                                }
                                if (response.data?.has_offers_restaurants?.size == 0) {
                                    root.findViewById<LinearLayout>(R.id.ll_fr_Offers).visibility = View.GONE
                                    root.findViewById<RecyclerView>(R.id.rv_fr_offers).visibility = View.GONE
                                }
                            }
                            // add to Ad
                            if (dataAd.size == 0) {
                                // Sponsored and offer lists are only filled while empty, so later
                                // pages and re-sorts keep the first set received.
                                dataAd.addAll(response.data?.sponsored_restaurants ?: mutableListOf())
                                if (listCard) {
                                    for (model in dataAd)
                                        model?.card = true
                                } else {
                                    for (model in dataAd)
                                        model?.card = false
                                }
                                root.findViewById<RecyclerView>(R.id.rv_fr_ad)?.adapter?.notifyDataSetChanged()
                            }
                            // add to Offers
                            if (dataOffers.size == 0) {
                                dataOffers.addAll(response.data?.has_offers_restaurants ?: mutableListOf())
                                if (listCard) {
                                    for (model in dataOffers)
                                        model?.card = true
                                } else {
                                    for (model in dataOffers)
                                        model?.card = false
                                }
                                root.findViewById<RecyclerView>(R.id.rv_fr_offers)?.adapter?.notifyDataSetChanged()
                            }
                        } else {
                            // Session errors, whether in errors.global or inside an exception
                            // message, log the user out; validation errors show a fixed message;
                            // anything else shows the response title.
                            when (response.errors?.global) {
                                "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> {
                                    mainActivity.logout()
                                }
                                "validation_error" -> {
                                    mainActivity.showToast(
                                        resources.getString(R.string.validation_error)
                                    )
                                }
                                "exception_occurred" -> {
                                    when (response.errors?.exception?.message) {
                                        "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> {
                                            mainActivity.logout()
                                        }
                                        "validation_error" -> {
                                            mainActivity.showToast(
                                                resources.getString(R.string.validation_error)
                                            )
                                        }
                                        else -> mainActivity.showToast(
                                            response.title.toString()
                                        )
                                    }
                                }
                                else -> mainActivity.showToast(
                                    response.title.toString()
                                )
                            }
                        }
                        // Disposing after handling marks the request as finished for the
                        // bottom-of-scroll check.
                        disposable?.dispose()
                        dismissLoadingMor()
                        dismissLoading()
                        // With no restaurants the no_data view is shown, or a toast when the
                        // layout lacks that view.
                        if (dataOther.size <1) {
                            if (root.findViewById<ScrollView>(R.id.no_data) == null)
                                mainActivity.showToast(resources.getString(R.string.no_data))
                            else
                                root.findViewById<ScrollView>(R.id.no_data).visibility = View.VISIBLE
                        }else{
                            if (root.findViewById<ScrollView>(R.id.no_data) != null)
                                root.findViewById<ScrollView>(R.id.no_data).visibility = View.GONE
                        }
                    },
                    {
                        // On a network or parsing error the loaders are cleared as in the success
                        // path, but the lists are left as they were.
                        disposable?.dispose()
                        dismissLoadingMor()
                        dismissLoading()
                        activity?.resources
                            ?.getString(R.string.noInternet)
                            ?.let { it1 -> mainActivity.showToast(it1) }
                    }
                )
        } catch (e: Throwable) {
            // Catches exceptions thrown while building the request, not errors from the request
            // itself, which reach the error callback above.
            Log.e("Error:", e.stackTrace.toString())
        }
    }
    private fun initOtherRecycler() {
        try {
            // Only this list gets the takeaway value; the other two always pass false.
            val adapter = PopularRestaurantsAdapter(dataOther,mainActivity,takeaway,"Other")
            val mLayoutManager: LinearLayoutManager = LinearLayoutManager(mainActivity)
            root.findViewById<RecyclerView>(R.id.rv_fr_other)?.layoutManager =  mLayoutManager
            root.findViewById<RecyclerView>(R.id.rv_fr_other)?.itemAnimator =  null
            root.findViewById<RecyclerView>(R.id.rv_fr_other)?.adapter = adapter
            // The callback passed to pagination moves to the next page while the server reports
            // more results.
            root.findViewById<RecyclerView>(R.id.rv_fr_other)?.pagination(mLayoutManager) {
                if (canLoadMore) {
                    currentPage += 1
                    showLoadingMor()
                    getData()
                }
            }
            // The list sits inside a scroll view, so reaching the scroll view's bottom also loads
            // the next page.
            root.findViewById<TouchDetectableScrollView>(R.id.ts_fr_scroll_view).setMyScrollChangeListener(object : TouchDetectableScrollView.OnMyScrollChangeListener {
                override fun onScrollUp() { }
                override fun onScrollDown() { }
                override fun onBottomReached() {
                    // A new page is requested only when no request is running, so repeated bottom
                    // events while one loads do not skip pages.
                    if (canLoadMore && disposable?.isDisposed != false) {
                        currentPage += 1
                        showLoadingMor()
                        getData()
                    }
                }
            })
        } catch (e: Throwable) {
            Log.e("Error", e.message.toString())
        }
    }
    private fun initOffersRecycler() {
        try {
            // Offers and sponsored lists are not paged; they get their items once from getData.
            val adapter = PopularRestaurantsAdapter(dataOffers, mainActivity, false,"Offers")
            val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mainActivity)
            root.findViewById<RecyclerView>(R.id.rv_fr_offers)?.layoutManager =  mLayoutManager
            root.findViewById<RecyclerView>(R.id.rv_fr_offers)?.itemAnimator =  null
            root.findViewById<RecyclerView>(R.id.rv_fr_offers)?.adapter = adapter
        } catch (e: Throwable) {
            Log.e("Error", e.message.toString())
        }
    }
    private fun initAdRecycler() {
        try {
            val adapter = PopularRestaurantsAdapter(dataAd,mainActivity,false,"Ad")
            val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mainActivity)
            root.findViewById<RecyclerView>(R.id.rv_fr_ad)?.layoutManager =  mLayoutManager
            root.findViewById<RecyclerView>(R.id.rv_fr_ad)?.itemAnimator =  null
            root.findViewById<RecyclerView>(R.id.rv_fr_ad)?.adapter = adapter
        } catch (e: Throwable) {
            Log.e("Error", e.message.toString())
        }
    }
    /**
     * A choice stores the option's string form as sortBy, closes the dialog with the reveal
     * animation, and reloads from page 1; the page 1 response then replaces the other list.
     */
    private fun initSortRecycler(recyclerView: RecyclerView, view: View, dialog: AlertDialog) {
        mAdapterSortAdapter = activity?.let {
            SortAdapter(
                it,
                dataSort
            ) { model, _ ->
                sortBy = model.toString()
                activity?.let { it1 -> it1.revealShow(root.findViewById<ImageView>(R.id.iv_frn_sort), view, false, dialog) }
                showLoadingMor()
                currentPage = 1
                getData()
            }
        }
        // Vertical list without item animations, like the three main lists.
        recyclerView.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        recyclerView.itemAnimator =  null
        recyclerView.adapter = mAdapterSortAdapter
    }
    /**
     * Hides the full-screen loader; getData calls it after each success or error.
     */
    private fun dismissLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.GONE
    }
    private fun showLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.VISIBLE
    }
    /**
     * Small progress bar for paging and re-sorting; getData hides it again when the request ends.
     */
    private fun showLoadingMor() {
        root.findViewById<ProgressBar>(R.id.loading_image13).visibility = View.VISIBLE
    }
    private fun dismissLoadingMor() {
        root.findViewById<ProgressBar>(R.id.loading_image13).visibility = View.GONE
    }
}
