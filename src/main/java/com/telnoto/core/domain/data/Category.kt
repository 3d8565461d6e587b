/*
 * A category with an id and a title. Only enabled can be changed.
 */
package com.telnoto.core.domain.data

interface Category {
    val id: String
    val title: String
    var enabled: Boolean
}
