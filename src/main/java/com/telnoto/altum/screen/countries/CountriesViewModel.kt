/*
 * Backs a countries screen with a list, a filter, loading and error signals, a map-or-list toggle
 * and per-tag checkboxes. Construction starts two subscriptions, one for the filter and one for
 * the paginated countries. loadMoreCountries, reloadCountries and searchByText only start use
 * cases and read no result themselves. searchByText needs the filter to have loaded, because it
 * edits that object in place.
 */
package com.telnoto.altum.screen.countries

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.R
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.countries.GetCountriesFilterUseCase
import com.telnoto.altum.usecase.countries.GetCountriesUseCase
import com.telnoto.altum.usecase.countries.LoadMoreCountriesUseCase
import com.telnoto.altum.usecase.countries.ReloadCountriesUseCase
import com.telnoto.altum.usecase.countries.SetCountriesFilterUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.countries.CountriesFilter
import com.telnoto.core.domain.data.countries.Country
import com.telnoto.core.domain.data.countries.FreedomTag
import javax.inject.Inject

class CountriesViewModel @Inject constructor(
    private val resources: Resources,
    private val getCountriesUseCase: GetCountriesUseCase,
    private val reloadCountriesUseCase: ReloadCountriesUseCase,
    private val loadMoreCountriesUseCase: LoadMoreCountriesUseCase,
    private val getCountriesFilterUseCase: GetCountriesFilterUseCase,
    private val setCountriesFilterUseCase: SetCountriesFilterUseCase
) : BaseViewModel() {

    private val _isLoading = ConsumableLiveData<Boolean>()
    private val _error = ConsumableLiveData<String>()
    private val _filter = MutableLiveData<CountriesFilter>()
    private val _countries = MutableLiveData<PaginatedList<Country>>()
    private val _isShowingMap = MutableLiveData(true)

    val isShowingMap: LiveData<Boolean> = _isShowingMap
    /**
     * Declared before _freedomTags and assigned in init, because property initializers run in
     * declaration order and _freedomTags would still be null at this point.
     */
    val freedomTags: LiveData<MutableMap<FreedomTag, Boolean>>
    /**
     * Starts with every tag in FreedomTag.list mapped to true.
     */
    private val _freedomTags = MutableLiveData(FreedomTag.list.associateWith { true }.toMutableMap())

    val filter: LiveData<CountriesFilter> = _filter
    val countries: LiveData<PaginatedList<Country>> = _countries
    val error: LiveData<String> = _error
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        freedomTags = _freedomTags
        loadFilter()
        loadCountries()
    }

    private fun loadFilter() {
        getCountriesFilterUseCase.bind()
            .subscribe(
                { transaction ->
                    _isLoading.postValue(true)
                    when (transaction) {
                        is Transaction.Success -> _filter.postValue(transaction.data)
                        is Transaction.Fail -> _error.postValue(resources.getString(R.string.default_error_message))
                    }
                }
            ).toComposite()
    }

    private fun loadCountries() {
        // Set at once so the loading state shows before the first countries emission, which posts
        // false whether it succeeds or fails.
        _isLoading.value = true
        getCountriesUseCase.bind()
            .subscribe(
                { transaction ->
                    _isLoading.postValue(false)
                    when (transaction) {
                        is Transaction.Success -> _countries.postValue(transaction.data)
                        is Transaction.Fail -> {
                            _error.postValue(resources.getString(R.string.default_error_message))
                        }
                    }
                }
            ).toComposite()
    }

    fun loadMoreCountries() {
        // The subscription takes no callbacks, so results and errors are ignored here.
        loadMoreCountriesUseCase.bind()
            .subscribe()
            .toComposite()
    }

    fun reloadCountries() {
        reloadCountriesUseCase.bind()
            .subscribe()
            .toComposite()
    }

    fun searchByText(value: String) {
        _filter.value?.let { filter ->
            filter.search = value
            _isLoading.value = true
            // The loaded filter is changed in place and passed on as it is. If the filter has not
            // loaded, the whole call is skipped and isLoading is left untouched.
            setCountriesFilterUseCase.bind(SetCountriesFilterUseCase.Params(filter))
                .subscribe()
                .toComposite()
        }
    }

    fun showMap() {
        // postValue delivers the toggle to observers later, and it can be called off the main
        // thread.
        _isShowingMap.postValue(true)
    }

    fun showList() {
        _isShowingMap.postValue(false)
    }

    fun setTagChecked(tag: FreedomTag, checked: Boolean) {
        // Puts into the existing map without setting a new value, so freedomTags observers are not
        // notified; if the map is absent, this does nothing.
        _freedomTags.value?.put(tag, checked)
    }
}
