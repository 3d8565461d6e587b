/*
 * Read-only avatar choice that pairs an id and a name with an image string.
 */
package com.telnoto.core.domain.data.user

interface Avatar {
    val id: String
    val name: String
    val image: String
}
