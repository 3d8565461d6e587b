/*
 * Read-only profile that links an id and email with settings, personal data and an avatar string.
 */
package com.telnoto.core.domain.data.user

interface Profile {
    val id: String
    val email: String
    val config: UserConfig
    val personalData: PersonalData
    val avatar: String
}
