/*
 * Fetches the country list on the IO dispatcher, maps each entry to a UI model and publishes the
 * mapped list through countryList, with loadingState raised before the request and lowered after
 * it.
 */
package com.evtetra.sdk.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evtetra.sdk.core.di.RepositoryModule
import com.evtetra.sdk.core.mapper.CountryCodeMapper
import com.evtetra.sdk.core.network.Resource
import com.evtetra.sdk.ui.uimodel.CountryUiModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CountryListVm : VkBaseViewModel() {

    private val countryRepository by lazy { RepositoryModule.getCountryRepository() }

    val countryList = MutableLiveData<List<CountryUiModel>>()

    /**
     * postValue is used because this runs off the main thread; on an error the loading flag clears
     * but countryList keeps its previous value.
     */
    fun loadCountryList() = viewModelScope.launch(Dispatchers.IO) {
        loadingState.postValue(true)
        val result = countryRepository.getCountryList()
        if (result is Resource.Success) {
            loadingState.postValue(false)
            val countryList = result.data.result.list.map { CountryCodeMapper.toUiModel(it) }
            // Qualified because the local countryList shadows the field.
            this@CountryListVm.countryList.postValue(countryList)
        } else if (result is Resource.Error) {
            loadingState.postValue(false)
        }
    }
}
