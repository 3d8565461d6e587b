/*
 * Hands the config request straight to ConfigProvider, with no caching or mapping here. The Config
 * it yields holds four Pillars: dignity, family, life and creation.
 */
package com.telnoto.altum.usecase.config

import com.telnoto.altum.usecase.common.UseCase
import com.telnoto.core.client.transaction.Transaction
import com.telnoto.core.domain.data.Config
import com.telnoto.core.domain.provider.ConfigProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetConfigUseCase @Inject constructor(
    private val configProvider: ConfigProvider
) : UseCase<Single<Transaction<Config>>> {

    override fun bind(): Single<Transaction<Config>> =
        configProvider.getConfig()
}
