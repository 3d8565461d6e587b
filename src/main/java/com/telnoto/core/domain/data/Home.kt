/*
 * Everything ApiClient.getHome returns in one call: lists of novelties, surveys, companies and
 * countries, any of which can be empty.
 */
package com.telnoto.core.domain.data

import com.telnoto.core.domain.data.companies.Company
import com.telnoto.core.domain.data.countries.Country
import com.telnoto.core.domain.data.novelties.Novelty
import com.telnoto.core.domain.data.surveys.Survey

interface Home {
    val novelties: List<Novelty>
    val survey: List<Survey>
    val companies: List<Company>
    val countries: List<Country>
}
