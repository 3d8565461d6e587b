/*
 * Backs the profile screen by exposing the profile, the invoices, a loading flag, a message
 * channel and an edit-mode flag as LiveData. Creating the view model starts the profile
 * subscription and a single invoice load. Each user action (saving edits, toggling a notification,
 * changing the avatar, logging out, deleting the account) follows the same pattern: set isLoading
 * to true, run a use case, then clear the flag when the result arrives. Failed actions post the
 * generic error string. Profile edits and notification toggles need _profile to already hold a
 * value, because they cast profile.value to Profile.
 */
package com.telnoto.altum.screen.profile

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoto.altum.R
import com.telnoto.altum.domain.data.user.ProfileApp
import com.telnoto.altum.screen.common.ConsumableLiveData
import com.telnoto.altum.screen.common.base.BaseViewModel
import com.telnoto.altum.usecase.session.ClearSessionUseCase
import com.telnoto.altum.usecase.user.DeleteProfileUseCase
import com.telnoto.altum.usecase.user.GetUserInvoicesUseCase
import com.telnoto.altum.usecase.user.ListenUserProfileUseCase
import com.telnoto.altum.usecase.user.UpdateUserAvatarUseCase
import com.telnoto.altum.usecase.user.UpdateUserProfileUseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.client.transaction.Transaction.Fail
import com.telnoto.core.client.transaction.Transaction.Success
import com.telnoto.core.client.transaction.isSuccess
import com.telnoto.core.domain.data.user.Avatar
import com.telnoto.core.domain.data.user.Invoice
import com.telnoto.core.domain.data.user.Profile
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    private val resources: Resources,
    private val listenUserProfileUseCase: ListenUserProfileUseCase,
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val updateUserAvatarUseCase: UpdateUserAvatarUseCase,
    private val getUserInvoicesUseCase: GetUserInvoicesUseCase,
    private val clearSessionUseCase: ClearSessionUseCase,
    private val deleteProfileUseCase: DeleteProfileUseCase
) : BaseViewModel() {
    private val _isLoading = ConsumableLiveData<Boolean>()
    /**
     * Carries both error text and the confirmation shown after an avatar change, so observers of
     * error also receive success messages.
     */
    private val _error = ConsumableLiveData<String>()
    /**
     * Starts false, so the screen opens read-only. A successful updateProfile sets it back to
     * false.
     */
    private val _isEditable = MutableLiveData(false)
    private val _profile = MutableLiveData<Profile>()
    private val _invoices = MutableLiveData<List<Invoice>>()

    val isEditable: LiveData<Boolean> = _isEditable
    val isLoading: LiveData<Boolean> = _isLoading
    val error: LiveData<String> = _error
    val profile: LiveData<Profile> = _profile
    val invoices: LiveData<List<Invoice>> = _invoices

    /**
     * Both loads start here and run independently. Only the profile load touches the loading flag.
     */
    init {
        loadProfileData()
        loadInvoices()
    }

    /**
     * Follows the profile stream, so a changed avatar reaches _profile too. The loading flag is
     * cleared on success and on failure.
     */
    private fun loadProfileData() {
        // The flag is cleared on every emission of the stream, so later profile updates post false
        // again even though true was posted only once.
        _isLoading.postValue(true)
        toComposite(
            listenUserProfileUseCase.bind()
                .subscribe { profileTransaction ->
                    _isLoading.postValue(false)
                    when (profileTransaction) {
                        is Success -> _profile.postValue(profileTransaction.data)
                        is Fail -> {
                            _error.postValue(
                                resources.getString(R.string.default_error_message)
                            )
                        }
                    }
                }
        )
    }

    /**
     * Fills the invoices tab; a failed load leaves it as it is.
     */
    private fun loadInvoices() {
        toComposite(
            getUserInvoicesUseCase.bind().subscribe { transaction ->
                if (transaction is Success) _invoices.postValue(transaction.data)
            }
        )
    }

    fun setEditModeEnabled(enabled: Boolean) {
        // Uses postValue, so updateProfile can call this from its subscribe callback. The value
        // reaches observers later, on the main thread.
        _isEditable.postValue(enabled)
    }

    fun save(editableProfile: ProfileViewModel.EditableProfile) {
        // The cast throws if no profile has been posted yet. Fields missing from EditableProfile
        // come from whatever ProfileApp(this) keeps of the current profile.
        updateProfile((_profile.value as Profile).copyFrom(editableProfile))
    }

    fun logout() {
        _isLoading.postValue(true)
        toComposite(
            clearSessionUseCase.bind().subscribe {
                // The flag is cleared whatever the result, and no error is posted for logout.
                _isLoading.postValue(false)
            }
        )
    }

    fun delete() {
        _isLoading.postValue(true)
        deleteProfileUseCase.bind().subscribe { transaction ->
            _isLoading.postValue(false)
            // Only a failure posts a message. A success just clears the loading flag.
            if (!transaction.isSuccess()) {
                _error.postValue(
                    resources.getString(R.string.default_error_message)
                )
            }
        }
    }

    /**
     * The toggle is written into the Profile instance that _profile already holds, and that same
     * instance is then sent to updateProfile. This holds for all three notification setters.
     */
    fun setNotifyFavCompaniesEnabled(enabled: Boolean) {
        (profile.value as Profile).apply {
            config.favoriteCompaniesNotifications = enabled
            updateProfile(this)
        }
    }

    fun setNotifyNewCompaniesEnabled(enabled: Boolean) {
        (profile.value as Profile).apply {
            config.newCompaniesNotifications = enabled
            updateProfile(this)
        }
    }

    fun setNotifyNewsEnabled(enabled: Boolean) {
        (profile.value as Profile).apply {
            config.newNoveltiesNotifications = enabled
            updateProfile(this)
        }
    }

    /**
     * Uploads an image from a Uri. selectAvatar below sends a chosen avatar's id instead, and both
     * finish in onAvatarUpdated.
     */
    fun saveAvatar(uri: Uri) {
        _isLoading.postValue(true)
        toComposite(
            updateUserAvatarUseCase.bind(UpdateUserAvatarUseCase.Params.fromUri(uri))
                .subscribe { transaction ->
                    onAvatarUpdated(transaction)
                }
        )
    }

    fun selectAvatar(avatar: Avatar) {
        _isLoading.postValue(true)
        toComposite(
            updateUserAvatarUseCase.bind(UpdateUserAvatarUseCase.Params.fromAvatar(avatar.id))
                .subscribe { transaction ->
                    onAvatarUpdated(transaction)
                }
        )
    }

    private fun onAvatarUpdated(transaction: Transaction<Unit>) {
        _isLoading.postValue(false)
        when (transaction) {
            is Success -> {
                // On success, the photo-changed message goes out through the error channel, not as
                // a profile update.
                _error.postValue(resources.getString(R.string.photo_changed_message))
            }
            is Fail -> {
                _error.postValue(
                    resources.getString(R.string.default_error_message)
                )
            }
        }
    }

    /**
     * A success only leaves edit mode and does not post to _profile. Fresh profile data can arrive
     * only through the stream followed in loadProfileData.
     */
    private fun updateProfile(profile: Profile) {
        _isLoading.postValue(true)
        toComposite(
            updateUserProfileUseCase.bind(UpdateUserProfileUseCase.Params(profile))
                .subscribe { transaction ->
                    _isLoading.postValue(false)
                    when (transaction) {
                        is Success -> {
                            setEditModeEnabled(false)
                        }
                        is Fail -> {
                            _error.postValue(
                                resources.getString(R.string.default_error_message)
                            )
                        }
                    }
                }
        )
    }

    /**
     * Maps the form onto the nested personal, billing and address objects. The names differ at
     * several points: address goes to street, address2 to number, province to state, and code to
     * postalCode.
     */
    private fun Profile.copyFrom(editableProfile: ProfileViewModel.EditableProfile) =
        ProfileApp(this).apply {
            with(personalData) {
                name = editableProfile.name
                surname = editableProfile.surname
                phone = editableProfile.phone
                with(billing) {
                    document = editableProfile.document
                    company = editableProfile.company
                    with(address) {
                        street = editableProfile.address
                        number = editableProfile.address2
                        city = editableProfile.city
                        state = editableProfile.province
                        country = editableProfile.country
                        postalCode = editableProfile.code
                    }
                }
            }
        }

    /**
     * Holds the edit form's values as plain strings. copyFrom writes each field into one profile
     * property.
     */
    data class EditableProfile(
        val name: String,
        val surname: String,
        val phone: String,
        val document: String,
        val company: String,
        val address: String,
        val address2: String,
        val code: String,
        val city: String,
        val province: String,
        val country: String
    )
}
