/*
 * Shows one market branch: its header (logo, name, categories, rating, open state, delivery-area
 * warning, favorite and share buttons) and a paged product grid filtered by two horizontal rows of
 * category chips. onViewCreated reads the branch id and parent-type arguments, builds the three
 * recyclers over the fragment's own mutable lists, then calls getData. A successful getData sets
 * data and areaDelivery, runs initView and chains into getData2, which refills the chip lists and
 * fills the product list. Chip taps, grid pagination and refresh all change currentPage,
 * selectedCategory or parentsTypes before calling getData2 again, so these fields and canLoadMore
 * are state shared by every request path.
 */
package com.syvito.customer.main.markets.market

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.markets.market.adapter.MarketParentsTypes
import com.syvito.customer.main.markets.market.adapter.MarketProductGridLayoutAdapter
import com.syvito.customer.main.markets.market.adapter.MarketType
import com.syvito.customer.main.markets.searchMarket.SearchProductMarketFragment
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResult
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResultV2
import com.syvito.customer.utils.GridSpacingItemDecoration
import com.syvito.customer.utils.Log_ProductListViewed
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.animateGone
import com.syvito.customer.utils.calculateNoOfColumns
import com.syvito.customer.utils.calculateOfMargin
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.logAddToWishlistEvent
import com.syvito.customer.utils.logViewContentEvent
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.pagination
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showLogIn
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.smoothSnapToPosition
import com.google.gson.Gson
import com.like.LikeButton
import com.like.OnLikeListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Both requests run on the io scheduler and deliver on the main thread; onDestroy disposes
 * whichever subscriptions are still held, so their callbacks do not touch views after the fragment
 * is destroyed.
 */
