/*
 * Loads two companies for side-by-side comparison, plus the app config, and exposes both as
 * LiveData. The two ids come from a ResultState stored for this ViewModel class. If none is
 * stored, or it is of another type, no company request is made and the loading flag is never
 * raised. Config is fetched in every case and its failures are ignored, while a failed comparison
 * becomes the default localized error.
 */
package com.telnoto.altum.screen.companies.comparator

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnoto.altum.R
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.screen.common.state.ResultStateLoader
import com.telnoto.altum.usecase.companies.GetCompaniesToCompareUseCase
import com.telnoto.altum.usecase.config.GetConfigUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.Config
import com.telnoto.core.domain.data.companies.Company

import javax.inject.Inject

class CompaniesComparatorViewModel @Inject constructor(
    resultStateLoader: ResultStateLoader,
    private val resources: Resources,
    private val getConfigUseCase: GetConfigUseCase,
    private val getCompaniesToCompareUseCase: GetCompaniesToCompareUseCase
) : BaseViewModel() {

    private val _isLoading = ConsumableLiveData<Boolean>()
    private val _error = ConsumableLiveData<String>()
    /**
     * Holds the compared pair and is set only when the comparison request succeeds.
     */
    private val _companies = MutableLiveData<Pair<Company, Company>>()
    private val _config = MutableLiveData<Config>()

    val companies: LiveData<Pair<Company, Company>> = _companies
    val config: LiveData<Config> = _config
    val isLoading: LiveData<Boolean> = _isLoading
    val error: LiveData<String> = _error

    init {
        (resultStateLoader.load(CompaniesComparatorViewModel::class) as? CompaniesComparatorResultState)?.let {
            loadCompanies(it.first, it.second)
        }
        loadConfig()
    }

    /**
     * On failure _config keeps no value, so config observers receive nothing.
     */
    private fun loadConfig() {
        getConfigUseCase
            .bind()
            .subscribe {
                when (it) {
                    is Transaction.Success -> {
                        _config.postValue(it.data)
                    }
                    is Transaction.Fail -> {
                        // Config load errors are not reported
                    }
                }
            }
            .toComposite()
    }

    private fun loadCompanies(firstId: String, secondId: String) {
        // This runs during init, so value is set on the constructing thread. postValue(false) on
        // each emission ends the loading state whether the request succeeded or failed.
        _isLoading.value = true
        getCompaniesToCompareUseCase
            .bind(GetCompaniesToCompareUseCase.Params(firstId, secondId))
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

}
