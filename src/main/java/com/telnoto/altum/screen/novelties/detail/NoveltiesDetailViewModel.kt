/*
 * Loads one novelty for a detail screen and lets the user narrow the stored novelties filter to a
 * single tag. On creation it reads the novelty id from a NoveltiesDetailResultState and starts two
 * independent subscriptions. One copies the first stored filter into a private holder. The other
 * fetches the novelty and reports it, a loading flag and a localized error text through LiveData.
 * updateFilter does nothing until the first subscription has posted a filter.
 */
package com.telnoto.altum.screen.novelties.detail

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnoto.altum.R
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.screen.common.state.ResultStateLoader
import com.telnoto.altum.usecase.novelties.GetNoveltiesFilterUseCase
import com.telnoto.altum.usecase.novelties.GetNoveltyUseCase
import com.telnoto.altum.usecase.novelties.SetNoveltiesFilterUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import com.telnoto.core.domain.data.novelties.Novelty

import javax.inject.Inject

class NoveltiesDetailViewModel @Inject constructor(
    resultStateLoader: ResultStateLoader,
    private val resources: Resources,
    private val getNoveltyUseCase: GetNoveltyUseCase,
    private val getNoveltiesFilterUseCase: GetNoveltiesFilterUseCase,
    private val setNoveltiesFilterUseCase: SetNoveltiesFilterUseCase
) : BaseViewModel() {
    private val _error = ConsumableLiveData<String>()
    private val _isLoading = ConsumableLiveData<Boolean>()
    private val _novelty = MutableLiveData<Novelty>()
    private val _filter = MutableLiveData<NoveltiesFilter>()

    val error: LiveData<String> get() = _error
    val novelty: LiveData<Novelty> get() = _novelty
    val isLoading: LiveData<Boolean> get() = _isLoading

    init {
        // The cast expects the loader to return a NoveltiesDetailResultState for this class; any
        // other type throws ClassCastException during construction.
        val resultState =
            resultStateLoader.load(NoveltiesDetailViewModel::class) as NoveltiesDetailResultState
        loadFilter()
        loadNovelty(resultState.id)
    }

    private fun loadFilter() {
        // Because of firstOrError, only the first emitted filter is kept, so later changes to the
        // stored filter do not reach _filter.
        getNoveltiesFilterUseCase.bind()
            .firstOrError()
            .subscribe { transaction ->
                when (transaction) {
                    is Transaction.Success -> _filter.postValue(transaction.data)
                    // a failed load leaves the filter unset
                    is Transaction.Fail -> Unit
                }
            }
            .toComposite()
    }

    private fun loadNovelty(id: String) {
        // This uses value, which LiveData allows only on the main thread; the callback below uses
        // postValue, so it may run on any thread.
        _isLoading.value = true
        getNoveltyUseCase.bind(GetNoveltyUseCase.Params(id))
            .subscribe { transaction ->
                _isLoading.postValue(false)
                when (transaction) {
                    is Transaction.Success -> _novelty.postValue(transaction.data)
                    is Transaction.Fail -> {
                        _error.postValue(resources.getString(R.string.default_error_message))
                    }
                }
            }
            .toComposite()
    }

    fun updateFilter(tag: String) {
        // The loaded filter object is changed in place to hold exactly this one tag and then
        // handed to the set use case to persist; with no filter posted yet, the call is skipped.
        _filter.value?.let {
            it.tags.clear()
            it.tags.add(tag)
            setNoveltiesFilterUseCase.bind(SetNoveltiesFilterUseCase.Params(it))
                .subscribe()
                .toComposite()
        }
    }
}
