/*
 * Holds a survey's title, description, votes and items as the app's implementation of Survey; a
 * survey is inactive unless stated otherwise.
 */
package com.telnoto.altum.domain.data.surveys

import com.telnoto.core.domain.data.surveys.Survey

data class SurveyApp(
    override val title: String,
    override val description: String,
    override val votes: List<SurveyVoteApp>,
    override val items: List<SurveyItemApp>,
    override val active: Boolean = false
): Survey
