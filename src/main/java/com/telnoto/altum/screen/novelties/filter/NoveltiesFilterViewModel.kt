/*
 * Holds the novelties filter for the filter screen. It is fetched once when the view model is
 * created and exposed as LiveData. Changes are written back through the set use case only when
 * update reports that they altered the filter.
 */
package com.telnoto.altum.screen.novelties.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.novelties.GetNoveltiesFilterUseCase
import com.telnoto.altum.usecase.novelties.SetNoveltiesFilterUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import java.util.Date
import javax.inject.Inject

class NoveltiesFilterViewModel @Inject constructor(
    private val getNoveltiesFilterUseCase: GetNoveltiesFilterUseCase,
    private val setNoveltiesFilterUseCase: SetNoveltiesFilterUseCase
) : BaseViewModel() {

    private val _filter = MutableLiveData<NoveltiesFilter>()
    val filter: LiveData<NoveltiesFilter>
        get() = _filter

    init {
        loadFilter()
    }

    private fun loadFilter() {
        getNoveltiesFilterUseCase.bind().subscribe {
            when (it) {
                is Transaction.Success -> {
                    // postValue is used because this callback may run off the main thread.
                    _filter.postValue(it.data)
                }
                is Transaction.Fail -> Unit
            }
        }.toComposite()
    }

    fun updateFilter(selectedCategories: List<String>, range: Pair<Date, Date>?) {
        // If no filter has been delivered yet, or loading failed, the update is dropped.
        _filter.value?.let {
            // The same held filter object is then saved, and no new value is posted to observers.
            val wasChanged = it.update(selectedCategories, range)
            if (wasChanged)
                setNoveltiesFilterUseCase.bind(SetNoveltiesFilterUseCase.Params(it)).subscribe()
                    .toComposite()
        }
    }
}
