/*
 * Runs one card payment on a single screen. startPaymentWithSavedCards stores the settings and the
 * callback in companion fields and then starts the activity. onCreate reads them, builds both view
 * models around one Encryptor made from the server key, and wires the observers. A pay tap goes
 * through CreditCardViewModel, and the created transaction is passed to D3sViewModel. Its result,
 * any error or a back press ends in close, which reports to the callback once and clears the
 * stored state.
 */
package com.payment.paymentsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.payment.paymentsdk.creditcard.model.repo.CreditCardRepository
import com.payment.paymentsdk.creditcard.viewmodel.CreditCardViewModel
import com.payment.paymentsdk.creditcard.viewmodel.factory.CreditCardViewModelFactory
import com.payment.paymentsdk.d3s.model.repo.D3sRepository
import com.payment.paymentsdk.d3s.viewmodel.D3sViewModel
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface
import com.payment.paymentsdk.sharedclasses.utils.Encryptor
import com.payment.paymentsdk.sharedclasses.validator.ConfigDataValidator

/**
 * The card form: the card goes to the gateway (CreditCardViewModel), then the transaction's result is
 * fetched after its 3-D Secure step (D3sViewModel) and handed to the callback the payment was started with.
 */
class PaymentSdkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment_sdk_activity)
        // With no stored settings, as after an earlier close cleared them, the screen finishes
        // before any view model or observer exists.
        val details = configuration ?: return finish()
        val encryptor = Encryptor(details.serverKey)
        val creditCardViewModel = ViewModelProvider(
            this, CreditCardViewModelFactory(CreditCardRepository(encryptor), ConfigDataValidator(), details)
        ).get(CreditCardViewModel::class.java)
        // ViewModelProvider calls this factory only when no D3sViewModel exists yet for this
        // activity, so a recreated activity keeps the existing one.
        val d3sViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = D3sViewModel(D3sRepository(encryptor)) as T
        }).get(D3sViewModel::class.java)

        requireViewById<ImageView>(this, R.id.payment_sdk_icon).setImageDrawable(details.merchantIcon)
        requireViewById<TextView>(this, R.id.payment_sdk_title).text = details.screenTitle
        requireViewById<TextView>(this, R.id.payment_sdk_amount).text =
            getString(R.string.payment_sdk_amount, details.amount, details.currencyCode)
        val pay = requireViewById<Button>(this, R.id.payment_sdk_pay)
        pay.setOnClickListener {
            // The fields are read at tap time, and each tap starts a new request.
            creditCardViewModel.pay(
                requireViewById<EditText>(this, R.id.payment_sdk_card_number).text.toString(),
                requireViewById<EditText>(this, R.id.payment_sdk_expiry).text.toString(),
                requireViewById<EditText>(this, R.id.payment_sdk_cvv).text.toString()
            )
        }

        for (viewModel in listOf(creditCardViewModel, d3sViewModel)) {
            // resultLiveData true disables the pay button and false enables it again.
            // CreditCardViewModel holds it true for the length of its request.
            viewModel.resultLiveData.observe(this) { pay.isEnabled = !it }
            // Any error from either view model ends the screen. The gateway's message may be null
            // and is passed on as it is.
            viewModel.dialogEvents.observe(this) { close { callback -> callback.onError(PaymentSdkError(it.message)) } }
            viewModel.errorEvents.observe(this) {
                close { callback -> callback.onError(PaymentSdkError(getString(R.string.payment_sdk_network_error))) }
            }
            viewModel.unknownErrorEvents.observe(this) {
                close { callback -> callback.onError(PaymentSdkError(getString(R.string.payment_sdk_unknown_error))) }
            }
        }
        creditCardViewModel.createdTransaction.observe(this) {
            // A missing forward or reference becomes an empty string before the query.
            d3sViewModel.requestTransaction(it.secureForward.orEmpty(), it.tranRef.orEmpty())
        }
        d3sViewModel.transactionResult.observe(this) {
            close { callback -> callback.onPaymentFinish(PaymentSdkTransactionDetails(it.tranRef, it.paymentResult)) }
        }
    }

    override fun onBackPressed() {
        // Back cancels the payment through close instead of the default back handling.
        close { callback -> callback.onPaymentCancel() }
    }

    private fun close(report: (CallbackPaymentInterface) -> Unit) {
        // The callback is cleared before finish, so a later event reaches close with nothing to
        // report, and the callback hears about the payment at most once.
        callback?.let(report)
        callback = null
        configuration = null
        finish()
    }

    companion object {
        /**
         * These fields carry the settings and the callback from the starter to onCreate. A second
         * start before close replaces both.
         */
        private var configuration: PaymentSdkConfigurationDetails? = null
        private var callback: CallbackPaymentInterface? = null

        // Opens the card form; the result comes back through callback. 3-D Secure is always verified here.
        fun startPaymentWithSavedCards(
            context: Activity,
            ptConfigData: PaymentSdkConfigurationDetails,
            support3DS: Boolean,
            callback: CallbackPaymentInterface
        ) {
            configuration = ptConfigData
            this.callback = callback
            context.startActivity(Intent(context, PaymentSdkActivity::class.java))
        }
    }
}
