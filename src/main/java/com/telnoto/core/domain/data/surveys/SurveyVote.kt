package com.telnoto.core.domain.data.surveys

/**
 * percentage runs from 0 to 100.
 */
interface SurveyVote {
    val item: SurveyItem
    val percentage: Float
}
