package com.telnoto.altum.injection.client;

import com.telnoto.altum.client.persistence.SessionPersistenceClient;
import com.telnoto.core.client.transaction.TransactionRequest;
import com.telnoto.core.domain.repository.session.SessionPersistenceRepository;

import dagger.internal.Preconditions;

/**
 * Calls PersistenceModule.sessionPersistenceRepository for the component, which keeps the result
 * as a singleton. A null result fails here, at the binding, rather than where it is used.
 */
public final class PersistenceModule_SessionPersistenceRepositoryFactory {
  private PersistenceModule_SessionPersistenceRepositoryFactory() {
  }

  public static SessionPersistenceRepository sessionPersistenceRepository(
      TransactionRequest transactionRequest,
      SessionPersistenceClient persistenceClient) {
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.sessionPersistenceRepository(transactionRequest, persistenceClient));
  }
}
