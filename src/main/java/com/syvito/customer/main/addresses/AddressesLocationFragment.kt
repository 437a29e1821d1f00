/*
 * Lets the user add or edit one delivery address with a map and a form. onViewCreated reads the
 * arguments into an AddressModel, copies it into the fields and wires the map, whose centre
 * becomes the coordinates whenever the camera stops. areas() searches the server's neighbourhoods
 * for the area field, and save() copies the fields back and then creates or updates the address.
 * Each new request moves the previous Disposable into disposables, so onDestroy disposes of all of
 * them. The MapView receives the fragment's own lifecycle calls.
 */
package com.syvito.customer.main.addresses

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.api.base.BaseApi
import com.syvito.customer.databinding.ActivityMapBinding
import com.syvito.customer.main.addresses.model.AddressModel
import com.syvito.customer.utils.HawkUtil
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.SaveUser
import com.syvito.customer.utils.SingleShotLocationProvider
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.getDefaultSpinnerAdapter
import com.syvito.customer.utils.getUser
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import com.syvito.customer.utils.textSearchListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder

/** Adds (index = the address type) or edits (data = the address as JSON) an address: a pin on the map and the address form. */
class AddressesLocationFragment : Fragment() {

    /**
     * Order matters, because the spinner is used one place further down: position 0 stands for no
     * type, so position p maps to types[p - 1].
     */
    private val types = listOf("HOME", "WORK", "OTHER", "UNIVERSITY")
    private lateinit var binding: ActivityMapBinding
    private var googleMap: GoogleMap? = null
    /**
     * Replaced by the parsed JSON when editing and filled with defaults when adding. save() writes
     * the form into it.
     */
    private var model = AddressModel()
    private var edit = false
    /**
     * The latest request. Older ones are moved into disposables when a new request starts.
     */
    private var disposable: Disposable? = null
    private val disposables = CompositeDisposable()

