/*
 * Holds a cart dish's option and side-dish id lists and quantity, defaulting to 1.
 */
package com.syvito.customer.main.orders.model

class UpdateItem (
    var cart_dish_id: String ?= "",
    var options :List<Int> = ArrayList(),
    var side_dishes: List<Int> = ArrayList(),
    var quantity: Int?= 1
)
