/*
 * Shows one dish, lets the user choose its options, side dishes and quantity, and then adds it to
 * the cart or changes an existing cart line. onCreate reads the intent extras. In edit mode
 * getItem loads a cart line; otherwise getData loads the dish. Each of them fills `dishe`,
 * `options` and possibly `quantity`, then calls initViews, which binds the views, adds one
 * SideDishesFragment per side-dish group and runs calcPrice. calcPrice rebuilds `sideDishes` from
 * those fragments, and addCart or updateItem sends both id lists to the server. Server error codes
 * lead to logout, a toast, or a dialog; dialogOrderType and confirmOrderDialog can start another
 * addCart attempt.
 */
package com.syvito.customer.main.orders.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.orders.model.OrderCartResult
import com.syvito.customer.main.orders.model.UpdateItem
import com.syvito.customer.main.orders.order.adapter.MealsOptionsAdapter
import com.syvito.customer.main.restaurants.restaurant.deals.SideDishesFragment
import com.syvito.customer.main.restaurants.restaurant.deals.model.DealsList
import com.syvito.customer.utils.Log_OrderUpdated
import com.syvito.customer.utils.Log_ProductAdded
import com.syvito.customer.utils.Log_ProductAddedtoWishlist
import com.syvito.customer.utils.Log_ProductRemovedfromWishlist
import com.syvito.customer.utils.Log_ProductViewed
import com.syvito.customer.utils.Log_WishlistProductAddedtoCart
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.loadImage
import com.syvito.customer.utils.logAddToCartEvent
import com.syvito.customer.utils.logAddToWishlistEvent
import com.syvito.customer.utils.logViewContentEvent
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.refresh
import com.syvito.customer.utils.refreshDishes
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.setStatusBarColor
import com.syvito.customer.utils.showImage
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showLogIn
import com.syvito.customer.utils.showToast
import com.google.gson.Gson
import com.like.LikeButton
import com.like.OnLikeListener
import com.orhanobut.hawk.Hawk
import com.zoho.livechat.android.MbedableComponent
import com.zoho.livechat.android.ZohoLiveChat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_order.*
import java.util.Locale

class OrderActivity : AppCompatActivity() {
    /**
     * Holds only the subscription started by getData or getItem, and onDestroy disposes only this
     * one. addRemoveFavorite, addCart, updateItem and deleteCart keep their subscriptions in
     * locals that shadow this field, so closing the screen does not cancel those requests.
     */
    private var disposable: Disposable? = null
    /**
     * The dish on display. It stays null until a details response arrives, and every view binding
     * after that reads from it. changeOptionState changes its options' is_included flags in place,
     * and calcPrice replaces the values of its side_dishes groups.
     */
    private var dishe: DealsList.Data.Dishe? = null
    /**
     * Comes from the "IsEdit" extra. It decides both how the screen loads (getItem or getData) and
     * what the basket button does (updateItem or addCart).
     */
    private var isEdit: Boolean = false
    private val fragments = mutableListOf<SideDishesFragment>()
    /**
     * In edit mode this is the cart_dish_id: getItem loads it and UpdateItem sends it back. In add
     * mode it receives the dish id from the same "id" extra, and getData reads that extra again
     * rather than using this field.
     */
    private var itemId: String? = "0"
    /**
     * Holds "1" for open or "0" for closed. initViews treats a null or empty value from the dish
     * as "1".
     */
    private var isOpen: String? = "1"
    /**
     * addCart recomputes this before every request. dialogOrderType reads it to decide which of
     * its hidden radio buttons to check.
     */
    private var deliveryType: String = "DELIVERY"
    /**
     * Starts at 1, and getItem overwrites it with the cart line's quantity. The minus button never
     * takes it below 1, and the increase button only raises it while it is below
     * dish_maximum_order.
     */
    private var quantity: Int? = 1
    /**
     * Ids of the selected options, sent in both OrderCartResult and UpdateItem. getData adds every
     * option, getItem adds only the included ones, and changeOptionState adds or removes single
     * ids afterwards. Null entries are dropped with filterNotNull when a request is built.
     */
    private val options = mutableListOf<Int?>()
    /**
     * Ids of the selected side-dish values. calcPrice replaces the list on every call, so a
     * request always carries the selection as it stood at the last price calculation.
     */
    private var sideDishes = mutableListOf<Int?>()
    /**
     * From the "BranchId" extra. It is used in the getData query and sent in OrderCartResult.
     */
    private var branchId:String?=""
    /**
     * Starts from the "area_delivery" extra (default true). When it is false, addCart sends
     * TAKEAWAY. The confirm button of dialogOrderType sets it to false before retrying.
     */
    private var areaDelivery=true

    /**
     * Wraps the base context with the one LocaleManager.setLocale returns, before any resource is
     * read. Because of this, every getString here and the "ar" check in initSideDishesRecyclers
     * see that context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }


    /**
     * The order matters. market() colours the toolbar and button as soon as the layout is set,
     * before any data exists. The views that depend on the dish are bound only after the network
     * call returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)

        market()


        // Hides the live chat CHAT component while this screen is created.
        ZohoLiveChat.Chat.setVisibility(MbedableComponent.CHAT, false)

        back.setOnClickListener {
            finish()
        }

        // getStringExtra returns null for a missing key, so a missing extra sets itemId or
        // branchId to null, replacing its default. The catch only logs the error and keeps
        // whatever values were already assigned.
        try {
            itemId = intent.getStringExtra("id")
            branchId = intent.getStringExtra("BranchId")
            areaDelivery=intent.getBooleanExtra("area_delivery",true)
        } catch (e: Throwable) {
            Log.e("ERROR:", e.message.toString())
        }
        isEdit = intent.getBooleanExtra("IsEdit", false)
        // In edit mode "id" is the cart line id, and the button text changes to the update label.
        // addToBasket's click handler later checks the same flag.
        if (isEdit) {
            getItem(itemId)
            addToBasket.text = resources.getString(R.string.update_order)
        } else {

            // Reads "id" and "BranchId" again; they are the same values just stored in itemId and
            // branchId.
            getData(intent.getStringExtra("id"), intent.getStringExtra("BranchId"))
        }

    }

    /**
     * App.market picks one of two colour sets for the toolbar, the basket button background and
     * the status bar. The dialogs further down branch on the same flag for their texts.
     */
    private fun market() {
        if (App.market) {

            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.market))
            addToBasket.setBackgroundResource(R.drawable.rounded_accent)

