/*
 * Keeps the latest user profile for the menu, listening from the moment the ViewModel is built and
 * exposing results as read-only LiveData.
 */
package com.telnoto.altum.screen.main.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.user.ListenUserProfileUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.user.Profile
import javax.inject.Inject

class MenuViewModel @Inject constructor(
    private val listenUserProfileUseCase: ListenUserProfileUseCase
) : BaseViewModel() {

    private val _userProfile = MutableLiveData<Profile>()
    val userProfile: LiveData<Profile> = _userProfile

    init {
        loadProfile()
    }

    private fun loadProfile() {
        listenUserProfileUseCase.bind()
            .subscribe {
                // Failures are dropped, so observers keep the last good profile, and postValue
                // delivers the value on the main thread whatever thread the callback runs on.
                when (it) {
                    is Transaction.Success -> _userProfile.postValue(it.data)
                    is Transaction.Fail -> Unit
                }
            }
            .toComposite()
    }
}
