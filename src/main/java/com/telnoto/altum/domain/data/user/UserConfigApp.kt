/*
 * App-side data implementation of UserConfig, holding the subscription flag, the language and
 * three notification toggles.
 */
package com.telnoto.altum.domain.data.user

import com.telnoto.core.domain.data.user.UserConfig

data class UserConfigApp(
    override val isSubscribed: Boolean,
    override val lang: String,
    override var favoriteCompaniesNotifications: Boolean,
    override var newCompaniesNotifications: Boolean,
    override var newNoveltiesNotifications: Boolean
) : UserConfig {
    /**
     * Copies every field of any UserConfig into this data class, which gives value equality and
     * copy().
     */
    constructor(userConfig: UserConfig) : this(
        userConfig.isSubscribed,
        userConfig.lang,
        userConfig.favoriteCompaniesNotifications,
        userConfig.newCompaniesNotifications,
        userConfig.newNoveltiesNotifications
    )
}
