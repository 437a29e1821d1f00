/*
 * One category entry with nullable id, image and title, listed in DishesCategories.Data.
 */
package com.syvito.customer.main.restaurants.model

data class Categories(
    val id: Int?,
    val image: String?,
    val title: String?
)
