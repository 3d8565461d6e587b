/*
 * Keeps the companies filter for a screen. Construction subscribes to the filter use case and
 * posts each successful result into filter. updateFilter then changes that same instance and
 * passes it to the save use case, so nothing can be updated until the first load has landed.
 */
package com.telnoto.altum.screen.companies.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.companies.GetCompaniesFilterUseCase
import com.telnoto.altum.usecase.companies.SetCompaniesFilterUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.companies.CompaniesFilter
import com.telnoto.core.domain.data.companies.Industry
import com.telnoto.core.domain.data.countries.CountryId
import javax.inject.Inject

class CompaniesFilterViewModel @Inject constructor(
    private val getCompaniesFilterUseCase: GetCompaniesFilterUseCase,
    private val setCompaniesFilterUseCase: SetCompaniesFilterUseCase
) : BaseViewModel() {

    private val _filter = MutableLiveData<CompaniesFilter>()
    val filter: LiveData<CompaniesFilter> = _filter

    init {
        loadFilter()
    }

    private fun loadFilter() {
        // Failures are dropped, so filter stays empty until a successful transaction arrives.
        getCompaniesFilterUseCase.bind()
            .subscribe(
                { transaction ->
                    when (transaction) {
                        is Transaction.Success -> _filter.postValue(transaction.data)
                        is Transaction.Fail -> Unit
                    }
                }
            ).toComposite()
    }

    fun updateFilter(country: CountryId?, gics: Industry?, favorites: Boolean) {
        val filter = _filter.value
        // A null value means the load has not been delivered yet, since postValue lands later on
        // the main thread, so the call is ignored. The save runs only when update reports a
        // change, and _filter is not posted again.
        if (filter != null && filter.update(country, gics, favorites)) {
            val params = SetCompaniesFilterUseCase.Params(filter)
            setCompaniesFilterUseCase.bind(params)
                .subscribe()
                .toComposite()
        }
    }
}
