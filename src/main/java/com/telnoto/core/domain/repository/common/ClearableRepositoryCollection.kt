/*
 * Clears several caches and the persisted session in one step. Seven injected repositories are
 * held as ClearableRepository values, and clearAll runs each one's clear and merges the results
 * into one Completable that completes only after every clear succeeds.
 */
package com.telnoto.core.domain.repository.common

import com.telnoto.core.domain.repository.companies.CompaniesCacheRepository
import com.telnoto.core.domain.repository.countries.CountriesCacheRepository
import com.telnoto.core.domain.repository.home.HomeCacheRepository
import com.telnoto.core.domain.repository.session.SessionCacheRepository
import com.telnoto.core.domain.repository.session.SessionPersistenceRepository
import com.telnoto.core.domain.repository.user.InvoicesCacheRepository
import com.telnoto.core.domain.repository.user.UserCacheRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClearableRepositoryCollection @Inject constructor(
    userCacheRepository: UserCacheRepository,
    invoicesCacheRepository: InvoicesCacheRepository,
    companiesCacheRepository: CompaniesCacheRepository,
    countriesCacheRepository: CountriesCacheRepository,
    homeCacheRepository: HomeCacheRepository,
    sessionCacheRepository: SessionCacheRepository,
    sessionPersistenceRepository: SessionPersistenceRepository
) {
    /**
     * The set is fixed at construction, so a new repository must be added both to the constructor
     * and to this list to be cleared.
     */
    private val clearablesList: List<ClearableRepository> = listOf(
        userCacheRepository,
        invoicesCacheRepository,
        companiesCacheRepository,
        countriesCacheRepository,
        homeCacheRepository,
        sessionCacheRepository,
        sessionPersistenceRepository
    )

    fun clearAll(): Completable {
        val collection = clearablesList.map { it.clear() }
        // zip waits for all seven clear Singles and drops their Transaction values, so the
        // Completable reports only completion or the first error, after which zip stops waiting
        // for the rest.
        return Single.zip(collection) { true }.ignoreElement()
    }
}
