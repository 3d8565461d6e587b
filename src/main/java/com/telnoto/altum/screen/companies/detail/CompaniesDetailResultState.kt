package com.telnoto.altum.screen.companies.detail

import com.telnoto.altum.screen.common.state.ResultState

/**
 * Carries the id of the company the detail screen opens.
 */
data class CompaniesDetailResultState(val id: String) : ResultState
