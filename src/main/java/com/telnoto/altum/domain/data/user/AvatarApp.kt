/*
 * Holds an avatar's id, name and image string as the app's Avatar.
 */
package com.telnoto.altum.domain.data.user

import com.telnoto.core.domain.data.user.Avatar

data class AvatarApp (
    override val id: String,
    override val name: String,
    override val image: String
): Avatar
