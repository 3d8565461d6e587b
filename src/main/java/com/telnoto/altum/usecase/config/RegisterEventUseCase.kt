/*
 * Builds an event registration request and forwards it to the config provider, returning the
 * provider's Single transaction unchanged.
 */
package com.telnoto.altum.usecase.config

import com.telnoto.altum.usecase.common.UseCaseWithParams
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.Event
import com.telnoto.core.domain.provider.ConfigProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class RegisterEventUseCase @Inject constructor(
    private val configProvider: ConfigProvider
) : UseCaseWithParams<Single<Transaction<Unit>>, RegisterEventUseCase.Params> {

    override fun bind(params: Params): Single<Transaction<Unit>> =
        configProvider.registerEvent(params.event)

    /**
     * The private constructor means every Params comes from companyDetail or countryDetail, which
     * differ only in the second Event argument, "0" or "1".
     */
    class Params private constructor(val event: Event) {
        companion object {

            fun companyDetail(id: String) =
                Params(Event(id, "0"))

            fun countryDetail(id: String) =
                Params(Event(id, "1"))
        }
    }
}
