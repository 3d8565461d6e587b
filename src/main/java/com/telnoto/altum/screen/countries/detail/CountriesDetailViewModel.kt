/*
 * Shows one country's details, lets the user mark it as a favourite, and can set it as the country
 * in the companies filter. The country id comes from a result state that must be stored before
 * construction, and loading starts in init. Both the initial load and the favourite update use the
 * same loading and error streams, and any failure shows one generic error string. The load and the
 * favourite update subscribe internally. selectCountryToFilter instead returns a Completable that
 * does nothing until the caller subscribes.
 */
package com.telnoto.altum.screen.countries.detail

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnoto.altum.R
import com.telnoto.altum.domain.data.countries.CountryIdApp
import com.telnoto.altum.extension.mainThread
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.screen.common.state.ResultStateLoader
import com.telnoto.altum.usecase.companies.GetCompaniesFilterUseCase
import com.telnoto.altum.usecase.companies.SetCompaniesFilterUseCase
import com.telnoto.altum.usecase.config.RegisterEventUseCase
import com.telnoto.altum.usecase.countries.GetCountryUseCase
import com.telnoto.altum.usecase.countries.SetCountryFavoriteUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.countries.Country

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class CountriesDetailViewModel @Inject constructor(
    resultStateLoader: ResultStateLoader,
    private val resources: Resources,
    private val getCountryUseCase: GetCountryUseCase,
    private val setCountryFavoriteUseCase: SetCountryFavoriteUseCase,
    private val getCompaniesFilterUseCase: GetCompaniesFilterUseCase,
    private val setCompaniesFilterUseCase: SetCompaniesFilterUseCase,
    private val registerEventUseCase: RegisterEventUseCase

) : BaseViewModel() {

    private val _error = ConsumableLiveData<String>()
    private val _isLoading = ConsumableLiveData<Boolean>()
    private val _country = MutableLiveData<Country>()

    val error = _error as LiveData<String>
    val country = _country as LiveData<Country>
    val isLoading = _isLoading as LiveData<Boolean>

    init {
        // The `!!` and the cast throw unless a CountriesDetailResultState was stored for this
        // class.
        val loadedState = resultStateLoader.load(CountriesDetailViewModel::class)!!
        loadCountry((loadedState as CountriesDetailResultState).id)
    }

    private fun loadCountry(id: String) {
        _isLoading.value = true
        // Records a detail-view event for this id; its result is ignored and it runs alongside the
        // country load.
        registerEventUseCase.bind(RegisterEventUseCase.Params.countryDetail(id)).subscribe().toComposite()
        getCountryUseCase.bind(GetCountryUseCase.Params(id))
            .subscribe {
                _isLoading.postValue(false)
                when (it) {
                    is Transaction.Success -> {
                        _country.postValue(it.data)
                    }
                    is Transaction.Fail -> {
                        // A failed load leaves country unset, so observers only get the error
                        // message.
                        _error.postValue(resources.getString(R.string.default_error_message))
                    }
                }
            }.toComposite()
    }

    fun updateFavorite(favorite: Boolean) {
        // If the country has not loaded yet, the call does nothing, and not even the loading flag
        // is set.
        val country = _country.value
        if (country != null) {
            _isLoading.value = true
            setCountryFavoriteUseCase.bind(SetCountryFavoriteUseCase.Params(country.id, favorite))
                .subscribe {
                    _isLoading.postValue(false)
                    when (it) {
                        is Transaction.Success -> {
                            // The flag changes only after the save succeeds. The same Country
                            // object is mutated and then posted again so that observers are
                            // notified.
                            country.isFavorite = favorite
                            _country.postValue(country)
                        }
                        is Transaction.Fail -> {
                            _error.postValue(resources.getString(R.string.default_error_message))
                        }
                    }
                }.toComposite()
        }
    }

    fun selectCountryToFilter(country: Country): Completable {
        // take(1) uses only the current filter, so later emissions of the filter stream do not
        // trigger more saves. The Completable ends when the save ends.
        return getCompaniesFilterUseCase.bind()
            .take(1)
            .flatMapCompletable {
                when (it) {
                    is Transaction.Success -> {
                        val filter = it.data
                        // Only the filter's country is replaced, using this country's id and name;
                        // the other filter fields are saved as they were read.
                        filter.country = CountryIdApp(country.id, country.name)
                        setCompaniesFilterUseCase.bind(SetCompaniesFilterUseCase.Params(filter))
                    }
                    is Transaction.Fail -> {
                        // If reading the filter fails, the Completable still completes normally
                        // and nothing is saved.
                        Completable.complete()
                    }
                }
            }
            .mainThread()
    }
}
