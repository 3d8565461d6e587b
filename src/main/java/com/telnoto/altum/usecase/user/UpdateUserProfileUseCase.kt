/*
 * Hands the given profile to the user provider's update and returns its transaction unchanged.
 */
package com.telnoto.altum.usecase.user

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.user.Profile
import com.telnoto.core.domain.provider.UserProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class UpdateUserProfileUseCase
@Inject constructor(
    private val userProvider: UserProvider
) : UseCaseWithParams<Single<Transaction<Unit>>, UpdateUserProfileUseCase.Params> {

    // The return type comes from updateProfile; nothing is checked or mapped here.
    override fun bind(params: Params) = userProvider.updateProfile(params.profile)

    data class Params(val profile: Profile)
}
