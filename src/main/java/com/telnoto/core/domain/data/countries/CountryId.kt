/*
 * An id and name pair, listed by ApiClient.getCountryIds.
 */
package com.telnoto.core.domain.data.countries

interface CountryId {
    val id: String
    val name: String
}
