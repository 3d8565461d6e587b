/*
 * Backs the company detail screen by loading one company by the id in its
 * CompaniesDetailResultState, loading the app Config, and letting the user toggle that company's
 * favorite flag. Company loads and favorite updates raise isLoading and clear it when the result
 * returns. A failure in either one posts the default error message to error. Config failures are
 * ignored, so config may never get a value.
 */
package com.telnoto.altum.screen.companies.detail

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.R
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.screen.common.state.ResultStateLoader
import com.telnoto.altum.usecase.companies.GetCompanyUseCase
import com.telnoto.altum.usecase.companies.SetCompanyFavoriteUseCase
import com.telnoto.altum.usecase.config.GetConfigUseCase
import com.telnoto.altum.usecase.config.RegisterEventUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.Config
import com.telnoto.core.domain.data.companies.Company
import javax.inject.Inject

class CompaniesDetailViewModel @Inject constructor(
    resultStateLoader: ResultStateLoader,
    private val resources: Resources,
    private val getConfigUseCase: GetConfigUseCase,
    private val getCompanyUseCase: GetCompanyUseCase,
    private val setCompanyFavoriteUseCase: SetCompanyFavoriteUseCase,
    private val registerEventUseCase: RegisterEventUseCase
) : BaseViewModel() {

    private val _error = ConsumableLiveData<String>()
    private val _isLoading = ConsumableLiveData<Boolean>()
    private val _company = MutableLiveData<Company>()
    private val _config = MutableLiveData<Config>()

    val error: LiveData<String> = _error
    val company: LiveData<Company> = _company
    val config: LiveData<Config> = _config
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        // Throws if no state was saved for this class or if it has another type.
        val resultState =
            resultStateLoader.load(CompaniesDetailViewModel::class)!! as CompaniesDetailResultState
        loadCompany(resultState.id)
        loadConfig()
    }

    private fun loadConfig() {
        getConfigUseCase.bind().subscribe {
            when (it) {
                is Transaction.Success -> _config.postValue(it.data)
                is Transaction.Fail -> Unit
            }
        }.toComposite()
    }

    private fun loadCompany(id: String) {
        // Set synchronously with setValue, so the flag is on before either request starts; unlike
        // the postValue calls in callbacks, this needs the main thread.
        _isLoading.value = true
        // Records the detail view as an event; its result is not observed and does not gate the
        // company load.
        registerEventUseCase.bind(RegisterEventUseCase.Params.companyDetail(id)).subscribe().toComposite()
        getCompanyUseCase.bind(GetCompanyUseCase.Params(id)).subscribe {
            // Cleared before the outcome is checked, so loading also ends on failure.
            _isLoading.postValue(false)
            when (it) {
                is Transaction.Success -> _company.postValue(it.data)
                is Transaction.Fail -> {
                    _error.postValue(resources.getString(R.string.default_error_message))
                }
            }
        }.toComposite()
    }

    fun updateFavorite(favorite: Boolean) {
        // Does nothing until a company has loaded, since the request needs the company's id.
        _company.value?.let { company ->
            _isLoading.value = true
            setCompanyFavoriteUseCase.bind(SetCompanyFavoriteUseCase.Params(company.id, favorite)).subscribe {
                _isLoading.postValue(false)
                when (it) {
                    is Transaction.Success -> {
                        // Changes the same Company instance held by _company and posts it again so
                        // observers are notified; on Fail the flag stays as it was.
                        company.isFavorite = favorite
                        _company.postValue(company)
                    }
                    is Transaction.Fail -> {
                        _error.postValue(resources.getString(R.string.default_error_message))
                    }
                }
            }.toComposite()
        }
    }
}
