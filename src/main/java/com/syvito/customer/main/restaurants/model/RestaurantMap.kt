/*
 * Map item for one restaurant that a clustering manager places through ClusterItem. Its position
 * comes from the constructor, while title and snippet are null, so it supplies no default marker
 * text.
 */
package com.syvito.customer.main.restaurants.model

import android.graphics.drawable.Drawable

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class RestaurantMap(
    private val mPosition: LatLng,
    val name: String,
    val profilePhoto: Drawable,
    val id: String?,
    val delivery_time: String?,
    val online: String?,
    val type: List<RestaurantList.Data.Restaurant.Category>?,
    val rating: String?,
    val minimun_order: String
): ClusterItem {
    override fun getPosition(): LatLng = mPosition

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null
}
