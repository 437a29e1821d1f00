/*
 * Sends user actions in a shopping and ordering app to two analytics services, Firebase Analytics
 * and Mixpanel, through extension functions on Activity. Each function runs the same sequence: it
 * stores the Firebase instance in the shared top-level field, gets a Mixpanel instance from the
 * Activity and a fixed token, fills a Bundle and passes it to logEvent, then fills a JSONObject
 * with matching keys and passes it to track. Mixpanel event names repeat the Firebase event name,
 * either the same literal or the string behind the Firebase constant. A few functions flatten
 * order or cart models into text before logging, and no function returns a value.
 */
package com.syvito.customer.utils

import android.app.Activity
import android.os.Bundle
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.main.orders.model.OrderListResult
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * Shared by every function here, each of which assigns it before use, so it is set by the time
 * logEvent runs; any other code that reads it before one of these functions has run gets
 * UninitializedPropertyAccessException.
 */
lateinit var firebaseAnalytics: FirebaseAnalytics

// Search method
fun Activity.Log_ProductsSearched(search_term: String) {
    // The Firebase instance is fetched on every call instead of once at startup, which lets any
    // function be the first one called.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    // Each call asks Mixpanel for an instance with the same token and flag, so all events land in
    // the same project no matter which Activity sends them.
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, search_term)
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)

    // Mixpanel receives the same data as a JSONObject because track takes JSON properties, not a
    // Bundle; the keys are plain strings that mirror the Firebase parameter names.
    val props = JSONObject().apply {
        put("search_term", search_term)
    }

    // Track runs after the Firebase call, so an exception thrown while building or sending the
    // Firebase event stops the Mixpanel event as well.
    mixpanel.track("search", props)
}

// ViewProductList method
fun Activity.Log_ProductListViewed(
    item_list_name: String, item_list_id: String,
) {
    // Both arguments are logged exactly as passed, with no trimming or empty-string check.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, item_list_id)
    bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, item_list_name)
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)

    val props = JSONObject().apply {
        put("item_list_id", item_list_id)
        put("item_list_name", item_list_name)
    }

    mixpanel.track("view_item_list", props)
}

// ViewCategory method
fun Activity.Log_CategoryViewed(category_name: String, category_id: String) {
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, category_id)
    bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, category_name)
    // This uses a custom Firebase event name with the standard item-list parameters, so category
    // views appear apart from view_item_list but carry the same keys.
    firebaseAnalytics.logEvent("view_category", bundle)

    val props = JSONObject().apply {
        put("item_list_id", category_id)
        put("item_list_name", category_name)
    }

    mixpanel.track("view_category", props)
}

// ViewPromotion method
fun Activity.Log_PromotionViewed(
    promotion_id: String, promotion_name: String, creative_name: String? = null,
    creative_slot: String? = null, location_id: String? = null
) {
    // The creative and location arguments default to null, so callers may pass only the promotion
    // id and name.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.PROMOTION_ID, promotion_id)
    bundle.putString(FirebaseAnalytics.Param.PROMOTION_NAME, promotion_name)
    // Null optional arguments still go into the Bundle as null values.
    bundle.putString(FirebaseAnalytics.Param.CREATIVE_NAME, creative_name)
    bundle.putString(FirebaseAnalytics.Param.CREATIVE_SLOT, creative_slot)
    bundle.putString(FirebaseAnalytics.Param.LOCATION_ID, location_id)
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION, bundle)

    // JSONObject.put with a null value adds no key, so an optional argument left out is simply
    // missing from the Mixpanel properties, not sent as null.
    val props = JSONObject().apply {
        put("promotion_id", promotion_id)
        put("promotion_name", promotion_name)
        put("creative_name", creative_name)
        put("creative_slot", creative_slot)
        put("location_id", location_id)
    }

    mixpanel.track("view_promotion", props)

}

