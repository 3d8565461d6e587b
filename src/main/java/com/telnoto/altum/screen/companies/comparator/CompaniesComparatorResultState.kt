package com.telnoto.altum.screen.companies.comparator

import com.telnoto.altum.screen.common.state.ResultState

/**
 * Carries the two company ids handed to the comparator screen.
 */
data class CompaniesComparatorResultState(val first:String, val second:String):ResultState
