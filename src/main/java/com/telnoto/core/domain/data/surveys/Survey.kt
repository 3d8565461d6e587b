/*
 * Read-only survey: title, description, its items, the vote share of each item, and whether it is
 * active.
 */
package com.telnoto.core.domain.data.surveys

interface Survey {
    val title: String
    val description: String
    val votes: List<SurveyVote>
    val items: List<SurveyItem>
    val active: Boolean
}