// SelectPromotion method
fun Activity.Log_PromotionClicked(
    promotion_id: String, promotion_name: String, creative_name: String? = null,
    creative_slot: String? = null, location_id: String? = null
) {

    // Same parameters as Log_PromotionViewed, but logged under the select_promotion event, so a
    // view and a click can be told apart only by the event name.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.PROMOTION_ID, promotion_id)
    bundle.putString(FirebaseAnalytics.Param.PROMOTION_NAME, promotion_name)
    bundle.putString(FirebaseAnalytics.Param.CREATIVE_NAME, creative_name)
    bundle.putString(FirebaseAnalytics.Param.CREATIVE_SLOT, creative_slot)
    bundle.putString(FirebaseAnalytics.Param.LOCATION_ID, location_id)
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION, bundle)

    val props = JSONObject().apply {
        put("promotion_id", promotion_id)
        put("promotion_name", promotion_name)
        put("creative_name", creative_name)
        put("creative_slot", creative_slot)
        put("location_id", location_id)
    }

    mixpanel.track("select_promotion", props)

}

// SelectItem method
fun Activity.Log_ProductClicked(
    item_id: String, item_name: String, item_list_name: String,
    currency: String, value: Double
) {
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id)
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name)
    bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, item_list_name)
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
    // The price is put as a double; in the JSONObject below, put with a NaN or infinite double
    // throws JSONException, so such a value stops the Mixpanel event after Firebase has already
    // logged it.
    bundle.putDouble(FirebaseAnalytics.Param.PRICE, value)
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)

    val props = JSONObject().apply {
        put("item_id", item_id)
        put("item_name", item_name)
        put("item_list_name", item_list_name)
        put("currency", currency)
        put("price", value)
    }

    mixpanel.track("select_item", props)
}

// ViewProduct method
fun Activity.Log_ProductViewed(
    item_id: String, item_name: String, item_list_name: String,
    currency: String, value: Double
) {
    // Same parameters as Log_ProductClicked, sent under view_item instead of select_item.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id)
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name)
    bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, item_list_name)
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
    bundle.putDouble(FirebaseAnalytics.Param.PRICE, value)
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

    val props = JSONObject().apply {
        put("item_id", item_id)
        put("item_name", item_name)
        put("item_list_name", item_list_name)
        put("currency", currency)
        put("price", value)
    }

    mixpanel.track("view_item", props)

}

// AddToCart method
fun Activity.Log_ProductAdded(
    item_id: String, item_name: String, item_list_name: String,
    quantity: String, currency: String, value: Double
) {
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id)
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name)
    bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, item_list_name)
    // Quantity is stored as a string here, not a number, and the Mixpanel properties keep that
    // string type too.
    bundle.putString(FirebaseAnalytics.Param.QUANTITY, quantity)
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
    bundle.putDouble(FirebaseAnalytics.Param.PRICE, value)
    // The event name is the literal add_to_cart, and Log_WishlistProductAddedtoCart sends the same
    // fields under a separate name.
    firebaseAnalytics.logEvent("add_to_cart", bundle)

    val props = JSONObject().apply {
        put("item_id", item_id)
        put("item_name", item_name)
        put("item_list_name", item_list_name)
        put("quantity", quantity)
        put("currency", currency)
        put("price", value)
    }

    mixpanel.track("add_to_cart", props)

}

// RemoveFromCart method
fun Activity.Log_ProductRemoved(
    item_id: String?, item_name: String?, item_list_name: String?,
    currency: String?, value: Double
) {
    // Unlike the sibling item functions, every text argument may be null; the price is the only
    // required value.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id)
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name)
    bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, item_list_name)
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
    bundle.putDouble(FirebaseAnalytics.Param.PRICE, value)
    firebaseAnalytics.logEvent("remove_from_cart", bundle)

    // Null ids, names, list names or currencies leave their keys out of the Mixpanel properties,
    // while the Bundle keeps them as null entries.
    val props = JSONObject().apply {
        put("item_id", item_id)
        put("item_name", item_name)
        put("item_list_name", item_list_name)
        put("currency", currency)
        put("price", value)
    }

    mixpanel.track("remove_from_cart", props)

}

/**
 * Logs one view_cart event per cart line, not one per cart: a cart with three dishes produces
 * three Firebase events and three Mixpanel events, and a null or empty list logs nothing.
 */
