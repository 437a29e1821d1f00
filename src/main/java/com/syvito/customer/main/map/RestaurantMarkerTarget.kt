/*
 * Glide target for one restaurant's icon. On success it combines the loaded drawable with the
 * restaurant's fields into a RestaurantMap item and adds it to the fragment's cluster manager. On
 * both success and failure it decrements the counter passed in. Clustering and hiding the map
 * progress view happen only when a decrement leaves that counter at exactly zero, so it has to
 * start at the number of pending loads.
 */
package com.syvito.customer.main.map

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.syvito.customer.R
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.main.restaurants.model.RestaurantMap
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.atomic.AtomicReference

class RestaurantMarkerTarget(
    private val fragment: MapRestaurantFragment,
    private val rest: RestaurantList.Data.Restaurant,
    private val item: AtomicReference<Int?>
) : CustomTarget<Drawable?>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
        fragment.mClusterManager?.let { manager ->
            val marker = RestaurantMap(
                LatLng(
                    rest.latitude?.toDouble() ?: 0.0,
                    rest.longitude?.toDouble() ?: 0.0
                ),
                rest.title ?: "",
                resource,
                rest.id ?: "",
                rest.delivery_time ?: "",
                rest.online,
                rest.categories?.filterNotNull(),
                rest.rating,
                rest.minimun_order ?: ""
            )
            manager.addItem(marker)
        }
        countDown()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        countDown()
    }

    // Count down pending icons; once all are loaded, cluster and hide the progress view
    private fun countDown() {
        // A null counter stays null, so clustering and hiding the progress view never happen
        // through this path.
        item.set(item.get()?.minus(1))
        if (item.get() != null && item.get() == 0) {
            fragment.mClusterManager?.cluster()
            fragment.root.findViewById<LinearLayout>(R.id.ll_prog_goog_map).visibility =
                View.GONE
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
