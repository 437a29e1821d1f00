/*
 * Binds a grid of market products to cards that show title, description, price with an optional
 * original price, dimming for unavailable items and an inline quantity stepper backed by cart API
 * calls. onBindViewHolder reads each dish's cart_dish.quantity to choose an expanded or collapsed
 * stepper and wires the taps: add goes to addCart for the first unit and to changeQuantity after
 * that, and minus goes to deleteCart at quantity "1" and to changeQuantity otherwise. Successful
 * responses write the returned cart id and quantity back into the shared data list, so later binds
 * and taps see the new state, and then fire the clicked callback. Server error codes map to
 * toasts, logout, or one of two dialogs: a takeaway prompt that flips area_delivery and retries
 * addCart, or a confirmation that hands control to an empty-cart callback. The deliveryType field
 * is rewritten by every addCart and read by the takeaway dialog to preselect its radio button.
 */
package com.syvito.customer.main.markets.market.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.orders.model.OrderCartResult
import com.syvito.customer.main.orders.order.OrderActivity
import com.syvito.customer.main.restaurants.restaurant.deals.model.DishesListResult
import com.syvito.customer.utils.Log_ProductClicked
import com.syvito.customer.utils.loadLocalImage2
import com.syvito.customer.utils.logAddToCartEvent
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.revealShow
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.ToastableType
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Adapter over a nullable dish list that it reads and also changes in place: cart_dish.id and
 * cart_dish.quantity are overwritten after cart calls. area_delivery is mutable because
 * dialogOrderType sets it to false. That value then stays false for every later addCart and
 * openDetails made through this adapter instance. clicked is called after each successful add,
 * quantity change or single delete, so the owner can react to the cart change.
 */
