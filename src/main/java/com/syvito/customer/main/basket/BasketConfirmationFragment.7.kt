package com.syvito.customer.main.basket

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.fragment.app.Fragment
import com.syvito.customer.R
import com.syvito.customer.account.activation.model.ActivationResult
import com.syvito.customer.api.ApiService
import com.syvito.customer.main.MainActivity
import com.syvito.customer.main.basket.model.BasketOrderModel
import com.syvito.customer.main.profile.ProfileActivity
import com.syvito.customer.utils.SingleShotLocationProvider
import com.syvito.customer.utils.confirmationDialog
import com.syvito.customer.utils.getUser
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.mcxiaoke.koi.ext.finish
import com.orhanobut.hawk.Hawk
import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.PaymentSdkConfigBuilder
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenFormat
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BasketConfirmationFragment : Fragment(),CallbackPaymentInterface {
    lateinit var root: View
    lateinit var mainActivity: MainActivity
    private var user : ActivationResult.Data.User? = null
    private var data : BasketOrderModel.Data? = null
    private var transactionReference = ""
    private var transactionToken = ""
    private var payOnline = true





    override fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails) {
        logging(Gson().toJson(paymentSdkTransactionDetails))
        root.findViewById<Button>(R.id.confirm_order).isEnabled = true
        Toast.makeText(activity,"${paymentSdkTransactionDetails.paymentResult?.responseMessage}", Toast.LENGTH_SHORT).show()
        if(paymentSdkTransactionDetails.paymentResult?.responseMessage == "Authorised" && paymentSdkTransactionDetails.paymentResult?.responseMessage != "Insufficient funds")
        {
            transactionToken = "${paymentSdkTransactionDetails.transactionReference}"
            transactionReference = "${paymentSdkTransactionDetails.transactionReference}"
            if (orderId.isNotEmpty())
                openOrderDetailsSummaryFragment(orderId)
        }
    }

    override fun onPaymentCancel() {
        root.findViewById<Button>(R.id.confirm_order).isEnabled = true

    }

    override fun onError(error: PaymentSdkError) {
        Toast.makeText(requireActivity(),"${error.msg}", Toast.LENGTH_SHORT).show()
        logging(Gson().toJson(error))
        root.findViewById<Button>(R.id.confirm_order).isEnabled = true
    }

    private fun logging(request :String?){
        if (request != null) {

            var disposable: Disposable? = null
            disposable = ApiService.create2().logging(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({
                    disposable?.dispose()
                }, {
                    disposable?.dispose()
                })

        }
    }

    private var paymentMethod: String = "BANKCARD"
    private var orderId: String = ""



   internal fun orderAndPay(){
        if (paymentMethod == "CASH"){
            ordersCreate(paymentMethod)
        }
        else if (paymentMethod == "BANKCARD" && payOnline == true){
            if (user?.email == null || user?.email!!.isEmpty()){
                activity?.let { it1 -> confirmationDialog(it1, root.findViewById<Button>(R.id.confirm_order),"",resources.getString(R.string.Insufficient_profile_information),{
                    root.findViewById<Button>(R.id.confirm_order).isEnabled = true
                    mainActivity.startActivity(Intent(mainActivity,ProfileActivity::class.java))
                },{
                    root.findViewById<Button>(R.id.confirm_order).isEnabled = true
                }
                ) }
            }
            else{
                ordersCreate(paymentMethod)
            }
        }
        else if (paymentMethod == "BANKCARD" && payOnline == false){
            ordersCreate(paymentMethod)
        }
        else if (paymentMethod == "WALLET"){
            ordersCreate(paymentMethod)
        }
    }

    private fun startOnlinePaymentFlow(amount: Double, saveToBackend: Boolean) {

        val paymentSdkLanguageCode = if (Hawk.get("Lang","ar") == "ar") PaymentSdkLanguageCode.AR else  PaymentSdkLanguageCode.EN
        val title = getString(R.string.Online_Payment)
        val cartId = "${data?.cart?.cart?.cart_id}"

        val billingData =
            PaymentSdkBillingDetails(
                user?.address?.city,
                "SA",
                user?.email,
                user?.name,
                user?.phone_number,
                user?.address?.municipality,
                user?.address?.address,
                user?.address?.postal_code
            )

        val shippingData =
            PaymentSdkShippingDetails(
                user?.address?.city,
                "SA",
                user?.email,
                user?.name,
                user?.phone_number,
                user?.address?.municipality,
                user?.address?.address,
                user?.address?.postal_code
            )



        val configuration: PaymentSdkConfigurationDetails =
            PaymentSdkConfigBuilder(
                "YOUR_PROFILE_ID",
                "YOUR_SERVER_KEY",
                "YOUR_CLIENT_KEY",
                amount,
                "SAR"
                )
                .setTokenise(PaymentSdkTokenise.USER_OPTIONAL,PaymentSdkTokenFormat.Hex32Format())
                    .setCartDescription("order")
                .setLanguageCode(
                    paymentSdkLanguageCode!!
                )
                .setCartId(cartId)
                .setMerchantIcon(
                    resources.getDrawable(
                        R.drawable.logo_home_4
                    )
                )
                .setBillingData(billingData)
                .setMerchantCountryCode("SA")
                .setShippingData(shippingData)
                .setTransactionType(
                    PaymentSdkTransactionType.SALE
                )
                .showBillingInfo(false)
                .showShippingInfo(false)
                .forceShippingInfo(false)
                .setScreenTitle(
                    title
                )
                .build()


        if (!saveToBackend) {
            PaymentSdkActivity.startPaymentWithSavedCards(
                this.requireActivity(),
                configuration,
                true,
                this
            )

        }
    }


    private fun enableGPS() {

        val mLocationRequestBalancedPowerAccuracy = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 2000
            fastestInterval = 1000
        }
        val builder: LocationSettingsRequest.Builder =
            LocationSettingsRequest.Builder().addLocationRequest(
                mLocationRequestBalancedPowerAccuracy
            )
        builder.setAlwaysShow(true)
        val task: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(builder.build())
        task.addOnCompleteListener { result: Task<LocationSettingsResponse> ->
            try {
                result.getResult(ApiException::class.java)

            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {

                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            // Cast to a resolvable exception.
                            val resolvable: ResolvableApiException =
                                exception as ResolvableApiException
                            // Show the dialog by calling startResolutionForResult().
                            resolvable.startResolutionForResult(
                                requireActivity(),
                                1002
                            )


                        } catch (e: IntentSender.SendIntentException) {

                            buildAlertMessageNoGps()

                        }
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {

                        buildAlertMessageNoGps()

                    }
                }
            }
        }
    }

    private fun getLastLocationAndPay() {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val isGPSEnabled = locationManager
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (!isGPSEnabled)
                {
                    enableGPS()
                }

        SingleShotLocationProvider.requestSingleUpdate(requireActivity(), object :
                SingleShotLocationProvider.MyLocationCallback {

            override fun onNewLocationAvailable(location: SingleShotLocationProvider.GPSCoordinates) {
                Log.d("Location", "my location is $location")

                val locationM= Location("myChosenLocation")
                locationM.latitude = (user?.address?.latitude?.toDouble()?:0.0)
                locationM.longitude = (user?.address?.longitude?.toDouble()?:0.0)

                val locationC= Location("myCurrentLocation")
                locationC.latitude = (location.latitude)
                locationC.longitude = (location.longitude)

                val distance: Float = locationM.distanceTo(locationC)

                // Ask for confirmation when the current position is more than 300 m from the chosen address
                if(distance>300){

                    activity?.let {
                        confirmationDialog(it, root.findViewById<Button>(R.id.confirm_order),"",resources.getString(R.string.Current_Location_Is_Far_From_Chosen_Location),
                            BasketConfirmationFragmentGetLastLocationAndPayOnNewLocationAvailableClosure1x1(this@BasketConfirmationFragment),BasketConfirmationFragmentGetLastLocationAndPayOnNewLocationAvailableClosure1x2(this@BasketConfirmationFragment))
                    }
                }
                else{
                    orderAndPay()
                }

            }
        })

    }

    private fun buildAlertMessageNoGps(){
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setMessage(resources.getString(R.string.location_message))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
                startActivity(
                    Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                )
                finish()
            }
            .setNegativeButton(resources.getString(R.string.no)) { dialog, _ -> dialog.cancel() }
        val alert = alertDialogBuilder.create()
        alert.show()
    }

    private fun refreshData()
    {
        user = getUser()
        initView()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }
}
