package com.telnoto.altum.screen.countries.comparator.selector

import com.telnoto.altum.screen.common.state.ResultState

/**
 * Carries the id of the country preselected as the first choice when the selector opens.
 */
data class CountriesComparatorSelectorResultState(val id: String) : ResultState
