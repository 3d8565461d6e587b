/*
 * User settings: subscription state and language are read-only, while the three notification
 * switches can be changed.
 */
package com.telnoto.core.domain.data.user

interface UserConfig {
    val isSubscribed: Boolean
    val lang: String
    var favoriteCompaniesNotifications: Boolean
    var newCompaniesNotifications: Boolean
    var newNoveltiesNotifications: Boolean
}
