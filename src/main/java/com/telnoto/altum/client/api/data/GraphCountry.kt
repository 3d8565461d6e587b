/*
 * A country's code and name with the company apps listed under it.
 */
package com.telnoto.altum.client.api.data

import com.telnoto.altum.domain.data.companies.GraphCompanyApp

data class GraphCountry(
    val code: String,
    val name: String,
    val companies: List<GraphCompanyApp>
)
