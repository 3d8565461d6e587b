/*
 * Glossary term whose JSON "description" maps to content, filed under a CategoryApp.
 */
package com.telnoto.altum.domain.data

import com.telnoto.core.domain.data.help.GlossaryTerm
import com.squareup.moshi.Json

data class GlossaryTermApp(
    override val title: String,
    @Json(name = "description") override val content: String,
    override val category: CategoryApp
) : GlossaryTerm
