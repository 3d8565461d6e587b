/*
 * An industry entry. Company uses it for gics, industry and industryGroup.
 */
package com.telnoto.core.domain.data.companies

interface Industry {
    val id: String
    val name: String
}
