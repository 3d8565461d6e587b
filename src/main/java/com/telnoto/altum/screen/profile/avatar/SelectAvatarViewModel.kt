/*
 * Loads the avatar list once, when the view model is created, and exposes it to the fragment as
 * LiveData with loading and error signals. Loading goes true before the use case is bound and
 * false on any result; success posts the list and failure posts a Unit error.
 */
package com.telnoto.altum.screen.profile.avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.user.GetUserAvatarListUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.user.Avatar
import javax.inject.Inject

class SelectAvatarViewModel @Inject constructor(
        private val getUserAvatarListUseCase: GetUserAvatarListUseCase
) : BaseViewModel() {

    private val _isLoading = ConsumableLiveData<Boolean>()
    private val _error = ConsumableLiveData<Unit>()
    /**
     * Plain MutableLiveData keeps the last list, so a recreated view gets it again without a new
     * load.
     */
    private val _avatars = MutableLiveData<List<Avatar>>()

    val isLoading: LiveData<Boolean> = _isLoading
    val error: LiveData<Unit> = _error
    val avatars: LiveData<List<Avatar>> = _avatars

    init {
        // Starting the load in init means it runs once per view model, not again on each view
        // recreation.
        loadAvatarList()
    }

    private fun loadAvatarList() {
        // postValue is used because the use case may deliver its result off the main thread.
        _isLoading.postValue(true)

        getUserAvatarListUseCase.bind()
                .subscribe {
                    _isLoading.postValue(false)

                    when (it) {
                        is Transaction.Success -> _avatars.postValue(it.data)

                        is Transaction.Fail -> {
                            _error.postValue(Unit)
                        }
                    }
                }
                .toComposite()
    }

}
