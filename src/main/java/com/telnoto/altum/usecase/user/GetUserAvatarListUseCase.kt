/*
 * Fetches the avatar list through UserProvider as one Single. Choosing one of them is a separate
 * call, ApiClient.selectAvatar, which takes an avatar id.
 */
package com.telnoto.altum.usecase.user

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.user.Avatar
import com.telnoto.core.domain.provider.UserProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUserAvatarListUseCase @Inject constructor(
    private val userProvider: UserProvider
) : UseCase<Single<Transaction<List<Avatar>>>> {

    override fun bind(): Single<Transaction<List<Avatar>>> =
        userProvider.getAvatars()
}
