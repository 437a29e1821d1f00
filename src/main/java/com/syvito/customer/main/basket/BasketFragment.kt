package com.syvito.customer.main.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.adapter.BasketAdapter
import com.syvito.customer.main.basket.adapter.SuggestionAdapter
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.main.coupons.OffersFragment
import com.orhanobut.hawk.Hawk
import java.util.ArrayList

class BasketFragment : Fragment() {

    private lateinit var root: View
    internal lateinit var mainActivity: MainActivity
    internal var basketConfirmationFragment: BasketConfirmationFragment? = null
    private var mAdapter: BasketAdapter? = null
    private var mAdapter2: SuggestionAdapter? = null

    
    private var dataOrder: MutableList<BasketOrderModel.Data.Cart.Dishe> = ArrayList()
        private var suggestionsdata: MutableList<BasketOrderModel.Data.suggested_side> = ArrayList()

    private var deliveryType: String = ""
    private var deliveryType2: Boolean = true
    private var branchId: String = ""
    private var timer = true
    private var tableFlag = "0"
    private var offersFragment: OffersFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_basket, container, false)

        return root.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = getActivity() as MainActivity

        market()
        root.findViewById<ImageView>(R.id.back).setOnClickListener { v -> mainActivity.onBackPressed() }
        root.findViewById<Button>(R.id.reload_button).setOnClickListener {
            onResume()
            root.findViewById<LinearLayout>(R.id.no_internet_linearlayout).visibility = View.GONE
        }
        root.findViewById<RelativeLayout>(R.id.basketCon).setOnClickListener { onBasketClick(it) }
        initRecycler()
    }

    private fun market() {
        if (App.market) {
            root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.market))
            root.findViewById<TextView>(R.id.tv_fb_restDelArea).text = resources.getString(R.string.TAKEAWAY3)
            root.findViewById<TextView>(R.id.tv_fb_deliveryMsg).text = resources.getString(R.string.deliveryMsg2)
        } else {
            root.findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(mainActivity, R.color.colorPrimary))
            root.findViewById<TextView>(R.id.tv_fb_restDelArea).text = resources.getString(R.string.TAKEAWAY2)
            root.findViewById<TextView>(R.id.tv_fb_deliveryMsg).text = resources.getString(R.string.deliveryMsg)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    override fun onResume() {
        super.onResume()
        // Update the cart every time the fragment is resumed
        showLoading()
        if (Hawk.get("Application-Filter", "delivery") == "takeaway") {
            tableFlag = "0"
            cart("TAKEAWAY")
        } else if (Hawk.get("Application-Filter", "delivery") == "delivery") {
            tableFlag = "0"
            cart("DELIVERY")
        } else if (Hawk.get("Application-Filter", "delivery") == "e_menu") {
            tableFlag = "1"
            cart("E_MENU")
        } else {
            cart()
        }
    }

    
}
