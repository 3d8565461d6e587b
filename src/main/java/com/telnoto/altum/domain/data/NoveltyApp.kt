/*
 * Concrete Novelty whose Moshi annotations map JSON keys onto the interface's properties.
 */
package com.telnoto.altum.domain.data

import com.telnoto.altum.client.api.adapter.StringList
import com.telnoto.core.domain.data.novelties.Novelty
import com.squareup.moshi.Json
import java.util.Date

/**
 * The key "body" fills content, "publishAt" fills date, and tags go through the
 * StringList-qualified adapter and may be null.
 */
data class NoveltyApp(
    override val id: String,
    override val title: String,
    @Json(name = "body") override val content: String,
    override val intro: String,
    override val image: String,
    @Json(name = "publishAt") override val date: Date,
    override val category: CategoryApp,
    @StringList override val tags: List<String>?
) : Novelty
