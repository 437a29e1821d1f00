/*
 * Data holder for a dish selection with option and side-dish id lists; quantity defaults to 1 and
 * delivery type to DELIVERY.
 */
package com.syvito.customer.main.orders.model

data class OrderCartResult(
    var dish_id : String?= "",
    var options :List<Int> = ArrayList(),
    var side_dishes: List<Int> = ArrayList(),
    var quantity: Int?= 1,
    var branch_id: String?= "",
    var delivery_type: String ?= "DELIVERY",
    var table_flag: String?= "",
    var table_id: String?= ""
)
