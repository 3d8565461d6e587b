package com.telnoto.altum.domain.data.user

import com.telnoto.core.concat
import com.telnoto.core.domain.data.user.Profile

data class ProfileApp(
    override val id: String,
    override val email: String,
    override val config: UserConfigApp,
    override val personalData: PersonalDataApp,
    private val _avatar: String? = null
): Profile {
    /**
     * Leaves _avatar null, so the copy reports the default avatar path whatever profile.avatar
     * holds.
     */
    constructor(profile: Profile): this(
        profile.id, profile.email, UserConfigApp(profile.config), PersonalDataApp(profile.personalData))

    /**
     * Never null: a missing _avatar falls back to a fixed default path.
     */
    override val avatar: String
        get() = _avatar ?: concat(*arrayOf("https://cms.app.example", "api", "avatar"), separator = "/")
}
