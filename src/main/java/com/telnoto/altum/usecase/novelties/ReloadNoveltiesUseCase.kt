/*
 * Resets novelty paging through NoveltiesProvider. The Completable carries no data, so callers
 * watch GetNoveltiesUseCase for the result. Paging forward is LoadMoreNoveltiesUseCase's job.
 */
package com.telnoto.altum.usecase.novelties

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.domain.provider.NoveltiesProvider

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class ReloadNoveltiesUseCase @Inject constructor(
    private val noveltiesProvider: NoveltiesProvider
) : UseCase<Completable> {

    /**
     * Clears the cached pages, so GetNoveltiesUseCase subscribers get page 0 again.
     */
    override fun bind(): Completable {
        return noveltiesProvider.clearNoveltiesCache()
    }
}
