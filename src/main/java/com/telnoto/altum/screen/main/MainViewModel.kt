/*
 * Tracks whether a session exists, and starts the push subscription as soon as the view model is
 * created. Each result from ListenSessionUpdatesUseCase sets hasSession to true on success or
 * false on failure, and MainActivity watches it to restart the app.
 */
package com.telnoto.altum.screen.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.config.SubscribePushUseCase
import com.telnoto.altum.usecase.session.ListenSessionUpdatesUseCase
import com.telnoto.core.client.transaction.Transaction
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val listenSessionUpdatesUseCase: ListenSessionUpdatesUseCase,
    subscribePushUseCase: SubscribePushUseCase
) : BaseViewModel() {

    private val _hasSession = MutableLiveData<Boolean>()

    val hasSession: LiveData<Boolean> = _hasSession

    init {
        checkSession()
        subscribePushUseCase.bind().subscribe().toComposite()
    }

    private fun checkSession() {
        // postValue lets results arrive on any thread, and observers receive the value on the main
        // thread.
        listenSessionUpdatesUseCase.bind().subscribe { result ->
            when (result) {
                is Transaction.Success -> {
                    _hasSession.postValue(true)
                }
                is Transaction.Fail -> {
                    _hasSession.postValue(false)
                }
            }
        }.toComposite()
    }
}
