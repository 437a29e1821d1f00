/*
 * A fragment that shows takeaway restaurants for the user's saved address, loaded page by page
 * from the restaurants index endpoint over Rx, along with sponsored and offers sections and a
 * tappable banner. onViewCreated builds the request url from the address, binds three
 * RecyclerViews to adapters that read this fragment's own mutable lists, starts the first load,
 * then wires up search and the buttons. Reaching the bottom of the scroll view moves to the next
 * page through getData or getGeneralData, depending on isGeneral. Both loaders share the one
 * disposable field, and a new page starts only when that field holds no live request.
 */
package com.syvito.customer.main.restaurants

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.coupons.OffersFragment
import com.syvito.customer.main.home.popular.PopularRestaurantsAdapter
import com.syvito.customer.main.markets.marketRankings.MarketRankingsFragment
import com.syvito.customer.main.orders.order.OrderActivity
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.main.suggest.SuggestRestaurantFragment
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.TouchDetectableScrollView
import com.syvito.customer.utils.Log_CategoryViewed
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.animateGone
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.textChangedListener
import com.syvito.customer.utils.getUser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RestaurantsTakeawayFragment : Fragment() {
	/**
	 * Inflated layout. Every view lookup goes through it, so it must be set in onCreateView before
	 * any other method runs.
	 */
	lateinit var root: View
	private lateinit var mainActivity: MainActivity
	/**
	 * Backs mAdapter. The adapter holds this same list instance, so it is changed in place and
	 * then notified; getData clears it only for page 1, and getGeneralData only ever appends to
	 * it.
	 */
	private val dataOther: MutableList<RestaurantList.Data.Restaurant> = ArrayList()
	/**
	 * Filled once, while empty, from the first successful getData response.
	 */
	private val dataAd: MutableList<RestaurantList.Data.Restaurant> = ArrayList()
	private val dataOffers: MutableList<RestaurantList.Data.Restaurant> = ArrayList()

	/**
	 * Banner from the last page-1 getData response; the banner click handler routes on it.
	 */
	private var dataBanner: RestaurantList.Data.Banner? = null

	private var mAdapter: PopularRestaurantsAdapter? = null
	private var disposable: Disposable? = null
	/**
	 * True only when the last response had more_available equal to "1"; gates paging in
	 * onBottomReached.
	 */
	private var canLoadMore = false
	/**
	 * Set when text is typed, so the other search callback knows a search is active and should be
	 * reset.
	 */
	private var cleanSearch = false
	/**
	 * Picks the loader for later pages. The find-in-other-area button sets it, and getData clears
	 * it.
	 */
	private var isGeneral = false
	private var currentPage = 1
	/**
	 * Base request url. For a user with address id 42, onViewCreated makes it url2 +
	 * "v1/restaurants/index?&address_id=42".
	 */
	private var url = BaseApi.url2 + "v1/restaurants/index?"
	private var searchText = ""
	/**
	 * City of the saved address, sent as city_name by getGeneralData.
	 */
	private var city: String = ""


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		/**Inflate the layout for this fragment **/
		root = inflater.inflate(R.layout.fragment_restaurants_takeaway, container, false)
		// The view was inflated without attaching to container, so rootView here is root itself.
		return root.rootView
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The host must be MainActivity; any other host throws a ClassCastException here.
		mainActivity = activity as MainActivity
		mainActivity.hideKeyboard()
		if (getUser() != null) {
			url += "&address_id=" + getUser()?.address?.id
			city = getUser()?.address?.city.toString()
			mainActivity.Log_CategoryViewed(getUser()?.address?.neighborhood.toString(), getUser()?.address?.id.toString())
		} else url = (BaseApi.url2 + "v1/restaurants/index?")
		// The adapters are bound to their lists before the first load, so each response only has
		// to notify them.
		initOtherRecycler()
		initAdRecycler()
		initOffersRecycler()
		getData()
		initViews()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Empties the bundle after super has written to it, so nothing saved here survives
		// recreation.
		outState.clear()
	}

	override fun onAttach(context: Context) {
		// Passes the context returned by LocaleManager to super, so resources resolved through
		// this fragment use that locale.
		val lang: Context = LocaleManager.setLocale(context)
		super.onAttach(lang)
	}

	@SuppressLint("CheckResult")
	private fun getGeneralData() {
		try {
			// An empty list means a fresh start, so paging restarts at 1.
			if (dataOther.isEmpty()) currentPage = 1
			showLoading()
			// For city "X" and page 2 this requests "...index?city_name=X&page=2", with no
			// address, search or takeaway filter.
			disposable = ApiService.Factory.create2().restaurants(BaseApi.url2 +
					"v1/restaurants/index?city_name=" + city + "&page=" + currentPage)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.distinctUntilChanged()
					.subscribe({
						// Disposing on arrival marks the request finished, which lets
						// onBottomReached start the next page.
						disposable?.dispose()
						if (it.status == true) {
							canLoadMore = (it.data?.more_available == "1")
							// The first batch refreshes everything. With 10 items already present
							// and 10 more received, it instead calls notifyItemRangeInserted(10,
							// 10).
							val tmpSize: Int = dataOther.size
							dataOther.addAll(it.data?.restaurants?.filterNotNull() ?: ArrayList())
							try {
								if (tmpSize == 0) {
									root.findViewById<RecyclerView>(R.id.rv_frt_other)?.adapter?.notifyDataSetChanged()
								} else {
									root.findViewById<RecyclerView>(R.id.rv_frt_other)?.adapter?.notifyItemRangeInserted(tmpSize, it.data?.restaurants?.size
											?: 0)
								}
							} catch (ex: Throwable) {
								Log.e("Error", ex.message.toString())
							}
						} else {
							// Session errors log the user out, validation_error shows its string
							// resource, and anything else shows the response title. For
							// exception_occurred the same checks run on the nested exception
							// message.
							when {
								it.errors?.global == "user_not_defined" -> mainActivity.logout()
								it.errors?.global == "token_not_provided" -> mainActivity.logout()
								it.errors?.global == "token_invalid" -> mainActivity.logout()
								it.errors?.global == "exception_occurred" -> {
									when {
										it.errors?.exception?.message == "user_not_defined" -> mainActivity.logout()
										it.errors?.exception?.message == "token_not_provided" -> mainActivity.logout()
										it.errors?.exception?.message == "token_invalid" -> mainActivity.logout()
										it.errors?.exception?.message == "this_account_does_not_exist" -> mainActivity.logout()
										it.errors?.exception?.message == "token_expired" -> mainActivity.logout()
										it.errors?.exception?.message == "validation_error" -> mainActivity.showToast(resources.getString(R.string.validation_error))
										else -> mainActivity.showToast(it.title.toString())
									}
								}
								it.errors?.global == "this_account_does_not_exist" -> mainActivity.logout()
								it.errors?.global == "token_expired" -> mainActivity.logout()
								it.errors?.global == "validation_error" -> mainActivity.showToast(resources.getString(R.string.validation_error))
								else -> mainActivity.showToast(it.title.toString())
							}
						}
						dismissLoading()
						// Checks only this response's page size, so an empty later page shows
						// no_data even while older results are listed.
						if ((it.data?.restaurants?.size ?: 0) < 1) {
							// When the layout has no no_data view, a toast is shown instead.
							if (root.findViewById<ScrollView?>(R.id.no_data) == null) activity?.showToast(resources.getString(R.string.no_data))
							else root.findViewById<ScrollView>(R.id.no_data).visibility = View.VISIBLE
						} else {
							if (root.findViewById<ScrollView?>(R.id.no_data) != null)
								root.findViewById<ScrollView>(R.id.no_data).visibility = View.GONE
						}
					}, {
						disposable?.dispose()
						dismissLoading()
						mainActivity.showToast(resources.getString(R.string.noInternet))
					})
		} catch (ex: Throwable) {
			Log.e("Error:", ex.stackTrace.toString())
		}
	}

	@SuppressLint("CheckResult")
	private fun getData() {
		try {
			if (dataOther.isEmpty()) currentPage = 1
			isGeneral = false
			// Cancels any request still running so its result cannot land after this newer one.
			disposable?.dispose()
			disposable = ApiService.Factory.create2().restaurants(
					"$url&search=$searchText&takeaway_service=1&page=" + currentPage)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.distinctUntilChanged()
					.subscribe({
						if (it.status == true) {
							canLoadMore = (it.data?.more_available == "1")
							// The banner is only touched on page 1. When it is absent, both banner
							// views are hidden and dataBanner becomes null, so banner taps do
							// nothing.
							if (it.data?.banner == null && currentPage == 1) {
								root.findViewById<TextView>(R.id.tv_frt_banner).visibility = View.GONE
								root.findViewById<ImageView>(R.id.iv_frt_banner).visibility = View.GONE
								dataBanner = it.data?.banner
							} else if (currentPage == 1) {
								root.findViewById<TextView>(R.id.tv_frt_banner).visibility = View.VISIBLE
								root.findViewById<ImageView>(R.id.iv_frt_banner).visibility = View.VISIBLE
								dataBanner = it.data?.banner
								root.findViewById<ImageView>(R.id.iv_frt_banner).loadLocalImage2(it.data?.banner?.image)
							}
							// Page 1 replaces the list, and any other page appends to it.
							if (currentPage == 1) dataOther.clear()
							dataOther.addAll(it.data?.restaurants?.filterNotNull() ?: ArrayList())
							mAdapter?.notifyDataSetChanged()

							if (currentPage == 1) {
								// Only a list that is present but empty hides the section. A null
								// list makes size null, which does not equal 0, so the section
								// stays as it was.
								if (it.data?.sponsored_restaurants?.size == 0) {
									root.findViewById<LinearLayout>(R.id.ll_frt_ad).visibility = View.GONE
									root.findViewById<RecyclerView>(R.id.rv_frt_ad).visibility = View.GONE
								}
								if (it.data?.has_offers_restaurants?.size == 0) {
									root.findViewById<LinearLayout>(R.id.ll_frt_Offers).visibility = View.GONE
									root.findViewById<RecyclerView>(R.id.rv_frt_offers).visibility = View.GONE
								}
							}
							// Because these fill only while empty, later pages and searches never
							// refresh the sponsored or offers lists.
							if (dataAd.size == 0) {
								dataAd.addAll(it.data?.sponsored_restaurants ?: ArrayList())
								root.findViewById<RecyclerView>(R.id.rv_frt_ad)?.adapter?.notifyDataSetChanged()
							}
							if (dataOffers.size == 0) {
								dataOffers.addAll(it.data?.has_offers_restaurants ?: ArrayList())
								root.findViewById<RecyclerView>(R.id.rv_frt_offers)?.adapter?.notifyDataSetChanged()
							}
						} else {
							when {
								it.errors?.global == "user_not_defined" -> mainActivity.logout()
								it.errors?.global == "token_not_provided" -> mainActivity.logout()
								it.errors?.global == "token_invalid" -> mainActivity.logout()
								it.errors?.global == "exception_occurred" -> {
									when {
										it.errors?.exception?.message == "user_not_defined" -> mainActivity.logout()
										it.errors?.exception?.message == "token_not_provided" -> mainActivity.logout()
										it.errors?.exception?.message == "token_invalid" -> mainActivity.logout()
										it.errors?.exception?.message == "this_account_does_not_exist" -> mainActivity.logout()
										it.errors?.exception?.message == "token_expired" -> mainActivity.logout()
										it.errors?.exception?.message == "validation_error" -> activity?.showToast(resources.getString(R.string.validation_error))
										else -> activity?.showToast(it.title.toString())
									}
								}
								it.errors?.global == "this_account_does_not_exist" -> mainActivity.logout()
								it.errors?.global == "token_expired" -> mainActivity.logout()
								it.errors?.global == "validation_error" -> activity?.showToast(resources.getString(R.string.validation_error))
								else -> activity?.showToast(it.title.toString())
							}
						}
						// Marks the request finished before the no-data check, so paging can
						// continue.
						disposable?.dispose()
						dismissLoadingMor()
						dismissLoading()
						// Unlike getGeneralData, this tests the whole accumulated list.
						if (dataOther.size < 1) {
							if (root.findViewById<ScrollView?>(R.id.no_data) == null) activity?.showToast(resources.getString(R.string.no_data))
							else root.findViewById<ScrollView>(R.id.no_data).visibility = View.VISIBLE
						} else {
							if (root.findViewById<ScrollView?>(R.id.no_data) != null)
								root.findViewById<ScrollView>(R.id.no_data).visibility = View.GONE
						}
					}, {
						disposable?.dispose()
						dismissLoading()
						dismissLoadingMor()
						mainActivity.showToast(resources.getString(R.string.noInternet))
					})
		} catch (ex: Throwable) {
			Log.e("Error:", ex.stackTrace.toString())
		}
	}

	private fun initViews() {
		// Hooks the search field of any AllRestaurantsFragment in the current activity; without
		// one, search is never wired. The first callback waits 500 ms and then, if a search was
		// active, clears it and reloads page 1 with the ad and offers sections visible again.
		for (myFrag in App.currentDisplayedActivity.supportFragmentManager.fragments) if (myFrag is AllRestaurantsFragment)
			myFrag.root.findViewById<EditText>(R.id.search).textChangedListener(false, {
				if (cleanSearch) {
					Handler(Looper.getMainLooper()).postDelayed({
						showLoading()
						searchText = ""
						currentPage = 1
						getData()
						root.findViewById<LinearLayout>(R.id.ll_frt_ad).visibility = View.VISIBLE
						root.findViewById<RecyclerView>(R.id.rv_frt_ad).visibility = View.VISIBLE
						root.findViewById<LinearLayout>(R.id.ll_frt_Offers).visibility = View.VISIBLE
						root.findViewById<RecyclerView>(R.id.rv_frt_offers).visibility = View.VISIBLE
						cleanSearch = false
					}, 500)
				}
			}, {
				// The text is trimmed before it is stored, so surrounding spaces never reach the
				// query.
				searchText = it.trim()
				cleanSearch = true
				// Searches fire only at lengths 3, 6 and 9. "piz" triggers one, "pizz" does not,
				// and any text longer than 9 characters never triggers.
				if (searchText.length == 3 || searchText.length == 6 || searchText.length == 9) {
					root.findViewById<LinearLayout>(R.id.ll_frt_ad).visibility = View.GONE
					root.findViewById<RecyclerView>(R.id.rv_frt_ad).visibility = View.GONE
					root.findViewById<LinearLayout>(R.id.ll_frt_Offers).visibility = View.GONE
					root.findViewById<RecyclerView>(R.id.rv_frt_offers).visibility = View.GONE
					currentPage = 1
					getData()
				}
			})

		root.findViewById<Button>(R.id.btn_frs_suggest_rest).setOnClickListener {
			val fr = SuggestRestaurantFragment()
			mainActivity.addFragment(R.id.content_frame, fr, "SuggestRestaurantFragment")
			MainActivity.currentFragment = fr
		}

		root.findViewById<Button>(R.id.btn_frs_find_in_other_area).setOnClickListener {
			// The city is re-read on each tap so it follows the current saved address.
			city = getUser()?.address?.city.toString()
			if (city.trim().isNotEmpty()) {
				// Set before loading so that later pages also come from getGeneralData.
				isGeneral = true
				getGeneralData()
			} else {
				mainActivity.showToast(resources.getString(R.string.pleaseSelectAddress))
			}
		}

		root.findViewById<LinearLayout>(R.id.linearLayout20).setOnClickListener {
			root.findViewById<LinearLayout>(R.id.exclamation).animateGone(HideTakeawayExclamation(this))
		}

		root.findViewById<ImageView>(R.id.iv_frt_banner).setOnClickListener {
			// A RESTAURANT banner opens market rankings when App.market is set and the restaurant
			// page otherwise. DISH opens OrderActivity with the dish and branch ids, and COUPON
			// opens offers with the coupon code. Any other type, or a null banner, does nothing.
			when (dataBanner?.related_type) {
				"RESTAURANT" -> if (App.market) {
					val fr = MarketRankingsFragment().newInstance(dataBanner?.branch_id)
					mainActivity.addFragment(R.id.content_frame, fr, "MarketFragment")
					MainActivity.currentFragment = fr
				} else {
					val fr = RestaurantFragment().newInstance(dataBanner?.branch_id)
					mainActivity.addFragment(R.id.content_frame, fr, "RestaurantFragment")
					MainActivity.currentFragment = fr
				}
				"BRANCH" -> {
					val fr = RestaurantFragment().newInstance(dataBanner?.branch_id)
					mainActivity.addFragment(R.id.content_frame, fr, "RestaurantFragment")
					MainActivity.currentFragment = fr
				}
				"DISH" -> {
					val intent = Intent(context, OrderActivity::class.java)
					intent.putExtra("id", dataBanner?.dish_id)
					intent.putExtra("BranchId", dataBanner?.branch_id)
					mainActivity.startActivity(intent)
				}
				"COUPON" -> {
					val fr = OffersFragment().newInstance(false, true, dataBanner?.related_obj?.coupon_code)
					mainActivity.addFragment(R.id.content_frame, fr, "offersFragment")
					MainActivity.currentFragment = fr
				}
			}
		}
	}

	private fun initOtherRecycler() {
		try {
			// Kept in a field because getData notifies this adapter directly.
			mAdapter = PopularRestaurantsAdapter(dataOther, mainActivity, true, "Other")
			val mLayoutManager = LinearLayoutManager(mainActivity)
			root.findViewById<RecyclerView>(R.id.rv_frt_other)?.layoutManager = mLayoutManager
			root.findViewById<RecyclerView>(R.id.rv_frt_other)?.itemAnimator = null
			root.findViewById<RecyclerView>(R.id.rv_frt_other)?.adapter = mAdapter
			root.findViewById<TouchDetectableScrollView>(R.id.ts_frt_scroll_view)
					.setMyScrollChangeListener(object : TouchDetectableScrollView.OnMyScrollChangeListener {
						override fun onBottomReached() {
							// isDisposed != false is true both when disposable is null and when it
							// is disposed, so paging waits while a request is still running.
							if (canLoadMore && disposable?.isDisposed != false) {
								// The page number is raised before loading and is not rolled back
								// if the request fails.
								currentPage++
								showLoadingMor()
								if (isGeneral) getGeneralData() else getData()
							}
						}

						override fun onScrollUp() = Unit

						override fun onScrollDown() = Unit
					})
		} catch (ex: Throwable) {
			Log.e("Error", ex.message.toString())
		}
	}

	private fun initOffersRecycler() {
		try {
			// This local adapter shadows the field, so only the RecyclerView keeps a reference to
			// it.
			val mAdapter = PopularRestaurantsAdapter(dataOffers, mainActivity, true, "Offers")
			val mLayoutManager = LinearLayoutManager(mainActivity)
			root.findViewById<RecyclerView>(R.id.rv_frt_offers)?.layoutManager = mLayoutManager
			root.findViewById<RecyclerView>(R.id.rv_frt_offers)?.itemAnimator = null
			root.findViewById<RecyclerView>(R.id.rv_frt_offers)?.adapter = mAdapter
		} catch (ex: Throwable) {
			Log.e("Error", ex.message.toString())
		}
	}

	private fun initAdRecycler() {
		try {
			val mAdapter = PopularRestaurantsAdapter(dataAd, mainActivity, true, "Ad")
			val mLayoutManager = LinearLayoutManager(mainActivity)
			root.findViewById<RecyclerView>(R.id.rv_frt_ad)?.layoutManager = mLayoutManager
			root.findViewById<RecyclerView>(R.id.rv_frt_ad)?.itemAnimator = null
			root.findViewById<RecyclerView>(R.id.rv_frt_ad)?.adapter = mAdapter
		} catch (ex: Throwable) {
			Log.e("Error", ex.message.toString())
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Cancels any pending request so its callbacks do not run against a destroyed fragment.
		disposable?.dispose()
	}

	private fun showLoading() {
		// Full-screen loading overlay used for first loads and searches.
		root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.VISIBLE
	}

	private fun dismissLoading() {
		root.findViewById<RelativeLayout>(R.id.loading_section).visibility = View.GONE
	}


	private fun showLoadingMor() {
		// Small bottom spinner shown while a further page loads.
		root.findViewById<ProgressBar>(R.id.loading_image7).visibility = View.VISIBLE
	}

	private fun dismissLoadingMor() {
		root.findViewById<ProgressBar>(R.id.loading_image7).visibility = View.GONE
	}
}
