/*
 * Contract for repositories whose stored contents can be wiped, with the outcome reported as a
 * Transaction of Unit.
 */
package com.telnoto.core.domain.repository.common

import com.telnoto.core.client.transaction.Transaction
import io.reactivex.rxjava3.core.Single

interface ClearableRepository {
    fun clear(): Single<Transaction<Unit>>
}
