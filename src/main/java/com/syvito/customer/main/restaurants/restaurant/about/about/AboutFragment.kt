/*
 * Shows a restaurant's details screen from one restaurant record passed as JSON in the fragment
 * arguments. onViewCreated first colours the toolbar according to App.market, then parses the
 * record; if parsing throws, the fragment removes itself before any views are filled. initViews
 * then wires the back button and the address link, and fills the text fields and yes/no icons.
 * root, parentActivity and data are lateinit, so onCreateView and the first steps of onViewCreated
 * must run before market or initViews reads them.
 */
package com.syvito.customer.main.restaurants.restaurant.about.about

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.restaurants.model.RestaurantList
import com.syvito.customer.utils.removeFragment
import com.google.gson.Gson

class AboutFragment : Fragment() {

    private lateinit var root: View
    private lateinit var parentActivity: MainActivity
    private lateinit var data: RestaurantList.Data.Restaurant

    /**
     * Builds a separate fragment whose arguments hold the restaurant as a JSON string under the
     * key data, the same key onViewCreated reads back. Because it is an instance method, the
     * caller needs an existing AboutFragment to call it.
     */
    fun newInstance(data: RestaurantList.Data.Restaurant): AboutFragment {
        val fragment = AboutFragment()
        val args = Bundle()
        args.putString("data", Gson().toJson(data, RestaurantList.Data.Restaurant::class.java))
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fagment_restaurant_about, container, false)
        // The view is inflated with attachToRoot false and has no parent yet, so rootView is the
        // inflated view itself.
        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a MainActivity host works here; any other activity makes this cast throw.
        parentActivity = activity as MainActivity
        // market uses parentActivity as the colour context, so it must run after the assignment
        // above.
        market()
        try {
            // getString may return null; toString() turns that into the text null, so Gson always
            // receives a String.
            data = Gson().fromJson(arguments?.getString("data").toString(), RestaurantList.Data.Restaurant::class.java)
        }catch (e:Exception){
            // Returning here keeps initViews from reading data that was never assigned.
            parentActivity.removeFragment(this)
            return
        }
        initViews()
    }
    private fun market() {
        if (App.market) {
            root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(parentActivity, R.color.market))
        } else {
            root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(parentActivity, R.color.colorPrimary))
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clears everything super just wrote into the bundle, so this fragment keeps no saved
        // instance state.
        outState.clear()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {

        root.findViewById<ImageView>(R.id.back).setOnClickListener {
            parentActivity.removeFragment(this)
        }

        root.findViewById<LinearLayout>(R.id.ll_fra_address).setOnClickListener {
            // The destination comes from the restaurant's coordinates, and ACTION_VIEW leaves the
            // choice of app to the system.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=${data.latitude},${data.longitude}")))
        }

        root.findViewById<TextView>(R.id.description).text = data.description
        root.findViewById<TextView>(R.id.address).text = data.address
        // Example: price_per_person_low 10, price_per_person_high 25 and currency USD give the
        // text 10-25 USD.
        root.findViewById<TextView>(R.id.priceRangeForPerson).text = "${data.price_per_person_low}-${data.price_per_person_high} ${data.currency}"
        root.findViewById<TextView>(R.id.delivery_fee).text = "${data.delivery_fee} ${data.currency}"
        root.findViewById<TextView>(R.id.minimun_order).text ="${data.minimun_order} ${data.currency}"
        root.findViewById<TextView>(R.id.sun_time).text = data.sun
        root.findViewById<TextView>(R.id.mon_time).text = data.mon
        root.findViewById<TextView>(R.id.tue_time).text = data.tue
        root.findViewById<TextView>(R.id.wed_time).text = data.wed
        root.findViewById<TextView>(R.id.thu_time).text = data.thu
        root.findViewById<TextView>(R.id.fri_time).text = data.fri
        root.findViewById<TextView>(R.id.sat_time).text = data.sat

        // The flags are compared as strings, so only exactly "1" shows the checked icon; "0", any
        // other text or null shows the cancel icon. The four checks below follow the same rule.
        if (data.internet_service == "1") {
            root.findViewById<ImageView>(R.id.internet_service).setImageResource(R.drawable.checked)
        } else {
            root.findViewById<ImageView>(R.id.internet_service).setImageResource(R.drawable.cancel_03)
        }
        if (data.accept_bankcard == "1") {
            root.findViewById<ImageView>(R.id.accept_bankcard).setImageResource(R.drawable.checked)
        } else {
            root.findViewById<ImageView>(R.id.accept_bankcard).setImageResource(R.drawable.cancel_03)
        }
        if (data.air_conditioning == "1") {
            root.findViewById<ImageView>(R.id.air_conditioning).setImageResource(R.drawable.checked)
        } else {
            root.findViewById<ImageView>(R.id.air_conditioning).setImageResource(R.drawable.cancel_03)
        }
        if (data.reservation_service == "1") {
            root.findViewById<ImageView>(R.id.reservation_service).setImageResource(R.drawable.checked)
        } else {
            root.findViewById<ImageView>(R.id.reservation_service).setImageResource(R.drawable.cancel_03)
        }
        if (data.smoking_zone == "1") {
            root.findViewById<ImageView>(R.id.smoking_zone).setImageResource(R.drawable.checked)
        } else {
            root.findViewById<ImageView>(R.id.smoking_zone).setImageResource(R.drawable.cancel_03)
        }
    }
}
