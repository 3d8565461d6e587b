/*
 * Updates the user's avatar either by uploading an image from a Uri or by choosing an existing
 * avatar by id, and returns the provider's transaction.
 */
package com.telnoto.altum.usecase.user

import android.net.Uri
import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.provider.UserProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UpdateUserAvatarUseCase
@Inject constructor(
    private val userProvider: UserProvider
) : UseCaseWithParams<Single<Transaction<Unit>>, UpdateUserAvatarUseCase.Params> {

    override fun bind(params: Params): Single<Transaction<Unit>> = params.run {
        // If both fields were set, the Uri would win, but the factories below set exactly one; a
        // Params with neither makes bind throw at once instead of emitting an error.
        when {
            uri != null -> userProvider.uploadAvatar(uri)
            avatarId != null -> userProvider.selectAvatar(avatarId)
            else -> throw IllegalArgumentException()
        }
    }

    // The private constructor means Params can only be built through fromUri or fromAvatar.
    class Params private constructor(val uri: Uri? = null, val avatarId: String? = null) {
        companion object {
            fun fromUri(uri: Uri) = Params(uri = uri)
            fun fromAvatar(id: String) = Params(avatarId = id)
        }
    }
}
