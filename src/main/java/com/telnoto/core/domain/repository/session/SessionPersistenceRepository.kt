/*
 * Stores a Session through a PersistenceClient using the shared PersistenceRepository base, and
 * adds nothing of its own.
 */
package com.telnoto.core.domain.repository.session

import com.telnoto.core.client.PersistenceClient
import com.telnoto.core.client.transaction.TransactionRequest
import com.telnoto.core.domain.data.Session
import com.telnoto.core.domain.repository.common.PersistenceRepository

class SessionPersistenceRepository(
    transactionRequest: TransactionRequest,
    persistenceClient: PersistenceClient<Session>
) : PersistenceRepository<Session>(transactionRequest, persistenceClient)
