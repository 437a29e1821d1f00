/*
 * Shows one restaurant branch. onViewCreated loads the branch details by id, fills the header,
 * ratings, favourite button and action buttons, then loads the branch's dishes into a vertical
 * list grouped by dish type, with a horizontal type bar above it. Each request runs on the io
 * scheduler and reports on the main thread. Each request is stored in the single disposable field,
 * which onDestroy disposes. The dish list and type bar share the data2 and data3 lists with their
 * adapters, and a scroll listener and a type-tap callback keep them in step through the scrollers,
 * lastChild and oldPosition fields, while the header collapses and expands through the transition
 * on cl_fr_no_click.
 */
package com.syvito.customer.main.restaurants.restaurant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.book.BookATableFragment
import com.syvito.customer.main.favourite.FavouriteFragment
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.main.restaurants.restaurant.about.RestaurantDetailsFragment
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResultV2
import com.syvito.customer.main.restaurants.restaurant.menu.adapter.RestaurantMealsGroupAdapter
import com.syvito.customer.main.restaurants.restaurant.menu.adapter.RestaurantMealsTypesAdapter
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.Log_ProductListViewed
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.animateGone
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logAddToWishlistEvent
import com.syvito.customer.utils.logViewContentEvent
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showLogIn
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.getItemVisible
import com.syvito.customer.utils.smoothSnapToPosition
import com.google.gson.Gson
import com.like.LikeButton
import com.like.OnLikeListener
import com.orhanobut.hawk.Hawk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_restaurant.view.*

class RestaurantFragment : Fragment() {
    // Filled by getData from the first entry of the details response and null until then, so every
    // view in initViews reads it through safe calls.
    private var branch: RestaurantList.Data.Restaurant? = null
    // Taken from the host activity in onViewCreated; it must be set before getData, which uses it
    // for the keyboard, toasts and logout.
    private lateinit var mainActivity: MainActivity
    // Inflated in onCreateView; every view lookup goes through it via synthetic properties, so
    // nothing may touch it before onCreateView.
    lateinit var root: View
    // Holds only the most recent request subscription; each request overwrites it and disposes it
    // from its own callbacks, and onDestroy disposes whatever is held last.
    private var disposable: Disposable? = null
    // Created in initRecycler; getData2 notifies it after appending to data2, so initRecycler has
    // to run first.
    private var mAdapter: RestaurantMealsGroupAdapter? = null
    private var restaurantDetailsFragment: RestaurantDetailsFragment? = null
    // Read in onViewCreated; null means nobody is logged in, which sends favourite taps to the
    // login prompt and keeps the area banner hidden.
    private var user: ActivationResult.Data.User? = null
    // Position last returned by getItemVisible during a user scroll; 0 means the first group,
    // which decides the header behaviour when scrolling stops.
    private var lastChild = 0
    // Index of the dish type last tapped in the type bar.
    private var scrollPosition = 0
    // Last position synced to the type bar, so the checked type is rewritten only when the visible
    // group changes.
    private var oldPosition = 0
    // False while a type-tap snap is running, so onScrolled does not re-check types during the
    // programmatic scroll; reset to true whenever scrolling goes idle.
    private var scrollers = true
    // Dish groups shown in soup_recycler; the same list instance is handed to the adapter, so
    // appending here and notifying updates the list.
    private var data2: MutableList<DishesListResultV2.Data.DishAll>? = ArrayList()
    // Dish types shown in the type bar, index-aligned with data2: the type at position n is
    // checked when group n is the visible one.
    private var data3: MutableList<DishesListResultV2.Data.DishType>? = ArrayList()
    // Branch id from the arguments, used for the details request, the content-view event and the
    // association check.
    private var id_2: String? = null
    // Whether the branch delivers to the user's area; true when the response has no value, and
    // passed to the dish adapter.
    private var areaDelivery = true

    // Builds a fresh fragment whose arguments carry the given id under "id", the key onViewCreated
    // reads; the receiver's own state is not used, so any instance can call it.
    fun newInstance(id: String?): RestaurantFragment {
        val fragment = RestaurantFragment()
        val args = Bundle()
        args.putString(
            "data",
            Gson().toJson(fragment.branch, RestaurantList.Data.Restaurant::class.java)
        )
        args.putString("id", id)
        fragment!!.arguments = args
        return fragment
    }

