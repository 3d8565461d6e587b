/*
 * Category model whose JSON "name" maps to title, with empty id and title and enabled true as
 * defaults.
 */
package com.telnoto.altum.domain.data

import com.telnoto.core.domain.data.Category
import com.squareup.moshi.Json

data class CategoryApp(
    override val id: String = "",
    @Json(name = "name")
    override val title: String = "",
    override var enabled: Boolean = true
) : Category
