package com.telnoto.altum.usecase.novelties

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.PaginatedList
import com.telnoto.core.domain.data.novelties.Novelty
import com.telnoto.core.domain.provider.NoveltiesProvider

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetNoveltiesUseCase @Inject constructor(
    private val noveltiesProvider: NoveltiesProvider
) : UseCase<Observable<Transaction<PaginatedList<Novelty>>>> {

    /**
     * Emits the first page for the current filter, then each page that loadMore or a reload brings.
     */
    override fun bind(): Observable<Transaction<PaginatedList<Novelty>>> {
        return noveltiesProvider.getNovelties()
    }
}