fun Activity.log_CartViewed(items: List<BasketOrderModel.Data.Cart.Dishe?>?, title: String?) {
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)
    // Null entries in the list are still visited, and each field then becomes the text "null".
    items?.forEach { cart ->
        val bundle = Bundle()
        // Kotlin's toString on a nullable value returns "null" for null, so a missing dish id is
        // logged as the four-character string "null" rather than left out.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, cart?.cart_dish_id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, cart?.title.toString())
        // The same line total fills both the price and the value parameter, and both are strings
        // here, not doubles as in the other item functions.
        bundle.putString(FirebaseAnalytics.Param.PRICE, cart?.item_total.toString())
        bundle.putString(FirebaseAnalytics.Param.VALUE, cart?.item_total.toString())
        // Discount, discount percentage and category are always sent as empty strings, so the keys
        // exist on every cart event but never carry data.
        bundle.putString(FirebaseAnalytics.Param.DISCOUNT, "")
        bundle.putString("discount_percentage", "")
        // The title is shared by every line of one call and may be null.
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, title)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "")
        bundle.putString(FirebaseAnalytics.Param.QUANTITY, cart?.quantity.toString())

        // Each line's event is sent to Firebase before the next line is handled, and its Mixpanel
        // event follows right after, so the two services get the lines in the same order.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, bundle)

        val props = JSONObject().apply {
            put("item_id", cart?.cart_dish_id.toString())
            put("item_name", cart?.title.toString())
            put("price", cart?.item_total.toString())
            put("value", cart?.item_total.toString())
            put("discount", "")
            put("discount_percentage", "")
            // A null title drops item_list_name from the Mixpanel properties even though Firebase
            // gets the key.
            put("item_list_name", title)
            put("item_category", "")
            put("quantity", cart?.quantity.toString())
        }

        mixpanel.track("view_cart", props)
    }
}

// PaymentInfoEntered method
fun Activity.Log_PaymentInfoEntered(
    coupon: String, currency: String, payment_type: String,
    value: Double
) {
    // All four arguments are required, so a caller with no coupon has to pass some string for it.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.COUPON, coupon)
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
    bundle.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, payment_type)
    // The amount goes in as a double under the plain "value" key, and the same key and type are
    // used in the Mixpanel properties below.
    bundle.putDouble("value", value)

    firebaseAnalytics.logEvent("add_payment_info", bundle)


    val props = JSONObject().apply {
        put("coupon", coupon)
        put("currency", currency)
        put("payment_type", payment_type)
        put("value", value)
    }

    mixpanel.track("add_payment_info", props)
}

// Purchase method
fun Activity.Log_OrderCompleted(
    item: OrderListResult.Data.Order
) {
    // Flattens one order into a single purchase event; the dish list becomes a text field, not
    // per-item parameters.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)
    // Dish ids are joined with " - ": dishes with ids 12, a null dish and 7 give "12 - null - 7";
    // an empty list gives an empty string, and a null list gives null.
    val items= item.dishes?.map { it?.dish?.id }?.joinToString(" - ")
    val bundle = Bundle()
    bundle.putString("order_id", item.id)
    bundle.putString(FirebaseAnalytics.Param.DISCOUNT, item.discount)
    // The coupon parameter carries the order's discount_method_amount field, not a coupon code,
    // and the Mixpanel coupon key gets the same value.
    bundle.putString(FirebaseAnalytics.Param.COUPON, item.discount_method_amount)
    // The branch id is sent as the item-list id, and it is null when the order has no branch.
    bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, item.branch?.branch_id)
    bundle.putString(FirebaseAnalytics.Param.ITEMS, items)
    item.price?.let { bundle.putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
    item.cost?.let { bundle.putDouble(FirebaseAnalytics.Param.VALUE, it.toDouble()) }
    // The currency is the fixed string "TRY" and is not read from the order.
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)

    val props = JSONObject().apply {
        put("order_id", item.id)
        put("discount", item.discount)
        put("coupon", item.discount_method_amount)
        put("item_list_id", item.branch?.branch_id)
        put("items", items)
        item.price?.let { put("price", it.toDouble()) }
        item.cost?.let { put("value", it.toDouble()) }
        put("currency", "TRY")
    }

    mixpanel.track("purchase", props)
}

//select content
fun Activity.Log_OrderUpdated(
    currency: String, items: String?, transaction_id: String?, shipping: String?, value: String?
) {
    // Every field but currency is a nullable string passed through as it is, including the value,
    // so no number parsing happens here.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
    bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transaction_id)
    bundle.putString(FirebaseAnalytics.Param.SHIPPING, shipping)
    bundle.putString(FirebaseAnalytics.Param.VALUE, value)
    bundle.putString(FirebaseAnalytics.Param.ITEMS, items)
    // This goes out under the standard select_content event even though it reports an order
    // update.
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

    val props = JSONObject().apply {
        put("currency", currency)
        put("transaction_id", transaction_id)
        put("shipping", shipping)
        put("value", value)
        put("items", items)
    }

    mixpanel.track("select_content", props)
}

