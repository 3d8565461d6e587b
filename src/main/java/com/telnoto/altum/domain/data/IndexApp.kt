package com.telnoto.altum.domain.data

import com.telnoto.core.domain.data.Index

/**
 * What a country index measures, shown by its name.
 */
data class IndexApp(
    val name: String,
) : Index {
    override fun toString(): String = name
}