class MarketFragment : Fragment() {
    /**
     * Read once in onViewCreated; null means no signed-in user, which makes the like button show a
     * log-in prompt and keeps the delivery-area warning hidden.
     */
    private var user: ActivationResult.Data.User? = null
    private var id: String? = null
    /**
     * Starts from the "parents_types" argument and is replaced by the value from a tapped chip in
     * the top row, so later pages and filters use the newest choice.
     */
    private var parentsTypes: String? = null
    /**
     * Shared by getData and getData2; each new request overwrites this reference, and onDestroy
     * disposes only the one held last.
     */
    private var disposable: Disposable? = null
    private var favoriteDisposable: Disposable? = null
    /**
     * First restaurant from getData's response; it stays null until then, so every request built
     * from it falls back to the id "0".
     */
    private var data: RestaurantList.Data.Restaurant? = null
    /**
     * Defaults to true so products stay orderable until getData reports otherwise; it is given to
     * each new grid adapter and copied into the current one after getData.
     */
    private var areaDelivery = true
    lateinit var root: View
    private lateinit var mainActivity: MainActivity
    private var searchProductMarketFragment: SearchProductMarketFragment? = null
    /**
     * These three lists are handed to the adapters by reference and are only changed in place
     * followed by notifyDataSetChanged; assigning new list objects would leave the adapters
     * showing the old ones.
     */
    private var dataDishes: MutableList<DishesListResult.Data.Dishe>? = mutableListOf()
    private var dishTypes: MutableList<DishesListResultV2.Data.DishType>? = mutableListOf()
    private var dishParentsTypes: MutableList<DishesListResultV2.Data.DishParentsTypes>? =
        mutableListOf()
    /**
     * One-based page sent as the "page" query value; chip taps and refresh reset it to 1, and the
     * grid's pagination callback adds 1 for each further page.
     */
    private var currentPage = 1
    /**
     * Set from more_available == "1" on each successful getData2; while false, scrolling to the
     * end of the grid requests nothing.
     */
    private var canLoadMore = false
    /**
     * Stays false until the first successful getData2 and then turns true, so the top chip row is
     * filled and scrolled only once.
     */
    private var firstTime = false
    /**
     * Empty means no second-level filter; the same value is sent as both selected_category and
     * category_id.
     */
    private var selectedCategory = ""
    private var mAdapterMarketParentsTypes: MarketParentsTypes? = null
    private var mAdapterMarketType: MarketType? = null
    private var mAdapterNew: MarketProductGridLayoutAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment manager attaches the returned view.
        root = inflater.inflate(R.layout.fragment_market, container, false)
        // The inflated view is not attached to any parent yet, so rootView is the inflated view
        // itself.
        return root.rootView
    }

    /**
     * A member function, so a caller needs an instance first, for example
     * MarketFragment().newInstance(id, type); it returns a fresh fragment whose bundle keys match
     * the ones read in onViewCreated.
     */
    fun newInstance(id: String?, parents_types: String?): MarketFragment {
        val fragment = MarketFragment()
        val args = Bundle()
        args.putString("parents_types", parents_types)
        args.putString("id", id)
        fragment.arguments = args
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a MainActivity; the cast throws otherwise, and every helper below goes
        // through mainActivity.
        mainActivity = activity as MainActivity
        user = getUser()
        id = arguments?.getString("id", null)
        parentsTypes = arguments?.getString("parents_types", null)
        // The adapters are created before getData runs, so they already exist when its response
        // updates mAdapterNew and when getData2 notifies them.
        initRecycler2()
        initRecycler()
        initRecyclerTypeLevelOne()
        getData(id)
        // Logged with the id from the arguments, before the branch record has loaded.
        mainActivity.logViewContentEvent("restaurant","",id,"TRY",0.0)

    }

    /**
     * Runs only from getData's success path, after data is set; if the response held no
     * restaurants, data stays null and the header shows null values.
     */
    private fun initView() {
        // The empty listener makes this layout clickable, so taps on it are consumed and do not
        // reach the views beneath.
        root.findViewById<MotionLayout>(R.id.cl_fm_no_click).setOnClickListener {

        }
        root.findViewById<TextView>(R.id.et_fm_search).setOnClickListener {
                // The search screen receives the whole branch serialized with Gson as its second
                // argument and is then stored in MainActivity.currentFragment.
                this.searchProductMarketFragment = SearchProductMarketFragment().newInstance("", Gson().toJson(data), "")
                mainActivity.addFragment(R.id.content_frame, this.searchProductMarketFragment!!, "MarketFragment")
                MainActivity.currentFragment = this.searchProductMarketFragment
        }
        root.findViewById<ImageView>(R.id.iv_fm_back).setOnClickListener {
            mainActivity.removeFragment(this)
        }
        mainActivity.Log_ProductListViewed(
            "${data?.title}",
            "${data?.id}"
        )
        root.findViewById<ImageView>(R.id.iv_fm_market_image).loadLocalImage2(
            data?.logo
        )
        root.findViewById<TextView>(R.id.restaurant_name).text = data?.title
        root.findViewById<TextView>(R.id.categories).text =
            data?.categories?.joinToString(" - ") { "${it?.title}" }
        // Only the exact string "0.0" shows the dash; any other value is printed as given, so
        // "8.5" shows "8.5 / 10" and "0" shows "0 / 10".
        if (data?.rating == "0.0"){
            root.findViewById<TextView>(R.id.text_rating).text = "  - / 10"
        }else{
            root.findViewById<TextView>(R.id.text_rating).text = "${data?.rating} / 10"
        }

        root.findViewById<LinearLayout>(R.id.linearLayout20).setOnClickListener {
            // Tapping this row hides the delivery-area warning through animateGone, passing a
            // HideMarketExclamation built from this fragment.
            root.findViewById<ConstraintLayout>(R.id.exclamation).animateGone(HideMarketExclamation(this))
        }
        // Only "1" counts as open; any other value, null included, takes the closed branch, which
        // leaves the warning panel's visibility untouched.
        if (data?.is_open == "1") {
            root.findViewById<TextView>(R.id.text_open).text = mainActivity.getString(R.string.open)
            root.findViewById<TextView>(R.id.text_open).setTextColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.newGreenColor
                )
            )
            root.findViewById<TextView>(R.id.text_open).setBackgroundResource(
                R.drawable.e1
            )
            // The warning appears only when area_delivery is exactly false and a user is signed
            // in; a null area_delivery takes the else branch and hides it.
            if (data?.area_delivery == false){
                if (user != null){
                    root.findViewById<ConstraintLayout>(R.id.exclamation).visibility = View.VISIBLE
                }
            }else{
                root.findViewById<ConstraintLayout>(R.id.exclamation).visibility = View.GONE
            }
        } else {
            root.findViewById<TextView>(R.id.text_open).text =
                mainActivity.getString(R.string.closed)
            root.findViewById<TextView>(R.id.text_open).setTextColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.redColor
                )
            )
            root.findViewById<TextView>(R.id.text_open).setBackgroundResource(
                R.drawable.d5
            )
        }

        // When the branch is already a favorite, a wishlist event is logged each time the header
        // is filled, and the button starts as liked.
        if (data?.favorite == "1") {
            val branchData = Gson().toJson(data)
            mainActivity.logAddToWishlistEvent(branchData,data?.id,"restaurant","TRY",0.0)
            root.findViewById<LikeButton>(R.id.lb_fm_like_market).isLiked = true
        } else {
            root.findViewById<LikeButton>(R.id.lb_fm_like_market).isLiked = false
        }
        root.findViewById<LikeButton>(R.id.lb_fm_like_market)
            .setOnLikeListener(object : OnLikeListener {
                // Liking and unliking send the same toggle request; the server's answer, not the
                // tap direction, decides the final state of the button.
                override fun liked(likeButton: LikeButton) {
                    addRemoveFavorite()
                }

                override fun unLiked(likeButton: LikeButton) {
                    addRemoveFavorite()
                }
            })
        root.findViewById<ImageView>(R.id.fab_fm_share_market).setOnClickListener {
            // This local id shadows the field and comes from data, so the shared text carries the
            // loaded branch id rather than the argument.
            val id = data?.id
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://store.example/share/branch?branch_id=$id"
            )
            sendIntent.type = "text/plain"
            // A null chooser title lets the system pick its default heading.
            startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    /**
     * Sends a toggle for this branch ("BRANCH", data id or "0") when a user is signed in; on
     * success the button's liked state is set from the server's result string, and on failure the
     * error is turned into a log-out or a toast.
     */
    private fun addRemoveFavorite() {
        if (user != null) {
            val service = ApiService.create2()
            favoriteDisposable =
                service.addRemoveFavorite("BRANCH", data?.id ?: "0", null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .subscribe({ result ->
                        favoriteDisposable?.dispose()
                        // Only the result "added_to_favorite_successfully" leaves the button
                        // liked; any other successful result, such as a removal, unlikes it.
                        if (result.status == true) {
                            root.findViewById<LikeButton>(R.id.lb_fm_like_market)
                                .isLiked = result.data?.result == "added_to_favorite_successfully"
                        } else {
                            if (result.errors.global != null) {
                                // Session errors (user_not_defined, token_not_provided,
                                // token_invalid, this_account_does_not_exist, token_expired) log
                                // the user out, validation_error shows the localized message, and
                                // anything else shows the response title; exception_occurred
                                // applies the same mapping to the exception's message.
                                when (result.errors.global) {
                                    "user_not_defined" -> {
                                        mainActivity.logout()
                                    }
                                    "token_not_provided" -> {
                                        mainActivity.logout()
                                    }
                                    "token_invalid" -> {
                                        mainActivity.logout()
                                    }
                                    "exception_occurred" -> {
                                        when (result.errors?.exception?.message) {
                                            "user_not_defined" -> {
                                                mainActivity.logout()
                                            }
                                            "token_not_provided" -> {
                                                mainActivity.logout()
                                            }
                                            "token_invalid" -> {
                                                mainActivity.logout()
                                            }
                                            "this_account_does_not_exist" -> {
                                                mainActivity.logout()
                                            }
                                            "token_expired" -> {
                                                mainActivity.logout()
                                            }
                                            "validation_error" -> {
                                                mainActivity.showToast(
                                                    resources.getString(R.string.validation_error)
                                                )
                                            }
                                            else -> {
                                                mainActivity.showToast(
                                                    "${result.title}"
                                                )
                                            }
                                        }
                                    }
                                    "this_account_does_not_exist" -> {
                                        mainActivity.logout()
                                    }
                                    "token_expired" -> {
                                        mainActivity.logout()
                                    }
                                    "validation_error" -> {
                                        mainActivity.showToast(
                                            resources.getString(R.string.validation_error)
                                        )
                                    }
                                    else -> {
                                        mainActivity.showToast(
                                            "${result.title}"
                                        )
                                    }
                                }
                            } else {
                                mainActivity.showToast(
                                    "${result.title}"
                                )
                            }
                        }
                    }, {
                        // On a network or parsing failure the button keeps whatever state the tap
                        // gave it, and only the no-internet message is shown.
                        favoriteDisposable?.dispose()
                        mainActivity.showToast(resources.getString(R.string.noInternet))
                    })
        }else{
            // With no user, the log-in prompt is anchored on the like button, and no request is
            // sent.
            mainActivity.showLogIn(root.findViewById(R.id.lb_fm_like_market))
        }
    }

    /**
     * Shows the loading overlay and fetches the branch record for this id and the user's address
     * id; on success it fills the header and hands off to getData2, which hides the overlay, while
     * every failure path hides it here.
     */
    private fun getData(id: String?) {
        mainActivity.hideKeyboard()
        showLoading()
        val service = ApiService.create2()
        disposable =
            service.restaurants(
                BaseApi.url2 + "v1/restaurants/index?branch_id=" + "$id&address_id=${user?.address?.id}"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ result ->
                    disposable?.dispose()
                    if (result.status == true) {
                        // Only the first restaurant is used; an empty list leaves data as it was,
                        // yet initView and getData2 still run, the latter with id "0".
                        if ((result.data?.restaurants?.size ?: 0) > 0) {
                            data = result.data?.restaurants?.get(0)
                        }
                        // A null area_delivery counts as deliverable. The existing grid adapter
                        // gets the value directly, since it was built in onViewCreated before the
                        // response arrived.
                        areaDelivery = data?.area_delivery ?: true
                        mAdapterNew?.area_delivery = areaDelivery
                        initView()
                        // The overlay is left visible on purpose; getData2 hides it when the
                        // product request finishes.
                        getData2(
                            data?.id ?: "0",
                            parentsTypes
                        )
                    } else {
                        // On a failed status the product request is never made, so the overlay
                        // must be hidden here.
                        dismissLoading()
                        if (result.errors?.global != null) {
                            when (result.errors?.global) {
                                "user_not_defined" -> {
                                    mainActivity.logout()
                                }
                                "token_not_provided" -> {
                                    mainActivity.logout()
                                }
                                "token_invalid" -> {
                                    mainActivity.logout()
                                }
                                "exception_occurred" -> {
                                    when (result.errors?.exception?.message) {
                                        "user_not_defined" -> {
                                            mainActivity.logout()
                                        }
                                        "token_not_provided" -> {
                                            mainActivity.logout()
                                        }
                                        "token_invalid" -> {
                                            mainActivity.logout()
                                        }
                                        "this_account_does_not_exist" -> {
                                            mainActivity.logout()
                                        }
                                        "token_expired" -> {
                                            mainActivity.logout()
                                        }
                                        "validation_error" -> {
                                            mainActivity.showToast(
                                                resources.getString(R.string.validation_error)
                                            )
                                        }
                                        else -> {
                                            mainActivity.showToast(
                                                "${result.title}"
                                            )
                                        }
                                    }
                                }
                                "this_account_does_not_exist" -> {
                                    mainActivity.logout()
                                }
                                "token_expired" -> {
                                    mainActivity.logout()
                                }
                                "validation_error" -> {
                                    mainActivity.showToast(
                                        resources.getString(R.string.validation_error)
                                    )
                                }
                                else -> {
                                    mainActivity.showToast(
                                        "${result.title}"
                                    )
                                }
                            }
                        } else {
                            mainActivity.showToast(
                                "${result.title}"
                            )
                        }
                    }
                }, {
                    disposable?.dispose()
                    dismissLoading()
                    mainActivity.showToast(resources.getString(R.string.noInternet))
                })
    }

    /**
     * Fetches one page of products for the branch, parent type and category, using currentPage as
     * the page. With clear true the product list is emptied first (page 1 after a filter change);
     * with clear false the page is appended, so pagination at page 2 adds to page 1's items. The
     * second chip row is replaced on every response.
     */
    private fun getData2(
        restaurantId: String,
        parentsTypes: String?,
        selectedCategory: String = "",
        clear: Boolean = false
    ) {
        mainActivity.hideKeyboard()
        disposable =
            ApiService.create2()
                .dishesV2(
                    BaseApi.url2 + "v1/products/index?branch_id=" + "$restaurantId&parent_category_id=$parentsTypes&selected_category=$selectedCategory&category_id=$selectedCategory&page=$currentPage"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ result ->
                    disposable?.dispose()
                    if (result.status == true) {
                        // Reading "1" enables the next pagination request; any other value, null
                        // included, stops paging.
                        canLoadMore = result.data?.more_available == "1"
                        if (clear) {
                            dataDishes?.clear()
                        }
                        // Second-level chips are replaced with each response, while products are
                        // only cleared when clear is true.
                        dishTypes?.clear()
                        dishTypes?.addAll(result.data?.dish_types ?: mutableListOf())
                        // Only the first dish group's items are taken, with null entries removed;
                        // a missing group adds nothing.
                        dataDishes?.addAll(result.data?.dishes?.get(0)?.dishes?.filterNotNull() ?: mutableListOf())
                        mAdapterMarketType?.notifyDataSetChanged()
                        mAdapterNew?.notifyDataSetChanged()
                        // The top row is filled only from the first successful response, so later
                        // responses cannot reset the user's parent-type selection.
                        if (!firstTime) {
                            dishParentsTypes?.clear()
                            dishParentsTypes?.addAll(result.data?.dish_parents_types?: mutableListOf())
                            mAdapterMarketParentsTypes?.notifyDataSetChanged()
                            // Scroll the top category row to the preselected parent type once it is laid out
                            val h = Handler(Looper.getMainLooper())
                            // The delay lets the new items lay out before snapping; each checked
                            // entry must carry an index, because index!! throws on null.
                            h.postDelayed({
                                this.dishParentsTypes?.forEach {
                                    if (it?.checked == true){
                                        root.findViewById<RecyclerView>(R.id.rv_fm_type_level_one).smoothSnapToPosition(it.index!!)
                                    }
                                }
                            }, 300)
                            firstTime = true
                        }
                    } else {
                        mainActivity.showToast(
                            "${result.title}"
                        )
                    }
                    // Reached on both a successful and a failed status, so the overlay is hidden
                    // either way; the error callback hides it separately.
                    dismissLoading()
                }, {
                    disposable?.dispose()
                    dismissLoading()
                    mainActivity.showToast(resources.getString(R.string.noInternet))
                })
    }

    /**
     * Builds the top chip row. A tap stores the chosen parent type, clears the second-level
     * category, shows the overlay, rebuilds both lower recyclers with fresh adapters over the same
     * lists, resets to page 1 and reloads with clear set.
     */
    private fun initRecyclerTypeLevelOne() {
        mAdapterMarketParentsTypes =
            MarketParentsTypes(dishParentsTypes, mainActivity) {
                parentsTypes = it.toString()
                selectedCategory = ""
                showLoading()
                initRecycler()
                initRecycler2()
                // currentPage must be reset before getData2 runs, because getData2 reads it when
                // building the query.
                currentPage = 1
                getData2(data?.id ?: "0", parentsTypes, clear = true)
            }
        val mLayoutTypeLevelOne =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        root.findViewById<RecyclerView>(R.id.rv_fm_type_level_one).layoutManager =
            mLayoutTypeLevelOne
        // With no item animator, rows refreshed by notifyDataSetChanged are redrawn without change
        // animations.
        root.findViewById<RecyclerView>(R.id.rv_fm_type_level_one).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.rv_fm_type_level_one).adapter =
            mAdapterMarketParentsTypes
    }

    /**
     * Creates a new grid adapter over dataDishes each time it runs, using the current areaDelivery
     * and NothingOnProductClicked, and attaches a fresh grid layout manager and the pagination
     * callback.
     */
    private fun initRecycler() {
        mAdapterNew =
            MarketProductGridLayoutAdapter(dataDishes, mainActivity, areaDelivery, NothingOnProductClicked)
        // Column count comes from calculateNoOfColumns with 115F and 0F, and the same count drives
        // the spacing decoration below.
        val numberOfColumns = calculateNoOfColumns(mainActivity, 115F, 0F)
        val layoutManager = GridLayoutManager(
            activity, numberOfColumns
        )
        // This method runs again after every top-row tap, and a RecyclerView keeps its decorations
        // when the adapter changes, so spacing is added only when none exists yet; otherwise the
        // gaps would stack.
        val decorationCount = root.findViewById<RecyclerView>(R.id.rv_fm_market_menu).itemDecorationCount
            if (decorationCount == 0) {
                val margin = calculateOfMargin(mainActivity, 115F, numberOfColumns.toFloat())
                // Margins from 6 to 49 are used as they are, 50 or more are reduced by 10 (for
                // example 56 becomes 46), and anything below 6 adds no decoration.
                if (margin in 6..49) {
                    root.findViewById<RecyclerView>(R.id.rv_fm_market_menu)
                        .addItemDecoration(
                            GridSpacingItemDecoration(
                                numberOfColumns,
                                margin,
                                true
                            )
                        )
                } else if (margin >= 50) {
                    root.findViewById<RecyclerView>(R.id.rv_fm_market_menu)
                        .addItemDecoration(
                            GridSpacingItemDecoration(
                                numberOfColumns,
                                margin - 10,
                                true
                            )
                        )
                }
            }

        root.findViewById<RecyclerView>(R.id.rv_fm_market_menu).layoutManager =
            layoutManager
        root.findViewById<RecyclerView>(R.id.rv_fm_market_menu).itemAnimator =
            DefaultItemAnimator()
        root.findViewById<RecyclerView>(R.id.rv_fm_market_menu).adapter = mAdapterNew
        // When the user nears the end of the list and canLoadMore is true, the next page is
        // requested with the current filters and without clear, so its items are appended.
        root.findViewById<RecyclerView>(R.id.rv_fm_market_menu).pagination(layoutManager){
            if (canLoadMore){
                currentPage += 1
                getData2(data?.id ?: "0", parentsTypes, this.selectedCategory)
            }
        }
    }

    /**
     * Callable from outside; it reloads page 1 of the current parent type and category with clear
     * set, without showing the overlay, which getData2 still hides afterwards.
     */
    fun refresh(){
        currentPage = 1
        getData2(data?.id ?: "0", parentsTypes, this.selectedCategory,true)
    }

    private fun initRecycler2() {
        val mLayout =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Builds the second chip row; a tap ignores the first callback argument, stores the id as
        // selectedCategory, resets to page 1 and reloads with clear set, without showing the
        // overlay.
        mAdapterMarketType = MarketType(dishTypes, mainActivity) { _, id ->
            this.selectedCategory = id
            currentPage = 1
            getData2(data?.id ?: "0", parentsTypes, this.selectedCategory, true)
        }
        root.findViewById<RecyclerView>(R.id.rv_fm_type_level_two).layoutManager =
            mLayout
        root.findViewById<RecyclerView>(R.id.rv_fm_type_level_two).itemAnimator = null
        root.findViewById<RecyclerView>(R.id.rv_fm_type_level_two).adapter = mAdapterMarketType
    }

    /**
     * Disposes both subscriptions before the superclass call, so no response handler runs against
     * a destroyed fragment.
     */
    override fun onDestroy() {
        disposable?.dispose()
        favoriteDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Only toggles visibility, so calling showLoading or dismissLoading several times is harmless.
     */
    private fun showLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.GONE
    }
}