//remove_from_cart
fun Activity.Log_OrderCancelled(
    currency: String, items: List<OrderListResult.Data.Order.Dishe?>?, transaction_id: String, shipping: String, value: String
) {
    // Reports a cancelled order under the standard remove_from_cart event, which
    // Log_ProductRemoved also uses, so the two can be told apart only by their parameters:
    // transaction and shipping here, item name and price there.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    // Dish ids are joined the same way as in Log_OrderCompleted: "12 - null - 7" for three dishes
    // where the middle one has no id.
    val itemsText =items?.map { it?.dish?.id }?.joinToString(" - ")
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
    bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transaction_id)
    bundle.putString(FirebaseAnalytics.Param.SHIPPING, shipping)
    bundle.putString(FirebaseAnalytics.Param.VALUE, value)
    bundle.putString(FirebaseAnalytics.Param.ITEMS, itemsText)
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle)

    val props = JSONObject().apply {
        put("currency", currency)
        put("transaction_id", transaction_id)
        put("shipping", shipping)
        put("value", value)
        put("items", itemsText)
    }

    mixpanel.track("remove_from_cart", props)
}

// CouponEntered method
fun Activity.Log_CouponEntered(coupon: String, maxDiscount: String, description: String) {
    // The description is sent under the items key and the maximum discount under value, both as
    // strings.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.COUPON, coupon)
    // The items parameter holds free text from the coupon description, not a list of products.
    bundle.putString(FirebaseAnalytics.Param.ITEMS, description)
    bundle.putString(FirebaseAnalytics.Param.VALUE, maxDiscount)

    firebaseAnalytics.logEvent("coupon_entered", bundle)

    val props = JSONObject().apply {
        put("coupon", coupon)
        put("items", description)
        put("value", maxDiscount)
    }

    mixpanel.track("coupon_entered", props)

}

// CouponApplied method
fun Activity.Log_CouponApplied(coupon_code: String?, coupon_id: String?, maxDiscount: String?, description: String?) {
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    // The coupon id goes under the uppercase custom key COUPON_ID in both Firebase and Mixpanel,
    // separate from the standard coupon key, which gets the code.
    bundle.putString("COUPON_ID", coupon_id)
    bundle.putString(FirebaseAnalytics.Param.COUPON, coupon_code)
    bundle.putString(FirebaseAnalytics.Param.ITEMS, description)
    bundle.putString(FirebaseAnalytics.Param.VALUE, maxDiscount)

    firebaseAnalytics.logEvent("coupon_applied", bundle)

    // All four arguments may be null; any null one is missing from the Mixpanel properties but
    // stays as a null entry in the Bundle.
    val props = JSONObject().apply {
        put("COUPON_ID", coupon_id)
        put("coupon", coupon_code)
        put("items", description)
        put("value", maxDiscount)
    }

    mixpanel.track("coupon_applied", props)

}

// CouponDenied method
fun Activity.Log_CouponDenied(coupon_code: String, maxDiscount: Double, description: String) {
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.COUPON, coupon_code)
    bundle.putString(FirebaseAnalytics.Param.ITEMS, description)
    // Here value is a double, while the other coupon functions send a string under the same key,
    // so the type behind value depends on which coupon event it came with.
    bundle.putDouble(FirebaseAnalytics.Param.VALUE, maxDiscount)

    firebaseAnalytics.logEvent("coupon_denied", bundle)

    val props = JSONObject().apply {
        put("coupon", coupon_code)
        put("items", description)
        put("value", maxDiscount)
    }

    mixpanel.track("coupon_denied", props)

}

// CouponRemoved method
fun Activity.Log_CouponRemoved(coupon: String, maxDiscount: String, description: String) {
    // Same fields and string types as Log_CouponEntered, under the coupon_removed event.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.COUPON, coupon)
    bundle.putString(FirebaseAnalytics.Param.ITEMS, description)
    bundle.putString(FirebaseAnalytics.Param.VALUE, maxDiscount)

    firebaseAnalytics.logEvent("coupon_removed", bundle)

    val props = JSONObject().apply {
        put("coupon", coupon)
        put("items", description)
        put("value", maxDiscount)
    }

    mixpanel.track("coupon_removed", props)

}

