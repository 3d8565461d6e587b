package com.telnoto.altum.usecase.novelties

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.domain.provider.NoveltiesProvider

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class LoadMoreNoveltiesUseCase @Inject constructor(
    private val noveltiesProvider: NoveltiesProvider
) : UseCase<Completable> {

    /**
     * Asks for the next page; the page itself arrives through GetNoveltiesUseCase.
     */
    override fun bind(): Completable {
        return noveltiesProvider.loadMoreNovelties()
    }
}