class MarketProductGridLayoutAdapter(
    val data: List<DishesListResult.Data.Dishe>?,
    val activity: MainActivity,
    var area_delivery: Boolean = true,
    private val clicked: () -> Unit,
) :
    RecyclerView.Adapter<MarketProductGridLayoutAdapter.FavouriteMealsViewHolder>() {

    /**
     * Sent as the options list with every addCart request; nothing in this class adds to it.
     */
    private var options = mutableListOf<Int>()
    /**
     * Sent as side_dishes with every addCart request; like options, this class never fills it.
     */
    private var sideDishes = mutableListOf<Int>()
    /**
     * Set by addCart from area_delivery just before each request, so it holds the type of the most
     * recent add. dialogOrderType reads it to decide which radio button starts checked.
     */
    private var deliveryType = "DELIVERY"

    /**
     * Caches the view lookups for one item_market_product_grid card, so each bind skips
     * findViewById.
     */
    class FavouriteMealsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Plus button; its listener either adds the dish to the cart or raises the quantity by
         * one.
         */
        val add: ImageView = view.findViewById(R.id.iv_imp_add)
        /**
         * Holds the stepper. It is expanded while the dish is in the cart and collapsed when it is
         * not.
         */
        val expandable: ExpandableLayout = view.findViewById(R.id.el_imp_expandable)
        /**
         * Given an empty click listener during bind, so taps on it are consumed and do not open
         * details through the container.
         */
        val noClick: LinearLayout = view.findViewById(R.id.ll_imp_no_click)
        val image: ImageView = view.findViewById(R.id.iv_imp_image)
        /**
         * Shares a slot with count: the code always shows one and hides the other, and the spinner
         * is visible while a request runs.
         */
        val progressBar: ProgressBar = view.findViewById(R.id.pb_imp_progress_bar)
        /**
         * Shows the cart quantity. The text "0" serves as the marker that the dish is not in the
         * cart, and the error paths test for it.
         */
        val count: TextView = view.findViewById(R.id.tv_imp_count)
        /**
         * Its icon switches between ic_minus and ic_delete to show whether the next tap decrements
         * or removes the dish.
         */
        val minus: ImageView = view.findViewById(R.id.iv_imp_minus)
        val price: TextView = view.findViewById(R.id.tv_imp_price)
        /**
         * Filled only when the dish has a nonzero discount, and cleared otherwise.
         */
        val originalPrice: TextView = view.findViewById(R.id.tv_imp_original_price)
        val name: TextView = view.findViewById(R.id.tv_imp_title)
        val description: TextView = view.findViewById(R.id.tv_imp_description)
        /**
         * Whole-card tap target. It opens details and is dimmed when the dish is unavailable.
         */
        val container: ConstraintLayout = view.findViewById(R.id.cl_imp_container)
        /**
         * Swaps between a gold background for in-cart items and a plain one for items not in the
         * cart.
         */
        val background: LinearLayout = view.findViewById(R.id.ll_imp_background)

    }

    /**
     * Inflates one card per view holder. attachToRoot is false because RecyclerView attaches the
     * view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavouriteMealsViewHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_market_product_grid,
                    parent,
                    false
                )
        return FavouriteMealsViewHolder(view)

    }

    override fun getItemCount(): Int {

        // A null list shows an empty grid rather than failing.
        return data?.size ?: 0
    }

    /**
     * Sets every visual property and listener from the dish at position. Listeners capture that
     * position and use it later to write API results back into data.
     */
    override fun onBindViewHolder(holder: FavouriteMealsViewHolder, position: Int) {
        // Any exception thrown during the bind, such as a quantity that does not parse as an Int,
        // is swallowed by the empty catch below. The row then keeps whatever state was set before
        // the throw.
        try {
            data?.get(position)?.let { dish ->

                if (dish.cart_dish?.quantity != "") {
                    // A quantity that is not the empty string means the dish is already in the
                    // cart. The stepper opens with the count shown in place of the spinner, over
                    // the gold background.
                    holder.expandable.setExpanded(true)
                    holder.progressBar.visibility = View.GONE
                    holder.count.visibility = View.VISIBLE
                    holder.count.text = dish.cart_dish?.quantity
                    holder.background.setBackgroundResource(R.drawable.rounded_addresses_gold)
                    // At two or more units, for example "3", the minus icon shows that a tap will
                    // decrement rather than delete.
                    if (dish.cart_dish!!.quantity!!.toInt() >= 2) {
                        holder.minus.setImageResource(R.drawable.ic_minus)
                    }
                } else if (dish.cart_dish!!.quantity == "") {
                    // The empty string is the not-in-cart marker, and deleteCart writes that same
                    // value back. The stepper collapses and count is reset to "0", the value the
                    // cart error paths check before reverting the card.
                    holder.expandable.setExpanded(false)
                    holder.progressBar.visibility = View.VISIBLE
                    holder.count.visibility = View.GONE
                    holder.count.text = "0"
                    holder.background.setBackgroundResource(R.drawable.rounded_item_market)
                    holder.minus.setImageResource(R.drawable.ic_delete)
                }

                // Title is always set. The description is hidden when it is the empty string.
                holder.name.text = dish.dish_title
                if (dish.dish_description == "") {
                    holder.description.visibility = View.GONE
                } else {
                    holder.description.text = dish.dish_description
                }

                // Image taps and container taps behave the same: log a product click, then open
                // details. The log call is skipped when price is null.
                holder.image.setOnClickListener {

                    dish.price?.toDouble()?.let {
                        activity.Log_ProductClicked(
                            item_id = dish.dish_id.toString(),
                            item_name = dish.dish_title.toString(),
                            item_list_name = dish.restaurant_title.toString(),
                            currency = "TRY",
                            value = it
                        )
                    }

                    // openDetails decides between editing the cart line and opening a new order
                    // for the dish.
                    openDetails(dish)
                }
                holder.image.loadLocalImage2(dish.dish_image)

                // Same handler as the image, so a tap anywhere on the card opens details.
                holder.container.setOnClickListener {

                    dish.price?.toDouble()?.let {
                        activity.Log_ProductClicked(
                            item_id = dish.dish_id.toString(),
                            item_name = dish.dish_title.toString(),
                            item_list_name = dish.restaurant_title.toString(),
                            currency = "TRY",
                            value = it
                        )
                    }

                    openDetails(dish)
                }
                // Only "1" counts as available. Any other value, including null, dims the card to
                // 20% opacity. The explicit 1f restores views that were recycled from a dimmed
                // row.
                if (dish.available != "1") {
                    holder.container.alpha = .2f
                } else {
                    holder.container.alpha = 1f
                }

                // A discount that is null, empty, or zero written as "0", "0.0" or "0.00" counts
                // as no discount, and only price is shown. Otherwise cost becomes the main price
                // and price the original. For example, price "50" with cost "40" shows 40.00 and
                // 50.00. Locale.ENGLISH keeps a dot as the decimal separator on every device
                // locale.
                if (dish.discount.isNullOrEmpty() || dish.discount == "0.0" || dish.discount == "0.00" || dish.discount == "0") {
                    holder.originalPrice.text = ""
                    holder.price.text = "${dish.currency} ${
                        String.format(
                            Locale.ENGLISH,
                            "%.2f",
                            dish.price?.toDouble()
                        )
                    }"
                } else {
                    holder.price.text = "${dish.currency} ${
                        String.format(
                            Locale.ENGLISH,
                            "%.2f",
                            dish.cost?.toDouble()
                        )
                    }"
                    holder.originalPrice.text = "${dish.currency} ${
                        String.format(
                            Locale.ENGLISH,
                            "%.2f",
                            dish.price?.toDouble()
                        )
                    }"
                }

                // Only available dishes get working stepper buttons. Unavailable ones get
                // toast-only listeners in the else branch.
                if (dish.available == "1") {
                    holder.add.setOnClickListener {
                        // First add: the card expands and turns gold before the request is sent,
                        // so the tap shows at once. If addCart fails while count still reads "0",
                        // it collapses the card again.
                        if (dish.cart_dish!!.quantity == "") {
                            holder.expandable.setExpanded(true)
                            holder.background.setBackgroundResource(R.drawable.rounded_addresses_gold)
                            addCart(
                                view = holder.count,
                                branch_id = dish.branch_id.toString(),
                                dish_id = dish.dish_id.toString(),
                                dish = dish,
                                position = position,
                                progressBar = holder.progressBar,
                                count = holder.count,
                                expandable = holder.expandable,
                                image = holder.image,
                                minus = holder.minus,
                                background = holder.background,
                            )
                        } else {
                            // Raises the quantity only while it is below dish_maximum_order, and
                            // sends the new absolute value as a string. For example, quantity "4"
                            // with maximum "5" sends "5"; at "5" a warning toast is shown and no
                            // request is made.
                            if (dish.cart_dish!!.quantity!!.toInt() < dish.dish_maximum_order!!.toInt()) {
                                changeQuantity(
                                    quantity = (dish.cart_dish?.quantity?.toInt()?.plus(1)).toString(),
                                    cart_dish_id = dish.cart_dish?.id,
                                    position = position,
                                    progressBar = holder.progressBar,
                                    count = holder.count,
                                    expandable = holder.expandable,
                                    minus = holder.minus,
                                    background = holder.background,
                                )
                            } else {
                                activity.showToast(
                                    message = activity.resources.getString(R.string.Maximum_order_exceeded),
                                    toastType = ToastableType.Warning
                                )
                            }
                        }
                    }

                    // Exactly "1" removes the cart line with deleteType "single". Any other
                    // quantity is lowered by one, so "3" sends "2".
                    holder.minus.setOnClickListener {
                        if (dish.cart_dish!!.quantity == "1") {
                            deleteCart(
                                view = holder.minus,
                                deleteType = "single",
                                cart_dish_id = dish.cart_dish?.id.toString(),
                                branch_id = dish.branch_id.toString(),
                                dish_id = dish.dish_id.toString(),
                                dish = dish,
                                position = position,
                                progressBar = holder.progressBar,
                                count = holder.count,
                                expandable = holder.expandable,
                                image = holder.image,
                                minus = holder.minus,
                                background = holder.background,
                            )
                        } else {
                            changeQuantity(
                                quantity = (dish.cart_dish?.quantity?.toInt()?.minus(1)).toString(),
                                cart_dish_id = dish.cart_dish?.id,
                                position = position,
                                progressBar = holder.progressBar,
                                count = holder.count,
                                expandable = holder.expandable,
                                minus = holder.minus,
                                background = holder.background,
                            )
                        }
                    }
                } else {
                    // Unavailable dishes answer both stepper buttons with the same not-available
                    // toast.
                    holder.add.setOnClickListener {
                        activity.showToast(message = activity.resources.getString(R.string.meals_not_available))
                    }
                    holder.minus.setOnClickListener {
                        activity.showToast(message = activity.resources.getString(R.string.meals_not_available))
                    }
                }

                // The empty listener makes this area clickable, so taps on it stop here and do not
                // reach the container's open-details handler.
                holder.noClick.setOnClickListener {

                }
            }
        } catch (throwable: Throwable) {
            // binding errors are ignored
        }
    }

    /**
     * Adds one unit of the dish with the current options, side dishes and delivery type. The
     * card's views are passed in so the callbacks can update them. dialogOrderType and deleteCart
     * call it again with the same arguments to retry after a takeaway choice or after the cart has
     * been emptied.
     */
    @SuppressLint("SetTextI18n")
    private fun addCart(
        view: View,
        branch_id: String,
        dish_id: String,
        dish: DishesListResult.Data.Dishe,
        position: Int,
        progressBar: ProgressBar,
        count: TextView,
        expandable: ExpandableLayout,
        image: ImageView,
        minus: ImageView,
        background: LinearLayout,
    ) {

        // Declared before assignment so the subscribe lambdas can refer to it and dispose of the
        // subscription after handling the single result.
        var disposable: Disposable? = null
        // The spinner replaces the count while the request is in flight.
        progressBar.visibility = View.VISIBLE
        count.visibility = View.GONE
        // Recomputed on every call, so a retry after dialogOrderType has set area_delivery to
        // false sends "TAKEAWAY".
        deliveryType =
            if (area_delivery == true) {
                "DELIVERY"
            } else {
                "TAKEAWAY"
            }
        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // callbacks can touch views directly.
        disposable =
            ApiService.create2()
                .addToCart(
                    OrderCartResult(
                        dish_id = dish_id,
                        options = options,
                        side_dishes = sideDishes,
                        quantity = 1,
                        branch_id = branch_id,
                        delivery_type = deliveryType
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({ result ->
                    if (result?.status == true) {
                        // Success path: confirm with a toast, call getNav on the activity, then
                        // log the add-to-cart analytics event.
                        activity.showToast(
                            message = activity.resources.getString(R.string.Add_to_basket_success),
                            toastType = ToastableType.Success
                        )

                        activity.getNav()
                        // The branch title is serialized to JSON as the content data. A null or
                        // unparsable price is reported as 0.0 only in the null case; a price
                        // string that does not parse throws.
                        activity.logAddToCartEvent(
                            contentData = Gson().toJson(dish.branch_title),
                            contentId = dish.branch_id.toString(),
                            contentType = "Restaurant",
                            currency = "TRY",
                            price = dish.price?.toDouble() ?: 0.0
                        )

                        // Stores the server's cart id and quantity in the row, so the next plus
                        // tap goes to changeQuantity instead of addCart and the next bind shows
                        // the expanded state.
                        expandable.setExpanded(true)
                        data?.get(position)?.cart_dish?.id = result.data?.cart_dish?.id
                        data?.get(position)?.cart_dish?.quantity = result.data?.cart_dish?.quantity
                        count.text = result.data?.cart_dish?.quantity

                        // Tells the owner that the cart has changed.
                        clicked()
                    } else {
                        // errors.global carries a code. "exception_occurred" defers to
                        // errors.exception.message, which repeats most of the same codes and adds
                        // a few more. Token and account codes log the user out, and unknown codes
                        // show the response title.
                        when (result.errors?.global) {
                            "exceeded_the_dish_maximum_order" -> {
                                activity.showToast(message = activity.resources.getString(R.string.Maximum_order_exceeded))
                            }

                            "user_not_defined" -> {
                                activity.logout()
                            }

                            "this_dish_is_not_currently_available" -> {
                                activity.showToast(message = activity.resources.getString(R.string.sorry_this_meal_is_no_longer_available))
                            }

                            "token_not_provided" -> {
                                activity.logout()
                            }

                            "token_invalid" -> {
                                activity.logout()
                            }

                            "user_has_no_addresses" -> {
                                activity.showToast(message = activity.resources.getString(R.string.pleaseSelectAddress))
                            }

                            "exception_occurred" -> {
                                when (result.errors?.exception?.message) {

                                    "exceeded_the_dish_maximum_order" -> {
                                        activity.showToast(message = activity.resources.getString(R.string.Maximum_order_exceeded))
                                    }

                                    "user_not_defined" -> {
                                        activity.logout()
                                    }

                                    "this_dish_is_not_currently_available" -> {
                                        activity.showToast(message = activity.resources.getString(R.string.sorry_this_meal_is_no_longer_available))
                                    }

                                    "token_not_provided" -> {
                                        activity.logout()
                                    }

                                    "token_invalid" -> {
                                        activity.logout()
                                    }

                                    "user_has_no_addresses" -> {
                                        activity.showToast(message = activity.resources.getString(R.string.pleaseSelectAddress))
                                    }

                                    "the_selected_restaurant_is_not_currently_available_please_try_again_later_or_choose_a_different_one" -> {
                                        activity.showToast(message = activity.resources.getString(R.string.this_market_is_closed_at_this_time_of_the_day))
                                    }

                                    "this_account_does_not_exist" -> {
                                        activity.logout()
                                    }

                                    "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                                        // The branch does not deliver to the user's location, so
                                        // the user is offered takeaway. Confirming that dialog
                                        // retries this same add as TAKEAWAY.
                                        dialogOrderType(
                                            view, branch_id, dish_id, dish, position,
                                            progressBar, count, expandable, image, minus, background
                                        )
                                    }

                                    "token_expired" -> {
                                        activity.logout()
                                    }

                                    "cart_already_has_dishes_from_another_restaurant" -> {
                                        // The cart holds dishes from another restaurant. A
                                        // confirmation dialog is shown, and only the confirm
                                        // button invokes the EmptyCartForProductOnException
                                        // callback built from this add's arguments.
                                        view.confirmOrderDialog(
                                            callBack = EmptyCartForProductOnException(
                                                this, view, branch_id, dish_id, dish, position,
                                                progressBar, count, expandable, image, minus, background
                                            )
                                        )
                                    }

                                    "validation_error" -> {
                                        activity.showToast(message = activity.resources.getString(R.string.validation_error))
                                    }

                                    else -> {
                                        // Fallback for unmapped exception codes: show the
                                        // server-supplied title as is.
                                        activity.showToast(message = result.title.toString())
                                    }

                                }
                            }

                            "the_selected_restaurant_is_not_currently_available_please_try_again_later_or_choose_a_different_one" -> {
                                // The store is closed right now. A toast explains this, and count
                                // stays as it was, so the "0" check below still reverts a first
                                // add.
                                activity.showToast(message = activity.resources.getString(R.string.this_market_is_closed_at_this_time_of_the_day))
                            }

                            "this_account_does_not_exist" -> {
                                activity.logout()
                            }

                            "the_selected_restaurant_does_not_deliver_to_your_location" -> {
                                dialogOrderType(
                                    view, branch_id, dish_id, dish, position,
                                    progressBar, count, expandable, image, minus, background
                                )
                            }

                            "token_expired" -> {
                                activity.logout()
                            }

                            "cart_already_has_dishes_from_another_restaurant" -> {
                                // Same confirmation as the exception path, but with the
                                // EmptyCartForProduct callback for the global error code.
                                view.confirmOrderDialog(
                                    callBack = EmptyCartForProduct(
                                        this, view, branch_id, dish_id, dish, position,
                                        progressBar, count, expandable, image, minus, background
                                    )
                                )
                            }

                            "validation_error" -> {
                                activity.showToast(message = activity.resources.getString(R.string.validation_error))
                            }

                            else -> {
                                activity.showToast(message = result.title.toString())
                            }
                        }
                        // After any error, a count of "0" means the dish was not in the cart
                        // before this tap. The optimistic expand and gold background from the add
                        // listener are reverted to the collapsed look.
                        if (count.text == "0") {
                            expandable.setExpanded(false)
                            progressBar.visibility = View.VISIBLE
                            count.visibility = View.GONE
                            background.setBackgroundResource(R.drawable.rounded_item_market)
                            minus.setImageResource(R.drawable.ic_delete)
                        }
                    }
                    // Runs after both the success and the error branches. It hides the spinner and
                    // shows the count, which replaces the visibility set by the revert block
                    // above.
                    progressBar.visibility = View.GONE
                    count.visibility = View.VISIBLE
                    // The single result has been handled, so the subscription is released.
                    disposable?.dispose()
                }, { throwable ->
                    disposable?.dispose()
                    // Every stream error is reported as a connectivity problem, and a first add
                    // that never landed (count "0") is reverted to the collapsed card.
                    activity.showToast(
                        message = activity.resources.getString(R.string.noInternet),
                    )
                    if (count.text == "0") {
                        expandable.setExpanded(false)
                        progressBar.visibility = View.VISIBLE
                        count.visibility = View.GONE
                        background.setBackgroundResource(R.drawable.rounded_item_market)
                        minus.setImageResource(R.drawable.ic_delete)
                    }
                })
    }

    /**
     * Sends an absolute quantity for an existing cart line, not a delta. Callers compute the value
     * from the current quantity plus or minus one. Any throw while building or subscribing is
     * caught and logged, not propagated.
     */
    private fun changeQuantity(
        quantity: String? = "", cart_dish_id: String? = "", position: Int,
        progressBar: ProgressBar, count: TextView,
        expandable: ExpandableLayout, minus: ImageView, background: LinearLayout,
    ) {
        // The spinner stands in for the count until the response arrives.
        progressBar.visibility = View.VISIBLE
        count.visibility = View.GONE
        var disposable: Disposable? = null

        try {
            disposable =
                ApiService.create2()
                    .changeQuantity(
                        quantity = quantity,
                        cart_dish_id = cart_dish_id,
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .subscribe({ result ->
                        disposable?.dispose()

                        // On success the row's cart id and quantity take the server's values, so
                        // the count and later taps follow what the server accepted rather than
                        // what was requested.
                        if (result?.status == true) {
                            data?.get(position)?.cart_dish?.id = result.data?.cart_dish?.id
                            data?.get(position)?.cart_dish?.quantity =
                                result.data?.cart_dish?.quantity
                            count.text = result.data?.cart_dish?.quantity
                            // Same notifications as a successful addCart: getNav on the activity,
                            // then the clicked callback.
                            activity.getNav()
                            clicked()
                            // Icon follows the returned quantity. At "1" or below the next minus
                            // tap deletes, so ic_delete is shown; at "2" or more it is ic_minus.
                            if (result.data?.cart_dish?.quantity.toString().toInt() <= 1) {
                                minus.setImageResource(R.drawable.ic_delete)
                            } else {
                                minus.setImageResource(R.drawable.ic_minus)
                            }
                        } else {
                            // Same code mapping as addCart, except that "does not deliver to your
                            // location" does nothing here and there is no cart-conflict or
                            // store-closed handling.
                            when (result.errors.global) {
                                "exceeded_the_dish_maximum_order" -> {
                                    activity.showToast(message = activity.resources.getString(R.string.Maximum_order_exceeded))
                                }

                                "user_not_defined" -> {
                                    activity.logout()
                                }

                                "this_dish_is_not_currently_available" -> {
                                    activity.showToast(message = activity.resources.getString(R.string.sorry_this_meal_is_no_longer_available))
                                    // The dish can no longer be ordered, so the stepper is
                                    // collapsed while the count text stays as it was.
                                    expandable.setExpanded(false)
                                }

                                "token_not_provided" -> {
                                    activity.logout()
                                }

                                "token_invalid" -> {
                                    activity.logout()
                                }

                                "exception_occurred" -> {
                                    when (result.errors.exception?.message) {

                                        "exceeded_the_dish_maximum_order" -> {
                                            activity.showToast(message = activity.resources.getString(R.string.Maximum_order_exceeded))
                                        }

                                        "user_not_defined" -> {
                                            activity.logout()
                                        }

                                        "this_dish_is_not_currently_available" -> {
                                            activity.showToast(message = activity.resources.getString(R.string.sorry_this_meal_is_no_longer_available))
                                            expandable.setExpanded(false)
                                        }

                                        "token_not_provided" -> {
                                            activity.logout()
                                        }

                                        "token_invalid" -> {
                                            activity.logout()
                                        }

                                        "the_selected_restaurant_does_not_deliver_to_your_location" -> {

                                        }

                                        "this_account_does_not_exist" -> {
                                            activity.logout()
                                        }

                                        "token_expired" -> {
                                            activity.logout()
                                        }

                                        "validation_error" -> {
                                            // Validation failures get a generic message rather
                                            // than the server title.
                                            activity.showToast(message = activity.resources.getString(R.string.validation_error))
                                        }

                                        else -> {
                                            activity.showToast(message = result.title.toString())
                                        }
                                    }
                                }

                                "this_account_does_not_exist" -> {
                                    activity.logout()
                                }

                                "the_selected_restaurant_does_not_deliver_to_your_location" -> {

                                }

                                "token_expired" -> {
                                    activity.logout()
                                }

                                "validation_error" -> {
                                    activity.showToast(message = activity.resources.getString(R.string.validation_error))
                                }

                                else -> {
                                    activity.showToast(message = result.title.toString())
                                }
                            }
                            // Same revert as addCart. It only has an effect when count already
                            // reads "0", which a quantity change on an in-cart dish does not
                            // normally produce.
                            if (count.text == "0") {
                                expandable.setExpanded(false)
                                progressBar.visibility = View.VISIBLE
                                count.visibility = View.GONE
                                background.setBackgroundResource(R.drawable.rounded_item_market)
                                minus.setImageResource(R.drawable.ic_delete)
                            }
                        }
                        // Restores the count in place of the spinner after any response, success
                        // or error.
                        progressBar.visibility = View.GONE
                        count.visibility = View.VISIBLE
                    }, { throwable ->
                        disposable?.dispose()
                        // Any transport failure is reported as no internet. The count stays at its
                        // previous value because data was not changed.
                        activity.showToast(message = activity.resources.getString(R.string.noInternet))
                        if (count.text == "0") {
                            expandable.setExpanded(false)
                            progressBar.visibility = View.VISIBLE
                            count.visibility = View.GONE
                            background.setBackgroundResource(R.drawable.rounded_item_market)
                            minus.setImageResource(R.drawable.ic_delete)
                        }
                    })
        } catch (e: Throwable) {
            // Logs under the tag "Error:" and leaves the card as the failed call left it.
            android.util.Log.e("Error:", e.stackTrace.toString())
        }
    }

    /**
     * Deletes cart content by type. With "single" it removes the given cart line and resets the
     * card to not-in-cart. With "all", success chains straight into addCart with the same
     * arguments, so the cart is emptied first and the dish is added afterwards. This method is
     * public, unlike the other cart calls.
     */
    fun deleteCart(
        view: View, deleteType: String,
        cart_dish_id: String? = "",
        branch_id: String, dish_id: String, dish: DishesListResult.Data.Dishe,
        position: Int, progressBar: ProgressBar,
        count: TextView, expandable: ExpandableLayout, image: ImageView, minus: ImageView,
        background: LinearLayout,
    ) {
        var disposable: Disposable? = null
        try {
            disposable =
                ApiService.create2()
                    .deleteCart(delete_type = deleteType, cart_dish_id = cart_dish_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .subscribe({ result ->
                        disposable?.dispose()

                        // Only a true status counts as success; a false or null status falls
                        // through to the error mapping.
                        if (result.status == true) {
                            if (deleteType == "all") {
                                // The cart was emptied, so the dish that triggered the delete is
                                // now added with a fresh addCart request.
                                addCart(
                                    view, branch_id, dish_id, dish, position,
                                    progressBar, count, expandable, image, minus, background
                                )
                            } else {
                                // Single delete: collapse the stepper, show the spinner slot, use
                                // the plain background and delete icon, and reset count to "0".
                                expandable.setExpanded(false)
                                progressBar.visibility = View.VISIBLE
                                count.visibility = View.GONE
                                background.setBackgroundResource(R.drawable.rounded_item_market)
                                minus.setImageResource(R.drawable.ic_delete)
                                count.text = "0"
                                // The empty strings mark the row as not in the cart, which is the
                                // value onBindViewHolder and the add listener test for.
                                data?.get(position)?.cart_dish?.id = ""
                                data?.get(position)?.cart_dish?.quantity = ""
                                clicked()
                            }
                        } else {

                            // Error mapping for deletes: auth and account codes log out,
                            // validation errors get a generic toast, and the delivery-area code is
                            // ignored. The card is left unchanged on every error path.
                            when (result?.errors?.global) {
                                "user_not_defined" -> {
                                    activity.logout()
                                }

                                "token_not_provided" -> {
                                    activity.logout()
                                }

                                "token_invalid" -> {
                                    activity.logout()
                                }

                                "exception_occurred" -> {
                                    when (result.errors.exception?.message) {

                                        "user_not_defined" -> {
                                            activity.logout()
                                        }

                                        "token_not_provided" -> {
                                            activity.logout()
                                        }

                                        "token_invalid" -> {
                                            activity.logout()
                                        }

                                        "the_selected_restaurant_does_not_deliver_to_your_location" -> {

                                        }

                                        "this_account_does_not_exist" -> {
                                            activity.logout()
                                        }

                                        "token_expired" -> {
                                            activity.logout()
                                        }

                                        "validation_error" -> {
                                            activity.showToast(message = activity.resources.getString(R.string.validation_error))
                                        }

                                        else -> {
                                            activity.showToast(message = result.title.toString())
                                        }
                                    }

                                }

                                "the_selected_restaurant_does_not_deliver_to_your_location" -> {

                                }

                                "this_account_does_not_exist" -> {
                                    activity.logout()
                                }

                                "token_expired" -> {
                                    activity.logout()
                                }

                                "validation_error" -> {
                                    activity.showToast(message = activity.resources.getString(R.string.validation_error))
                                }

                                else -> {
                                    activity.showToast(message = result.title.toString())
                                }
                            }
                        }

                    }, { throwable ->
                        disposable?.dispose()
                        // On a transport error only a toast is shown, and the card keeps its
                        // in-cart look.
                        activity.showToast(message = activity.resources.getString(R.string.noInternet))
                    })
        } catch (e: Throwable) {
            android.util.Log.e("Error:", e.stackTrace.toString())

        }
    }

    /**
     * Shows a non-cancelable confirmation dialog. The receiver view is passed to revealShow as the
     * anchor for the open and close animation. Confirm closes the dialog, then runs callBack; Back
     * and the back key only close it. The body text depends on App.market.
     */
    private fun View.confirmOrderDialog(callBack: () -> Unit) {
        val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val inflater: LayoutInflater = activity.layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.dialog_delete_confirmation, null)
        builder.setView(dialogLayout)
        val dialog: androidx.appcompat.app.AlertDialog = builder.create()
        dialog.setCancelable(false)
        // No title bar and a transparent window background, so only the inflated dialog layout is
        // visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogLayout.findViewById<TextView>(R.id.title).setText(
            activity.getString(R.string.Warning)
        )
        dialogLayout.findViewById<TextView>(R.id.body).setText(if (App.market) activity.resources.getString(R.string.WarningMsg3) else activity.resources.getString(R.string.WarningMsg))


        // The dialog is closed before callBack runs, so any dialog or request started by the
        // callback appears over a closed confirmation.
        dialogLayout.findViewById<Button>(R.id.confirm).setOnClickListener {
            activity.revealShow(this, dialogLayout, false, dialog)
            callBack()
        }
        dialogLayout.findViewById<Button>(R.id.back).setOnClickListener {
            activity.revealShow(this, dialogLayout, false, dialog)
        }

        // The reveal animation runs once the dialog is actually on screen. null is passed because
        // there is no dialog to dismiss when opening.
        dialog.setOnShowListener {
            activity.revealShow(this, dialogLayout, true, null)
        }

        // Returning true consumes the back key so the animated close runs instead of the default
        // dismissal. Other keys return false and keep their default handling.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity.revealShow(this, dialogLayout, false, dialog)
                true
            } else {
                false
            }
        }

        dialog.show()
    }


    /**
     * Offers to switch a failed delivery order to takeaway. On confirm it sets area_delivery to
     * false and repeats addCart with the same arguments, so the repeated request carries
     * "TAKEAWAY". Back only closes the dialog, so the card keeps whatever state the failed addCart
     * left.
     */
    private fun dialogOrderType(
        view: View,
        branch_id: String,
        dish_id: String,
        dish: DishesListResult.Data.Dishe,
        position: Int,
        progressBar: ProgressBar,
        count: TextView,
        expandable: ExpandableLayout,
        image: ImageView,
        minus: ImageView,
        background: LinearLayout
    ) {
        val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val inflater: LayoutInflater = activity.layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.dialog_order_type, null)
        builder.setView(dialogLayout)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val title: TextView = dialogLayout.findViewById(R.id.title)
        val bodyText: TextView = dialogLayout.findViewById(R.id.body)
        val TAKEAWAY: RadioButton = dialogLayout.findViewById(R.id.TAKEAWAY)
        val DELIVERY: RadioButton = dialogLayout.findViewById(R.id.DELIVERY)

        // deliveryType still holds the value from the failed request. For example, "DELIVERY"
        // checks the DELIVERY button. Any other value leaves both unchecked.
        when (deliveryType) {
            "TAKEAWAY" -> {
                TAKEAWAY.isChecked = true
            }

            "DELIVERY" -> {
                DELIVERY.isChecked = true
            }
        }

        // Both radio buttons are hidden after being checked, so the user sees only the title, body
        // and the two buttons. Confirm always means takeaway, whatever is checked.
        DELIVERY.visibility = View.GONE
        TAKEAWAY.visibility = View.GONE
        // Wording differs for markets and restaurants, chosen by App.market.
        if (App.market) {
            bodyText.text =
                activity.resources.getString(R.string.Do_you_want_to_continue_ordering_and_receiving_the_order_from_the_market)
            title.text = activity.resources.getString(R.string.market_not_deliver_in_your_area)
            TAKEAWAY.text = activity.resources.getString(R.string.TAKEAWAY3)

        } else {
            bodyText.text =
                activity.resources.getString(R.string.Do_you_want_to_continue_ordering_and_receiving_the_order_from_the_restaurant)
            title.text = activity.resources.getString(R.string.restaurant_not_deliver_in_your_area)
            TAKEAWAY.text = activity.resources.getString(R.string.TAKEAWAY2)
        }
        dialogLayout.findViewById<Button>(R.id.confirm).setOnClickListener {
            activity.revealShow(view, dialogLayout, false, dialog)
            // The change lasts beyond this retry: later addCart calls and openDetails from this
            // adapter also use takeaway.
            area_delivery = false
            addCart(
                view, branch_id, dish_id, dish, position,
                progressBar, count, expandable, image, minus, background
            )
        }
        dialogLayout.findViewById<Button>(R.id.back).setOnClickListener {
            activity.revealShow(view, dialogLayout, false, dialog)
        }

        dialog.setOnShowListener {
            activity.revealShow(view, dialogLayout, true, null)
        }

        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity.revealShow(view, dialogLayout, false, dialog)
                true
            } else {
                false
            }
        }

        dialog.show()
    }

    /**
     * Opens OrderActivity only for available dishes. A dish with a cart line opens in edit mode
     * with the cart id. Any other available dish opens as a new order with the dish id, branch id
     * and area_delivery.
     */
    private fun openDetails(dish: DishesListResult.Data.Dishe) {
        if (dish.available == "1") {
            // c is the quantity string when it is present. When cart_dish or quantity is null it
            // is the Int 0, which makes c == 0 true and sends the flow to the new-order branch.
            val c = dish.cart_dish?.quantity ?: "0".toInt()
            // Edit mode needs a non-null quantity that is not the empty string. For example, "2"
            // opens edit mode, while "" or a null cart_dish opens a new order.
            if (!(c == 0) && (dish.cart_dish?.quantity != "")) {
                activity.apply {
                    val bundle = Bundle()
                    bundle.putString("id", dish.cart_dish?.id)
                    bundle.putBoolean("IsEdit", true)
                    val i = Intent(this, OrderActivity::class.java)
                    // Setting flags to 0 starts OrderActivity with no launch flags on the intent.
                    i.flags = 0
                    i.putExtras(bundle)
                    startActivity(i)
                }
            } else {
                activity.apply {
                    val bundle = Bundle()
                    bundle.putString("id", dish.dish_id?.toString())
                    bundle.putString("BranchId", dish.branch_id?.toString())
                    // The current delivery choice is passed on, so an earlier switch to takeaway
                    // in dialogOrderType carries into the order screen.
                    bundle.putBoolean("area_delivery", area_delivery)
                    val i = Intent(this, OrderActivity::class.java)
                    i.flags = 0
                    i.putExtras(bundle)
                    startActivity(i)
                }
            }
        } else {
            // An unavailable dish shows the same toast as the disabled stepper buttons.
            activity.showToast(message = activity.resources.getString(R.string.meals_not_available))
        }
    }
}
