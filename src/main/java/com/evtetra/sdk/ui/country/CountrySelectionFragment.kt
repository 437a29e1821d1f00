/*
 * Shows a vertical, divided list of countries and reports the one the user taps. The list comes
 * from the arguments when newInstance supplied one; otherwise the view model is asked to load it.
 * Either way the view model's countryList is observed, so anything it emits later replaces the
 * rows. A tap passes the country to the listener registered through setOnCountrySelectedListener
 * and then triggers the activity's back press.
 */
package com.evtetra.sdk.ui.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.evtetra.sdk.base.BaseFragment
import com.evtetra.sdk.databinding.VkFragmentCountrySelectionBinding
import com.evtetra.sdk.ui.adapter.CountryAdapter
import com.evtetra.sdk.ui.adapter.CountryItemClickListener
import com.evtetra.sdk.ui.uimodel.CountryUiModel
import com.evtetra.sdk.utils.observeNotNull
import com.evtetra.sdk.viewmodel.CountryListVm

class CountrySelectionFragment :
    BaseFragment<CountryListVm, VkFragmentCountrySelectionBinding>() {
    override val viewModelClass: Class<CountryListVm>
        get() = CountryListVm::class.java
    private var onCountrySelectedListener: OnCountrySelectedListener? = null
    private val countryAdapter by lazy { CountryAdapter() }
    /**
     * Read from the arguments once, on first access; null when the fragment was built without a
     * KEY_COUNTRY_LIST entry.
     */
    private val countryList: ArrayList<CountryUiModel>? by lazy {
        arguments?.getParcelableArrayList(KEY_COUNTRY_LIST)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setBinding(VkFragmentCountrySelectionBinding.inflate(inflater, container, false))
        initAdapter()
        // A list passed in is shown at once without a load request; with no list, the adapter
        // stays empty until the view model emits.
        if (countryList == null) {
            viewModel.loadCountryList()
        } else {
            // The !! holds because the lazy value is the same one that just passed the null check.
            countryAdapter.show(countryList!!)
        }
        // Subscribed in both branches, so a view model emission also overwrites a list that came
        // from the arguments.
        subscribeCountryList()
        return binding.root
    }

    private fun subscribeCountryList() {
        viewModel.countryList.observeNotNull(viewLifecycleOwner) {
            countryAdapter.show(it)
        }
    }

    private fun initAdapter() {
        binding.rvCountry.addItemDecoration(
            DividerItemDecoration(
                binding.rvCountry.context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvCountry.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.rvCountry.adapter = countryAdapter
        countryAdapter.listener = (object : CountryItemClickListener {
            override fun onItemClickListener(
                view: View,
                country: CountryUiModel,
                position: Int
            ) {
                // The listener runs before the back press so the caller gets the selection first;
                // with no listener set, the tap only navigates back.
                onCountrySelectedListener?.onSelected(country)
                requireActivity().onBackPressed()
            }
        })
    }

    /**
     * Stored in a plain field, not in the arguments bundle, so only this instance holds it.
     */
    fun setOnCountrySelectedListener(mOnCountrySelectedListener: OnCountrySelectedListener) {
        onCountrySelectedListener = mOnCountrySelectedListener
    }

    companion object {
        private const val KEY_COUNTRY_LIST = "KEY_COUNTRY_LIST"
        fun newInstance(countryList: List<CountryUiModel>): CountrySelectionFragment {
            val fragment = CountrySelectionFragment()
            val bundle = Bundle()
            // Copied into an ArrayList because putParcelableArrayList accepts only that type.
            bundle.putParcelableArrayList(KEY_COUNTRY_LIST, ArrayList(countryList))
            fragment.arguments = bundle
            return fragment
        }
    }
}