// AddToWishlist method
fun Activity.Log_ProductAddedtoWishlist(
    item_id: String, item_name: String, item_list_name: String,
    currency: String, value: Double
) {
    // Uses the same item fields as Log_ProductViewed under a custom add_to_wishlist event; no
    // quantity is sent.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id)
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name)
    bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, item_list_name)
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
    bundle.putDouble(FirebaseAnalytics.Param.PRICE, value)
    firebaseAnalytics.logEvent("add_to_wishlist", bundle)

    val props = JSONObject().apply {
        put("item_id", item_id)
        put("item_name", item_name)
        put("item_list_name", item_list_name)
        put("currency", currency)
        put("price", value)
    }

    mixpanel.track("add_to_wishlist", props)

}

// HeartlistRemove method
fun Activity.Log_ProductRemovedfromWishlist(
    item_id: String, item_name: String, item_list_name: String,
    currency: String, value: Double
) {
    // Mirrors Log_ProductAddedtoWishlist field for field and differs only in the event name.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id)
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name)
    bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, item_list_name)
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
    bundle.putDouble(FirebaseAnalytics.Param.PRICE, value)
    // The event name is spelled with three words, remove_from_wish_list, and reports that split it
    // by event name must match this spelling.
    firebaseAnalytics.logEvent("remove_from_wish_list", bundle)

    val props = JSONObject().apply {
        put("item_id", item_id)
        put("item_name", item_name)
        put("item_list_name", item_list_name)
        put("currency", currency)
        put("price", value)
    }

    mixpanel.track("remove_from_wish_list", props)

}

// AddtoCartfromWishlist method
fun Activity.Log_WishlistProductAddedtoCart(
    item_id: String, item_name: String, item_list_name: String,
    quantity: String, currency: String, value: Double
) {
    // Carries the same fields as Log_ProductAdded, including the string quantity, under its own
    // event name so wishlist-driven adds can be counted apart.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id)
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name)
    bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, item_list_name)
    bundle.putString(FirebaseAnalytics.Param.QUANTITY, quantity)
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
    bundle.putDouble(FirebaseAnalytics.Param.PRICE, value)
    firebaseAnalytics.logEvent("add_cart_from_wish_list", bundle)

    val props = JSONObject().apply {
        put("item_id", item_id)
        put("item_name", item_name)
        put("item_list_name", item_list_name)
        put("quantity", quantity)
        put("currency", currency)
        put("price", value)
    }

    mixpanel.track("add_cart_from_wish_list", props)

}

// ReviewProduct method
fun Activity.Log_ProductReviewed(
    order: OrderListResult.Data.Order?
) {
    // The order may be null; every field then falls back to null or to the text "null", and the
    // event is still sent to both services.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)
    // Dish ids are joined with " - " as in the other order functions, and the result is null when
    // the order or its dish list is null.
    val items= order?.dishes?.map { it?.dish?.id }?.joinToString(" - ")
    val bundle = Bundle()
    // The order id fills the item id parameter, so this event names the order, not a single
    // product.
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, order?.id)
    bundle.putString(FirebaseAnalytics.Param.ITEMS, items)
    // A missing order, restaurant or title gives the string "null" here, not an absent key,
    // because toString is called on the nullable chain.
    bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, order?.restaurant?.title.toString())
    bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
    order?.price?.let { bundle.putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
    firebaseAnalytics.logEvent("review_product", bundle)


    val props = JSONObject().apply {
        put("item_id", order?.id)
        put("items", items)
        put("item_list_name", order?.restaurant?.title.toString())
        put("currency", "TRY")
        order?.price?.let { put("price", it.toDouble()) }
    }

    mixpanel.track("review_product", props)

}

// Login method
fun Activity.Log_LogIn(method: String) {
    // The sign-in method string is passed through unchanged to both services.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.METHOD, method)
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)

    val props = JSONObject().apply {
        put("method", method)
    }

    mixpanel.track("login", props)

}

// register method
fun Activity.Log_Register(method: String) {
    // Same shape as Log_LogIn, but sent under the sign_up event.
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val mixpanel: MixpanelAPI =
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", true)

    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.METHOD, method)
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)

    val props = JSONObject().apply {
        put("method", method)
    }

    mixpanel.track("sign_up", props)
}