    // Inflates without attaching to the container, since the fragment manager attaches the
    // returned view; for a detached view rootView is the view itself, so root is returned.
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_restaurant, container, false)
        return root.rootView
    }

    // Hands super the context returned by LocaleManager.setLocale instead of newBase.
    override fun onAttach(newBase: Context) {
        super.onAttach(LocaleManager.setLocale(newBase))
    }

    // Order matters: mainActivity and user must be set before getData, which uses both, with user
    // supplying the address id in the request URL.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        user = getUser()
        id_2 = arguments?.getString("id", null)
        // Starts the chain details, then views, then dishes; the content-view event below is
        // logged as soon as the request starts, not after it returns.
        getData(id_2)
        (mainActivity as Activity).logViewContentEvent(
            "restaurant",
            "",
            id_2,
            "TRY",
            0.0
        )
    }

    // After super has written its state, the bundle is emptied, so none of the keys super wrote
    // are kept in it.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    // Fills the header from branch; runs once per successful details response, after initRecycler
    // and before getData2.
    private fun initViews() {
        // The points row is shown only for a non-empty loyalty_points value, e.g. "120" becomes
        // "120" followed by the plural points string.
        if (branch?.loyalty_points.isNullOrEmpty().not() && branch?.loyalty_points?.length!! > 0) {
            root.llFrPointsContainer.visibility = View.VISIBLE
            root.tvFrRestaurantPoints.text =
                "${branch?.loyalty_points} ${activity?.resources?.getString(R.string.Points_plural)}"
        } else {
            root.llFrPointsContainer.visibility = View.GONE
        }
        (mainActivity as Activity).Log_ProductListViewed(
            branch?.title.toString(),
            branch?.id.toString()
        )

        // Branch 677 is presented as an association rather than a restaurant
        if (id_2 == "677") {
            root.tvFrTitle.text = resources.getString(R.string.association)
            root.tvFrDescription.text = resources.getString(R.string.associationMsg)
        } else {
            root.tvFrTitle.text = resources.getString(R.string.restaurant)
            root.tvFrDescription.text = resources.getString(R.string.restaurantMsg)
        }

        // An empty listener makes the view clickable, so taps on it are consumed instead of
        // reaching views behind it.
        root.cons.setOnClickListener { }
        root.restaurant_image.loadLocalImage2(branch?.logo)

        // Opens the details fragment with the flag true, and llFrContainerReviews forwards here;
        // the restaurant image opens the same fragment with false, and linearLayout16 and
        // llFrClosed forward to the image.
        root.llFrComment.setOnClickListener {
            restaurantDetailsFragment =
                RestaurantDetailsFragment().newInstance(branch, true)
            mainActivity.addFragment(R.id.content_frame,
                restaurantDetailsFragment!!, "ProfileFragment"
            )
            // MainActivity.currentFragment is a static field set by hand after each addFragment
            // call in this class.
            MainActivity.currentFragment = restaurantDetailsFragment
        }

        root.llFrContainerReviews.setOnClickListener {
            root.llFrComment.callOnClick()
        }

        root.restaurant_image.setOnClickListener {
            restaurantDetailsFragment =
                RestaurantDetailsFragment().newInstance(branch, false)
            mainActivity.addFragment(R.id.content_frame,
                restaurantDetailsFragment!!, "ProfileFragment"
            )
            MainActivity.currentFragment = restaurantDetailsFragment
        }

        root.linearLayout16.setOnClickListener {
            root.restaurant_image.callOnClick()
        }

        root.llFrClosed.setOnClickListener {
            root.restaurant_image.callOnClick()
        }

        // The minimum order reads as the currency string, a space, then minimun_order.
        root.tvFrMinNumber.text =
            "${mainActivity.resources.getString(R.string.currency)} ${branch?.minimun_order}"
        root.tvFrDeliverNumber.text =
            "${branch?.delivery_time} ${activity?.resources?.getString(R.string.dk)}"
        root.restaurant_name.text = branch?.title
        root.tvFrCommentsNumber.text = branch?.rating_count
        root.tvFrSpeedNumber.text = branch?.speed_rating
        root.tvFrServiceNumber.text = branch?.service_rating
        root.tvFrTasteNumber.text = branch?.food_rating

        // Each of the three ratings uses the same scheme: null shows "-" in the hint colour,
        // otherwise the value is read as a float with bands at most 5 red, at most 7.9
        // backgroundButtons, above that newGreenColor. Example: "6.4" is in the middle band, "8"
        // green, "5" red.
        if (branch?.speed_rating == null) {
            root.tvFrSpeedTitle.setTextColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.hintColor
                )
            )
            root.tvFrSpeedNumber.setTextColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.hintColor
                )
            )
            root.tvFrSpeedNumber.text = "-"
        } else {
            // Bands are tested top-down, so the first matching upper bound wins; the 0f fallback
            // falls in the red band.
            when {
                (branch?.speed_rating?.toFloat() ?: 0f) <= 5 -> {
                    root.tvFrSpeedTitle.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.redColor
                        )
                    )
                    root.tvFrSpeedNumber.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.redColor
                        )
                    )
                }
                (branch?.speed_rating?.toFloat() ?: 0f) <= 7.9f -> {
                    root.tvFrSpeedTitle.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.backgroundButtons
                        )
                    )
                    root.tvFrSpeedNumber.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.backgroundButtons
                        )
                    )
                }
                else -> {
                    root.tvFrSpeedTitle.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.newGreenColor
                        )
                    )
                    root.tvFrSpeedNumber.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.newGreenColor
                        )
                    )
                }
            }
        }

        // Same null check and colour bands as the speed rating, applied to the service views.
        if (branch?.service_rating == null) {
            root.tvFrServiceTitle.setTextColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.hintColor
                )
            )
            root.tvFrServiceNumber.setTextColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.hintColor
                )
            )
            root.tvFrServiceNumber.text = "-"
        } else {
            when {
                (branch?.service_rating?.toFloat() ?: 0f) <= 5 -> {
                    root.tvFrServiceTitle.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.redColor
                        )
                    )
                    root.tvFrServiceNumber.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.redColor
                        )
                    )
                }
                (branch?.service_rating?.toFloat() ?: 0f) <= 7.9f -> {
                    root.tvFrServiceTitle.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.backgroundButtons
                        )
                    )
                    root.tvFrServiceNumber.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.backgroundButtons
                        )
                    )
                }
                else -> {
                    root.tvFrServiceTitle.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.newGreenColor
                        )
                    )
                    root.tvFrServiceNumber.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.newGreenColor
                        )
                    )
                }
            }
        }

        // Same null check and colour bands again, applied to the food rating shown in the taste
        // views.
        if (branch?.food_rating == null) {
            root.tvFrTasteTitle.setTextColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.hintColor
                )
            )
            root.tvFrTasteNumber.setTextColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.hintColor
                )
            )
            root.tvFrTasteNumber.text = "-"
        } else {
            when {
                (branch?.food_rating?.toFloat() ?: 0f) <= 5 -> {
                    root.tvFrTasteTitle.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.redColor
                        )
                    )
                    root.tvFrTasteNumber.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.redColor
                        )
                    )
                }
                (branch?.food_rating?.toFloat() ?: 0f) <= 7.9f -> {
                    root.tvFrTasteTitle.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.backgroundButtons
                        )
                    )
                    root.tvFrTasteNumber.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.backgroundButtons
                        )
                    )
                }
                else -> {
                    root.tvFrTasteTitle.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.newGreenColor
                        )
                    )
                    root.tvFrTasteNumber.setTextColor(
                        ContextCompat.getColor(
                            mainActivity,
                            R.color.newGreenColor
                        )
                    )
                }
            }
        }

        // Category titles are joined with " - ", e.g. titles Pizza and Burger give "Pizza -
        // Burger"; a null category list leaves the text null.
        root.categories.text =
            branch?.categories?.map { it?.title }?.joinToString(separator = " - ")

        // Tapping this row hides the exclamation banner through animateGone with a
        // HideRestaurantExclamation built from this fragment.
        root.linearLayout20.setOnClickListener {
            root.exclamation.animateGone(HideRestaurantExclamation(this))
        }

        root.cl_fr_no_click.setOnClickListener {}

        // For an open branch ("1") the banner appears only when area_delivery is false and a user
        // is logged in, while true or null hides it; any other is_open value shows no_data and
        // leaves the banner as laid out.
        if (branch?.is_open == "1") {
            if (branch?.area_delivery == false) {
                if (user != null) {
                    root.exclamation.visibility = View.VISIBLE
                }
            } else {
                root.exclamation.visibility = View.GONE
            }
        } else {
            root.no_data.visibility = View.VISIBLE
        }

        // A favourite branch ("1") logs a wishlist event carrying the whole branch as JSON before
        // the button is set to liked.
        if (branch?.favorite == "1") {
            (mainActivity as Activity).logAddToWishlistEvent(
                Gson().toJson(branch),
                branch?.id,
                "restaurant",
                "TRY",
                0.0
            )
            root.restaurant_like.isLiked = true
        } else {
            root.restaurant_like.isLiked = false
        }
        // Both callbacks send the same toggle request; the button's final state is set from the
        // server's answer in addRemoveFavorite.
        root.restaurant_like.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                addRemoveFavorite()
            }

            override fun unLiked(likeButton: LikeButton) {
                addRemoveFavorite()
            }
        })

        root.back.setOnClickListener {
            mainActivity.removeFragment(this)
        }

        // Shares a plain-text link carrying the branch id through the system chooser.
        root.fabFrShareRestaurant.setOnClickListener {
            val id = branch?.id
            val i = Intent()
            i.action = Intent.ACTION_SEND
            i.putExtra(
                Intent.EXTRA_TEXT,
                "https://app.example/share/branch?branch_id=$id"
            )
            i.type = "text/plain"
            startActivity(Intent.createChooser(i, null))
        }

        // Runs after the banner logic above, so under the "e_menu" filter the banner is hidden
        // whatever the branch state.
        if (Hawk.get<String>("Application-Filter", "") == "e_menu") {
            root.exclamation.visibility = View.GONE
        }

        // Opens table booking for this branch and records it as the current fragment.
        root.textBook.setOnClickListener {
            val addTableFragment =
                BookATableFragment().newInstance(branch?.id)
            mainActivity.addFragment(R.id.content_frame,
                addTableFragment, "MarketFragment"
            )
            MainActivity.currentFragment = addTableFragment
        }

        // The booking button shows only when the stored filter is "table_booking"; a missing value
        // reads as "delivery" and hides it.
        if (Hawk.get<String>("Application-Filter", "delivery") == "table_booking") {
            root.textBook.visibility = View.VISIBLE
        } else {
            root.textBook.visibility = View.GONE
        }
    }

    // For a logged-in user, toggles the branch as a favourite on the server; otherwise shows the
    // login prompt anchored at the like button. On success the like state follows the result, with
    // "added_to_favorite_successfully" meaning liked and any other result unliked, and a flag is
    // stored so favourite lists reload.
    private fun addRemoveFavorite() {
        if (user != null) {
            val api = ApiService.Factory.create2()
            // A missing branch id sends "0".
            disposable = api.addRemoveFavorite("BRANCH", branch?.id ?: "0", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({
                    // Disposes the subscription once it has delivered; the error callback does the
                    // same.
                    disposable?.dispose()
                    when (it.status) {
                        true -> {
                            root.restaurant_like.isLiked =
                                it.data?.result == "added_to_favorite_successfully"
                            // Stored as the string "true", the only value written here.
                            Hawk.put("refreshFavoriteRestaurants", "true")
                        }
                        else -> if (it.errors?.global != null) {
                            // Auth-related codes log the user out and "validation_error" shows a
                            // fixed message; "exception_occurred" runs the same check on the
                            // nested exception message, and anything else shows the response
                            // title.
                            when (it.errors?.global) {
                                "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired", "user_not_defined", -> {
                                    mainActivity.logout()
                                }
                                "validation_error" -> {
                                    mainActivity.showToast(
                                        resources.getString(R.string.validation_error)
                                    )
                                }
                                "exception_occurred" -> {
                                    if (it.errors?.exception?.message != null) {
                                        when (it.errors?.exception?.message) {
                                            "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired", "user_not_defined", -> {
                                                mainActivity.logout()
                                            }
                                            "validation_error" -> {
                                                mainActivity.showToast(
                                                    resources.getString(R.string.validation_error)
                                                )
                                            }
                                            else -> {
                                                mainActivity.showToast(
                                                    it.title.toString()
                                                )
                                            }
                                        }
                                    } else {
                                        mainActivity.showToast(
                                            it.title.toString()
                                        )
                                    }
                                }
                                else -> {
                                    mainActivity.showToast(
                                        it.title.toString()
                                    )
                                }
                            }
                        } else {
                            mainActivity.showToast(
                                it.title
                                    .toString()
                            )
                        }
                    }
                }, {
                    // Any stream error, not only lost connectivity, shows the no-internet message.
                    disposable?.dispose()
                    mainActivity.showToast(
                        resources.getString(R.string.noInternet)
                    )

                })
        } else {
            (mainActivity as Activity).showLogIn(root.restaurant_like)
        }

    }

    // Loads the branch details for the given id and the user's address id. On success it keeps the
    // first branch of the response, then builds the dish list, fills the header and requests the
    // dishes, in that order; an empty branch list leaves branch unchanged, and the views fall back
    // to their null handling.
    private fun getData(id: String?) {
        (mainActivity as Activity).hideKeyboard()
        // The loading section stays visible until either callback fires.
        showLoading()
        val api = ApiService.Factory.create2()
        disposable =
            api.restaurants("${BaseApi.url2}v1/restaurants/details?branch_id=$id&address_id=${user?.address?.id}")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({
                    disposable?.dispose()
                    dismissLoading()
                    when (it.status) {
                        true -> {
                            if ((it.data?.branch?.size ?: 0) > 0) {
                                branch = it.data?.branch?.get(0)
                            }

                            // Must be set before initRecycler, which hands it to the dish adapter.
                            areaDelivery = branch?.area_delivery ?: true
                            // initRecycler runs first so mAdapter exists when the dishes arrive
                            // and are notified.
                            initRecycler()
                            initViews()
                            // The dish request uses the loaded branch's id, not id_2, and sends
                            // "0" when there is none.
                            getData2(branch?.id ?: "0")
                        }
                        else -> if (it.errors?.global != null) {
                            // Error codes are routed the same way as in addRemoveFavorite: auth
                            // codes log out, validation shows a fixed message, other cases show
                            // the title.
                            when (it.errors?.global) {
                                "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired", "user_not_defined", -> {
                                    mainActivity.logout()
                                }
                                "validation_error" -> {
                                    mainActivity.showToast(
                                        resources.getString(R.string.validation_error)
                                    )
                                }
                                "exception_occurred" -> {
                                    if (it.errors?.exception?.message != null) {
                                        when (it.errors?.exception?.message) {
                                            "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired", "user_not_defined", -> {
                                                mainActivity.logout()
                                            }
                                            "validation_error" -> {
                                                mainActivity.showToast(
                                                    resources.getString(R.string.validation_error)
                                                )
                                            }
                                            else -> {
                                                mainActivity.showToast(
                                                    it.title.toString()
                                                )
                                            }
                                        }
                                    } else {
                                        mainActivity.showToast(
                                            it.title.toString()
                                        )
                                    }
                                }
                                else -> {
                                    mainActivity.showToast(
                                        it.title.toString()
                                    )
                                }
                            }
                        } else {
                            mainActivity.showToast(
                                it.title
                                    .toString()
                            )
                        }
                    }
                }, {
                    disposable?.dispose()
                    dismissLoading()
                    mainActivity.showToast(
                        resources.getString(R.string.noInternet)
                    )

                })
    }

    // Fetches the dishes and dish types for the branch and appends them to data2 and data3 rather
    // than replacing them, so each further call adds its lists after the existing entries.
    private fun getData2(restaurant_id: String?) {
        (mainActivity as Activity).hideKeyboard()
        // Shows loading again, since getData hid it before calling here.
        showLoading()
        val api = ApiService.Factory.create2()
        disposable = api.dishesV2("${BaseApi.url2}v1/dishes/index?branch_id=$restaurant_id")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe({
                disposable?.dispose()
                when (it.status) {
                    true -> {
                        data3?.addAll(it.data?.dish_types ?: ArrayList())
                        data2?.addAll(it.data?.dishes ?: ArrayList())
                        // The adapter holds data2 itself, so notifying after addAll is enough; the
                        // type bar is built only now, once data3 has its entries.
                        mAdapter?.notifyDataSetChanged()
                        initRecycler2()
                    }
                    else -> {
                        // Failures here only show the title, without the logout routing used by
                        // getData.
                        mainActivity.showToast(
                            it.title
                                .toString()
                        )
                    }
                }
                // Hidden after either outcome of a successful response.
                dismissLoading()
            }, {
                disposable?.dispose()
                dismissLoading()
                mainActivity.showToast(
                    resources.getString(R.string.noInternet)
                )
            })
    }

    // Disposes only the subscription stored last in the shared field.
    override fun onDestroy() {
        if (disposable != null) {
            disposable!!.dispose()
        }
        super.onDestroy()
    }

    // Stays false until the first onScrolled call, so that first callback only arms the sync and
    // leaves the type bar alone.
    private var firstTime = false
    // Sets up the vertical dish-group list over data2 and the scroll logic that keeps the type bar
    // and header in step with it; it must run before getData2 notifies mAdapter.
    private fun initRecycler() {
        // Last dy seen by onScrolled; onScrollStateChanged uses its sign once scrolling stops.
        var dyNew = 0
        val mLayoutManager2 = LinearLayoutManager(activity)
        root.soup_recycler.layoutManager = mLayoutManager2
        mAdapter = RestaurantMealsGroupAdapter(data2, mainActivity, areaDelivery)
        root.soup_recycler.itemAnimator = DefaultItemAnimator()
        root.soup_recycler.adapter = mAdapter

        root.soup_recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                dyNew = dy

                // Syncing runs only during user scrolls (scrollers true) and after the first
                // callback.
                if (scrollers && firstTime) {

                    lastChild = root.soup_recycler.getItemVisible()

                    // Any group past the first collapses the header if its transition is still at
                    // the start.
                    if (lastChild != 0) {
                        if (root.cl_fr_no_click.progress == 0.0F) {
                            root.cl_fr_no_click.transitionToEnd()
                        }
                    }

                    // Example: moving from group 2 to group 3 unchecks every type, checks data3[3]
                    // and scrolls the type bar to it; data3 needs an entry at every position
                    // getItemVisible can return.
                    if (oldPosition != lastChild) {

                        data3?.forEach { type -> type?.checked = false }

                        data3?.get(lastChild)?.checked = true
                        root.type.adapter?.notifyDataSetChanged()
                        root.type.scrollToPosition(lastChild)
                        oldPosition = lastChild

                    }
                }
                firstTime = true
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // When scrolling stops at the first group, direction decides: a positive last dy
                // collapses the header, zero or negative expands it, and progress is checked first
                // so a transition already at its target is not restarted.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (lastChild == 0) {
                        if (scrollers) {
                            when {
                                dyNew > 0 -> {
                                    if (root.cl_fr_no_click.progress == 0.0F) {
                                        root.cl_fr_no_click.transitionToEnd()
                                    }
                                }
                                dyNew <= 0 -> {
                                    if (root.cl_fr_no_click.progress == 1.0F) {
                                        root.cl_fr_no_click.transitionToStart()
                                    }
                                }
                            }
                        }
                    }
                    // Any idle state ends a type-tap suppression, so later user scrolls sync the
                    // type bar again.
                    scrollers = true
                }
            }
        })
    }

    // Builds the horizontal type bar over data3; tapping type n snaps the dish list to group n.
    private fun initRecycler2() {
        val mLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        root.type.layoutManager = mLayoutManager
        // Without an item animator, the notifyDataSetChanged calls on check changes redraw with no
        // item animations.
        root.type.itemAnimator = null
        root.type.adapter = RestaurantMealsTypesAdapter(data3, mainActivity) {
            // Suppresses onScrolled syncing while the list snaps, since the tap has already chosen
            // the type.
            scrollers = false
            scrollPosition = it

            // Tapping the first type expands the header and any other collapses it, each only when
            // the transition sits at the opposite end.
            when (scrollPosition) {
                0 -> {
                    if (root.cl_fr_no_click.progress == 1.0F) {
                        root.cl_fr_no_click.transitionToStart()
                    }
                }
                else -> {
                    if (root.cl_fr_no_click.progress == 0.0F) {
                        root.cl_fr_no_click.transitionToEnd()
                    }
                }
            }

            // When the header already rests at its start and the target is the first group,
            // suppression is lifted at once instead of waiting for the idle state.
            if (root.cl_fr_no_click.progress == 0.0f && scrollPosition == 0) {
                scrollers = true
            }

            // Example: tapping type 3 snaps soup_recycler to group 3, and when that scroll goes
            // idle scrollers returns to true.
            root.soup_recycler.smoothSnapToPosition(scrollPosition)
        }
    }

    // The one loading overlay, shown and hidden by both requests.
    private fun showLoading() {
        root.loadingSection.visibility = View.VISIBLE
    }

    private fun dismissLoading() {
        root.loadingSection.visibility = View.GONE
    }

    // On leaving this screen, every FavouriteFragment held by the activity's fragment manager
    // reloads, so favourite changes made here appear there.
    override fun onPause() {
        super.onPause()
        for (activeFragment in requireActivity().supportFragmentManager.fragments) {
            if (activeFragment is FavouriteFragment) {
                activeFragment.refreshData()
            }
        }
    }

}
