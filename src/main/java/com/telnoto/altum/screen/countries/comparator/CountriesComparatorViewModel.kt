/*
 * Loads two countries for comparison and exposes loading, result and error as LiveData. Creation
 * reads a saved state keyed by this class and loads only when it is a
 * CountriesComparatorResultState. Each use case callback clears loading, then posts the country
 * pair or a generic message; the subscription goes to toComposite.
 */
package com.telnoto.altum.screen.countries.comparator

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnoto.altum.R
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.screen.common.state.ResultStateLoader
import com.telnoto.altum.usecase.countries.GetCountriesToCompareUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.countries.Country

import javax.inject.Inject

class CountriesComparatorViewModel @Inject constructor(
  resultStateLoader: ResultStateLoader,
  private val resources: Resources,
  private val getCountriesToCompareUseCase: GetCountriesToCompareUseCase
) : BaseViewModel() {

  private val _isLoading = ConsumableLiveData<Boolean>()

  private val _error = ConsumableLiveData<String>()

  private val _countries = MutableLiveData<Pair<Country, Country>>()
  val countries: LiveData<Pair<Country, Country>> = _countries

  val isLoading: LiveData<Boolean> = _isLoading

  val error: LiveData<String> = _error

  init {
    (resultStateLoader.load(CountriesComparatorViewModel::class) as? CountriesComparatorResultState)
      ?.let {
        loadCountries(it.first, it.second)
      }
  }

  private fun loadCountries(
    first: String,
    second: String
  ) {
    _isLoading.value = true
    getCountriesToCompareUseCase.bind(
      GetCountriesToCompareUseCase.Params(
        first,
        second
      )
    ).subscribe {
      _isLoading.postValue(false)
      when (it) {
        is Transaction.Success -> _countries.postValue(it.data)
        is Transaction.Fail -> _error.postValue(resources.getString(R.string.default_error_message))
      }
    }.toComposite()
  }
}
