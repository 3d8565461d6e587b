/*
 * Loads the home screen data as soon as the view model is created, and sends survey votes. It
 * exposes a loading flag, an error message and the loaded Home as read-only LiveData. Both flows
 * bind a use case with its params, subscribe to the resulting Transaction and hand the
 * subscription to toComposite from BaseViewModel. A successful vote starts a reload with
 * clearCache set to true, so the home data is fetched again after each accepted vote.
 */
package com.telnoto.altum.screen.home

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.R
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.home.GetHomeDataUseCase
import com.telnoto.altum.usecase.home.SendSurveyVoteUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.Home
import com.telnoto.core.domain.data.surveys.SurveyItem
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val resources: Resources,
    private val getHomeDataUseCase: GetHomeDataUseCase,
    private val sendSurveyVoteUseCase: SendSurveyVoteUseCase,
) : BaseViewModel() {

    private val _isLoading = ConsumableLiveData<Boolean>()
    private val _error = ConsumableLiveData<String>()

    private val _home = MutableLiveData<Home>()

    val isLoading: LiveData<Boolean> = _isLoading
    val error: LiveData<String> = _error
    val home: LiveData<Home> = _home

    init {
        loadHomeData(false)
    }

    /**
     * Posts true before binding and false once any Transaction arrives. On Fail only the generic
     * error string is posted, and home keeps its last value.
     */
    private fun loadHomeData(clearCache: Boolean) {
        _isLoading.postValue(true)
        getHomeDataUseCase.bind(GetHomeDataUseCase.Params(clearCache))
            .subscribe {
                _isLoading.postValue(false)
                when (it) {
                    is Transaction.Success -> {
                        _home.postValue(it.data)
                    }
                    is Transaction.Fail -> {
                        _error.postValue(resources.getString(R.string.default_error_message))
                    }
                }
            }
            .toComposite()
    }

    fun sendSurveyVote(item: SurveyItem) {
        // Uses setValue rather than postValue, so this must be called on the main thread. Later
        // updates come from the subscriber through postValue.
        _isLoading.value = true
        sendSurveyVoteUseCase.bind(SendSurveyVoteUseCase.Params(item.id))
            .subscribe {
                _isLoading.postValue(false)
                when (it) {
                    is Transaction.Success -> {
                        loadHomeData(true)
                    }
                    is Transaction.Fail -> {
                        _error.postValue(resources.getString(R.string.default_error_message))
                    }
                }
            }
            .toComposite()
    }
}
