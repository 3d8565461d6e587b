package com.telnoto.altum.screen.novelties.detail

import com.telnoto.altum.screen.common.state.ResultState

/**
 * Carries the id of the novelty the detail screen opens.
 */
data class NoveltiesDetailResultState(val id: String) : ResultState
