package com.syvito.customer.main.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.main.coupons.OffersFragment
import com.syvito.customer.main.home.HomeFragment
import com.syvito.customer.main.orders.OrdersDetailsFragment
import com.syvito.customer.main.profile.ProfileFragment
import com.syvito.customer.utils.getUser
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

class BasketConfirmationFragment : Fragment(), CallbackPaymentInterface {

    fun newInstance(
        subtotal: String?,
        total: String?,
        isASupportingBankCard: Boolean?,
        id: String
    ): BasketConfirmationFragment {
        val fragment = BasketConfirmationFragment()
        val args = Bundle()
        args.putString("subtotal", subtotal)
        args.putString("total", total)
        args.putString("id", id)
        args.putBoolean("supporting", isASupportingBankCard ?: false)
        fragment.arguments = args
        return fragment
    }

    lateinit var root: View
    lateinit var mainActivity: MainActivity
    private var offersFragment: OffersFragment? = null
    private var ordersHomeFragment: HomeFragment? = null
    private var ordersDetailsFragment: OrdersDetailsFragment? = null
    private var profileFragment: ProfileFragment? = null

    private var paymentMethod: String = "BANKCARD"
    private var orderDeliveryType: String = ""
    private var note: String = ""
    private var transactionReference: String = ""
    private var transactionToken: String = ""
    private var payOnline: Boolean = true
    private var data: BasketOrderModel.Data? = null
    private var user: ActivationResult.Data.User? = null
    private var orderId: String = ""
    private var total: String? = null
    private var id_2: String? = null
    private var subtotal: String? = null
    private var supporting: Boolean? = null


    private var configData: PaymentSdkConfigurationDetails? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_basket_confirmation, container, false)
        return root.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subtotal = arguments?.getString("subtotal", "")
        total = arguments?.getString("total", "")
        id_2 = arguments?.getString("id", "")
        supporting = arguments?.getBoolean("supporting", false)
        mainActivity = activity as MainActivity
        user = getUser()
        market()
        cart()

    }


}
