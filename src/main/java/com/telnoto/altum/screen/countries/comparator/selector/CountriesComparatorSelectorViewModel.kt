/*
 * Loads the list of country ids for a picker that chooses two countries to compare, and holds the
 * chosen pair as a (first, second) pair of nullable ids. Construction reads a stored result state
 * for the default id, then starts the load at once. A successful load publishes the list and
 * preselects the matching country in the first slot. A failed load only clears the loading flag,
 * so the list stays unset.
 */
package com.telnoto.altum.screen.countries.comparator.selector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.screen.common.state.ResultStateLoader
import com.telnoto.altum.usecase.countries.GetCountryIdsUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.countries.CountryId

import javax.inject.Inject

class CountriesComparatorSelectorViewModel @Inject constructor(
    resultStateLoader: ResultStateLoader,
    private val getCountryIdsUseCase: GetCountryIdsUseCase
) : BaseViewModel() {

    private val _isLoading = ConsumableLiveData<Boolean>()
    private val _countryIds = MutableLiveData<List<CountryId>>()
    private val _selectedIds = MutableLiveData<Pair<CountryId?, CountryId?>>(null to null)

    val countryIds = _countryIds as LiveData<List<CountryId>>
    val selectedIds = _selectedIds as LiveData<Pair<CountryId?, CountryId?>>
    val isLoading = _isLoading as LiveData<Boolean>

    private val defaultId: String

    init {
        // The `!!` throws if no state was stored for this class, and the cast throws if a
        // different state type was stored, so this screen must be opened with a
        // CountriesComparatorSelectorResultState.
        val loadedState = resultStateLoader.load(CountriesComparatorSelectorViewModel::class)!!
        defaultId = (loadedState as CountriesComparatorSelectorResultState).id
        loadCountryIds()
    }

    private fun loadCountryIds() {
        // Assigning value must happen on the main thread; the subscriber below uses postValue
        // instead.
        _isLoading.value = true
        getCountryIdsUseCase.bind()
            .subscribe {
                _isLoading.postValue(false)
                when (it) {
                    is Transaction.Success -> {
                        val countryIds = it.data
                        _countryIds.postValue(countryIds)
                        // Preselect the country given in the result state as the first one
                        val initialCountryId = countryIds.firstOrNull { it.id == defaultId }
                        if (initialCountryId != null) {
                            setFirstCountry(initialCountryId)
                        }
                    }
                    is Transaction.Fail -> Unit
                }
            }.toComposite()
    }

    fun setFirstCountry(id: CountryId?) {
        // Only the first slot changes: with (A, B) stored, setFirstCountry(C) posts (C, B), and
        // passing null clears just the first slot.
        _selectedIds.postValue(id to _selectedIds.value?.second)
    }

    fun setSecondCountry(id: CountryId?) {
        // The mirror of setFirstCountry: with (A, B) stored, setSecondCountry(C) posts (A, C).
        _selectedIds.postValue(_selectedIds.value?.first to id)
    }
}
