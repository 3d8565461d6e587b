/*
 * Loads the saved countries filter once, when the view model is created, and exposes it as
 * read-only LiveData. Changes are applied to the held filter and written back through the set use
 * case only when the update reports a change. A failed load leaves the filter null, which turns
 * later updates into no-ops.
 */
package com.telnoto.altum.screen.countries.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.countries.GetCountriesFilterUseCase
import com.telnoto.altum.usecase.countries.SetCountriesFilterUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.countries.Continent
import com.telnoto.core.domain.data.countries.CountriesFilter
import javax.inject.Inject

class CountriesFilterViewModel @Inject constructor(
    private val getCountriesFilterUseCase: GetCountriesFilterUseCase,
    private val setCountriesFilterUseCase: SetCountriesFilterUseCase
): BaseViewModel() {

    private val _filter = MutableLiveData<CountriesFilter?>()
    val filter = _filter as LiveData<CountriesFilter?>

    init {
        loadFilter()
    }

    private fun loadFilter() {
        toComposite(
            getCountriesFilterUseCase.bind().subscribe {
                // Only a successful load posts a value, so observers of filter never receive
                // anything after a failure.
                when (it) {
                    is Transaction.Success -> _filter.postValue(it.data)
                    // Errors are ignored
                    is Transaction.Fail -> Unit
                }
            }
        )
    }

    fun updateFilter(
        abortion: Int?,
        religiousFreedom: Int?,
        continent: Continent?,
        favorites: Boolean
    ) {
        // Does nothing while no filter is held, for example before the posted load result arrives
        // or after a failed load.
        _filter.value?.run {
            // The held filter object itself receives the update, and that same object is what gets
            // saved below, so this path never pushes a new value to observers of filter.
            val hasChanged = update(abortion, religiousFreedom, continent, favorites)
            if (hasChanged) {
                toComposite(
                    setCountriesFilterUseCase.bind(
                        SetCountriesFilterUseCase.Params(countriesFilter = this)
                    ).subscribe()
                )
            }
        }
    }

}
