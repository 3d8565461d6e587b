package com.telnoto.altum.screen.countries.detail

import com.telnoto.altum.screen.common.state.ResultState

/**
 * Carries the id of the country the detail screen opens.
 */
data class CountriesDetailResultState(val id: String) : ResultState
