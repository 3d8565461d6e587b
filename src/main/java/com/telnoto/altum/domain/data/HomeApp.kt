/*
 * Home implementation that holds app-level lists of novelties, surveys, companies and countries.
 */
package com.telnoto.altum.domain.data

import com.telnoto.altum.domain.data.companies.CompanyApp
import com.telnoto.altum.domain.data.countries.CountryApp
import com.telnoto.altum.domain.data.surveys.SurveyApp
import com.telnoto.core.domain.data.Home

/**
 * survey holds a list despite its singular name.
 */
data class HomeApp(
    override val novelties: List<NoveltyApp>,
    override val survey: List<SurveyApp>,
    override val companies: List<CompanyApp>,
    override val countries: List<CountryApp>
) : Home
