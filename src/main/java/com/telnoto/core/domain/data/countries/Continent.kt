/*
 * A continent. ApiClient.getCountryContinents lists them, and a Country may hold one.
 */
package com.telnoto.core.domain.data.countries

interface Continent {
    val id: String
    val name: String
}
