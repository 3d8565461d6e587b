/*
 * Pairs a survey item with its vote percentage as the app's SurveyVote.
 */
package com.telnoto.altum.domain.data.surveys

import com.telnoto.core.domain.data.surveys.SurveyVote

data class SurveyVoteApp(
    override val item: SurveyItemApp,
    override val percentage: Float
): SurveyVote
