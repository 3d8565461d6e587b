/*
 * Exposes whether a session exists to the splash activity as LiveData. The subscription starts in
 * init, so each session update posts true when the response succeeds and false otherwise;
 * postValue lets updates arrive from any thread.
 */
package com.telnoto.altum.screen.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.session.ListenSessionUpdatesUseCase
import com.telnoto.core.client.transaction.isSuccess
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    private val listenSessionUpdatesUseCase: ListenSessionUpdatesUseCase,
) : BaseViewModel() {

    private val _hasSession = MutableLiveData<Boolean>()
    val hasSession: LiveData<Boolean> get() = _hasSession

    init {
        checkSession()
    }

    // ::: USE CASES :::

    private fun checkSession() {
        listenSessionUpdatesUseCase
            .bind()
            .subscribe { response ->
                _hasSession.postValue(response.isSuccess())
            }
            .toComposite()
    }
}