            setStatusBarColor(R.color.BarColor)
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            addToBasket.setBackgroundResource(R.drawable.rounded_primary)

            setStatusBarColor(R.color.colorPrimary)

        }
    }

    /**
     * On touch-down, when an EditText has focus and the touch point lies outside that field, focus
     * is cleared and the keyboard hidden. Screen coordinates are compared: getGlobalVisibleRect
     * gives the field's bounds and rawX/rawY give the touch. Example: field rect
     * (0,100)-(1080,200) and a tap at (500,600) means outside, so the keyboard closes. The event
     * is always passed on to super, so the tapped view still receives it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Builds the details URL by joining BaseApi.url2 with the branch and dish ids. On a successful
     * response that has a dish, it logs the view, stores the dish, and preselects every option id
     * before initViews. A status of true without a dish changes nothing on screen, and the loading
     * indicator is still dismissed.
     */
    private fun getData(s: String?, branch_id: String?) {
        hideKeyboard()
        showLoading()
        disposable = ApiService.create2().dishesDetails(BaseApi.url2 + "v1/dishes/details/?branch_id=" + branch_id + "&dish_id=" + s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged().subscribe(
                        {
                            // This runs on the main thread after subscribe() has returned, so
                            // `disposable` already refers to this subscription and the single
                            // response is finished with.
                            disposable?.dispose()
                            if (it.status == true) {
                                if (it.data?.dish != null) {
                                    // A missing price is logged as 0.0.
                                    logViewContentEvent("dish","",s,"TRY",it.data!!.dish!!.price?.toDouble()?:0.0)
                                    dishe = it.data!!.dish!!
                                    // In add mode every option starts out selected. `options` is
                                    // never cleared, so another successful load would append the
                                    // ids a second time.
                                    it.data!!.dish!!.options?.forEach { options.add(it.id?.toInt()) }
                                    initViews()
                                }
                            } else {
                                // Error codes that point to the session (user_not_defined,
                                // token_not_provided, token_invalid, this_account_does_not_exist,
                                // token_expired) call logout. validation_error shows the localized
                                // text, and any other code shows the server's title. For
                                // "exception_occurred" the same table is applied to
                                // errors.exception.message.
                                when (it.errors?.global) {
                                    "user_not_defined" -> {
                                        logout()
                                    }
                                    "token_not_provided" -> {
                                        logout()
                                    }
                                    "token_invalid" -> {
                                        logout()
                                    }
                                    "exception_occurred" -> {
                                        // The `!!` cannot fail here: the outer `when` only reaches
                                        // this branch when errors.global matched a string.
                                        when (it.errors!!.exception?.message) {
                                            "user_not_defined" -> {
                                                logout()
                                            }
                                            "token_not_provided" -> {
                                                logout()
                                            }
                                            "token_invalid" -> {
                                                logout()
                                            }
                                            "this_account_does_not_exist" -> {
                                                logout()
                                            }
                                            "token_expired" -> {
                                                logout()
                                            }
                                            "validation_error" -> {
                                                showToast(resources.getString(R.string.validation_error))
                                            }
                                            else -> {
                                                showToast(it.title.toString())
                                            }
                                        }
                                    }
                                    "this_account_does_not_exist" -> {
                                        logout()
                                    }
                                    "token_expired" -> {
                                        logout()
                                    }
                                    "validation_error" -> {
                                        showToast(resources.getString(R.string.validation_error))
                                    }

                                    else -> {
                                        showToast(it.title.toString())
                                    }
                                }
                            }
                            // Reached on both the success and the error branch, so the loading
                            // indicator shown at the start is always dismissed.
                            dissmisLoading()
                        },
                        {

                            disposable?.dispose()
                            dissmisLoading()

                            // Every failure of the stream, not only a missing connection, ends in
                            // the no-internet toast.
                            showToast(resources.getString(R.string.noInternet))
                        })

    }

    /**
     * Uses the same dishesDetails call as getData but with the cart-item URL. Only options whose
     * is_included is true are put in `options`, so the saved selection is restored. quantity is
     * replaced by the cart line's value before initViews displays it. Error handling matches
     * getData, except that nothing is logged for analytics.
     */
    private fun getItem(cart_dish_id: String?) {
        hideKeyboard()
        showLoading()
        disposable = ApiService.create2().dishesDetails(BaseApi.url2 + "v1/cart/get_item?cart_dish_id=" + cart_dish_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged().subscribe(
                        {
                            disposable?.dispose()
                            if (it.status == true) {
                                if (it.data?.dish != null) {
                                    dishe = it.data!!.dish!!
                                    // The `it` inside forEach is the option, which shadows the
                                    // response `it`.
                                    it.data!!.dish!!.options?.forEach { if (it.is_included) options.add(it.id?.toInt()) }
                                    quantity = it.data!!.dish!!.quantity
                                    initViews()
                                }
                            } else {
                                when (it.errors?.global) {
                                    "user_not_defined" -> {
                                        logout()
                                    }
                                    "token_not_provided" -> {
                                        logout()
                                    }
                                    "token_invalid" -> {
                                        logout()
                                    }
                                    "exception_occurred" -> {
                                        when (it.errors?.exception?.message) {
                                            "user_not_defined" -> {
                                                logout()
                                            }
                                            "token_not_provided" -> {
                                                logout()
                                            }
                                            "token_invalid" -> {
                                                logout()
                                            }
                                            "this_account_does_not_exist" -> {
                                                logout()
                                            }
                                            "token_expired" -> {
                                                logout()
                                            }
                                            "validation_error" -> {
                                                showToast(resources.getString(R.string.validation_error))
                                            }
                                            else -> {
                                                showToast(it.title.toString())
                                            }
                                        }

                                    }
                                    "this_account_does_not_exist" -> {
                                        logout()
                                    }
                                    "token_expired" -> {
                                        logout()
                                    }
                                    "validation_error" -> {
                                        showToast(resources.getString(R.string.validation_error))
                                    }
                                    else -> {
                                        showToast(it.title.toString())
                                    }
                                }
                            }
                            dissmisLoading()
                        },
                        {

                            disposable?.dispose()
                            dissmisLoading()
                            showToast(resources.getString(R.string.noInternet))
                        })

    }

    /**
     * The slide direction follows the language: for "ar" fragments enter from the right and leave
     * to the left, otherwise the reverse. One SideDishesFragment is created for each side_dishes
     * group and added into sideDishesLayout in list order.
     */
    private fun initSideDishesRecyclers() {
        val animEnter: Int
        val animExit: Int
        if (LocaleManager.getLanguage(this) == "ar") {
            animEnter = R.anim.slide_in_right
            animExit = R.anim.slide_out_left
        } else {
            animEnter = R.anim.slide_in_left
            animExit = R.anim.slide_out_right
        }

        // A null side_dishes list makes this comparison false, so the section is shown even though
        // no fragment is added.
        if (dishe?.side_dishes?.size == 0) {
            sideDishesLayoutLinear.visibility = View.GONE
        } else {
            sideDishesLayoutLinear.visibility = View.VISIBLE

        }
        dishe?.side_dishes?.let { list ->
            list.forEach {

                val frag = SideDishesFragment().newInstance(it)

                // Kept in list order so that calcPrice can read each group's current selection
                // from the fragment.
                fragments.add(frag)


                // Each add goes onto the back stack. onBackPressed calls finish() right after
                // super, so one back press still closes the screen.
                supportFragmentManager.beginTransaction()
                        .setCustomAnimations(animEnter, animExit)
                        .addToBackStack(null)
                        .add(sideDishesLayout.id, frag).commitAllowingStateLoss()
                // Runs the transaction straight away, so every fragment is attached before
                // initViews moves on to calcPrice.
                supportFragmentManager.executePendingTransactions()
            }


        }


    }


    /**
     * Computes two totals. The first is the dish price times quantity plus the selected side
     * dishes times quantity. The second, "without discount", uses cost instead of price unless
     * discount is empty. Example: price 40, cost 50, discount "20", quantity 2, one selected side
     * of 5 gives sides 10, total 90.00 and without-discount 110.00. This replaces the price texts
     * that initViews set first. Locale.ENGLISH keeps a dot as the decimal separator whatever the
     * app language is.
     */
    @SuppressLint("DefaultLocale")
    fun calcPrice() {
        // A new list each time, so values the user has deselected drop out of the next request.
        sideDishes = mutableListOf<Int?>()
        var totalSideDishes: Double = 0.0
        fragments.forEach {
            // The `it` here is the fragment; the inner `it` below is the side-dish value.
            var sideDisheModel = it.getSideDisheAfterUpdate()
            sideDisheModel?.values?.forEach {
                if (it.status) {
                    sideDishes.add(it.id?.toInt())
                }
            }
            // Copies the fragment's values back into the dish's group that has the same type. find
            // takes the first match, so groups sharing a type all update the first one.
            dishe?.side_dishes?.find { sideDisheModel?.type == it.type }?.values = sideDisheModel?.values
            // Only values that are selected and have a price count. A group with nothing selected
            // adds 0.0.
            var price = sideDisheModel?.values?.filter { it.status && it.price != null }?.sumByDouble { it.price!!.toDouble() }
                    ?: 0.0
            // A null quantity counts as 0, which makes this group's share 0.
            price *= quantity ?: 0

            totalSideDishes += price
        }

        // Base dish price times quantity, with a missing price or quantity counting as 0.
        var totalDish: Double = (dishe?.price?.toDouble() ?: 0.0) * (quantity ?: 0)
        totalDish += totalSideDishes


        var priceWithoutDiscount = 0.0
        // A null discount makes this check false, so cost is used, just as for a non-empty
        // discount.
        if (dishe?.discount?.isEmpty() == true)
            priceWithoutDiscount = (dishe?.price?.toDouble()
                    ?: 0.0) * (quantity ?: 0)
        else
            priceWithoutDiscount = (dishe?.cost?.toDouble()
                    ?: 0.0) * (quantity
                    ?: 0)

        // The side dishes are added to both figures, so they never count as discounted.
        priceWithoutDiscount += totalSideDishes

        meals_details_price.text = "${dishe?.currency} ${String.format(Locale.ENGLISH, "%.2f", priceWithoutDiscount)}"
        price.text = "${dishe?.currency} ${String.format(Locale.ENGLISH, "%.2f", totalDish)}"


    }

    /**
     * Binds every view from `dishe` and wires the listeners. It runs once per successful load. The
     * side-dish fragments must exist before calcPrice, which is why initSideDishesRecyclers comes
     * first.
     */
    private fun initViews() {
        // The restaurant_name view is filled with the dish description, the same text as desc.
        restaurant_name.text = dishe?.description
        mealsOptionsLinear.visibility = if (dishe?.options?.size == 0) View.GONE else View.VISIBLE

        desc.text = dishe?.description

        // Only the string "1" counts as a favourite. Each time the screen is bound for a favourite
        // dish, a wishlist event is logged.
        if (dishe?.is_favorite == "1") {
            logAddToWishlistEvent(Gson().toJson(dishe), dishe?.id, "detail", "TRY", dishe?.price?.toDouble()?: 0.0)
            restaurant_like.setLiked(true)
        } else
            restaurant_like.setLiked(false)

        isOpen = dishe?.is_open
        if (isOpen.isNullOrEmpty()) {
            isOpen = "1"
        }
        // Values other than "0" and "1" leave the button in its layout state. A closed place gets
        // the market or restaurant label depending on App.market.
        when (isOpen) {
            "0" -> {
                addToBasket.isEnabled = false
                if (App.market) addToBasket.text = resources.getString(R.string.market_is_closed)
                else addToBasket.text = resources.getString(R.string.restaurant_is_closed)
            }
            "1" -> {
                addToBasket.isEnabled = true
            }
        }
        // Both callbacks make the same call, because the server toggles the favourite. The
        // button's final state is set from the response in addRemoveFavorite.
        restaurant_like.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
                addRemoveFavorite()
            }

            override fun unLiked(likeButton: LikeButton?) {
                addRemoveFavorite()
            }
        })

        // With no image the view is hidden, but its click listener is still set below.
        if (dishe?.image.isNullOrEmpty()) {
            meals_details_image.visibility = View.GONE
        } else {
            meals_details_image.loadImage(dishe?.image, R.drawable.d9)
        }


        meals_details_image.setOnClickListener {
            showImage(meals_details_image, dishe?.image)
        }
        meals_details_name.text = dishe?.title
        // First texts: cost with the resources currency, and price with the restaurant currency
        // struck through. The calcPrice call below replaces both texts with dishe.currency
        // amounts.
        meals_details_price.text = "${resources.getString(R.string.currency)} ${String.format(Locale.ENGLISH, "%.2f", dishe?.cost?.toDouble())}"

        if (dishe?.discount != "0.0") {
            price.text = "${dishe?.restaurant?.currency} ${String.format(Locale.ENGLISH, "%.2f", dishe?.price?.toDouble())}"

            // Assigning STRIKE_THRU_TEXT_FLAG replaces any other paint flags on this view.
            price.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        // The discount badge is shown only when discount is non-empty and parses to a non-zero
        // float. Example: "15" shows it, while "0" or "" hide it.
        if (!dishe?.discount.isNullOrEmpty()) {
            if (dishe?.discount?.toFloat() != 0f) {
                discountContainer.visibility = View.VISIBLE
            } else {
                discountContainer.visibility = View.GONE
            }
        } else {
            discountContainer.visibility = View.GONE
        }

        // The quantity from getItem or the default 1 is shown before any button is pressed.
        quantity_text.text = quantity.toString()


        initSideDishesRecyclers()
        calcPrice()

        // The plus button works while quantity is below dish_maximum_order. Example: with a
        // maximum of "3", presses take 1→2→3, and the next press shows the warning. Both values
        // are read with `!!`. Price and label are updated together.
        increase.setOnClickListener {
            if (quantity!! < dishe?.dish_maximum_order!!.toInt()) {
                quantity = quantity?.plus(1)
                calcPrice()
                quantity_text.text = quantity.toString()
            } else {
                showToast(resources.getString(R.string.Maximum_order_exceeded), ToastableType.Warning)
            }
        }

        // The minus button stops at 1; further presses do nothing.
        minus.setOnClickListener {
            if ((quantity ?: 0) > 1) {
                quantity = quantity?.minus(1)
                calcPrice()
                quantity_text.text = quantity.toString()
            }
        }
        // Requires a logged-in user, checked with getUser. In edit mode the press updates the cart
        // line. Otherwise it adds to the cart and logs one analytics event, chosen by whether the
        // dish is a favourite. That event is sent along with the request, before the server has
        // answered.
        addToBasket.setOnClickListener {
            if (com.syvito.customer.utils.getUser() != null) {
                if (isEdit) {
                    updateItem()
                } else {
                    addCart()
                    if (dishe?.is_favorite == "1") {
                        dishe?.price?.let {
                            Log_WishlistProductAddedtoCart(dishe?.id.toString(), dishe?.title.toString(), dishe?.restaurant?.title.toString(), quantity.toString(), "TRY", it.toDouble())
                        }
                    } else {
                        dishe?.price?.let {
                            Log_ProductAdded(dishe?.id.toString(), dishe?.title.toString(), dishe?.restaurant?.title.toString(), quantity.toString(), "TRY", it.toDouble())
                        }
                    }

                }
            } else {
                // When nobody is logged in, the login prompt is anchored on the basket button and
                // no request is made.
                showLogIn(addToBasket)
            }


        }
        // Built last, from dishe.options. changeOptionState rebuilds it after each toggle.
        initOptionsRecycler()

        // Logged once per binding, and only when the dish has a price.
        dishe?.price?.let {

            Log_ProductViewed(dishe?.id.toString(), dishe?.title.toString(), dishe?.restaurant?.title.toString(), "TRY", it.toDouble())


        }


        // Shares a plain-text link through the system chooser. The link uses the restaurant id as
        // branch_id and adds the dish id.
        fab_ao_share_restaurant.setOnClickListener {
            val id= dishe?.restaurant?.id
            val dishId= dishe?.id
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://app-host.example/share/dish?branch_id=$id&dish_id=$dishId")
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    /**
     * Toggles the favourite on the server for a logged-in user. The exact result
     * "added_to_favorite_successfully" marks the dish liked, and any other successful result marks
     * it unliked. The like button, is_favorite and the matching analytics event all follow the
     * result. Either way "refreshFavoriteMeals" is stored in Hawk as "true".
     */
    private fun addRemoveFavorite() {
        if (com.syvito.customer.utils.getUser() != null) {
            // A local subscription, not the field, so onDestroy does not dispose it.
            var disposable: Disposable? = null

            disposable = ApiService.create2().addRemoveFavorite("DISH", dishe?.id ?: "0", dishe?.restaurant?.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged().subscribe(
                            {
                                disposable?.dispose()
                                if (it.status == true) {
                                    if (it.data?.result == "added_to_favorite_successfully") {
                                        restaurant_like.setLiked(true)
                                        dishe?.is_favorite = "1"
                                        if(dishe?.price!=null) {
                                            dishe?.price?.let {
                                                Log_ProductAddedtoWishlist(dishe?.id.toString(), dishe?.title.toString(), dishe?.restaurant?.title.toString(), "TRY", it.toDouble())
                                            }
                                        }
                                    } else {
                                        restaurant_like.setLiked(false)
                                        dishe?.is_favorite = "0"
                                        if(dishe?.price!=null) {
                                            dishe?.price?.let {
                                                Log_ProductRemovedfromWishlist(dishe?.id.toString(), dishe?.title.toString(), dishe?.restaurant?.title.toString(), "TRY", it.toDouble())
                                            }
                                        }
                                    }
                                    Hawk.put("refreshFavoriteMeals", "true")

                                } else {
                                    // Besides the session codes, which call logout, this handler
                                    // shows a permission message for
                                    // you_do_not_have_permission_to_do_this, both at the top level
                                    // and inside exception_occurred.
                                    when (it.errors.global) {
                                        "user_not_defined" -> {
                                            logout()
                                        }
                                        "you_do_not_have_permission_to_do_this" -> {
                                            showToast(resources.getString(R.string.you_do_not_have_permission_to_do_this))
                                        }
                                        "token_not_provided" -> {
                                            logout()
                                        }
                                        "token_invalid" -> {
                                            logout()
                                        }
                                        "exception_occurred" -> {
                                            when (it.errors?.exception?.message) {

                                                "user_not_defined" -> {
                                                    logout()
                                                }
                                                "you_do_not_have_permission_to_do_this" -> {
                                                    showToast(resources.getString(R.string.you_do_not_have_permission_to_do_this))
                                                }
                                                "token_not_provided" -> {
                                                    logout()
                                                }
                                                "token_invalid" -> {
                                                    logout()
                                                }
                                                "this_account_does_not_exist" -> {
                                                    logout()
                                                }
                                                "token_expired" -> {
                                                    logout()
                                                }
                                                "validation_error" -> {
                                                    showToast(resources.getString(R.string.validation_error))
                                                }
                                                else -> {
                                                    showToast(it.title.toString())
                                                }
                                            }

                                        }
                                        "this_account_does_not_exist" -> {
                                            logout()
                                        }
                                        "token_expired" -> {
                                            logout()
                                        }
                                        "validation_error" -> {
                                            showToast(resources.getString(R.string.validation_error))
                                        }

                                        else -> {
                                            showToast(it.title.toString())
                                        }
                                    }
                                }
                            },
                            {

                                disposable?.dispose()
                                showToast(resources.getString(R.string.noInternet))
                            })
        } else {
            // When nobody is logged in, a login prompt is shown on the like button and no request
            // is sent.
            showLogIn(restaurant_like)

        }

    }

    /**
     * Sends the current selection to the cart. Delivery type is TAKEAWAY when the stored
     * "Application-Filter" is "takeaway" or "e_menu", or when areaDelivery is false; otherwise
     * DELIVERY (the filter defaults to "delivery"). The e-menu flag is "1" only for "e_menu", and
     * only then is the stored tableId sent. Example: filter "e_menu" with tableId "12" sends
     * TAKEAWAY, "1", "12".
     */
    private fun addCart() {
        var disposable: Disposable? = null
        deliveryType = if (Hawk.get("Application-Filter", "delivery") == "takeaway"||Hawk.get("Application-Filter", "delivery") == "e_menu"||!areaDelivery)
            "TAKEAWAY"
        else
            "DELIVERY"
        val isEMenu = if (Hawk.get("Application-Filter", "") == "e_menu") "1" else "0"
        val tableId: String = if (isEMenu == "1") {
            Hawk.get("tableId", "")
        } else
            ""




        // Null option and side-dish ids are dropped, and the sides are those gathered by the last
        // calcPrice.
        disposable = ApiService.create2().addToCart(OrderCartResult(dishe?.id, options.filterNotNull(), sideDishes.filterNotNull(), quantity, branchId, deliveryType, isEMenu, tableId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged().subscribe(
                        {
                            // On success the screen shows a toast, calls getNav on the current
                            // activity cast to MainActivity, then finishes. finish() only
                            // schedules the close, so the analytics and refresh calls after it
                            // still run.
                            if (it.status == true) {
                                showToast(resources.getString(R.string.Add_to_basket_success), ToastableType.Success)

                                (App.currentDisplayedActivity as MainActivity).getNav()

                                finish()
                                logAddToCartEvent(Gson().toJson(dishe?.restaurant), dishe?.restaurant?.id, "Restaurant", "TRY", dishe?.price?.toDouble()?:0.0)
                                refresh()
                                refreshDishes()
                            } else {

                                // Beyond the session codes, which call logout, the cart codes map
                                // to specific messages. Two cases open dialogs: a delivery-area
                                // refusal opens dialogOrderType, and a cart holding another
                                // restaurant's dishes opens confirmOrderDialog with the callback
                                // EmptyCart(this) returns. The same mapping is repeated for
                                // errors.exception.message.
                                when (it.errors?.global) {
                                    "exceeded_the_dish_maximum_order" -> {
                                        showToast(resources.getString(R.string.Maximum_order_exceeded))
                                    }
                                    "user_not_defined" -> {
                                        logout()
                                    }
                                    "this_dish_is_not_currently_available" -> {
                                        showToast(resources.getString(R.string.sorry_this_meal_is_no_longer_available))

                                    }
                                    "table_id_does_not_belong_to_this_branch" -> {
                                        showToast(resources.getString(R.string.Thisـrestaurantـdoesـnotـmatchـtheـscannedـbarcode))
                                    }
                                    "token_not_provided" -> {
                                        logout()
                                    }
                                    "token_invalid" -> {
                                        logout()
                                    }
                                    "user_has_no_addresses" -> {
                                        showToast(resources.getString(R.string.pleaseSelectAddress))
                                    }
                                    "exception_occurred" -> {
                                        when (it.errors?.exception?.message) {

                                            "exceeded_the_dish_maximum_order" -> {
                                                showToast(resources.getString(R.string.Maximum_order_exceeded))
                                            }
                                            "user_not_defined" -> {
                                                logout()
                                            }
                                            "this_dish_is_not_currently_available" -> {
                                                showToast(resources.getString(R.string.sorry_this_meal_is_no_longer_available))
                                            }
                                            "table_id_does_not_belong_to_this_branch" -> {
                                                showToast(resources.getString(R.string.Thisـrestaurantـdoesـnotـmatchـtheـscannedـbarcode))
                                            }
                                            "token_not_provided" -> {
                                                logout()
                                            }
                                            "token_invalid" -> {
                                                logout()
                                            }
                                            "user_has_no_addresses" -> {
                                                showToast(resources.getString(R.string.pleaseSelectAddress))
                                            }
                                            "the_selected_restaurant_does_not_deliver_to_your_location"->{
                                                dialogOrderType()
                                            }
                                            "this_account_does_not_exist" -> {
                                                logout()
                                            }
                                            "the_selected_restaurant_is_not_currently_available_please_try_again_later_or_choose_a_different_one"->{
                                                showToast(resources.getString(R.string.this_restaurant_is_closed_at_this_time_of_the_day))
                                            }
                                            "did_not_reach_the_dish_minimum_order" -> {
                                                showToast(resources.getString(R.string.did_not_reach_the_dish_minimum_order))
                                            }
                                            "token_expired" -> {
                                                logout()
                                            }
                                            "cart_cannot_be_loaded_because_the_data_provided_is_not_correct"->{
                                                showToast(resources.getString(R.string.cart_cannot_be_loaded_because_the_data_provided_is_not_correct))
                                            }
                                            "cart_already_has_dishes_from_another_restaurant" -> {

                                                confirmOrderDialog(EmptyCart(this))
                                            }
                                            "this_restaurant_does_not_provide_takeaway_service" -> {
                                                showToast(resources.getString(R.string.this_restaurant_does_not_provide_takeaway_service))
                                            }
                                            "validation_error" -> {
                                                showToast(resources.getString(R.string.validation_error))
                                            }
                                            else -> {
                                                showToast(it.title.toString())
                                            }
                                        }
                                    }

                                    "this_restaurant_does_not_provide_takeaway_service" -> {
                                        showToast(resources.getString(R.string.this_restaurant_does_not_provide_takeaway_service))
                                    }
                                    "the_selected_restaurant_is_not_currently_available_please_try_again_later_or_choose_a_different_one"->{
                                        showToast(resources.getString(R.string.this_restaurant_is_closed_at_this_time_of_the_day))
                                    }
                                    "this_account_does_not_exist" -> {
                                        logout()
                                    }
                                    "the_selected_restaurant_does_not_deliver_to_your_location"->{
                                        dialogOrderType()
                                    }
                                    "did_not_reach_the_dish_minimum_order" -> {
                                        showToast(resources.getString(R.string.did_not_reach_the_dish_minimum_order))
                                    }
                                    "token_expired" -> {
                                        logout()
                                    }

                                    "cart_cannot_be_loaded_because_the_data_provided_is_not_correct"->{
                                        showToast(resources.getString(R.string.cart_cannot_be_loaded_because_the_data_provided_is_not_correct))
                                    }

                                    "cart_already_has_dishes_from_another_restaurant" -> {

                                        confirmOrderDialog(EmptyCart(this))
                                    }
                                    "validation_error" -> {
                                        showToast(resources.getString(R.string.validation_error))
                                    }
                                    else -> {
                                        showToast(it.title.toString())
                                    }
                                }

                            }
                            // Disposed after the response has been handled on either branch. No
                            // loading indicator is shown for this request.
                            disposable?.dispose()
                        },
                        {

                            disposable?.dispose()
                            showToast(resources.getString(R.string.noInternet))
                        })

    }

    /**
     * Sends the changed cart line: itemId as the cart line id, the option and side-dish ids, and
     * quantity. Unlike addCart, it sends no branch, delivery type or table. A conflict with
     * another restaurant's dishes only shows a toast here instead of the confirmation dialog.
     */
    private fun updateItem() {
        var disposable: Disposable? = null

        disposable = ApiService.create2().updateItem(UpdateItem(itemId, options.filterNotNull(), sideDishes.filterNotNull(), quantity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged().subscribe(
                        {

                            if (it.status == true) {
                                showToast(resources.getString(R.string.update_success), ToastableType.Success)

                                (App.currentDisplayedActivity as MainActivity).getNav()

                                finish()
                                // The update event is logged with the dish cost and an empty
                                // fourth argument.
                                Log_OrderUpdated("TRY",dishe?.id,dishe?.restaurant?.id,"",dishe?.cost)
                                refresh()
                                refreshDishes()
                            } else {

                                // Session codes call logout, a delivery-area refusal opens
                                // dialogOrderType, and the rest show localized or server texts.
                                // The same table is applied to errors.exception.message.
                                when (it.errors?.global) {
                                    "exceeded_the_dish_maximum_order" -> {
                                        showToast(resources.getString(R.string.Maximum_order_exceeded))
                                    }
                                    "user_not_defined" -> {
                                        logout()
                                    }
                                    "this_dish_is_not_currently_available" -> {
                                        showToast(resources.getString(R.string.sorry_this_meal_is_no_longer_available))

                                    }
                                    "token_not_provided" -> {
                                        logout()
                                    }
                                    "token_invalid" -> {
                                        logout()
                                    }
                                    "user_has_no_addresses" -> {
                                        showToast(resources.getString(R.string.pleaseSelectAddress))
                                    }
                                    "exception_occurred" -> {
                                        when (it.errors?.exception?.message) {

                                            "exceeded_the_dish_maximum_order" -> {
                                                showToast(resources.getString(R.string.Maximum_order_exceeded))
                                            }
                                            "user_not_defined" -> {
                                                logout()
                                            }
                                            "this_dish_is_not_currently_available" -> {
                                                showToast(resources.getString(R.string.sorry_this_meal_is_no_longer_available))
                                            }
                                            "token_not_provided" -> {
                                                logout()
                                            }
                                            "token_invalid" -> {
                                                logout()
                                            }
                                            "user_has_no_addresses" -> {
                                                showToast(resources.getString(R.string.pleaseSelectAddress))
                                            }
                                            "this_account_does_not_exist" -> {
                                                logout()
                                            }
                                            "the_selected_restaurant_is_not_currently_available_please_try_again_later_or_choose_a_different_one"->{
                                                showToast(resources.getString(R.string.this_restaurant_is_closed_at_this_time_of_the_day))
                                            }
                                            "token_expired" -> {
                                                logout()
                                            }
                                            "the_selected_restaurant_does_not_deliver_to_your_location"->{
                                                dialogOrderType()
                                            }
                                            "cart_already_has_dishes_from_another_restaurant" -> {
                                                showToast(resources.getString(R.string.cart_already_has_dishes_from_another_restaurant))
                                            }
                                            "validation_error" -> {
                                                showToast(resources.getString(R.string.validation_error))
                                            }
                                            else -> {
                                                showToast(it.title.toString())
                                            }
                                        }
                                    }
                                    "the_selected_restaurant_is_not_currently_available_please_try_again_later_or_choose_a_different_one"->{
                                        showToast(resources.getString(R.string.this_restaurant_is_closed_at_this_time_of_the_day))
                                    }
                                    "this_account_does_not_exist" -> {
                                        logout()
                                    }
                                    "the_selected_restaurant_does_not_deliver_to_your_location"->{
                                        dialogOrderType()
                                    }
                                    "token_expired" -> {
                                        logout()
                                    }
                                    "cart_already_has_dishes_from_another_restaurant" -> {
                                        showToast(resources.getString(R.string.cart_already_has_dishes_from_another_restaurant))
                                    }
                                    "validation_error" -> {
                                        showToast(resources.getString(R.string.validation_error))
                                    }
                                    else -> {
                                        showToast(it.title.toString())
                                    }
                                }

                            }
                            disposable?.dispose()
                        },
                        {

                            disposable?.dispose()
                            showToast(resources.getString(R.string.noInternet))
                        })

    }

    /**
     * Asks the user to confirm before callBack runs. The dialog cannot be cancelled by touch.
     * Confirm runs the closing revealShow and then callBack; cancel and the back key only run the
     * closing revealShow. The opening reveal is started on show and anchored on the basket button.
     * The body text depends on App.market.
     */
    private fun confirmOrderDialog(callBack: () -> Unit) {
        val mBuilder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        val mView = layoutInflater.inflate(R.layout.dialog_delete_confirmation, null)
        mBuilder.setView(mView)
        val dialog = mBuilder.create()
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mView.findViewById<TextView>(R.id.title).text = resources.getString(R.string.Warning)

        if (App.market) {
            mView.findViewById<TextView>(R.id.body).text = resources.getString(R.string.WarningMsg3)
        } else {
            mView.findViewById<TextView>(R.id.body).text = resources.getString(R.string.WarningMsg)
        }
        mView.findViewById<Button>(R.id.confirm).setOnClickListener {
            revealShow(addToBasket, mView, false, dialog)
            callBack()
        }
        mView.findViewById<Button>(R.id.cancel).setOnClickListener {
            revealShow(addToBasket, mView, false, dialog)
        }
        dialog.setOnShowListener {
            revealShow(addToBasket, mView, true, null)
        }
        // Returning true for KEYCODE_BACK consumes the key, so the dialog closes only through
        // revealShow. Other keys return false and go on as normal.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface: DialogInterface, i: Int, keyEvent: KeyEvent? ->
            if (i == KeyEvent.KEYCODE_BACK) {
                revealShow(addToBasket, mView, false, dialog)

                return@OnKeyListener true
            }
            false

        })
        dialog.show()
    }

    /**
     * Offered when the server says the place does not deliver to the user's location. Both radio
     * buttons are hidden; the one matching deliveryType is still checked, and the takeaway label
     * is set by App.market. Confirm sets areaDelivery to false and calls addCart again, which then
     * sends TAKEAWAY. Cancel and back only close the dialog.
     */
    private fun dialogOrderType() {
        val mBuilder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        val mView = layoutInflater.inflate(R.layout.dialog_order_type, null)
        mBuilder.setView(mView)
        val dialog = mBuilder.create()
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (App.market) {
            mView.findViewById<TextView>(R.id.body).text = resources.getString(R.string.Do_you_want_to_continue_ordering_and_receiving_the_order_from_the_market)
        } else {
            mView.findViewById<TextView>(R.id.body).text = resources.getString(R.string.Do_you_want_to_continue_ordering_and_receiving_the_order_from_the_restaurant)
        }
        mView.findViewById<RadioButton>(R.id.TAKEAWAY).visibility = View.GONE
        mView.findViewById<RadioButton>(R.id.DELIVERY).visibility = View.GONE
        when (deliveryType) {
            "TAKEAWAY" -> {
                mView.findViewById<RadioButton>(R.id.TAKEAWAY).isChecked = true
            }
            "DELIVERY" -> {
                mView.findViewById<RadioButton>(R.id.DELIVERY).isChecked = true
            }
        }
        if (App.market) {
            mView.findViewById<TextView>(R.id.title).text = resources.getString(R.string.market_not_deliver_in_your_area)
            mView.findViewById<RadioButton>(R.id.TAKEAWAY).text = resources.getString(R.string.TAKEAWAY3)
        } else {
            mView.findViewById<TextView>(R.id.title).text = resources.getString(R.string.restaurant_not_deliver_in_your_area)
            mView.findViewById<RadioButton>(R.id.TAKEAWAY).text = resources.getString(R.string.TAKEAWAY2)
        }

        mView.findViewById<Button>(R.id.confirm).setOnClickListener {

            revealShow(addToBasket, mView, false, dialog)

            // This must be set before addCart, which reads it when choosing the delivery type.
            areaDelivery=false
            addCart()
        }
        mView.findViewById<Button>(R.id.cancel).setOnClickListener {
            revealShow(addToBasket, mView, false, dialog)
        }
        dialog.setOnShowListener {
            revealShow(addToBasket, mView, true, null)
        }
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface: DialogInterface, i: Int, keyEvent: KeyEvent? ->
            if (i == KeyEvent.KEYCODE_BACK) {
                revealShow(addToBasket, mView, false, dialog)

                return@OnKeyListener true
            }
            false

        })
        dialog.show()
    }

    /**
     * Deletes the whole cart with the arguments "all" and "". On success it calls addCart, so the
     * current dish is sent again. A delivery-area error is matched here but has no action. The
     * loading indicator is dismissed on every path the stream takes. The try/catch only covers
     * building the subscription and logs what it catches.
     */
    internal fun deleteCart() {
        showLoading()
        var disposable: Disposable? = null
        try {
            disposable = ApiService.create2().deleteCart("all", "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged().subscribe(
                            {
                                disposable?.dispose()
                                if (it.status == true) {
                                  addCart()
                                } else {
                                    when (it.errors.global) {

                                        "user_not_defined" -> {
                                            logout()
                                        }
                                        "token_not_provided" -> {
                                            logout()
                                        }
                                        "token_invalid" -> {
                                            logout()
                                        }
                                        "exception_occurred" -> {
                                            when (it.errors?.exception?.message) {


                                                "user_not_defined" -> {
                                                    logout()
                                                }
                                                "token_not_provided" -> {
                                                    logout()
                                                }
                                                "token_invalid" -> {
                                                    logout()
                                                }

                                                "this_account_does_not_exist" -> {
                                                    logout()
                                                }
                                                "the_selected_restaurant_does_not_deliver_to_your_location"->{

                                                }
                                                "token_expired" -> {
                                                    logout()
                                                }
                                                "validation_error" -> {
                                                    showToast(resources.getString(R.string.validation_error))
                                                }
                                                else -> {
                                                    showToast(it.title.toString())
                                                }
                                            }

                                        }
                                        "this_account_does_not_exist" -> {
                                            logout()
                                        }
                                        "the_selected_restaurant_does_not_deliver_to_your_location"->{

                                        }
                                        "token_expired" -> {
                                            logout()
                                        }
                                        "validation_error" -> {
                                            showToast(resources.getString(R.string.validation_error))
                                        }
                                        else -> {
                                            showToast(it.title.toString())
                                        }
                                    }
                                }
                                dissmisLoading()

                            },
                            {
                                dissmisLoading()
                                disposable?.dispose()

                                showToast(resources.getString(R.string.noInternet))
                            })
        } catch (e: Throwable) {
            Log.e("Error:", e.stackTrace.toString())
        }
    }

    /**
     * Keeps `options` and the dish's own flags in step. An id is added when selected; when
     * deselected, one occurrence is removed. The option whose string id equals `i` gets the new
     * is_included value, and the list is rebuilt. Example: options [3,7,9] with 7 deselected
     * becomes [3,9], and option "7" gets is_included false. The price is not recomputed here.
     */
    private fun changeOptionState(i: Int, isAddOrDelete: Boolean) {
        if (isAddOrDelete)
            options.add(i)
        else options.remove(i)

        dishe?.options?.forEach {
            if (it.id == i.toString()) {
                it.is_included = isAddOrDelete
            }
        }

        initOptionsRecycler()
    }

    /**
     * A new adapter is created on every call, reading dishe.options and their is_included flags.
     * Its callback passes the toggled id and state to changeOptionState. The list scrolls
     * horizontally, and with itemAnimator set to null it has no item animations.
     */
    private fun initOptionsRecycler() {
        val adapter = MealsOptionsAdapter(dishe?.options, this) { id: Int, status: Boolean ->
            changeOptionState(id, status)
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        meals_options.layoutManager = layoutManager
        meals_options.itemAnimator = null

        meals_options.adapter = adapter
    }

    /**
     * Disposes only the load subscription held by the field; the request methods keep their
     * subscriptions in locals.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * super first pops a side-dish fragment entry if the back stack has one, and finish() then
     * closes the screen anyway. So one back press always leaves the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
