/*
 * Holds the two country strings the comparator view model reads at creation.
 */
package com.telnoto.altum.screen.countries.comparator

import com.telnoto.altum.screen.common.state.ResultState

data class CountriesComparatorResultState(
  val first: String,
  val second: String
) : ResultState
