/*
 * Backs the companies screen. On creation it subscribes to the filter, company page and graph
 * company streams, and it republishes each result as LiveData for the view. Failures of the two
 * company streams become one localized error message. Paging, reload and text search only fire
 * their use cases, and the companies value changes only through the loadCompanies subscription.
 * Search needs a filter to have arrived first, because it edits the current filter object. A
 * separate flag picks map or list presentation and starts on map.
 */
package com.telnoto.altum.screen.companies

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnoto.altum.R
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.companies.GetCompaniesFilterUseCase
import com.telnoto.altum.usecase.companies.GetCompaniesUseCase
import com.telnoto.altum.usecase.companies.GetGraphCompaniesUseCase
import com.telnoto.altum.usecase.companies.LoadMoreCompaniesUseCase
import com.telnoto.altum.usecase.companies.ReloadCompaniesUseCase
import com.telnoto.altum.usecase.companies.SetCompaniesFilterUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.companies.CompaniesFilter
import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.data.companies.GraphCompany

import javax.inject.Inject

class CompaniesViewModel @Inject constructor(
    private val resources: Resources,
    private val getCompaniesUseCase: GetCompaniesUseCase,
    private val reloadCompaniesUseCase: ReloadCompaniesUseCase,
    private val loadMoreCompaniesUseCase: LoadMoreCompaniesUseCase,
    private val getCompaniesFilterUseCase: GetCompaniesFilterUseCase,
    private val setCompaniesFilterUseCase: SetCompaniesFilterUseCase,
    private val getGraphCompaniesUseCase: GetGraphCompaniesUseCase
) : BaseViewModel() {

    private val _isLoading = ConsumableLiveData<Boolean>()
    private val _error = ConsumableLiveData<String>()
    private val _filter = MutableLiveData<CompaniesFilter>()
    private val _companies = MutableLiveData<PaginatedList<Company>>()
    private val _graphCompanies = MutableLiveData<List<GraphCompany>>()
    /**
     * Starts as true, so the screen opens on the map until showList is called.
     */
    private val _isShowingMap = MutableLiveData<Boolean>(true)

    val isShowingMap: LiveData<Boolean> = _isShowingMap
    val filter: LiveData<CompaniesFilter> = _filter
    val companies: LiveData<PaginatedList<Company>> = _companies
    val graphCompanies: LiveData<List<GraphCompany>> = _graphCompanies
    val error: LiveData<String> = _error
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        loadFilter()
        loadCompanies()
        loadGraphCompanies()
    }

    /**
     * Filter failures are ignored, so _filter stays null and searchByText then silently does
     * nothing.
     */
    private fun loadFilter() {
        getCompaniesFilterUseCase.bind()
            .subscribe { _isLoading.postValue(true)
                when(it){
                    is Transaction.Success -> {
                        _filter.postValue(it.data)
                    }
                    is Transaction.Fail -> {
                        // Filter load errors are not reported
                    }
                }
            }
            .toComposite()
    }

    private fun loadCompanies() {
        // This is set synchronously with value rather than postValue, so it must run on the main
        // thread. It is cleared by postValue(false) on every emission, whether that emission is a
        // success or a failure.
        _isLoading.value = true
        getCompaniesUseCase.bind()
            .subscribe {
                _isLoading.postValue(false)
                when (it) {
                    is Transaction.Success -> {
                        _companies.postValue(it.data)
                    }
                    is Transaction.Fail -> {
                        _error.postValue(resources.getString(R.string.default_error_message))
                    }
                }
            }
            .toComposite()
    }

    /**
     * Graph data has no loading flag of its own, and a failure posts the same default error
     * message as the company list.
     */
    private fun loadGraphCompanies() {
        getGraphCompaniesUseCase.bind()
            .subscribe {
                when (it) {
                    is Transaction.Success -> {
                        _graphCompanies.postValue(it.data)
                    }
                    is Transaction.Fail -> {
                        _error.postValue(resources.getString(R.string.default_error_message))
                    }
                }
            }
            .toComposite()
    }

    /**
     * The result is discarded here. The companies LiveData is posted only by the loadCompanies
     * subscriber, so any new page can reach the view only through that stream.
     */
    fun loadMoreCompanies() {
        loadMoreCompaniesUseCase.bind().subscribe().toComposite()
    }

    fun reloadCompanies() {
        reloadCompaniesUseCase.bind().subscribe().toComposite()
    }

    fun searchByText(value: String) {
        // This changes the current filter in place, so filter observers are not notified of the
        // new search text. The loading flag raised here is lowered only by the loadCompanies
        // subscriber.
        _filter.value?.let {
            it.search = value
            _isLoading.value = true
            setCompaniesFilterUseCase
                .bind(SetCompaniesFilterUseCase.Params(it))
                .subscribe().toComposite()
        }
    }

    fun showMap() {
        _isShowingMap.postValue(true)
    }

    fun showList() {
        _isShowingMap.postValue(false)
    }
}
