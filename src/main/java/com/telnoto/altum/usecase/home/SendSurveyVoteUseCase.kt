/*
 * Sends a survey vote through HomeProvider, passing on only the id from Params, with no check that
 * it is non-empty.
 */
package com.telnoto.altum.usecase.home

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.provider.HomeProvider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SendSurveyVoteUseCase @Inject constructor(
    private val homeProvider: HomeProvider
) : UseCaseWithParams<Single<Transaction<Unit>>, SendSurveyVoteUseCase.Params> {

    override fun bind(params: Params): Single<Transaction<Unit>> {
        return homeProvider.sendSurveyVote(params.id)
    }

    /**
     * A data class, so two Params with the same id compare equal.
     */
    data class Params(val id: String)
}
