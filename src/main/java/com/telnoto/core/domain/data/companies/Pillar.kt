/*
 * A named pillar, of which Config holds four. Its description may be null.
 */
package com.telnoto.core.domain.data.companies

interface Pillar {
    val name: String
    val description: String?
}
