/*
 * Form screen for suggesting a restaurant or, in market mode, a market. Submitting hides the
 * keyboard, shows a loading indicator and sends the four trimmed form fields with the stored
 * coordinates. The reply closes the screen on success, logs out on session errors, or shows a
 * toast otherwise. Loading is dismissed on every outcome.
 */
package com.syvito.customer.main.suggest

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syvito.customer.App
import com.syvito.customer.R
import com.syvito.customer.api.ApiService
import com.syvito.customer.databinding.FragmentSuggestRestaurantBinding
import com.syvito.customer.main.MainActivity
import com.syvito.customer.utils.HawkUtil
import com.syvito.customer.utils.LocaleManager
import com.syvito.customer.utils.ToastableType
import com.syvito.customer.utils.dissmisLoading
import com.syvito.customer.utils.hideKeyboard
import com.syvito.customer.utils.logout
import com.syvito.customer.utils.removeFragment
import com.syvito.customer.utils.showLoading
import com.syvito.customer.utils.showToast
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SuggestRestaurantFragment : Fragment() {

    private lateinit var binding: FragmentSuggestRestaurantBinding
    private lateinit var mainActivity: MainActivity
    private var disposable: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(LocaleManager.setLocale(context))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSuggestRestaurantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity = activity as MainActivity
        // App.market selects which of the two titles the form shows.
        binding.titleName.text = resources.getString(if (App.market) R.string.suggestMarket else R.string.suggestRestaurant)
        binding.back.setOnClickListener {
            mainActivity.removeFragment(this)
        }
        binding.submit.setOnClickListener {
            suggest()
        }
    }

    private fun suggest() {
        mainActivity.hideKeyboard()
        mainActivity.showLoading()
        // Each field is trimmed, so input of only spaces is sent as empty; coordinates come from
        // stored Hawk values and are empty when none were saved.
        disposable = ApiService.Factory.create2().suggestionRestaurant(
            binding.restTitle.text.toString().trim(),
            binding.phoneText.text.toString().trim(),
            binding.notesText.text.toString().trim(),
            binding.addressText.text.toString().trim(),
            Hawk.get(HawkUtil.Latitude, ""),
            Hawk.get(HawkUtil.Longitude, "")
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mainActivity.dissmisLoading()
                // Only an explicit true counts as success; a null status takes the error branch.
                if (it.status == true) {
                    mainActivity.showToast(it.title.toString(), ToastableType.Success)
                    mainActivity.removeFragment(this)
                } else {
                    when (it.errors?.global) {
                        "user_not_defined", "token_not_provided", "token_invalid", "this_account_does_not_exist", "token_expired" -> {
                            mainActivity.logout()
                        }
                        "validation_error" -> {
                            // Validation errors show a fixed localized message rather than the
                            // server title.
                            mainActivity.showToast(resources.getString(R.string.validation_error))
                        }
                        else -> mainActivity.showToast(it.title.toString())
                    }
                }
            }, {
                // Any stream error, network or parsing, is reported as no internet.
                mainActivity.dissmisLoading()
                mainActivity.showToast(resources.getString(R.string.noInternet))
            })
    }

    override fun onDestroy() {
        // Disposing the request stops its callbacks from touching the fragment after it is
        // destroyed.
        disposable?.dispose()
        super.onDestroy()
    }
}
