/*
 * Holds a user profile as the app's Profile, with app-side config and personal data; any Profile
 * converts into it, nested parts included.
 */
package com.telnoto.altum.domain.data.user

import com.telnoto.core.concat
import com.telnoto.core.domain.data.user.Profile

/**
 * _avatar stays private, and callers read avatar instead, which is never null.
 */
data class ProfileApp(
    override val id: String,
    override val email: String,
    override val config: UserConfigApp,
    override val personalData: PersonalDataApp,
    private val _avatar: String? = null
): Profile {
    /**
     * The copy keeps profile.avatar.
     */
    constructor(profile: Profile): this(
        profile.id, profile.email, UserConfigApp(profile.config), PersonalDataApp(profile.personalData), profile.avatar)

    /**
     * With no backing field, this value is computed on every read. It returns _avatar when set;
     * otherwise it passes three fixed segments to concat with "/" as the separator.
     */
    override val avatar: String
        get() = _avatar ?: concat(*arrayOf("https://cms.app.example", "api", "avatar"), separator = "/")
}
