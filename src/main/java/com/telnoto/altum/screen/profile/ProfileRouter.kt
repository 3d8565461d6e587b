package com.telnoto.altum.screen.profile

import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.user.Avatar
import io.reactivex.rxjava3.core.Single

interface ProfileRouter {
    /**
     * Opens the avatar selector and gives the chosen avatar, or a Fail when none is chosen.
     */
    fun pickAvatar(): Single<Transaction<Avatar>>
}