    /**
     * Registered as a field because activity result launchers must be registered before the
     * fragment is created. myLocation runs only on a grant, and a refusal does nothing.
     */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) myLocation()
    }

    /**
     * Builds a new fragment carrying the arguments that onViewCreated reads. With edit true,
     * "data" must hold the address JSON; otherwise "index" picks from types.
     */
    fun newInstance(cart: String, edit: Boolean, index: Int, data: String): AddressesLocationFragment {
        return AddressesLocationFragment().apply {
            arguments = bundleOf("cart" to cart, "edit" to edit, "index" to index, "data" to data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(LocaleManager.setLocale(context))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments read as adding an address of the first type, HOME.
        edit = arguments?.getBoolean("edit", false) ?: false
        val index = arguments?.getInt("index", 0) ?: 0
        if (edit) {
            model = Gson().fromJson(arguments?.getString("data"), AddressModel::class.java)
            binding.titlePage.text = resources.getString(R.string.update_address)
        } else {
            // When adding, index picks the type, and the coordinates start from the values stored
            // in Hawk.
            model.type = types[index]
            model.latitude = Hawk.get(HawkUtil.Latitude, "")
            model.longitude = Hawk.get(HawkUtil.Longitude, "")
        }
        binding.name.setText(model.name)
        binding.phone.setText(model.phone_number)
        binding.email.setText(model.email)
        binding.titleText.setText(model.title)
        binding.street.setText(model.address)
        binding.area.setText(model.neighborhood)
        binding.addressBuilding1.setText(model.building)
        binding.addressFloor1.setText(model.floor)
        binding.addressApartment1.setText(model.apartment)
        binding.addressDescription.setText(model.address_description)
        binding.typeSpinner.adapter = requireActivity().getDefaultSpinnerAdapter(
            resources.getString(R.string.address_type), resources.getStringArray(R.array.address_types).toMutableList()
        )
        // WORK sits at index 1 in types and is shown at position 2. A type not in the list gives
        // -1 + 1 = 0, the spinner's first entry.
        binding.typeSpinner.setSelection(types.indexOf(model.type) + 1)
        // the area is chosen from the server's list, not typed
        binding.area.isFocusable = false
        binding.area.setOnClickListener { areas() }
        binding.search.textSearchListener { areas() }
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())

        // MapView needs the fragment's lifecycle calls forwarded, starting here with onCreate. The
        // overrides below forward resume, pause, low memory and destroy.
        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync { map ->
            googleMap = map
            // The camera starts at the model's coordinates only if the latitude parses. A missing
            // longitude then falls back to 0.0, and with an unparsable latitude the map keeps its
            // default view.
            model.latitude?.toDoubleOrNull()?.let { lat ->
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, model.longitude?.toDoubleOrNull() ?: 0.0), 16f))
            }
            // the pin stays in the middle of the map: the address is where the map stops
            map.setOnCameraIdleListener {
                // Every stop of the camera overwrites the coordinates that save() sends, including
                // the stop after the initial move or after a myLocation animation.
                model.latitude = map.cameraPosition.target.latitude.toString()
                model.longitude = map.cameraPosition.target.longitude.toString()
            }
        }
        binding.myLocation.setOnClickListener { locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION) }
        binding.back.setOnClickListener { requireActivity().onBackPressed() }
        binding.back2.setOnClickListener { requireActivity().onBackPressed() }
        binding.ok.setOnClickListener { save() }
        binding.addAddress2.setOnClickListener { save() }
    }

    /**
     * Stores a single location fix in the model and animates the map there at zoom 16. The
     * camera's next stop then writes its centre over these values.
     */
    private fun myLocation() {
        SingleShotLocationProvider.requestSingleUpdate(requireContext(), object : SingleShotLocationProvider.MyLocationCallback {
            override fun onNewLocationAvailable(location: SingleShotLocationProvider.GPSCoordinates) {
                model.latitude = location.latitude.toString()
                model.longitude = location.longitude.toString()
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 16f))
            }
        })
    }

    /** The server's areas matching the search box; the chosen one is the address's neighbourhood and municipality. */
    private fun areas() {
        // Captured once so that the callbacks use this activity instead of calling requireActivity
        // later.
        val activity = requireActivity()
        // The previous request joins disposables, so onDestroy disposes of it along with the rest.
        disposable?.let { disposables.add(it) }
        // The search text is trimmed and URL-encoded into the query, so "al nour" is sent as
        // search=al+nour.
        disposable = ApiService.Factory.create2().getAllNeighborhoods(BaseApi.url2 + "v1/address/neighborhoods?search=" + URLEncoder.encode(binding.search.text.toString().trim(), "UTF-8"))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A true status shows the areas in the recycler. Picking one sets the
                // neighbourhood and municipality, shows the neighbourhood and removes the list.
                // Any other status shows the server's title.
                if (it.status == true) binding.recycler.adapter = AreaAdapter(it.data?.area_information, activity) { neighborhood, municipality ->
                    model.neighborhood = neighborhood
                    model.municipality = municipality
                    binding.area.setText(neighborhood)
                    binding.recycler.adapter = null
                } else activity.showToast(it.title.toString())
            }, {
                // Any failure of the request, not only a missing connection, shows the no-internet
                // message.
                activity.showToast(resources.getString(R.string.noInternet))
            })
    }

    private fun save() {
        val activity = requireActivity()
        // Each text field is trimmed into the model. The area and coordinates are already in the
        // model from areas() and from the map.
        model.name = binding.name.text.toString().trim()
        model.phone_number = binding.phone.text.toString().trim()
        model.email = binding.email.text.toString().trim()
        model.title = binding.titleText.text.toString().trim()
        model.address = binding.street.text.toString().trim()
        model.building = binding.addressBuilding1.text.toString().trim()
        model.floor = binding.addressFloor1.text.toString().trim()
        model.apartment = binding.addressApartment1.text.toString().trim()
        model.address_description = binding.addressDescription.text.toString().trim()
        // Position 0 keeps the model's type: the default from index when adding, or the stored
        // type when editing.
        if (binding.typeSpinner.selectedItemPosition > 0) model.type = types[binding.typeSpinner.selectedItemPosition - 1]

        activity.hideKeyboard()
        activity.showLoading()
        val api = ApiService.Factory.create2()
        disposable?.let { disposables.add(it) }
        // edit, read in onViewCreated, chooses update over create, and both calls send the whole
        // model.
        disposable = (if (edit) api.addressesUpdate(model) else api.addressesCreate(model))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                activity.dissmisLoading()
                val address = it.data?.address
                if (it.status == true) {
                    // the default address is where the app delivers: the user's address and the location the lists are asked for
                    if (address?.default == true) {
                        val user = getUser()
                        user?.address = address
                        SaveUser(user)
                        Hawk.put(HawkUtil.Latitude, address.latitude)
                        Hawk.put(HawkUtil.Longitude, address.longitude)
                        Hawk.put(HawkUtil.NEIGHBORHOOD, address.neighborhood)
                    }
                    activity.showToast(it.title.toString(), ToastableType.Success)
                    activity.setResult(Activity.RESULT_OK)
                    activity.onBackPressed()
                } else {
                    // These global error codes log the user out. validation_error shows a fixed
                    // message, and any other code shows the server's title.
                    when (it.errors?.global) {
                        "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> {
                            activity.logout()
                        }
                        "validation_error" -> {
                            activity.showToast(resources.getString(R.string.validation_error))
                        }
                        else -> activity.showToast(it.title.toString())
                    }
                }
            }, {
                activity.dissmisLoading()
                activity.showToast(resources.getString(R.string.noInternet))
            })
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        // Pause is forwarded before the fragment's own onPause.
        binding.map.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.map.onLowMemory()
    }

    override fun onDestroyView() {
        // The map is destroyed here while binding still holds it.
        binding.map.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposes of the latest request and clears the older ones, so none of their callbacks
        // runs after this point.
        disposable?.dispose()
        disposables.clear()
        super.onDestroy()
    }
}
