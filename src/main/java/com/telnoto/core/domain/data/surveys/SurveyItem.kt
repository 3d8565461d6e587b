package com.telnoto.core.domain.data.surveys

/**
 * selected tells whether this is the user's own vote.
 */
interface SurveyItem {
    val id: String
    val title: String
    val selected: Boolean
}
