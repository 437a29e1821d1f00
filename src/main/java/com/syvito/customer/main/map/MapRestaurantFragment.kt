/*
 * Shows nearby restaurants on a clustered map and a detail card for the one tapped. onViewCreated
 * asks for the map asynchronously and starts the restaurant fetch without waiting for it; the
 * cluster manager created once the map is ready draws single logos or grouped logos. Each result's
 * logo is loaded into a target that shares one counter starting at the number of restaurants.
 * Tapping a single marker fills and shows the card, and tapping the card opens that restaurant's
 * page. The fragment forwards create, resume, pause, low-memory and destroy calls to the embedded
 * MapView.
 */
package com.syvito.customer.main.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.databinding.FragmentMapRestaurantBinding
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.restaurants.model.RestaurantMap
import com.syvito.customer.main.restaurants.restaurant.RestaurantFragment
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.addFragment
import com.syvito.customer.utils.convertDpToPx
import com.syvito.customer.utils.createCustomMarker
import com.syvito.customer.utils.removeFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference

class MapRestaurantFragment : Fragment() {

    lateinit var root: View
    private lateinit var binding: FragmentMapRestaurantBinding
    private lateinit var mainActivity: MainActivity
    var mClusterManager: ClusterManager<RestaurantMap>? = null
    var markerBitmaps: ArrayList<Bitmap>? = arrayListOf()
    private var disposable: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(LocaleManager.setLocale(context))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapRestaurantBinding.inflate(inflater, container, false)
        root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Precondition: the host must be MainActivity, or this cast throws.
        mainActivity = activity as MainActivity
        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync { googleMap ->
            mClusterManager = ClusterManager<RestaurantMap>(mainActivity, googleMap).apply {
                renderer = RestaurantRenderer(googleMap, this)
                // Returning true consumes the click, so the map's default marker handling does not
                // run and only the card is shown.
                setOnClusterItemClickListener { showRestaurant(it); true }
            }
            // Camera-idle lets the manager recluster after each pan or zoom; the marker click
            // listener routes taps to the cluster item listener.
            googleMap.setOnCameraIdleListener(mClusterManager)
            googleMap.setOnMarkerClickListener(mClusterManager)
        }
        binding.back.setOnClickListener { mainActivity.removeFragment(this) }
        binding.close.setOnClickListener { binding.card.visibility = View.GONE }
        binding.reloadButton.setOnClickListener { getData() }
        getData()
    }

    private fun getData() {
        // Hide the offline panel and show the progress overlay before each request, including
        // retries from the reload button.
        binding.noInternetLinearlayout.visibility = View.GONE
        root.findViewById<LinearLayout>(R.id.ll_prog_goog_map).visibility = View.VISIBLE
        // Coordinates come from stored Hawk values and are empty when none were saved; the request
        // runs on the IO scheduler and results arrive on the main thread.
        disposable = ApiService.Factory.create2().restaurants(
            BaseApi.url2 + "v1/restaurants/index?delivery_service=1&latitude=" + Hawk.get("Latitude", "") +
                    "&longitude=" + Hawk.get("Longitude", "")
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Null data, a null list or null entries all reduce to a list without nulls,
                // possibly empty.
                val restaurants = it.data?.restaurants?.filterNotNull() ?: listOf()
                // One counter for the whole batch, starting at the number of restaurants (three
                // results start it at 3), passed to every marker target.
                val item = AtomicReference<Int?>(restaurants.size)
                // With no restaurants no target is created, so the progress overlay is hidden
                // here.
                if (restaurants.isEmpty()) root.findViewById<LinearLayout>(R.id.ll_prog_goog_map).visibility = View.GONE
                restaurants.forEach { rest ->
                    mainActivity.createCustomMarker(rest.logo ?: "", KeepMarkerBitmap(this))
                    Glide.with(this).load(rest.logo).into(RestaurantMarkerTarget(this, rest, item))
                }
            }, {
                // Any failure, network or parsing, swaps the progress overlay for the offline
                // panel, whose reload button calls getData again.
                root.findViewById<LinearLayout>(R.id.ll_prog_goog_map).visibility = View.GONE
                binding.noInternetLinearlayout.visibility = View.VISIBLE
            })
    }

    private fun showRestaurant(restaurant: RestaurantMap) {
        binding.card.visibility = View.VISIBLE
        binding.restLogo.setImageDrawable(restaurant.profilePhoto)
        binding.restaurantName.text = restaurant.name
        // A rating that is null or not numeric shows as zero stars; "4.5" shows as 4.5.
        binding.restaurantRating.rating = restaurant.rating?.toFloatOrNull() ?: 0f
        binding.restaurantDeliverTime.text = restaurant.delivery_time
        binding.minOrder.text = "${resources.getString(R.string.currency)} ${restaurant.minimun_order}"
        // Category titles are joined by commas, for example "Pizza, Burgers"; a null type list
        // leaves the text empty.
        binding.categories.text = restaurant.type?.joinToString(", ") { it.title.toString() }
        // The listener is replaced on every call, so the card always opens the restaurant shown
        // last.
        binding.card.setOnClickListener {
            val fragment = RestaurantFragment().newInstance(restaurant.id)
            mainActivity.addFragment(R.id.content_frame, fragment, "RestaurantFragment")
            MainActivity.currentFragment = fragment
        }
    }

    // a restaurant shows its logo; a cluster shows up to four logos (MultiDrawable) and its size
    private inner class RestaurantRenderer(map: GoogleMap, manager: ClusterManager<RestaurantMap>) :
        DefaultClusterRenderer<RestaurantMap>(mainActivity, map, manager) {
        private val size = mainActivity.convertDpToPx(40)
        private val iconGenerator = IconGenerator(mainActivity)
        private val clusterIconGenerator = IconGenerator(mainActivity)
        /**
         * One ImageView is reused for every item: makeIcon draws it to a bitmap at once, so the
         * next item can overwrite its drawable.
         */
        private val imageView = ImageView(mainActivity)
        private val clusterImageView: ImageView

        init {
            imageView.layoutParams = ViewGroup.LayoutParams(size, size)
            iconGenerator.setContentView(imageView)
            val multiProfile = layoutInflater.inflate(R.layout.multi_profile, null)
            clusterImageView = multiProfile.findViewById(R.id.image)
            clusterImageView.layoutParams = LinearLayout.LayoutParams(size, size)
            clusterIconGenerator.setContentView(multiProfile)
        }

        override fun onBeforeClusterItemRendered(item: RestaurantMap, markerOptions: MarkerOptions) {
            imageView.setImageDrawable(item.profilePhoto)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())).title(item.name)
        }

        override fun onBeforeClusterRendered(cluster: Cluster<RestaurantMap>, markerOptions: MarkerOptions) {
            val photos = ArrayList<Drawable?>()
            // Only the first four items give photos, each bounded to the marker size first; a
            // cluster of 10 shows four logos.
            for (restaurant in cluster.items.take(4)) {
                restaurant.profilePhoto.setBounds(0, 0, size, size)
                photos.add(restaurant.profilePhoto)
            }
            val multiDrawable = MultiDrawable(photos)
            multiDrawable.setBounds(0, 0, size, size)
            clusterImageView.setImageDrawable(multiDrawable)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon(cluster.size.toString())))
        }

        /**
         * Any group of two or more restaurants becomes a cluster marker; only a lone restaurant
         * gets its own logo marker.
         */
        override fun shouldRenderAsCluster(cluster: Cluster<RestaurantMap>): Boolean = cluster.size > 1
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.map.onLowMemory()
    }

    override fun onDestroyView() {
        // The MapView belongs to the view hierarchy, so it is destroyed with the view rather than
        // in onDestroy.
        binding.map.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposing stops a pending fetch from calling back into the destroyed fragment.
        disposable?.dispose()
        super.onDestroy()
    }
}
