package com.telnoto.altum.domain.data.surveys

import com.telnoto.core.domain.data.surveys.SurveyItem

/**
 * One option of a survey; selected marks the user's own vote.
 */
data class SurveyItemApp(
    override val id: String,
    override val title: String,
    override val selected: Boolean = false,
) : SurveyItem
