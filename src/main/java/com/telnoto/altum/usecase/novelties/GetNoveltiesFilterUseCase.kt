/*
 * Passes NoveltiesProvider's filter stream through unchanged. As an Observable it can emit many
 * times, so a subscriber keeps getting filter changes until it disposes. NoveltiesFilter is what
 * ApiClient.getNovelties pages with.
 */
package com.telnoto.altum.usecase.novelties

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.novelties.NoveltiesFilter
import com.telnoto.core.domain.provider.NoveltiesProvider

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetNoveltiesFilterUseCase @Inject constructor(
    private val noveltiesProvider: NoveltiesProvider
) : UseCase<Observable<Transaction<NoveltiesFilter>>> {

    /**
     * Emits the current filter, and again whenever it is updated.
     */
    override fun bind(): Observable<Transaction<NoveltiesFilter>> {
        return noveltiesProvider.getFilter()
    }
}
