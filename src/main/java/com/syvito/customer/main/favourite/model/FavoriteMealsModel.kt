/*
 * Holds the Gson-parsed favourites response, used for both success and error bodies. The dishes
 * sit under data, together with a string more_available paging flag.
 */
package com.syvito.customer.main.favourite.model

import com.syvito.customer.main.restaurants.restaurant.deals.model.DealsList

data class FavoriteMealsModel(
    var data: Data?,
    var errors: Errors?,
    var message: String?,
    val status: Boolean?,
    val title: String?,
    val code: String?
) {
    data class Errors(
        var global: String?
    )

    data class Data(
        var favorites: List<DealsList.Data.Dishe>?,
        var more_available: String?,
        var result: String?
    )

}
