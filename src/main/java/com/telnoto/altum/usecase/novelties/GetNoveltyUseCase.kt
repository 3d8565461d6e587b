/*
 * Loads a single novelty by id through NoveltiesProvider as one Single, unlike
 * GetNoveltiesUseCase, which streams filtered pages.
 */
package com.telnoto.altum.usecase.novelties

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.novelties.Novelty
import com.telnoto.core.domain.provider.NoveltiesProvider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetNoveltyUseCase @Inject constructor(
    private val noveltiesProvider: NoveltiesProvider
) : UseCaseWithParams<Single<Transaction<Novelty>>, GetNoveltyUseCase.Params> {

    override fun bind(params: Params): Single<Transaction<Novelty>> {
        return noveltiesProvider.getNovelty(params.id)
    }

    /**
     * A data class, so equal ids give equal Params. The id is passed on as given, with no check
     * for empty.
     */
    data class Params(val id: String)
}
