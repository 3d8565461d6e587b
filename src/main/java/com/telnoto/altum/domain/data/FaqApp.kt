/*
 * FAQ entry with JSON "question" mapped to title and "answer" to content.
 */
package com.telnoto.altum.domain.data

import com.telnoto.core.domain.data.help.Faq
import com.squareup.moshi.Json

data class FaqApp(
    @Json(name = "question") override val title: String,
    @Json(name = "answer") override val content: String,
    override val category: CategoryApp
) : Faq
